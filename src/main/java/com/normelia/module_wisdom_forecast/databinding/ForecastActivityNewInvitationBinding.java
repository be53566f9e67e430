/*
 * Inflates the invitation layout and looks up its seventeen required child views once, holding
 * them in final fields so the screen reaches them without repeated searches. Both inflate methods
 * inflate without attaching, optionally add the root to parent, then hand it to bind. bind checks
 * each id in turn and either builds the object or throws, naming the first view that is missing.
 * The root must be a LinearLayout, because bind casts it.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module_wisdom_forecast.R;

/**
 * Views of forecast_activity_new_invitation.
 */
public final class ForecastActivityNewInvitationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is kept private so only the child views are
   * exposed as fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etManager;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAddAttach;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNextContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEditSubmit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ForecastActivityNewInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress,
      @NonNull EditText etContent,
      @NonNull EditText etManager,
      @NonNull EditText etName,
      @NonNull EditText etPhone,
      @NonNull FrameLayout flBtn,
      @NonNull ImageView ivAbout,
      @NonNull ImageView ivAddAttach,
      @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llDate,
      @NonNull LinearLayout llNextContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDate,
      @NonNull TextView tvEditSubmit,
      @NonNull TextView tvNext,
      @NonNull TextView tvSubmit,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etManager = etManager;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flBtn = flBtn;
    this.ivAbout = ivAbout;
    this.ivAddAttach = ivAddAttach;
    this.llAbout = llAbout;
    this.llDate = llDate;
    this.llNextContainer = llNextContainer;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvEditSubmit = tvEditSubmit;
    this.tvNext = tvNext;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the layout root's parameters are not built against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ForecastActivityNewInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastActivityNewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so the returned root is the
    // layout's own view rather than parent; parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.forecast_activity_new_invitation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastActivityNewInvitationBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the code after the labeled block can name the view that was
    // absent.
    int id;
    // Each lookup breaks out of this block on null, and the lookups run in alphabetical order of
    // id name, so the first missing id in that order is the one reported.
    missingId: {
      id = R.id.etAddress;
      // findChildViewById searches the root's descendants by id; a view of another class at this
      // id fails at the assignment with ClassCastException instead of being reported as missing.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etManager;
      EditText etManager = ViewBindings.findChildViewById(rootView, id);
      if (etManager == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flBtn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivAddAttach;
      ImageView ivAddAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAttach == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llNextContainer;
      LinearLayout llNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNextContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEditSubmit;
      TextView tvEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSubmit == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even
      // after every child was found.
      return new ForecastActivityNewInvitationBinding((LinearLayout) rootView, etAddress, etContent, etManager, etName, etPhone, flBtn, ivAbout, ivAddAttach, llAbout, llDate, llNextContainer, recyclerView, tvDate, tvEditSubmit, tvNext, tvSubmit, tvUserName);
    }
    // Reached only by a break: getResourceName turns the last id tried into its full resource name
    // for the message; for example, a missing etPhone ends the search at the fifth lookup, and
    // etPhone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
