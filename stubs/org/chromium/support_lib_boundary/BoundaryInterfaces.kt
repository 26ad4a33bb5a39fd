// Plain stand-in for internals of AndroidX WebKit (not served here) that only library cases of the dispatcher classes reference; never reached by a job.
package org.chromium.support_lib_boundary

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable

/** Object that can hold a peer. */
interface IsomorphicObjectBoundaryInterface {
    fun getOrCreatePeer(creator: Callable<Any?>): Any?
}

/** Proxy for replies to a page. */
interface JsReplyProxyBoundaryInterface : IsomorphicObjectBoundaryInterface

/** A posted web message. */
interface WebMessageBoundaryInterface {
    fun getPorts(): Array<InvocationHandler>

    fun getData(): String?

    fun getMessagePayload(): InvocationHandler?
}

/** A message port. */
interface WebMessagePortBoundaryInterface

/** The payload of a web message. */
interface WebMessagePayloadBoundaryInterface {
    fun getType(): Int

    fun getAsString(): String?

    fun getAsArrayBuffer(): ByteArray?
}

/** Listener of messages posted by a page. */
interface WebMessageListenerBoundaryInterface {
    fun getSupportedFeatures(): Array<String>

    fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?,
    )
}
