/*
 * Runs a five-step creation wizard. Each step is a fragment in fl_content, and showPage shows one
 * step at a time, hiding the others in the same transaction. The view model's block-type result is
 * stored and opens step one. When a goodsId is passed in, the goods-detail result gets the shared
 * request's goodsId and isPreview applied, then is posted on the GET_GOODS_INFO bus. Steps share
 * one request object through createRequest and a block-type string through toSetBlockType and
 * toGetBlockType. The header back button and the hardware back key both go back one page, and on
 * the first page they finish the activity.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.response.BlockTypeResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.databinding.ActivityCreateFuBoxBinding
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.SDialog

class CreateFuBoxActivity : BaseActivity<ActivityCreateFuBoxBinding>() {
    /**
     * Set only in the onBlockTypeResult observer, so it stays null until the view model answers.
     */
    var blockType: BlockTypeResponse? = null
    /**
     * One mutable request handed to every step through createRequest; steps change this same
     * instance rather than copies.
     */
    var request = CreateProductParams()
    /**
     * Each step field stays null until its page is first shown or is found by restorePages among
     * fragments the manager kept, and hidePages only touches the non-null ones.
     */
    var firstStepFragment: FirstStepFuFragment? = null
    var secondStepFragment: SecondStepFuFragment? = null
    var thirdStepFragment: ThirdStepFuFragment? = null
    var fourthStepFragment: FourthStepFuFragment? = null
    var fifthStepFragment: FifthStepFuFragment? = null
    /**
     * Zero-based page index from 0 to 4, written only by showPage and read by both back handlers.
     */
    var currentIndex = 0
    var totalCount = 0
    /**
     * Becomes true only when a non-empty goodsId was passed in.
     */
    var isCopyMode: Boolean = false
    var isRefuse: Boolean = false
    var isPreview: Boolean = false
    var mBlockType: String = ""
    var currentGoodsId = ""

    override fun initContentView(): Int {
        return R.layout.activity_create_fu_box
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        // Same mapping as onKeyDown: step back one page, or finish from page 0.
        binding.headView.llBack?.setOnClickListener {
            when (currentIndex) {
                0 -> finish()
                1 -> showPage(0)
                2 -> showPage(1)
                3 -> showPage(2)
                4 -> showPage(3)
            }
        }
    }

    override fun initData() {
        // orEmpty makes a missing extra behave like an empty id, so the screen opens as a new
        // wizard rather than in copy mode.
        currentGoodsId = intent.getStringExtra("goodsId").orEmpty()
        isRefuse = intent.getBooleanExtra("isRefuse", false)
        isPreview = intent.getBooleanExtra("isPreview", false)
        if(currentGoodsId.isNotEmpty()){
            isCopyMode = true
            binding.viewModel?.searchCorpGoodsDetail(currentGoodsId)
        }
        // Always requested, and its result is what first calls showPage, so no step is shown until
        // it arrives.
        binding.viewModel?.getBatchByItemDefine()
    }

    override fun initObserver() {
        binding.viewModel?.apply {
            onBlockTypeResult.observe(this@CreateFuBoxActivity, Observer { it ->
                val blockTypeResponse = it
                // Fills in itemList on each entry of XK_PICK_TEAM_TYPE_ZH whose enumValue matches
                // one of the two known values; other entries keep their itemList. The response is
                // changed in place before it is stored.
                for (item in it.XK_PICK_TEAM_TYPE_ZH) {
                    if (item.enumValue == "XK_PICK_TEAM") {
                        item.itemList = blockTypeResponse.XK_PICK_TEAM_ZH
                    } else if (item.enumValue == "XK_NON_PICK_TEAM") {
                        item.itemList = blockTypeResponse.XK_NON_PICK_TEAM_ZH
                    }
                }
                blockType = it
                // Runs again every time this result arrives, which returns the wizard to step one.
                showPage(0)
            })

            onSearchGoodsDetailResult.observe(this@CreateFuBoxActivity, Observer {
                //已禁用，无法复制
                if(it.serialGroupStatus?:0 == 1) {
                    // Finishing on OK ends the copy flow, so nothing is posted to the bus in this
                    // branch.
                    SDialog(this@CreateFuBoxActivity, false, "该商品卡密已被禁用,无法复制", "确定",object : SDialog.SDialogListener {
                        override fun onOK() {
                            finish()
                        }
                    }).show()
                }else{
                    // Only goodsId and isPreview are copied into the shared request; the rest of
                    // the detail goes out through the bus.
                    request.goodsId = it.goodsId
                    request.isPreview = isPreview
                    it.isPreview = isPreview
                    LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).post(it)
                }
            })
        }
    }

    override fun initViewModel(): ViewModel {
        // Scoped to this activity, so it survives configuration changes together with its observed
        // results.
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    fun createRequest() = request

    /**
     * Calls restorePages first so that, after recreation, fragments the manager already holds are
     * reused instead of new duplicates being added over them.
     */
    fun showPage(index: Int) {
        currentIndex = index
        restorePages()
        // Hides every known step, then shows or adds the target, all in one commit so only one
        // step is visible.
        val transaction = supportFragmentManager.beginTransaction();
        hidePages(transaction);
        when (index) {
            0 -> {
                if (firstStepFragment == null) {
                    firstStepFragment = FirstStepFuFragment()
                    transaction.add(R.id.fl_content, firstStepFragment!!)
                    // The next-step callback moves exactly one page forward; restorePages sets the
                    // same callbacks again on restored instances.
                    firstStepFragment?.onNextStepClickListener = {
                        showPage(1)
                    }
                } else {
                    transaction.show(firstStepFragment!!)
                }
            }
            1 -> {
                if (secondStepFragment == null) {
                    secondStepFragment = SecondStepFuFragment()
                    transaction.add(R.id.fl_content, secondStepFragment!!)
                    secondStepFragment?.onNextStepClickListener = {
                        showPage(2)
                    }
                } else {
                    transaction.show(secondStepFragment!!)
                }
            }
            2 -> {
                if (thirdStepFragment == null) {
                    thirdStepFragment = ThirdStepFuFragment()
                    transaction.add(R.id.fl_content, thirdStepFragment!!)
                    thirdStepFragment?.onNextStepClickListener = {
                        showPage(3)
                    }
                } else {
                    transaction.show(thirdStepFragment!!)
                }
            }
            3 -> {
                if (fourthStepFragment == null) {
                    fourthStepFragment = FourthStepFuFragment()
                    transaction.add(R.id.fl_content, fourthStepFragment!!)
                    fourthStepFragment?.onNextStepClickListener = {
                        showPage(4)
                    }
                } else {
                    transaction.show(fourthStepFragment!!)
                }
            }
            4 -> {
                if (fifthStepFragment == null) {
                    fifthStepFragment = FifthStepFuFragment()
                    // The last step gets no next-step callback, since there is no page after it.
                    transaction.add(R.id.fl_content, fifthStepFragment!!)
                } else {
                    transaction.show(fifthStepFragment!!)
                }
            }
        }
        // The title shows a one-based position, for example index 2 gives "(3/5)".
        binding.headView.titleText?.text = "${getString(R.string.create_fu_box)}(${index + 1}/5)"
        // commit schedules the transaction rather than applying it at once.
        transaction.commit()
    }

    /**
     * After recreation the fields are null while the fragment manager still holds the re-created
     * step fragments, and their lambda callbacks are not saved with fragment state. This method
     * picks up the first instance of each step type and wires its callback again.
     */
    private fun restorePages() {
        val restored = supportFragmentManager.fragments
        if (firstStepFragment == null) {
            firstStepFragment = restored.filterIsInstance<FirstStepFuFragment>().firstOrNull()
            firstStepFragment?.onNextStepClickListener = { showPage(1) }
        }
        if (secondStepFragment == null) {
            secondStepFragment = restored.filterIsInstance<SecondStepFuFragment>().firstOrNull()
            secondStepFragment?.onNextStepClickListener = { showPage(2) }
        }
        if (thirdStepFragment == null) {
            thirdStepFragment = restored.filterIsInstance<ThirdStepFuFragment>().firstOrNull()
            thirdStepFragment?.onNextStepClickListener = { showPage(3) }
        }
        if (fourthStepFragment == null) {
            fourthStepFragment = restored.filterIsInstance<FourthStepFuFragment>().firstOrNull()
            fourthStepFragment?.onNextStepClickListener = { showPage(4) }
        }
        if (fifthStepFragment == null) {
            fifthStepFragment = restored.filterIsInstance<FifthStepFuFragment>().firstOrNull()
        }
    }

    /**
     * Only queues hide operations on the given transaction; the caller must commit it.
     */
    fun hidePages(ft: FragmentTransaction) {
        firstStepFragment?.let {
            ft.hide(it)
        }
        secondStepFragment?.let {
            ft.hide(it)
        }
        thirdStepFragment?.let {
            ft.hide(it)
        }
        fourthStepFragment?.let {
            ft.hide(it)
        }
        fifthStepFragment?.let {
            ft.hide(it)
        }
    }

    fun toSetBlockType(type: String) {
        mBlockType = type
    }

    fun toGetBlockType(): String {
        return mBlockType
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //判断是不是back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Always consumes the back key, so the default back handling in super never runs for
            // it.
            when (currentIndex) {
                0 -> finish()
                1 -> showPage(0)
                2 -> showPage(1)
                3 -> showPage(2)
                4 -> showPage(3)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * A null or empty goodsId opens a new wizard, and any other value opens copy mode and
         * loads that goods detail.
         */
        fun startActivity(context: Context, goodsId:String?, isRefuse: Boolean = false, isPreview: Boolean = false) {
            val intent = Intent(context, CreateFuBoxActivity::class.java)
            intent.putExtra("goodsId",goodsId)
            intent.putExtra("isRefuse",isRefuse)
            intent.putExtra("isPreview",isPreview)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the last goods detail on GET_GOODS_INFO with null once this screen is
        // destroyed.
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).post(null)
    }
}
