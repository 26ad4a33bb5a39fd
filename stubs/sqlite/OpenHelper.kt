// Joins, not stand-ins: this invented name is the real SupportSQLiteOpenHelper.
package sqlite

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
