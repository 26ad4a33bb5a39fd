// The invented member `isExhausted` of the real kotlinx.io Source, as the copy of Ktor's cipher
// loop in app.crypto calls it: the real exhausted().
package app.crypto

fun kotlinx.io.Source.isExhausted(): Boolean = exhausted()
