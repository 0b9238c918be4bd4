/*
 * Lets the user edit a list of CouponConfig threshold and discount rows and hand the list back to
 * the calling fragment. startAct puts the list and a preview flag in the Intent, and initData
 * reads them back. initData then divides both amounts by 1,000,000 for display and wires the
 * adapter's add and delete callbacks to change couponList directly. The save click checks every
 * row, multiplies the amounts back by 1,000,000 in place and returns the same list with RESULT_OK.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.CouponConfigAdapter
import com.bridalix.box.bean.CouponConfig
import com.bridalix.box.databinding.ActivityCreateFullPlusBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.visibleOrGone
import java.util.ArrayList
import kotlin.math.max

class CreateFullPlusActivity : BaseActivity<ActivityCreateFullPlusBinding>() {

    companion object {
        /**
         * The extra keys "couponList" and "isPreView" must match the ones read in initData, and
         * the result reaches the fragment's onActivityResult under requestCode.
         */
        fun startAct(fragment: Fragment, couponList: ArrayList<CouponConfig>,isPreView:Boolean, requestCode: Int) {
            val intent = Intent(fragment.activity, CreateFullPlusActivity::class.java)
            intent.putExtra("couponList", couponList)
            intent.putExtra("isPreView", isPreView)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Replaced in initData by the list from the Intent, and shared by the adapter and both
     * callbacks, so edits made in the rows land here.
     */
    var couponList: ArrayList<CouponConfig> = arrayListOf()
    var isPreView = false
    var fullPlusAdapter: CouponConfigAdapter? = null

    override fun initContentView(): Int = R.layout.activity_create_full_plus

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvSave.background = ShapeUtils.commonShape(this, "#2A2D3A".toColorInt(), 5f)
        binding.headView.setTitle(getString(R.string.full_config_title))
    }

    override fun initData() {
        // 获取传递过来的优惠券配置列表
        couponList = intent.getSerializableExtra("couponList") as ArrayList<CouponConfig>
        isPreView = intent.getBooleanExtra("isPreView", false)

        // An empty list gets one blank row so there is always something to fill in; a non-empty
        // one is scaled for display, e.g. a stored threshold of 50000000.0 shows as 50.0.
        if (couponList.isEmpty()) {
            val config = CouponConfig()
            couponList.add(config)
        } else {
            couponList.forEach { config ->
                config.discountAmount = config.discountAmount / 1000000.0
                config.thresholdAmount = config.thresholdAmount / 1000000.0
            }
        }

        fullPlusAdapter = CouponConfigAdapter(this, couponList)
        fullPlusAdapter!!.isPreView = isPreView
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.adapter = fullPlusAdapter

        // Removes the first element equal to the clicked coupon and animates only that row; an
        // index of -1 leaves the list untouched.
        fullPlusAdapter?.onDeleteClickListener = { coupon ->
            val index = couponList.indexOf(coupon)
            if (index != -1) {
                couponList.removeAt(index)
                fullPlusAdapter?.notifyItemRemoved(index)
            }
        }

        fullPlusAdapter?.onAddClickListener = {
            val config = CouponConfig()
            couponList.add(config)
            fullPlusAdapter?.notifyDataSetChanged()
        }

        // In preview mode the save button is gone, so this screen sets no result.
        binding.tvSave.visibleOrGone(!isPreView)
        initBoard()
    }

    override fun initListener() {
        // Both checks run over all rows, but the empty-amount message wins when both fail; the
        // discount must be strictly below the threshold, so threshold 10 with discount 10 fails.
        binding.tvSave.setOnClickListener {
            var hasEmpty = false
            for (coupon in couponList) {
                if (coupon.discountAmount == 0.0 || coupon.thresholdAmount == 0.0) {
                    hasEmpty = true
                    break
                }
            }
            var invalidFull = false
            for (coupon in couponList) {
                if (coupon.discountAmount >= coupon.thresholdAmount) {
                    invalidFull = true
                    break
                }
            }
            if (hasEmpty) {
                MyToast(this, getString(R.string.input_full_amount))
                return@setOnClickListener
            }
            if (invalidFull) {
                MyToast(this, getString(R.string.full_plus_error))
                return@setOnClickListener
            }
            // Scaling happens only after validation passes, so a rejected save keeps the display
            // values; e.g. 50.0 goes back to 50000000.0.
            couponList.forEach { config ->
                config.discountAmount *= 1000000.0
                config.thresholdAmount *= 1000000.0
            }
            val resultIntent = Intent()
            resultIntent.putExtra("couponList", couponList)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun initViewModel(): ViewModel = ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)

    /**
     * Pads the root bottom with the larger of the keyboard inset and the system-bar inset, each
     * plus 10dp; e.g. an 800px keyboard and a 48px bar, with 10dp at 30px, give 830px.
     */
    fun initBoard() {
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(this, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val imeInsets = insets.getInsets(
                    WindowInsetsCompat.Type.ime()
                )
                v.setPadding(
                    0,
                    0,
                    0,
                    max(
                        imeInsets.bottom + 10f.dip2px(),
                        insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 10f.dip2px()
                    )
                )
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        }
    }
}
