/*
 * Binds the main_option_item layout, a LinearLayout root holding five text views, to typed fields.
 * inflate creates the view tree and passes it to bind. bind resolves the five views in declaration
 * order and returns them together. If any is missing it throws at once, naming that id, so a
 * binding never holds only some of the views.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.main.R;

public final class MainOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvCreatDiscussionGroup;

  @NonNull
  public final TextView tvCreateAdvancedGroup;

  private MainOptionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddFriend,
      @NonNull TextView tvCancel, @NonNull TextView tvClearHistory,
      @NonNull TextView tvCreatDiscussionGroup, @NonNull TextView tvCreateAdvancedGroup) {
    this.rootView = rootView;
    this.tvAddFriend = tvAddFriend;
    this.tvCancel = tvCancel;
    this.tvClearHistory = tvClearHistory;
    this.tvCreatDiscussionGroup = tvCreatDiscussionGroup;
    this.tvCreateAdvancedGroup = tvCreateAdvancedGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater its layout params while the root stays detached. It is added
    // to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is tvAddFriend, tvCancel, tvClearHistory, tvCreatDiscussionGroup,
    // tvCreateAdvancedGroup. For example, if tvClearHistory is missing, the first two lookups
    // succeed, id is R.id.tvClearHistory at the break, and the last two are never searched.
    missingId: {
      id = R.id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClearHistory;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tvCreatDiscussionGroup;
      TextView tvCreatDiscussionGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatDiscussionGroup == null) {
        break missingId;
      }

      id = R.id.tvCreateAdvancedGroup;
      TextView tvCreateAdvancedGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAdvancedGroup == null) {
        break missingId;
      }

      // The root of main_option_item must be a LinearLayout for this cast.
      return new MainOptionItemBinding((LinearLayout) rootView, tvAddFriend, tvCancel,
          tvClearHistory, tvCreatDiscussionGroup, tvCreateAdvancedGroup);
    }
    // The numeric id is turned into its full resource name so the exception points to the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
