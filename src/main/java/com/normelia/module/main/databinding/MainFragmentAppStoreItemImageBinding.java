/*
 * Wraps the inflated main_fragment_app_store_item_image layout, a CardView root holding one
 * ImageView, and exposes both through getRoot and the image field. With a single required child,
 * bind does one lookup and either throws a NullPointerException naming that id or builds the
 * binding, so no labeled block is needed.
 */
package com.normelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.main.R;

/**
 * A view binding class for the layout {@code R.layout.main_fragment_app_store_item_image}.
 */
public final class MainFragmentAppStoreItemImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  private MainFragmentAppStoreItemImageBinding(@NonNull CardView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentAppStoreItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentAppStoreItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the CardView itself reaches bind; attaching through this
    // overload requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_app_store_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentAppStoreItemImageBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root passed to bind must be a CardView or this cast throws ClassCastException.
    return new MainFragmentAppStoreItemImageBinding((CardView) rootView, image);
  }
}
