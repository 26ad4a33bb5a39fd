/*
 * CanvasImage keeps four untyped slots (mask, baseMask, layers, history) and a dirty flag. Each
 * constructor fills them for a different job, so a method's casts only succeed on an object built
 * by the constructor that method expects. Built from a bitmap, it is a paint engine: fills, flood
 * fills and erases append colour layers over the photo, undo and redo move layers between the list
 * and a stack, and toBitmap composites the layers with shading taken from the photo's brightness.
 * Built from a TabLayout, ViewPager2 and TabConfigurator, attach links them and populateTabs
 * creates one tab per adapter item. Built from an alpha supplier, onItemChanged animates the value
 * that drawStateLayer draws with, while layoutPass runs one guarded pointer pass.
 */
package app.overlay

import android.content.Context
import android.graphics.Bitmap
import android.widget.LinearLayout
import androidx.compose.ui.platform.AndroidComposeView
import androidx.viewpager2.widget.ViewPager2
import app.canvas.CanvasState
import app.collection.UnsafeYieldingList
import app.color.Colors
import app.core.Mask
import kotlinx.coroutines.CoroutineScope
import app.coroutines.launch
import app.draw.Delegate
import app.draw.DrawScopes
import app.events.CancelEvent
import app.events.EnterEvent
import app.events.ExitEvent
import app.events.FocusEvent
import app.events.ReadListEvent
import app.events.StartEvent
import app.events.StopEvent
import app.events.UnfocusEvent
import app.geometry.Mesh
import app.geometry.Sizes
import app.input.PassHandle
import app.layout.HitResult
import app.layout.HitTarget
import app.layout.NodeDrawScope
import app.pager.AdapterDataObserver
import app.pager.TabPagerAdapter
import app.pointer.PathTracker
import app.pointer.PointerChange
import app.pointer.Pointers
import app.style.Animatable
import app.style.Easings
import app.style.SnapshotRestore
import app.style.TweenSpec
import app.style.animatableOf
import app.system.ConnectivityWatcher
import app.system.SystemCallbacks
import app.tabs.PagerTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import app.tabs.TabConfigurator
import app.tabs.TabPageChangeListener
import com.google.android.material.tabs.TabLayout.TabView
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

class CanvasImage {
    /**
     * dirty means something different in each role: for the paint engine, an undo has happened
     * since the last edit; for the tabs, attach has run; for the state layer, drawing is clipped;
     * in layoutPass, a pass is in progress; in release, release has already run.
     */
    var dirty = false
    /**
     * In each role, mask holds the photo Mat, the TabLayout or the StateAlphas supplier, and
     * baseMask holds the bordered edge map, the ViewPager2 or the alpha Animatable.
     */
    var mask: Any? = null
    var baseMask: Any? = null
    var layers: Any? = null
    /**
     * history holds the redo stack, the pager adapter set by attach, or the event whose alpha is
     * currently shown; the tab and state-layer constructors leave it null.
     */
    var history: Any? = null

    /**
     * Keeps the photo in mask and a binary edge map in baseMask that is one pixel larger on every
     * side, which is the size Imgproc.floodFill requires for its mask; both Mats stay alive for
     * the object's lifetime.
     */
    constructor(bitmap: Bitmap) {
        val image = Mat()
        mask = image
        val edgeBorder = Mat()
        baseMask = edgeBorder
        layers = CopyOnWriteArrayList<Mask>()
        history = Stack<Mask>()

        // Convertir base a Mat
        Utils.bitmapToMat(bitmap, image)
        // Utils.bitmapToMat yields four channels, so the fourth is dropped here; the edit methods
        // and toBitmap all work on a three-channel photo.
        if (image.channels() != 3) {
            Imgproc.cvtColor(image, image, Imgproc.COLOR_BGRA2BGR)
        }

        // Preprocesar imagen
        val gray = Mat()
        val edges = Mat()

        Imgproc.cvtColor(image, gray, Imgproc.COLOR_BGR2GRAY)
        Imgproc.GaussianBlur(gray, gray, Size(3.0, 3.0), 0.0)
        // Canny runs with thresholds 30 and 160, a 3x3 aperture and the L2 gradient; dilating with
        // the default 3x3 kernel thickens each edge so small gaps between strokes close before
        // flood filling.
        Imgproc.Canny(gray, edges, 30.0, 160.0, 3, true)
        Imgproc.dilate(edges, edges, Mat())
        // Edge pixels become 255 and all others 0; floodFill never crosses a nonzero mask pixel,
        // so edges act as walls.
        Core.compare(edges, Scalar(0.0), edges, Core.CMP_GT)


        // The 1-valued frame also stops the fill at the image border; for example, a 100x80 photo
        // yields a 102x82 edge map.
        Core.copyMakeBorder(
            edges,
            edgeBorder,
            1, 1, 1, 1,
            Core.BORDER_CONSTANT,
            Scalar.all(1.0)
        )

        gray.release()
        edges.release()
    }

    constructor(tabLayout: TabLayout, viewPager: ViewPager2, configurator: TabConfigurator) {
        mask = tabLayout
        baseMask = viewPager
        layers = configurator
    }

    /**
     * dirty keeps the bounded flag for drawStateLayer, the alpha starts at 0 so nothing is drawn
     * until an event raises it, and layers collects the events still active.
     */
    constructor(alphas: () -> StateAlphas, bounded: Boolean) {
        dirty = bounded
        mask = alphas
        baseMask = animatableOf(0.0f)
        layers = ArrayList<ReadListEvent>()
    }

    /**
     * Leaves every slot null and dirty false; layoutPass and release cast slots that must be
     * assigned before they run.
     */
    constructor()

    /**
     * Any pending redo stack is dropped first, because an undone layer cannot come back once a new
     * edit lands. The polygon is drawn opaque (alpha 255) in the given colour, in the channel
     * order passed, on a transparent canvas the size of the photo, and is stored as a non-clear
     * layer.
     */
    fun fillPolygon(points: ArrayList<Point>, color: Array<Int>) {
        // descartar el historial de rehacer
        if (dirty) {
            (history as Stack<*>).clear()
            dirty = false
        }

        val contour = MatOfPoint()
        val contours = arrayOf(contour)
        contour.fromList(points)

        val polygon = Mat.zeros((mask as Mat).size(), CvType.CV_8UC4)
        Imgproc.fillPoly(
            polygon,
            contours.asList(),
            Scalar(color[0].toDouble(), color[1].toDouble(), color[2].toDouble(), 255.0)
        )

        (layers as CopyOnWriteArrayList<Mask>).add(Mask(polygon.clone(), clear = false, fillColor = color))
        // The layer keeps its own clone, so releasing polygon and contour here leaves the stored
        // Mat intact.
        polygon.release()
        contour.release()
    }

    /**
     * Floods the photo from the seed with the edge map as a barrier, and turns the area reached
     * into an opaque layer. Because the fixed-range flag is not set, tolerance is checked per
     * channel against adjacent reached pixels: with tolerance 20, a pixel joins if each of its
     * channels is within 20 of a filled neighbour.
     */
    fun floodFillColor(point: Point, color: Array<Int>, tolerance: Float) {
        val base = mask as Mat

        // descartar el historial de rehacer
        if (dirty) {
            (history as Stack<*>).clear()
            dirty = false
        }

        val cachedBase = baseMask as Mat
        val imgGray = cachedBase.clone()

        // Math.rint rounds half to even, so a tap at 10.5 seeds at 10 and a tap at 11.5 seeds at
        // 12.
        val cx = Math.rint(point.x)
        val cy = Math.rint(point.y)
        val seedPoint = Point(cx, cy)

        // Valores de diferencia (tolerancia)
        val lowDiff = Scalar(tolerance.toDouble(), tolerance.toDouble(), tolerance.toDouble())
        val upDiff = Scalar(tolerance.toDouble(), tolerance.toDouble(), tolerance.toDouble())

        // Llamada a floodFill
        val flags = 4 or Imgproc.FLOODFILL_MASK_ONLY or (255 shl 8)
        Imgproc.floodFill(
            base,
            imgGray,
            seedPoint,
            Scalar(255.0, 255.0, 255.0),
            Rect(),
            lowDiff,
            upDiff,
            flags
        )

        // Edges and border hold the same value in both Mats and cancel to 0, leaving 255 only
        // where this fill reached.
        Core.subtract(imgGray, cachedBase, imgGray)
        // Dropping the one-pixel frame gives the photo's size; the submat shares data with
        // imgGray, so the in-place steps below write through it.
        val coloredRegion = imgGray.submat(1, imgGray.rows() - 1, 1, imgGray.cols() - 1)
        Core.compare(coloredRegion, Scalar(0.0), coloredRegion, Core.CMP_GT)
        // 255 now marks pixels outside the region. Opening with a 5x5 square removes white specks
        // narrower than the kernel from this outside mask, so small unfilled gaps inside the
        // region become part of it.
        Core.bitwise_not(coloredRegion, coloredRegion)


        val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(5.0, 5.0))
        Imgproc.morphologyEx(
            coloredRegion,
            coloredRegion,
            Imgproc.MORPH_OPEN,
            kernel
        )

        val maskBgr = Mat(base.size(), CvType.CV_8UC4, Scalar(color[0].toDouble(), color[1].toDouble(), color[2].toDouble(), 255.0))

        // Pixels outside the region become fully transparent; maskBgr is not released because the
        // layer owns it.
        maskBgr.setTo(Scalar(0.0, 0.0, 0.0, 0.0), coloredRegion)

        coloredRegion.release()
        imgGray.release()
        kernel.release()

        (layers as CopyOnWriteArrayList<Mask>).add(Mask(maskBgr, clear=false, fillColor = color))
    }

    /**
     * Follows the same redo rule as fillPolygon. Inside the polygon all four channels are 255, so
     * when toBitmap subtracts this clear layer, saturation zeroes every overlay channel there. The
     * layer carries no colour, so collectColors skips it.
     */
    fun erasePolygon(points: ArrayList<Point>) {
        // descartar el historial de rehacer
        if (dirty) {
            (history as Stack<*>).clear()
            dirty = false
        }

        val contour = MatOfPoint()
        val contours = arrayOf(contour)
        contour.fromList(points)

        val polygon = Mat.ones((mask as Mat).size(), CvType.CV_8UC4)
        Imgproc.fillPoly(polygon, contours.asList(), Scalar(255.0, 255.0, 255.0, 255.0))

        (layers as CopyOnWriteArrayList<Mask>).add(Mask(polygon.clone(), clear = true, fillColor = null))
        polygon.release()
        contour.release()
    }

    /**
     * Uses the current Animatable value as alpha and draws nothing while it is 0 or below; when
     * the bounded flag is set, the circle is clipped to the scope's width and height.
     */
    fun drawStateLayer(scope: NodeDrawScope, radius: Float, color: Long) {
        val canvasScope = scope.canvasScope
        val alpha = ((baseMask as Animatable).value as Number).toFloat()
        if (alpha > 0.0f) {
            val tinted = Colors.withAlpha(color, alpha)
            if (dirty) {
                val width = Sizes.width(canvasScope.size())
                val height = Sizes.height(canvasScope.size())
                val state = canvasScope.state
                val previousSize = state.size()
                // The canvas is saved before clipping, and the finally block passes the state and
                // the earlier size to SnapshotRestore.restore even if drawCircle throws.
                state.canvas().save()
                try {
                    ((state.transform as Delegate).owner as CanvasState).canvas().clipRect(0.0f, 0.0f, width, height, 1)
                    DrawScopes.drawCircle(radius, 124, tinted, 0L, scope)
                } finally {
                    SnapshotRestore.restore(state, previousSize)
                }
                return
            }
            DrawScopes.drawCircle(radius, 124, tinted, 0L, scope)
        }
    }

    /**
     * Takes off the newest layer; with isCompleteReset it is discarded, otherwise it is pushed for
     * redo. Either way dirty is set, so the next edit clears the stack. Example: with layers A, B,
     * C, undo(false) leaves A, B with C on the stack. Returns false and changes nothing when no
     * layer remains.
     */
    fun undo(isCompleteReset: Boolean): Boolean {
        val layers = layers as CopyOnWriteArrayList<Mask>
        if (layers.isNotEmpty()) {
            if (isCompleteReset) {
                layers.removeAt(layers.size - 1)
            } else {
                (history as Stack<Mask>).push(layers.removeAt(layers.size - 1))
            }
            dirty = true
            return true
        }

        return false
    }

    /**
     * dirty doubles as a released flag, so only the first call does any work, and Synchronized
     * stops two concurrent calls from both passing the check. The watcher and callbacks are
     * touched only when history holds a Context.
     */
    @Synchronized
    fun release() {
        if (dirty) return
        dirty = true
        val context = history as Context?
        if (context != null) {
            (baseMask as ConnectivityWatcher).stop(context)
            context.unregisterComponentCallbacks(layers as SystemCallbacks)
        }
        (mask as WeakReference<*>).clear()
    }

    /**
     * Layers are merged in list order: a non-clear layer copies its nonzero pixels over what lies
     * below, and a clear layer subtracts. An erase therefore only removes colour from earlier
     * layers, and a fill added after an erase shows in the erased spot.
     */
    fun toBitmap(): Bitmap {
        val base = mask as Mat

        // Combinar todas las capas
        val combinedOverlay = Mat.zeros(base.size(), CvType.CV_8UC4)

        for (mask in layers as CopyOnWriteArrayList<Mask>) {
            val clearLayer = mask.clear
            val masked = mask.mask

            if (clearLayer) {
                Core.subtract(combinedOverlay, masked, combinedOverlay)
            } else {
                masked.copyTo(combinedOverlay, masked)
            }
        }


        // Dilatar para ligar las imagenes
        val dilationSize = 8.0
        val kernelDil = Imgproc.getStructuringElement(
            Imgproc.MORPH_RECT,
            Size(dilationSize, dilationSize)
        )

        // The 8x8 dilation grows each coloured area, alpha included, so it covers the edge lines
        // the flood fill stopped at; the blur then softens the borders.
        Imgproc.dilate(combinedOverlay, combinedOverlay, kernelDil)

        val blurSize = 5.0
        Imgproc.GaussianBlur(
            combinedOverlay,
            combinedOverlay,
            Size(blurSize, blurSize),
            0.0
        )

        kernelDil.release()

        val grayMask = Mat()
        // Converting to four channels lets the photo match the CV_8UC4 overlay, which the check
        // below requires.
        Imgproc.cvtColor(base, grayMask, Imgproc.COLOR_BGR2BGRA)

        if (grayMask.size() != combinedOverlay.size() || grayMask.type() != combinedOverlay.type()) {
            throw IllegalArgumentException("Base and overlay images must have the same size and type")
        }

        // una imagen blanca y negra (transiciones muy suaves) aumentas las oscuras y disminuyes luz en las luminosas
        Imgproc.cvtColor(grayMask, grayMask, Imgproc.COLOR_RGBA2GRAY)
        // Min-max normalisation maps the darkest pixel to 100 and the brightest to 255. For a
        // photo spanning 20..220, gray 120 becomes 100 + 100/200 x 155, about 178.
        Core.normalize(grayMask, grayMask, 100.0, 255.0,  Core.NORM_MINMAX)
        Imgproc.cvtColor(grayMask, grayMask,Imgproc.COLOR_GRAY2BGRA)

        // Multiplicar base × mapa de luz
        val scaleFactor = 1.0 / 255.0 // Convertir de 0..255 a 0..1
        // Each channel becomes light x overlay / 255, so light 178 on colour 200 gives about 140;
        // GRAY2BGRA set the light alpha to 255, so overlay alpha survives until the next
        // conversion drops it.
        Core.multiply(grayMask, combinedOverlay, grayMask, scaleFactor)
        Imgproc.cvtColor(grayMask, grayMask, Imgproc.COLOR_BGRA2BGR)

        // Invertir el canal alfa de overlay
        val channels = mutableListOf<Mat>()
        Core.split(combinedOverlay, channels)

        val alpha = channels[3]
        // After inversion, any overlay alpha below 255 becomes nonzero, so copyTo restores the
        // original photo pixel wherever the overlay is not fully opaque, including blurred
        // borders.
        Core.bitwise_not(alpha, alpha)

        // Copiar base al overlay usando la máscara alpha
        base.copyTo(grayMask, alpha)

        // Convertir a Bitmap
        val bitmap = Bitmap.createBitmap(grayMask.width(), grayMask.height(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(grayMask, bitmap)

        grayMask.release()
        combinedOverlay.release()
        channels.forEach { it.release() }
        alpha.release()

        return bitmap
    }

    /**
     * Gathers fill colours of non-clear layers still in the list, not those on the undo stack.
     * HashSet compares arrays by identity, so equal but separate arrays are both kept.
     */
    fun collectColors(): HashSet<Array<Int>> {
        val colorSet = HashSet<Array<Int>>()
        for (mask in layers as CopyOnWriteArrayList<Mask>) {
            val fillColor = mask.fillColor
            if (!mask.clear && fillColor != null) {
                colorSet.add(fillColor)
            }
        }
        return colorSet
    }

    /**
     * Returns bits: bit 0 is tracker.dispatch's answer, and bit 1 is set when result.b is false
     * and some change moved and was consumed, so 3 means both. dirty blocks re-entry, so a nested
     * call returns 0.
     */
    fun layoutPass(pass: PassHandle, view: AndroidComposeView, hasCached: Boolean): Int {
        val tracker = baseMask as PathTracker
        val hitResult = history as HitResult
        var needsPlacement = 0
        var needsInteractionUpdate = 0

        if (dirty) { // para evitar que este pase de nuevo
            return needsPlacement
        }

        try {
            dirty = true

            val result = (layers as Delegate).produce(pass, view)
            val placeable = result.c as UnsafeYieldingList
            val size = placeable.size()

            // true solo si ningún cambio tiene d ni h activos
            var coordinatesAreDirty = true
            // If no change is pressed now or was pressed before, every change is hit-tested below;
            // otherwise only changes that just went down are tested.
            for (i in 0 until size) {
                val item = placeable.valueAt(i) as PointerChange
                if (item.pressed) {
                    coordinatesAreDirty = false
                }
                if (item.previousPressed) {
                    coordinatesAreDirty = false
                }
            }

            val iterSize = placeable.size()
            for (i in 0 until iterSize) {
                val item = placeable.valueAt(i) as PointerChange
                if (!coordinatesAreDirty && !Pointers.changedToDown(item)) {
                    continue
                }
                (mask as HitTarget).place(item.position, hitResult, item.type, true)
                if (!hitResult.hits.isEmpty()) {
                    tracker.addPath(item.id, hitResult, Pointers.changedToDown(item))
                    hitResult.clear()
                }
            }

            needsPlacement = if (tracker.dispatch(result, hasCached)) 0b1 else 0b0

            if (!result.b) {
                for (i in 0 until placeable.size()) {
                    val placeable1 = placeable.valueAt(i) as PointerChange

                    if (!Mesh.isEqual(Pointers.positionChange(placeable1, true), 0L) && placeable1.isConsumed()) {
                        needsInteractionUpdate = 0b1
                    }
                }
            }
        }
       finally {
            // Reset in finally so that a pass which throws does not block every later pass.
            dirty = false
        }

        return needsPlacement or (needsInteractionUpdate shl 1)
    }


    /**
     * Enter, Focus and Start events are added; Exit, Unfocus, Stop and Cancel remove their e.item
     * by equality; any other event returns before animating. history remembers the event already
     * shown, so an unchanged top event starts no new animation.
     */
    fun onItemChanged(e: ReadListEvent, scope: CoroutineScope) {
        val items = layers as ArrayList<ReadListEvent>
        when(e) {
            is EnterEvent -> {
                items.add(e)
            }
            is ExitEvent -> {
                items.remove(e.item)
            }
            is FocusEvent -> {
                items.add(e)
            }

            is UnfocusEvent -> {
                items.remove(e.item)
            }

            is StartEvent -> {
                items.add(e)
            }

            is StopEvent -> {
                items.remove(e.item)
            }

            is CancelEvent -> {
                items.remove(e.item)
            }

            else -> return
        }

        val last = items.lastOrNull()

        if(history != last) {
            if(last != null) {
                val p = (mask as () -> StateAlphas).invoke()

                // The target alpha follows the type of e, not of last, so a removal that leaves
                // another event on top animates toward 0; the duration follows last, 45 ms for
                // Focus or Start.
                val previousRadius = when(e) {
                    is EnterEvent -> p.enterAlpha
                    is FocusEvent -> p.focusAlpha
                    is StartEvent -> p.startAlpha
                    else -> 0.0f
                }

                val selectRadiusSpec = when(last) {
                    is EnterEvent -> DefaultSpecs.none
                    is FocusEvent -> TweenSpec(durationMillis = 45, easing = Easings.standard)
                    is StartEvent -> TweenSpec(durationMillis = 45, easing = Easings.standard)
                    else -> DefaultSpecs.none
                }

                scope.launch {
                    (baseMask as Animatable).animateTo(previousRadius, selectRadiusSpec)
                }
            } else {
                // With nothing active the alpha goes to 0, taking 150 ms only when the event shown
                // last was a Start.
                val selectRadiusSpec = when(history) {
                    is EnterEvent -> DefaultSpecs.none
                    is FocusEvent -> DefaultSpecs.none
                    is StartEvent -> TweenSpec(durationMillis = 150, easing = Easings.standard)
                    else -> DefaultSpecs.none
                }

                scope.launch {
                    (baseMask as Animatable).animateTo(0.0f, selectRadiusSpec)
                }
            }

            history = last
        }
    }


    // ---------------------- TabLayoutMediator integration  ----------------------

    fun attach() {
        // A second call throws, and a missing adapter throws before dirty is set, so attach can be
        // retried; history keeps the adapter because populateTabs reads it from there.
        val tabLayout = mask as TabLayout
        val viewPager = baseMask as ViewPager2
        if (dirty) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        history = viewPager.adapter
        if (history == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }



        dirty = true

        (viewPager.c.b as ArrayList<Any>).add(TabPageChangeListener(tabLayout))

        val onTabSelectedListener = PagerTabSelectedListener(viewPager)
        val selectedListeners = tabLayout.U0
        // contains compares against a newly created listener, so a repeat add is skipped only if
        // PagerTabSelectedListener equality matches it.
        if (!selectedListeners.contains(onTabSelectedListener)) {
            selectedListeners.add(onTabSelectedListener)
        }

        (history as TabPagerAdapter).observable.registerObserver(AdapterDataObserver(1, this))

        // Tabs are built only after the listeners and observer are registered; the pager's current
        // item then goes to tabLayout.h.
        populateTabs()

        tabLayout.h(viewPager.currentItem, 0f, true, true, true)
    }

    /**
     * Calls tabLayout.f(), then for each adapter index takes a tab from tabLayout.e(), lets the
     * configurator set it up, and appends it to b and to tabLayout.d. With no adapter, only f()
     * runs.
     */
    fun populateTabs() {
        val tabLayout = mask as TabLayout
        tabLayout.f()
        val b = tabLayout.b

        val adapter = history as TabPagerAdapter?
        if (adapter != null) {
            val adapterCount = adapter.count()
            for (i in 0 until adapterCount) {
                val tab = tabLayout.e()

                (layers as TabConfigurator).configure(tab, i)

                // indexToAdd equals b.size, so the renumbering loop below has nothing to visit and
                // tabLayout.a is set to -1 on every pass.
                val indexToAdd: Int = b.size

                require(tab.parent == tabLayout) { "Tab belongs to a different TabLayout." }

                tab.tabPosition = indexToAdd
                b.add(indexToAdd, tab)

                var selectedIndex = -1
                for (z in indexToAdd + 1 until b.size) {
                    if ((b.get(z) as Tab).position == tabLayout.a) {
                        selectedIndex = z
                    }
                    (b.get(z) as Tab).tabPosition = z
                }
                tabLayout.a = selectedIndex

                val tabView: TabView = tab.view
                tabView.setSelected(false)
                tabView.setActivated(false)

                val vgInsertionIndex = tab.position
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                // When B is 1 and tabGravity is 0, width 0 with weight 1 makes the tabs share the
                // LinearLayout row equally.
                if (tabLayout.B == 1 && tabLayout.tabGravity == 0) {
                    lp.width = 0
                    lp.weight = 1.0f
                } else {
                    lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    lp.weight = 0.0f
                }
                tabLayout.d.addView(tabView, vgInsertionIndex, lp)
            }

            if (adapterCount > 0) {
                val viewPager = baseMask as ViewPager2
                val lastItem = tabLayout.getTabCount() - 1
                // The pager item is clamped to the last tab, so a pager at 7 with 5 tabs selects
                // index 4; g receives null when the index is out of range.
                val currItem = Math.min(viewPager.getCurrentItem(), lastItem)
                if (currItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.g(
                        if (currItem >= 0 && currItem < tabLayout.getTabCount()) b.get(currItem) as Tab else null,
                        true
                    )
                }
            }
        }
    }

    // ---------------------- the paint engine under the names its callers use ----------------------

    /** The paint layers, oldest first (the bitmap constructor). */
    @Suppress("UNCHECKED_CAST")
    val layerList: CopyOnWriteArrayList<Mask> get() = layers as CopyOnWriteArrayList<Mask>

    /** The layers undo took off, newest on top: what redo brings back. */
    @Suppress("UNCHECKED_CAST")
    val undoStack: Stack<Mask> get() = history as Stack<Mask>

    /** Whether an undo happened since the last edit, so the next edit drops [undoStack]. */
    var hasRedo: Boolean
        get() = dirty
        set(value) {
            dirty = value
        }

    /** The photo as an RGB Mat. */
    val sourceMat: Mat get() = mask as Mat

    /** Puts the layer undo took off last back on the image; false when there is none. */
    fun redo(): Boolean {
        // The layer is appended back, so undo followed by redo restores the original order. dirty
        // stays set, so after undoing C and then B, one redo restores B and a new fill drops C.
        val stack = undoStack
        if (stack.isEmpty()) return false
        layerList.add(stack.pop())
        return true
    }

    /**
     * Copies any List into an ArrayList and delegates; an ArrayList argument resolves to the more
     * specific overload above, so these overloads never call themselves.
     */
    fun fillPolygon(points: List<Point>, color: Array<Int>) = fillPolygon(ArrayList(points), color)

    fun erasePolygon(points: List<Point>) = erasePolygon(ArrayList(points))
}
