/*
 * Shows the user's saved addresses and lets them add, edit, delete or mark a default; in select
 * mode, tapping an address hands it back to the caller. The view model loads the list when the
 * screen starts, and its results decide whether the list or the empty view shows and what the
 * adapter holds. Adapter callbacks turn edits into string-keyed request maps for the view model.
 * Event-bus channels carry deletions out to other screens and bring reload requests and freshly
 * saved addresses in.
 */
package com.bridalix.box.view.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.AddressAdapter
import com.bridalix.box.databinding.ActivityAddressListBinding
import com.bridalix.box.request.AddAddressParams
import com.bridalix.box.response.AddressItem
import com.bridalix.box.response.AddressResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.AddressViewModel
import java.util.HashMap

class AddressListActivity : BaseActivity<ActivityAddressListBinding>() {

    /**
     * Read from the "isSelect" extra in initData; it decides whether a tapped item or a saved
     * address is posted to SELECT_ADDRESS.
     */
    private var isSelectAddress: Boolean = false
    private var mAdapter: AddressAdapter? = null;

    companion object {
        fun startActivity(context: Context, isSelectAddress: Boolean) {
            val intent = Intent(context, AddressListActivity::class.java);
            // This key must match the one read in initData, which falls back to false when the
            // extra is missing.
            intent.putExtra("isSelect", isSelectAddress);
            context.startActivity(intent);
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_address_list
    }

    override fun initView() {
        setStatusColor(R.color.transparent);
        binding.tvAdd.background = ShapeUtils.commonShape(this, Color.BLACK, 5f);

        // Listeners and observers reach the adapter only through safe calls, so they do nothing
        // while it is null.
        mAdapter = AddressAdapter();
        val layoutManager = LinearLayoutManager(this);
        binding.recyclerView.layoutManager = layoutManager;
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(12));
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(AddressViewModel::class.java);
    }

    override fun initData() {
        isSelectAddress = intent.getBooleanExtra("isSelect", false);

        // The first load; its result arrives through onGetAddressResult in initObserver.
        binding.viewModel?.searchUserAddress();
    }

    override fun initListener() {
        binding.tvAdd.setOnClickListener {
            startActivity(Intent(this, AddAddressActivity::class.java));
        }

        mAdapter?.setItemEditListener(object :AddressAdapter.OnItemEditListener{
            // The flag is sent as its decimal string, so 1 becomes "1" under the "isDefault" key.
            override fun onSetDefault(addressId: String, isDefault: Int) {
                val params = HashMap<String, String>();
                params["userAddressId"] = addressId;
                params["isDefault"] = isDefault.toString();
                binding.viewModel?.updateDefaultUserAddress(params);
            }

            override fun onDelete(addressId: String) {
                val params = HashMap<String, String>();
                params["userAddressId"] = addressId;
                params["isDelete"] = "1";
                binding.viewModel?.deleteUserAddress(params);

                // Other screens are told of the deletion when onDeleteResult arrives.
            }

            override fun onModify(address: AddressItem) {
                AddAddressActivity.startAct(this@AddressListActivity, address);
            }

            override fun onItemSelect(address: AddressItem) {
                // Outside select mode a tap does nothing here; editing goes through onModify
                // instead.
                if (isSelectAddress) {
                    LiveEventBus.get<AddressItem>(EventConstant.SELECT_ADDRESS).post(address);
                    finish();
                }
            }

        });
    }

    override fun initObserver() {
        binding.viewModel?.let {
            it.onGetAddressResult.observe(this, Observer<AddressResponse> {
                // When totalCount is 0 the adapter gets no new list, so it keeps whatever items it
                // had before, just hidden behind the empty view.
                if (it.totalCount == 0) {
                    binding.recyclerView.visibility = View.GONE;
                    binding.llEmpty.visibility = View.VISIBLE;
                } else {
                    binding.recyclerView.visibility = View.VISIBLE;
                    binding.llEmpty.visibility = View.GONE;
                    mAdapter?.submitList(it.records);
                }
            });

            // The emitted value is the deleted address id. It is broadcast first, then every
            // adapter item with that id is removed through the iterator, with a full refresh after
            // each removal.
            it.onDeleteResult.observe(this, Observer {
                LiveEventBus.get<String>(EventConstant.DELETE_ADDRESS).post(it);
                val iterator = mAdapter?.items?.iterator() as MutableIterator<AddressItem>?;
                while (iterator?.hasNext() == true) {
                    val item = iterator.next();
                    if (item.userAddressId == it) {
                        iterator.remove();
                        mAdapter?.notifyDataSetChanged();
                    }
                }
            });
        }
        //刷新添加地址列表
        val refreshAddressList = LiveEventBus.get<String>(EventConstant.REFRESH_ADDRESS_LIST);
        // Any string posted on this channel triggers a reload; the payload itself is ignored.
        refreshAddressList.observe(this, Observer<String> {
            binding.viewModel?.searchUserAddress();
        });

        //更新地址列表，并回传用户选择的地址数据
        LiveEventBus.get<AddAddressParams>(EventConstant.UPDATE_ADDRESS_LIST).observe(this, Observer<AddAddressParams> {
            // The list is reloaded from the server whether or not the screen is in select mode;
            // only the post below depends on the mode.
            binding.viewModel?.searchUserAddress();
            // The saved address is posted as the selection only when this screen is in select
            // mode. Fields that AddAddressParams does not carry are filled with empty strings and
            // delete = 0.
            val selectAddress = LiveEventBus.get<AddressItem>(EventConstant.SELECT_ADDRESS);
            val address = AddressItem();
            address.userAddressId = it.userAddressId;
            address.userId = "";
            address.consigneeName = it.consigneeName;
            address.mobile = it.mobile;
            address.provinceCode = it.provinceCode;
            address.cityCode = it.cityCode;
            address.districtCode = it.districtCode;
            address.addressDetail = it.addressDetail;
            address.isDefault = it.isDefault;
            address.isDelete = 0;
            address.updateTime = "";
            address.createTime = "";
            address.addressSite = it.addressSite;
            if (isSelectAddress) selectAddress.post(address);
        });
    }
}
