/*
 * Wraps the root ConstraintLayout of the activity_search_market_goods layout and exposes only that
 * root through getRoot, with no child views. Both inflate overloads end in bind, and bind alone
 * builds the wrapper.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridalix.box.R;

public final class ActivitySearchMarketGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySearchMarketGoodsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMarketGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMarketGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, but it returns the
    // inflated view rather than parent. Attaching afterwards means a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search_market_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMarketGoodsBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. Any other view that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySearchMarketGoodsBinding((ConstraintLayout) rootView);
  }
}
