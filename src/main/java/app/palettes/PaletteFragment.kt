/*
 * Shows the palette screen. It inflates a view layout and logs the view. It wires a close label
 * and a premium banner, then fills two Compose views: one with the stored current colours and one
 * with the saved palettes. renderPaletteList draws a LazyColumn whose content comes from
 * PaletteListContent. Each row goes through PaletteItemContent, which calls back into
 * renderColorRow to draw a bordered card around a ColorRowContent strip. Selection is compared by
 * index.
 */
package app.palettes

import app.analytics.Analytics
import app.settings.FeatureFlags
import app.paywall.MultiActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineto.wallpaper.R
import com.mineto.wallpaper.utils.BaseClass

class PaletteFragment : E2.D_2() {

    private val paletteList = ArrayList<Palette>()

    /**
     * Held as Compose state, so composables that read it recompose when it changes. It starts at
     * -1, which no list position can equal.
     */
    val selectedIndex = mutableIntStateOf(-1)

    /** Same state as [selectedIndex]. */
    @JvmField
    val selectedIndexState = selectedIndex

    private val savedColorList = ArrayList<Int>()

    @Composable
    fun renderColorRow(colors: List<Int>, isSelected: Boolean, onSelect: () -> Unit) {
        // Selection changes only the border colour: violet for the selected row and
        // Color.Unspecified for the others, so every row keeps the same layout.
        val selectedColor = if (isSelected) Color(requireContext().getColor(R.color.violet)) else Color.Unspecified
        // Modifier order matters here. The 4 dp padding comes first, so the tap area and the
        // border sit inside it. The border's corners are 10 percent of the shorter side, while the
        // card's corners are 8 percent.
        val modifier = Modifier.fillMaxWidth().padding(4.dp).clickable(onClick = onSelect)
            .border(2.dp, selectedColor, RoundedCornerShape(10))
        val cardColors = CardDefaults.cardColors()
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8),
            colors = cardColors.copy(containerColor = Color(requireContext().getColor(R.color.palette_card_background))),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            ColorRowContent(0, colors)()
        }
    }

    /** [renderColorRow] as compiled callers call it, with the composer and changed flags. */
    @Composable
    fun renderColorRow(colors: List<Int>, isSelected: Boolean, onSelect: () -> Unit, composer: F0.o_2, changed: Int) =
        renderColorRow(colors, isSelected, onSelect)

    /** [renderPaletteList] as compiled callers call it, with the composer and changed flags. */
    @Composable
    fun renderPaletteList(
        palettes: List<List<Int>>,
        selectedIdx: Int,
        onPaletteSelected: (Int, List<Int>) -> Unit,
        composer: F0.o_2,
        changed: Int,
    ) = renderPaletteList(palettes, selectedIdx, onPaletteSelected)

    @Composable
    fun renderPaletteList(palettes: List<List<Int>>, selectedIdx: Int, onPaletteSelected: (Int, List<Int>) -> Unit) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The bottom inset comes in pixels and is turned into dp before it is added to the
            // fixed list height
            val density = LocalDensity.current
            // For example, a 126 px bottom bar at density 3.0 adds 42 dp, so the column is 362 dp
            // tall.
            val bottomInset = WindowInsets.systemBars.getBottom(density) / density.density
            Column(
                modifier = Modifier.fillMaxWidth().height((320 + bottomInset).dp).padding(bottom = 0.dp),
            ) {
                // The content is rebuilt only when the callback, the palettes, the fragment or the
                // selected index changes, so a new selection gives a new PaletteListContent with
                // updated borders.
                val listContent = remember(onPaletteSelected, palettes, this@PaletteFragment, selectedIdx) {
                    PaletteListContent(palettes, this@PaletteFragment, selectedIdx, onPaletteSelected)
                }
                // Negative spacing pulls the rows together. Each card has 4 dp of padding on every
                // side, so neighbouring cards would be 8 dp apart; minus 3 dp, their borders sit 5
                // dp apart.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(start = 8.dp, top = 0.dp, end = 8.dp),
                    verticalArrangement = Arrangement.spacedBy((-3).dp),
                    content = listContent,
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.palette_layout, container, false)
        val close = view.findViewById<TextView>(R.id.close_text)
        val premiumBanner = view.findViewById<ConstraintLayout>(R.id.premium_banner)
        Analytics.logScreen("my_palette_modal")
        Analytics.logEvent("palette_modal_viewed", null)
        // The tap does something only when a DialogFragment is the parent; otherwise the as? cast
        // yields null and nothing is dismissed.
        close.setOnClickListener { (parentFragment as? DialogFragment)?.dismiss() }
        premiumBanner.setOnClickListener(MultiActionClickListener(10, this))
        // Premium users, as read from the isPremium preference (default false), do not see the
        // banner.
        if (FeatureFlags.preferences().getBoolean("isPremium", false)) {
            premiumBanner.visibility = View.GONE
        }
        val original = view.findViewById<ComposeView>(R.id.original_colors)
        val saved = view.findViewById<ComposeView>(R.id.saved_colors)
        // If the preference is missing or getString returns null, the value falls back to "[]",
        // which Gson parses into an empty list.
        val currentColorsJson = FeatureFlags.preferences().getString("currentColors", "[]") ?: "[]"
        val typeToken = TypeToken.getParameterized(List::class.java, Int::class.javaObjectType).type
        val currentColors: MutableList<Int> = Gson().fromJson(currentColorsJson, typeToken)
        // The list is reversed in place, so the last colour stored in the JSON array is shown
        // first: [1, 2, 3] displays as 3, 2, 1.
        currentColors.reverse()
        val savedColors = FeatureFlags.savedColors(requireContext()).toList()
        original.setContent { PaletteColorsContent(currentColors, this@PaletteFragment) }
        saved.setContent { PaletteColorsContent(this@PaletteFragment, savedColors) }
        return view
    }

    override fun onResume() {
        super.onResume()
        // The screen name is recorded only when the application is a BaseClass; any other
        // application type leaves the value unchanged.
        val baseClass = requireActivity().application as? BaseClass
        if (baseClass != null) {
            baseClass.cachedValue = "my_palette_modal"
        }
    }
}

/** The current colours' row (one row, tapping it applies them): [PaletteComposable] variant 0. */
@Composable
internal fun PaletteColorsContent(colors: List<Int>, fragment: PaletteFragment) {
    PaletteComposable(colors, fragment).invoke(androidx.compose.runtime.currentComposer, 0)
}

/** The saved palettes' list (tapping one applies it): [PaletteComposable] variant 1. */
@Composable
internal fun PaletteColorsContent(fragment: PaletteFragment, palettes: List<List<Any>>) {
    PaletteComposable(fragment, palettes).invoke(androidx.compose.runtime.currentComposer, 0)
}
