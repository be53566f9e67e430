/*
 * Binds the meeting_mgt_item_pdf_page layout, a FrameLayout holding a single PdfTransformableView,
 * so callers get that view as a field. inflate builds the tree and passes its root to bind, which
 * throws if the view is absent.
 */
package com.normelia.module.meeting_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.meeting_management.R;
import com.normelia.module.meeting_management.pdf.PdfTransformableView;

public final class MeetingMgtItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PdfTransformableView pdfView;

  private MeetingMgtItemPdfPageBinding(@NonNull FrameLayout rootView,
      @NonNull PdfTransformableView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMgtItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMgtItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // root is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.meeting_mgt_item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMgtItemPdfPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.pdfView;
      // Yields null when no descendant of the root carries the id. A view with that id but another
      // type throws ClassCastException at this assignment.
      PdfTransformableView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new MeetingMgtItemPdfPageBinding((FrameLayout) rootView, pdfView);
    }
    // Only the pdfView lookup can fail, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
