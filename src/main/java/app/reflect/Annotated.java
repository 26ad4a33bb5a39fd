/*
 * Supplies an annotation list; Invocable, TypeInfo and ReflectClass all extend it.
 */
package app.reflect;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
