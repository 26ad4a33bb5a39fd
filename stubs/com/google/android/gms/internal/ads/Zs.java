// Plain stand-in for internals of Google Mobile Ads that only R8-merged library cases reference; never reached by a job.
package com.google.android.gms.internal.ads;

/** Timing listener of an ad request. */
public interface Zs {
    void d(int kind, long startTime);

    void e(int kind, String message, long startTime);
}
