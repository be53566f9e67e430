/*
 * Gives typed access to the root and three children of the development_zone_seal_item_add layout.
 * Both inflate overloads end in bind. bind looks each child up by id and builds an instance only
 * when every child is found, so all public fields are non-null on any instance. Callers either
 * inflate here or hand an already inflated root to bind, then read the fields or getRoot.
 */
package com.normelia.module_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealItemAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddPhoto;

  /**
   * Private, so bind is the only way to get an instance, and it only calls this after every lookup
   * has succeeded.
   */
  private DevelopmentZoneSealItemAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull LinearLayout llAddPhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.llAddPhoto = llAddPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentZoneSealItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams, and the returned view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not the parent, while
    // the parent still supplies LayoutParams. Attaching happens by addView below, so passing true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.development_zone_seal_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealItemAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAddPhoto;
      LinearLayout llAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llAddPhoto == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, and it throws ClassCastException if
      // the bound root is not a RelativeLayout.
      return new DevelopmentZoneSealItemAddBinding((RelativeLayout) rootView, ivDelete, ivPhoto,
          llAddPhoto);
    }
    // id still holds the lookup that broke out, so the message names that child in package:id/name
    // form, for example ending in id/ivPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
