/*
 * Renders a support work order as one list: a header card with the order's goods, problem type,
 * title, description and attached media, then one row per reply message, then a footer input bar
 * for further replies. Callers supply the order through setWorkBean and the messages through
 * setData, and list positions are shifted by one so that the header sits at 0 and the footer at
 * the end. Media open either in the system video viewer, with FILE_DOMAIN prefixed to the stored
 * path, or in ImagePreviewActivity. Send and add taps are not handled here but forwarded to
 * mListener.
 */
package com.bridalix.box.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.bridalix.box.R
import com.bridalix.box.bean.WorkOrderMsgListBean
import com.bridalix.box.bean.WorkOrderPageBean
import com.bridalix.box.databinding.ServiceDetailFooterBinding
import com.bridalix.box.databinding.ServiceDetailHeaderBinding
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import unnamed.EnvironmentManager

/**
 * dataList holds only the reply messages; the header and footer are extra positions with no entry
 * in it.
 */
class KefuDetailReplayAdapter(
    private val context: Context,
    private var dataList: List<WorkOrderMsgListBean> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_FOOTER = 3
    }

    /**
     * A new instance is assigned on every header bind, and the grid's click handler reads items
     * from whichever instance was assigned last.
     */
    private lateinit var picAdapter: KefuDetailAdapter
    /**
     * The order shown in the header. Its status also decides whether the footer shows and whether
     * the last reply row gets rounded bottom corners; while it is null the header stays unfilled.
     */
    var mBean:WorkOrderPageBean?=null

    /**
     * With three messages itemCount is 5, so position 0 is the header, 4 the footer and 1 to 3 are
     * messages. With no messages, 0 is the header and 1 the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            itemCount - 1 -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    override fun getItemCount(): Int = dataList.size + 2

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding =
                    ServiceDetailHeaderBinding.bind(inflater.inflate(R.layout.service_detail_header, parent, false))
                HeaderViewHolder(binding)
            }

            TYPE_FOOTER -> {
                val binding =
                    ServiceDetailFooterBinding.bind(inflater.inflate(R.layout.service_detail_footer, parent, false))
                FooterViewHolder(binding)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_kefu_detail_replay_text, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Subtracting one skips the header, so position 1 maps to dataList[0].
            val i = position - 1
            if (i in 0 until dataList.size) {
                holder.bind(dataList[i])
            } else {
                holder.itemView.visibility = View.GONE
            }
            // The background is reset to plain white first because holders are recycled, and a
            // rounded shape set for an earlier position would otherwise stay on a reused row.
            holder.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
            // Only the last message row, at itemCount - 2, gets rounded bottom corners, and only
            // when status is not 2. Status 2 is the case in which the footer can show and continue
            // the card below it.
            if (position==itemCount-2&&mBean?.status!=2) {
                holder.root.background = ShapeUtils.commonBottomRadius(context, Color.parseColor("#FFFFFF"), 6f)
            }
        }
        if (holder is HeaderViewHolder) {
            val mBinding=holder.mBinding
            mBean?.let { bean ->
                bean.goodsInfo?.let { goods->
                    visible(mBinding.clGoods)
                    mBinding.tvGoodsName.text=goods.goodsName
                    mBinding.tvGiftName.text=goods.giftName
                    ImageLoadUtil.loadImg(context,goods.goodsImg,mBinding.ivIcon,4f)
                }
                mBinding.rvImg.run {
                    layoutManager = GridLayoutManager(context, 4)
                    // The layout manager and adapter are replaced on every bind, but the spacing
                    // decoration is added only once, so gaps do not grow each time the header is
                    // rebound.
                    if (itemDecorationCount == 0) addItemDecoration(GridSpaceItemDecoration2(context, 4,5,5))
                    picAdapter = KefuDetailAdapter()
                    picAdapter?.setOnItemClickListener { adapter, view, position ->
                        if (picAdapter?.getItem(position)?.endsWith(".mp4") == true){
                            //保存域名+传过来的视频地址拼接
                            val uri = Uri.parse(EnvironmentManager.instance.FILE_DOMAIN + picAdapter.getItem(position).toString())
                            //调用系统自带的播放器
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "video/*")
                            this.context.startActivity(intent)
                        }else{
                            ImagePreviewActivity.start(this.context, arrayListOf(picAdapter?.getItem(position)?:""),0)
                        }
                    }
                    adapter = picAdapter
                }
                // Problem type codes 1 to 7 map to fixed labels, and any other code, including
                // null, gets the fallback label.
                mBinding.tvType.text=when(bean.problemTypes){
                    1 -> "支付问题"
                    2 -> "订单问题"
                    3 -> "商品问题"
                    4 -> "物流问题"
                    5 -> "直播问题"
                    6 -> "账号问题"
                    7 -> "bug反馈"
                    else -> "其他问题"
                }
                // The second info row is shown only for order problems (2, showing orderId) and
                // logistics problems (4, showing logisticsNo). Every other type hides it.
                if (bean.problemTypes == 2) {
                    mBinding.tv2.text = "订单号"
                    mBinding.tvOrder.text = bean.orderId
                    visible(mBinding.cl2)
                } else if (bean.problemTypes == 4) {
                    mBinding.tv2.text = "物流单号"
                    mBinding.tvOrder.text = bean.logisticsNo
                    visible(mBinding.cl2)
                } else {
                    gone(mBinding.cl2)
                }
                mBinding.tvTitle.text=bean.title
                mBinding.tvDesc.text=bean.problemDescription
                picAdapter?.submitList(bean.picUrls)
                // The card gets only top rounded corners when reply rows follow it and all four
                // corners rounded when there are none. The empty-reply text is shown only in the
                // second case.
                if(dataList.isNotEmpty()){
                    mBinding.cl6.background = ShapeUtils.commonTopRadius(context, Color.parseColor("#FFFFFF"), 6f)
                }else{
                    mBinding.cl6.background = ShapeUtils.commonShape(context, Color.parseColor("#FFFFFF"), 6f)
                }
                visibleOrGone(mBinding.tvReplyEmpty,dataList.isEmpty())
                clickDelay(mBinding.clGoods){
                    // A missing goods id is passed on as an empty string.
                    GoodsDetailActivity.startActivity(context,mBean?.goodsInfo?.goodsId?.toString()?:"")
                }
            }
        }
        if (holder is FooterViewHolder) {
            val mBinding=holder.mBinding
            // The input bar appears only when status is 2 and at least one message exists;
            // otherwise the whole footer is gone.
            visibleOrGone(mBinding.root,mBean?.status==2&&dataList.isNotEmpty())
            // The keyboard's send action forwards the text but leaves the field and keyboard as
            // they are, unlike the send button below.
            mBinding.tvInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    mListener?.onSendClick(mBinding.tvInput.text.toString())
                    true
                } else {
                    false
                }
            }
            // Tapping the button forwards the current text, then clears the field and hides the
            // keyboard. The text is read before it is cleared.
            clickDelay(mBinding.tvSend) {
                mListener?.onSendClick(mBinding.tvInput.text.toString())
                mBinding.tvInput.setText("")
                KeyboardUtils.hideSoftInput(mBinding.tvInput)
            }
            clickDelay(mBinding.ivAdd) {
                mListener?.onAddClick()
            }
        }
    }
    /**
     * This only stores the bean without notifying, so rows already bound change only after a
     * refresh such as setData.
     */
    fun setWorkBean(workOrder: WorkOrderPageBean?){
        mBean=workOrder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<WorkOrderMsgListBean>) {
        dataList = list
        notifyDataSetChanged()
    }

    // ------------------- ViewHolder 实现 -------------------
    inner class HeaderViewHolder(var mBinding: ServiceDetailHeaderBinding) : RecyclerView.ViewHolder(mBinding.root)
    inner class FooterViewHolder(var mBinding: ServiceDetailFooterBinding) : RecyclerView.ViewHolder(mBinding.root)
    /**
     * Views are looked up once per holder and reused each time the holder is bound.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        private val ivTag: ImageView = itemView.findViewById(R.id.iv_tag)
        var root: ConstraintLayout = itemView.findViewById(R.id.root)

        @SuppressLint("SetTextI18n")
        fun bind(item: WorkOrderMsgListBean) {
            // createType 2 titles the row as staff with the time. Any other value uses the
            // nickname of the locally stored user, which can print as "null" when no user info is
            // stored.
            val type = item.createType

            tvTitle.text = if (type == 2) {
                "客服人员 ${item.createTime}"
            } else {
                "${MySharedPreferences.getUserInfo()?.nickname} ${item.createTime}"
            }

            // msgType 1 is text only. Type 2 shows the media view without the tag overlay, while
            // type 3 and any other value show both media and tag.
            when (item.msgType) {
                1 -> {
                    visible(tvContent)
                    gone(ivIcon)
                    gone(ivTag)
                    tvContent.text = item.message
                }
                2 -> {
                    gone(tvContent)
                    visible(ivIcon)
                    gone(ivTag)
                    loadMedia(item.message)
                }
                3 -> {
                    gone(tvContent)
                    visible(ivIcon)
                    visible(ivTag)
                    loadMedia(item.message)
                }
                else -> {
                    gone(tvContent)
                    visible(ivIcon)
                    visible(ivTag)
                    loadMedia(item.message)
                }
            }

            // The click listener is replaced on each bind. Only type 3, opened as a video, and
            // type 2, opened as an image preview, react; other types do nothing.
            itemView.setOnClickListener {
                if (item.msgType == 3) {
                    val uri = Uri.parse(EnvironmentManager.instance.FILE_DOMAIN + item.message)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "video/*")
                    context.startActivity(intent)
                }else if (item.msgType == 2) {
                    ImagePreviewActivity.start(context, arrayListOf(item.message),0)
                }
            }
        }

        private fun loadMedia(url: String) {
            // Whether a first video frame or an image is loaded depends only on the ".mp4" suffix,
            // not on msgType.
            if (url.endsWith(".mp4")) {
                ImageLoadUtil.loadVideoFirstFrameWithRadius(context, url, ivIcon, 5f)
            } else {
                ImageLoadUtil.loadImg(context, url, ivIcon, 5f)
            }
        }
    }
    /**
     * This is implemented by the screen that owns the list, which does the actual sending and
     * attachment picking.
     */
    interface OnItemEditListener {
        fun onSendClick(msg: String)
        fun onAddClick()
    }
    /**
     * While this is null, send and add taps are silently ignored.
     */
    var mListener:OnItemEditListener?=null
    fun setOnItemEditListener(listener: OnItemEditListener) {
        this.mListener = listener
    }
}
