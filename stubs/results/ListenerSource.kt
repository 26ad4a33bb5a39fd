// Joins, not stand-ins: this invented name is the real androidx.activity.result ActivityResultCallback.
package results

typealias ListenerSource = androidx.activity.result.ActivityResultCallback<Any>
