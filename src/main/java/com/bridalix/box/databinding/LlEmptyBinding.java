/*
 * Inflates or binds the ll_empty layout, which exposes only its LinearLayout root and has no child
 * lookups.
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

public final class LlEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LlEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the layout's own root. The root is added to parent
    // only when asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.ll_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlEmptyBinding bind(@NonNull View rootView) {
    // A null view is rejected here even though the parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
    return new LlEmptyBinding((LinearLayout) rootView);
  }
}
