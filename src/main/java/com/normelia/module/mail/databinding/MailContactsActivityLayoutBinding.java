/*
 * Inflates the mail_contacts_activity_layout layout, or wraps a view already inflated from it, and
 * exposes typed references to its DrawerLayout root and five of its parts. Every path goes through
 * bind, the only caller of the private constructor, so an instance exists only once each required
 * view has been found. The drawer field is the root view itself rather than a looked-up child, so
 * root and drawer always point at one object.
 */
package com.normelia.module.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.mail.R;

public final class MailContactsActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final SegmentControlView segmentWebInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private MailContactsActivityLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull DrawerLayout drawer,
      @NonNull FrameLayout frameContainer, @NonNull SegmentControlView segmentWebInfo,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.drawer = drawer;
    this.frameContainer = frameContainer;
    this.segmentWebInfo = segmentWebInfo;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailContactsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailContactsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_contacts_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailContactsActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order appbar, frame_container, segmentWebInfo, toolbar, viewPager. The first
    // null decides which id the exception names, and later ids are not looked up.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast straight to DrawerLayout, and findChildViewById
      // would not match it because it only searches the root's children. A root of another class
      // throws ClassCastException at this cast, once appbar has been found.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.segmentWebInfo;
      SegmentControlView segmentWebInfo = ViewBindings.findChildViewById(rootView, id);
      if (segmentWebInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MailContactsActivityLayoutBinding((DrawerLayout) rootView, appbar, drawer,
          frameContainer, segmentWebInfo, toolbar, viewPager);
    }
    // Only the first missing id is reported, in package:type/entry form, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
