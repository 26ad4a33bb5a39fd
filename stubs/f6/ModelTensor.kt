// Stand-in under the short name f6.a_2: the Facebook SDK's on-device model tensor (the real
// com.facebook.appevents.ml.MTensor), with its data array under the short name `c`.
package f6

import com.facebook.appevents.ml.MTensor

class a_2(shape: IntArray) {
    /** The real tensor of this shape. */
    @JvmField
    val tensor = MTensor(shape)

    /** The tensor's values. */
    val c: FloatArray
        get() = tensor.data
}
