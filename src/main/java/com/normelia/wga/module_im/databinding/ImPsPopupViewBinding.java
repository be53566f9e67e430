/*
 * Binds the im_ps_popup_view layout, which has a LinearLayout root and three required LinearLayout
 * children: llAll, llArchive and llUnarchive. Both inflate overloads end in bind, which looks the
 * three up in that order and throws on the first one missing. When all three are present, the
 * private constructor stores them in final fields.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;

public final class ImPsPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llArchive;

  @NonNull
  public final LinearLayout llUnarchive;

  private ImPsPopupViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llArchive, @NonNull LinearLayout llUnarchive) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llArchive = llArchive;
    this.llUnarchive = llUnarchive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPsPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPsPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_ps_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPsPopupViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first miss, so with llArchive absent the error names llArchive and
    // llUnarchive is never searched.
    missingId: {
      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llArchive;
      LinearLayout llArchive = ViewBindings.findChildViewById(rootView, id);
      if (llArchive == null) {
        break missingId;
      }

      id = R.id.llUnarchive;
      LinearLayout llUnarchive = ViewBindings.findChildViewById(rootView, id);
      if (llUnarchive == null) {
        break missingId;
      }

      // Casting the root to LinearLayout makes a root of another type fail with
      // ClassCastException.
      return new ImPsPopupViewBinding((LinearLayout) rootView, llAll, llArchive, llUnarchive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
