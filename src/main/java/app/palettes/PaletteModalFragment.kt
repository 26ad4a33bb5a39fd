/*
 * Hosts the palette picker as a fragment whose content is drawn with Compose. s() obtains the
 * PaletteRepository view model, derives languageAllowed from a locale string and, for non-premium
 * users, starts loading a rewarded ad. t() returns a ComposeView rooted at PaletteContentLambda
 * kind 1. PaletteActionHandler and PaletteContentLambda share the fields isPaletteVisible,
 * selectedIndex, hasPendingPick and pendingPaletteIndex, and z() reads the pending pick to post a
 * deferred task.
 */
package app.palettes

import com.mineto.wallpaper.R
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.internal.ads.g2_2
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.utils.BaseClass
import app.wallpaper.actions.CallbackAdapter as RestartLambda
import app.prefs.AppContextHolder
import runnables.DeferredTask
import app.ads.AdManager
import app.analytics.Analytics
import java.util.Locale

class PaletteModalFragment : E2.D_2() {

    /**
     * Assigned in s(); reading it earlier throws UninitializedPropertyAccessException.
     * AdWatchedCallback and PaletteContentLambda both read its uiState.
     */
    lateinit var paletteViewModel: PaletteRepository

    /**
     * PaletteActionHandler sets this to true. While it is true, PaletteContentLambda kind 0 adds
     * D1_2.WatchAdOffer.
     */
    val isPaletteVisible = F0.b_2.r(false)

    val selectedIndex = F0.g0_2(-1)

    var languageAllowed: Boolean = false

    /**
     * Set together with pendingPaletteIndex on the first allowed pick in PaletteActionHandler.
     * From then on, allowed picks skip the paywall and show the offer instead.
     */
    var hasPendingPick: Boolean = false

    /**
     * -1 means no pick is pending; z() posts its task only for values of 0 or more.
     */
    var pendingPaletteIndex: Int = -1

    /**
     * Matched against the lowercased locale string in s(); only an exact match sets
     * languageAllowed.
     */
    val eligibleLanguageCodes: List<String> = listOf("in", "pk", "bd", "id")

    /**
     * Six lists of six colors each, parsed once per fragment instance. AdWatchedCallback indexes
     * them by paletteIndex when the view model state has no palettes.
     */
    @JvmField
    val paletteColorSets: List<List<Int>> = listOf(listOf(Color.parseColor("#0A54E4"), Color.parseColor("#51A0FF"), Color.parseColor("#89D9F3"), Color.parseColor("#9FDDF3"), Color.parseColor("#C1EEFB"), Color.parseColor("#E3F3FD")), listOf(Color.parseColor("#A8E6CF"), Color.parseColor("#D6E9C6"), Color.parseColor("#DDFFEF"), Color.parseColor("#F8F5E1"), Color.parseColor("#FFD1A3"), Color.parseColor("#FFEAD1")), listOf(Color.parseColor("#CF68FF"), Color.parseColor("#D782FF"), Color.parseColor("#E1A2FE"), Color.parseColor("#F5C0FF"), Color.parseColor("#F8E8FF"), Color.parseColor("#FFFFFF")), listOf(Color.parseColor("#FF89C4"), Color.parseColor("#F4C2C2"), Color.parseColor("#F8AFA6"), Color.parseColor("#E6AAC7"), Color.parseColor("#D79293"), Color.parseColor("#F4DCDD")), listOf(Color.parseColor("#FFFDD0"), Color.parseColor("#D2B48C"), Color.parseColor("#FFE5B4"), Color.parseColor("#CC5500"), Color.parseColor("#E17629"), Color.parseColor("#FF9B53")), listOf(Color.parseColor("#A7DF35"), Color.parseColor("#BFD779"), Color.parseColor("#C9A47F"), Color.parseColor("#C4D4A6"), Color.parseColor("#F4A460"), Color.parseColor("#F8F5E1")))

    override fun s(bundle: Bundle?) {
        super.s(bundle)

        val vmStore = viewModelStore
        val factory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras

        // The key is the default-key prefix plus PaletteRepository's qualified name. A class
        // without a qualified name throws IllegalArgumentException before any lookup.
        val helper = H4.n_2(vmStore, factory, extras)
        val modelClass = PaletteRepository::class

        val defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels"))

        val viewModel = helper.m(modelClass, defaultKey)

        paletteViewModel = viewModel as PaletteRepository

        val locale = com.bumptech.glide.c_2.f(I())
        // Examples: "PK" becomes "pk" and is allowed, and "us" is not in the list. An empty result
        // is replaced by "in" and so is allowed.
        var countryCode = locale.lowercase(Locale.ROOT)

        countryCode = if (countryCode.isEmpty()) "in" else countryCode

        languageAllowed = eligibleLanguageCodes.contains(countryCode)

        // Premium users skip ad setup entirely.
        if (!isPremium()) {
            AdManager.initialize(I())
            AdManager.loadRewardedAd(I())
        }
    }

    /**
     * Each call makes a new ComposeView whose root content is PaletteContentLambda kind 1, which
     * nests kind 0.
     */
    override fun t(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val ctx = I()

        val composeView = ComposeView(ctx)

        composeView.setContent(N0.e_2(PaletteContentLambda(this, 1), true, -1319115532))

        return composeView
    }

    /**
     * Besides setting F_3, it tags the BaseClass application's cachedValue with "palette_modal".
     * When a pick is pending, it schedules a deferred task.
     */
    override fun z() {
        F_3 = true

        val app = c()?.getApplication()
        (app as? BaseClass)?.cachedValue = "palette_modal"

        // All four conditions must hold: a pending pick, a non-premium user, an index of 0 or more
        // and languageAllowed. DeferredTask then runs 500 ms later on the main looper.
        if (hasPendingPick && !isPremium()) {
            val idx = pendingPaletteIndex
            if (idx >= 0 && languageAllowed) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(DeferredTask(13, this), 500L)
            }
        }
    }

    /**
     * Draws a full-size box with the surface_container background. Inside it sits a column of
     * height 470 plus insets.e().d, holding a list with 8 spacing and 16 padding whose items come
     * from PaletteListContent2. An empty palette list state and an index state of -1 are created
     * once and handed to that list.
     */
    fun PaletteSheetContent(
        colorSets: List<List<Int>>,
        showWatchAdForNonPremium: Boolean,
        onPaletteSelected: (List<Int>) -> Unit,
        onWatchAd: (Int) -> Unit,
        onProClick: (Int) -> Unit,
        composer: F0.o_2,
        changedFlags: Int
    ) {
        composer.X(688646865)
        // Each parameter adds its higher bit (4, 32, 256, 2048, 16384 or 131072) when its composer
        // check is true, and its lower bit otherwise. changedFlags is always ORed in unchanged.
        val updatedFlags = changedFlags or (if (composer.i(colorSets)) 4 else 2) or (if (composer.h(showWatchAdForNonPremium)) 32 else 16) or
            (if (composer.i(onPaletteSelected)) 256 else 128) or (if (composer.i(onWatchAd)) 2048 else 1024) or
            (if (composer.i(onProClick)) 16384 else 8192) or (if (composer.i(this)) 131072 else 65536)
        // Drawing is skipped only when composer.A() is true and the masked flags equal 74898. That
        // value is the sum 2 + 16 + 128 + 1024 + 8192 + 65536, so every field must show only its
        // lower bit and bit 1 must be clear.
        if ((updatedFlags and 74899) == 74898 && composer.A()) {
            composer.Q()
        } else {
            composer.V(-1327593519)
            var accessor = composer.K()
            val equal = F0.k_2.a
            // Each remembered slot is compared with the F0.k_2.a marker. Only on a match is a
            // fresh state created and stored with g0.
            if (accessor === equal) {
                accessor = F0.b_2.r(emptyList<Any>())
                composer.g0(accessor)
            }
            val palettesState = accessor as F0.b0_2<Any?>
            var accessor2 = P2.a_2.f(composer, false, -1327590976)
            if (accessor2 === equal) {
                accessor2 = F0.g0_2(-1)
                composer.g0(accessor2)
            }
            val indexState = accessor2 as F0.g0_2
            composer.p(false)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, f6.e_2.e(R.color.surface_container, composer), Y0.k_2.a)
            val boxPolicy = m0.o_2.d(R0.c_2.a, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = R0.a_2.c(composer, backgroundModifier)
            val constructor = p1.j_2.b
            composer.Z()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = p1.j_2.f
            F0.b_2.v(composer, setMeasurePolicy, boxPolicy)
            val setLocalMap = p1.j_2.e
            F0.b_2.v(composer, setLocalMap, localMap)
            val setCompositeKeyHash = p1.j_2.g
            if (composer.O || composer.K() != compositeKeyHash) {
                g2_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = p1.j_2.d
            F0.b_2.v(composer, setModifier, materialized)
            val modifier = androidx.compose.foundation.layout.c_2.a
            val insets = m0.H_2.e(composer).g
            val density = composer.k(q1.f0_2.h) as M1.c_2
            val sheetModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.b(modifier, 470f + insets.e().d), 0f, 0f, 0f, 0f, 7)
            val columnPolicy = m0.r_2.a(m0.i_2.c, R0.c_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnModifier = R0.a_2.c(composer, sheetModifier)
            composer.Z()
            if (composer.O) composer.l(constructor) else composer.j0()
            F0.b_2.v(composer, setMeasurePolicy, columnPolicy)
            F0.b_2.v(composer, setLocalMap, columnLocalMap)
            if (composer.O || composer.K() != columnKeyHash) g2_2.r(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            F0.b_2.v(composer, setModifier, columnModifier)
            val spacing = 8f
            val listModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, spacing, 16f)
            val arrangement = m0.i_2.g(spacing)
            composer.V(1306862051)
            // The list lambda is rebuilt when composer.i reports colorSets or this, or when a
            // masked flag field shows its higher bit. For example, (updatedFlags and 112) == 32
            // covers showWatchAdForNonPremium.
            val zChanged = composer.i(colorSets) or composer.i(this) or ((updatedFlags and 112) == 32) or ((updatedFlags and 896) == 256) or ((updatedFlags and 7168) == 2048) or ((updatedFlags and 57344) == 16384)
            var rememberedLambda = composer.K()
            if (zChanged || rememberedLambda === equal) {
                val composable = PaletteListContent2(colorSets, this, showWatchAdForNonPremium, indexState, onPaletteSelected, onWatchAd, onProClick, palettesState)
                composer.g0(composable)
                rememberedLambda = composable
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = rememberedLambda as (Any?) -> Unit
            composer.p(false)
            H4.f_2.a(listModifier, null, null, arrangement, null, null, false, null, listContent, composer, 24582)
            // There is one p(true) for each of the two composer.Z() calls opened above: the column
            // first, then the box.
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = PaletteThreeLambda(this, colorSets, showWatchAdForNonPremium, onPaletteSelected, onWatchAd, onProClick, changedFlags)
        }
    }

    fun PaletteRow(
        colors: List<Int>,
        showWatchAdForNonPremium: Boolean,
        paletteIndex: Int,
        isSelected: Boolean,
        onSelect: () -> Unit,
        composer: F0.o_2,
        changedFlags: Int
    ) {
        composer.X(1694329258)
        // Unlike PaletteSheetContent, each composer check runs only when that parameter's bits in
        // changedFlags are zero; otherwise changedFlags already supplies them.
        var updatedFlags = if ((changedFlags and 6) == 0) (if (composer.i(colors)) 4 else 2) or changedFlags else changedFlags
        if ((changedFlags and 48) == 0) {
            updatedFlags = updatedFlags or (if (composer.h(showWatchAdForNonPremium)) 32 else 16)
        }
        if ((changedFlags and 384) == 0) {
            updatedFlags = updatedFlags or (if (composer.e(paletteIndex)) 256 else 128)
        }
        if ((changedFlags and 3072) == 0) {
            updatedFlags = updatedFlags or (if (composer.h(isSelected)) 2048 else 1024)
        }
        if ((changedFlags and 24576) == 0) {
            updatedFlags = updatedFlags or (if (composer.i(onSelect)) 16384 else 8192)
        }
        // Skipped only when composer.A() is true and the masked flags equal 9362, the sum 2 + 16 +
        // 128 + 1024 + 8192 of the lower bits.
        if ((updatedFlags and 9363) == 9362 && composer.A()) {
            composer.Q()
        } else {
            composer.V(1783321959)
            // Only the selected row is tinted; the others use the Y0.n_2.h color.
            val backgroundColor = if (isSelected) f6.e_2.e(R.color.palette_row_tint, composer) else Y0.n_2.h
            composer.p(false)
            val modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.a, null, onSelect, 7)
            val roundedModifier = t0.e_2.a(10f)
            val surfaceModifier = S5.g_2.d(modifier, 2f, backgroundColor, roundedModifier)
            val colorScheme = C0.i1_2.g(composer)
            val textColor = f6.e_2.e(R.color.palette_row_text, composer)
            val cardColors = colorScheme.a(textColor, colorScheme.b, colorScheme.c, colorScheme.d)
            val roundedShape = t0.e_2.a(8f)
            // The card body is AdCardContent, built from showWatchAdForNonPremium, paletteIndex
            // and colors, and the card's text color comes from R.color.palette_row_text.
            C0.i1_2.c(
                surfaceModifier,
                roundedShape,
                cardColors,
                C0.i1_2.i(0f, 0f, 0f, 0f, 62),
                N0.k_2.d(1827762296, AdCardContent(showWatchAdForNonPremium, paletteIndex, colors), composer),
                composer,
                0x30000,
                0x10
            )
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = PaletteFourLambda(this, colors, showWatchAdForNonPremium, paletteIndex, isSelected, onSelect, changedFlags)
        }
    }

    /**
     * Draws a full-size surface_container box holding C0.g1_2.a in the palette_row_tint color.
     * PaletteContentLambda calls this with i = 0 while state.isLoading is true, so there the skip
     * depends only on composer.A().
     */
    fun HeaderContent(i: Int, composer: F0.o_2) {
        composer.X(-1415044344)

        if ((i and 1) == 0 && composer.A()) {
            composer.Q()
        } else {
            val bgModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c,
                f6.e_2.e(R.color.surface_container, composer),
                Y0.k_2.a
            )

            val boxPolicy = m0.o_2.d(R0.c_2.e, false)

            val compositeKeyHash = composer.P
            val currentLocalMap = composer.m()
            val materialized = R0.a_2.c(composer, bgModifier)

            val constructor = p1.j_2.b
            composer.Z()

            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }

            F0.b_2.v(composer, p1.j_2.f, boxPolicy)

            F0.b_2.v(composer, p1.j_2.e, currentLocalMap)

            val setCompositeKeyHash = p1.j_2.g
            if (composer.O || composer.K() != compositeKeyHash) {
                g2_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            F0.b_2.v(composer, p1.j_2.d, materialized)

            C0.g1_2.a(null, f6.e_2.e(R.color.palette_row_tint, composer), 0.0f, 0L, 0, composer, 0, 29)

            composer.p(true)
        }

        val scope = composer.s()
        scope?.let {
            it.d = RestartLambda(this, i, 6)
        }
    }

    /**
     * Does nothing unless c() is a DisplayImageActivity with a non-null paletteSheet, in which
     * case S() is called on that sheet. Both palette-applying paths call this after their
     * setPalette step.
     */
    fun refreshActivityState() {
        val hostActivity = c()

        val actual = if (hostActivity is DisplayImageActivity) {
            hostActivity
        } else {
            null
        }

        if (actual != null) {
            actual.paletteSheet?.S()
        }
    }

    companion object {
        /**
         * Returns without starting anything when c() is null. The same source string goes to both
         * the analytics event and the Intent extra.
         */
        fun openPaywall(fragment: PaletteModalFragment) {
            Analytics.logSourcedEvent("paywall_viewed", "palette_modal: Pro palette clicked", null)

            val nextActivity = Intent(fragment.c() ?: return, Subscription::class.java)
            nextActivity.putExtra("source", "palette_modal: Pro palette clicked")

            fragment.c()?.startActivity(nextActivity)
        }

        @JvmStatic
        fun isPremium(): Boolean {
            val sharedPref = AppContextHolder.sharedPref
            val default = sharedPref.getBoolean("isPremium", false)

            return default
        }
    }
}
