// Plain stand-in for internals of Google Mobile Ads that only library cases of the dispatcher classes reference; never reached by a job.
package com.google.ads.mediation.admob

/** The AdMob mediation adapter, named by class only. */
open class AdMobAdapter
