// Stand-in under the obfuscated name yc.h_2: maps `d` onto the real slf4j Util.report.
package yc;

public final class h_2 {
    private h_2() {
    }

    public static void d(String message) {
        org.slf4j.helpers.Util.report(message);
    }
}
