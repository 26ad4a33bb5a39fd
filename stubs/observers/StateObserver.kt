// Join, not a stand-in: this invented name is AndroidX Lifecycle's real Observer (of any value).
package observers

typealias StateObserver = androidx.lifecycle.Observer<Any?>
