/*
 * Shows the shop, goods and card-society search results as three tabs of one pager, and passes the
 * same search word and block type to every page. setSearchPage always stores the values. Before
 * initView runs, the stored values are handed to the child pages when they are created. After
 * initView, setSearchPage also sends them straight to the children, with isInit telling the two
 * cases apart.
 */
package com.bridalix.box.view.search

import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.databinding.FragmentComprehensiveBinding
import com.bridalix.box.utils.BaseFragment

class SearchComprehensiveFragment : BaseFragment<FragmentComprehensiveBinding>() {
    var mSearchWord = ""
    var mBlockType = 0
    var searchShopFragment: SearchShopFragment? = null
    var searchGoodsFragment: SearchGoodsFragment? = null
    var searchCardShopFragment: SearchCardShopFragment? = null
    var isInit = false
    override fun lazyInit() {
    }

    override fun initView() {
        // Children are built from the fields as they are at this moment, so a word stored by an
        // earlier setSearchPage reaches them through their arguments.
        searchShopFragment = SearchShopFragment.newInstance(mSearchWord, mBlockType)
        searchGoodsFragment = SearchGoodsFragment.newInstance(mSearchWord, mBlockType)
        searchCardShopFragment = SearchCardShopFragment.newInstance(mSearchWord, mBlockType)

        val adapter = MyFragmentPagerAdapter(childFragmentManager)
        adapter.addFragment(searchShopFragment!!)
        adapter.addFragment(searchGoodsFragment!!)
        adapter.addFragment(searchCardShopFragment!!)
        binding.viewPagerShop.adapter = adapter
        // A limit of 3 with only three pages keeps every page alive while off screen, so switching
        // tabs does not drop loaded results.
        binding.viewPagerShop.offscreenPageLimit = 3
        binding.viewPagerShop.currentItem = 0
        // The title order must follow the addFragment order above: shop, goods, card society.
        val titles = arrayOf(
            getString(R.string.comprehensive),
            getString(R.string.goods),
            getString(R.string.card_society)
        )
        binding.slidingTabLayout.setViewPager(binding.viewPagerShop, titles)

        // Each child also gets a direct search call. SearchGoodsFragment only runs a query here if
        // its own initData has already run; otherwise it just stores the values.
        searchShopFragment?.toSearchShop(mSearchWord, mBlockType)
        searchGoodsFragment?.toSearchGoods(mSearchWord, mBlockType)
        searchCardShopFragment?.toSearchCard(mSearchWord, mBlockType)
        isInit = true
    }

    fun setSearchPage(word: String, mBlockType: Int) {
        this.mBlockType = mBlockType
        mSearchWord = word
        // Before initView the values are only stored, and initView uses them when it builds the
        // pages.
        if (isInit) {
            searchShopFragment?.toSearchShop(word, mBlockType)
            searchGoodsFragment?.toSearchGoods(mSearchWord, mBlockType)
            searchCardShopFragment?.toSearchCard(mSearchWord, mBlockType)
        }
    }

    override fun initData() {
    }

    override fun initContentView() = R.layout.fragment_comprehensive
}
