package app.detail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.appbar.AppBarLayout
import com.mineto.wallpaper.MainActivity
import app.prefs.AppContextHolder
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AppBarOffsetListener(
    private val appBarLayout : AppBarLayout,
    private val collapsingHeader : View,
    private val fragment : HomeFragment,
    private val proTitle: TextView,
    private val titleHeight: Ref.IntRef,
    private val promoBanner: ConstraintLayout,
    private val promoBannerOffer: ConstraintLayout
) : AppBarLayout.OnOffsetChangedListener{
    override fun onOffsetChanged(appBarLayoutLocal: AppBarLayout?, verticalOffset: Int) {
        // Premium users keep the layout as it is; nothing below runs for them.
        if (AppContextHolder.sharedPref.getBoolean("isPremium", false)) return
        val totalScroll = appBarLayout.totalScrollRange
        // When totalScrollRange is 0 this is NaN or infinite; the guards below fall back to full
        // scale, opacity and height for the text and to opaque footers.
        val fraction = abs(verticalOffset).toFloat() / totalScroll

        val params = collapsingHeader.layoutParams as AppBarLayout.LayoutParams
        // Collapsed only when the image has scroll flags and the offset has reached the full
        // scroll range.
        val collapsing = params.scrollFlags != 0 && abs(verticalOffset) >= totalScroll
        val activity = fragment.activity as? MainActivity
        val window = activity?.window
        val isDarkMode = activity?.isDarkMode() ?: false

        // Scale runs from 0.3 at offset 0 to 1.0 at full scroll, e.g. fraction 0.5 gives 0.65.
        val scale = (0.3f + 0.7f * fraction).let { if (it.isNaN() || it.isInfinite()) 1f else it }
        val alpha = if (fraction.isNaN() || fraction.isInfinite()) 1f else fraction

        proTitle.apply {
            // Falls back to the current measured height until the layout listener has stored one
            val fullHeight = if (titleHeight.element > 0) titleHeight.element else measuredHeight
            val minHeight = (fullHeight * 0.3f).toInt()
            // Height runs from 30% to 100% of fullHeight, e.g. 200 px at fraction 0.5 gives 60 +
            // 70 = 130 px.
            val height = if (fraction.isNaN() || fraction.isInfinite()) fullHeight
                else ((fullHeight - minHeight) * fraction + minHeight).toInt()
            // Reassigning layoutParams makes the height change take effect.
            // The app bar reports its offset on every layout, so an unchanged height is left alone
            // (a new layout each time would never settle).
            if (layoutParams.height != height) layoutParams = layoutParams.apply { this.height = height }
            scaleX = scale
            scaleY = scale
            this.alpha = alpha
            visibility = View.VISIBLE
        }

        // In light mode, dark status bar icons are used only while collapsed; dark mode is left
        // untouched.
        if (!isDarkMode && collapsing) {
            window?.let { w -> WindowInsetsControllerCompat(w, w.decorView).isAppearanceLightStatusBars = true }
        } else if (!isDarkMode && window != null) {
            window?.let { w -> WindowInsetsControllerCompat(w, w.decorView).isAppearanceLightStatusBars = false }
        }

        promoBanner.apply {
            // Only visible footers fade, reaching transparent at full scroll; with no scroll range
            // they stay opaque.
            if (visibility == View.VISIBLE) {
                this.alpha = if (fraction.isNaN() || fraction.isInfinite()) 1f else 1 - fraction
            }
        }
        promoBannerOffer.apply {
            if (visibility == View.VISIBLE) {
                this.alpha = if (fraction.isNaN() || fraction.isInfinite()) 1f else 1 - fraction
            }
        }
    }
}
