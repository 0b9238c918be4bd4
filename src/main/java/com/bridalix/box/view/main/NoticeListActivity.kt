/*
 * Shows station messages in a three-page pager whose header icons and labels jump to their pages,
 * with the selected label in black. The unread counts are fetched once, in initData, and split by
 * message group onto the three header numbers.
 */
package com.bridalix.box.view.main

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.MessageCount
import com.bridalix.box.databinding.ActivityNoticeListBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.viewmodel.NoticeViewModel
import com.bridalix.box.widget.expanend.visibleOrGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Station messages, one page per message group: customer service (1), logistics (2) and
 * notices (3), in the order of the header entries. Each entry shows its group's unread count.
 */
class NoticeListActivity : BaseActivity<ActivityNoticeListBinding>() {

    override fun initContentView(): Int {
        return R.layout.activity_notice_list
    }

    override fun initViewModel(): ViewModel {
        return NoticeViewModel()
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        val adapter = MyFragmentPagerAdapter(supportFragmentManager)
        // The first page is group 1; the third NoticeMsgFragment keeps its own default
        // messageGroup.
        adapter.addFragment(NoticeMsgFragment().apply { messageGroup = 1 })
        adapter.addFragment(LogisticsMsgFragment())
        adapter.addFragment(NoticeMsgFragment())
        binding.viewPager.adapter = adapter
        // Three pages; all stay alive so switching keeps each list's position.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setTab(position)
            }
        })
        // ViewPager does not call onPageSelected for the page it starts on, so the first label is
        // coloured here.
        setTab(0)
    }

    override fun initListener() {
        // List position is the page index, so these lists must keep the adapter's order: custom,
        // logistics, notice.
        listOf(binding.ivCustom, binding.ivLogistics, binding.ivNotice).forEachIndexed { index, view ->
            view.setOnClickListener { binding.viewPager.currentItem = index }
        }
        listOf(binding.tvCustom, binding.tvLogistics, binding.tvNotice).forEachIndexed { index, view ->
            view.setOnClickListener { binding.viewPager.currentItem = index }
        }
    }

    override fun initData() {
        queryUnreadCount()
    }

    /**
     * The label at index turns black (#000000) and the other two grey (#666666); an index outside
     * 0..2 greys all three.
     */
    private fun setTab(index: Int) {
        listOf(binding.tvCustom, binding.tvLogistics, binding.tvNotice).forEachIndexed { i, tv ->
            tv.setTextColor(Color.parseColor(if (i == index) "#000000" else "#666666"))
        }
    }

    private fun queryUnreadCount() {
        val map = HashMap<String, String>()
        // The only parameter is the stored session id.
        map["sessionId"] = MySharedPreferences.getSessionId()
        // The request runs on the io scheduler and its callback on the main thread, where the
        // views are set.
        ApiClient.getInstance().queryMallStationMsgUnreadCount(BeanToMapConverter.convert(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<MutableList<MessageCount>>>() {
                override fun onSuccess(t: BaseResp<MutableList<MessageCount>>) {
                    // Null data counts as an empty list, which hides all three numbers.
                    val counts = t.data ?: mutableListOf()
                    showCount(binding.tvCustomNum, counts, 1)
                    showCount(binding.tvLogisticsNum, counts, 2)
                    showCount(binding.tvNoticeNum, counts, 3)
                }

                // On failure the numbers keep whatever the layout shows.
                override fun onError(ex: ApiException) {
                }
            })
    }

    // A group without unread messages shows no number.
    private fun showCount(view: TextView, counts: List<MessageCount>, group: Int) {
        // Entries of the same group add up: two group-1 entries of 2 and 3 show 5; no entry gives
        // 0.
        val count = counts.filter { it.messageGroup == group }.sumOf { it.count }
        view.text = count.toString()
        view.visibleOrGone(count > 0)
    }
}
