/*
 * Feeds a ViewPager with fragments added through addFragment or addFragments, with page titles
 * taken from mTitles.
 */
package com.bridalix.box.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFragmentPagerAdapter : FragmentStatePagerAdapter {
    var mTitles = ArrayList<String>()
    private val fragmentList = mutableListOf<Fragment>()

    constructor(fm: FragmentManager) : super(fm)

    constructor(fm: FragmentManager, lists: ArrayList<String>) : this(fm) {
        mTitles.addAll(lists)
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Titles are matched by index. Once any title is set, there must be one per page or
     * getPageTitle throws. With no titles, every page gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (mTitles.isNotEmpty()) {
            mTitles[position]
        } else ""
    }

    fun addFragment(fragment: Fragment?) {
        // A null fragment fails here at the !! check before anything is added.
        fragmentList.add(fragment!!)
    }

    fun addFragments(fragments: List<Fragment>) {
        fragmentList.addAll(fragments)
    }
}
