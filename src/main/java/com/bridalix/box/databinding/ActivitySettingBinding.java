/*
 * Typed handle on the activity_setting layout with twenty final view fields and a nullable
 * SettingViewModel. The fields are eleven ItemContentViews, four LinearLayouts, two TextViews, a
 * MyHeadView, an ImageView and a plain View. Instances come from inflate, which builds a new tree
 * from R.layout.activity_setting, or from bind, which wraps an existing tree. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a
 * component. The constructor assigns every view once; only the view model can change afterwards,
 * through the subclass's setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.SettingViewModel;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemContentView badge;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llGeneral;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final ItemContentView viewAccountSafe;

  @NonNull
  public final ItemContentView viewAddressManage;

  @NonNull
  public final ItemContentView viewAppVersion;

  @NonNull
  public final ItemContentView viewAttention;

  @NonNull
  public final ItemContentView viewMemory;

  @NonNull
  public final ItemContentView viewPersonalInfo;

  @NonNull
  public final ItemContentView viewPlatformAgreement;

  @NonNull
  public final ItemContentView viewRecommend;

  @NonNull
  public final ItemContentView viewRecommendManage;

  @NonNull
  public final ItemContentView viewThirdPartyInfo;

  @NonNull
  public final View viewTop;

  /**
   * Starts null; getViewModel can return null until a subclass's setViewModel call stores a value.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Eleven parameters share the ItemContentView type, so a subclass that passes two of them in
   * swapped positions still compiles and binds the wrong rows. The order is alphabetical by field
   * name.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemContentView badge, MyHeadView headView, ImageView ivTop, LinearLayout llAbout,
      LinearLayout llAccount, LinearLayout llGeneral, LinearLayout llPrivacy, TextView tvExit,
      TextView tvGeneral, ItemContentView viewAccountSafe, ItemContentView viewAddressManage,
      ItemContentView viewAppVersion, ItemContentView viewAttention, ItemContentView viewMemory,
      ItemContentView viewPersonalInfo, ItemContentView viewPlatformAgreement,
      ItemContentView viewRecommend, ItemContentView viewRecommendManage,
      ItemContentView viewThirdPartyInfo, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.headView = headView;
    this.ivTop = ivTop;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llGeneral = llGeneral;
    this.llPrivacy = llPrivacy;
    this.tvExit = tvExit;
    this.tvGeneral = tvGeneral;
    this.viewAccountSafe = viewAccountSafe;
    this.viewAddressManage = viewAddressManage;
    this.viewAppVersion = viewAppVersion;
    this.viewAttention = viewAttention;
    this.viewMemory = viewMemory;
    this.viewPersonalInfo = viewPersonalInfo;
    this.viewPlatformAgreement = viewPlatformAgreement;
    this.viewRecommend = viewRecommend;
    this.viewRecommendManage = viewRecommendManage;
    this.viewThirdPartyInfo = viewThirdPartyInfo;
    this.viewTop = viewTop;
  }

  /**
   * No storage happens here; the subclass decides how the value reaches mViewModel.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged; component may be null.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Uses the default component, the same one the short inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and the layout id last; the cast to
    // ActivitySettingBinding expects view to be the root of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
