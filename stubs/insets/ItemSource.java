// Joins, not stand-ins: this invented name is the real androidx.core.view.OnApplyWindowInsetsListener,
// as a Java-visible interface (Java cannot see Kotlin typealiases); it adds nothing to the real type.
package insets;

public interface ItemSource extends androidx.core.view.OnApplyWindowInsetsListener {
}
