/*
 * Binds the fragment_picture_preview layout, a RelativeLayout root with a position text view and a
 * ViewPager image container. Inflation and binding are split so an already inflated view can be
 * bound directly. Both paths reach bind, which resolves the two children or throws.
 */
package com.normelia.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.R;

public final class FragmentPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager vpImageContainer;

  private FragmentPicturePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPosition, @NonNull ViewPager vpImageContainer) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.vpImageContainer = vpImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes layout params, and
    // addView attaches when requested.
    View root = inflater.inflate(R.layout.fragment_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturePreviewBinding bind(@NonNull View rootView) {
    // The labeled block lets every lookup share one failure path. A null result breaks out with id
    // left on the missing view, whose resource name goes into the exception message.
    int id;
    missingId: {
      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.vpImageContainer;
      ViewPager vpImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpImageContainer == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new FragmentPicturePreviewBinding((RelativeLayout) rootView, tvPosition,
          vpImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
