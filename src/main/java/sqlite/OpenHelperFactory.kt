// Plain stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory in the shape this app uses:
// its create step takes the open-helper configuration that app.util.AdsConnectionHelper holds,
// so it sits beside the app code instead of in stubs/. Only library cases use it; no job reaches it.
package sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.util.AdsConnectionHelper

/** Creates an open helper for a database configuration. */
interface OpenHelperFactory {
    fun createAdapter(configuration: AdsConnectionHelper): SupportSQLiteOpenHelper
}
