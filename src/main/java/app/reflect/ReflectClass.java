/*
 * Class descriptor that combines DeclarationContainer, Annotated and Classifier and adds no
 * members.
 */
package app.reflect;

public interface ReflectClass extends DeclarationContainer, Annotated, Classifier {
}
