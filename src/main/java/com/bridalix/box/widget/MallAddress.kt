/*
 * Shows a shipping address card, or an empty placeholder when there is none, and keeps it in step
 * with address events. Each setAddress overload sets the visibility of the change-address icon, if
 * it sets it at all, and then calls showAddress. showAddress registers observers for
 * address-selected and address-deleted events and then draws the given address. Both the
 * placeholder and, when the icon is visible, the card open the address list in select mode.
 * Selection and deletion are reported back through the caller's callback.
 */
package com.bridalix.box.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.response.AddressItem
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.setting.AddressListActivity

class MallAddress : FrameLayout{

    /**
     * Both constructors inflate the layout, and every setAddress overload looks
     * up views from it.
     */
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.widget_mall_address, this, true)
        // Background is a left-to-right light-blue-to-white gradient with rounded corners and a
        // white border.
        findViewById<ConstraintLayout>(R.id.clAddressBg).background = ShapeUtils.commonShadeShape(
            context,
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#EAF1FF"), Color.parseColor("#FFFFFF")),
            6f,
            2f,
            Color.parseColor("#FFFFFF")
        )
    }

    /**
     * The address currently shown; set only by setData and compared against ids arriving in delete
     * events.
     */
    private var mAddress: AddressItem? = null
    /**
     * Kept so the next showAddress call can remove them from the bus.
     */
    private var selectObserver: Observer<AddressItem>? = null
    private var deleteObserver: Observer<String>? = null


    /**
     * This overload leaves the change-address icon's visibility as it already is.
     */
    fun setAddress(address: AddressItem?, lifecycleOwner: LifecycleOwner, callBlack: (AddressItem?) -> Unit) {
        showAddress(lifecycleOwner, address, callBlack)
    }

    fun setAddress(address: AddressItem?, progressState: MultiStateProgressView.ProgressState, lifecycleOwner: LifecycleOwner, callBlack: (AddressItem?) -> Unit) {
        // The icon shows only for the PAID, UNPAID and TO_SHIP states and is hidden for any other
        // state.
        findViewById<ImageView>(R.id.tvChangeAddress).visibility = if (progressState == MultiStateProgressView.ProgressState.PAID  || progressState == MultiStateProgressView.ProgressState.UNPAID || progressState == MultiStateProgressView.ProgressState.TO_SHIP) {
            VISIBLE
        } else {
            GONE
        }
        showAddress(lifecycleOwner, address, callBlack)
    }

    fun setAddress(address: AddressItem?, isShowAdd: Boolean, lifecycleOwner: LifecycleOwner, callBlack: (AddressItem?) -> Unit) {
        findViewById<ImageView>(R.id.tvChangeAddress).visibility = if (isShowAdd) {
            VISIBLE
        } else {
            GONE
        }
        showAddress(lifecycleOwner, address, callBlack)
    }



    /**
     * The observers live as long as lifecycleOwner, and each call replaces the previous pair.
     */
    private fun showAddress(lifecycleOwner: LifecycleOwner, address: AddressItem?, callBlack: (AddressItem?) -> Unit) {
        selectObserver?.let { LiveEventBus.get<AddressItem>(EventConstant.SELECT_ADDRESS).removeObserver(it) }
        deleteObserver?.let { LiveEventBus.get<String>(EventConstant.DELETE_ADDRESS).removeObserver(it) }
        // A selected address is drawn and then passed to the callback.
        selectObserver = Observer<AddressItem> {
            setData(it)
            callBlack(it)
        }.also { LiveEventBus.get<AddressItem>(EventConstant.SELECT_ADDRESS).observe(lifecycleOwner, it) }

        deleteObserver = Observer<String> {
            // The log shows the address passed in, but the check below uses mAddress, which a
            // later selection may have changed.
            LogUtils.i("删除地址", "it: $it address?.userAddressId: ${address?.userAddressId}")
            // Only deleting the address now shown clears the card and reports null; any other
            // deleted id is ignored.
            if (it == mAddress?.userAddressId) {
                LogUtils.i("删除地址", "删除成功")
                noAddress()
                callBlack(null)
            }
        }.also { LiveEventBus.get<String>(EventConstant.DELETE_ADDRESS).observe(lifecycleOwner, it) }
        // The visibility was set by the overload before this call, so the card only gets a click
        // listener when the icon shows.
        if (findViewById<View>(R.id.tvChangeAddress).visibility == VISIBLE) {
            findViewById<ConstraintLayout>(R.id.clAddressBg).setOnClickListener {
                context?.let {
                    AddressListActivity.startActivity(it, isSelectAddress = true)
                }
            }
        }
        if (address != null) {
            setData(address)
        } else {
            noAddress()
        }
    }

    /**
     * The placeholder gets its own click listener to pick an address, and the detail block is
     * hidden.
     */
    private fun noAddress() {
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_empty_address).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                context?.let {
                    AddressListActivity.startActivity(it, isSelectAddress = true)
                }
            }
        }
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_address_ll).visibility = View.GONE
    }



    private fun setData(address: AddressItem) {
        mAddress = address
        // The default tag shows only when isDefault is exactly 1.
        findViewById<TextView>(R.id.tvDefault).visibility = if (address.isDefault == 1) {
            VISIBLE
        } else {
            GONE
        }
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_empty_address).visibility = View.GONE
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_address_ll).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvAddress).text = "${address.addressDetail}"
        findViewById<TextView>(R.id.tvPhone).text = address.mobile
        findViewById<TextView>(R.id.tvName).text = address.consigneeName
    }

}
