package app.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.projects.ProjectsFragment

/** The pages of the projects tab's pager: one page, the saved projects' grid. */
class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must stay in step with createFragment, which gives the same page for any position.
     */
    override fun getItemCount(): Int = 1

    /**
     * A new fragment each time; FragmentStateAdapter keeps and restores its state.
     */
    override fun createFragment(position: Int): Fragment = ProjectsFragment()
}
