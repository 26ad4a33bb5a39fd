// Plain stand-in for internals of Glide that only R8-merged library cases reference; never reached by a job.
package com.bumptech.glide.load.data;

/** Data rewinder. */
public interface g_2 {
    Object h();

    void b();
}
