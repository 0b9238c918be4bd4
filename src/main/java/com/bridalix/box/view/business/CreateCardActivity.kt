/*
 * Runs a four-step wizard for creating a product card, either from scratch (launched with a
 * productType) or from an existing item (launched with a goodsId, optionally in refuse or preview
 * mode). initData reads the launch extras and asks the view model for the item detail when a
 * goodsId is present, then for the block types. The block-type result fills in item lists and
 * opens step 0. The detail result updates productType, forwards the detail on the GET_GOODS_INFO
 * bus and refreshes the title. The step fragments share one container and one request object, and
 * onDestroy posts null to the same bus.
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
import com.bridalix.box.databinding.ActivityCreateCardBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.response.BlockTypeResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

class CreateCardActivity: BaseActivity<ActivityCreateCardBinding>() {

    /**
     * Each step fragment is created on its first showPage call and then kept, so a step's state
     * survives moving back and forth.
     */
    var firstStepFragment: FirstStepFragment? = null
    var secondStepFragment: SecondStepFragment? = null
    var thirdStepFragment: ThirdStepCreateFragment? = null
    var fourthStepFragment: FourthStepFragment? = null
    /**
     * Assigned only in the block-type observer, after its team-type entries have received their
     * item lists.
     */
    var blockType: BlockTypeResponse? = null
    /**
     * A single instance handed to every caller of createRequest; the detail observer writes
     * isPreview into it.
     */
    var request = CreateProductParams()
    /**
     * Becomes true only when initData finds a non-empty goodsId.
     */
    var isCopyMode = false
    var currentIndex = 0  //表示当前是在第几步，从0开始
    /**
     * Only values 2, 3, 4 and 5 set a title; any other value, including the default 0, leaves the
     * header title as it was.
     */
    var productType = 0
    var blockValue = ""
    var currentGoodsId = ""
    var isRefuse = false
    var isPreview = false
    companion object{
        /**
         * Passes no goodsId, so initData leaves currentGoodsId empty, isCopyMode stays false and
         * no detail is requested.
         */
        fun startActivity(context: Context, productType: Int) {
            val intent = Intent(context, CreateCardActivity::class.java)
            intent.putExtra("productType", productType)
            context.startActivity(intent)
        }

        /**
         * A null goodsId becomes "" in initData, which then behaves like the productType launch
         * except that productType stays 0.
         */
        fun startActivity(context: Context, goodsId: String?, isRefuse: Boolean = false,
            isPreview:Boolean = false) {
            val intent = Intent(context, CreateCardActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("isRefuse", isRefuse)
            intent.putExtra("isPreview", isPreview)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_create_card
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        // Steps back one page, or closes the screen from step 0; an index outside 0..3 does
        // nothing.
        binding.headView.llBack?.setOnClickListener {
            when(currentIndex) {
                0 -> {
                    finish()
                }
                1 -> {
                    showPage(0)
                }
                2 -> {
                    showPage(1)
                }
                3 -> {
                    showPage(2)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for every back press, so the default back handling never runs and
        // navigation follows the same step rules as the header button.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            when(currentIndex) {
                0 -> {
                    finish()
                }
                1 -> {
                    showPage(0)
                }
                2 -> {
                    showPage(1)
                }
                3 -> {
                    showPage(2)
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        currentGoodsId = intent.getStringExtra("goodsId") ?: ""
        productType = intent.getIntExtra("productType", 0)
        isRefuse = intent.getBooleanExtra("isRefuse", false)
        isPreview = intent.getBooleanExtra("isPreview", false)
        // Copy mode fetches the existing item; its result arrives through
        // onSearchGoodsDetailResult.
        if(currentGoodsId.isNotEmpty()) {
            isCopyMode = true
            binding.viewModel?.searchCorpGoodsDetail(currentGoodsId)
        }
        // The first page is shown only from this request's result, so nothing appears in the
        // container until it returns.
        binding.viewModel?.getBatchByItemDefine()
    }

    override fun initObserver() {
        binding.viewModel?.let { vm ->
            vm.onBlockTypeResult.observe(this, Observer {
                //拿到标段类型
                //首先设置内部类型
                it.XK_PICK_TEAM_TYPE_ZH.forEach { blockType ->
                    when(blockType.enumValue) {
                        "XK_PICK_TEAM" -> {
                            // Entries whose enumValue matches neither name keep whatever item list
                            // they already had.
                            blockType.itemList = it.XK_PICK_TEAM_ZH
                        }
                        "XK_NON_PICK_TEAM" -> {
                            blockType.itemList = it.XK_NON_PICK_TEAM_ZH
                        }
                    }
                }
                blockType = it
                // Every emission of this result calls showPage(0) again, which returns the wizard
                // to the first step.
                showPage(0)
            })
            vm.onSearchGoodsDetailResult.observe(this, Observer {
                // A null productType becomes 0, which makes setTitle leave the title unchanged.
                productType = it.productType ?: 0

                request.isPreview = isPreview
                // The preview flag is written both to the shared request and to the received
                // detail before the detail is posted.
                it.isPreview = isPreview
                //将详情发送到需要的地方
                LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).post(it)
                // Uses currentIndex, so if this result arrives before any page is shown, the title
                // reads step 1 of 4.
                setTitle()
            })
        }
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    fun createRequest(): CreateProductParams {
        return request
    }

    fun showPage(index: Int) {
        // Set before the transaction is built, because both back handlers read it to pick the
        // previous page.
        currentIndex = index
        val ft = supportFragmentManager.beginTransaction()
        // Every existing page is hidden first, so after the commit only the requested page is
        // visible.
        hidePages(ft)

        when(index) {
            0-> {
                if (firstStepFragment == null) {
                    // Pages restored with a recreated activity are removed before the new ones are added.
                    supportFragmentManager.fragments.filter { it.id == R.id.fl_content }.forEach { ft.remove(it) }
                    firstStepFragment = FirstStepFragment()
                    // Only the first three steps get a next-step listener that advances the index
                    // by one; step 3 has none.
                    ft.add(R.id.fl_content, firstStepFragment!!)
                    //设置监听事件
                    firstStepFragment?.let { fragment ->
                        fragment.onNextStepClickListener = {
                            showPage(1)
                        }
                    }
                } else {
                    ft.show(firstStepFragment!!)
                }
            }
            1-> {
                if (secondStepFragment == null) {
                    secondStepFragment = SecondStepFragment()
                    ft.add(R.id.fl_content, secondStepFragment!!)
                    //设置监听事件
                    secondStepFragment?.let { fragment ->
                        fragment.onNextStepClickListener = {
                            showPage(2)
                        }
                    }
                } else {
                    ft.show(secondStepFragment!!)
                }
            }
            2-> {
                if (thirdStepFragment == null) {
                    thirdStepFragment = ThirdStepCreateFragment()
                    ft.add(R.id.fl_content, thirdStepFragment!!)
                    //设置监听事件
                    thirdStepFragment?.let { fragment ->
                        fragment.onNextStepClickListener = {
                            showPage(3)
                        }
                    }
                } else {
                    ft.show(thirdStepFragment!!)
                }
            }
            3-> {
                if (fourthStepFragment == null) {
                    fourthStepFragment = FourthStepFragment()
                    ft.add(R.id.fl_content, fourthStepFragment!!)
                } else {
                    ft.show(fourthStepFragment!!)
                }
            }
        }

        //设置头部title
        when(productType) {
            // For example, productType 3 with index 1 gives the create_card text followed by
            // "(2/4)".
            4 -> {
                binding.headView.titleText?.text = "${getString(R.string.create_original_box)}(${index + 1}/4)"
            }
            5 -> {
                binding.headView.titleText?.text = "${getString(R.string.create_chun_original_box)}(${index + 1}/4)"
            }
            3 -> {
                binding.headView.titleText?.text = "${getString(R.string.create_card)}(${index + 1}/4)"
            }
            2 -> {
                binding.headView.titleText?.text = "${getString(R.string.create_bian_box)}(${index + 1}/4)"
            }
        }

        // commit schedules the transaction rather than running it at once, so the fragments change
        // after this method returns.
        ft.commit()
    }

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
    }

    /**
     * Uses the same productType-to-string mapping as showPage, but with the stored currentIndex
     * instead of a passed index.
     */
    fun setTitle() {
        when(productType) {
            4 -> {
                binding.headView.titleText?.text = "${getString(R.string.create_original_box)}(${currentIndex + 1}/4)"
            }
            5 -> {
                binding.headView.titleText?.text = "${getString(R.string.create_chun_original_box)}(${currentIndex + 1}/4)"
            }
            3 -> {
                binding.headView.titleText?.text = "${getString(R.string.create_card)}(${currentIndex + 1}/4)"
            }
            2 -> {
                binding.headView.titleText?.text = "${getString(R.string.create_bian_box)}(${currentIndex + 1}/4)"
            }
        }
    }

    override fun onDestroy() {
        // Afterwards null is posted to GET_GOODS_INFO, so once this screen closes the bus holds no
        // item detail.
        super.onDestroy()
        //销毁的时候把数据清空
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).post(null)
    }

}
