// Plain stand-in for internals of Firebase Analytics (measurement) that only merged library cases reference; never reached by a job.
package G7;

import android.content.Context;

/** Measurement scope. */
public interface C0_2 {
    h8.e_2 b();

    Z_2 c();

    Context d();

    s7.a_2 e();

    q0_2 g();
}
