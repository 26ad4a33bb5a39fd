/*
 * Gives every Context one shared Preferences DataStore named "app_preferences", whose file work
 * runs on an IO scope that a SupervisorJob keeps alive through child failures.
 */
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app_preferences",
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
