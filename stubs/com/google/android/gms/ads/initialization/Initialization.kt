// Plain stand-in for Google Mobile Ads' initialisation types (not served).
package com.google.android.gms.ads.initialization

/** Told once the SDK is initialised. */
fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}

/** The state of each mediation adapter after initialising. */
interface InitializationStatus {
    val adapterStatusMap: Map<String, AdapterStatus>
}

/** The state of one adapter. */
interface AdapterStatus {
    val initializationState: State
    val description: String
    val latency: Int

    enum class State { NOT_READY, READY }
}
