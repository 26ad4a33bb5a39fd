/*
 * Reads languages.json from the app assets, parses it with Gson into RegionModelItem objects,
 * keeps those that have a language, and posts the list to the view model's languages LiveData.
 */
package app.region.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mineto.wallpaper.region.RegionModelItem
import java.util.Locale

class LanguageLoader(private val viewModel: RegionViewModel) {

    suspend fun load() {
        val json = viewModel.context.assets.open("languages.json")
            .bufferedReader()
            .use { it.readText() }

        // TypeToken builds the generic ArrayList<RegionModelItem> type, because a plain class
        // object would lose the element type at runtime.
        val listType = TypeToken.getParameterized(
            ArrayList::class.java,
            RegionModelItem::class.java
        ).type
        val langList: List<RegionModelItem> = Gson().fromJson(json, listType)
        // With an empty query every item that has a language is kept
        val filtered = langList.filter {
            it.language?.lowercase(Locale.ROOT)?.contains("".lowercase(Locale.ROOT)) == true
        }
        viewModel.mutableLanguages.postValue(filtered)
    }
}
