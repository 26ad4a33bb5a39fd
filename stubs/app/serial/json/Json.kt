// Joins, not stand-ins: these invented names are the real kotlinx.serialization.json classes.
package app.serial.json

typealias JsonFormat = kotlinx.serialization.json.Json
typealias AlternativeNames = kotlinx.serialization.json.JsonNames
