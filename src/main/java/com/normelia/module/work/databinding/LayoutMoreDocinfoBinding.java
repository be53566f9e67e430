/*
 * Binds the layout_more_docinfo tree, with a LinearLayout root and four required children: two
 * ImageButtons, a FrameLayout and a SegmentControlView. inflate builds the tree and then calls
 * bind, while bind alone can wrap a root created elsewhere. bind resolves the children one after
 * another in a fixed order and returns the wrapper only when every one was found. Otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.normelia.module.work.databinding;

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
import com.normelia.module.work.R;

public final class LayoutMoreDocinfoBinding implements ViewBinding {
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

  private LayoutMoreDocinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCollect,
      @NonNull FrameLayout frContent, @NonNull ImageButton ibtnBaseBack,
      @NonNull SegmentControlView segmentDocInfo) {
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
  public static LayoutMoreDocinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreDocinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here stops the inflater from attaching the root itself, so
    // the root is added to the parent at most once, through the addView call below.
    View root = inflater.inflate(R.layout.layout_more_docinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreDocinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss, and id is reassigned before each one so that after a break
    // it names the view that failed. For example, if btnCollect and frContent resolve but
    // ibtnBaseBack does not, id is R.id.ibtnBaseBack, segmentDocInfo is never searched, and the
    // exception names ibtnBaseBack.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new LayoutMoreDocinfoBinding((LinearLayout) rootView, btnCollect, frContent,
          ibtnBaseBack, segmentDocInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
