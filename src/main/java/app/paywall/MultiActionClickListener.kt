/*
 * Dispatches one click listener class across many screens by switching on an integer category.
 * Each branch casts the stored target to the type that category expects, so the category and the
 * target must be paired correctly when constructing the listener; a mismatch throws a
 * ClassCastException at click time. Branches finish or start activities, open the store page, send
 * changed parameters to a player object through a builder, toggle password masking, clear text, or
 * call a single method on the target.
 */
package app.paywall

import com.mineto.wallpaper.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.analytics.Analytics
import com.mineto.wallpaper.AboutUsActivity
import com.mineto.wallpaper.LanguageSelectionActivity
import com.mineto.wallpaper.OnboardingLastActivity
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.ui.onboarding.OnboardingSurveyActivity

/**
 * Click listener shared by several screens; [category] selects the action performed on [target].
 */
class MultiActionClickListener(private val category: Int, private val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (category) {

            0 -> {
                (target as AboutUsActivity).finish()
                return
            }

            1 -> {
                (target as LanguageSelectionActivity).finish()
                return
            }
            // The survey screen is started before this activity finishes, so it launches from a
            // context that is still alive and the onboarding screen is removed from the back
            // stack.
            2 -> {
                val onboardingLastActivity = target as OnboardingLastActivity
                val intent = Intent(onboardingLastActivity, OnboardingSurveyActivity::class.java)
                onboardingLastActivity.startActivity(intent)
                onboardingLastActivity.finish()
                return
            }
            // Categories 3, 11 and 13 are identical: each calls S() on an R7.k_2 target.
            3 -> {
                (target as R7.k_2).S()
                return
            }
            4 -> {
                val fragment = target as fragments.HostFragment
                val context = fragment.I()
                val packageName = context.getPackageName()
                // When no activity handles the store's web address, the fallback asks a store app
                // through the market scheme.
                try {
                    // The package name is read from the context, so the link names whichever
                    // package is actually running.
                    val storeUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, storeUri)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val fallbackUri = Uri.parse("market://details?id=$packageName")
                    val fallbackIntent = Intent(Intent.ACTION_VIEW, fallbackUri)
                    context.startActivity(fallbackIntent)
                }
                return
            }
            5 -> {
                val controlView = target as U3.r_2
                // k receives the opposite of the current r1 value, so successive clicks alternate
                // between the two values.
                controlView.k(!controlView.r1)
                return
            }
            // Returns without doing anything unless q1 is non-null and its t(29) call returns
            // true. Otherwise, it reads the current parameters with X(), copies them into a
            // builder, applies a(1) and d(1), and passes the rebuilt parameters to j0. It then
            // sets entry 1 of f.e to the exo_track_selection_auto string and dismisses k.
            6 -> {
                val trackAdapter = target as U3.g_2
                val controlView = trackAdapter.g
                val player = controlView.q1
                if (player == null || !(player as E2.m).t(29)) return
                var parameters = (controlView.q1 as W2.C_2).X()
                val currentPlayer = controlView.q1
                val builder = f3.h_2(parameters)
                builder.a(1)
                builder.d(1)
                parameters = f3.i_2(builder)
                (currentPlayer as W2.C_2).j0(parameters)
                val settingsAdapter = controlView.f
                val string = controlView.resources.getString(R.string.exo_track_selection_auto)
                settingsAdapter.e[1] = string
                controlView.k.dismiss()
                return
            }
            // position stays -1 unless all of these hold: the holder's s is set, r and its adapter
            // exist, r.K(holder) is not -1, and s is the same object (===) as that adapter.
            // Position 0 opens g, position 1 opens i, and any other value, including -1, dismisses
            // k.
            7 -> {
                val holder = target as U3.l
                val controlView = holder.x
                val boundAdapter = holder.s
                var position = -1
                if (boundAdapter != null) {
                    val recyclerView = holder.r
                    if (recyclerView != null) {
                        val adapter = recyclerView.adapter
                        if (adapter != null) {
                            val adapterPosition = holder.r.K(holder)
                            if (adapterPosition != -1 && holder.s === adapter) position = adapterPosition
                        }
                    }
                }
                val settingsView = controlView.z
                when (position) {
                    0 -> {
                        // The !! on z throws if z is null when the position is 0 or 1.
                        controlView.d(controlView.g, settingsView!!)
                    }
                    1 -> {
                        controlView.d(controlView.i, settingsView!!)
                    }
                    else -> {
                        controlView.k.dismiss()
                    }
                }
                return
            }
            // Category 8 uses the same guard as category 6, then rebuilds the parameters with
            // a(3), r = -3, an empty string array passed to c, and q = false, sends them to j0,
            // and dismisses k.
            8 -> {
                val trackAdapter = target as U3.g_2
                val controlView = trackAdapter.g
                val player = controlView.q1
                if (player == null || !(player as E2.m).t(29)) return
                var parameters = (controlView.q1 as W2.C_2).X()
                val currentPlayer = controlView.q1
                val builder = f3.h_2(parameters)
                builder.a(3)
                builder.r = -3
                builder.c(arrayOf<String>())
                builder.q = false
                parameters = f3.i_2(builder)
                (currentPlayer as W2.C_2).j0(parameters)
                controlView.k.dismiss()
                return
            }
            9 -> {
                val controller = target as U3.w_2
                controller.g()
                // g() runs on every click before the view id is checked. The !! throws if the
                // click arrives with a null view. An id other than the two overflow ids does
                // nothing further.
                val viewId = v!!.id
                if (viewId == R.id.exo_overflow_show) {
                    val firstAnimator = controller.q
                    firstAnimator.start()
                    return
                }
                if (viewId != R.id.exo_overflow_hide) return
                val secondAnimator = controller.r
                secondAnimator.start()
                return
            }
            10 -> {
                val fragment = target as E2.D_2
                // The same source text goes both into the paywall_viewed event and into the
                // intent's source extra, and the event is logged before the screen is started.
                Analytics.logEvent(
                    "paywall_viewed",
                    mapOf("source" to "my_palette_modal: Upgrade button")
                )
                val intent = Intent(fragment.c(), Subscription::class.java)
                intent.putExtra("source", "my_palette_modal: Upgrade button")
                fragment.N(intent)
                return
            }
            11 -> {
                val dialogFragment = target as R7.k_2
                dialogFragment.S()
                return
            }
            12 -> {
                val datePickerDialog = target as com.google.android.material.datepicker.MaterialDatePicker<*>
                datePickerDialog.dismiss()
                return
            }
            13 -> {
                val dialogFragment = target as R7.k_2
                dialogFragment.S()
                return
            }
            14 -> {
                val cancellable = target as k6.L_2
                cancellable.cancel()
                return
            }
            // Category 15 does nothing when i is null. Otherwise it clears the field's text, if
            // any exists, and then calls q().
            15 -> {
                val clearTextDelegate = target as m8.d_2
                val editText = clearTextDelegate.i
                if (editText == null) return
                val editableText = editText.getText()
                editableText?.clear()
                clearTextDelegate.q()
                return
            }
            16 -> {
                val dropdownDelegate = target as m8.j_2
                dropdownDelegate.u()
                return
            }
            // Category 17 toggles masking: a PasswordTransformationMethod is removed, and anything
            // else, including no method, is replaced by the shared password instance. The
            // selection end read beforehand is restored afterwards. getSelectionEnd returns -1
            // when there is no selection, and the check skips that case.
            17 -> {
                val passwordDelegate = target as m8.u_2
                val passwordField = passwordDelegate.f
                if (passwordField == null) return
                val selectionEnd = passwordField.getSelectionEnd()
                val currentField = passwordDelegate.f
                if (currentField != null &&
                    currentField.getTransformationMethod() is PasswordTransformationMethod
                ) {
                    passwordDelegate.f.setTransformationMethod(null)
                } else {
                    passwordDelegate.f.setTransformationMethod(
                        PasswordTransformationMethod.getInstance()
                    )
                }
                if (selectionEnd >= 0) {
                    passwordDelegate.f.setSelection(selectionEnd)
                }
                passwordDelegate.q()
                return
            }
            else -> {
                // Every category above 17, and any negative one, lands here and calls U() on an
                // s6.h_2 target.
                val sheet = target as s6.h_2
                sheet.U()
                return
            }
        }
    }
}
