package app.paywall

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.Analytics
import app.core.ImageProcessingUtils
import app.image.ActionRunner
import app.core.LaunchState
import app.survey.PromptDialogFragment
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.utils.BaseClass
import java.util.LinkedHashSet
import kotlinx.coroutines.launch
import org.opencv.android.OpenCVLoader

/**
 * Hosts the camera preview, the permission flow and the paywall-gated gallery, capture and
 * settings buttons.
 */
class CameraFragment : E2.D_2() {

    lateinit var instance: LaunchState
    var previewView: PreviewView? = null
    var imageAnalysis: D.E_2? = null
    var cameraProvider: V.e_2? = null
    var rootLayout: ConstraintLayout? = null
    var composeView: ComposeView? = null
        set(value) {
            field = value
            overlayView = value
        }

    /**
     * Only the first permission request goes to the system dialog; later ones show
     * PromptDialogFragment instead.
     */
    var firstPermissionRequest = true // Track if it's the first request
    /**
     * Set just before the system permission dialog so the resume it causes skips the usual resume
     * work once.
     */
    var permissionRequested = false

    lateinit var requestPermissionLauncher: h.c_2<String>
    lateinit var subscriptionLauncher: h.c_2<Intent>
    lateinit var mediaPickerLauncher: h.c_2<PickVisualMediaRequest>

    var currentMode = "paint"

    /** The hint shown with the mode picker; it fades out once a mode is chosen. */
    var hintPanel: View? = null

    /** The mode picker overlay: the ComposeView that DispatchTask kind 10 fades in. */
    @JvmField
    var overlayView: View? = null

    /** The loading layer shown while a capture turns into the next screen. */
    val loadingView: View?
        get() = rootLayout

    /** The first-launch flag (LaunchState) under the name the start coroutines use. */
    val appPreferences: LaunchState
        get() = instance

    /** Opens the system picker (ACTION_PICK); the result goes to GalleryResultHandler kind 1. */
    lateinit var galleryActivityResultLauncher: ActivityResultLauncher<Any?>

    /** Asks for the gallery read permissions; the result goes to GalleryResultHandler kind 2. */
    lateinit var requestGalleryPermissionLauncher: ActivityResultLauncher<Any?>

    override fun s(savedInstanceState: Bundle?) {
        super.s(savedInstanceState)

        // Starts the camera only when permission is granted; a denial or null result does nothing.
        requestPermissionLauncher = G(E2.T_2(2)) { granted ->
            if (granted == true) {
                startCamera()
            }
        }

        subscriptionLauncher = G(E2.T_2(3)) { }

        mediaPickerLauncher = G(E2.T_2(1)) { }

        galleryActivityResultLauncher = registerForResult(E2.T_2(3), GalleryResultHandler(this, 1))
        requestGalleryPermissionLauncher = registerForResult(
            ActivityResultContracts.RequestMultiplePermissions(), GalleryResultHandler(this, 2)
        )
    }

    override fun t(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Analytics.logEvent("camera_screen_viewed", null)
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun D(view: View) {
        Analytics.logScreen("camera_screen")
        instance = LaunchState.getInstance(I())
        view.findViewById<ImageButton?>(R.id.arrow_backward)?.setOnClickListener {
            showCameraOverlay(true)
        }
        view.findViewById<ImageButton?>(R.id.pick_from_gallery)?.setOnClickListener {
            if (instance.settings.isProUser) {
                ActionClickListener(this, 1).onClick(it)
            } else {
                // Non-pro users go to the subscription screen; the "source" extra records which
                // button sent them there.
                subscriptionLauncher.a(Intent(I(), Subscription::class.java).apply {
                    putExtra("source", "camera: gallery button")
                })
            }
        }
        view.findViewById<ImageButton?>(R.id.take_picture)?.setOnClickListener {
            if (instance.settings.isProUser) {
                ActionClickListener(this, 0).onClick(it)
            } else {
                subscriptionLauncher.a(Intent(I(), Subscription::class.java).apply {
                    putExtra("source", "camera: take picture button")
                })
            }
        }
        view.findViewById<ImageView?>(R.id.img_settings)?.setOnClickListener {
            currentMode = "paint"
            if (instance.settings.isProUser) {
                ActionClickListener(this, 3).onClick(it)
            } else {
                subscriptionLauncher.a(Intent(I(), Subscription::class.java).apply {
                    putExtra("source", "camera: settings button")
                })
            }
        }
        previewView = view.findViewById(R.id.previewView)
        rootLayout = view.findViewById(R.id.camera_fragment_root)
        hintPanel = view.findViewById(R.id.hint_panel)
        view.findViewById<View?>(R.id.panorama_button)?.setOnClickListener(ActionClickListener(this, 2))

        j().lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The mode picker reads the flag first: full screen on the first launch only.
                loadPreferencesCoroutine(this@CameraFragment)
                StartupPreferenceCoroutine(this@CameraFragment)()
            }
        }
    }

    override fun z() {
        super.z()
        // Hides the root layout on every resume; it is not shown again anywhere in this class.
        rootLayout?.visibility = View.GONE
        (H().applicationContext as BaseClass).cachedValue = "camera_screen"
        // A resume caused by returning from the permission dialog consumes the flag and returns
        // early.
        if (permissionRequested) {
            permissionRequested = false
            return
        }

        j().lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CameraPermissionCoroutine(this@CameraFragment)()
            }
        }
    }

    fun showCameraOverlay(isFromBack: Boolean) {
        // Shown when coming back or while the camera permission is missing
        val show = isFromBack || c2.a_2.a(I(), android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED

        val overlay = H?.findViewById<ComposeView>(R.id.camera_overlay)
        val imageView = H?.findViewById<View>(R.id.loadingImage)
        // Kept invisible while its content is set, then shown after the delay below.
        overlay?.visibility = View.INVISIBLE

        overlay?.apply {
            setViewCompositionStrategy(q1.n0_2.b)
            setContent {
                AnimatedOverlaySheet(
                    show = show, animDuration = 850, onDismiss = {
                        imageView?.visibility = View.VISIBLE
                        startCamera()
                    }, onPermission = {
                        requestCameraPermission()
                    })
            }
        }

        Handler(Looper.getMainLooper()).postDelayed({
            H().runOnUiThread {
                overlay?.visibility = View.VISIBLE
                imageView?.visibility = View.INVISIBLE
            }
        }, if (isFromBack) 100L else 250L)
    }

    fun requestCameraPermission() {
        // Clearing firstPermissionRequest and setting permissionRequested must both happen before
        // launch so the resume that follows the dialog sees them.
        if (firstPermissionRequest) {
            firstPermissionRequest = false
            permissionRequested = true
            requestPermissionLauncher.a(android.Manifest.permission.CAMERA)
            return
        }
        val dialog = PromptDialogFragment()
        dialog.R(g(), dialog.z)
    }

    fun startCamera() {

        val context = I()

        // Shared camera provider future, created once under the provider's lock
        val provider = V.e_2.g
        // The check and assignment happen under provider.a, so concurrent callers share one
        // pending future instead of creating two.
        val future = synchronized(provider.a) {
            var pending = provider.b
            if (pending == null) {
                val cameraX = D.u_2(context)
                pending = D.c_2.n(B9.a_2(15, provider, cameraX))
                provider.b = pending
            }
            pending
        }

        val configLoader = V.d_2(context, 0)
        val transform = A.f_2(25, configLoader)
        val providerFuture = I.j_2.f(future, k5.d_2(transform), i8.a_2.g())
        // The provider is stored and bound on the main executor, once the future completes.
        providerFuture.a({
            val cameraProvider = providerFuture.get() as V.e_2
            this.cameraProvider = cameraProvider
            bindCamera(cameraProvider)
        }, I().mainExecutor)

        OpenCVLoader.initLocal()

    }

    fun bindCamera(cameraProvider: V.e_2) {
        // Calls f() on the provider before binding, the same call made in the two lifecycle
        // overrides below.
        cameraProvider.f()
        // Preview use case
        val previewBuilder = H4.l(6)
        val previewConfig = F.n0_2(F.k0_2.i(previewBuilder.b as F.f0_2))
        F.Y_2.t(previewConfig)
        val preview = D.S_2(previewConfig)
        preview.p = D.S_2.w

        // Build ImageAnalysis
        imageAnalysis = C.e_2(1).a()

        val filters = LinkedHashSet<F.b0_2>()
        filters.add(F.b0_2(1))
        val cameraSelector = D.r_2(filters)
        try {
            // Bind use cases to camera (lifecycle-aware)
            cameraProvider.c(this, cameraSelector, preview, imageAnalysis)
            preview.A(previewView?.surfaceProvider)
        } catch (e: IllegalArgumentException) {
            Analytics.logException(e)
            Toast.makeText(this.e(), "Camera configuration not supported on this device.", Toast.LENGTH_SHORT).show()
        }
        // The preview takes over from the fragment's loading image.
        H?.findViewById<View>(R.id.loadingImage)?.visibility = View.INVISIBLE
    }

    /**
     * Readies a new capture once a mode is chosen: no analyzer is left from an earlier capture,
     * the last captured frame is dropped and the loading layer is hidden.
     */
    fun prepareCapture() {
        imageAnalysis?.f()
        capturedImage = null
        loadingView?.visibility = View.GONE
    }

    /**
     * The mode picker's choice ("paint" or "interior", through ActionDispatcher kind 2): kept as
     * [currentMode], then the picker leaves and the camera starts as on a dismissal (ActionRunner
     * kind 2).
     */
    fun onModeSelected(mode: String, anchor: View?) {
        currentMode = mode
        ActionRunner(2, this, anchor).invoke()
    }

    /** Whether the fragment still has its activity, so UI work may be posted to it. */
    fun isAttached(): Boolean = isAdded && c() != null

    /**
     * Keeps a captured frame for the screen the current mode opens: the interior screen reads the
     * frame itself from [capturedImage] (and closes it); the editor gets it as an upright bitmap.
     */
    fun keepCapture(image: ImageProxy) {
        if (currentMode == "interior") {
            capturedImage = image
        } else {
            try {
                DisplayImageActivity.pendingBitmap = ImageProcessingUtils.fromImageProxy(image)
            } finally {
                image.close()
            }
        }
    }

    override fun v() {
        super.v()
        cameraProvider?.f()
    }

    override fun y() {
        super.y()
    }

    override fun C() {
        super.C()
        cameraProvider?.f()
    }

    companion object {
        var cameraProviderFuture: D.I_2? = null

        /** The last frame captured in interior mode; InteriorDesignActivity reads and closes it. */
        @JvmField
        var capturedImage: ImageProxy? = null
    }
}
