/*
 * Lists the title and description of each permission passed to the constructor in a dialog near
 * the top of the screen. In onCreate, each AppPermission is turned into a PermissionBean in the
 * order given, and the list is handed to the adapter.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.bridalix.box.R
import com.bridalix.box.adapter.PermissionAdapter
import com.bridalix.box.adapter.PermissionBean
import com.bridalix.box.databinding.DialogPermissionBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.utils.SystemUtils

class PermissionDescribeDialog(
    mContext: Context, vararg permissions: PermissionHelper.AppPermission
) : Dialog(mContext, R.style.BottomDialog) {
    lateinit var mBinding: DialogPermissionBinding

    /**
     * The vararg array is kept as a list so that onCreate, which runs later, can read it.
     */
    private val permissions = permissions.toList()
    var mPermissionList = mutableListOf<PermissionBean>()
    lateinit var adapter: PermissionAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogPermissionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The width is the screen width minus 48 dp and the height wraps the content; the
        // reassignment two lines down applies both.
        window?.attributes?.width =
            SystemUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48f)
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = window?.attributes
        window?.setGravity(Gravity.TOP)
        adapter = PermissionAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter
        // The order of the beans follows the constructor arguments; with no permissions passed, an
        // empty list is submitted.
        permissions.forEach {
           mPermissionList = mPermissionList.apply {
                add(
                    PermissionBean().apply {
                        title = it.permissionTitle
                        content = it.permissionContent
                    })
            }
        }
        adapter.submitList(mPermissionList)
    }
}
