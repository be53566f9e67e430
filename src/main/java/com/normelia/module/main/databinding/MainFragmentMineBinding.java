/*
 * Wraps the inflated main_fragment_mine layout, a LinearLayout root with thirty named child views:
 * an app bar and toolbar, a scroll view, ten RelativeLayout rows, four Switches, nine TextViews, a
 * logout button, two images and one plain View. inflate builds the tree and passes its root to
 * bind. Bind looks up all thirty children in a fixed order and only then constructs the binding,
 * so every public field is non-null. The first child not found ends bind with a
 * NullPointerException naming its id. The binding keeps no state other than these references.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.main.R;
import com.normelia.wga.module_im.view.widget.HeadImageView;

/**
 * A view binding class for the layout {@code R.layout.main_fragment_mine}.
 */
public final class MainFragmentMineBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming root to that class; getRoot returns it
   * with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as HeadImageView rather than ImageView, so the view found under ivAvatar must be that
   * class, or bind fails with ClassCastException at its assignment.
   */
  @NonNull
  public final HeadImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlChangeGesture;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlDeviceManager;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlGesturePassword;

  @NonNull
  public final RelativeLayout rlNoDisturb;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is android.widget.Switch, the framework class imported above, so the layout's view with
   * this id must be that class or a subclass.
   */
  @NonNull
  public final Switch switchFingerprint;

  @NonNull
  public final Switch switchGesture;

  @NonNull
  public final Switch switchMessage;

  @NonNull
  public final Switch switchNoticeDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvGestureState;

  @NonNull
  public final TextView tvNoDisturb;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionlabel;

  /**
   * Held as plain View, so callers get only View methods such as setVisibility without casting,
   * and any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View vNeedUpdate;

  /**
   * Private; bind calls it with thirty-one arguments, the root first and then the children in the
   * same order they were looked up, after all of them proved non-null.
   */
  private MainFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnLogout, @NonNull ImageView ivArrow, @NonNull HeadImageView ivAvatar,
      @NonNull RelativeLayout rlChangeGesture, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlComplaint, @NonNull RelativeLayout rlDeviceManager,
      @NonNull RelativeLayout rlExchange, @NonNull RelativeLayout rlGesturePassword,
      @NonNull RelativeLayout rlNoDisturb, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlVersion,
      @NonNull ScrollView scrollView, @NonNull Switch switchFingerprint,
      @NonNull Switch switchGesture, @NonNull Switch switchMessage,
      @NonNull Switch switchNoticeDetails, @NonNull Toolbar toolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvCacheSize, @NonNull TextView tvDeptName,
      @NonNull TextView tvGestureState, @NonNull TextView tvNoDisturb,
      @NonNull TextView tvToolTitle, @NonNull TextView tvUserName, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionlabel, @NonNull View vNeedUpdate) {
    // These are plain assignments in parameter order with no checks of their own, since bind has
    // already rejected nulls.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnLogout = btnLogout;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.rlChangeGesture = rlChangeGesture;
    this.rlClearCache = rlClearCache;
    this.rlComplaint = rlComplaint;
    this.rlDeviceManager = rlDeviceManager;
    this.rlExchange = rlExchange;
    this.rlGesturePassword = rlGesturePassword;
    this.rlNoDisturb = rlNoDisturb;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlUserInfo = rlUserInfo;
    this.rlVersion = rlVersion;
    this.scrollView = scrollView;
    this.switchFingerprint = switchFingerprint;
    this.switchGesture = switchGesture;
    this.switchMessage = switchMessage;
    this.switchNoticeDetails = switchNoticeDetails;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvCacheSize = tvCacheSize;
    this.tvDeptName = tvDeptName;
    this.tvGestureState = tvGestureState;
    this.tvNoDisturb = tvNoDisturb;
    this.tvToolTitle = tvToolTitle;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvVersionlabel = tvVersionlabel;
    this.vNeedUpdate = vNeedUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout parameters from XML are not applied, and the caller
   * attaches getRoot() later.
   */
  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the return value the layout root; with true,
    // LayoutInflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.main_fragment_mine, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the thirty null checks skip straight to the throw below; id is
    // reassigned before each lookup, so it always holds the id that failed.
    missingId: {
      id = R.id.appbar;
      // Each lookup searches the views below rootView but not rootView itself, so nested views
      // such as those inside the scroll view are still found.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // findChildViewById's generic return is cast to HeadImageView here, so a mismatched view
      // type throws ClassCastException rather than the missing-view error.
      HeadImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rlChangeGesture;
      RelativeLayout rlChangeGesture = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeGesture == null) {
        break missingId;
      }

      id = R.id.rlClearCache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rlComplaint;
      RelativeLayout rlComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rlDeviceManager;
      RelativeLayout rlDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceManager == null) {
        break missingId;
      }

      id = R.id.rlExchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.rlGesturePassword;
      RelativeLayout rlGesturePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlGesturePassword == null) {
        break missingId;
      }

      id = R.id.rlNoDisturb;
      RelativeLayout rlNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDisturb == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rlVersion;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchFingerprint;
      Switch switchFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (switchFingerprint == null) {
        break missingId;
      }

      id = R.id.switchGesture;
      Switch switchGesture = ViewBindings.findChildViewById(rootView, id);
      if (switchGesture == null) {
        break missingId;
      }

      id = R.id.switchMessage;
      Switch switchMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.switchNoticeDetails;
      Switch switchNoticeDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchNoticeDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is the twentieth lookup; failing here leaves the nine TextView lookups and the
      // plain View lookup after it unrun.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvGestureState;
      TextView tvGestureState = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureState == null) {
        break missingId;
      }

      id = R.id.tvNoDisturb;
      TextView tvNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDisturb == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionlabel;
      TextView tvVersionlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionlabel == null) {
        break missingId;
      }

      id = R.id.vNeedUpdate;
      // This is the last lookup, and any View subclass with this id passes, since only null is
      // rejected.
      View vNeedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vNeedUpdate == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several neighbors share a
      // type, such as ten RelativeLayouts in a row, so a swap would still compile and bind the
      // wrong rows.
      return new MainFragmentMineBinding((LinearLayout) rootView, appbar, btnLogout, ivArrow,
          ivAvatar, rlChangeGesture, rlClearCache, rlComplaint, rlDeviceManager, rlExchange,
          rlGesturePassword, rlNoDisturb, rlPrivacyPolicy, rlUserInfo, rlVersion, scrollView,
          switchFingerprint, switchGesture, switchMessage, switchNoticeDetails, toolbar, tvAccount,
          tvCacheSize, tvDeptName, tvGestureState, tvNoDisturb, tvToolTitle, tvUserName, tvVersion,
          tvVersionlabel, vNeedUpdate);
    }
    // Example: with appbar through tvDeptName present but tvGestureState absent, twenty-three
    // lookups succeed, id is R.id.tvGestureState, the last six are skipped, and the message ends
    // with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource or inflation exception,
    // so code guarding calls to bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
