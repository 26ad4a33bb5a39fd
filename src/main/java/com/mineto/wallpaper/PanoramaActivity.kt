/*
 * Shows the panorama intro screen and sends the user through a permission request to the system
 * image picker, then on to the crop screen with the chosen image. The two buttons differ only on
 * API 33+: create asks for camera and media permissions first, while import opens the picker
 * directly. Below API 33 both request the legacy storage permission and continue in
 * onRequestPermissionsResult. Every picker result goes through pickImageLauncher, which starts
 * CropUserPanoramaActivity 300 ms later. Once the preview image is laid out, an overlay is built
 * from its bitmap and then hidden. The footer and two extra launchers are exposed to the panorama
 * result helpers.
 */
package com.mineto.wallpaper

import app.analytics.Analytics

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import app.paywall.EdgeToEdgeActivity
import app.paywall.PanoramaResultHandler

class PanoramaActivity : EdgeToEdgeActivity() {

    /**
     * The lateinit views are bound in onCreate, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var image: ImageView
    lateinit var close: ImageView
    lateinit var back: ImageView
    lateinit var overlayView : View
    lateinit var footerView : View
    lateinit var createBtn: TextView
    lateinit var importBtn: TextView
    lateinit var instructions: View

    /** The footer with the two ways in, under the name the panorama helpers use. */
    val bottomLayout: View
        get() = footerView

    /**
     * Starts an image pick intent (ACTION_PICK) for the panorama helpers; the picked image goes
     * to PanoramaResultHandler kind 0, which opens it in the editor.
     */
    val pickIntentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        PanoramaResultHandler(this, 0).onActivityResult(result)
    }

    /** Asks for READ_MEDIA_IMAGES for the panorama helpers; PanoramaResultHandler kind 1 gets the answer. */
    val readPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        PanoramaResultHandler(this, 1).onActivityResult(granted)
    }

   /**
    * The launchers are registered as fields, at construction, because registerForActivityResult
    * must be called before the activity reaches STARTED. This one is used only by the create
    * button on API 33+.
    */
   val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
   ) { permissions ->
      // call pickImageLauncher only if permissions are granted
       if(permissions.all { it.value }){
           // pickImageLauncher is declared below this field, but it is only read when this
           // callback runs, and by then every field has been initialised. An empty result map also
           // passes all{} and opens the picker.
           pickImageLauncher.launch("image/*")
       }

   }

    /**
     * GetContent returns null when the user backs out of the picker, and then nothing happens.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if(uri != null){
            // The Handler is not tied to the lifecycle, so the crop screen still opens 300 ms
            // later even if this activity finishes in between.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, CropUserPanoramaActivity::class.java).apply {
                    // Uri is Parcelable, so this uses the Parcelable overload of putExtra under
                    // the key imageUri.
                    putExtra("imageUri", uri)
                }
                startActivity(intent)
            }, 300)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the findViewById calls below, or they return null and
        // the non-null lateinit assignments fail.
        setContentView(R.layout.activity_panorama)

        image = findViewById(R.id.panoramaImage)
        close = findViewById(R.id.closeButton)
        back = findViewById(R.id.backButton)
        overlayView = findViewById(R.id.overlay)
        footerView = findViewById(R.id.footer)

        createBtn = findViewById(R.id.createWithAIButton)
        importBtn = findViewById(R.id.importButton)
        instructions = findViewById(R.id.panoramaInstructions)

        // These events are logged on every onCreate, including recreation after a configuration
        // change.
        Analytics.logEvent(
            "screen_view",
            mapOf("screen_name" to "panorama_home")
        )
        Bundle()
        Analytics.logEvent("panorama_splash_viewed", null)
        // Let the window draw under the system bars
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Set status bar color
        window.statusBarColor = getColor(R.color.black)
        // On API 30+ the status bar icon style goes through WindowInsetsController, and older
        // versions use the deprecated systemUiVisibility flags. In both branches night mode clears
        // the light-status-bar style and day mode sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.insetsController
            windowInsetsController?.let {
                // This value is true when night mode is on, and in that case
                // APPEARANCE_LIGHT_STATUS_BARS is cleared by setting it to 0 under its own mask.
                val isLightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                if (isLightMode) it.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) else it.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
        } else {
            @Suppress("DEPRECATION")
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                window.decorView.systemUiVisibility = 0
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }


        // post waits for the image view's first layout, then there is a further 200 ms delay. The
        // overlay is built only when the image holds a BitmapDrawable, and toDrawable returns null
        // when no drawable named panorama_overlay exists, which skips the call.
        image.post {
            window.decorView.postDelayed({
                val drawable = image.drawable
                if (drawable is BitmapDrawable) {
                    val bitmap = drawable.bitmap
                    val overlayDrawable = "panorama_overlay".toDrawable()?.let {
                        Overlay().createOverlayWithRepeatedDrawable(
                            bitmap,
                            it
                        )
                    }
                    if (overlayDrawable != null) {
                        overlayView.background = overlayDrawable
                    }
                }
                // The overlay is hidden 200 ms later whether or not a background was set, so about
                // 400 ms after the first layout.
                window.decorView.postDelayed({
                    overlayView.visibility = View.GONE
                }, 200)
            }, 200)
        }

        // After finish, overridePendingTransition sets no enter animation (0) and slides the
        // closing screen down. The back button does the same.
        close.setOnClickListener {
        finish()
            overridePendingTransition( 0, R.anim.slide_down)

        }


        createBtn.setOnClickListener{
            // Below API 33 only the legacy storage permission is requested; onRequestPermissionsResult
            // opens the picker once it is granted.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    OtherUtils.PERMISSION_READ_EXTERNAL_STORAGE
                )
            }else{
                // Both CAMERA and READ_MEDIA_IMAGES must be granted before the picker opens.
                permissionLauncher.launch(
                    arrayOf(Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                        ))
            }
        }

        back.setOnClickListener {
            finish()
            overridePendingTransition(0, R.anim.slide_down)
        }
        // On API 33+ import needs no runtime permission because it goes straight to GetContent.
        importBtn.setOnClickListener {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    OtherUtils.PERMISSION_READ_EXTERNAL_STORAGE
                )
            }else{
                pickImageLauncher.launch("image/*")
            }

        }





    }

    /** The legacy storage permission (API < 33) opens the picker once granted. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code check ignores other permission requests. grantResults is empty when the
        // request was interrupted, and then the picker stays closed.
        if (requestCode == OtherUtils.PERMISSION_READ_EXTERNAL_STORAGE &&
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            pickImageLauncher.launch("image/*")
        }
    }

    /** The drawable resource of this name, or null when there is none. */
    private fun String.toDrawable(): Drawable? {
        // getIdentifier returns 0 when no resource of that name and type exists, which is mapped
        // to null.
        val id = resources.getIdentifier(this, "drawable", packageName)
        return if (id == 0) null else getDrawable(id)
    }

    /**
     * This fires on every stop, including when the crop screen covers this one or during rotation.
     */
    override fun onStop() {
        super.onStop()
        Analytics.logEvent(
            "app_close",
            mapOf("screen_name" to "panorama")
        )
    }



}
