/*
 * Gathers unrelated static helpers: serial descriptor builders that reject blank or clashing
 * names, WorkManager status checks and cancellation, camera id selection, HTTP version parsing,
 * text selection slicing, theme attribute lookup and parcel writing. The largest part is a
 * six-mode cost comparison: findLineBreak reads characters ahead, adds per-mode costs using the
 * Char extensions, and asks findMinCost for the rounded costs and the cheapest modes after each
 * step. mainHandler is the only lazily filled shared state; obtainMainHandler creates it once
 * under a class lock and reuses it afterwards. sharedState is held here but read by none of these
 * methods.
 */
package app.wallpaper.support

import A1.J_2
import A1.L_2
import C0.F0_2
import F1.u_2
import Ua.v_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraCharacteristics
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.work.impl.WorkDatabase
import com.mineto.wallpaper.SplashActivity
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import app.analytics.Analytics
import pc.g0_2
import pc.h0_2
import q1.f0_2
import androidx.work.Tracer
import y4.y_2

public object CommonUtils {
    /** Main-thread handler, created on first use by [obtainMainHandler]. */
    @JvmField
    @Volatile
    public var mainHandler: Handler? = null

    @JvmField
    public var sharedState: d1.f_2? = null

    /**
     * Puts the raw float bits in both the high and low 32 bits, e.g. 1.0f (bits 0x3F800000) gives
     * 0x3F8000003F800000; masking the low half stops the sign extension of negative floats from
     * overwriting the high half.
     */
    @JvmStatic
    public fun packFloatBitsToLong(f1: Float): Long
        = java.lang.Float.floatToRawIntBits(f1).toLong() shl 32 or
            (java.lang.Float.floatToRawIntBits(f1).toLong() and 0xFFFFFFFFL)

    @JvmStatic
    public fun createSerialDescriptor(serialName: String): g0_2 {
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        // Each registered serializer is cast to lc.a_2, and any serializer whose descriptor name
        // equals serialName rejects the new name.
        for (serializer in h0_2.a.values) {
            serializer as lc.a_2
            if (serialName == serializer.d().a()) {
                throw IllegalArgumentException(
                    ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                        serialName + " there already exists " + serializer::class.simpleName +
                        ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent()
                )
            }
        }
        return g0_2(serialName, nc.e_2.k)
    }

    /** Returns true when any stored work spec is in a state that is not finished. */
    @JvmStatic
    public fun hasPendingWork(context: SplashActivity): Boolean {
        val workManager = z4.p_2.y(context)
        val database: WorkDatabase = workManager.d
        val executor = workManager.e
        val statusQuery = E1.A_2(1)
        val serialExecutor = (executor as H4.i_2).b as androidx.work.impl.utils.SerialExecutorImpl
        // b.get() blocks the calling thread until the status query on the serial executor has
        // finished.
        val workInfoList = S5.g_2.j(serialExecutor, "loadStatusFuture", F0_2(6, statusQuery, database)).b.get() as List<*>
        return if (!workInfoList.isEmpty()) {
            // An empty list gives false; otherwise the result is true as soon as one entry fails
            // t5.b_2.a on its l field.
            workInfoList.any {
                !t5.b_2.a((it as y_2).l)
            }
        } else {
            false
        }
    }

    @JvmStatic
    public fun buildClassSerialDescriptor(
        serialName: String,
        vararg typeParameters: kotlinx.serialization.descriptors.SerialDescriptor,
        builderAction: (nc.a_2) -> Unit,
    ): nc.h_2 = if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    } else {
        val builder = nc.a_2(serialName)
            .apply(builderAction)
        // The element count is read after builderAction has run, so every element the action adds
        // is counted.
        nc.h_2(serialName, nc.j_2.c, builder.b.size,
            wb.k_2.b0(typeParameters),
            builder)
    }

    @JvmStatic
    public fun buildSerialDescriptor(
        serialName: String,
        kind: H.e_2,
        vararg typeParameters: kotlinx.serialization.descriptors.SerialDescriptor,
        builderAction: (nc.a_2) -> Unit,
    ): nc.h_2 = if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    } else if (kind == nc.j_2.c) {
        // The class kind is refused here and must go through buildClassSerialDescriptor.
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    } else {
        val builder = nc.a_2(serialName)
            .apply(builderAction)
        nc.h_2(serialName, kind, builder.b.size,
            wb.k_2.b0(typeParameters),
            builder)
    }

    @JvmStatic
    public fun buildEmptySerialDescriptor(
        serialName: String,
        kind: H.e_2,
        vararg typeParameters: kotlinx.serialization.descriptors.SerialDescriptor): nc.h_2
    = if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    } else if (kind == nc.j_2.c) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    } else {
        // With no builder action, the element count is whatever a fresh builder holds.
        val builder = nc.a_2(serialName)
        nc.h_2(serialName, kind, builder.b.size,
            wb.k_2.b0(typeParameters),
            builder)
    }

    @JvmStatic
    public fun cancelPaywallNotificationWork(context: SplashActivity) {
        val workManager = z4.p_2.y(context)
        val tracer: Tracer = workManager.c.m
        val name = "CancelWorkByName_" + "paywall_notification_work"
        val serialExecutor = (workManager.e as H4.i_2).b as androidx.work.impl.utils.SerialExecutorImpl
        // The cancellation runs on the serial executor under the traced name
        // "CancelWorkByName_paywall_notification_work"; the log entry is written once this call
        // returns, without checking any result.
        i8.a_2.r(tracer, name, serialExecutor, I4.a_2(workManager, 0))
        Analytics.log("Cancelled scheduled paywall notifications", "NotificationWorkManager")
    }

    /** When both ids "0" and "1" exist, picks the other camera id if its lens facing matches [facing]; otherwise null. */
    @JvmStatic
    @Throws(x.a_2::class)
    public fun findCameraIdForFacing(
        characteristics: x.e_2,
        facing: Int?,
        availableIds: List<*>,
    ): String? {
        if (facing == null) return null
        // Both ids must be present, and the lookup can throw x.a_2.
        if (availableIds.contains("0") && availableIds.contains("1")) {
            // The id returned is the opposite of the one checked: facing BACK with camera "0"
            // facing back gives "1", and facing FRONT with camera "1" facing front gives "0"; any
            // other facing value gives null.
            if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                if ((characteristics.a("0").a(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_BACK) {
                    return "1"
                }
            } else if (facing == CameraCharacteristics.LENS_FACING_FRONT &&
                (characteristics.a("1").a(CameraCharacteristics.LENS_FACING) as Int) == CameraCharacteristics.LENS_FACING_FRONT
            ) {
                return "0"
            }
        }
        return null
    }

    /** Rounds each cost up into [path], marks the cheapest entries in [costWinners] and returns the minimum. */
    @JvmStatic
    public fun findMinCost(costs: FloatArray, path: IntArray, costWinners: ByteArray): Int {
        // costs, path and costWinners must each hold at least six entries, because the loop always
        // visits indices 0..5.
        costWinners.fill(0)
        var minCost = Int.MAX_VALUE
        for (i in 0..5) {
            val curCost = ceil(costs[i].toDouble()).toInt()
            path[i] = curCost
            // A strictly lower cost clears earlier winners; ties add a mark, e.g. costs [1.2, 2,
            // 2, 3, 4, 5] round to [2, 2, 2, 3, 4, 5], giving minimum 2 and winners [1, 1, 1, 0,
            // 0, 0].
            if (minCost > curCost) {
                costWinners.fill(0)
                minCost = curCost
            }
            if (minCost == curCost) costWinners[i]++
        }
        return minCost
    }

    /** Looks ahead from [linePosition] and returns the cheapest of the six modes (0..5). */
    @JvmStatic
    public fun findLineBreak(str: CharSequence, linePosition: Int, lastLineBreak: Int): Int {
        if (linePosition >= str.length) return lastLineBreak
        val cost = FloatArray(6)

        // lastLineBreak acts as the current mode and must be 0..5; that mode starts at cost 0 and
        // every switch to another mode costs extra.
        val countOfLines = lastLineBreak
        if (countOfLines == 0) {
            cost[1] = 1f
            cost[2] = 1f
            cost[3] = 1f
            cost[4] = 1f
            cost[5] = 1.25f
        } else {
            cost[0] = 1f
            cost[1] = 2f
            cost[2] = 2f
            cost[3] = 2f
            cost[4] = 2f
            cost[5] = 2.25f
            cost[countOfLines] = 0f
        }

        var ri = 0
        while (true) {
            // At end of input, mode 0 wins every tie it is part of; otherwise a single winner
            // among modes 5, 4, 2 and 3 is picked in that order, and any remaining tie gives 1.
            if (linePosition + ri == str.length) {
                val path = IntArray(6)
                val costWinners = ByteArray(6)
                val minCost = findMinCost(cost, path, costWinners)
                val minWays = costWinners.sum()
                return if (path[0] == minCost) {
                    0
                } else {
                    when {
                        minWays == 1 && costWinners[5] > 0 -> 5
                        minWays == 1 && costWinners[4] > 0 -> 4
                        minWays == 1 && costWinners[2] > 0 -> 2
                        minWays == 1 && costWinners[3] > 0 -> 3
                        else -> 1
                    }
                }
            }
            val curChar = str[linePosition + ri]
            ri++

            if (curChar.isDigit()) {
                // Each digit adds half a unit, so two digits share one unit; any other character
                // first rounds up a pending half.
                cost[0] += .5f
            } else if (curChar.isLatin1Supplement()) {
                cost[0] = ceil(cost[0].toDouble()).toFloat() + 2f
            } else {
                cost[0] = ceil(cost[0].toDouble()).toFloat() + 1f
            }

            if (curChar == ' ' || curChar in '0'..'9' || curChar in 'A'..'Z') {
                cost[1] += .66666667f
            } else if (curChar.isLatin1Supplement()) {
                cost[1] += 2.6666667f
            } else {
                cost[1] += 1.3333334f
            }

            if (curChar == ' ' || curChar in '0'..'9' || curChar in 'a'..'z') {
                cost[2] += .66666667f
            } else if (curChar.isLatin1Supplement()) {
                cost[2] += 2.6666667f
            } else {
                cost[2] += 1.3333334f
            }

            if (curChar.isUpperOrDigitOrSpecial()) {
                cost[3] += .66666667f
            } else if (curChar.isLatin1Supplement()) {
                cost[3] += 4.3333335f
            } else {
                cost[3] += 3.3333333f
            }

            if (curChar >= 32.toChar() && curChar <= 94.toChar()) {
                cost[4] += .75f
            } else if (curChar.isLatin1Supplement()) {
                cost[4] += 4.25f
            } else {
                cost[4] += 3.25f
            }

            cost[5] += 1f

            // A decision is only attempted once at least four characters were seen.
            if (ri < 4) continue

            // Example with lastLineBreak 0 and "1234": costs reach [2, 3.67, 3.67, 3.67, 4, 5.25]
            // and round to [2, 4, 4, 4, 4, 6], so mode 0 is strictly cheapest and 0 is returned.
            val path = IntArray(6)
            val costWinners = ByteArray(6)
            findMinCost(cost, path, costWinners)
            val minWays = costWinners.sum()
            if (path[0] < path[5] && path[0] < path[1] && path[0] < path[2] && path[0] < path[3] && path[0] < path[4]) {
                return 0
            }
            // Leaving the loop returns 5 once mode 5 rounds cheaper than mode 0.
            if (path[5] < path[0]) {
                break
            }
            // When no mode from 1 to 4 shares the minimum, mode 5 wins even if mode 0 ties it.
            if (costWinners[1] + costWinners[2] + costWinners[3] + costWinners[4] == 0) return 5
            if (minWays == 1 && costWinners[4] > 0) return 4
            if (minWays == 1 && costWinners[2] > 0) return 2
            if (minWays == 1 && costWinners[3] > 0) return 3
            // Mode 1 only wins early when it beats modes 0, 2, 4 and 5 by more than one unit; if
            // no rule here returns, the next character is read.
            if (path[1] + 1 < path[0] && path[1] + 1 < path[5] && path[1] + 1 < path[4] && path[1] + 1 < path[2]) {
                if (path[1] < path[3]) {
                    return 1
                }
                if (path[1] == path[3]) {
                    // On a tie with mode 3, the text further ahead decides: '\r', '*' or '>' gives
                    // 3, the first character outside the uppercase, digit and special set gives 1,
                    // and reaching the end gives 1.
                    var j = linePosition + ri + 1
                    while (j < str.length) {
                        val c = str[j]
                        if (c == '\r' || c == '*' || c == '>') {
                            return 3
                        }
                        if (!c.isUpperOrDigitOrSpecial()) {
                            return 1
                        }
                        j++
                    }
                    return 1
                }
            }
        }

        return 5
    }

    @JvmStatic
    public fun parseHttpProtocolVersion(value: CharSequence): v_2 {
        // Splits on both separators, so "HTTP/1.1" yields ["HTTP", "1", "1"] and maps to v_2.e;
        // "HTTP/2" yields two parts and fails the check, and a non-numeric part throws
        // NumberFormatException.
        val p = value.split("/", ".")
        check(p.size == 3) { "Failed to parse HttpProtocolVersion. Expected format: protocol/major.minor, but actual: $value" }
        val protocol = p[0]
        val major = p[1].toInt()
        val minor = p[2].toInt()
        return when {
            protocol == "HTTP" && major == 1 && minor == 0 -> v_2.f
            protocol == "HTTP" && major == 1 && minor == 1 -> v_2.e
            protocol == "HTTP" && major == 2 && minor == 0 -> v_2.d
            else -> v_2(protocol, major, minor)
        }
    }

    @JvmStatic
    public fun getSelectedText(text: u_2): A1.h_2 {
        // Slices from L_2.e(text.b) up to L_2.d(text.b).
        return text.a.subSequence(L_2.e(text.b), L_2.d(text.b))
    }

    @JvmStatic
    public fun getTextAfter(text: u_2, chars: Int): A1.h_2 {
        // The end is clamped to the text length, e.g. length 10, end of range 8 and chars 5 give
        // 8..10.
        return text.a.subSequence(
            L_2.d(text.b),
            min(L_2.d(text.b) + chars, text.a.b.length),
        )
    }

    @JvmStatic
    public fun getTextBefore(text: u_2, chars: Int): A1.h_2 {
        // The start is clamped to 0, e.g. range start 3 and chars 5 give 0..3.
        return text.a.subSequence(
            max(0, L_2.e(text.b) - chars),
            L_2.e(text.b),
        )
    }

    /** Uses the layout's `a` lookup when [offset] shares its line with a neighbouring offset, otherwise `g`. */
    @JvmStatic
    public fun getCharacterRangeAt(layout: J_2, offset: Int): L1.j_2 {
        val input = layout.a
        val paragraphs = layout.b

        // Empty text goes straight to g; the offset checks keep the neighbour lookups inside
        // 0..length.
        if (input.a.b.length != 0) {
            val line = paragraphs.d(offset)
            if (offset != 0 && line == paragraphs.d(offset - 1) ||
                offset != input.a.b.length && line == paragraphs.d(offset + 1)
            ) {
                return layout.a(offset)
            }
        }
        return layout.g(offset)
    }

    @JvmStatic
    public fun Char.isLatin1Supplement(): Boolean {
        // Covers codes 128 through 255.
        return this in 128.toChar()..255.toChar()
    }

    @JvmStatic
    public fun Char.isDigit(): Boolean {
        return this in '0'..'9'
    }

    @JvmStatic
    public fun Char.isUpperOrDigitOrSpecial(): Boolean {
        return this in 'A'..'Z' || this in '0'..'9' || this == ' ' || this == '>' || this == '*' || this == '\r'
    }

    @JvmStatic
    public fun throwIllegalCharacter(c: Char) {
        // The code is padded to four hex digits, e.g. 'A' gives "Illegal character: A (0x0041)";
        // the method always throws.
        val hex = c.code.toString(16).padStart(4, '0')
        throw IllegalArgumentException("Illegal character: $c (0x$hex)")
    }

    /** Returns the holder's helper if it wraps [database]. Otherwise, creates and stores a new one. */
    @JvmStatic
    public fun getOrCreateHelper(refHolder: k4.c_2, database: SQLiteDatabase): k4.b_2 {
        val cached = refHolder.a
        // A helper cached for another database is replaced, so the holder keeps only the helper
        // for the last database passed in.
        if (cached != null && cached.a == database) {
            return cached
        }

        val new = k4.b_2(database)
        refHolder.a = new
        return new
    }

    @JvmStatic
    public fun obtainMainHandler(): Handler {
        // A fast path without the lock; @Volatile lets other threads see the handler once it is
        // set.
        mainHandler?.let { return it }
        synchronized(CommonUtils::class.java) {
            if (mainHandler == null) {
                // createAsync makes the handler's messages asynchronous, so they are not held back
                // by synchronization barriers on the main looper.
                mainHandler = Handler.createAsync(Looper.getMainLooper())
            }
        }
        return mainHandler!!
    }

    @JvmStatic
    public fun textSizeFromPixels(pixels: Int, composer: F0.o_2): Long {
        // The two V calls are matched by the two p(false) calls below, so their order must be
        // kept.
        composer.V(-1445669160)
        composer.V(895154324)
        val size = U5.b_2.r(4294967296L, pixels / (composer.k(f0_2.h) as M1.c_2).Q())
        composer.p(false)
        composer.p(false)
        return size
    }

    @JvmStatic
    public fun resolveTypedValue(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        // Passing true resolves references, so an attribute pointing at another resource yields
        // the final value; null means the theme does not define it.
        if (context.theme.resolveAttribute(attr, value, true)) {
            return value
        }
        return null
    }

    @JvmStatic
    public fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
        val value = resolveTypedValue(context, attr)
        // A value of any type other than a boolean falls back to defaultValue.
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0
        }
        return defaultValue
    }

    @JvmStatic
    public fun resolveTypedValueOrThrow(context: Context, attr: Int, componentName: String): TypedValue {
        val value = resolveTypedValue(context, attr)
        if (value == null) {
            // The message names the component and the attribute's resource name.
            throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.resources.getResourceName(attr)
                )
            )
        }
        return value
    }

    /** Writes a presence flag followed by [parcelable] when it is not null. */
    @JvmStatic
    public fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
        // A reader has to read the int flag first and read the object only when it is 1;
        // writeToParcel is always called with flags 0.
        if (parcelable != null) {
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, 0)
            return
        }
        parcel.writeInt(0)
    }
}
