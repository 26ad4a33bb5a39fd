// Stand-in under the invented name helpers.Factories: `buildJson` is the real kotlinx Json { }
// builder; `toCaseInsensitive` Ktor's caseInsensitive() key (as text.CaseInsensitiveKey).
package helpers

import kotlinx.serialization.json.Json

object Factories {
    @JvmStatic
    fun buildJson(builderAction: (Any?) -> Any?): Json = Json { builderAction(this) }

    @JvmStatic
    fun toCaseInsensitive(value: String): text.CaseInsensitiveKey = text.CaseInsensitiveKey(value)
}
