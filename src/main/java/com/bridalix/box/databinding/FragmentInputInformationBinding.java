/*
 * Gives typed access to the views of the fragment_input_information layout and holds the
 * CustomSettledViewModel bound to it. The class is abstract: the inflate and bind factories go
 * through the data binding runtime with this layout id, which builds the concrete subclass and
 * casts it back to this type. That subclass passes every view into the protected constructor,
 * which only stores them, and it implements setViewModel; getViewModel returns whatever
 * setViewModel last stored. Use an inflate overload for a new view tree, or bind for a view
 * already inflated from this layout.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class FragmentInputInformationBinding extends ViewDataBinding {

    /**
     * The view fields are set once in the constructor and never reassigned; they are in
     * alphabetical order by name, the same order as the constructor's parameters.
     */
    public final com.bridalix.box.widget.CheckBoxView cardNo;
    public final com.bridalix.box.widget.CheckBoxView cardYes;
    public final com.bridalix.box.widget.CheckBoxView checkAlipay;
    public final com.bridalix.box.widget.CheckBoxView checkBankCard;
    public final com.bridalix.box.widget.CheckBoxView checkWhole;
    public final android.widget.LinearLayout llInformation;
    public final android.widget.LinearLayout llIntroduce;
    public final android.widget.LinearLayout llReceivePayment;
    public final android.widget.LinearLayout llRoot;
    public final com.bridalix.box.widget.CheckBoxView platformNo;
    public final com.bridalix.box.widget.CheckBoxView platformYes;
    public final android.widget.TextView tvSubmit;
    public final com.bridalix.box.widget.StatusEditView viewAccountName;
    public final com.bridalix.box.widget.StatusEditView viewAlipayAccount;
    public final com.bridalix.box.widget.StatusEditView viewAlipayName;
    public final com.bridalix.box.widget.StatusEditView viewCardNumber;
    public final com.bridalix.box.widget.StatusEditView viewDeposit;
    public final com.bridalix.box.widget.SelectImageView viewDescribe;
    public final com.bridalix.box.widget.SelectImageView viewLicense;
    public final com.bridalix.box.widget.StatusEditView viewLicenseNumber;
    public final com.bridalix.box.widget.SelectImageView viewLogo;
    public final com.bridalix.box.widget.StatusEditView viewName;
    public final com.bridalix.box.widget.StatusEditView viewPhone;
    public final com.bridalix.box.widget.SelectImageView viewQrcode;
    public final com.bridalix.box.widget.StatusEditView viewSocietyIntroduce;
    public final com.bridalix.box.widget.StatusEditView viewSocietyName;
    public final com.bridalix.box.widget.StatusEditView viewVxNumber;
    @Bindable
    protected com.bridalix.box.viewmodel.CustomSettledViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * 27 views are assigned by position, so swapping two of the same type, such as cardNo and
     * cardYes, would still compile but bind the wrong views.
     */
    protected FragmentInputInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bridalix.box.widget.CheckBoxView cardNo, com.bridalix.box.widget.CheckBoxView cardYes, com.bridalix.box.widget.CheckBoxView checkAlipay
        , com.bridalix.box.widget.CheckBoxView checkBankCard, com.bridalix.box.widget.CheckBoxView checkWhole, android.widget.LinearLayout llInformation
        , android.widget.LinearLayout llIntroduce, android.widget.LinearLayout llReceivePayment, android.widget.LinearLayout llRoot
        , com.bridalix.box.widget.CheckBoxView platformNo, com.bridalix.box.widget.CheckBoxView platformYes, android.widget.TextView tvSubmit
        , com.bridalix.box.widget.StatusEditView viewAccountName, com.bridalix.box.widget.StatusEditView viewAlipayAccount, com.bridalix.box.widget.StatusEditView viewAlipayName
        , com.bridalix.box.widget.StatusEditView viewCardNumber, com.bridalix.box.widget.StatusEditView viewDeposit, com.bridalix.box.widget.SelectImageView viewDescribe
        , com.bridalix.box.widget.SelectImageView viewLicense, com.bridalix.box.widget.StatusEditView viewLicenseNumber, com.bridalix.box.widget.SelectImageView viewLogo
        , com.bridalix.box.widget.StatusEditView viewName, com.bridalix.box.widget.StatusEditView viewPhone, com.bridalix.box.widget.SelectImageView viewQrcode
        , com.bridalix.box.widget.StatusEditView viewSocietyIntroduce, com.bridalix.box.widget.StatusEditView viewSocietyName, com.bridalix.box.widget.StatusEditView viewVxNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNo = cardNo;
        this.cardYes = cardYes;
        this.checkAlipay = checkAlipay;
        this.checkBankCard = checkBankCard;
        this.checkWhole = checkWhole;
        this.llInformation = llInformation;
        this.llIntroduce = llIntroduce;
        this.llReceivePayment = llReceivePayment;
        this.llRoot = llRoot;
        this.platformNo = platformNo;
        this.platformYes = platformYes;
        this.tvSubmit = tvSubmit;
        this.viewAccountName = viewAccountName;
        this.viewAlipayAccount = viewAlipayAccount;
        this.viewAlipayName = viewAlipayName;
        this.viewCardNumber = viewCardNumber;
        this.viewDeposit = viewDeposit;
        this.viewDescribe = viewDescribe;
        this.viewLicense = viewLicense;
        this.viewLicenseNumber = viewLicenseNumber;
        this.viewLogo = viewLogo;
        this.viewName = viewName;
        this.viewPhone = viewPhone;
        this.viewQrcode = viewQrcode;
        this.viewSocietyIntroduce = viewSocietyIntroduce;
        this.viewSocietyName = viewSocietyName;
        this.viewVxNumber = viewVxNumber;
    }

    public abstract void setViewModel(@Nullable com.bridalix.box.viewmodel.CustomSettledViewModel ViewModel);
    @Nullable
    public com.bridalix.box.viewmodel.CustomSettledViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInputInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInputInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout by id and returns the binding built for it, which is
        // cast to this abstract type.
        return (FragmentInputInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_information, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInputInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInputInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return (FragmentInputInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_information, null, false, component);
    }
    /**
     * For a view tree already inflated from fragment_input_information; the runtime builds the
     * binding matching that layout id.
     */
    public static FragmentInputInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInputInformationBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentInputInformationBinding)bind(component, view, R.layout.fragment_input_information);
    }
}
