package app.tabs;

import tablayout.TabLayout;

import java.lang.ref.WeakReference;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps a {@link TabLayout} in sync with the scroll state and the selected page. The current
 * and the previous scroll state are remembered to decide what the tab layout should update.
 */
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Held weakly so this callback never keeps the tab layout alive after its screen is gone.
     */
    public final WeakReference<TabLayout> layoutRef;
    public int scrollState;
    public int previousScrollState;

    /**
     * Creates new {@link TabPageChangeListener} that updates the given {@link TabLayout}.
     *
     * @param tabLayout  the {@link TabLayout} to update.
     */
    public TabPageChangeListener(TabLayout tabLayout) {
        layoutRef = new WeakReference<>(tabLayout);
        scrollState = ViewPager2.SCROLL_STATE_IDLE;
        previousScrollState = ViewPager2.SCROLL_STATE_IDLE;
    }

    /**
     * Creates a listener for a plain Material {@link com.google.android.material.tabs.TabLayout},
     * as the mediator copy passes it; it must be one of the layouts this listener can update.
     */
    public TabPageChangeListener(com.google.android.material.tabs.TabLayout tabLayout) {
        this((TabLayout) tabLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Shift before storing, so the pair always describes the last transition, e.g. idle then
        // settling.
        previousScrollState = scrollState;
        scrollState = state;

        TabLayout layout = layoutRef.get();
        if (layout != null) {
            // Forward the new state so the tab layout can tell a user drag from a programmatic
            // scroll.
            layout.W0 = scrollState;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout layout = layoutRef.get();
        if (layout != null) {
            // Only update the text selection if we're not settling, or we are settling after
            // being dragged
            boolean updateText =
                    scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;
            // Update the indicator unless we're settling straight from idle.
            boolean updateIndicatorPosition =
                    !(scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
            // Both flags come from the remembered state pair; settling straight from idle moves
            // neither text nor indicator.
            layout.h(position, positionOffset, updateText, updateIndicatorPosition, false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout layout = layoutRef.get();
        // Skips re-selecting the current tab and positions beyond the tab count.
        if (layout != null && layout.getSelectedTabPosition() != position && position < layout
                .getTabCount()) {
            // Select the tab, only updating the indicator if we're idle or settling from idle.
            boolean updateIndicator =
                    scrollState == ViewPager2.SCROLL_STATE_IDLE
                            || (scrollState == ViewPager2.SCROLL_STATE_SETTLING
                            && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
            // The range check yields null for a negative position.
            PeerHandle selectedTab =
                    position >= 0 && position < layout.getTabCount() ? (PeerHandle) layout.b.get(position) : null;
            layout.g(selectedTab, updateIndicator);
        }
    }
}
