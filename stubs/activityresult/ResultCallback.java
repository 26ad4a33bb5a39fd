// Joins, not stand-ins: this invented name is the real androidx.activity.result
// ActivityResultCallback, as a Java-visible interface (Java cannot see Kotlin typealiases).
package activityresult;

@SuppressWarnings("rawtypes")
public interface ResultCallback extends androidx.activity.result.ActivityResultCallback {
}
