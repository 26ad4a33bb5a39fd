// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package h5;

import java.util.List;

/** Merged list holder of the library. */
public interface e_2 {
    List<?> k();

    boolean l();
}
