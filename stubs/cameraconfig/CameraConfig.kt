// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package cameraconfig

/** A camera configuration. */
interface CameraConfig

/** A configuration that can be changed. */
interface EditableConfig : CameraConfig

/** A use case configuration. */
interface UseCaseConfig : CameraConfig {
    companion object {
        @JvmField
        val CAPTURE_TYPE = ConfigOption("camerax.core.useCase.captureType")
    }
}

/** Key of one configuration option. */
class ConfigOption(@JvmField val id: String)

/** Kinds of capture a use case serves. */
enum class CaptureType { PREVIEW }

/** A read-only option bundle. */
open class ConfigBundle : CameraConfig {
    companion object {
        @JvmStatic
        fun from(config: MutableConfigBundle): ConfigBundle = ConfigBundle()
    }
}

/** A changeable option bundle; options not set throw on [retrieve]. */
open class MutableConfigBundle : ConfigBundle(), EditableConfig {
    fun retrieve(option: ConfigOption): Any? = throw IllegalArgumentException("Option does not exist: " + option.id)

    /**
     * Stores nothing, so [retrieve] still throws afterwards; CameraX's MutableOptionsBundle keeps
     * the value.
     */
    fun insert(option: ConfigOption, value: Any?) {}

    companion object {
        @JvmStatic
        fun create(): MutableConfigBundle = MutableConfigBundle()
    }
}

/** Output options. */
object OutputConfig {
    @JvmField
    val MODE = ConfigOption("camerax.core.imageOutput.mode")
}

/** Configuration of a preview use case. */
class PreviewConfig(bundle: ConfigBundle) : UseCaseConfig

/** Device quirks of a camera. */
open class QuirkRegistry {
    fun get(type: Class<*>): Any? = null
}

/** Source of a camera configuration. */
interface ConfigReader {
    fun getConfig(): CameraConfig
}

/** Builder of a use case configuration. */
interface UseCaseConfigBuilder {
    fun getEditableConfig(): EditableConfig

    fun getUseCaseConfig(): UseCaseConfig
}
