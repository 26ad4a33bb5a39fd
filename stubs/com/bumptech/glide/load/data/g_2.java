// Plain stand-in for internals of Glide that only library cases of the dispatcher classes reference; never reached by a job.
package com.bumptech.glide.load.data;

/** Data rewinder. */
public interface g_2 {
    Object h();

    void b();
}
