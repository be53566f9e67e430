/*
 * Binds the toolbar layout's app bar, two image views, toolbar and title text view. Unlike the
 * other bindings shown, it has no detached inflate. Its layout is inflated straight into a
 * required parent, and the parent itself then becomes the binding's root. bind searches under that
 * root for each id in turn and throws with the resource name of the first one missing.
 */
package com.normelia.module_smart_meeting.databinding;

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
import com.normelia.module_smart_meeting.R;

public final class SmartMeetingAppToolbarBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so any container can serve as root, including the parent
   * passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolTitle;

  private SmartMeetingAppToolbarBinding(@NonNull View rootView, @NonNull AppBarLayout abl,
      @NonNull ImageView ivBg, @NonNull ImageView ivRight, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.ivBg = ivBg;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking variant exists, because the inflated views must go into an existing
   * container.
   */
  @NonNull
  public static SmartMeetingAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at runtime, so the parent is checked here before
    // the inflater ever sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.smart_meeting_app_toolbar, parent);
    // Binds against parent instead of the inflated view, so lookups search the whole parent
    // subtree, and getRoot() later returns parent.
    return bind(parent);
  }

  @NonNull
  public static SmartMeetingAppToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id. The order is abl, ivBg,
    // ivRight, toolbar, then tvToolTitle, so the earliest missing one is the one reported.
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

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      // rootView is stored as given, with no cast, matching the View-typed field.
      return new SmartMeetingAppToolbarBinding(rootView, abl, ivBg, ivRight, toolbar, tvToolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
