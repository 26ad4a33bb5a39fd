// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package z5;

/** Model loader factory. */
public interface r_2 {
    q_2 f(w_2 factory);
}
