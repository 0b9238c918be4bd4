/*
 * Gives callers direct references to the root and four named child views of the item_live_result
 * row, so no repeated lookups are needed. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child once and then either returns a complete binding or throws,
 * naming the first id it could not find. The fields are final and only the private constructor
 * sets them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ItemLiveResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  private ItemLiveResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraint,
      @NonNull ImageView ivSelect, @NonNull RecyclerView recyclerView, @NonNull TextView tvCard,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.tvCard = tvCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand afterwards, so bind receives the inflated row rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraint is the root itself, cast, so it is never searched for and can never be the id
      // reported missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout constraint = (LinearLayout) rootView;

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveResultBinding((LinearLayout) rootView, constraint, ivSelect, recyclerView,
          tvCard, tvName);
    }
    // id still holds the last lookup attempted, which is the one that failed. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
