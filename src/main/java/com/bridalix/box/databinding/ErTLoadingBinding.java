/*
 * View binding for a loading layout with one required text inside a LinearLayout root. inflate
 * builds the layout detached, attaches it only on request, then bind finds the text and throws if
 * it is missing.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ErTLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsLoding;

  private ErTLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsLoding) {
    this.rootView = rootView;
    this.tipsLoding = tipsLoding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErTLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErTLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root itself reaches bind and its cast.
    View root = inflater.inflate(R.layout.er_t_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErTLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tipsLoding;
      // A missing text leaves id as R.id.tipsLoding, which the error path turns into the resource
      // name.
      TextView tipsLoding = ViewBindings.findChildViewById(rootView, id);
      if (tipsLoding == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ErTLoadingBinding((LinearLayout) rootView, tipsLoding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
