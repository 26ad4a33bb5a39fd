package defaults

import app.network.applyDefaults
import requests.RequestBuilder

/** The defaults every request to the app's API carries (see [applyDefaults]). */
object RequestDefaults {
    @JvmStatic
    fun configure(request: RequestBuilder) = request.builder.applyDefaults()
}
