/*
 * Binds the complaint_activity_doc_details layout, whose root is a CoordinatorLayout, to four
 * typed child views: a star image, the common module's SegmentControlView, a Toolbar and a
 * ViewPager. inflate creates the tree and delegates to bind. bind returns the binding only when
 * each of the four ids is found, and otherwise throws a NullPointerException carrying the missing
 * view's resource name.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.complaint.R;

public final class ComplaintActivityDocDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final SegmentControlView segmentDocInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private ComplaintActivityDocDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivStar, @NonNull SegmentControlView segmentDocInfo,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.segmentDocInfo = segmentDocInfo;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityDocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attaching is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.complaint_activity_doc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since it is cast to one on success; a different root
   * type throws ClassCastException even when all ids are present.
   */
  @NonNull
  public static ComplaintActivityDocDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ivStar, segmentDocInfo, toolbar, viewPager. For example, if only
    // viewPager is absent, three lookups succeed, the fourth breaks out with id set to
    // R.id.viewPager, and only that id appears in the message.
    missingId: {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ComplaintActivityDocDetailsBinding((CoordinatorLayout) rootView, ivStar,
          segmentDocInfo, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
