// Joins, not stand-ins: these obfuscated names are the real Ktor multipart PartData classes.
package Xa

typealias j_2 = io.ktor.http.content.PartData
typealias i_2 = io.ktor.http.content.PartData.FormItem
typealias h_2 = io.ktor.http.content.PartData.BinaryItem
