package app.ui3

import adflags.FlagRegistry
import adlog.AdLog
import adsruntime.AdsRuntime
import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Pair
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ads.util.ListUtils
import camera.ZoomSource
import cameracompat.CharacteristicsCompat
import collection.GrowableArray
import com.bumptech.glide.f_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.m
import com.google.android.gms.internal.ads.r7_2
import com.google.android.gms.internal.ads.xw
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import config.Components
import delegate.ActivityDelegate
import di.Factory
import di.InstanceFactory
import elements.ElementSource
import elements.SessionElement
import events.Event
import flows.StateFlows
import flows.ValueFlow
import fonts.TypefaceCallback
import inject.Provider
import insets.ControllerImpl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumSet
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import loaders.CachingLoader
import loaders.ExpiringCache
import loaders.FetcherFactory
import loaders.Loader
import loaders.LoaderCache
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.UriLoader
import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback
import messaging.MessagePort
import nodes.Node
import pipeline.Pipeline
import pipeline.Sink
import prefs.StoreDefaults
import prefs.StoreFileProvider
import runtime.States
import signals.SignalGenerator
import signals.WebViewResult
import stages.Stage
import stores.StoreFactory
import support.Registry
import tasks.TaskRunner
import textstyle.FontHolder
import units.TextUnits
import units.UnitTypes
import v2.FinalPhase
import v2.InitialPhase
import v2.OpenPhase
import v2.Phase
import v2.RankedPhase

/**
 * Each instance serves one role. tag records which constructor built it, and value's type depends
 * on that role. Every override casts value to the type its own role needs, so calling a method
 * meant for another role throws ClassCastException.
 */
class TaggedHolder : Provider, xw, ObjectConstructor<Any>, ElementSource, PresenterCallback, MenuCallback,
    TypefaceCallback, ZoomSource, Factory, LoaderFactory, FetcherFactory {
    constructor(i: Int, o1: Any?) {
        tag = i
        value = o1
    }

    constructor(b: Registry, map: LinkedHashMap<*, *>) {
        tag = 1
        this.value = b
    }

    /**
     * The map is copied before wrapping, so later changes to f.b do not show through.
     */
    constructor(f: f_2) {
        tag = 4
        this.value = Collections.unmodifiableMap(HashMap(f.b as HashMap<*, *>))
    }

    /**
     * Tags not listed here leave value null.
     */
    constructor(i: Int) {
        tag = i
        when (i) {
            16 -> value = GrowableArray(arrayOfNulls<Node>(16))
            19 -> value = StateFlows.create(InitialPhase.instance)
            22 -> value = States.mutableOf(false)
            26 -> value = LoaderCache(7)
            27 -> value = ExpiringCache(0, 500L)
        }
    }

    constructor(z: Boolean) {
        tag = 25
        value = AtomicBoolean(z)
    }

    constructor(d: View) {
        tag = 13
        // From API 30 (R) on, value is a ControllerImpl. Below that, it is an f_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ControllerImpl(10, d)
            controller.view = d
            this.value = controller
        } else {
            this.value = f_2(10, d)
        }
    }

    /**
     * Every call builds a new store from the application context held in value.
     */
    override fun get(): Any {
        val appContext = (value as InstanceFactory).instance as Context
        return StoreFactory.create(MessagePort(StoreDefaults.fallback), StoreFileProvider(appContext, 1))
    }

    override fun get(i1: Int): SessionElement {
        return value as SessionElement
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
    }

    /**
     * A missing or below-1 maximum is reported as 1, so the range never falls below getMinZoom.
     * Example: a reported 0.5 becomes 1.0.
     */
    override fun getMaxZoom(): Float {
        val maxZoom = (value as CharacteristicsCompat).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            return 1.0F
        }
        if (maxZoom < 1.0F) {
            return 1.0F
        }
        return maxZoom
    }

    override fun getMinZoom(): Float {
        return 1.0F
    }

    override fun onMenuModeChanged(menu: MenuModel, z: Boolean) {
        (value as ActivityDelegate).closeActionMenu(menu)
    }

    override fun createSnapshot(): Any {
        val components = value as Components
        return Pipeline(
            components.firstStage as Stage,
            components.secondStage as Stage,
            components.thirdStage as Stage,
            components.fourthStage as Stage,
            components.firstSink as Sink,
            components.secondSink as Sink,
            components.runner as TaskRunner
        )
    }

    /**
     * Only tag 26 reuses the LoaderCache created in its constructor. Every other tag wraps this
     * holder in a UriLoader.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (tag) {
            26 -> CachingLoader(1, value as LoaderCache)
            else -> UriLoader(this)
        }
    }

    override fun onTypefaceLoaded(typeface: Typeface) {
        val holder = value as FontHolder
        if (holder.applyTypeface(typeface)) {
            holder.refresh(false)
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).z
        return listener != null && ((listener as MessagePort).target as Toolbar).G.a()
    }

    override fun openFetcher(uri: Uri): e_2 {
        return m(1, uri, value as ContentResolver)
    }

    override fun onEvent(event: Event) {
    }

    override fun onStart() {
    }

    override fun onMenuOpened(menu: MenuModel): Boolean {
        // Returns true whether or not the window has a callback.
        val callback = (value as ActivityDelegate).window.getCallback()
        callback?.onMenuOpened(108, menu)
        return true
    }

    fun writeByte2(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    override fun onMenuClosed(menu: MenuModel) {
        (value as ActionMenuView).u?.onMenuClosed(menu)
    }

    fun writeFloat2(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    /**
     * Only EnumSet<E> with a concrete class as E is accepted. Raw types, wildcards and type
     * variables throw JsonIOException. The set returned is empty.
     */
    override fun construct(): Any {
        val type = value as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    // Writes the unit kind as a byte, followed by the value unless the unit is unspecified.
    fun writeColor(value: Long) {
        // Kind 0 marks an unspecified unit. The byte always comes first, and the float follows
        // only when the raw type is non-zero.
        val type = TextUnits.rawType(value)
        var kind = 0
        if (!UnitTypes.isSame(type, 0L)) {
            // These constants equal 1 shl 32 and 2 shl 32.
            if (UnitTypes.isSame(type, 4294967296L)) {
                kind = 1
            } else if (UnitTypes.isSame(type, 8589934592L)) {
                kind = 2
            }
        }
        writeByte2(kind.toByte())

        if (!UnitTypes.isSame(TextUnits.rawType(value), 0L)) {
            writeFloat2(TextUnits.value(value))
        }
    }

    fun removeChildAt(index: Int) {
        val recyclerView = (this.value as RecyclerView)
        val childAt = recyclerView.getChildAt(index)

        // The animation is cleared before removal. removeViewAt still runs when no child exists at
        // the index.
        if (childAt != null) {
            recyclerView.r(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    fun getState(): Phase {
        return (value as ValueFlow).getValue() as Phase
    }

    // Lock-free update: ranked phases only move to a higher rank and final phases are kept.
    fun setState(newState: Phase) {
        // Retries whenever another thread changes the value between the read and compareAndSet. A
        // ranked phase only moves up: at rank 3, a new rank-2 phase keeps the current one. A final
        // phase is never replaced, and a null value throws.
        val flow = value as ValueFlow
        do {
            val state = flow.getValue()
            val current = state as Phase?
            val next = when {
                current is OpenPhase || current == InitialPhase.instance -> newState
                current is RankedPhase -> if (newState.rank > current.rank) newState else current
                current is FinalPhase -> current
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!flow.compareAndSet(state, next))
    }

    /**
     * The failure is reported and logged, and an "sgf" event is posted with the retry count before
     * any increment.
     */
    override fun zza(e: Throwable) {
        AdsRuntime.instance.errorReporter.report(
            "SignalGeneratorImpl.initializeWebViewForSignalCollection",
            e
        )
        val generator = value as SignalGenerator
        val pairs = arrayOf(
            Pair("sgf_reason", e.message),
            Pair("se", "query_g"),
            Pair("ad_format", "BANNER"),
            Pair("rtype", Integer.toString(6)),
            Pair("scar", "true"),
            Pair("sgi_rn", Integer.toString(generator.retryCount.get()))
        )
        ListUtils.postAdEvent(generator.eventContext, "sgf", *pairs)
        AdLog.error("Failed to initialize webview for loading SDKCore. ", e)
        val registry = FlagRegistry.instance
        // A retry needs flag J9 on and no successful initialization yet. getAndIncrement returns
        // the old count, so a K9 limit of 3 allows retries at counts 0, 1 and 2. The count still
        // rises when no retry follows.
        if ((registry.flags.get(r7_2.J9) as Boolean) && !generator.initialized.get()) {
            val andIncrement = generator.retryCount.getAndIncrement()
            if (andIncrement < (registry.flags.get(r7_2.K9) as Int)) {
                generator.retryInitialization()
            }
        }
    }

    override fun zzb(response: Any?) {
        val result = response as WebViewResult?
        AdLog.debug("Initialized webview successfully for SDKCore.")
        // With J9 off, no success event is posted and initialized stays false.
        if (FlagRegistry.instance.flags.get(r7_2.J9) as Boolean) {
            val generator = value as SignalGenerator
            val pairs = arrayOf(
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", Integer.toString(6)),
                Pair("scar", "true"),
                Pair("sgi_rn", Integer.toString(generator.retryCount.get()))
            )
            ListUtils.postAdEvent(generator.eventContext, "sgs", *pairs)
            generator.initialized.set(true)
        }
    }

    val tag: Int
    var value: Any? = null
}
