// Stand-in under the short name yc.j_2: slf4j's Util.ClassContextSecurityManager, a
// SecurityManager that exposes the calling class context.
package yc;

@SuppressWarnings("removal")
public class j_2 extends SecurityManager {
    @Override
    public Class<?>[] getClassContext() {
        return super.getClassContext();
    }
}
