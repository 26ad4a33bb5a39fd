// Joins, not stand-ins: this invented name is the real androidx.activity.result
// ActivityResultCallback, as a Java-visible interface (Java cannot see Kotlin typealiases).
package result;

@SuppressWarnings("rawtypes")
public interface ListenerSource extends androidx.activity.result.ActivityResultCallback {
}
