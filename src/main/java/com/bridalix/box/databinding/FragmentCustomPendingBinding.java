/*
 * Declares the typed view fields for the fragment_custom_pending layout, a bindable
 * CustomSettledViewModel reference, and static inflate and bind entry points. Each inflate
 * overload resolves to inflateInternal with R.layout.fragment_custom_pending, and each bind
 * overload resolves to ViewDataBinding.bind. Both use the default DataBindingComponent unless a
 * component is given. A concrete subclass supplies the views in constructor order and implements
 * setViewModel, while getViewModel only reads the stored field.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.CustomSettledViewModel;
import com.bridalix.box.widget.SelectImageView;

public abstract class FragmentCustomPendingBinding extends ViewDataBinding {
  /**
   * Fields are grouped by view type and sorted by name within each group, and the constructor
   * takes its parameters in the same order, so a subclass must pass the views in exactly this
   * sequence.
   */
  @NonNull
  public final ConstraintLayout clPersonalInformation;

  @NonNull
  public final ConstraintLayout clSocietyInformation;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llInformationTitle;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llSocietyInformation;

  @NonNull
  public final RelativeLayout rlAccountName;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlAlipayName;

  @NonNull
  public final RelativeLayout rlBankDeposit;

  @NonNull
  public final RelativeLayout rlBankNumber;

  @NonNull
  public final RelativeLayout rlReceiveWay;

  /**
   * This is the only view of the app's own SelectImageView type, and the subclass's cast fails if
   * the layout puts a different class at that id.
   */
  @NonNull
  public final SelectImageView selectImageView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAddStatus;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvBankDeposit;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvEditInformation;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLicenseTitle;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPlatformStatus;

  @NonNull
  public final TextView tvQrcodeLabel;

  @NonNull
  public final TextView tvReceiveWay;

  @NonNull
  public final TextView tvSocietyIntroduce;

  @NonNull
  public final TextView tvSocietyName;

  @NonNull
  public final TextView tvSocietyNameLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVxAdd;

  @NonNull
  public final TextView tvVxNumber;

  @NonNull
  public final TextView tvVxNumberLabel;

  /**
   * Stays null until setViewModel stores a value, either called directly or reached through
   * setVariable in the subclass.
   */
  @Bindable
  protected CustomSettledViewModel mViewModel;

  protected FragmentCustomPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPersonalInformation,
      ConstraintLayout clSocietyInformation, ImageView ivLicense, ImageView ivLogo,
      ImageView ivQrcode, LinearLayout llInformationTitle, LinearLayout llReceive,
      LinearLayout llSocietyInformation, RelativeLayout rlAccountName, RelativeLayout rlAlipay,
      RelativeLayout rlAlipayName, RelativeLayout rlBankDeposit, RelativeLayout rlBankNumber,
      RelativeLayout rlReceiveWay, SelectImageView selectImageView, TextView tvAccountName,
      TextView tvAddStatus, TextView tvAlipayAccount, TextView tvAlipayName,
      TextView tvBankDeposit, TextView tvBankNumber, TextView tvEditInformation,
      TextView tvIntroduceTitle, TextView tvLicense, TextView tvLicenseNumber,
      TextView tvLicenseTitle, TextView tvLogo, TextView tvName, TextView tvNameLabel,
      TextView tvPhone, TextView tvPhoneLabel, TextView tvPlatform, TextView tvPlatformStatus,
      TextView tvQrcodeLabel, TextView tvReceiveWay, TextView tvSocietyIntroduce,
      TextView tvSocietyName, TextView tvSocietyNameLabel, TextView tvStatus, TextView tvVxAdd,
      TextView tvVxNumber, TextView tvVxNumberLabel) {
    // _localFieldCount is the number of observable objects the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPersonalInformation = clPersonalInformation;
    this.clSocietyInformation = clSocietyInformation;
    this.ivLicense = ivLicense;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.llInformationTitle = llInformationTitle;
    this.llReceive = llReceive;
    this.llSocietyInformation = llSocietyInformation;
    this.rlAccountName = rlAccountName;
    this.rlAlipay = rlAlipay;
    this.rlAlipayName = rlAlipayName;
    this.rlBankDeposit = rlBankDeposit;
    this.rlBankNumber = rlBankNumber;
    this.rlReceiveWay = rlReceiveWay;
    this.selectImageView = selectImageView;
    this.tvAccountName = tvAccountName;
    this.tvAddStatus = tvAddStatus;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvAlipayName = tvAlipayName;
    this.tvBankDeposit = tvBankDeposit;
    this.tvBankNumber = tvBankNumber;
    this.tvEditInformation = tvEditInformation;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvLicense = tvLicense;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicenseTitle = tvLicenseTitle;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPlatform = tvPlatform;
    this.tvPlatformStatus = tvPlatformStatus;
    this.tvQrcodeLabel = tvQrcodeLabel;
    this.tvReceiveWay = tvReceiveWay;
    this.tvSocietyIntroduce = tvSocietyIntroduce;
    this.tvSocietyName = tvSocietyName;
    this.tvSocietyNameLabel = tvSocietyNameLabel;
    this.tvStatus = tvStatus;
    this.tvVxAdd = tvVxAdd;
    this.tvVxNumber = tvVxNumber;
    this.tvVxNumberLabel = tvVxNumberLabel;
  }

  /**
   * The subclass implementation only stores the value and triggers no rebind.
   */
  public abstract void setViewModel(@Nullable CustomSettledViewModel viewModel);

  @Nullable
  public CustomSettledViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root right away; false leaves attaching to the
    // caller and uses root only for layout parameters.
    return ViewDataBinding.<FragmentCustomPendingBinding>inflateInternal(inflater, R.layout.fragment_custom_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentCustomPendingBinding>inflateInternal(inflater, R.layout.fragment_custom_pending, null, false, component);
  }

  public static FragmentCustomPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_custom_pending layout, and the result is
    // cast to this type.
    return (FragmentCustomPendingBinding)bind(component, view, R.layout.fragment_custom_pending);
  }
}
