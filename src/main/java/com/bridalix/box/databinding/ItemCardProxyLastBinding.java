/*
 * Wraps the item_card_proxy_last layout, a LinearLayout root with no child views bound, so the
 * binding's only use is to give that root through getRoot.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridalix.box.R;

public final class ItemCardProxyLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCardProxyLastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardProxyLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardProxyLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_proxy_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardProxyLastBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else that would reject a null root, so it is checked
    // explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemCardProxyLastBinding((LinearLayout) rootView);
  }
}
