/*
 * Binds the message-info screen, a LinearLayout root holding three included sub-layouts, a divider
 * and two RelativeLayout rows. bind looks up each child in order and wraps each included one in
 * its own binding class right away, so those fields hold bindings rather than bare views.
 * createTeamLayout and userLayout share ImTeamMemberItemBinding but bind two different views,
 * while toggleLayout uses ImUserProfileToggleItemBinding.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImMessageInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view under create_team_layout; its children are reached through this nested binding.
   */
  @NonNull
  public final ImTeamMemberItemBinding createTeamLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final ImUserProfileToggleItemBinding toggleLayout;

  @NonNull
  public final ImTeamMemberItemBinding userLayout;

  private ImMessageInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImTeamMemberItemBinding createTeamLayout, @NonNull View line,
      @NonNull RelativeLayout rlHistory, @NonNull RelativeLayout rlReport,
      @NonNull ImUserProfileToggleItemBinding toggleLayout,
      @NonNull ImTeamMemberItemBinding userLayout) {
    this.rootView = rootView;
    this.createTeamLayout = createTeamLayout;
    this.line = line;
    this.rlHistory = rlHistory;
    this.rlReport = rlReport;
    this.toggleLayout = toggleLayout;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The screen's root is inflated detached so bind gets it directly; a true attachToParent then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.im_message_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageInfoActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.create_team_layout;
      View createTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTeamLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining lookups; if a
      // later view is missing, the nested bindings made so far are dropped along with the error.
      ImTeamMemberItemBinding binding_createTeamLayout = ImTeamMemberItemBinding.bind(createTeamLayout);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rlReport;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      View toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }
      ImUserProfileToggleItemBinding binding_toggleLayout = ImUserProfileToggleItemBinding.bind(toggleLayout);

      // A second view bound with the same class as create_team_layout, so the two are told apart
      // only by their ids here.
      id = R.id.user_layout;
      View userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }
      ImTeamMemberItemBinding binding_userLayout = ImTeamMemberItemBinding.bind(userLayout);

      // The constructor receives the nested bindings, not the raw views found for the included
      // layouts, and the root must be a LinearLayout for the cast.
      return new ImMessageInfoActivityBinding((LinearLayout) rootView, binding_createTeamLayout,
          line, rlHistory, rlReport, binding_toggleLayout, binding_userLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
