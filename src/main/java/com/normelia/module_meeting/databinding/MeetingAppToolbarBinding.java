/*
 * Wraps the meeting_app_toolbar layout, whose root is an AppBarLayout, in an object with final
 * fields for that root and nine views beneath it. inflate creates the tree and hands it to bind.
 * bind casts the root, looks up each child by id in a fixed order, and builds the object only when
 * all of them are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find. MeetingActivityNewBinding.bind calls bind directly on the view found under
 * R.id.appToolbarLayout, so a failure here also aborts binding of that screen.
 */
package com.normelia.module_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_meeting.R;

public final class MeetingAppToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both. It is not a
   * separate child view.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llLeftContainer;

  @NonNull
  public final LinearLayout llRightContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvToolTitle;

  private MeetingAppToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout abl,
      @NonNull EditText etSearch, @NonNull ImageView ivBg, @NonNull LinearLayout llLeftContainer,
      @NonNull LinearLayout llRightContainer, @NonNull LinearLayout llSearch,
      @NonNull Toolbar toolbar, @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.etSearch = etSearch;
    this.ivBg = ivBg;
    this.llLeftContainer = llLeftContainer;
    this.llRightContainer = llRightContainer;
    this.llSearch = llSearch;
    this.toolbar = toolbar;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root gets parent's layout params while attachment
    // stays under the flag below.
    View root = inflater.inflate(R.layout.meeting_app_toolbar, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingAppToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not an AppBarLayout therefore fails with
      // ClassCastException instead of the missing-id NullPointerException, and no id is reported.
      AppBarLayout abl = (AppBarLayout) rootView;

      // Lookups run in this order, starting with etSearch. When several views are absent, only the
      // earliest one in this sequence is named.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llLeftContainer;
      LinearLayout llLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftContainer == null) {
        break missingId;
      }

      id = R.id.llRightContainer;
      LinearLayout llRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRightContainer == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private rootView and once as the public abl.
      return new MeetingAppToolbarBinding((AppBarLayout) rootView, abl, etSearch, ivBg,
          llLeftContainer, llRightContainer, llSearch, toolbar, tvLeftText, tvRightText,
          tvToolTitle);
    }
    // For example, if llSearch is the first absent view, id equals R.id.llSearch at the break and
    // the message ends with that resource name. toolbar and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
