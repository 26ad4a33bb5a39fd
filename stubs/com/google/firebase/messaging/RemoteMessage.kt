// Plain stand-in for Firebase Cloud Messaging's RemoteMessage (not served). Built from the wire
// form (a Bundle: "gcm.notification.title" / ".body" / ".image" for the notification, plain keys
// for the data map), or with its Builder, whose setNotification is the stand-in's way for a test
// to give the notification part.
package com.google.firebase.messaging

import android.net.Uri
import android.os.Bundle

/** A push message: an optional notification part and a data map. */
class RemoteMessage(private val bundle: Bundle) {

    /** The data payload: every key that is not part of the envelope or the notification. */
    val data: Map<String, String> by lazy {
        val map = LinkedHashMap<String, String>()
        for (key in bundle.keySet()) {
            if (key.startsWith("google.") || key.startsWith("gcm.") || key in ENVELOPE) continue
            val value = bundle.get(key)
            if (value is String) map[key] = value
        }
        map
    }

    /** The notification part, or null for a data-only message. */
    val notification: Notification? by lazy {
        if (bundle.keySet().any { it.startsWith(NOTIFICATION) || it.startsWith("gcm.n.") }) {
            Notification(bundle)
        } else {
            null
        }
    }

    val from: String? get() = bundle.getString("from")
    val messageId: String? get() = bundle.getString("google.message_id") ?: bundle.getString("message_id")
    val sentTime: Long get() = bundle.get("google.sent_time")?.toString()?.toLongOrNull() ?: 0L

    /** The notification part of a message. */
    class Notification internal constructor(private val bundle: Bundle) {
        private fun text(key: String): String? = bundle.getString(NOTIFICATION + key) ?: bundle.getString("gcm.n.$key")

        val title: String? get() = text("title")
        val body: String? get() = text("body")
        val imageUrl: Uri? get() = text("image")?.let(Uri::parse)
        val channelId: String? get() = text("android_channel_id")
    }

    /** Builds a message. */
    class Builder(to: String) {
        /**
         * Firebase's Builder throws IllegalArgumentException for an empty to; this stub takes any
         * string.
         */
        private val bundle = Bundle().apply { putString("google.to", to) }

        fun addData(key: String, value: String?): Builder = apply { bundle.putString(key, value) }

        fun setData(data: Map<String, String>): Builder = apply {
            for (key in bundle.keySet().toList()) {
                if (!key.startsWith("google.") && !key.startsWith("gcm.") && key !in ENVELOPE) bundle.remove(key)
            }
            for ((key, value) in data) bundle.putString(key, value)
        }

        fun setMessageId(messageId: String): Builder = apply { bundle.putString("google.message_id", messageId) }

        /** Gives the message a notification part (the stand-in's addition, for tests). */
        @JvmOverloads
        fun setNotification(title: String?, body: String?, imageUrl: String? = null): Builder = apply {
            bundle.putString(NOTIFICATION + "title", title)
            bundle.putString(NOTIFICATION + "body", body)
            if (imageUrl != null) bundle.putString(NOTIFICATION + "image", imageUrl)
        }

        fun build(): RemoteMessage = RemoteMessage(Bundle(bundle))
    }

    private companion object {
        const val NOTIFICATION = "gcm.notification."
        val ENVELOPE = setOf("from", "message_type", "collapse_key")
    }
}
