package app.tasks

import android.app.Application
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.microsoft.clarity.Clarity

/**
 * Receives the Firebase installation id at start-up and ties the session recording to it: the
 * id becomes Clarity's user id and the session is tagged with the stored premium state.
 */
class ConfigListener(private val app: Application, private val isPremium: Boolean) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // On failure neither the user id nor the tag is set, so the session carries no premium
        // tag.
        if (!task.isSuccessful) {
            Log.w("ConfigListener", "No installation id", task.exception)
            return
        }
        Clarity.setCustomUserId(task.result)
        // isPremium is the value captured at construction, not the state when the id arrives.
        Clarity.setCustomTag("is_subscribed", if (isPremium) "yes" else "no")
    }
}
