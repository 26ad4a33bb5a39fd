/*
 * Holds a Unit-typed ValidateMark attribute key and a logger named for Ktor's
 * DefaultResponseValidation.
 */
package app.http

import io.ktor.util.AttributeKey
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@JvmField
val ValidateMark: AttributeKey<Unit> = AttributeKey<Unit>("ValidateMark")

@JvmField
val LOGGER: Logger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultResponseValidation")
