/*
 * Shows one saved or template wallpaper project. onCreate reads the image source and the palette
 * from the launching intent, draws the image, and fills a grid with at most six color swatches.
 * The image comes from a file decoded at bitmapPath, or else from a drawable resource id. The
 * palette comes from an int array, or else from a delimited string. Clicks on back, share, delete,
 * the bottom panel and set-background go to separate listener objects that receive this activity.
 * The public fields are filled in onCreate, so they are ready only after it runs.
 */
package com.mineto.wallpaper.projects

import app.analytics.Analytics
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.mineto.wallpaper.R
import com.mineto.wallpaper.utils.BaseClass
import app.detail.DetailActionClickListener
import app.detail.DeleteProjectClickListener
import app.detail.FinishActivityClickListener
import app.detail.ShareImageClickListener
import app.detail.ViewFadeClickListener
import app.detail.ViewFadeOutClickListener
import org.opencv.android.OpenCVLoader
import app.paywall.EdgeToEdgeActivity
import app.paywall.HideOnAnimationEnd
import app.paywall.ItemClickListener
import app.region.ui.ViewModelFactory
import app.savedata.SavedDataViewModel

class DetailActivity : EdgeToEdgeActivity() {
    lateinit var viewModel: SavedDataViewModel
    /**
     * Set in onCreate from the savedDataId extra, which becomes -1 when the extra is missing, so
     * it is never null once onCreate has run.
     */
    var savedDataId: Int? = null
    var templateProject = false
    /**
     * Being lateinit, reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colors: List<Int>

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Animates the view's alpha to 0 over the platform's short animation time and attaches a
     * HideOnAnimationEnd listener to the animation.
     */
    fun fadeOut(view: View) {
        val animationDuration =
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        view.animate()
            .alpha(0f)
            .setDuration(animationDuration)
            .setListener(HideOnAnimationEnd(view, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        // Loads the OpenCV native library packaged with the app.
        OpenCVLoader.initLocal()

        viewModel = ViewModelProvider(
            this, ViewModelFactory(application, 1)
        )[SavedDataViewModel::class.java]

        val wallPagerImage = findViewById<ImageView>(R.id.wallPagerImage)
        val colorContainer = findViewById<GridLayout>(R.id.colorContainer)

        val bitmapPath = intent.getStringExtra("bitmapPath")
        // -1 means that no resource id was passed; the image-source choice below tests for it.
        val imageResId = intent.getIntExtra("imageResId", -1)
        val colorData = intent.getStringExtra("colorData")
        val colorIntArray = intent.getIntArrayExtra("colors")
        savedDataId = intent.getIntExtra("savedDataId", -1)
        Analytics.logScreen("project_view")

        Analytics.logEvent("project_detail_viewed", null)

        // colorData holds entries of the form "r,g,b" separated by "|"
        colors = when {
            // An int array extra takes precedence, and colorData is parsed only when the array is
            // absent.
            colorIntArray != null -> colorIntArray.toList()
            colorData != null -> {
                // For "255,0,0|0, 0,255|7,8" this yields red and blue: the last entry has two
                // parts and maps to null, which mapNotNull drops.
                colorData.split("|").mapNotNull {
                    try {
                        val parts = it.split(",")
                        if (parts.size == 3) {
                            Color.rgb(
                                parts[0].trim().toInt(),
                                parts[1].trim().toInt(),
                                parts[2].trim().toInt()
                            )
                        } else null
                    } catch (e: NumberFormatException) {
                        // A non-numeric part, as in "x,0,0", throws NumberFormatException and
                        // drops only that entry.
                        null
                    }
                }
            }

            else -> emptyList()
        }
        templateProject = intent.getBooleanExtra("isTemplateProject", false)

        // bitmapPath wins over imageResId; with neither, the image view keeps whatever the layout
        // gives it.
        when {
            bitmapPath != null -> {
                val bitmap = BitmapFactory.decodeFile(bitmapPath)
                wallPagerImage.setImageBitmap(bitmap)
            }

            imageResId != -1 -> {
                wallPagerImage.setImageResource(imageResId)
            }
        }
        // Clears any children declared in the layout, so only the swatches built below are shown.
        colorContainer.removeAllViews()
        colorContainer.setOnClickListener(DetailActionClickListener(this))
        // Template projects draw straight from the int array; a template with no array falls
        // through to the colorData branch.
        if (templateProject && colorIntArray != null) {
            // Caps the swatches at six, so an array of 8 colors draws only its first 6.
            val colorsToRender = if (colorIntArray.size > 6) colorIntArray.take(6) else colorIntArray.toList()
            colorsToRender.forEach { color ->
                val view = View(this).apply {
                    val params = GridLayout.LayoutParams().apply {
                        // LayoutParams sizes are in pixels, so each swatch is 140x160 px whatever
                        // the screen density.
                        width = 140
                        height = 160
                        setMargins(0, 0, 0, 0)
                    }
                    layoutParams = params
                    setBackgroundColor(color)
                }
                colorContainer.addView(view)
            }
        } else if (colorData != null) {
            // As in the parse into colors above, an entry that is not three numbers, such as "1,2"
            // or "bad", is skipped; " 12,3,4" is trimmed and drawn.
            val colors = colorData.split("|").filter { it.isNotEmpty() }.take(6)
            // Empty entries are dropped before take(6), but invalid entries still count toward the
            // six, so "1,2,3|bad|4,5,6" draws two swatches. This local colors shadows the field of
            // the same name.
            colors.forEach {
                // return@forEach leaves the whole entry from inside map, so one unparsable part
                // skips that swatch.
                val rgb = it.split(",").map { part -> part.trim().toIntOrNull() ?: return@forEach }
                if (rgb.size != 3) return@forEach
                val color = Color.rgb(rgb[0], rgb[1], rgb[2])
                val view = View(this).apply {
                    val params = GridLayout.LayoutParams().apply {
                        width = 140
                        height = 160
                        setMargins(0, 0, 0, 0)
                    }
                    layoutParams = params
                    setBackgroundColor(color)
                }
                colorContainer.addView(view)
            }
        }


        val shareImage = findViewById<View>(R.id.shareImage)
        val back = findViewById<View>(R.id.back)
        val bottomNav = findViewById<View>(R.id.bottomNav)
        back.setOnClickListener(FinishActivityClickListener(this))
        shareImage.setOnClickListener(ViewFadeClickListener(this, bottomNav))
        bottomNav.setOnClickListener(ViewFadeOutClickListener(this, bottomNav))
        findViewById<ImageView>(R.id.remove).setOnClickListener(
            ViewFadeOutClickListener(
                this,
                bottomNav,
            )
        )
        val saveItem = findViewById<TextView>(R.id.saveItem)
        // The panel's first item shares the image, the second deletes the project.
        saveItem.setOnClickListener(ShareImageClickListener(bitmapPath, this))
        val shareItem = findViewById<TextView>(R.id.shareItem)
        // Template projects cannot be deleted, so their delete item is hidden.
        if (templateProject) {
            shareItem.visibility = View.GONE
        } else {
            shareItem.setOnClickListener(DeleteProjectClickListener(this, bitmapPath))
        }
        val setBackground = findViewById<View>(R.id.setBackground)

        // Receives both image sources; bitmapPath is null and imageResId is -1 when their extras
        // were not passed.
        setBackground.setOnClickListener(ItemClickListener(bitmapPath, this, imageResId, 1))
    }

    override fun onResume() {
        super.onResume()

        (application as BaseClass).cachedValue = "project_view"
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the activity stops being visible, not only when the app exits.
        Analytics.logEvent("app_close", params = mapOf("screen_name" to "project_view"))

    }


}
