/*
 * Gives typed, non-null references to the views of the item_card_mine_sort layout, whose root
 * LinearLayout doubles as llParent. The inflate overloads create the views from the layout
 * resource and pass the root to bind. bind casts the root, then finds six TextViews by id in a
 * fixed order. It returns a complete binding only when all six exist and otherwise throws, naming
 * the first id that was absent.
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

public final class ItemCardMineSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to it instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvChinaName;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvLimitNumber;

  @NonNull
  public final TextView tvTeam;

  private ItemCardMineSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardType, @NonNull TextView tvChinaName,
      @NonNull TextView tvEnglishName, @NonNull TextView tvLimitNumber, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
    this.tvChinaName = tvChinaName;
    this.tvEnglishName = tvEnglishName;
    this.tvLimitNumber = tvLimitNumber;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMineSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMineSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, which bind needs, not the parent. Adding
    // it manually afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_mine_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMineSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Any null lookup breaks here to the throw, with id still naming that lookup, so only the
    // first missing view is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_card_number;
      // Searches the root's descendants for the id and yields null when there is no match.
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_china_name;
      TextView tvChinaName = ViewBindings.findChildViewById(rootView, id);
      if (tvChinaName == null) {
        break missingId;
      }

      id = R.id.tv_english_name;
      TextView tvEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_limit_number;
      TextView tvLimitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNumber == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // Reached only when all six TextViews were found.
      return new ItemCardMineSortBinding((LinearLayout) rootView, llParent, tvCardNumber, tvCardType,
          tvChinaName, tvEnglishName, tvLimitNumber, tvTeam);
    }
    // Example: if tv_card_number is found but tv_card_type is not, id is R.id.tv_card_type, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
