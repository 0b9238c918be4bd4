/*
 * Binds the dialog_live_store layout, a ConstraintLayout root, to eight typed fields: a close
 * image, a CircleImageView, an empty-state LinearLayout, a SmartRefreshLayout, a RecyclerView, two
 * TextViews and a plain View. The inflate methods create the tree and pass it to bind, which
 * resolves each id in a fixed order. The binding exists only if every lookup succeeds, so callers
 * can use any field without null checks, and getRoot hands back the same root bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Keeps only view references, so its fields are valid exactly as long as the views under the root
 * are.
 */
public final class DialogLiveStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and it passes views already confirmed non-null.
   */
  private DialogLiveStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and no attach, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root and not the parent; when
    // attaching, the parent serves for layout params first and then gets the view through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both attach choices meet here, so binding behaves the same either way.
    return bind(root);
  }

  @NonNull
  public static DialogLiveStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup so that, on a miss, the break leaves it naming the absent
      // view.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // llEmpty and refreshLayout use camelCase ids while the rest use underscores; each must
      // match the layout exactly, or its lookup returns null and bind throws.
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Built only when all eight views resolved. The cast requires a ConstraintLayout root and
      // throws ClassCastException for any other.
      return new DialogLiveStoreBinding((ConstraintLayout) rootView, ivClose, ivHead, llEmpty,
          refreshLayout, rvList, tvName, tvTitle, vLine);
    }
    // Example: if rv_list is absent, the first four lookups pass, id becomes R.id.rv_list, and its
    // name is reported; tv_name, tv_title and v_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
