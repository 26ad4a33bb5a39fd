// Join under an obfuscated name: AndroidX SQLite's SupportSQLiteOpenHelper.Configuration, as the
// database's generated implementation names it.
package V6

typealias B_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
