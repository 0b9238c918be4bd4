/*
 * Inflates or binds the rv_type_title layout and keeps its ConstraintLayout root plus an
 * ImageView, a RecyclerView and a TextView. bind resolves iv1, rv_list and tv_more in that order.
 * It returns the holder only when all three are found; otherwise it throws NullPointerException
 * carrying the resource name of the first one absent.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class RvTypeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  private RvTypeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull RecyclerView rvList, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.rvList = rvList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures bind receives the layout root. The root is added to
    // parent afterwards only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTypeTitleBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // The block exits at the first null lookup. For example, with iv1 present but rv_list missing,
    // id is left as R.id.rv_list and tv_more is never searched.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new RvTypeTitleBinding((ConstraintLayout) rootView, iv1, rvList, tvMore);
    }
    // The exception message ends with the full package:type/entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
