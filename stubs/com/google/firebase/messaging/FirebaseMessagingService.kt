// Plain stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging;
// not served): a plain android.app.Service. There is no push server: a test (or anything holding
// the service) drives it with onMessageReceived(RemoteMessage), or with a start intent of action
// com.google.android.c2dm.intent.RECEIVE whose extras are the message's wire form.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Receives push messages and registration tokens. */
open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * A RECEIVE intent becomes [onMessageReceived] (on the calling thread), a NEW_TOKEN intent
     * [onNewToken]; the service then stops itself.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Here a message_type of deleted_messages still reaches onMessageReceived; Firebase calls
        // onDeletedMessages instead.
        when (intent?.action) {
            ACTION_RECEIVE, ACTION_MESSAGING_EVENT ->
                onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let { onNewToken(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    /** A message arrived. */
    open fun onMessageReceived(message: RemoteMessage) {}

    /** The app's registration token changed. */
    open fun onNewToken(token: String) {}

    /** The server dropped messages that were pending. */
    open fun onDeletedMessages() {}

    companion object {
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
