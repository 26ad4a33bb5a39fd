// Stand-in under the obfuscated name s2.b_2: extends the real
// androidx.customview.view.AbsSavedState (Java-visible, with its two constructors).
package s2

import android.os.Parcel
import android.os.Parcelable
import androidx.customview.view.AbsSavedState

abstract class b_2 : AbsSavedState {
    constructor(superState: Parcelable) : super(superState)
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader)
}
