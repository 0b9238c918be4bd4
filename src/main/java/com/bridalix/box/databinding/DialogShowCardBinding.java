/*
 * Wraps a dialog_show_card view tree in typed references to its root LinearLayout, a TextView and
 * a ViewPager2. Both inflate overloads end in bind, which looks up each id under the root. It
 * returns a filled binding or throws an exception naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bridalix.box.R;

/**
 * Holds the root of the dialog_show_card layout and its views with ids. Bind fills all of them or
 * throws, so none is ever null.
 */
public final class DialogShowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private DialogShowCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_show_card, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCardBinding bind(@NonNull View rootView) {
    // After a break, id is the first view found missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if tv_num is found but viewpager is not, id holds R.id.viewpager.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShowCardBinding((LinearLayout) rootView, tvNum, viewpager);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
