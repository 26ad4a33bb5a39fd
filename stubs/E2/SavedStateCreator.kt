// Plain stand-in for a merged Parcelable creator of library saved states (Fragment / Material
// views) that only library copies reference; never reached by a job.
package E2

import android.os.Parcel
import android.os.Parcelable

class B_2<T>(@JvmField val kind: Int) : Parcelable.ClassLoaderCreator<T> {
    /**
     * Throws; library creators rebuild the state.
     */
    override fun createFromParcel(source: Parcel, loader: ClassLoader?): T = throw UnsupportedOperationException()

    override fun createFromParcel(source: Parcel): T = throw UnsupportedOperationException()

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<Any?>(size) as Array<T>
}
