/*
 * Gives typed access to the app bar, background image, toolbar and title view of the
 * special_meeting_toolbar layout. inflate puts the layout's views directly into the caller's
 * parent and then passes that parent to bind, so the parent itself becomes the root rather than a
 * newly created view. bind looks each view up below that root in a fixed order and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.normelia.module_special_meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_special_meeting.R;

public final class SpecialMeetingToolbarBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's own parent, so getRoot returns
   * a view the caller already holds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private SpecialMeetingToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout abl,
      @NonNull ImageView ivBg, @NonNull Toolbar toolbar, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.ivBg = ivBg;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeetingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation, because the parent is both the inflation
    // target and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the new views to parent, so its return value is not kept and bind
    // searches parent instead.
    inflater.inflate(R.layout.special_meeting_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static SpecialMeetingToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id of the view that was
    // not found.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new SpecialMeetingToolbarBinding(rootView, abl, ivBg, toolbar, tvToolTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
