/*
 * Runs the home screen: a tabbed pager of projects over a background video, a header tied to app
 * bar scrolling, and paywall banners driven by the premium flag and the special-offer state.
 * onViewCreated wires views, observers and click listeners once. onResume reapplies window insets
 * and the premium or banner state, and restarts the countdown that onPause cancels.
 * applyWindowInsets, updatePaywallBanners and startOfferTimer serve both paths.
 */
package app.detail

import com.mineto.wallpaper.R
import app.analytics.Analytics
import app.dispatch.ResultHandler
import common.TaskListStorage
import app.palettes.DispatchRunnable
import viewcompat.ControllerApi30
import viewcompat.ControllerApi35
import viewcompat.ControllerApi20
import app.prefs.AppContextHolder as AppPrefs
import result.ResultContract
import app.savedata.SavedDataViewModel
import app.survey.FeedbackDialogFragment
import app.survey.SurveyBottomSheet
import androidx.core.view.WindowCompat
import app.util2.InsetsPadding
import util.TabConfigurator
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.settings.FeatureFlags
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class HomeFragment : Fragment(R.layout.fragment_home) {
  /**
   * Null until onViewCreated, so tvCountdown throws if read earlier.
   */
  var timerText: TextView? = null
  /**
   * At most one countdown is kept: startOfferTimer cancels the old one first, and onPause cancels
   * and clears it.
   */
  var offerTimer: CountDownTimer? = null
  /**
   * Null until registered in onViewCreated, so reading subscriptionLauncher before then makes its
   * cast throw.
   */
  var feedbackLauncher: ActivityResultLauncher<*>? = null

  /** The launcher of the paywall (Subscription) opened by the header's buttons. */
  @Suppress("UNCHECKED_CAST")
  val subscriptionLauncher: ActivityResultLauncher<Intent>
    get() = feedbackLauncher as ActivityResultLauncher<Intent>

  /** The special offer's countdown text. */
  val tvCountdown: TextView
    get() = timerText!!

  /** The special offer has run out: the regular banner takes its place. */
  fun handleTransitionToOffer() {
    updatePaywallBanners()
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val projectsPager = view.findViewById(R.id.pagerProjects) as ViewPager2
    val tabLayout = view.findViewById(R.id.tabLayout) as TabLayout
    val proButton = view.findViewById(R.id.tvProButton) as View
    val promoBanner = view.findViewById(R.id.promoBanner) as ConstraintLayout
    val promoBannerOffer = view.findViewById(R.id.promoBannerOffer) as ConstraintLayout
    val premiumHeaderCard = view.findViewById(R.id.cardPremiumHeader) as CardView
    val claimOfferButton = view.findViewById(R.id.tvClaimOffer) as TextView
    val countdownText = view.findViewById(R.id.tvCountdown) as TextView
    this.timerText = countdownText
    val appBarLayout = view.findViewById(R.id.appBarLayout) as AppBarLayout
    val collapsingHeader = view.findViewById(R.id.collapsingHeader) as View
    val proTitle = view.findViewById(R.id.tvProTitle) as TextView
    // The view model is scoped to the activity, so any fragment asking that activity gets the same
    // one. Observing with the view lifecycle owner stops updates once the view is destroyed.
    val liveData = ViewModelProvider(this.requireActivity())[SavedDataViewModel::class.java].getSavedData()
    liveData.observe(
      this.getViewLifecycleOwner(),
      Observer(TaskListStorage(10, collapsingHeader))
    )
    // shared between the layout listener and the app bar listener
    val heightRef = Ref.IntRef()
    proTitle.getViewTreeObserver()?.addOnGlobalLayoutListener(
      MeasureHeightListener(
        proTitle,
        heightRef
      )
    )
    appBarLayout.addOnOffsetChangedListener(
      AppBarOffsetListener(
        appBarLayout,
        collapsingHeader,
        this,
        proTitle,
        heightRef,
        promoBanner,
        promoBannerOffer
      )
    )
    // post runs the task later on the main thread, after this method has returned.
    projectsPager.post(
      DispatchRunnable(
        7,
        this,
        projectsPager
      )
    )
    val videoView = view.findViewById(R.id.videoBackground) as VideoView
    // The android.resource scheme, with the package name and resource id, addresses the video
    // bundled in raw resources.
    videoView.setVideoURI(
      Uri.parse(
        "android.resource://" + this.requireContext().getPackageName() + "/" + R.raw.home_background
      )
    )
    videoView.setOnPreparedListener(
      LoopingVideoListener()
    )
    videoView.start()
    // Premium hides both banners and the card, and shows proTitle at full scale and opacity with
    // wrap-content (-2) height.
    if (FeatureFlags.prefs().getBoolean("isPremium", false)) {
      promoBanner.setVisibility(8)
      promoBannerOffer.setVisibility(8)
      premiumHeaderCard.setVisibility(8)
      proTitle.setVisibility(0)
      proTitle.setScaleX(1.0f)
      proTitle.setScaleY(1.0f)
      proTitle.setAlpha(1.0f)
      val layoutParams = proTitle.getLayoutParams()
      layoutParams.height = -2
      proTitle.setLayoutParams(layoutParams)
      this.applyWindowInsets()
    } else {
      // Non-premium users see the banner matching the offer state, and the countdown starts only
      // while the offer is active.
      this.updatePaywallBanners()
      if (FeatureFlags.isSpecialOfferActive()) {
        this.startOfferTimer()
      }
      this.applyWindowInsets()
    }
    Analytics.trackScreen("home_projects")
    Analytics.trackEvent("home_projects_viewed", null as Bundle?)
    // Mode 0 is private mode. The dialog shows on every view creation while feedback_count is 15
    // or more, since this code only reads the count.
    if (this.requireContext().getSharedPreferences("app_launches", 0).getInt("feedback_count", 0) >= 15) {
      Analytics.trackAction("feedback", "15th_launch", "home_projects")
      val feedbackDialog = FeedbackDialogFragment()
      feedbackDialog.show(this.getParentFragmentManager(), feedbackDialog.tag)
    }
    // A premium user gets the survey once per cycle, from the cycle's 15th launch.
    val launches = this.requireContext().getSharedPreferences("app_launches", 0)
    if (FeatureFlags.prefs().getBoolean("isPremium", false) && launches.getInt("survey_count", 0) >= 15 && !launches.getBoolean("survey_shown", false)) {
      SurveyBottomSheet().show(this.getParentFragmentManager(), null)
    }
    // Registered before the click listeners below are attached; subscriptionLauncher casts this
    // same value.
    this.feedbackLauncher = this.registerForActivityResult(ResultContract(3), ResultHandler(16, this))
    // The second argument selects the action per view: 0 for the pro button, 1 and 2 for the two
    // banners, and 3 for the claim button.
    proButton.setOnClickListener(
      ActionItemListener(
        this,
        0
      )
    )
    promoBanner.setOnClickListener(
      ActionItemListener(
        this,
        1
      )
    )
    promoBannerOffer.setOnClickListener(
      ActionItemListener(
        this,
        2
      )
    )
    claimOfferButton.setOnClickListener(
      ActionItemListener(
        this,
        3
      )
    )
    val requireActivity = this.requireActivity()
    // The adapter is built on the activity's fragment manager and lifecycle, not on this
    // fragment's.
    projectsPager.adapter = PagerAdapter(
      requireActivity.getSupportFragmentManager(),
      requireActivity.lifecycle
    )
    projectsPager.setUserInputEnabled(true)
    // The mediator calls TabConfigurator for each tab it creates, and attach() starts the linking.
    TabLayoutMediator(
      tabLayout,
      projectsPager,
      TabConfigurator(11, this)
    ).attach()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_home, container, false)
  }

  fun applyWindowInsets() {
    val window = this.requireActivity().getWindow()
    val isPremium = AppPrefs.sharedPref.getBoolean("isPremium", false)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Mode 1 lets content extend into display cutouts on the short edges, and status bar color 0
    // below makes the bar transparent.
    window.getAttributes().layoutInDisplayCutoutMode = 1
    val decorView = this.requireActivity().getWindow().getDecorView()
    val decorController = SoftwareKeyboardControllerCompat(decorView)
    // The controller type is picked by SDK level: 35 and up, 30 to 34, or lower.
    val controller = if (Build.VERSION.SDK_INT >= 35) {
      ControllerApi35(
        window,
        decorController
      )
    } else if (Build.VERSION.SDK_INT >= 30) {
      ControllerApi30(
        window,
        decorController
      )
    } else {
      ControllerApi20(
        window,
        decorController
      )
    }
    window.setStatusBarColor(0)
    // For premium, the flag is true except in night mode: uiMode & 48 keeps the night bits and 32
    // means night, so true xor true gives false. Non-premium always passes false.
    if (isPremium) {
      val configuration = this.resources.getConfiguration()
      controller.setAppearanceLightStatusBars(
        true.xor(
          configuration.uiMode.and(48) == 32
        )
      )
    } else {
      controller.setAppearanceLightStatusBars(false)
    }
    controller.setSystemBarsBehavior(2)
    controller.hideNavigationBars()
    val rootView = this.requireView()
    val insetsListener = InsetsPadding(isPremium, 2)
    // Setting the listener replaces any earlier one on the root view, so repeated calls from
    // onResume do not stack listeners.
    ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener)
  }

  fun startOfferTimer() {
    // The previous timer is cancelled even when the parse below fails or the end time has passed,
    // so no stale countdown keeps running.
    val countDownTimer = this.offerTimer
    if (countDownTimer != null) {
      countDownTimer.cancel()
    }
    try {
      // The stored end time is parsed in the device's default locale and time zone, and an empty
      // value makes parse throw.
      val date = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
      ).parse(
        AppPrefs.sharedPref.getString(
          "special_paywall",
          ""
        ) ?: ""
      )
      val date2 = Date()
      if (date == null) return
      // An end time at or before now starts nothing. Otherwise the timer covers the gap, so an end
      // 90000 ms ahead gives a 90000 ms countdown.
      if (!date.after(date2)) return
      val countdownTimer2 = ProjectCountdownTimer(
        date.getTime() - date2.getTime(),
        this
      )
      // start() returns the timer itself, so the running instance is the one kept for later
      // cancelling.
      this.offerTimer = countdownTimer2.start()
    } catch (e: Exception) {
      // a missing or unparsable end date leaves the timer off
    }
  }

  fun updatePaywallBanners() {
    // Returns without change if there is no view or either banner is missing. Otherwise exactly
    // one banner ends up visible: the offer one while the offer is active, the regular one if not.
    val viewById = this.getView()
    val linearLayout = viewById?.findViewById<ConstraintLayout>(R.id.promoBanner)
    val viewById2 = this.getView()
    val view2 = viewById2?.findViewById<ConstraintLayout>(R.id.promoBannerOffer)
    if (linearLayout == null || view2 == null) {
      return
    }
    if (FeatureFlags.isSpecialOfferActive()) {
      view2.setVisibility(0)
      linearLayout.setVisibility(8)
    } else {
      view2.setVisibility(8)
      linearLayout.setVisibility(0)
    }
  }

  override fun onPause() {
    super.onPause()
    // Cancelled here and restarted in onResume, so the countdown never runs while the fragment is
    // paused.
    val countDownTimer = this.offerTimer
    if (countDownTimer != null) {
      countDownTimer.cancel()
    }
    this.offerTimer = null
  }

  override fun onResume() {
    super.onResume()
    this.applyWindowInsets()
    // Repeats the setup from onViewCreated so that premium or offer changes show on return. The
    // premium branch only resets the title and leaves banner visibility as it was.
    if (FeatureFlags.prefs().getBoolean("isPremium", false)) {
      val view = this.getView()
      val viewById = view?.findViewById<TextView>(R.id.tvProTitle)
      if (viewById != null) {
        viewById.setVisibility(0)
        viewById.setScaleX(1.0f)
        viewById.setScaleY(1.0f)
        viewById.setAlpha(1.0f)
        val layoutParams = viewById.getLayoutParams()
        layoutParams.height = -2
        viewById.setLayoutParams(layoutParams)
      }
    } else {
      this.updatePaywallBanners()
      if (FeatureFlags.isSpecialOfferActive()) {
        this.startOfferTimer()
      }
    }
  }

}
