// Join under an obfuscated name: AndroidX SQLite's SupportSQLiteOpenHelper, as the database's
// generated implementation names it.
package j4

typealias b_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
