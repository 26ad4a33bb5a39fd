// Plain stand-in for internals of the Facebook SDK (in-app purchase logging through reflection) that only merged library cases reference; never reached by a job.
package billing

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** Reflective wrapper of the Play billing client, version 2-4 API. */
open class BillingBridge {
    @JvmField var listenerClass: Class<*> = Any::class.java
    @JvmField var clientClass: Class<*> = Any::class.java
    @JvmField var queryMethod: Method? = null
    @JvmField var client: Any? = null
}

/** Reflective wrapper of the Play billing client, version 5+ API. */
open class BillingBridgeV2 : BillingBridge() {
    @JvmField var builderClass: Class<*> = Any::class.java
    @JvmField var paramsClass: Class<*> = Any::class.java
    @JvmField var newBuilderMethod: Method? = null
    @JvmField var setTypeMethod: Method? = null
    @JvmField var buildMethod: Method? = null
}

/** A purchase-history query. */
open class ProductQuery {
    @JvmField var productType: String? = null
}

/** Proxy handler of the billing listener. */
open class ProxyHandler(@JvmField val bridge: Any?, @JvmField val args: Array<Any?>, @JvmField val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? = null
}

/** Proxy handler of a purchase-history query result. */
open class QueryResultHandler(@JvmField val bridge: Any?, @JvmField val query: ProductQuery?, @JvmField val onDone: Runnable?) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? = null
}
