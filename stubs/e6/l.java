// Plain stand-in for internals of the Facebook SDK (on-device models) that only merged library cases reference; never reached by a job.
package e6;

import java.io.File;

/** Told when a model file is ready. */
public interface l {
    void b(File file);
}
