// Plain stand-in for internals of Firebase Remote Config that only merged library cases reference; never reached by a job.
package configs

import org.json.JSONArray
import org.json.JSONObject

/** Activated config values with their personalization metadata. */
open class ConfigContainer {
    @JvmField var personalizationMetadata: JSONObject = JSONObject()
    @JvmField var configValues: JSONObject = JSONObject()
    @JvmField var abtExperiments: JSONArray = JSONArray()
}
