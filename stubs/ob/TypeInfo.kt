// Joins, not stand-ins: this obfuscated name is the real Ktor TypeInfo.
package ob

typealias a_2 = io.ktor.util.reflect.TypeInfo
