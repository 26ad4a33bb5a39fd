// Stand-in under the invented name app.serial.json.internal.namingStrategyFor: the json module's
// naming strategy of a descriptor (its configured JsonNamingStrategy).
package app.serial.json.internal

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * Ignores the descriptor; the json module gives null for non-class kinds.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun namingStrategyFor(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? = json.configuration.namingStrategy
