/*
 * Binds the comm_fragment_attach_preview layout, whose FrameLayout root doubles as frWebView and
 * holds an ImageView, a PDFView and an error TextView. bind casts the root first, then looks up
 * the three children in a fixed order and builds the holder only once all are present; inflate
 * routes through the same bind.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.normelia.module.common.R;

public final class CommFragmentAttachPreviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout frWebView;

  public final ImageView imageView;

  public final PDFView pdfView;

  public final TextView tvError;

  private CommFragmentAttachPreviewBinding(FrameLayout rootView, FrameLayout frWebView,
      ImageView imageView, PDFView pdfView, TextView tvError) {
    this.rootView = rootView;
    this.frWebView = frWebView;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.tvError = tvError;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommFragmentAttachPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommFragmentAttachPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_fragment_attach_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommFragmentAttachPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      // The root cast comes before every lookup, so a root of the wrong type fails with
      // ClassCastException even when all children exist.
      FrameLayout frWebView = (FrameLayout) rootView;

      // Lookups run imageView, pdfView, tvError; for example, if both pdfView and tvError are
      // absent, the break after pdfView leaves id at R.id.pdfView and the message names only that
      // view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new CommFragmentAttachPreviewBinding((FrameLayout) rootView, frWebView, imageView,
          pdfView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
