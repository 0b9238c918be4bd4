/*
 * Declares the typed view fields and view model slot for the fragment_anime_recommend layout,
 * along with the static entry points that create it. inflate builds a new tree from that layout,
 * while bind wraps a tree already inflated. The overloads without a component pass
 * DataBindingUtil's default one. The implementing subclass supplies the constructor arguments and
 * the view model setter.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.ItemContentView;

public abstract class FragmentAnimeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ItemContentView itemBianBanner;

  @NonNull
  public final ItemContentView itemBianGoods;

  @NonNull
  public final ItemContentView itemCardBanner;

  @NonNull
  public final ItemContentView itemCardGoods;

  @NonNull
  public final ItemContentView itemChunOriginalBanner;

  @NonNull
  public final ItemContentView itemChunOriginalGoods;

  @NonNull
  public final ItemContentView itemFuBanner;

  @NonNull
  public final ItemContentView itemFuGoods;

  @NonNull
  public final ItemContentView itemOriginalBanner;

  @NonNull
  public final ItemContentView itemOriginalGoods;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Read back through getViewModel; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * The views are passed in by the implementing subclass after it maps them from the tree;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentAnimeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemContentView itemBianBanner, ItemContentView itemBianGoods, ItemContentView itemCardBanner,
      ItemContentView itemCardGoods, ItemContentView itemChunOriginalBanner,
      ItemContentView itemChunOriginalGoods, ItemContentView itemFuBanner,
      ItemContentView itemFuGoods, ItemContentView itemOriginalBanner,
      ItemContentView itemOriginalGoods, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBianBanner = itemBianBanner;
    this.itemBianGoods = itemBianGoods;
    this.itemCardBanner = itemCardBanner;
    this.itemCardGoods = itemCardGoods;
    this.itemChunOriginalBanner = itemChunOriginalBanner;
    this.itemChunOriginalGoods = itemChunOriginalGoods;
    this.itemFuBanner = itemFuBanner;
    this.itemFuGoods = itemFuGoods;
    this.itemOriginalBanner = itemOriginalBanner;
    this.itemOriginalGoods = itemOriginalGoods;
    this.llContent = llContent;
  }

  /**
   * Left to the implementing class, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAnimeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot act as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnimeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding object through the data binding library, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentAnimeRecommendBinding>inflateInternal(inflater, R.layout.fragment_anime_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnimeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnimeRecommendBinding>inflateInternal(inflater, R.layout.fragment_anime_recommend, null, false, component);
  }

  public static FragmentAnimeRecommendBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view by this layout id, then casts it to this type.
    return (FragmentAnimeRecommendBinding)bind(component, view, R.layout.fragment_anime_recommend);
  }
}
