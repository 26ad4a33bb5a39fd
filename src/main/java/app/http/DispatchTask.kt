/*
 * Maps an integer id to one fixed action on a single captured object, so each action can be stored
 * and run later as a plain no-argument function. invoke casts captured to the type its branch
 * expects, so a mismatched id and object fails with a ClassCastException, and every id above 20
 * falls to the last branch. Most branches are short: they dispose a handle, finish an activity,
 * build a serial descriptor, or return a value taken from the object. The longer branches size an
 * in-memory image cache from the device's memory class, decode a bitmap in passes with EXIF
 * orientation and scaling, list class path roots, enqueue a work continuation inside a database
 * transaction, and cancel all scheduled jobs before rescheduling.
 */
package app.http

import android.app.Activity
import android.app.ActivityManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.room.AppDatabase_Impl
import com.mineto.wallpaper.ui.interior.InteriorDesignActivity
import com.mineto.wallpaper.ui.onboarding.OnboardingSurveyActivity
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.io.Buffer
import kotlinx.serialization.PolymorphicSerializer
import serialdescriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import serialdescriptors.buildSerialDescriptor
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import java.io.File
import java.net.URI
import java.util.Collections
import kotlin.math.roundToInt
import app.paywall.Section
import app.savedata.SavedDataRepository
import app.savedata.SavedDataRepository_Impl
import app.projects.ProjectsFragment
import app.analytics.Analytics
import writers.ByteArrayWriter
import cache.WeakReferenceCache
import callbacks.BuilderLambda
import kotlinx.coroutines.DisposableHandle
import decode.BitmapDecoder
import decode.DecodeDefaults
import coil3.decode.DecodeResult
import decode.ExceptionCatchingSource
import decode.ExifData
import decode.ExifInputStream
import coil3.decode.ImageSource
import coil3.disk.DiskCache
import engine.ClientEngine
import engine.EngineFactory
import engine.EngineLaunchBlock
import filters.EntryFilter
import image.ImageHelpers
import image.ImageLoaderImpl
import imageloader.LoaderBuilder
import jobs.JobSchedulerCompat
import jobs.SystemJobs
import memory.StrongMemoryCache
import memorycache.MemoryCacheImpl
import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import resources.ClassLoaderFileSystem
import resources.ZipFiles
import savedstate.StateObserver
import androidx.savedstate.SavedStateRegistryOwner
import coil3.size.Precision
import coil3.size.Size
import work.ContinuationEnqueuer
import work.Schedulers
import work.WorkContinuationImpl
import work.WorkManagerImpl

/**
 * Deferred task: [id] selects which fixed action runs on [captured].
 */
class DispatchTask(val id: Int, val captured: Any?) : () -> Any? {
    /**
     * Each call runs its branch again on the same captured object and nothing is cached, so
     * invoking twice repeats side effects such as finishing an activity or launching a coroutine.
     */
    override fun invoke(): Any? = when (this.id) {
        0 -> { (this.captured as DisposableHandle).dispose(); Unit }
        1 -> { (this.captured as EngineFactory).create() }
        2 -> {
            val engine = this.captured as ClientEngine
            // Dispatchers.Unconfined starts the block on the calling thread until its first
            // suspension; the launched Job is what invoke returns.
            GlobalScope.launch(Dispatchers.Unconfined, block = EngineLaunchBlock(engine.factory, engine, null))
        }
        3 -> { android.support.v4.media.session.a_2.w(this.captured as Pair<*, *>) }
        4 -> {
            // The cache gets 20% of the app's memory class, or 15% on a low-RAM device; if the
            // ActivityManager lookup throws, 20% is kept.
            val context = (this.captured as LoaderBuilder).context as Context
            var percent = 0.2
            try {
                if (context.getSystemService(ActivityManager::class.java)!!.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            if (!(0.0 <= percent) || !(percent <= 1.0)) {
                throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
            }
            val weakCache = WeakReferenceCache(7, 0.toByte())
            // Memory class in megabytes; the large-heap flag selects the larger limit.
            var memoryClass = 256
            try {
                val manager = context.getSystemService(ActivityManager::class.java)!!
                // If the lookup throws, 256 MB is kept as the fallback.
                memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) manager.largeMemoryClass else manager.memoryClass
            } catch (e: Exception) {
            }
            // Worked example: with a 256 MB memory class and 20%, the limit is 0.2 × 256 × 1048576
            // = 53687091.2, truncated by toLong to 53,687,091 bytes.
            val strongCache = StrongMemoryCache((percent * (memoryClass * 1048576L)).toLong(), weakCache)
            // The same weakCache instance is handed to both the strong cache and the combined
            // cache.
            MemoryCacheImpl(strongCache, weakCache)
        }
        5 -> {
            val decoder = this.captured as BitmapDecoder
            val options = BitmapFactory.Options()
            val requestOptions = decoder.options
            // Reads go through ExceptionCatchingSource, and its recorded exception is checked and
            // rethrown after each BitmapFactory call.
            val safeSource = ExceptionCatchingSource((decoder.source as ImageSource).source())
            val bufferedSource = safeSource.buffer()

            // First pass only reads the image bounds.
            options.inJustDecodeBounds = true
            // peek() reads ahead without consuming the buffered source, so the EXIF read and the
            // full decode later both start from the first byte.
            BitmapFactory.decodeStream(StreamAdapter(2, bufferedSource.peek()), null, options)
            safeSource.exception?.let { throw it }
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            // Only JPEG, WebP, HEIC and HEIF are probed for EXIF; any other type, or a null MIME
            // type, gets ExifData.NONE.
            val exifData = if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" ||
                    mimeType == "image/heic" || mimeType == "image/heif")) {
                val exif = ExifInterface(ExifInputStream(StreamAdapter(2, bufferedSource.peek())))
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // These are the standard EXIF orientation values: 3, 6 and 8 are pure rotations,
                // while 2 is a mirror alone, 4 a mirror plus 180, 5 a mirror plus 270 and 7 a
                // mirror plus 90.
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val degrees = when (orientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifData(flipped, degrees)
            } else {
                ExifData.NONE
            }
            val rotationDegrees = exifData.rotationDegrees
            val isFlipped = exifData.isFlipped
            safeSource.exception?.let { throw it }

            options.inMutable = false
            val colorSpace = ImageHelpers.getExtra(requestOptions, Extras.Key.colorSpace) as ColorSpace?
            val context = requestOptions.context
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = ImageHelpers.getExtra(requestOptions, Extras.Key.premultipliedAlpha) as Boolean
            var config = ImageHelpers.getExtra(requestOptions, Extras.Key.bitmapConfig) as Bitmap.Config?
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                // A flipped or rotated image is redrawn into a blank bitmap created with the
                // decoded config, which cannot be done with HARDWARE, so a null or HARDWARE config
                // becomes ARGB_8888.
                config = Bitmap.Config.ARGB_8888
            }
            if (ImageHelpers.getExtra(requestOptions, Extras.Key.allowRgb565) as Boolean &&
                config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                // JPEG has no alpha channel, so when allowed, RGB_565 halves memory per pixel (2
                // bytes instead of 4) without losing transparency.
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            // A source that decodes as RGBA_F16 keeps that wide format unless a HARDWARE bitmap
            // was requested.
            options.inPreferredConfig =
                if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

            val outWidth = options.outWidth
            val outHeight = options.outHeight
            if (outWidth > 0 && outHeight > 0) {
                // At 90 or 270 degrees the stored width and height swap, so the target size is
                // computed for the image as it will be shown.
                val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                val scale = requestOptions.scale
                // Target size packed as (width shl 32) or height.
                val dstSize = android.support.v4.media.session.a_2.g(srcWidth, srcHeight, requestOptions.size, scale,
                    ImageHelpers.getExtra(requestOptions, Extras.Key.maxBitmapSize) as Size)
                // Example: a packed value of (1000 shl 32) or 750 unpacks to dstWidth 1000 and
                // dstHeight 750.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // Integer division followed by highestOneBit rounds each ratio down to a power of
                // two, as inSampleSize expects; a target larger than the source gives 0, which is
                // raised to 1 below.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                // Example: 4000x3000 to 1500x1500 gives highestOneBit(2) = 2 and highestOneBit(2)
                // = 2, so sampleSize is 2 for either ordinal.
                var sampleSize = when (scale.ordinal) {
                    0 -> Math.min(widthSample, heightSample)
                    1 -> Math.max(widthSample, heightSample)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize
                val sample = sampleSize.toDouble()
                val widthPercent = dstWidth / (srcWidth / sample)
                val heightPercent = dstHeight / (srcHeight / sample)
                // This is the scale left over after sampling: for 4000x3000 to 1500x1500 at sample
                // 2, the ratios are 1500/2000 = 0.75 and 1500/1500 = 1.0, so ordinal 0 gives 1.0
                // and ordinal 1 gives 0.75.
                var scalePercent = when (scale.ordinal) {
                    0 -> Math.max(widthPercent, heightPercent)
                    1 -> Math.min(widthPercent, heightPercent)
                    else -> throw NoWhenBranchMatchedException()
                }
                // INEXACT precision never upscales, so the factor is capped at 1.0.
                if (requestOptions.precision == Precision.INEXACT && scalePercent > 1.0) {
                    scalePercent = 1.0
                }
                val unscaled = scalePercent == 1.0
                options.inScaled = !unscaled
                // BitmapFactory scales by inTargetDensity / inDensity, so putting Int.MAX_VALUE on
                // one side gives the finest ratio; for 0.75 the target density is round(2147483647
                // × 0.75).
                if (!unscaled) {
                    if (scalePercent > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / scalePercent).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scalePercent).roundToInt()
                    }
                }
            } else {
                // Without valid bounds there is no size to work from, so the image decodes at full
                // size with no scaling.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // use closes the buffered source after this last decode, which consumes it, unlike the
            // earlier peeked reads.
            var bitmap = bufferedSource.use {
                BitmapFactory.decodeStream(StreamAdapter(2, bufferedSource), null, options)
            }
            safeSource.exception?.let { throw it }
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // The bitmap gets the display density so the BitmapDrawable built from the same
            // resources draws it without density rescaling.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Apply the EXIF flip and rotation to the decoded pixels.
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                // The bitmap is flipped, then rotated, about its centre; mapRect finds where the
                // corners land and the translate moves them back to the origin. For example, a 90
                // degree turn of 400x300 about (200,150) spans x 50..350 and y -50..350, so it is
                // shifted by (-50, 50).
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                if (bounds.left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-bounds.left, -bounds.top)
                }
                // A quarter turn swaps the output width and height.
                val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, DecodeDefaults.paint)
                // The decoded bitmap is recycled once drawn, and only the transformed copy is
                // returned.
                bitmap.recycle()
                bitmap = transformed
            }
            val image = ImageHelpers.asImage(BitmapDrawable(context.resources, bitmap))
            // The flag is true when the image was subsampled or density-scaled.
            DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
        }
        6 -> { this.captured as ByteReadChannel }
        7 -> {
            val bytes = this.captured as ByteArray
            val buffer = Buffer()
            // Copies the whole array into a new kotlinx.io Buffer, which is returned.
            ByteArrayWriter.writeFully(buffer, bytes, 0, bytes.size)
            buffer
        }
        // Reading diskCacheLazy.value builds the disk cache on first use, and later calls get the
        // same instance.
        8 -> { (this.captured as ImageLoaderImpl).options.diskCacheLazy.value as DiskCache }
        9 -> { androidx.lifecycle.Z_2.h(this.captured as androidx.lifecycle.ViewModelStoreOwner) }
        10 -> SavedDataRepository_Impl(this.captured as AppDatabase_Impl)
        11 -> {
            val owner: LifecycleOwner = this.captured as SavedStateRegistryOwner
            owner.lifecycle.addObserver(StateObserver(0, owner))
            Unit
        }
        // A null activity is skipped.
        12 -> { (this.captured as Activity?)?.finish(); Unit }
        13 -> { (this.captured as InteriorDesignActivity).finish(); Unit }
        14 -> {
            val serializer = this.captured as PolymorphicSerializer<*>
            // BuilderLambda with the serializer fills in the descriptor's contents, and the result
            // is wrapped together with the serializer's base class.
            val descriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN,
                builderAction = BuilderLambda(15, serializer))
            ContextDescriptor(descriptor, serializer.baseClass)
        }
        // Logs the completion event, opens MainActivity with fromOnboarding set to true, then
        // finishes the survey activity.
        15 -> { with(this.captured as OnboardingSurveyActivity) { Analytics.logEvent("onboarding_complete", null); startActivity(Intent(this@with, MainActivity::class.java).apply { putExtra("fromOnboarding", true) }); finish() }; Unit }
        // Nothing happens when no start listener is set.
        16 -> { (this.captured as ProjectsFragment).startProjectListener?.onStartProject(); Unit }
        17 -> {
            val descriptor = this.captured as nc.h_2
            pc.a0_2.e(descriptor, descriptor.j)
        }
        18 -> {
            val fileSystem = this.captured as ClassLoaderFileSystem
            val classLoader = fileSystem.classLoader
            val systemFileSystem = fileSystem.systemFileSystem
            // Class path entries that are plain directories.
            val fileRoots = ArrayList<Pair<FileSystem, Path>>()
            // Only file: URLs map to directories on the system file system, and any other protocol
            // is dropped.
            for (url in Collections.list(classLoader.getResources(""))) {
                val root = if (url.protocol != "file") {
                    null
                } else {
                    Pair(systemFileSystem, File(url.toURI()).toString().toPath())
                }
                if (root != null) {
                    fileRoots.add(root)
                }
            }
            // Class path entries inside jar files, found through their manifests.
            val jarRoots = ArrayList<Pair<FileSystem, Path>>()
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val urlString = url.toString()
                var suffixStart = -1
                // The index found for "!" ends the jar path, and substring(4, …) drops the leading
                // "jar:", so jar:file:/a/b.jar!/META-INF/MANIFEST.MF yields file:/a/b.jar; a
                // manifest URL where the index is -1 is skipped.
                val root = if (urlString.startsWith("jar:file:") &&
                    Ub.p_2.i0(urlString, "!", 6).also { suffixStart = it } != -1) {
                    val jarPath = File(URI.create(urlString.substring(4, suffixStart))).toString().toPath()
                    // Each jar is opened as a zip file system and paired with
                    // ClassLoaderFileSystem.ROOT.
                    Pair(ZipFiles.openZip(jarPath, systemFileSystem, EntryFilter(28)), ClassLoaderFileSystem.ROOT)
                } else {
                    null
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // Directory roots come before jar roots in the result, so a directory copy is found
            // first.
            fileRoots + jarRoots
        }
        19 -> { (this.captured as Array<*>).iterator() }
        20 -> {
            val continuation = this.captured as WorkContinuationImpl
            val workManager = continuation.workManager
            val ids = HashSet<String>()
            // The loop throws when any id of this continuation also appears among its
            // prerequisites.
            ids.addAll(continuation.ids)
            val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
            var hasCycles = true
            val iterator = ids.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    ids.removeAll(continuation.ids)
                    hasCycles = false
                    break
                }
                if (prerequisites.contains(iterator.next())) {
                    break
                }
            }
            if (hasCycles) {
                throw IllegalStateException("WorkContinuation has cycles ($continuation)")
            }
            val database = workManager.workDatabase
            val configuration = workManager.configuration
            // Recording and processing share one transaction, so a failure before
            // setTransactionSuccessful rolls both back; scheduling runs only after the commit and
            // only when processing asks for it.
            database.beginTransaction()
            val needsScheduling: Boolean
            try {
                com.google.android.gms.internal.measurement.D1_2.recordContinuation(database, configuration, continuation)
                needsScheduling = ContinuationEnqueuer.processContinuation(continuation)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            if (needsScheduling) {
                Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
            }
            Unit
        }
        else -> {
            val workManager = this.captured as WorkManagerImpl
            val database = workManager.workDatabase
            val context = workManager.context
            // On API 34 and above the JobSchedulerCompat scheduler is cleared first, and the
            // pending jobs of the system JobScheduler are then cancelled one by one.
            if (Build.VERSION.SDK_INT >= 34) {
                JobSchedulerCompat.getScheduler(context).cancelAll()
            }
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
            val pendingJobs = SystemJobs.getPendingJobs(context, jobScheduler)
            // A null or empty pending list cancels nothing.
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
                for (info in pendingJobs) {
                    SystemJobs.cancelJobById(jobScheduler, info.id)
                }
            }
            val dao = database.x()
            val roomDatabase = dao.database
            // Room's check fails when called inside a suspending transaction, before the shared
            // statement is taken.
            roomDatabase.assertNotSuspendingTransaction()
            val sharedStatement = dao.sharedStatement
            // The shared statement is released in the outer finally, so it goes back even when the
            // update or transaction throws.
            val statement = sharedStatement.acquire()
            try {
                roomDatabase.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    roomDatabase.setTransactionSuccessful()
                } finally {
                    roomDatabase.endTransaction()
                }
            } finally {
                sharedStatement.release(statement)
            }
            // Scheduling runs again after the update, against the database state it left.
            Schedulers.schedule(workManager.configuration, database, workManager.schedulers)
            Unit
        }
    }
}
