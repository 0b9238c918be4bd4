/*
 * Inflates or binds the layout_shop_more layout, whose root RelativeLayout is also exposed as
 * rlParent. No child lookups happen, so bind fails only on a null view or a root that is not a
 * RelativeLayout.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridalix.box.R;

public final class LayoutShopMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  private LayoutShopMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind gets the layout root; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoreBinding bind(@NonNull View rootView) {
    // This explicit check covers callers that ignore the NonNull annotation and pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlParent is the root view itself, so both fields refer to the same RelativeLayout object.
    RelativeLayout rlParent = (RelativeLayout) rootView;

    return new LayoutShopMoreBinding((RelativeLayout) rootView, rlParent);
  }
}
