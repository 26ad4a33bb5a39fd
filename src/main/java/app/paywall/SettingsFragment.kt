/*
 * Builds the settings screen in two steps. onCreateView inflates the layout, checks that every
 * required view exists and builds the binding. onViewCreated then sets the status bar icons, hides
 * promo views for premium users and wires each row to SettingsClickListener or
 * MainNavClickListener by action number. onResume mirrors the notification setting in the switch
 * and, on API 33 and up, asks for the permission at most once per fragment instance. binding and
 * switchNotifications are only filled by those steps, so code using them earlier throws.
 */
package app.paywall

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.ResultHandler
import app.survey.NotificationsDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.utils.BaseClass
import databinding.SettingsBinding
import fragments.BaseFragment
import fragments.ResultContract
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.SoftwareKeyboardControllerCompat
import notifications.NotificationHelper
import notifications.PermissionHelper
import app.prefs.AppContextHolder
import app.analytics.Analytics
import viewcompat.ControllerApi20
import viewcompat.ControllerApi30
import viewcompat.ControllerApi35
import viewlookup.ViewLookup

class SettingsFragment : BaseFragment(R.layout.fragment_settings_redesign) {
    /**
     * Assigned in onViewCreated and read in onResume; the lifecycle runs onViewCreated first, so
     * it is set by then.
     */
    lateinit var switchNotifications: MaterialSwitch

    /** The notifications switch, as the row listener reaches it. */
    val notificationSwitch: MaterialSwitch get() = switchNotifications

    /**
     * Created in a field initializer, so it exists when the fragment is constructed.
     * ResultContract(2) and ResultHandler(21, this) decide how the request is made and how the
     * answer is handled.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<Any?> =
        registerForResult(ResultContract(2), ResultHandler(
            21,
            this
        )) as ActivityResultLauncher<Any?>
    /**
     * Assigned in onViewCreated with a callback that ignores the result; every view creation
     * replaces it.
     */
    lateinit var pickerLauncher: ActivityResultLauncher<Any?>

    /** Set once the permission or its rationale has been asked for on this screen. */
    var notificationsAsked = false
    /**
     * Stays null if onCreateView throws. onViewCreated dereferences it with !!, so it relies on
     * onCreateView having completed.
     */
    var binding: SettingsBinding? = null

    override fun onViewCreated(view: View) {
        // Works without a MainActivity host: window is null, so the status bar step is skipped and
        // the navigation listeners get a null activity.
        val activity = hostActivity() as? MainActivity
        val window = if (activity != null) activity.getWindow() else null
        val isDarkTheme = if (activity != null) activity.isDarkMode() else false
        if (window != null) {
            val controller = SoftwareKeyboardControllerCompat(window.getDecorView())
            // Example: isDarkMode true gives setAppearanceLightStatusBars(false), so light icons
            // sit over a dark bar.
            val sdkInt = Build.VERSION.SDK_INT
            (if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ControllerApi35(
                window, controller) else if (sdkInt >= Build.VERSION_CODES.R) ControllerApi30(window, controller) else ControllerApi20(window, controller)).setAppearanceLightStatusBars(!isDarkTheme)
        }
        val optionRow = view.findViewById<View>(R.id.tvLanguageRow)
        val languageText = view.findViewById<TextView>(R.id.language)
        val privacyRow = view.findViewById<ConstraintLayout>(R.id.privacypolcy)
        val termsRow = view.findViewById<ConstraintLayout>(R.id.termsofuse)
        val feedbackRow = view.findViewById<ConstraintLayout>(R.id.settings_feedback)
        val contactText = view.findViewById<TextView>(R.id.settings_contact_us)
        switchNotifications = view.findViewById(R.id.notification_switch)
        val premiumRow = view.findViewById<ConstraintLayout>(R.id.premium)
        val premiumCardView = view.findViewById<CardView>(R.id.premiumCardview)
        Analytics.logScreen("settings")
        val sharedPref = AppContextHolder.sharedPref
        // Premium users lose the three promo views, but the listeners below are still attached to
        // them.
        if (sharedPref.getBoolean("isPremium", false)) {
            premiumRow.setVisibility(View.GONE)
            premiumCardView.setVisibility(View.GONE)
            (binding!!.premiumCard as MaterialCardView).setVisibility(View.GONE)
        }

        (binding!!.premiumCard as MaterialCardView).setOnClickListener(SettingsClickListener(this, 0))
        pickerLauncher = registerForResult(ResultContract(3), MultiCallback(0)) as ActivityResultLauncher<Any?>
        premiumRow.setOnClickListener(MainNavClickListener(activity, this, 1))
        switchNotifications.setOnClickListener(SettingsClickListener(this, 4))
        contactText.setOnClickListener(MainNavClickListener(activity, this, 2))
        // Shows the first configured locale's language name in the default locale. Example: fr-FR
        // with an English default gives "French".
        val language = requireContext().getResources().getConfiguration().getLocales().get(0).getDisplayLanguage()
        languageText.setText(language)
        privacyRow.setOnClickListener(SettingsClickListener(this, 5))
        termsRow.setOnClickListener(SettingsClickListener(this, 6))
        optionRow.setOnClickListener(MainNavClickListener(activity, this, 3))
        binding!!.aboutUsRow.setOnClickListener(MainNavClickListener(activity, this, 0))
        binding!!.termsLinkRow.setOnClickListener(SettingsClickListener(this, 1))
        feedbackRow.setOnClickListener(SettingsClickListener(this, 2))
        binding!!.rateUsRow.setOnClickListener(SettingsClickListener(this,
            3))
    }

    /**
     * Shown on the parent fragment manager under the dialog's own tag; enabled is passed to the
     * dialog unchanged.
     */
    fun showBottomSheet(enabled: Boolean) {
        val dialog = NotificationsDialog(enabled)
        dialog.show(parentManager(), dialog.dialogTag)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_settings_redesign, group, false)

        // Each required view is looked up in turn, and the first missing one throws a
        // NullPointerException naming its resource. Only the rows kept in the binding are stored;
        // the others are just checked.
        val aboutUsRow = ViewLookup.findChild(view, R.id.about_us_row) as ConstraintLayout?
        if (aboutUsRow == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.about_us_row))
        }
        if (ViewLookup.findChild(view, R.id.premiumCardview) as CardView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.premiumCardview))
        }
        if (ViewLookup.findChild(view, R.id.termsofuse) as ConstraintLayout? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.termsofuse))
        }
        val premiumCard = ViewLookup.findChild(view, R.id.cvPromoCode) as MaterialCardView?
        if (premiumCard == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cvPromoCode))
        }
        if (ViewLookup.findChild(view, R.id.cvPromoCodeContent) as ConstraintLayout? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cvPromoCodeContent))
        }
        if (ViewLookup.findChild(view, R.id.notificationsCard) as MaterialCardView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.notificationsCard))
        }
        if (ViewLookup.findChild(view, R.id.privacypolcy) as ConstraintLayout? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.privacypolcy))
        }
        if (ViewLookup.findChild(view, R.id.premium) as ConstraintLayout? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.premium))
        }
        val rateUsRow = ViewLookup.findChild(view, R.id.rateUsRow) as ConstraintLayout?
        if (rateUsRow == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rateUsRow))
        }
        if (ViewLookup.findChild(view, R.id.settings_feedback) as ConstraintLayout? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings_feedback))
        }
        if (ViewLookup.findChild(view, R.id.notification_switch) as MaterialSwitch? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.notification_switch))
        }
        val termsLinkRow = ViewLookup.findChild(view, R.id.termsLinkRow) as ConstraintLayout?
        if (termsLinkRow == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.termsLinkRow))
        }
        if (ViewLookup.findChild(view, R.id.language) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.language))
        }
        if (ViewLookup.findChild(view, R.id.tvLanguageRow) as ConstraintLayout? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvLanguageRow))
        }
        if (ViewLookup.findChild(view, R.id.tvProButton) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvProButton))
        }
        if (ViewLookup.findChild(view, R.id.tvProTitle) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvProTitle))
        }
        if (ViewLookup.findChild(view, R.id.settings_contact_us) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings_contact_us))
        }
        if (ViewLookup.findChild(view, R.id.txtSettingsTitle) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtSettingsTitle))
        }
        if (ViewLookup.findChild(view, R.id.txtSettingsVersion) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtSettingsVersion))
        }

        // The bottom spacer is checked last. The success path casts the inflated root to
        // ConstraintLayout, so the layout root must be one.
        val bottomView = ViewLookup.findChild(view, R.id.viewBottomSpace) as View?
        if (bottomView != null) {
            val root = view as ConstraintLayout
            binding = SettingsBinding(
                root,
                aboutUsRow,
                premiumCard,
                rateUsRow,
                termsLinkRow,
                bottomView
            )
            return root
        }
        throw NullPointerException(
            "Missing required view with ID: " +
                view.resources.getResourceName(
                    R.id.viewBottomSpace
                )
        )
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up the switch mirrors whether notifications are enabled; below 33 it
            // is always checked without asking anything.
            if (NotificationHelper(requireContext()).manager.areNotificationsEnabled()) switchNotifications.setChecked(true) else {
                switchNotifications.setChecked(false)
                // notificationsAsked is set before asking, so the resume that follows the
                // permission answer does not ask again while this instance lives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationsAsked) {
                    notificationsAsked = true
                    // When a rationale is due, the bottom sheet explains first; otherwise the
                    // permission request starts directly. Either is done once, so the resume that
                    // follows the answer does not ask again.
                    if (PermissionHelper.shouldShowRationale(requireActivity())) showBottomSheet(true) else {
                        notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        } else switchNotifications.setChecked(true)
        // Stores "settings" in cachedValue only when the application is a BaseClass; for any other
        // type the safe call skips the write.
        val application = requireActivity().getApplication()
        when (application) {
            is BaseClass -> application
            else -> null
        }?.cachedValue = "settings"
    }
}
