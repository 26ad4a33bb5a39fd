/*
 * Gathers unrelated helpers behind one class whose kind field chooses the container that construct
 * returns. As a sample stream it always reports ready and answers every read with the same fixed
 * flag and code, while its extractor-output methods and release throw. Its companion parses
 * permission and error-code JSON, builds an auth log bundle, maps TLS version codes and uploads up
 * to five valid crash reports. getErrorClassification builds the classification from
 * createErrorClassification on first use and caches it in a static field of ErrorClassification,
 * under this instance's monitor.
 */
package app.graph

import app.util.AdsConnectionHelper
import app.util.PermissionLists

import android.content.Context
import android.os.Bundle

import tls.TlsVersion

import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.x1_2
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor

import media.SampleStream

import androidx.activity.SystemBarStyle

import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput

import sdkinternal.ErrorClassification
import sdkinternal.SdkUtility

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import formats.FormatHolder

import buffers.DecoderInputBuffer
import contracts.Contract
import com.facebook.internal.instrument.InstrumentData
import files.ReportFileFilter
import ordering.ReportComparator
import reporting.ReportsCallback
import androidx.sqlite.db.SupportSQLiteOpenHelper
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper

/**
 * kind is read only by construct among the members shown here.
 */
class GraphApiHelper(@JvmField val kind: Int) : ObjectConstructor<Any>, SampleStream, Contract, ExtractorOutput, OpenHelperFactory {
    override fun createTrack(id: Int, type: Int): TrackOutput = throw UnsupportedOperationException()
    override fun configure(config: SeekMap): Unit = throw UnsupportedOperationException()
    override fun isReady(): Boolean = true
    override fun flush() {}
    /**
     * Skipping reports zero items skipped for any position.
     */
    override fun skipData(position: Long): Int = 0
    override fun readData(
        holder: FormatHolder,
        buffer: DecoderInputBuffer,
        readFlags: Int,
    ): Int {
        // Sets only the buffer's flags and returns -4 on each call; holder and readFlags are
        // ignored.
        buffer.flags = 4
        return -4
    }
    /**
     * The casts throw ClassCastException if context or callback hold other types; name may be
     * null.
     */
    override fun createAdapter(configuration: AdsConnectionHelper): SupportSQLiteOpenHelper = FrameworkOpenHelper(
        configuration.context as Context,
        configuration.name as String?,
        configuration.callback as SupportSQLiteOpenHelper.Callback,
        configuration.useNoBackupDirectory,
        configuration.allowDataLossOnRecovery,
    )

    /**
     * The check and the assignment run under the lock, so callers on one instance build the
     * classification at most once.
     */
    @Synchronized
    fun getErrorClassification(): ErrorClassification {
        if (ErrorClassification.defaultInstance == null) {
            ErrorClassification.defaultInstance = createErrorClassification()
        }
        return ErrorClassification.defaultInstance as ErrorClassification
    }

    /**
     * release throws UnsupportedOperationException, like createTrack and configure.
     */
    override fun release(): Unit = throw UnsupportedOperationException()

    /**
     * Kind 7 yields a ConcurrentSkipListMap; any kind outside 5 to 8, including 0, yields
     * LinkedTreeMap(true).
     */
    override fun construct(): Any = when (kind) {
        5 -> TreeSet<Any>()
        6 -> ArrayDeque<Any>()
        7 -> ConcurrentSkipListMap<Any, Any>()
        8 -> TreeMap<Any, Any>()
        else -> LinkedTreeMap<Any, Any>(true)
    }

    companion object {

        @JvmField
        var instance: GraphApiHelper? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(result: JSONObject): PermissionLists {
            // getJSONObject and getJSONArray throw JSONException when the key is missing, so a
            // result without permissions.data fails here.
            val permissions = result.getJSONObject("permissions")
            val data = permissions.getJSONArray("data")

            val granted = ArrayList<String>()
            val declined = ArrayList<String>()
            val expired = ArrayList<String>()

            for (i in 0 until data.length()) {
                val item = data.optJSONObject(i)
                val permission = item.optString("permission")

                // Entries with no permission name, and the "installed" entry, go to none of the
                // lists.
                if (permission.isEmpty() || permission == "installed") continue

                // Any other status is dropped. For example,
                // {"permission":"email","status":"declined"} adds "email" to declined, and a
                // repeated entry is added twice.
                when (item.optString("status")) {
                    "granted" -> granted += permission
                    "declined" -> declined += permission
                    "expired" -> expired += permission
                }
            }

            val permissionLists = PermissionLists()
            permissionLists.granted = granted
            permissionLists.declined = declined
            permissionLists.expired = expired
            return permissionLists
        }

        @JvmStatic
        fun createAuthLogBundle(authLogId: String?): Bundle = Bundle().apply {
            putLong("1_timestamp_ms", System.currentTimeMillis())
            putString("0_auth_logger_id", authLogId)
            putString("3_method", "")
            putString("2_result", "")
            putString("5_error_message", "")
            putString("4_error_code", "")
            putString("6_extras", "")
        }

        @JvmStatic
        fun autoSystemBarStyle(lightScrim: Int, darkScrim: Int): SystemBarStyle = SystemBarStyle.auto(lightScrim, darkScrim)

        @JvmStatic
        fun tlsVersionFromCode(code: Int): TlsVersion {
            // Out-of-range codes throw IllegalArgumentException; in range, 0x0302 reads index 2 of
            // TlsVersion.versions.
            require(code in 0x0300..0x0303) { "Invalid TLS version code $code" }
            return TlsVersion.versions[code - 0x0300] as TlsVersion
        }

        @JvmStatic
        fun createErrorClassification(): ErrorClassification {
            // Every code maps to null, so no subcode set is supplied for any of them.
            val transientErrors = hashMapOf<Int, Set<Int>?>(
                Pair(2, null),
                Pair(4, null),
                Pair(9, null),
                Pair(17, null),
                Pair(341, null),
            )

            val oauthErrors = hashMapOf<Int, Set<Int>?>(
                Pair(102, null),
                Pair(190, null),
                Pair(412, null),
            )

            // The two maps go in as the second and third arguments; the other four are null.
            return ErrorClassification(null, transientErrors, oauthErrors, null, null, null)
        }

        @JvmStatic
        fun parseErrorCodes(response: JSONObject): HashMap<Int, HashSet<Int>?>? {
            // Returns null when "items" is missing, is not an array, or is empty.
            val items = response.optJSONArray("items") ?: return null
            if (items.length() == 0) return null

            return HashMap<Int, HashSet<Int>?>(items.length()).apply {
                repeat(items.length()) { index ->
                    val item = items.optJSONObject(index) ?: return@repeat
                    // Entries that are not objects, or whose code is missing or 0, are skipped.
                    val code = item.optInt("code", 0)
                    if (code == 0) return@repeat
                    // a missing or empty "subcodes" array maps to null
                    val subcodes = item.optJSONArray("subcodes")?.takeIf { it.length() > 0 }?.let { array ->
                        HashSet<Int>(array.length()).apply {
                            for (subIndex in 0 until array.length()) {
                                // Zero subcodes are dropped, so [0, 5] gives {5} and [0] gives an
                                // empty set rather than null.
                                val subcode = array.optInt(subIndex, 0)
                                if (subcode != 0) {
                                    add(subcode)
                                }
                            }
                        }
                    }

                    // A code that appears twice keeps the later entry's subcodes.
                    put(code, subcodes)
                }
            }
        }

        @JvmStatic
        fun uploadCrashReports() {
            // Returns before touching the file system when data processing is restricted.
            if (SdkUtility.isDataProcessingRestricted()) return

            val crashDirectory = D1_2.reportsDirectory()
            // A null directory or a null listFiles result becomes an empty list; files are loaded,
            // invalid ones dropped, and the rest sorted.
            val reports = crashDirectory?.listFiles(ReportFileFilter(5))
                ?.toList()
                .orEmpty()
                .map(x1_2::loadCrashReport)
                .filter(InstrumentData::isValid)
                .sortedWith(ReportComparator(24))

            val reportData = JSONArray()
            // Only the first five reports after sorting go into the payload.
            for (index in 0 until minOf(reports.size, 5)) {
                reportData.put(reports[index])
            }

            // Runs even when the array is empty; the callback gets the whole sorted list, not just
            // the five sent.
            D1_2.sendReports(
                "crash_reports",
                reportData,
                ReportsCallback(1, reports),
            )
        }
    }
}
