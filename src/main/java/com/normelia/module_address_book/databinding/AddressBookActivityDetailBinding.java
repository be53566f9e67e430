/*
 * Holds typed references to the views of the address_book_activity_detail layout. An instance
 * comes either from inflating that layout or from binding an existing view tree. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. It builds the instance only
 * when all twelve views are present. The fields are final, so each binding keeps the view objects
 * it found at bind time.
 */
package com.normelia.module_address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module_address_book.R;

@SuppressWarnings("all")
public final class AddressBookActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llHomePhone;

  @NonNull
  public final LinearLayout llMobilePhone;

  @NonNull
  public final LinearLayout llOfficePhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficePhone;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Private, so bind is the only way in, and every field it receives has already been checked as
   * non-null.
   */
  private AddressBookActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout llHomePhone,
      @NonNull LinearLayout llMobilePhone, @NonNull LinearLayout llOfficePhone,
      @NonNull Toolbar toolbar, @NonNull TextView tvDept, @NonNull TextView tvDuty,
      @NonNull TextView tvHomePhone, @NonNull TextView tvMobilePhone, @NonNull TextView tvName,
      @NonNull TextView tvOfficePhone, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llHomePhone = llHomePhone;
    this.llMobilePhone = llMobilePhone;
    this.llOfficePhone = llOfficePhone;
    this.toolbar = toolbar;
    this.tvDept = tvDept;
    this.tvDuty = tvDuty;
    this.tvHomePhone = tvHomePhone;
    this.tvMobilePhone = tvMobilePhone;
    this.tvName = tvName;
    this.tvOfficePhone = tvOfficePhone;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * Returns the same view that was handed to bind, typed as the LinearLayout it was cast to there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, so the root gets no layout params generated from a
   * parent and is left for the caller to place.
   */
  @NonNull
  public static AddressBookActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so the root is added to the parent once at most.
    View root = inflater.inflate(R.layout.address_book_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent. The
      // first missing view, starting from appbar, is the one named in the exception.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.llHomePhone;
      LinearLayout llHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (llHomePhone == null) {
        break missingId;
      }

      id = R.id.llMobilePhone;
      LinearLayout llMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (llMobilePhone == null) {
        break missingId;
      }

      id = R.id.llOfficePhone;
      LinearLayout llOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (llOfficePhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tvHomePhone;
      TextView tvHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePhone == null) {
        break missingId;
      }

      id = R.id.tvMobilePhone;
      TextView tvMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficePhone;
      TextView tvOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePhone == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. If it is any other view type, this cast throws
      // ClassCastException even when all children were found.
      return new AddressBookActivityDetailBinding((LinearLayout) rootView, appbar, llHomePhone,
          llMobilePhone, llOfficePhone, toolbar, tvDept, tvDuty, tvHomePhone, tvMobilePhone, tvName,
          tvOfficePhone, tvToolTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed, and its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
