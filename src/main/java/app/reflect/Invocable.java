/*
 * Callable declaration: call takes positional arguments and callBy takes a map, while the other
 * members report parameters, return type, type parameters, visibility and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface Invocable extends Annotated {
    Object call(Object... objArr);

    Object callBy(Map map);

    List getParameters();

    TypeInfo getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
