/*
 * Binds a two-option layout whose rows are llBureau and llOffice to typed fields. The inflate
 * overloads create the view tree and delegate to bind. bind resolves both IDs in order and returns
 * a binding only when both views are found. The first missing ID is turned into a resource name
 * for the thrown exception.
 */
package com.normelia.module_seal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_seal.R;

public final class DevelopmentZoneSealBottomSealTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBureau;

  @NonNull
  public final LinearLayout llOffice;

  private DevelopmentZoneSealBottomSealTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBureau, @NonNull LinearLayout llOffice) {
    this.rootView = rootView;
    this.llBureau = llBureau;
    this.llOffice = llOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentZoneSealBottomSealTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentZoneSealBottomSealTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root rather than the parent,
    // which keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.development_zone_seal_bottom_seal_type, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentZoneSealBottomSealTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.llBureau;
      LinearLayout llBureau = ViewBindings.findChildViewById(rootView, id);
      if (llBureau == null) {
        break missingId;
      }

      // Reached only after llBureau was found. If llOffice alone is absent, id holds its value
      // when control breaks out.
      id = R.id.llOffice;
      LinearLayout llOffice = ViewBindings.findChildViewById(rootView, id);
      if (llOffice == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout for this cast to succeed.
      return new DevelopmentZoneSealBottomSealTypeBinding((LinearLayout) rootView, llBureau,
          llOffice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
