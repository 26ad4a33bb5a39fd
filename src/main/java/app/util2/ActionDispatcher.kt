/*
 * Routes many unrelated callbacks through one class that picks its behaviour from the type it
 * casts `target` to and, in `v`, `m` and `invoke`, from `kind`. Its work covers a rewarded-ad
 * success, gating a session-config update on a Boolean, loading a weights file into named float
 * tensors and then resolving rule files, labelling two media tabs, appending SDK log lines to a
 * file, and completing camera-capture completers. It also scales timestamps, scores codecs against
 * a format, and forwards values into builders. `kind` and `target` are set once and never change.
 * Each method works only when `target` (and any argument) has the type that method casts to;
 * otherwise the cast throws ClassCastException.
 */
package app.util2

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.analytics.Analytics
import app.callbacks.FileCallback
import app.checks.ResultChecker
import app.coroutines.CompletionHandler
import app.futures.TimeoutResolver
import app.logging.LogFileHolder
import app.palettes.DispatchRunnable
import app.screens.MediaTabsFragment
import com.adapty.utils.AdaptyLogHandler
import com.adapty.utils.AdaptyLogLevel
import com.google.android.gms.internal.ads.G9
import com.google.android.gms.internal.ads.a0_2
import i0.w0_2
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.Arrays
import java.util.HashMap
import org.json.JSONObject
import com.mineto.wallpaper.R

/**
 * The same instance serves every interface, so the one `target` must suit whichever callback is
 * actually invoked; `kind` matters only where a method branches on it.
 */
class ActionDispatcher(val kind: Int,val target: Any) : S2.i_2,R1.j_2,L6.m,b3.v_2,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,f3.l,e6.l,K7.c_2,k3.d_2,
    AdaptyLogHandler ,androidx.activity.result.ActivityResultCallback<Any?>,K7.g_2,I.a_2{

    // The second argument is not kept
    constructor(kind: Int, ignored: Any?, target: Any) : this(kind, target)

    /**
     * `target` must be a no-argument function; the analytics event is logged before the callback
     * runs, so it is recorded even if the callback throws.
     */
    override fun a(item: G9) {
        val callback= target as (() -> Unit)

        Analytics.logEvent("ad_watched_success", null)
        callback?.invoke()
    }
    /**
     * Only a Boolean `o` equal to true starts the timed update; false or null falls through to
     * `I.l.c`.
     */
    override fun apply(o: Any?): y8.c_2 {
        val bridge = target as w.D_2

        if (java.lang.Boolean.TRUE.equals(o as Boolean?)) {
            val sessionConfig = bridge.g
            val executor: ScheduledExecutorService = bridge.c
            val updateFuture = bridge.d

            // 1. Setup Timeouts
            val futureTimeout = ResultChecker(18)
            // `bridge.g` is read as nanoseconds, so 5_000_000_000 becomes 5000 ms for the timeout
            // wrapper.
            val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(sessionConfig)

            // 2. Create the completer
            val outerFuture: w.G_2<Void?> = w.G_2<Void?>(futureTimeout)

            // The completer is handed to the update future before the listener is attached, so the
            // future already holds it when the listener runs on `updateFuture.c`.
            updateFuture.j(outerFuture)

            // 3. Attach a listener to the completer's future, run on the update future's executor
            outerFuture.b.b.a(
                DispatchRunnable(25,updateFuture,outerFuture),
                updateFuture.c
            )

            // Wrap the completer's future with the executor and the timeout in milliseconds
            return D.c_2.n(TimeoutResolver(outerFuture.b,executor,timeoutMillis, 2))
        }

        // Returned for any value other than true.
        return I.l.c
    }

    /**
     * Parses the tensor file, renames the tensors, builds `f6.b_2` from them, and then either
     * downloads or directly resolves one local file per rule; any failure before the rules step
     * skips all rules.
     */
    override fun b(file: File) {

        val rules: ArrayList<f6.c_2> = this.target as ArrayList<f6.c_2>

        // Weights file: 4-byte little-endian header length, JSON header of shapes, then float data
        val tensors: HashMap<String, f6.a_2>? = run parse@{
            // When `p6.a_2.b` returns true for `f6.f_2`, parsing is skipped and the whole load
            // yields null.
            if (p6.a_2.b(f6.f_2::class.java)) return@parse null
            try {
                val stream: InputStream = FileInputStream(file)
                // `available()` is used as the file length, and the full contents are read into
                // one array before any checks are made.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                if (available < 4) return@parse null
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val headerLength = header.getInt()
                // Tensor data starts right after the 4-byte length and the header; a header length
                // of 20 puts the first float block at byte 24.
                var offset = headerLength + 4
                if (available < offset) return@parse null
                val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                val names = json.names()
                val count = names.length()
                val keys = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    keys[i] = names.getString(i)
                }
                // Blocks are read in sorted key order, so the file must store them in that order:
                // keys "w" and "b" read the "b" block first.
                if (count > 1) {
                    Arrays.sort(keys)
                }
                val parsed = HashMap<String, f6.a_2>()
                for (i in 0 until count) {
                    val key = keys[i] ?: continue
                    val shapeArray = json.getJSONArray(key)
                    val rank = shapeArray.length()
                    val shape = IntArray(rank)
                    var size = 1
                    for (j in 0 until rank) {
                        shape[j] = shapeArray.getInt(j)
                        size *= shape[j]
                    }
                    // Each element takes 4 bytes, so shape [2, 3] gives size 6 and a 24-byte
                    // block.
                    val byteCount = size * 4
                    val end = offset + byteCount
                    // A single block that runs past the end of the file discards every tensor
                    // parsed so far.
                    if (end > available) return@parse null
                    val data = ByteBuffer.wrap(bytes, offset, byteCount)
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = f6.a_2(shape)
                    data.asFloatBuffer().get(tensor.c, 0, size)
                    parsed[key] = tensor
                    offset = end
                }
                return@parse parsed
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // An Exception ends parsing with null and is not reported; any other Throwable is
                // passed to `p6.a_2.a` first.
                p6.a_2.a(f6.f_2::class.java, e)
            }
            null
        }

        // Rename the tensors through the static key mapping
        val ruleTable: HashMap<String, f6.a_2>? = run mapping@{
            if (tensors == null) return@mapping null
            val renamed = HashMap<String, f6.a_2>()
            // The name mapping `f6.b_2.m` is read only when `p6.a_2.b` returns false for `f6.b_2`.
            val mapping: Map<String, String>? = if (!p6.a_2.b(f6.b_2::class.java)) {
                try {
                    f6.b_2.m
                } catch (e: Throwable) {
                    p6.a_2.a(f6.b_2::class.java, e)
                    null
                }
            } else {
                null
            }
            for ((name, tensor) in tensors) {
                // A name found in the mapping is replaced by its mapped value, and unmapped names
                // are kept as they are; a key that maps to null makes the whole table null.
                val key: String = if (mapping!!.containsKey(name)) {
                    mapping[name] ?: return@mapping null
                } else {
                    name
                }
                // If two source names map to the same key, the later entry in iteration order
                // overwrites the earlier one.
                renamed[key] = tensor
            }
            renamed
        }

        var categories: f6.b_2? = null

        if (ruleTable != null) {
            try {
                // Any Exception from the constructor leaves `categories` null, which skips every
                // rule.
                categories = f6.b_2(ruleTable)
            } catch (e: Exception) {
                categories = null

            }
        }

        if (categories != null) {

            // 1. Iterate through the list of rules
            for (r in rules) {
                val s = r.a + '_' + r.d

                val resultCallback = FileCallback(25, r, categories)

                // The file lives in the `f6.f_2.b()` directory and is named from the rule fields,
                // for example "a_d_rule" when `r.a` is "a" and `r.d` is "d".
                val localFile = File(f6.f_2.b(), "${s}_rule")

                // 2. Check if we must download
                if (r.c != null && !localFile.exists()) {
                    // If URL exists AND file is missing -> DOWNLOAD

                    val downloadAction = e6.m(r.c!!, localFile, resultCallback)

                    downloadAction.execute()

                } else {
                    // Reached when the rule has no URL or the file already exists, so the callback
                    // can receive a path that does not exist when `r.c` is null.
                    resultCallback.b(localFile)

                }
            }

        }
    }



    /**
     * Only two tabs are supported: position 0 gets the mp3_audio label, position 1 the text label,
     * and any other position throws.
     */
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {

        val fragment = this.target as MediaTabsFragment

        var contentDesc: String? = null

        when (position) {
            0 -> {
                contentDesc = fragment.I().getString(R.string.mp3_audio)
            }

            1 -> {
                contentDesc = fragment.I().getString(R.string.text)

            }

            else -> {
                throw IllegalStateException("Unexpected position $position")
            }
        }
        // The description is set whenever it is not empty.
        if (!TextUtils.isEmpty(contentDesc)) {
            tab.view.setContentDescription(contentDesc)
        }
        // The tab's own description is assigned on every call, while the view's description is set
        // only for a non-empty string.
        tab.contentDescription = contentDesc
        val holder = tab.view
        holder?.invalidate()

    }


    /**
     * Forwards the result to the `w0_2` target; a result that is not an ActivityResult fails the
     * cast.
     */
    override fun onActivityResult(result: Any?) {
        (target as w0_2).invoke(result as androidx.activity.result.ActivityResult)

    }

    override fun onLogMessageReceived(
        level: AdaptyLogLevel,
        message: String
    ) {

        // Each message becomes one line of the form "LEVEL: message" appended to `holder.logFile`.
        val holder = this.target as LogFileHolder

        val logMessage = "$level: $message"

        // 1. Open the file for writing
        // 'true' passed to FileWriter constructor implies "append" mode
        try {
            FileWriter(
                holder.logFile as File,
                true
            ).use { writer ->
                // 2. Write the content followed by a newline; use() closes the writer
                writer.append(logMessage).append('\n')
            }
        } catch (e: IOException) {
            // A write failure is only logged, so losing a log line never propagates to the SDK.
            Log.e("AdaptyLogger", "Failed to write log to file", e)
        }
    }

    /**
     * `kind` 16 passes the Intent to `o9.x_2.b`; 17 completes the target's `b` with null; every
     * other kind cancels a ScheduledFuture without interrupting a run already in progress.
     */
    override fun v(task: K7.o_2) {
        when (kind){
            16->{
                val intent = this.target as Intent

                o9.x_2.b(intent)
            }
            17 ->{

                val future = this.target as app.tasks.A_2
                future.b.c(null)
            }

            else ->{
                val future = this.target as ScheduledFuture<*>
                future.cancel(false)
            }

        }

    }
    /**
     * Each branch arranges for `completer` to be completed and returns a fixed label string for
     * that operation; any `kind` not listed is treated as a still-capture request.
     */
    override fun m(completer: R1.i_2): Any {

        when (kind) {
            4 -> {

                val deferred: Xb.q0_2 = this.target as Xb.H_2
                // Completion of the deferred is passed to the completer through a
                // CompletionHandler registered on it.
                deferred.w(CompletionHandler(
                    14,completer,deferred
                ))

                return "Deferred.asListenableFuture"
            }
            24 ->{
                val dispat = this.target as w.i_2
                // The completer is handed over on `dispat.c`, not on the calling thread.
                dispat.c.execute(
                    DispatchRunnable(19,dispat,completer)
                )

                return "updateSessionConfigAsync"
            }
            26 ->{
                val capture = this.target as w.y_2
                capture.a_3.h.c(completer)
                // The completer is registered with the capture's handler before `b.b` is set to
                // true.
                capture.b.b = true
                return "AePreCapture"
            }
            27 ->{
                val postCapture = this.target as w.A_2
                postCapture.b.i.c()
                // The completer is finished with null immediately after `i.c()` returns, without
                // waiting on anything else.
                completer.b(null)
                return "invokePostCaptureFuture"
            }
            else -> {

                val controller = this.target as F.K_2

                controller.b(w.C_2(completer,0))

                return "submitStillCapture"
            }
        }
    }

    override fun o(o: Any): K7.o_2 {
        val bridge = this.target as s9.e_2
        val future = o as s9.d_2

        // The result depends only on `target`; the argument is cast but not passed on.
        return yc.k_2.v(bridge)

    }

    override fun f(
        sourceCount: Int,
        mediaTypeList: P2.V_2,
        chunkLengthList: IntArray
    ): u8.Z_2<f3.f_2?>? {
        val owner = this.target as f3.i_2

        val chunks = u8.F_2.q<f3.f_2>()

        // One `f3.f_2` is built per entry, so `chunkLengthList` must hold at least
        // `mediaTypeList.a` values.
        val itemCount = mediaTypeList.a

        for (i in 0..<itemCount) {
            val item = f3.f_2(
                sourceCount,
                mediaTypeList,
                i,
                owner,
                chunkLengthList[i]
            )

            chunks.a(item)
        }


        return chunks.n()
    }

    override fun e(value: Long): Long {
        val track = this.target as a0_2
        // The multiplication happens before the division, and the result is clamped to [0, j − 1]:
        // with value 2_000_000 and e 44100 this gives 88200, which becomes 999 when j is 1000.
        val time = value * track.e / 1000000L

        return S2.z_2.h(time, 0L, track.j - 1L)
    }

    /**
     * Scores 1 only when the codec's MIME type equals `format.n` or `b3.w_2.b(format)` and both
     * `c(format, false)` and `d(format)` accept it; any failed check scores 0.
     */
    override fun d(candidate: Any): Int {

        val format = this.target as P2.r_2
        val codecInfo = candidate as b3.n_2

        val mimeType = codecInfo.b


        if (!(mimeType.equals(format.n))
            && !(mimeType.equals(b3.w_2.b(format)))
        ) {
            return 0
        }

        if (!codecInfo.c(
                format,
                false
            )
        ) {
            return 0
        }


        if (!codecInfo.d(format)) {
            return 0
        }

        return 1
    }
    override fun invoke(o: Any) {

        when (kind){
            0 -> {
                val stamps = this.target as W2.z_2

                // Kind 0 passes `X0` from the target's `a` to `G` on the argument.
                return (o as P2.N_2).G(stamps.a.X0)
            }
            1 -> {
                val format = this.target as P2.G_2

                (o as P2.N_2).w(format)
            }
            2 -> {

                val worker = this.target as List<Nothing>

                (o as P2.N_2).E(worker)
            }
            5 ->{
                val item = this.target as P2.J_2
                val type = o as X2.h_2
                type.o = item
            }
            else ->{
                val selector = this.target as W2.f_2
                val builder = o as X2.h_2

                // The fallback adds to the builder's `y` and `z` rather than replacing them, so
                // each call accumulates.
                builder.y += selector.h

                builder.z += selector.f
            }

        }

    }

}
