/*
 * View binding for the PDF screen layout. inflate() inflates the layout and hands its root to
 * bind(), which looks up each tool button and the pager by id and exposes them as final fields.
 * bind() fails fast: the first id not found stops the lookups and throws a NullPointerException
 * naming that id, so no binding is ever half filled. The layout root must be a LinearLayout,
 * because bind casts it.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.normelia.module.common.R;

/**
 * Binds comm_activity_pdf (PDFActivity): the page ViewPager2 and the seven tool buttons, all required
 * under a LinearLayout root.
 */
public final class CommActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnEraser;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnRedo;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: instances come only from bind(), after every view has been found.
   */
  private CommActivityPdfBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnEraser,
      @NonNull Button btnExport,
      @NonNull Button btnNext,
      @NonNull Button btnPre,
      @NonNull Button btnRedo,
      @NonNull Button btnUndo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnEraser = btnEraser;
    this.btnExport = btnExport;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand afterwards. This way bind() gets
    // the layout's own root rather than the parent that inflating with attachment would return.
    View root = inflater.inflate(R.layout.comm_activity_pdf, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommActivityPdfBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error below; the return
    // inside it is the only way out without throwing.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      Button btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnExport;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      Button btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CommActivityPdfBinding((LinearLayout) rootView, btnClear, btnEraser, btnExport, btnNext, btnPre, btnRedo, btnUndo, viewPager);
    }
    // getResourceName gives the full package, type and entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
