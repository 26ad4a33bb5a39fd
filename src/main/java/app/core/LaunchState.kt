package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.prefs.AppContextHolder
import app.ui.content.StateSetterLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One class serves two roles; which fields are set depends on the constructor used, and the others
 * stay null.
 */
class LaunchState {

    companion object {
        @Volatile
        private var instance: LaunchState? = null

        /**
         * Double-checked locking on the volatile field so concurrent callers share one instance
         * built from the application context.
         */
        fun getInstance(context: Context): LaunchState {
            return instance ?: synchronized(this) {
                instance ?: LaunchState(context).also { instance = it }
            }
        }
    }

    // Set when created for the first-launch flag
    var context: Context? = null
    var firstLaunchKey: Preferences.Key<Boolean>? = null
    var isFirstLaunch: Flow<Boolean>? = null

    // Set when created as the owner of a NetworkMonitor
    var stateSetter: StateSetterLambda? = null
    var mainHandler: Handler? = null

    constructor(context: Context) {
        val appContext = context.applicationContext
        this.context = appContext
        firstLaunchKey = booleanPreferencesKey("is_first_launch")
        // A missing key reads as true, so the flag is only false after setFirstLaunchComplete has
        // stored false.
        isFirstLaunch = appContext.dataStore.data.map { preferences ->
            preferences[firstLaunchKey!!] != false
        }
    }

    /**
     * Only this constructor creates mainHandler; NetworkMonitor dereferences it and fails if given
     * an instance built from a Context.
     */
    constructor(stateSetter: StateSetterLambda) {
        this.stateSetter = stateSetter
        mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Requires the Context constructor; context and firstLaunchKey are null otherwise.
     */
    suspend fun setFirstLaunchComplete() {
        context!!.dataStore.edit { preferences ->
            preferences[firstLaunchKey!!] = false
        }
    }

    /** The user's plan as it stands now (the "isPremium" preference). */
    val settings: UserSettings
        get() = UserSettings(AppContextHolder.getPremium())

    /** What the camera tab needs to know of the user's plan. */
    class UserSettings(val isProUser: Boolean)
}
