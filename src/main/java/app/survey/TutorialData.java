/*
 * Value holder for one tutorial page, made of four resource ids for its video, title, description
 * and icon. Equality, hashing and the text form all cover all four ids.
 */
package app.survey;

import camera.CameraStates;

import com.google.android.gms.internal.ads.g2_2;

public final class TutorialData {
    public final int descRes;
    public final int iconRes;
    public final int titleRes;
    public final int videoRes;

    public TutorialData(int videoRes, int titleRes, int descRes, int iconRes) {
        this.videoRes = videoRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.iconRes = iconRes;
    }

    public final boolean equals(java.lang.Object obj) {
        // The same reference counts as equal at once; a null or non-TutorialData argument fails
        // the instanceof check and returns false.
        if (this != obj) {
            if (!(obj instanceof TutorialData)) {
                return false;
            }
            TutorialData tutorialData = (TutorialData) obj;
            if (this.videoRes != tutorialData.videoRes || this.titleRes != tutorialData.titleRes || this.descRes != tutorialData.descRes || this.iconRes != tutorialData.iconRes) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash passes titleRes and Integer.hashCode(videoRes) * 31 to g2_2.y with 31, does the
        // same with descRes, and adds Integer.hashCode(iconRes) last.
        int partial = g2_2.y(this.titleRes, Integer.hashCode(this.videoRes) * 31, 31);
        return Integer.hashCode(this.iconRes) + g2_2.y(this.descRes, partial, 31);
    }

    public final String toString() {
        // The labels and the first two ids go to CameraStates.startBuilder; descRes and iconRes
        // are appended here, followed by a closing parenthesis.
        StringBuilder builder = CameraStates.startBuilder(this.videoRes, this.titleRes, "TutorialData(videoRes=", ", titleRes=", ", descRes=");
        builder.append(this.descRes);
        builder.append(", iconRes=");
        builder.append(this.iconRes);
        builder.append(")");
        return builder.toString();
    }
}
