package app.palettes

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the palettes sheet: 0 the catalogue ([PaletteModalFragment]), 1 "my palettes"
 * ([PaletteFragment]); they live as children of [host].
 */
class PaletteModalAdapter(host: Fragment) : FragmentStateAdapter(host) {
    /**
     * Must match the positions createFragment handles; any position other than 0 gives a
     * PaletteFragment.
     */
    override fun getItemCount(): Int = 2

    /**
     * Returns a new fragment on every call, since FragmentStateAdapter saves and restores page
     * state itself and does not expect cached pages.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) PaletteModalFragment() else PaletteFragment()
}
