// Stand-in under the short name a5.d_2: the open-helper factory of WorkManager's database (the
// real sqlite-framework FrameworkSQLiteOpenHelperFactory).
package a5

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

fun d_2(context: android.content.Context): FrameworkSQLiteOpenHelperFactory = FrameworkSQLiteOpenHelperFactory()
