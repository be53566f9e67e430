/*
 * Binds the document detail layout. inflate builds the tree from the layout resource and hands the
 * root to bind, which finds the segment control first and the view pager second and stores both in
 * final fields. If both are absent, the error names the segment control, because it is looked up
 * first.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module_archive_management.R;

/**
 * Binds R.layout.archive_mgt_activity_doc_detail with a LinearLayout root; every view with an id is required.
 */
public final class ArchiveMgtActivityDocDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentControlView segmentDocInfo;

  @NonNull
  public final ViewPager viewPager;

  private ArchiveMgtActivityDocDetailBinding(@NonNull LinearLayout rootView, @NonNull SegmentControlView segmentDocInfo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.segmentDocInfo = segmentDocInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveMgtActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtActivityDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the root is attached by hand afterwards, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.archive_mgt_activity_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveMgtActivityDocDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed; the lines after the block turn it into a
    // resource name for the exception.
    missingId: {
      id = R.id.segmentDocInfo;
      SegmentControlView segmentDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (segmentDocInfo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ArchiveMgtActivityDocDetailBinding((LinearLayout) rootView, segmentDocInfo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
