/*
 * Binds the views of the internalinfo_activity_record layout, whose root is a CoordinatorLayout
 * holding a segment control, a toolbar and a ViewPager. inflate builds the tree, attaches it only
 * when asked, and passes it to bind. bind looks up each child by id and either returns a binding
 * with all three fields set or throws naming the first missing view.
 */
package com.ixlavel.module_internalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.widget.SegmentControlView;
import com.ixlavel.module_internalinfo.R;

public final class InternalinfoActivityRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SegmentControlView segmentDocInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private InternalinfoActivityRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SegmentControlView segmentDocInfo, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static InternalinfoActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalinfoActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws a NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.internalinfo_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalinfoActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checks segmentDocInfo, toolbar and viewPager in that order; id keeps the current one so that
    // a break reports its resource name.
    missingId: {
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

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new InternalinfoActivityRecordBinding((CoordinatorLayout) rootView, segmentDocInfo,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
