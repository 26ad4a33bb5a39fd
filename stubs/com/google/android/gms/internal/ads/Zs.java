// Plain stand-in for internals of Google Mobile Ads that only library cases of the dispatcher classes reference; never reached by a job.
package com.google.android.gms.internal.ads;

/** Timing listener of an ad request. */
public interface Zs {
    void d(int kind, long startTime);

    void e(int kind, String message, long startTime);
}
