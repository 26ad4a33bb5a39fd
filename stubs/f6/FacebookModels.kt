// Stand-ins for Facebook SDK on-device model internals under short names, as a merged
// library case (the model-weights parser) uses them: f6.f_2.b is the real
// com.facebook.appevents.ml.Utils.getMlDir; the model (f6.b_2, a table of weight tensors with its
// weight-name mapping `m`) and the model task (f6.c_2: `a` use case, `c` asset uri, `d` version)
// are plain, as no job reaches them.
package f6

object f_2 {
    @JvmStatic
    fun b(): java.io.File? = com.facebook.appevents.ml.Utils.getMlDir()
}

class b_2(@JvmField val weights: HashMap<String, *>) {
    companion object {
        /** The mapping of stored weight names to the model's names. */
        @JvmField
        var m: Map<String, String>? = null
    }
}

class c_2(@JvmField val a: String?, @JvmField val c: String?, @JvmField val d: Any?)
