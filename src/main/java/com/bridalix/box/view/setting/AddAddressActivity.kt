/*
 * Collects a consignee name, phone, area and address detail and sends them through
 * AddressViewModel as a new address or as an update. Starting with an AddressItem under the
 * "address" extra switches to edit mode: initData fills the form and the stored codes, and confirm
 * calls updateUserAddress with that item's userAddressId. The area picker writes mProvinceCode,
 * mCityCode, mCountryCode and mAddressSite, which confirm copies into AddAddressParams. On success
 * the screen posts a LiveEventBus event and finishes.
 */
package com.bridalix.box.view.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityAddAddressBinding
import com.bridalix.box.request.AddAddressParams
import com.bridalix.box.response.AddressItem
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.viewmodel.AddressViewModel

class AddAddressActivity : BaseActivity<ActivityAddAddressBinding>() {
    override fun initContentView(): Int = R.layout.activity_add_address
    /**
     * Set only by initData when an address extra arrives; on confirm it makes the screen update
     * instead of add.
     */
    private var isModify = false
    private var mAddress: AddressItem? = null

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvConfirm.background = ShapeUtils.commonShape(this, Color.BLACK, 5f)
        binding.llContent.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        binding.layoutDefault.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
    }

    override fun initData() {
        // With no "address" extra this is null, so the let block is skipped and the form stays
        // empty in add mode.
        mAddress = intent.getSerializableExtra("address") as AddressItem?
        mAddress?.let {
            isModify = true
            binding.editName.rightText?.setText(it.consigneeName)
            binding.editPhone.rightText?.setText(it.mobile)
            binding.editFull.rightText?.setText(it.addressDetail)
            // isDefault 1 turns the switch on; any other value leaves it off.
            binding.switchBtn.isChecked = it.isDefault == 1
            binding.tvArea.text = it.addressSite
            binding.tvArea.setTextColor(Color.parseColor("#D9000000"))

            // Keeping the stored codes and area name means an edit saved without re-picking the
            // area sends the original province, city and district.
            mProvinceCode = it.provinceCode
            mCityCode = it.cityCode
            mCountryCode = it.districtCode
            mAddressSite = it.addressSite
            binding.headView.titleText?.text = getString(R.string.modify_address)
        }
    }

    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(AddressViewModel::class.java)
    }

    override fun initObserver() {
        // Only a true add result posts REFRESH_ADDRESS_LIST, with an empty string, and closes the
        // screen. A false result keeps the form open for another try.
        binding.viewModel?.onAddResult?.observe(this) {
            if (it){
                LiveEventBus.get<String>(EventConstant.REFRESH_ADDRESS_LIST).post("")
                finish()
            }
        }
        
        // Every update result is passed on unchanged as the UPDATE_ADDRESS_LIST payload before
        // finishing, so observers receive the saved params.
        binding.viewModel?.onUpdateResult?.observe(this){
            LiveEventBus.get<AddAddressParams>(EventConstant.UPDATE_ADDRESS_LIST).post(it)
            finish()
        }

    }

    override fun initListener() {
        binding.constraintlayoutArea.setOnClickListener {
            val picker = AddressPicker(this)
            picker.setAddressMode("my_address.json",0)
            picker.setOnAddressPickedListener(object :OnAddressPickedListener{
                override fun onAddressPicked(
                    province: ProvinceEntity?,
                    city: CityEntity?,
                    county: CountyEntity?
                ) {
                    // A level overwrites its code only when the picker supplies it. A null city or
                    // county keeps the code held before, including one loaded in initData.
                    province?.let {
                        mProvinceCode = it.code
                    }
                    city?.let {
                        mCityCode = it.code
                    }

                    county?.let {
                        mCountryCode = it.code
                    }

                    // The label joins the names with no separator, so province A, city B and
                    // county C give ABC.
                    val stringBuffer= StringBuffer()
                    stringBuffer.append(province?.name)
                    if (city!=null){
                        stringBuffer.append(city.name)
                    }

                    if (county!=null){
                        stringBuffer.append(county.name)
                    }

                    mAddressSite = stringBuffer.toString()
                    binding.tvArea.text = mAddressSite
                    binding.tvArea.setTextColor(Color.parseColor("#D9000000"))
                }

            })
            picker.headerView.background = ShapeUtils.commonTopRadius(this, Color.WHITE, 5f)

            picker.cancelView.textSize = 15f
            picker.okView.textSize = 15f
            picker.wheelLayout.setBackgroundColor(Color.WHITE)
            picker.wheelLayout.setCurvedMaxAngle(45)
            picker.wheelLayout.setCurtainEnabled(true)
            picker.wheelLayout.setCurvedEnabled(true)

            picker.show()
        }

        binding.tvConfirm.setOnClickListener {
            val name = binding.editName.rightText?.text.toString()
            val phone = binding.editPhone.rightText?.text.toString()
            val full = binding.editFull.rightText?.text.toString()

            // Checks run in order: name, phone, area, detail. The first failure shows its toast
            // and returns without sending a request.
            if (name.isEmpty()){
                ToastUtil.showCustomToast(this@AddAddressActivity, getString(R.string.input_consignee))
                return@setOnClickListener
            }

            if (phone.isEmpty()){
                ToastUtil.showCustomToast(this@AddAddressActivity, getString(R.string.input_contact_number))
                return@setOnClickListener
            }

            // "0" is the starting code, so this rejects a new address whose area was never picked.
            if (mProvinceCode.isEmpty() || mProvinceCode == "0"){
                ToastUtil.showCustomToast(this@AddAddressActivity, getString(R.string.input_select_area))
                return@setOnClickListener
            }

            if (full.isEmpty()){
                ToastUtil.showCustomToast(this@AddAddressActivity, getString(R.string.input_full_address))
                return@setOnClickListener
            }
            // The switch maps to 1 or 0, the same values initData reads back from isDefault.
            val default = if (binding.switchBtn.isChecked) 1 else 0
            val params = AddAddressParams()
            params.consigneeName = name
            params.mobile = phone
            params.addressDetail = full
            params.isDefault = default
            params.provinceCode = mProvinceCode
            params.cityCode = mCityCode
            params.districtCode = mCountryCode
            params.addressSite = mAddressSite

            if (isModify){
                // Edit mode reuses the loaded item's userAddressId so the update targets that
                // record.
                mAddress?.let { params.userAddressId = it.userAddressId }
                binding.viewModel?.updateUserAddress(params)
            }else{
                binding.viewModel?.addUserAddress(params)
            }

        }
        
    }

    /**
     * These are declared after the methods but set at construction, before any lifecycle callback,
     * so initData and the picker find them initialised.
     */
    var mProvinceCode  = "0"
    var mCityCode = "0"
    var mCountryCode = "0"
    var  mAddressSite = ""

    companion object {
        /**
         * Always passes an address, so this entry opens the screen in edit mode.
         */
        fun startAct(context: Context, address: AddressItem) {
            context.startActivity(Intent(context, AddAddressActivity::class.java).apply {
                putExtra("address", address)
            })
        }
    }

}
