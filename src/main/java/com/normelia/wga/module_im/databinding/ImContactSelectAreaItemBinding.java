/*
 * Binds the im_contact_select_area_item layout, a RelativeLayout root holding a single
 * HeadImageView. inflate creates the view tree and hands it to bind. bind finds the image by ID,
 * or throws a NullPointerException that names the ID if the image is absent.
 */
package com.normelia.wga.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.view.widget.HeadImageView;

public final class ImContactSelectAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child view exposed. The lookup assigns it to a HeadImageView variable, so the
   * layout must declare that class or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final HeadImageView contactSelectAreaImage;

  private ImContactSelectAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView contactSelectAreaImage) {
    this.rootView = rootView;
    this.contactSelectAreaImage = contactSelectAreaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind receives the item root and
    // not parent.
    View root = inflater.inflate(R.layout.im_contact_select_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImContactSelectAreaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the block has a single exit. Either the image is found and the
    // binding is returned, or control falls through to the error path.
    missingId: {
      id = R.id.contact_select_area_image;
      HeadImageView contactSelectAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectAreaImage == null) {
        break missingId;
      }

      return new ImContactSelectAreaItemBinding((RelativeLayout) rootView, contactSelectAreaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
