// Join, not a stand-in: this invented name is Firebase's com.google.firebase.inject.Provider
// (firebase-components is served).
package providers

typealias Provider<T> = com.google.firebase.inject.Provider<T>
