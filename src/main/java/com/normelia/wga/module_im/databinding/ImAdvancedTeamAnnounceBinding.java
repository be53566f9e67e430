/*
 * Connects the team announcement layout to its two typed children, a ListView and a tips TextView,
 * under a RelativeLayout root. inflate builds the tree from R.layout.im_advanced_team_announce and
 * hands the root to bind. bind returns a holder only when both children are found and otherwise
 * throws with the missing id's resource name.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImAdvancedTeamAnnounceBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the view it binds to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView teamAnnounceListview;

  @NonNull
  public final TextView teamAnnounceTips;

  private ImAdvancedTeamAnnounceBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView teamAnnounceListview, @NonNull TextView teamAnnounceTips) {
    this.rootView = rootView;
    this.teamAnnounceListview = teamAnnounceListview;
    this.teamAnnounceTips = teamAnnounceTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdvancedTeamAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_advanced_team_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdvancedTeamAnnounceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The list is checked before the tips text, so if both are absent the exception names
    // team_announce_listview.
    missingId: {
      id = R.id.team_announce_listview;
      ListView teamAnnounceListview = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnounceListview == null) {
        break missingId;
      }

      id = R.id.team_announce_tips;
      TextView teamAnnounceTips = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnounceTips == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new ImAdvancedTeamAnnounceBinding((RelativeLayout) rootView, teamAnnounceListview,
          teamAnnounceTips);
    }
    // Only reached through a break, with id naming the single view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
