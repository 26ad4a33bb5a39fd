/*
 * Holds one object in `wrapped` and implements many unrelated callback interfaces over it, with
 * each method casting `wrapped` to the type it needs. The constructor used decides what is held: a
 * value given directly, a view group's overlay, a camera-style configuration that gets a fixed
 * target class and a generated name, or an object picked by an integer kind. A method whose cast
 * does not match the held object throws ClassCastException, so each instance only works with the
 * methods meant for its constructor. The main paths are turning a paint-editor stroke into an
 * OpenCV mask layer or polygon edit, reading bytes from a stream, keeping a lock-guarded map of
 * session stores, and logging profile-install results.
 */
package app.bridge

import D.E_2
import F.L0_2
import F.M0_2
import F.O0_2
import F.e0_2
import F.f0_2
import F.k0_2
import G7.r0_2
import J.l
import K7.o_2
import N8.z_2
import R1.i_2
import R5.t_2
import W2.e_2
import Y2.u_2
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import app.analytics.Analytics
import app.core.CanvasPoint
import app.core.Mask
import app.gesture.CanvasTapListener
import com.google.android.gms.internal.ads.Zs
import com.mineto.wallpaper.DisplayImageActivity
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeoutException
import jb.q_2
import kotlin.math.abs
import m2.M_2
import m2.l0_2
import m2.s_2
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

class MultiAdapter : z5.r_2, C5.h_2, com.bumptech.glide.load.data.g_2, I.c_2, K7.a_2, La.g_2, L0_2, Zs, V9.c_2, jb.p_2, W6.g_2, s_2, a3.c_2, b4.d_2, CanvasTapListener {

    companion object {
        /**
         * Volatile, so a reference stored by one thread is seen by other threads without extra
         * locking.
         */
        @JvmField
        @Volatile
        var instance: MultiAdapter? = null
    }

    /**
     * This is the only state the instance has. It is public and mutable, so it can be replaced
     * after construction. It is null only after the no-argument constructor runs and nothing
     * assigns it.
     */
    @JvmField
    var wrapped: Any? = null

    constructor(value: Any?) {
        wrapped = value
    }

    constructor(viewGroup: ViewGroup) {
        wrapped = viewGroup.overlay
    }

    /**
     * Any kind not listed, 0 included, gets an empty HashSet. Kind 21 builds the HashMap that the
     * session-store methods near the end of the class read.
     */
    constructor(kind: Int) {
        when (kind) {
            1 -> wrapped = z.a_2.a.b(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            2 -> wrapped = u_2(27)
            16 -> {
                wc.d_2.a
                // The logger is named after HttpClient. The mismatch check below runs only while
                // the wc.d_2.d flag is set.
                val logger = wc.d_2.b(io.ktor.client.HttpClient::class.java.name)
                if (wc.d_2.d) {
                    // Warn when the logger name differs from the class that asked for it
                    var securityManager: yc.j_2? = yc.k_2.a_3
                    var callerClass: Class<*>? = null
                    // The helper is created at most once. If its constructor throws
                    // SecurityException, the null result is still cached and b is set, so later
                    // calls do not try again.
                    if (securityManager == null) {
                        if (yc.k_2.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            try {
                                securityManager = yc.j_2()
                            } catch (e: SecurityException) {
                            }
                            yc.k_2.a_3 = securityManager
                            yc.k_2.b = true
                        }
                    }
                    if (securityManager != null) {
                        val classContext = securityManager.classContext
                        val utilName = yc.k_2::class.java.name
                        var index = 0
                        // Scans the call stack for the helper class's own frame. The frame two
                        // entries further on is taken as the class that asked for the logger.
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        // If the helper frame is missing, or fewer than two frames follow it, the
                        // caller cannot be located, and that is treated as an error.
                        if (index >= classContext.size || index + 2 >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        callerClass = classContext[index + 2]
                    }
                    // A report is made only when the computed caller cannot hold an HttpClient.
                    // The logger is stored either way.
                    if (callerClass != null && !callerClass.isAssignableFrom(io.ktor.client.HttpClient::class.java)) {
                        org.slf4j.helpers.Util.report("Detected logger name mismatch. Given name: \"" + logger.name
                                + "\"; computed name: \"" + callerClass.name + "\".")
                        org.slf4j.helpers.Util.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                wrapped = logger
            }
            21 -> wrapped = HashMap<Any?, Any?>()
            27 -> wrapped = Z0.d_2(7)
            else -> wrapped = HashSet<Any?>()
        }
    }

    /**
     * Reading an option that is not set throws IllegalArgumentException, which is swallowed and
     * treated as null. This applies to the target class here and to the name further down.
     */
    constructor(config: f0_2) {
        wrapped = config
        val targetClassOption = l.t0
        var targetName: Any? = null
        var targetClassValue: Any? = null
        try {
            targetClassValue = config.a(targetClassOption)
        } catch (e: IllegalArgumentException) {
        }
        val targetClass = targetClassValue as Class<*>?
        if (targetClass != null && targetClass != R.d_2::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass)
        }
        (wrapped as f0_2).o(M0_2.m0, O0_2.STREAM_SHARING)
        val mutableConfig = wrapped as f0_2
        mutableConfig.o(l.t0, R.d_2::class.java)
        val targetNameOption = l.s0
        try {
            targetName = mutableConfig.a(targetNameOption)
        } catch (e: IllegalArgumentException) {
        }
        // A name is generated only when none was set, in the form "<canonical name>-<random
        // UUID>", so two instances never share a generated name.
        if (targetName == null) {
            val canonicalName = R.d_2::class.java.canonicalName + "-" + UUID.randomUUID()
            mutableConfig.o(l.s0, canonicalName)
        }
    }

    /**
     * Leaves `wrapped` null. Every cast in the class then fails until a value is assigned.
     */
    constructor()

    /** The wrapped object, under the name the canvas gestures use. */
    val host: Any? get() = wrapped

    /** The paint editor's stroke handler (the wrapped DisplayImageActivity). */
    override fun onCanvasMoved(points: List<CanvasPoint>) = onCanvasMoved(ArrayList(points))

    /**
     * The order of steps matters. The UI state changes first, then the early exits, the undo of
     * the previous preview, the edit chosen by mode, and finally the redraw.
     */
    fun onCanvasMoved(points: ArrayList<CanvasPoint>) {
        val activity = wrapped as DisplayImageActivity
        Log.d("Editor", "onCanvasMoved called")

        // Runs on the first stroke in mode 2 or -2 only. Setting needsRefresh keeps the hint from
        // being hidden and the buttons from fading in again on later strokes.
        if (activity.needsRefresh.not()) {
            when (activity.binding.canvas.mode) {
                2, -2 -> {
                    activity.binding.hint.visibility = View.GONE
                    activity.fadeIn(activity.binding.undoButton)
                    activity.fadeIn(activity.binding.redoButton)
                    activity.needsRefresh = true
                }
            }
        }

        activity.binding.toolsPanel.alpha = 1f
        // The panel alpha above is reset even when the panel is open, and no edit happens then.
        if (activity.panelVisible) return
        // Fewer than three points cannot form a polygon, so such strokes are dropped. Modes 2 and
        // -2 are exempt and go on to draw anyway.
        if (points.size < 3 && (activity.binding.canvas.mode != 2) && (activity.binding.canvas.mode != -2)) return
        // imageLoaded is set true at the end of a call only in modes 2 and -2. The next call
        // therefore first calls undo(true) on the image before applying its own edit.
        if (activity.imageLoaded) {
            activity.cvImage.undo(true)
        }

        val cvPoints = points.map { Point(it.x.toDouble(), it.y.toDouble()) }.toMutableList()

        when {
            // Mode -3 draws the stroke as a line. Any other negative mode, such as -1 or -2,
            // erases the enclosed polygon. Mode 0 and positive modes, such as 1 or 2, fill it with
            // the current colour components.
            activity.binding.canvas.mode == -3 -> {
                val image = activity.cvImage
                val eraserRadius = activity.binding.canvas.eraserRadius
                // Adding a new layer clears the undo stack whenever redo was possible, so redo
                // cannot replay steps across this edit.
                if (image.hasRedo) {
                    image.undoStack.clear()
                    image.hasRedo = false
                }
                val contour = MatOfPoint()
                val contours = arrayOf(contour)
                contour.fromList(cvPoints)
                // The stroke becomes an open polyline, eraserRadius pixels wide and antialiased,
                // on a mask the size of the source. It is added as a new layer.
                // The clone keeps the layer valid after the mask is released.
                val mask = Mat.ones(image.sourceMat.size(), CvType.CV_8UC4)
                Imgproc.polylines(mask, contours.asList(), false,
                        Scalar(255.0, 255.0, 255.0, 255.0), eraserRadius.toInt(), Imgproc.LINE_AA, 0)
                image.layerList.add(Mask(mask.clone(), true, null))
                mask.release()
                contour.release()
            }
            activity.binding.canvas.mode < 0 -> {
                activity.cvImage.erasePolygon(cvPoints)
            }
            else -> {
                activity.cvImage.fillPolygon(cvPoints, activity.colorComponents)
            }
        }

        // LASSO EVENT TRACKING
        if (activity.binding.canvas.mode == 1 || activity.binding.canvas.mode == -1) {
            // Only lasso modes 1 and -1 are logged. The event name depends on the sign.
            val eventParam = if (activity.binding.canvas.mode == 1) {
                "lasso_fill_used"
            } else {
                "lasso_erase_used"
            }
            Analytics.logEvent(eventParam, null)
        }

        // Every stroke that passes the early exits redraws the whole canvas from the edited image.
        activity.binding.canvas.setBitmap(activity.cvImage.toBitmap(), false)
        // For example, mode -2 gives abs 2 and sets true, while mode 1 or -3 sets false.
        activity.imageLoaded = abs(activity.binding.canvas.mode) == 2
        activity.updateUndoButton()
    }

    /**
     * The whole handling runs under the controller's lock, so concurrent crashes are handled one
     * at a time.
     */
    fun handleUncaughtException(settings: V8.b_2, thread: Thread, exception: Throwable) {
        val controller = wrapped as N8.m
        synchronized(controller) {
            val logMessage = "Handling uncaught exception \"" + exception + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", logMessage, null)
            }
            val timestamp = System.currentTimeMillis()
            val worker = controller.e.a
            val callable = N8.k_2(controller, timestamp, exception, thread, settings)
            // Under worker.b's lock, the new task is chained onto the current tail, worker.c, and
            // becomes the new tail, so tasks run in the order they were submitted.
            val fetchAndCacheTask = synchronized(worker.b) {
                val tail = worker.c.g(worker.a, A.f_2(15, callable))
                worker.c = tail
                tail
            }
            // Failures here are only logged. A timeout and any other exception both stop at this
            // point and never reach the crashing thread.
            try {
                z_2.a(fetchAndCacheTask)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Builds Coil options from the request. Each extra is read back through L4.o_2.c, and only
     * extras whose value changed are written into the merged map.
     */
    fun createImageRequest(request: X4.f_2, size: coil3.size.Size): coil3.request.Options {
        val context = request.a
        val scale = request.o
        val precision = request.p
        val fileSystem = request.d
        val memoryCachePolicy = request.h
        val diskCachePolicy = request.i
        val networkCachePolicy = request.j
        val bitmapConfigKey = X4.h_2.a
        var config = L4.o_2.c(request, bitmapConfigKey) as Bitmap.Config?
        val allowRgb565Key = X4.h_2.f
        val allowRgb565 = L4.o_2.c(request, allowRgb565Key) as Boolean
        val transformationsKey = X4.g_2.a
        // Transformations are acceptable only when the list is empty or the requested config is in
        // the set Z4.j_2.a.
        val validForTransformations = (L4.o_2.c(request, transformationsKey) as List<*>).isEmpty() ||
                Z4.j_2.a.contains(L4.o_2.c(request, bitmapConfigKey) as Bitmap.Config?)
        // A HARDWARE config is kept only when the flag under h_2.e allows it. For example,
        // HARDWARE with that flag false falls back to ARGB_8888.
        val validForHardware = (L4.o_2.c(request, bitmapConfigKey) as Bitmap.Config?) != Bitmap.Config.HARDWARE ||
                (L4.o_2.c(request, X4.h_2.e) as Boolean)
        if (!validForTransformations || !validForHardware) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 stays allowed only if it was requested, there are no transformations, and the
        // final config is not ALPHA_8.
        val keepRgb565 = allowRgb565 && (L4.o_2.c(request, transformationsKey) as List<*>).isEmpty() &&
                config != Bitmap.Config.ALPHA_8
        // With duplicate keys, the entry from request.q wins over request.s.n, because the right
        // map overrides in a map plus.
        val extras = (request.s.n.a + request.q.a).toMutableMap()
        if (config != (L4.o_2.c(request, bitmapConfigKey) as Bitmap.Config?)) {
            // A null config removes the key instead of storing null.
            if (config != null) extras[bitmapConfigKey] = config else extras.remove(bitmapConfigKey)
        }
        if (keepRgb565 != (L4.o_2.c(request, allowRgb565Key) as Boolean)) {
            extras[allowRgb565Key] = keepRgb565
        }
        val requestExtras = L4.j_2(T4.g_2.z(extras))
        return coil3.request.Options(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy,
                networkCachePolicy, requestExtras)
    }

    /**
     * Returns 0 when the MIME type is null or fails P2.H_2.j. Otherwise it returns 4 when the
     * format is supported at this SDK level and 1 when it is not. For example, HEIC on SDK 25
     * gives 1, and AVIF needs SDK 34.
     */
    fun computeCompatibilityFlags(format: P2.r_2): Int {
        val mimeType = format.n
        if (mimeType != null && P2.H_2.j(mimeType)) {
            val sdkInt = S2.z_2.a
            when (format.n) {
                "image/avif" -> {
                    if (sdkInt >= 34) {
                        return e_2.b(4, 0, 0, 0)
                    }
                }
                "image/heic", "image/heif" -> {
                    if (sdkInt >= 26) {
                        return e_2.b(4, 0, 0, 0)
                    }
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> {
                    return e_2.b(4, 0, 0, 0)
                }
            }
            return e_2.b(1, 0, 0, 0)
        }
        return e_2.b(0, 0, 0, 0)
    }

    /**
     * Under the lock, getAndSet(null) takes the pending value exactly once. E() runs only when
     * that value differs from B(), so a second call does nothing until a new value is set.
     */
    fun flushPendingUpdate() {
        with(wrapped as E_2) {
            synchronized(p) {
                val pending = p.getAndSet(null)
                if (pending != null) {
                    if (pending != B()) {
                        E()
                    }
                }
            }
        }
    }

    fun recordEventWithParams(path: String, bundle: Bundle) {
        val sessionCore = wrapped as r0_2
        val scheduler = sessionCore.j
        val storage = sessionCore.h
        // The scheduler is checked and H() is called before any state is read.
        r0_2.k(scheduler)
        scheduler.H()
        // Nothing is recorded when sessionCore.a() is true.
        if (!sessionCore.a()) {
            val uri: String?
            if (bundle.isEmpty) {
                uri = null
            } else {
                val eventName = if (path.isEmpty()) "auto" else path
                val builder = Uri.Builder()
                builder.path(eventName)
                for (key in bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key))
                }
                uri = builder.build().toString()
            }
            // The URI and the current time are stored together, and the time is what
            // hasStoredTimestamp and isSessionExpired read.
            if (!TextUtils.isEmpty(uri)) {
                r0_2.i(storage)
                storage.y.p(uri)
                val sessionModel = storage.z
                sessionModel.h(System.currentTimeMillis())
            }
        }
    }

    fun hasStoredTimestamp(): Boolean {
        val storage = (wrapped as r0_2).h
        r0_2.i(storage)
        // A stored value of 0 or less counts as no timestamp.
        return storage.z.g() > 0L
    }

    /**
     * True only when a timestamp exists and the time elapsed since it exceeds the limit read from
     * g.P with key i0. With no timestamp, the result is false.
     */
    fun isSessionExpired(): Boolean {
        if (hasStoredTimestamp()) {
            val sessionCore = wrapped as r0_2
            val currentTime = System.currentTimeMillis()
            val storage = sessionCore.h
            r0_2.i(storage)
            if (currentTime - storage.z.g() > sessionCore.g.P(null, G7.H_2.i0)) {
                return true
            }
        }
        return false
    }

    override fun a(): Set<*> {
        return (S.e_2.f(wrapped as Ua.p_2) as q_2).a()
    }

    override fun b() {
        // No operation needed
    }

    /**
     * A throw from completing with the value is passed to d as a failure, so nothing propagates to
     * the caller.
     */
    override fun c(value: Any?) {
        val completer = wrapped as i_2
        try {
            completer.b(value)
        } catch (th: Throwable) {
            completer.d(th)
        }
    }

    /**
     * Reports the milliseconds elapsed since startTime, which the caller must take from the same
     * clock, System.currentTimeMillis.
     */
    override fun d(i: Int, startTime: Long) {
        (wrapped as R6.e_2).h.u(i, System.currentTimeMillis() - startTime)
    }

    override fun e(i: Int, s: String, startTime: Long) {
        (wrapped as R6.e_2).h.v(i, System.currentTimeMillis() - startTime, null, null, s)
    }

    /**
     * The factory argument is not used.
     */
    override fun f(factory: z5.w_2): z5.q_2 {
        return A5.a_2(wrapped as u_2)
    }

    /**
     * The first byte read is the high byte. For example, 0x12 then 0x34 gives 0x1234. The end of
     * the stream throws through s().
     */
    override fun g(): Int {
        val high = s().toInt() shl 8
        return s().toInt() or high
    }

    /**
     * Rewinds to position 0 and returns the same buffer, so each reader starts from the beginning.
     */
    override fun h(): Any {
        val buffer = wrapped as ByteBuffer
        buffer.position(0)
        return buffer
    }

    override fun i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The name is encoded with flag false and each value with flag true before they are passed to
     * the builder.
     */
    override fun j(name: String, values: List<String>) {
        val builder: E2.m = wrapped as Ua.p_2
        val encodedName = Ua.b_2.e(name, false)
        val encodedValues = values.map { value -> Ua.b_2.e(value, true) }
        builder.j(encodedName, encodedValues)
    }

    /**
     * Codes 6, 7 and 8 are logged as errors, with data cast to Throwable, so for these codes data
     * must be a Throwable or null. Unknown codes, such as 9, log an empty message. The code is set
     * on the receiver in every case.
     */
    override fun k(code: Int, data: Any?) {
        val logMessage = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (code) {
            6, 7, 8 -> {
                Log.e("ProfileInstaller", logMessage, data as Throwable?)
            }
            else -> {
                Log.d("ProfileInstaller", logMessage)
            }
        }
        (wrapped as ProfileInstallReceiver).setResultCode(code)
    }

    override fun l(): e0_2 {
        return wrapped as f0_2
    }

    override fun m(): M0_2 {
        return R.e_2(k0_2.i(wrapped as f0_2))
    }

    override fun n(message: String) {
        (wrapped as wc.b_2).g(message)
    }

    /**
     * Writes a "params" object. A body under 10000 bytes is written whole as Base64. A larger body
     * is written only as the MD5 of its Base64 text, and that field is left out when the digest is
     * null.
     */
    override fun o(writer: JsonWriter) {
        W6.h_2.b
        writer.name("params").beginObject()
        val body = wrapped as ByteArray
        val length = body.size
        val encodedBody = Base64.encodeToString(body, Base64.DEFAULT)
        if (length < 10000) {
            writer.name("body").value(encodedBody)
        } else {
            val digest = W6.e_2.a(encodedBody, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        // The length is the raw byte count, not the encoded one. For example, 12000 bytes gives
        // bodydigest and bodylength 12000.
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    /**
     * Reads until byteCount bytes arrive or the stream ends, so the count returned can be short.
     * For example, asking for 8 when 5 remain returns 5, and the next call throws. A byteCount of
     * 0 returns 0 without reading.
     */
    override fun p(buffer: ByteArray, byteCount: Int): Int {
        var total = 0
        var read = 0
        while (total < byteCount) {
            read = (wrapped as InputStream).read(buffer, total, byteCount - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw C5.g_2()
        }
        return total
    }

    /**
     * The list is copied first, so later changes to the held list do not affect what is passed on.
     * The task argument is not used.
     */
    override fun q(task: o_2): Any? {
        val list = ArrayList<Any?>()
        list.addAll(wrapped as List<*>)
        return yc.k_2.v(list)
    }

    override fun r(view: View, insets: l0_2): l0_2 {
        val impl = insets.a
        val layout = wrapped as CoordinatorLayout
        // Work happens only when the insets changed. The view skips drawing only when there is no
        // top inset and no background.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val hasTopInset = insets.d() > 0
            layout.o = hasTopInset
            layout.setWillNotDraw(!hasTopInset && layout.background == null)
            if (!impl.o()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    M_2.a
                    if (child.fitsSystemWindows && (child.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).a != null && impl.o()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Returns one byte as 0 to 255, and throws at the end of the stream instead of returning -1.
     */
    override fun s(): Short {
        val read = (wrapped as InputStream).read()
        if (read == -1) throw C5.g_2()
        return read.toShort()
    }

    /**
     * A negative count skips nothing. When skip makes no progress, reading a single byte tells the
     * end of the stream apart from a stall. The result is the number of bytes actually passed. For
     * example, skipping 10 with 4 left returns 4.
     */
    override fun skip(l1: Long): Long {
        val inputStream = wrapped as InputStream
        if (l1 < 0L) return 0L
        var remaining = l1
        while (remaining > 0L) {
            val skipped = inputStream.skip(remaining)
            if (skipped <= 0L) {
                if (inputStream.read() == -1) break
                remaining--
            } else {
                remaining -= skipped
            }
        }
        return l1 - remaining
    }

    @Synchronized
    fun sendEvents(events: S5.q_2) {
        // When the events object is shielded, or reading its entries throws, the call returns
        // without adding anything. Read failures are reported through p6.a_2.a.
        val isCrashing = p6.a_2.b(events)
        var entries: Set<*>? = null
        if (!isCrashing) {
            try {
                entries = events.a.entries
            } catch (th: Throwable) {
                p6.a_2.a(events, th)
            }
        }
        // A shielded or failed read leaves no entries to add.
        if (entries == null) return
        for (entry in entries as Set<Map.Entry<*, *>>) {
            // Keys for which no store can be created are dropped, along with their events.
            val sessionStore = getOrCreateSession(entry.key as S5.b_2)
            if (sessionStore != null) {
                for (event in entry.value as List<*>) {
                    sessionStore.a(event as S5.e_2)
                }
            }
        }
    }

    override fun u(e: Throwable) {
        (wrapped as i_2).d(e)
    }

    /**
     * Looks up only and never creates, so an unknown key gives null.
     */
    @Synchronized
    fun getSessionByKey(accessTokenAppIdPair: S5.b_2): S5.r_2? {
        return (wrapped as HashMap<*, *>)[accessTokenAppIdPair] as S5.r_2?
    }

    /**
     * Holds this instance's lock, then each store's lock in turn. A store that is shielded or
     * fails while being read counts as 0.
     */
    @Synchronized
    fun countEvents(): Int {
        val map = wrapped as HashMap<*, *>
        var count = 0
        for (session in map.values) {
            val sessionStore = session as S5.r_2
            synchronized(sessionStore) {
                val size = if (!p6.a_2.b(sessionStore)) {
                    try {
                        sessionStore.c.size
                    } catch (th: Throwable) {
                        p6.a_2.a(sessionStore, th)
                        0
                    }
                } else 0
                count += size
            }
        }
        return count
    }

    /**
     * Returns null when k6.f_2.b gives no identifiers for the context. An existing store is put
     * back under its key, which leaves the map unchanged.
     */
    fun getOrCreateSession(key: S5.b_2): S5.r_2? {
        synchronized(this) {
            var sessionStore = (wrapped as HashMap<S5.b_2, S5.r_2>)[key]
            if (sessionStore == null) {
                val context = t_2.a()
                val identifiers = k6.f_2.b(context)
                if (identifiers != null) {
                    sessionStore = S5.r_2(identifiers, a.a_2.o(context))
                }
            }
            if (sessionStore != null) {
                (wrapped as HashMap<S5.b_2, S5.r_2>)[key] = sessionStore
                return sessionStore
            }
        }
        return null
    }

    /**
     * Returns the map's live key view rather than a copy, so stores added later show up in it.
     */
    @Synchronized
    fun getStateKeys(): Set<*> {
        val map = wrapped as HashMap<*, *>
        return map.keys
    }

    fun flushPending() {
        (wrapped as E2.H_2).d.S()
    }
}
