// Join, not a stand-in: this invented name is androidx.sqlite's SupportSQLiteOpenHelper.Callback
// (the callback of the open-helper configuration that R8 merged into app.util.AdsConnectionHelper).
package app.callback

typealias HelperCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
