// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package cameratarget

import cameraconfig.ConfigOption

/** Target options of a use case. */
object TargetOptions {
    @JvmField
    val TARGET_CLASS = ConfigOption("camerax.core.target.class")

    @JvmField
    val TARGET_NAME = ConfigOption("camerax.core.target.name")
}
