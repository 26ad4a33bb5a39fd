// Joins, not stand-ins: this invented name is the real SupportSQLiteOpenHelper.Callback.
package callbacks

typealias OpenHelperCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
