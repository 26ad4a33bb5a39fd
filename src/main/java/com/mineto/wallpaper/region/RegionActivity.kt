/*
 * Shows a list of regions backed by a RegionViewModel that is built through ViewModelFactory with
 * argument 0. onCreate binds the layout, hands the view model to the binding and attaches a
 * RegionAdapter to regionList. It then observes the view model's regions and languages, each
 * through a FunctionObserver that wraps a RegionCallback; the two callbacks differ only in their
 * second argument.
 */
package com.mineto.wallpaper.region

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.mineto.wallpaper.R
import databinding.ActivityRegionBinding
import app.paywall.EdgeToEdgeActivity
import app.paywall.FunctionObserver
import app.region.ui.RegionAdapter
import app.region.ui.RegionCallback
import app.region.ui.RegionViewModel
import app.region.ui.ViewModelFactory

class RegionActivity : EdgeToEdgeActivity() {
    lateinit var binding: ActivityRegionBinding
    lateinit var viewModel: RegionViewModel
    lateinit var adapter: RegionAdapter

    /** The list's adapter, as the region callbacks reach it. */
    val regionAdapter: RegionAdapter get() = adapter

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_region)
        viewModel = ViewModelProvider(
            this, ViewModelFactory(application, 0)
        )[RegionViewModel::class.java]
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        adapter = RegionAdapter(this)
        binding.regionList.adapter = adapter
        viewModel.regions.observe(this, FunctionObserver(1, RegionCallback(this, 0)))
        viewModel.languages.observe(this, FunctionObserver(1, RegionCallback(this, 1)))
    }


}
