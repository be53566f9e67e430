/*
 * Connects the team member selection layout to twenty typed fields: nineteen child views plus the
 * LinearLayout root. The children are a confirm button, four icons, a friends RecyclerView, seven
 * RelativeLayout rows, five text views and one plain View. inflate builds the tree from
 * R.layout.im_activity_team_member_select and passes the root to bind. bind looks each child up by
 * id in declaration order and constructs the holder only when every lookup returns a view.
 * Otherwise it throws with the first missing id, so no field of a returned object is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImActivityTeamMemberSelectBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * ivIcon1 to ivIcon4 are four distinct ids; each must exist in the layout, or binding fails at
   * the first one absent.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final RecyclerView rcvMyFriends;

  /**
   * Seven RelativeLayout rows, from rlBottomAction to rlMyGroup, are each required; removing one
   * from the layout makes bind throw with its id.
   */
  @NonNull
  public final RelativeLayout rlBottomAction;

  @NonNull
  public final RelativeLayout rlCommonContact;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlDept;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlIcon2;

  @NonNull
  public final RelativeLayout rlMyGroup;

  /**
   * Five TextViews from tvCompanyName to tvSelectedCount; like every field here they are assigned
   * once in the constructor and never replaced.
   */
  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMyFriend;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View view1;

  /**
   * Private: instances come only from bind, which guarantees that all twenty arguments are
   * non-null before calling this.
   */
  private ImActivityTeamMemberSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull RecyclerView rcvMyFriends,
      @NonNull RelativeLayout rlBottomAction, @NonNull RelativeLayout rlCommonContact,
      @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlDept,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlIcon2,
      @NonNull RelativeLayout rlMyGroup, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDeptName, @NonNull TextView tvGroupName, @NonNull TextView tvMyFriend,
      @NonNull TextView tvSelectedCount, @NonNull View view1) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.rcvMyFriends = rcvMyFriends;
    this.rlBottomAction = rlBottomAction;
    this.rlCommonContact = rlCommonContact;
    this.rlCompany = rlCompany;
    this.rlDept = rlDept;
    this.rlIcon = rlIcon;
    this.rlIcon2 = rlIcon2;
    this.rlMyGroup = rlMyGroup;
    this.tvCompanyName = tvCompanyName;
    this.tvDeptName = tvDeptName;
    this.tvGroupName = tvGroupName;
    this.tvMyFriend = tvMyFriend;
    this.tvSelectedCount = tvSelectedCount;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityTeamMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityTeamMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; attaching happens in the next step by
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_activity_team_member_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityTeamMemberSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With nineteen checks, order matters for diagnosis: if both ivIcon3 and tvMyFriend were
    // missing, the exception names only ivIcon3, because the block exits there and nothing after
    // it is searched.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Each step first stores the id, then searches, so id always holds the view being checked
      // when a break fires.
      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      // findChildViewById returns the view already typed as RecyclerView; if a view with this id
      // has a different type, the mismatch surfaces here as a ClassCastException, not through the
      // missing-id path.
      id = R.id.rcvMyFriends;
      RecyclerView rcvMyFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyFriends == null) {
        break missingId;
      }

      id = R.id.rlBottomAction;
      RelativeLayout rlBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAction == null) {
        break missingId;
      }

      id = R.id.rlCommonContact;
      RelativeLayout rlCommonContact = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonContact == null) {
        break missingId;
      }

      id = R.id.rlCompany;
      RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rlDept;
      RelativeLayout rlDept = ViewBindings.findChildViewById(rootView, id);
      if (rlDept == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rlIcon2;
      RelativeLayout rlIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon2 == null) {
        break missingId;
      }

      id = R.id.rlMyGroup;
      RelativeLayout rlMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlMyGroup == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMyFriend;
      TextView tvMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriend == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Last check; if it passes, all nineteen children were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; several share a type, such as
      // the four ImageViews and seven RelativeLayouts, so swapping two of them would still compile
      // but bind the wrong fields.
      return new ImActivityTeamMemberSelectBinding((LinearLayout) rootView, btnConfirm, ivIcon1,
          ivIcon2, ivIcon3, ivIcon4, rcvMyFriends, rlBottomAction, rlCommonContact, rlCompany,
          rlDept, rlIcon, rlIcon2, rlMyGroup, tvCompanyName, tvDeptName, tvGroupName, tvMyFriend,
          tvSelectedCount, view1);
    }
    // Executed only after a break, converting the stored numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
