/*
 * Parcelable saved state that writes the button's checked flag as one int after the superclass
 * state and restores it through CREATOR.
 */
package app.ui.button;

import E2.B_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state that keeps the button's checked flag.
 */
public final class SavedButtonState extends AbsSavedState {
    public static final Creator<SavedButtonState> CREATOR = new B_2(2);

    public boolean checked;


    public SavedButtonState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedButtonState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        if (classLoader == null) {
            classLoader = getClass().getClassLoader();
        }

        // Read after the superclass state, mirroring the order in writeToParcel; any value other
        // than 1 restores as false.
        this.checked = in.readInt() == 1;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.checked ? 1 : 0);
    }
}
