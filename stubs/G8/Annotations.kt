// Joins, not stand-ins: these obfuscated names are the real Firebase executor qualifier annotations.
package G8

typealias a_2 = com.google.firebase.annotations.concurrent.Blocking
typealias b_2 = com.google.firebase.annotations.concurrent.Background
typealias c_2 = com.google.firebase.annotations.concurrent.Lightweight
typealias d_2 = com.google.firebase.annotations.concurrent.UiThread
