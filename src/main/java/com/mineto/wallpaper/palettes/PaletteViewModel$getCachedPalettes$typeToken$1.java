/*
 * A TypeToken subclass that keeps the generic type List<? extends PaletteModel> at runtime, so
 * Gson can deserialize JSON into that list type.
 */
package com.mineto.wallpaper.palettes;

import app.palettes.PaletteModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PaletteViewModel$getCachedPalettes$typeToken$1 extends TypeToken<List<? extends PaletteModel>> {
}
