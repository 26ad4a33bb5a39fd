/*
 * A value type for one palette: a list of color ints plus premium and testOnly flags. Equality,
 * hashing and the text form all use the same three fields.
 */
package app.palettes;

import com.google.android.gms.internal.ads.g2_2;

import text.StringBuilders;

import java.util.ArrayList;

public final class PaletteModel {
    public final ArrayList<Integer> colors;
    public final boolean premium;
    public final boolean testOnly;

    public PaletteModel(ArrayList arrayList, boolean premium, boolean testOnly) {
        this.colors = arrayList;
        this.premium = premium;
        this.testOnly = testOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaletteModel)) {
            return false;
        }
        PaletteModel paletteModel = (PaletteModel) obj;
        // ArrayList.equals is used, so both lists must hold the same colors in the same order.
        return this.colors.equals(paletteModel.colors) && this.premium == paletteModel.premium && this.testOnly == paletteModel.testOnly;
    }

    @Override
    public final int hashCode() {
        // The colors hash is multiplied by 31 and combined with premium through g2_2.l, then
        // testOnly's Boolean hash is added.
        return Boolean.hashCode(this.testOnly) + g2_2.l(this.colors.hashCode() * 31, 31, this.premium);
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.colors;
        boolean premium = this.premium;
        boolean testOnly = this.testOnly;
        StringBuilder sb = new StringBuilder("PaletteData(colors=");
        sb.append(arrayList);
        sb.append(", premium=");
        sb.append(premium);
        sb.append(", testOnly=");
        return StringBuilders.appendAndBuild(sb, testOnly, ")");
    }
}
