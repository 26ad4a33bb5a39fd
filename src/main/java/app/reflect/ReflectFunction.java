/*
 * Function declaration that adds external, infix, inline and operator flags to Invocable.
 */
package app.reflect;

public interface ReflectFunction extends Invocable, core.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
