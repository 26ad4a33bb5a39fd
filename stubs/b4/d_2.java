// Plain stand-in for internals of a library (a merged set holder) that only merged library cases reference; never reached by a job.
package b4;

import java.util.Set;

/** Set holder. */
public interface d_2 {
    Set<?> a();
}
