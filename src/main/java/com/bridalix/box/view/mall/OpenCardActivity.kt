/*
 * Shows the cards of one opened order, either as an endless ViewPager2 of flip cards or as a
 * swipeable card stack, chosen by a stored preference and switchable at runtime. initData reads
 * the intent extras and asks the view model for the card detail; the observers fill mDataRspList,
 * place the pager at a centered start, and then build mRspList for the stack from an optional
 * leading item plus the same card objects. While a card with giftBusinessType 3 is showing, this
 * activity is registered with CountdownManager, so each tick vibrates the device; flipping that
 * card, moving away from it, pausing or destroying the activity unregisters it and cancels
 * vibration. The open-all button flips the current page (or goes straight on in stack mode), posts
 * the list on the "dates" event bus and starts a result activity; after that the button opens
 * MyGiftActivity instead.
 */
package com.bridalix.box.view.mall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.BoxCardAdapter
import com.bridalix.box.databinding.ActivityOpenCardBinding
import com.bridalix.box.response.DataRsp
import com.bridalix.box.response.FortuneDataRsp
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.mall.weiget.CardPageTransformer
import com.bridalix.box.viewmodel.BoxOpenCardViewModel
import com.bridalix.box.widget.MultiRowImageGrid
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.loadWebpImage
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import com.bridalix.box.widget.stack.Direction

/**
 * Implements CountdownListener so that CountdownManager can call onCountdownTick while a type-3
 * card is in view.
 */
class OpenCardActivity : BaseActivity<ActivityOpenCardBinding>(),CountdownManager.CountdownListener {
    private val vibrator by lazy { getSystemService(VIBRATOR_SERVICE) as Vibrator }

    lateinit var mCardAdapter: BoxCardAdapter
    lateinit var mNormalCardAdapter: NormalCardAdapter
    /**
     * Holds OPEN_ALL or SHOW_CARD and decides what the next tap on tvOpenAll does; it is kept in
     * step with the button image.
     */
    private var isOpenAll = OPEN_ALL
    /**
     * True means stack mode, false means pager mode.
     */
    private var showCardStack = false
    /**
     * Card data for the pager. NormalCardAdapter reads this list directly by index instead of its
     * own items, so replacing it changes what is bound.
     */
    var mDataRspList = mutableListOf<FortuneDataRsp>()
    /**
     * Stack data: the optional leading item from the view model followed by every entry of
     * mDataRspList, so stack index n maps to mDataRspList[n - 1] when that item exists.
     */
    var mRspList = mutableListOf<FortuneDataRsp>()

    var orderNumber: String? = null
    var giftStatus: String? = null
    var goodsId: String? = null
    var isFuBox = false

    /**
     * Index of the card on top of the stack; 0 means the leading item is still on top.
     */
    var cardPosition = 0

    /**
     * Raw adapter position of the current pager page, which can be near Int.MAX_VALUE / 2, not a
     * card index.
     */
    var pagePositon = 0

    override fun initContentView(): Int {
        return R.layout.activity_open_card
    }

    override fun initViewModel(): ViewModel {
        return BoxOpenCardViewModel()
    }

    @SuppressLint("SuspiciousIndexOf")
    override fun initView() {
        hideSystemUI()
        setStatusColor(R.color.transparent)
        showCardStack = SPUtils.getInstance().getBoolean("default_card_status")
        binding.cardStackView.visibleOrGone(showCardStack)
        binding.viewPager.visibleOrGone(!showCardStack)
        binding.tvChangeTexiao.text = if (showCardStack) "切换为翻卡" else "切换为搓卡"
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.itemAnimator = null

        // Turning off clipping on the pager and its inner RecyclerView lets neighbouring pages
        // drawn by CardPageTransformer show outside the current page's bounds.
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.clipToPadding = false
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.clipChildren = false

        mNormalCardAdapter = NormalCardAdapter().apply {
            // Any tap on a card stops the countdown vibration before the flip.
            clickListener = {
                CountdownManager.unregister(this@OpenCardActivity)
                vibrator.cancel()
            }
            // Runs after each single flip. Once no card is left unflipped, the button switches to
            // SHOW_CARD so the next tap opens the gift list.
            openListener = {
                val openCard = mDataRspList.find { !it.isFlipped }
                if (openCard != null) {
                    isOpenAll = OPEN_ALL
                    binding.tvOpenAll.setImageResource(R.mipmap.ic_card_open_all)
                } else {
                    isOpenAll = SHOW_CARD
                    binding.tvOpenAll.setImageResource(R.mipmap.ic_card_show_card)
                }
            }
            // Called when the open-all animation on the current page ends. It posts the list,
            // starts the result screen, and then rebuilds the pager showing every card face up.
            firstAnimator = {
                val isGoodCard = mDataRspList.filter { it.giftBusinessType == 3 }
                LiveEventBus.get<MutableList<FortuneDataRsp>>("dates").post(mDataRspList)
                if (isGoodCard.isNotEmpty()) {
                    // If any card has giftBusinessType 3, the congratulations screen opens;
                    // otherwise the finish screen opens.
                    CongratulationsActivity.startActivity(this@OpenCardActivity, isFuBox)
                } else {
                    OpenCardFinishActivity.start(
                        this@OpenCardActivity, isFuBox
                    )
                }
                binding.viewPager.postDelayed({
                    // Moves the stack past the leading item so the stack does not still show the
                    // leading item on top after the open-all.
                    if (cardPosition == 0) {
                        cardPosition = 1
                        binding.cardStackView.scrollToPosition(cardPosition)
                    }
                    binding.tvCardNumber
                    // Cleared before the rebind so that binding pages again does not restart the
                    // open-all animation.
                    mNormalCardAdapter.clickOpenAll = false
                    // Setting the adapter again drops the current pages. Every card is then marked
                    // flipped and resubmitted, and setCurrentItem returns to the saved page.
                    binding.viewPager.adapter = mNormalCardAdapter
                    mDataRspList.forEach { rsp ->
                        rsp.isFlipped = true
                    }
                    mNormalCardAdapter.submitList(mDataRspList)
                    binding.viewPager.setCurrentItem(pagePositon, false)
                }, 500)
            }
        }
        binding.viewPager.adapter = mNormalCardAdapter
        binding.viewPager.setPageTransformer(CardPageTransformer())
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The counter uses the card index, not the raw position: with 5 cards, position
                // 1073741822 gives 1073741822 % 5 + 1 = 3, shown as "3/5".
                pagePositon = position
                binding.tvCardNumber.text =
                    "${if (showCardStack) cardPosition else (position % mDataRspList.size) + 1}/${mDataRspList.size}"
                // In stack mode with the leading item on top, the counter shows the first card
                // rather than 0.
                if (showCardStack && cardPosition == 0) {
                    binding.tvCardNumber.text = "${1}/${mDataRspList.size}"
                }
                // Passes the card index, because vibrator() indexes mDataRspList.
                vibrator(position % mDataRspList.size)
                // Posted so the neighbours rebind after the current layout pass. The position > 0
                // check keeps position - 1 from becoming negative.
                binding.viewPager.post {
                    if (position > 0) {
                        mNormalCardAdapter.notifyItemChanged(position + 1)
                        mNormalCardAdapter.notifyItemChanged(position - 1)
                    }
                }
            }
        })
        // Keeps three pages on each side bound, so the transformer has neighbours to draw.
        binding.viewPager.offscreenPageLimit = 3
        mCardAdapter = BoxCardAdapter()
        // The lambda receives the new top position of the stack, and every later stack rule reads
        // it through cardPosition.
        val manager =
            binding.viewModel?.cardStackLayoutManager(this) { _, position ->
                cardPosition = position
                // The stack counter leaves out the leading item. With 5 cards, mRspList holds 6
                // entries, so cardPosition 2 shows "2/5".
                if (cardPosition > 0) {
                    binding.tvCardNumber.text = "${cardPosition}/${mRspList.size - 1}"
                    // Passes mRspList as the payload so every visible stack card rebinds with the
                    // new showIndex.
                    mCardAdapter?.showIndex = cardPosition
                    mCardAdapter?.notifyItemRangeChanged(0, mRspList.size, mRspList)
                }
                // On the last card, a listener that consumes every touch stops further swipes.
                // Toggling the mode clears it.
                if (cardPosition == mCardAdapter.itemCount - 1) {
                    binding.cardStackView.setOnTouchListener { _, _ ->
                        true
                    }
                }
                // The stack uses the same rule as the pager: only a type-3 card on top runs the
                // countdown vibration.
                if (mRspList[cardPosition].giftBusinessType != 3) {
                    vibrator.cancel()
                    CountdownManager.unregister(this)
                } else {
                    CountdownManager.register(this)
                    CountdownManager.start()
                }
            }
        manager?.setDirections(Direction.FREEDOM)
        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = mCardAdapter
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * Expects an index into mDataRspList, so callers must reduce raw pager positions first.
     * Without a vibrator it shows a toast and returns, and the countdown is never registered.
     */
    private fun vibrator(currentPosition: Int) {
        if (!vibrator.hasVibrator()) {
            toast("设备不支持震动")
            return
        }
        // Vibration runs only for a type-3 card that is still face down; anything else stops it.
        if (mDataRspList[currentPosition].giftBusinessType != 3 || mDataRspList[currentPosition].isFlipped) {
            vibrator.cancel()
            CountdownManager.unregister(this)
        } else {
            CountdownManager.register(this)
            CountdownManager.start()
        }
    }

    override fun initData() {
        // These keys match the extras written by start().
        orderNumber = intent.getStringExtra("orderNumber")
        giftStatus = intent.getStringExtra("giftStatus")
        goodsId = intent.getStringExtra("goodsId")
        isFuBox = intent.getBooleanExtra("isFuBox", false)
        showDialog()
        // With no order number, no request is made and the loading dialog stays up.
        if (!orderNumber.isNullOrEmpty()) {
            // The two requests are observed separately in initObserver: the fortune detail and the
            // normal card detail.
            if (isFuBox)
                binding.viewModel?.colorFortuneDetail(orderNumber!!)
            else
                binding.viewModel?.colorDetail(orderNumber!!)
        }
    }

    override fun initListener() {
        // Toggling the mode resets the counter, the open-all state, and the stack, which goes back
        // to the leading item with touches enabled again.
        binding.tvChangeTexiao.setOnClickListener {
            binding.tvCardNumber.text = "1/${mDataRspList.size}"
            isOpenAll = OPEN_ALL
            binding.tvOpenAll.setImageResource(R.mipmap.ic_card_open_all)
            showCardStack = !showCardStack
            cardPosition = 0
            binding.cardStackView.scrollToPosition(cardPosition)
            mCardAdapter?.showIndex = cardPosition
            mCardAdapter?.notifyItemRangeChanged(0, mRspList.size, mRspList)
            binding.cardStackView.setOnTouchListener(null)
            //reset viewer
            if (showCardStack) {
                // Entering stack mode stops any pager vibration; the stack callback registers it
                // again if a type-3 card comes on top.
                CountdownManager.unregister(this)
                vibrator.cancel()
                binding.tvChangeTexiao.text = "切换为翻卡"
                binding.cardStackView.visible()
                binding.viewPager.invisible()
            } else {
                binding.tvChangeTexiao.text = "切换为搓卡"
                binding.cardStackView.invisible()
                binding.viewPager.visible()

                // Back in pager mode, every card is turned face down again and the pager restarts
                // at the centre, so earlier flips are undone.
                binding.viewPager.adapter = mNormalCardAdapter
                mDataRspList.forEach { rsp ->
                    rsp.isFlipped = false
                }
                // Same centre rule as normalCardData: with 5 cards, 1073741823 - (1073741823 % 5)
                // = 1073741820, whose card index is 0.
                val centerPosition = if (mDataRspList.size > 2) {
                    (Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % mDataRspList.size)
                } else {
                    0
                }
                if (mDataRspList.isNotEmpty()) {
                    binding.tvCardNumber.text =
                        "${centerPosition % mDataRspList.size + 1}/${mDataRspList.size}"
                }
                binding.viewPager.setCurrentItem(centerPosition, false)
                mNormalCardAdapter.submitList(mDataRspList)
            }
            binding.cardStackView.setOnTouchListener(null)
        }
        binding.tvOpenAll.setOnClickListener {
            CountdownManager.unregister(this)
            vibrator.cancel()
            // The first tap opens all cards; in the SHOW_CARD state a tap goes to the gift list
            // instead.
            if (isOpenAll == OPEN_ALL) {
                isOpenAll = SHOW_CARD
                binding.tvOpenAll.setImageResource(R.mipmap.ic_card_show_card)
                // Stack mode has no open-all animation, so it goes straight to the result screens
                // and moves the stack past the leading item.
                if (showCardStack) {
                    val isGoodCard = mDataRspList.filter { it.giftBusinessType == 3 }
                    LiveEventBus.get<MutableList<FortuneDataRsp>>("dates").post(mDataRspList)
                    if (isGoodCard.isNotEmpty()) {
                        CongratulationsActivity.startActivity(this@OpenCardActivity, isFuBox)
                    } else {
                        OpenCardFinishActivity.start(
                            this@OpenCardActivity, isFuBox
                        )
                    }
                    if (cardPosition == 0) {
                        cardPosition = 1
                        binding.cardStackView.scrollToPosition(cardPosition)
                    }
                } else {
                    // In pager mode, only the current page is rebound. The flag makes that bind
                    // mark the card flipped and run the open-all animation, which then calls
                    // firstAnimator.
                    mNormalCardAdapter.clickOpenAll = true
                    mNormalCardAdapter.notifyItemChanged(pagePositon)
                }
            } else {
                //jump to my gifts
                MyGiftActivity.startActivity(this, orderNumber, giftStatus, goodsId, isFuBox)
            }
        }
        binding.tvSetDefault.setOnClickListener {
            // Saves the current mode, so the next launch reads it in initView.
            SPUtils.getInstance().put("default_card_status", showCardStack)
            toast("默认设置成功")
        }
        binding.tvBuy.clickDelay {
            // Does nothing when no goodsId was passed. REORDER_TO_FRONT brings an existing detail
            // screen forward, and this screen then closes.
            if (goodsId != null) {
                val intent = Intent(this, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", goodsId)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initObserver() {
        // When the response or its list is null, nothing happens and the dialog is not dismissed.
        binding.viewModel?.cardListResult?.observe(this) { response ->
            response?.dataRspList?.let {
                dismissDialog()
                normalCardData(it)
                setBoxData()
            }
        }
        binding.viewModel?.fortuneCardListResult?.observe(this) { response ->
            dismissDialog()
            // The fortune list replaces mDataRspList directly, with no conversion.
            mDataRspList = response.dataRspList.toMutableList()
            normalFuheData()
            setBoxData()
        }
    }

    /**
     * Prepares the pager for fortune data like normalCardData, but leaves the counter text alone.
     */
    private fun normalFuheData() {
        if (mDataRspList.isNotEmpty())
            ImageLoadUtil.loadImg(
                this, mDataRspList[0].backGroundAddr, binding.ivBg, R.mipmap.bg_open_card
            )
        // start in the middle of the endless pager so it can scroll both ways
        val centerPosition = if (mDataRspList.size > 2) {
            (Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % mDataRspList.size)
        } else {
            0
        }
        binding.viewPager.setCurrentItem(centerPosition, false)
        mNormalCardAdapter.submitList(mDataRspList)
    }

    private fun normalCardData(bean: List<DataRsp>) {
        // Converts each DataRsp through the view model so both request paths end up as
        // FortuneDataRsp.
        mDataRspList = bean.map { rsp ->
            binding.viewModel?.convertToFortuneDataRsp(rsp)!!
        }.toMutableList()
        if (mDataRspList.isNotEmpty())
            // The background image comes from the first card, with a bundled image as fallback.
            ImageLoadUtil.loadImg(
                this, mDataRspList[0].backGroundAddr, binding.ivBg, R.mipmap.bg_open_card
            )
        val centerPosition = if (mDataRspList.size > 2) {
            (Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % mDataRspList.size)
        } else {
            0
        }
        //default show
        if (showCardStack) {
            binding.tvCardNumber.text = "1/${mDataRspList.size}"
        } else if (mDataRspList.isNotEmpty()) {
            binding.tvCardNumber.text = "${centerPosition % mDataRspList.size + 1}/${mDataRspList.size}"
        }
        binding.viewPager.setCurrentItem(centerPosition, false)
        mNormalCardAdapter.submitList(mDataRspList)
    }

    /**
     * Rebuilds the stack after each result. It adds the same objects as mDataRspList, so isFlipped
     * changes made through the pager are seen by the stack.
     */
    private fun setBoxData() {
        mRspList.clear()
        val firstItem = binding.viewModel?.convertToFortuneDataRsp()
        firstItem?.let {
            mRspList.add(it)
        }
        mRspList.addAll(mDataRspList)
        mCardAdapter?.submitList(mRspList)
    }

    /**
     * An inner class so it can read mDataRspList, pagePositon and binding of the activity.
     */
    inner class NormalCardAdapter : BaseQuickAdapter<FortuneDataRsp, QuickViewHolder>() {
        var clickOpenAll = false
        var openListener: (Int) -> Unit = {}
        var firstAnimator: () -> Unit = {}
        var clickListener: (Int) -> Unit = {}
        /**
         * With more than 2 cards, Int.MAX_VALUE pages make the pager loop both ways; otherwise the
         * real count is used.
         */
        override fun getItemCount(items: List<FortuneDataRsp>): Int {
            return if (mDataRspList.size > 2) Int.MAX_VALUE else mDataRspList.size
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder, position: Int, item: FortuneDataRsp?
        ) {
            // Maps the raw page to a card: with 3 cards, position 1073741823 gives 0.
            val newPosition = position % mDataRspList.size
            holder.setText(R.id.tv_back, mDataRspList[newPosition].giftBusinessName)
            // .webp backs go through loadWebpImage with a resolved URL, and an empty string when
            // resolution gives null; other backs use loadImg with a default card image.
            if (mDataRspList[newPosition].cardBackAddr?.endsWith(".webp") == true) {
                holder.getView<ImageView>(R.id.iv_front).loadWebpImage(
                    ImageLoadUtil.resolveNoDefaultUrl(
                        mDataRspList[newPosition].cardBackAddr
                    ) ?: ""
                )
            } else {
                ImageLoadUtil.loadImg(
                    context,
                    mDataRspList[newPosition].cardBackAddr,
                    holder.getView(R.id.iv_front),
                    R.mipmap.icon_defult_card,
                    ImageView.ScaleType.FIT_CENTER
                )
            }
            holder.getView<MultiRowImageGrid>(R.id.iv_back)
                .setImageUrls(mDataRspList[newPosition].serialAddrInfoList ?: emptyList())
            // A flipped card shows its back with the front turned edge-on at 90 degrees; a
            // face-down card has the back turned 180 degrees and its group hidden.
            if (mDataRspList[newPosition].isFlipped) {
                holder.getView<ImageView>(R.id.iv_front).rotationY = 90f
                holder.getView<MultiRowImageGrid>(R.id.iv_back).rotationY = 0f
                holder.getView<ImageView>(R.id.iv_back_bg).rotationY = 0f
                holder.getView<Group>(R.id.group_font).visibility = View.INVISIBLE
                holder.getView<Group>(R.id.group_back).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.iv_front).rotationY = 0f
                holder.getView<MultiRowImageGrid>(R.id.iv_back).rotationY = 180f
                holder.getView<ImageView>(R.id.iv_back_bg).rotationY = 180f
                holder.getView<Group>(R.id.group_font).visibility = View.VISIBLE
                holder.getView<Group>(R.id.group_back).visibility = View.INVISIBLE
            }
            // Flipped cards are disabled, so a tap cannot flip them again.
            holder.itemView.isEnabled = !mDataRspList[newPosition].isFlipped
            // The order matters: vibration stops, the card is marked flipped, the animation runs,
            // the view is disabled, and then openListener checks whether all cards are open.
            holder.itemView.setOnClickListener {
                clickListener.invoke(newPosition)
                mDataRspList[newPosition].isFlipped = true
                flipCard(holder, mDataRspList[newPosition])
                holder.itemView.isEnabled = false
                openListener.invoke(newPosition)
            }
            // While open-all is set, every bound page marks its card flipped, but only the current
            // page animates.
            if (clickOpenAll) {
                //start animator
                mDataRspList[newPosition].isFlipped = true
                flipCardAll(holder, mDataRspList[newPosition], position)
                holder.itemView.isEnabled = false
            }
        }

        private fun flipCard(holder: QuickViewHolder, item: FortuneDataRsp) {
            // Animates only while the front group is visible, so a page already showing its back
            // is left alone.
            if (holder.getView<View>(R.id.group_font).visibility == View.VISIBLE) {
                binding.viewModel?.startFlipAnimation(
                    holder
                ) {
                    item.isFlipped = true
                }
            }
        }

        private fun flipCardAll(holder: QuickViewHolder, item: FortuneDataRsp, position: Int) {
            // only the current page runs the open-all animation
            if (position != pagePositon) {
                return
            }
            if (holder.getView<View>(R.id.group_font).visibility == View.VISIBLE) {
                // When the animation ends, the flag is checked again, because firstAnimator clears
                // it.
                binding.viewModel?.startALLFontAnimal(
                    holder
                ) {
                    if (clickOpenAll) {
                        firstAnimator.invoke()
                    }
                }
            } else {
                // If the current card was already face up, no animation is needed and the result
                // flow starts at once.
                if (clickOpenAll) {
                    firstAnimator()
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): QuickViewHolder {
            // Each page inflates item_destination, which holds the front, back and grid views used
            // in onBindViewHolder.
            val view = LayoutInflater.from(context).inflate(R.layout.item_destination, parent, false)
            return QuickViewHolder(view)
        }
    }

    /**
     * Each countdown tick vibrates for 500 ms; VibrationEffect needs API 26, and older devices use
     * the deprecated duration call.
     */
    override fun onCountdownTick(currentTime: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    500, VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(500);
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops any vibration and detaches from the countdown.
        vibrator.cancel()
        CountdownManager.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        vibrator.cancel()
        CountdownManager.unregister(this)
        // On destroy the view model also releases its observers, after vibration and the countdown
        // are stopped.
        binding.viewModel?.disposeObserver()
    }

    companion object {
        /**
         * These two values only need to differ; isOpenAll is compared against OPEN_ALL.
         */
        const val OPEN_ALL = "OpenCardActivity_OPEN_ALL"
        const val SHOW_CARD = "OpenCardActivity_SHOW_CARD"
        /**
         * Starts the screen with the extras that initData reads; orderNumber is required, while
         * giftStatus and goodsId may be null.
         */
        fun start(context: Context, orderNumber: String, isFuBox: Boolean, giftStatus: String?, goodsId: String?) {
            val intent = Intent(context, OpenCardActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("isFuBox", isFuBox)
            intent.putExtra("giftStatus", giftStatus)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }
}
