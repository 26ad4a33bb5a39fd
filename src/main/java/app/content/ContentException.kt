/*
 * Exception type for content failures, carrying a message and an optional cause.
 */
package app.content

import D.l

class ContentException(message: String, cause: Throwable?) : l(message, cause)
