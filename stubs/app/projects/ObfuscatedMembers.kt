// Short members of real AndroidX classes as the projects screen calls them: LiveData `e` is
// observe(owner, observer); FragmentActivity `d` is getSupportFragmentManager.
package app.projects

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<*>) = observe(owner, observer as Observer<in T>)

fun FragmentActivity.d(): FragmentManager = supportFragmentManager
