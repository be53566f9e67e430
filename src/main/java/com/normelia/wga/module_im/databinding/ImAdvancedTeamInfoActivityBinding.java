/*
 * Binds the team information screen: plain views such as the exit button, header, head image,
 * member grid and several TextViews, plus eleven included rows. Each included row is wrapped in
 * its own ImAdvancedTeamInfoDividerItemBinding. The inflate overloads inflate the layout and hand
 * its root to bind, which resolves twenty children in a fixed order. bind calls the row binding's
 * bind for each included row as soon as that row is found. The finished object is built only when
 * every lookup and every nested bind succeeds. A missing outer id is reported by resource name; a
 * nested bind that fails throws its own error first.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.team.ui.TeamInfoGridView;
import com.normelia.wga.module_im.view.widget.HeadImageView;

public final class ImAdvancedTeamInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Each field of type ImAdvancedTeamInfoDividerItemBinding wraps one included row, so callers
   * reach that row's divider, itemTitle and itemDetail through it rather than looking them up by
   * id.
   */
  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

  @NonNull
  public final TextView teamCreateTime;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamExtensionLayout;

  @NonNull
  public final HeadImageView teamHeadImage;

  @NonNull
  public final TextView teamId;

  @NonNull
  public final RelativeLayout teamInfoHeader;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamIntroduceLayout;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamInviteLayout;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout;

  @NonNull
  public final TeamInfoGridView teamMemberGridView;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamMemeberLayout;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamMimeLayout;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamNameLayout;

  @NonNull
  public final ImAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout;

  /**
   * Like every field here it is required: bind fails if temp_text_with is absent, even though it
   * is a plain TextView.
   */
  @NonNull
  public final TextView tempTextWith;

  /**
   * Eleven of these parameters share the type ImAdvancedTeamInfoDividerItemBinding, so arguments
   * swapped in the call at the end of bind would still compile and silently wire one row's views
   * to another field; the argument order there must follow this list.
   */
  private ImAdvancedTeamInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExit, @NonNull ImageView ivArrow,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
      @NonNull TextView teamCreateTime,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamExtensionLayout,
      @NonNull HeadImageView teamHeadImage, @NonNull TextView teamId,
      @NonNull RelativeLayout teamInfoHeader,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamIntroduceLayout,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamInviteLayout,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout,
      @NonNull TeamInfoGridView teamMemberGridView,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamMemeberLayout,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamMimeLayout, @NonNull TextView teamName,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamNameLayout,
      @NonNull ImAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout,
      @NonNull TextView tempTextWith) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivArrow = ivArrow;
    this.teamAnnouncementLayout = teamAnnouncementLayout;
    this.teamAuthenticationLayout = teamAuthenticationLayout;
    this.teamCreateTime = teamCreateTime;
    this.teamExtensionLayout = teamExtensionLayout;
    this.teamHeadImage = teamHeadImage;
    this.teamId = teamId;
    this.teamInfoHeader = teamInfoHeader;
    this.teamInfoUpdateLayout = teamInfoUpdateLayout;
    this.teamIntroduceLayout = teamIntroduceLayout;
    this.teamInviteLayout = teamInviteLayout;
    this.teamInviteeAuthenLayout = teamInviteeAuthenLayout;
    this.teamMemberGridView = teamMemberGridView;
    this.teamMemeberLayout = teamMemeberLayout;
    this.teamMimeLayout = teamMimeLayout;
    this.teamName = teamName;
    this.teamNameLayout = teamNameLayout;
    this.teamNotificationConfigLayout = teamNotificationConfigLayout;
    this.tempTextWith = tempTextWith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no container layout parameters, for callers that attach it
    // themselves, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is left to the addView call so that inflation and
    // attachment stay separate, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.im_advanced_team_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdvancedTeamInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twenty lookups run in a fixed order and stop at the first failure. With both btnExit and
    // temp_text_with missing, only btnExit is reported.
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.team_announcement_layout;
      // The included row is fetched as a plain View, because its concrete type is checked only by
      // the nested bind and its cast to LinearLayout.
      View teamAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnouncementLayout == null) {
        break missingId;
      }
      // If the included row exists but lacks divider, item_detail or item_title, this nested bind
      // throws at once with the inner id. The outer error path is never reached, so the message
      // names for example item_title rather than team_announcement_layout.
      ImAdvancedTeamInfoDividerItemBinding binding_teamAnnouncementLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamAnnouncementLayout);

      id = R.id.team_authentication_layout;
      View teamAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamAuthenticationLayout == null) {
        break missingId;
      }
      // Nested binds run in the same order as the outer lookups, so a fault inside this row is
      // only seen after team_announcement_layout has bound fully.
      ImAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);

      id = R.id.team_create_time;
      TextView teamCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (teamCreateTime == null) {
        break missingId;
      }

      id = R.id.team_extension_layout;
      View teamExtensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamExtensionLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamExtensionLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamExtensionLayout);

      id = R.id.team_head_image;
      HeadImageView teamHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (teamHeadImage == null) {
        break missingId;
      }

      id = R.id.team_id;
      TextView teamId = ViewBindings.findChildViewById(rootView, id);
      if (teamId == null) {
        break missingId;
      }

      id = R.id.team_info_header;
      // The generic lookup casts to RelativeLayout on assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the missing-id path.
      RelativeLayout teamInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoHeader == null) {
        break missingId;
      }

      id = R.id.team_info_update_layout;
      View teamInfoUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoUpdateLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamInfoUpdateLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamInfoUpdateLayout);

      id = R.id.team_introduce_layout;
      View teamIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamIntroduceLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamIntroduceLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamIntroduceLayout);

      id = R.id.team_invite_layout;
      View teamInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamInviteLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamInviteLayout);

      id = R.id.team_invitee_authen_layout;
      View teamInviteeAuthenLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteeAuthenLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamInviteeAuthenLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamInviteeAuthenLayout);

      id = R.id.team_member_grid_view;
      // The same typed-cast rule applies to the TeamInfoGridView and HeadImageView lookups: the
      // view with that id must be that exact class or a subclass.
      TeamInfoGridView teamMemberGridView = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberGridView == null) {
        break missingId;
      }

      id = R.id.team_memeber_layout;
      View teamMemeberLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamMemeberLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamMemeberLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamMemeberLayout);

      id = R.id.team_mime_layout;
      View teamMimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamMimeLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamMimeLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamMimeLayout);

      // team_name is a separate TextView from the team_name_layout row looked up next; the two ids
      // are resolved independently.
      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_name_layout;
      View teamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamNameLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamNameLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamNameLayout);

      id = R.id.team_notification_config_layout;
      View teamNotificationConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamNotificationConfigLayout == null) {
        break missingId;
      }
      ImAdvancedTeamInfoDividerItemBinding binding_teamNotificationConfigLayout = ImAdvancedTeamInfoDividerItemBinding.bind(teamNotificationConfigLayout);

      id = R.id.temp_text_with;
      TextView tempTextWith = ViewBindings.findChildViewById(rootView, id);
      if (tempTextWith == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new ImAdvancedTeamInfoActivityBinding((LinearLayout) rootView, btnExit, ivArrow,
          binding_teamAnnouncementLayout, binding_teamAuthenticationLayout, teamCreateTime,
          binding_teamExtensionLayout, teamHeadImage, teamId, teamInfoHeader,
          binding_teamInfoUpdateLayout, binding_teamIntroduceLayout, binding_teamInviteLayout,
          binding_teamInviteeAuthenLayout, teamMemberGridView, binding_teamMemeberLayout,
          binding_teamMimeLayout, teamName, binding_teamNameLayout,
          binding_teamNotificationConfigLayout, tempTextWith);
    }
    // Only reached by a break, so id holds the failed outer lookup: if team_member_grid_view is
    // absent while all earlier ones are present, the message ends in
    // package:id/team_member_grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
