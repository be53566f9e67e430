/*
 * Holds typed references to the four child views of the complaint_layout_more_docinfo layout and
 * to its LinearLayout root. Both inflate overloads build the tree from that layout and pass it to
 * bind, which also accepts a tree inflated elsewhere. bind resolves every child before the private
 * constructor stores them in final fields, so a returned holder never has a null view.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.complaint.R;

@SuppressWarnings("all")
public final class ComplaintLayoutMoreDocinfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the supplied view to LinearLayout, so
   * a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCollect;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageButton ibtnBaseBack;

  @NonNull
  public final SegmentControlView segmentDocInfo;

  private ComplaintLayoutMoreDocinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCollect, @NonNull FrameLayout frContent,
      @NonNull ImageButton ibtnBaseBack, @NonNull SegmentControlView segmentDocInfo) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.frContent = frContent;
    this.ibtnBaseBack = ibtnBaseBack;
    this.segmentDocInfo = segmentDocInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintLayoutMoreDocinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintLayoutMoreDocinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by addView below; a
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.complaint_layout_more_docinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintLayoutMoreDocinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a view is missing the break leaves the block
    // with id naming that view, and later lookups are skipped.
    missingId: {
      id = R.id.btnCollect;
      ImageButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.frContent;
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.ibtnBaseBack;
      ImageButton ibtnBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBaseBack == null) {
        break missingId;
      }

      id = R.id.segmentDocInfo;
      SegmentControlView segmentDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (segmentDocInfo == null) {
        break missingId;
      }

      return new ComplaintLayoutMoreDocinfoBinding((LinearLayout) rootView, btnCollect, frContent,
          ibtnBaseBack, segmentDocInfo);
    }
    // getResourceName gives the package:id/name form, so a missing frContent produces a message
    // ending in :id/frContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
