/*
 * Acts as one function type whose kind chooses an action: Ktor client plugin setup, Json builder
 * options, Compose content transitions, case-insensitive map entry conversions, serializer lookups
 * and small value mappers. Kind 3 installs content negotiation, logging and timeouts by creating
 * instances of kinds 4, 5 and 6, and kind 4 builds its Json with kind 7, so those kinds form one
 * client-setup chain. Configuring kinds mutate their argument and return Unit, mappers return the
 * computed value, kinds 9 and 13 return Unit without acting, and any kind not listed falls through
 * to true.
 */
package app.interior

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.HttpTimeout

import transitions.ChangeSize
import transitions.ContentTransform
import transitions.EnterTransition
import transitions.SizeTransform
import transitions.TransitionData
import transitions.Transitions

import animationspec.AnimationSpecs

import serialinternal.Platform

import json.DeferredDescriptor
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement

import io.ktor.client.HttpClientConfig
import app.wallpaper.util.MappingLambda
import app.wallpaper.util.ProviderLambda
import app.io.stream.JsonContentRegistration
import app.shake.serializerOrNull
import app.model.Palette
import app.bridge.MultiAdapter

import text.CaseInsensitiveKey
import mapentries.SimpleEntry
import kotlinx.serialization.PolymorphicSerializer
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import androidx.compose.ui.unit.IntSize
import sizing.SizeAdapter
import jsonwriter.StringQuoting
import registry.RegistryEntry
import serializers.BuiltinSerializers
import helpers.Factories
import kotlinx.io.Buffer
import packetio.PacketIo
import kotlin.reflect.KClass
import listing.ListEntry
import descriptors.DescriptorBuilder
import naming.Names

/**
 * kind is fixed at construction and decides how invoke casts and uses its argument.
 */
class ConfigLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts o to the type it expects; a mismatched argument throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val loggingConfig = o as LoggingConfig
                // Kind 0 logs headers through SurveyApi, whereas kind 5, used by kind 3, logs
                // bodies through MultiAdapter(16).
                loggingConfig.logger = SurveyApi
                loggingConfig.level = LogLevel.HEADERS
                return Unit
            }

            1 -> {
                val timeoutConfig = o as HttpTimeoutConfig
                // Kind 1 gives request and socket 50,000 ms and connect 15,000 ms; each value
                // passes checkTimeoutValue before it is stored.
                val longTimeout: Long = 50_000L
                HttpTimeoutConfig.checkTimeoutValue(longTimeout)
                timeoutConfig.requestTimeoutMillis = longTimeout
                val connectTimeout: Long = 15_000L
                HttpTimeoutConfig.checkTimeoutValue(connectTimeout)
                timeoutConfig.connectTimeoutMillis = connectTimeout
                // The socket timeout reuses the request value.
                HttpTimeoutConfig.checkTimeoutValue(longTimeout)
                timeoutConfig.socketTimeoutMillis = longTimeout
                return Unit
            }

            2 -> {
                val jsonConfig = o as JsonBuilder
                // Kind 7 sets the same three options, so both produce equally permissive decoding.
                jsonConfig.coerceInputValues = true
                jsonConfig.isLenient = true
                jsonConfig.ignoreUnknownKeys = true
                return Unit
            }

            3 -> {
                val clientConfig = o as HttpClientConfig<*>
                // Each plugin gets a new ConfigLambda as its configuration block.
                clientConfig.install(ContentNegotiation, ConfigLambda(4))
                clientConfig.install(Logging, ConfigLambda(5))
                clientConfig.install(HttpTimeout, ConfigLambda(6))
                return Unit
            }

            4 -> {
                val negotiationConfig = o as ContentNegotiationConfig
                // The Json that is registered is configured by kind 7.
                JsonContentRegistration.register(negotiationConfig, Factories.buildJson(ConfigLambda(7)))

                return Unit
            }

            5 -> {
                val loggingConfig = o as LoggingConfig
                // Logs full bodies, unlike kind 0.
                loggingConfig.logger = MultiAdapter(16)
                loggingConfig.level = LogLevel.BODY
                return Unit
            }

            6 -> {
                val timeoutConfig = o as HttpTimeoutConfig
                // These shorter limits, 15,000 ms request and socket and 10,000 ms connect, are
                // the ones kind 3 installs.
                val longTimeout: Long = 15_000L
                HttpTimeoutConfig.checkTimeoutValue(longTimeout)
                timeoutConfig.requestTimeoutMillis = longTimeout
                val connectTimeout: Long = 10_000L
                HttpTimeoutConfig.checkTimeoutValue(connectTimeout)
                timeoutConfig.connectTimeoutMillis = connectTimeout
                HttpTimeoutConfig.checkTimeoutValue(longTimeout)
                timeoutConfig.socketTimeoutMillis = longTimeout
                return Unit
            }

            7 -> {
                val jsonConfig = o as JsonBuilder
                jsonConfig.coerceInputValues = true
                jsonConfig.isLenient = true
                jsonConfig.ignoreUnknownKeys = true
                return Unit
            }

            8 -> {
                val record = o as Buffer
                val body = Buffer()
                val length = PacketIo.remaining(body).toInt()
                // 24-bit length: high byte first, then the low 16 bits
                record.writeByte((0xff and (length ushr 16)).toByte())
                // For a length of 70000, the byte written is 1 and the short is 4464.
                record.writeShort((length and 0xffff).toShort())
                // The body is appended after the three-byte length header.
                PacketIo.writePacket(record, body)
                return Unit
            }

            9 -> {
                return Unit
            }
            10->{
                val color = o as DoubleArray
                return buildString {
                    append("")
                    // Each component is scaled by 255, truncated and comma-joined, so [1.0, 0.5,
                    // 0.0] becomes "255,127,0".
                    color.forEachIndexed { i, v ->
                        if (i > 0) append(",")
                        append((v * 255).toInt().toString())
                    }
                    append("")
                }
            }
            11->{
                val palette= o as Palette
                // Returns the palette name that RoomStyleLambda uses as each grid item's key.
                return palette.name
            }

            12->{
                // Fades in over 600 ms and out over 200 ms.
                val enter = Transitions.fadeIn(AnimationSpecs.tween(600, 6, null), 2)
                val exit = Transitions.fadeOut(AnimationSpecs.tween(200, 6, null), 2)
                return ContentTransform(enter, exit)
            }

            13->{
                return Unit
            }

            14->{
                val heightLambda = MappingLambda(16)
                val one = 1L
                // packs a width and height of 1 into one value
                val sizeSpec = AnimationSpecs.spring(1, IntSize(one and 0xffffffffL or (one shl 32)))
                val sizeAdapter = SizeAdapter(heightLambda, 1)
                // Enter combines a size change with a 500 ms fade-in; exit is a 150 ms fade-out.
                val enter = EnterTransition(TransitionData(null, ChangeSize(sizeAdapter, sizeSpec), null, null, null, 61))
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(500, 6, null), 2))
                val exit = Transitions.fadeOut(AnimationSpecs.tween(150, 6, null), 2)
                return ContentTransform(enter, exit)
            }

            15->{
                val jsonConfig = o as JsonBuilder
                // Unlike kinds 2 and 7, kind 15 writes defaults, accepts special floats and
                // structured map keys, and turns coercion off.
                jsonConfig.encodeDefaults = true
                jsonConfig.isLenient = true
                jsonConfig.allowSpecialFloatingPointValues = true
                jsonConfig.allowStructuredMapKeys = true
                jsonConfig.coerceInputValues = false
                return Unit
            }

            16->{
                // The exit slide takes its offset from kind 17, which negates the value;
                // SizeTransform(false) is attached afterwards.
                val enter = Transitions.slideInVertically(MappingLambda(16)).plus(Transitions.fadeIn(null, 3))
                val exit = Transitions.slideOutVertically(ConfigLambda(17)).plus(Transitions.fadeOut(null, 3))
                val transform = ContentTransform(enter, exit)
                transform.sizeTransform = SizeTransform(false)
                return transform
            }

            17->{
                // An input of 40 gives -40.
                return -(o as Int)
            }

            18->{
                val entry = o as Map.Entry<*, *>

                // Kind 18 unwraps a case-insensitive key and kind 19 wraps a plain one; kinds 20
                // and 21 do the same for bare keys.
                return SimpleEntry(2, (entry.key as CaseInsensitiveKey).content, entry.value)
            }
            19->{
                val entry = o as Map.Entry<*, *>

                return SimpleEntry(2, Factories.toCaseInsensitive(entry.key as String), entry.value)
            }

            20->{
                return (o as CaseInsensitiveKey).content
            }


            21->{
                return Factories.toCaseInsensitive(o as String)
            }

            22->{
                // Tries serializerOrNull first, falls back to PolymorphicSerializer for
                // interfaces, and otherwise returns null.
                return serializerOrNull(o as KClass<Any>) ?: if (Platform.isInterface(o)) PolymorphicSerializer(o) else null
            }

            23->{
                // Same lookup as kind 22, with any serializer found wrapped as nullable; a null
                // result stays null.
                return (serializerOrNull(o as KClass<Any>) ?: if (Platform.isInterface(o)) PolymorphicSerializer(o) else null)?.let {
                    BuiltinSerializers.nullable(it)
                }
            }
            24->{
                // Returns 0f whatever o is.
                return 0.0f
            }

            25 ->{
                return (o as ListEntry).id
            }


            26->{
                val descriptorBuilder = o as DescriptorBuilder
                // Registers five named elements in this order, each backed by a DeferredDescriptor
                // over ProviderLambda kinds 25 to 29.
                DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", DeferredDescriptor(ProviderLambda(25)))
                DescriptorBuilder.element(descriptorBuilder, "JsonNull", DeferredDescriptor(ProviderLambda(26)))
                DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", DeferredDescriptor(ProviderLambda(27)))
                DescriptorBuilder.element(descriptorBuilder, "JsonObject", DeferredDescriptor(ProviderLambda(28)))
                DescriptorBuilder.element(descriptorBuilder, "JsonArray", DeferredDescriptor(ProviderLambda(29)))

                return Unit
            }
            27->{
                val (key, value) = o as Map.Entry<*, *>
                val builder = StringBuilder()
                // Builds the key through printQuoted, then appends a colon and the value's string
                // form.
                StringQuoting.printQuoted(key as String, builder)
                return builder.append(':').append(value as JsonElement).toString()
            }

            28 -> {
                val frame = o as RegistryEntry

                // Kind 28 returns the name Names.nameOf gives for the entry's value.
                return Names.nameOf(frame.value)
            }

        }

        // Reached only by kinds not handled above, which all return true.
        return true
    }
}
