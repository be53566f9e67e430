/*
 * Holds typed references to seven views of one inflated screen layout so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which resolves every required child in a fixed order and then either returns a complete
 * instance or throws naming the first absent id. The constructor is private, so bind is the only
 * way in, and every field is final and set once.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.work.R;

public final class WorkActivityDocDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final SegmentControlView segmentDocInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after all seven lookups succeeded, so no argument is null here.
   */
  private WorkActivityDocDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView imageView,
      @NonNull AppCompatImageView ivStar, @NonNull SegmentControlView segmentDocInfo,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageView = imageView;
    this.ivStar = ivStar;
    this.segmentDocInfo = segmentDocInfo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityDocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so the root gets layout
    // parameters sized for it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.work_activity_doc_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // that ask to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityDocDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so any break leaves it on the view that failed. For
    // example, if the toolbar is absent, flContainer, imageView, ivStar and segmentDocInfo were
    // found and id equals R.id.toolbar.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.segmentDocInfo;
      SegmentControlView segmentDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (segmentDocInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's root element is a CoordinatorLayout; any other root type fails here
      // with ClassCastException.
      return new WorkActivityDocDetailsBinding((CoordinatorLayout) rootView, flContainer, imageView,
          ivStar, segmentDocInfo, toolbar, tvTitle, viewPager);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
