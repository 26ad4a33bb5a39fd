// Plain stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory as R8 left it in this app:
// its create step takes the open-helper Configuration that R8 merged into app.util.AdsConnectionHelper,
// so it sits beside the app code instead of in stubs/. Only library cases use it; no job reaches it.
package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.util.AdsConnectionHelper

/** Creates an open helper for a database configuration. */
interface OpenHelperFactory {
    fun createAdapter(configuration: AdsConnectionHelper): SupportSQLiteOpenHelper
}
