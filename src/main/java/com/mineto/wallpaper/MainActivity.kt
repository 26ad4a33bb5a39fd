package com.mineto.wallpaper

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.detail.HomeFragment
import app.paywall.CameraFragment
import app.paywall.EdgeToEdgeActivity
import app.paywall.MainActivityLambda
import app.paywall.RepeatOnLifecycleCoroutine
import app.paywall.Section
import app.paywall.SectionSelectLambda
import app.paywall.SettingsFragment
import app.prefs.AppContextHolder
import app.projects.OnStartProjectListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The main screen: the Projects, Camera and Settings tabs above a bottom bar, and the selection
 * bar that takes the bottom bar's place while projects are being selected.
 */
class MainActivity : EdgeToEdgeActivity(), OnStartProjectListener {

    /** The tab on screen; the bottom bar reads it while it draws. */
    @JvmField
    var currentTab: Section = Section.PROJECTS

    lateinit var selectionActionBarComposeView: ComposeView
    private lateinit var bottomNavComposeView: ComposeView

    /** Whether projects are being selected: the selection bar shows while it is true. */
    @JvmField
    val selectionMode = ac.d0_2.b(false)

    /** Set when the selection bar asks to delete the selected projects. */
    @JvmField
    val deleteRequest = ac.d0_2.b(false)

    /** The selected projects; the selection bar empties it when the selection is cancelled. */
    @JvmField
    val selectedProjects = ac.d0_2.b(emptyList<Any>())

    /** The delete requests that the projects grid carries out. */
    @JvmField
    var deleteRequests: ac.n0_2? = deleteRequest

    /** The selection resets that the projects grid follows. */
    @JvmField
    var selectionResets: ac.n0_2? = selectedProjects

    /** The selection mode, as the selection bar follows it. */
    val selectionModeFlow: Flow<Any?>
        get() = selectionMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        selectionActionBarComposeView = findViewById(R.id.selection_action_bar)
        bottomNavComposeView = findViewById(R.id.bottom_nav)
        val restoredTab = savedInstanceState?.getString(KEY_TAB)
        // On first creation the tab's fragment has to be added.
        if (restoredTab == null) {
            switchTab(currentTab)
        } else {
            // The fragment manager restores the shown fragment itself, so only the bar is redrawn.
            // Calling switchTab would replace the fragment with a fresh one. valueOf throws for a
            // name that matches no Section.
            currentTab = Section.valueOf(restoredTab)
            drawBar()
        }
        lifecycleScope.launch {
            RepeatOnLifecycleCoroutine(this@MainActivity).collectWhenStarted()
        }
        // A user who has just finished onboarding and is not premium is offered the paywall once.
        if (savedInstanceState == null && intent.getBooleanExtra("fromOnboarding", false) && !AppContextHolder.getPremium()) {
            startActivity(Intent(this, Subscription::class.java))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored by name, which onCreate turns back into a Section.
        outState.putString(KEY_TAB, currentTab.name)
    }

    /** Shows [section]'s screen and marks its item in the bottom bar. */
    fun switchTab(section: Section) {
        // Set before drawBar, which draws the bar from currentTab.
        currentTab = section
        val fragment = when (section) {
            Section.PROJECTS -> HomeFragment()
            Section.CAMERA -> CameraFragment()
            Section.SETTINGS -> SettingsFragment()
        }
        // Each fragment is tagged with its section's name, and replace leaves only one tab
        // fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, section.name)
            .commit()
        drawBar()
    }

    /** A new project starts from the camera. */
    override fun onStartProject() {
        // Starting a project only switches tabs; the camera screen takes it from there.
        switchTab(Section.CAMERA)
    }

    /** Shows or hides the bottom bar (it is hidden while projects are being selected). */
    fun setNavVisible(visible: Boolean) {
        // GONE also frees the bar's space for the selection bar.
        bottomNavComposeView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Whether the app is shown in the dark theme. */
    fun isDarkMode(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    private fun drawBar() {
        bottomNavComposeView.setContent(N0.e_2(MainActivityLambda(this, 0), true, 1394861347))
    }

    /** The bottom bar: one item per tab; [onSelect] gets the tab whose item is clicked. */
    fun drawBottomBar(section: Section, onSelect: Function1<Section, Unit>, composer: F0.o_2, changed: Int) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SectionSelectLambda's index (0, 1, 2) must match the order of these items.
            drawNavItem(R.drawable.ic_nav_projects, R.string.projects, section == Section.PROJECTS, SectionSelectLambda(onSelect, 0), composer, changed)
            drawNavItem(R.drawable.ic_nav_camera, R.string.camera, section == Section.CAMERA, SectionSelectLambda(onSelect, 1), composer, changed)
            drawNavItem(R.drawable.ic_nav_settings, R.string.settings, section == Section.SETTINGS, SectionSelectLambda(onSelect, 2), composer, changed)
        }
    }

    /** One bottom-bar item: the [icon] over the [label], in the accent colour when [selected]. */
    fun drawNavItem(icon: Int, label: Int, selected: Boolean, onClick: Function0<Any?>, composer: F0.o_2, changed: Int) {
        // The colour is chosen per item, so only the current tab's item is in the accent colour.
        val color = colorResource(if (selected) R.color.primary else R.color.nav_unselected)
        Column(
            modifier = Modifier.clickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val text = stringResource(label)
            C0.S_2.a(h1.c_2.s(icon, composer, 0), text, Modifier, color, composer, 0, 0)
            Text(text, color = color)
        }
    }

    companion object {
        private const val KEY_TAB = "currentTab"

        @JvmStatic
        fun switchTab(activity: MainActivity, section: Section) = activity.switchTab(section)
    }
}
