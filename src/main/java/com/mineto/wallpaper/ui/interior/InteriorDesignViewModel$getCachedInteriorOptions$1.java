/*
 * A TypeToken subclass that keeps InteriorDesignResponse as a runtime type for Gson
 * deserialization.
 */
package com.mineto.wallpaper.ui.interior;

import app.model.InteriorDesignResponse;

import com.google.gson.reflect.TypeToken;

public final class InteriorDesignViewModel$getCachedInteriorOptions$1 extends TypeToken<InteriorDesignResponse> {
}
