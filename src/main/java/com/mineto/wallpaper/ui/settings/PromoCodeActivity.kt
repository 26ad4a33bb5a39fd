/*
 * Promo code screen: it inflates its binding, wires the close and apply buttons and a watcher on
 * the input, and starts a coroutine in lifecycleScope. A result for request 300 with result code
 * 300 resubmits the typed code through applyCoupon, and any other result for that request shows a
 * failure toast. showLoading swaps the apply label for a progress bar.
 */
package com.mineto.wallpaper.ui.settings

import S6.n_2
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.coupon.PromoCodeClickListener
import app.coupon.PromoCodeLaunchContinuation
import app.coupon.PromoCodeViewModel
import app.coupon.PromoCodeViewModelProvider
import app.databinding.PromoCodeBinding
import app.paywall.EdgeToEdgeActivity
import app.paywall.InputTextWatcher
import kotlinx.coroutines.launch

class PromoCodeActivity : EdgeToEdgeActivity() {

    lateinit var binding: PromoCodeBinding

    /**
     * Delegated to n_2 with three PromoCodeViewModelProvider instances told apart by their index.
     */
    private val myViewModel: PromoCodeViewModel by n_2(PromoCodeViewModel::class, PromoCodeViewModelProvider(this,1), PromoCodeViewModelProvider(this,0), PromoCodeViewModelProvider(this,2))

    /** The screen's view model, as its listeners and collectors reach it. */
    val viewModel: PromoCodeViewModel get() = myViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = PromoCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(PromoCodeClickListener(this, 0))
        // The apply button starts dimmed and disabled; nothing in onCreate turns it back on.
        binding.applyButton.alpha = 0.4f
        binding.applyButton.isEnabled = false
        binding.promoInput.addTextChangedListener(InputTextWatcher(2, this))

        binding.applyButton.setOnClickListener(PromoCodeClickListener(this, 1))

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(block = PromoCodeLaunchContinuation(this, null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The typed text is read again here, so it must still be in the input when the result
        // arrives.
        if (requestCode == 300 && resultCode == 300) {
            myViewModel.applyCoupon(binding.promoInput.text.toString())

        } else if (requestCode == 300) {
            Toast.makeText(this, "Subscription was not successful.", Toast.LENGTH_SHORT).show()
        }
    }

    fun showLoading(show: Boolean) {
        if (show) {
            // Label and spinner swap places, so only one is visible at a time.
            binding.applyCouponText.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.applyCouponText.visibility = View.VISIBLE
        }
    }
}
