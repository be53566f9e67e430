/*
 * Binds smart_emergency_layout_more_docinfo, a LinearLayout root with two image buttons, a
 * FrameLayout content area and a SegmentControlView. Either inflate overload produces the view
 * tree and passes it to bind, which resolves the four children in field order. The holder is built
 * only when all four are found, so callers can use every field without null checks. The first
 * missing child stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.normelia.module_smart_emergency.databinding;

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
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyLayoutMoreDocinfoBinding implements ViewBinding {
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

  private SmartEmergencyLayoutMoreDocinfoBinding(@NonNull LinearLayout rootView,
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
  public static SmartEmergencyLayoutMoreDocinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyLayoutMoreDocinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; when attaching is
    // requested, addView below does it.
    View root = inflater.inflate(R.layout.smart_emergency_layout_more_docinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyLayoutMoreDocinfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btnCollect, frContent, ibtnBaseBack, segmentDocInfo; with
    // ibtnBaseBack missing, id is R.id.ibtnBaseBack at the break and segmentDocInfo is skipped.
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

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new SmartEmergencyLayoutMoreDocinfoBinding((LinearLayout) rootView, btnCollect,
          frContent, ibtnBaseBack, segmentDocInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
