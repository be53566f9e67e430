/*
 * Binds the track-sign list item to typed fields: a ConstraintLayout root with seven text views.
 * inflate hands the new view to bind. bind checks each ID in turn and throws a
 * NullPointerException naming the first missing view, so a returned instance has all seven fields
 * set.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkItemTrackSignBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneKey;

  @NonNull
  public final TextView tvRetract;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameKey;

  /**
   * Private, so instances come only from bind, which passes the root and then the seven text views
   * in the order the fields are declared.
   */
  private SmartEmergencyWorkItemTrackSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneKey,
      @NonNull TextView tvRetract, @NonNull TextView tvTime, @NonNull TextView tvUsername,
      @NonNull TextView tvUsernameKey) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneKey = tvPhoneKey;
    this.tvRetract = tvRetract;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvUsernameKey = tvUsernameKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkItemTrackSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the item is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkItemTrackSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the item root. The parent,
    // if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.smart_emergency_work_item_track_sign, parent, false);
    // addView needs the parent non-null, so calling this with attachToParent true and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkItemTrackSignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // Lookups follow the order tvName, tvPhone, tvPhoneKey, tvRetract, tvTime, tvUsername,
    // tvUsernameKey. A break leaves id set to the first one not found.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneKey;
      TextView tvPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneKey == null) {
        break missingId;
      }

      id = R.id.tvRetract;
      TextView tvRetract = ViewBindings.findChildViewById(rootView, id);
      if (tvRetract == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvUsernameKey;
      TextView tvUsernameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameKey == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The arguments follow the
      // constructor's parameter order exactly.
      return new SmartEmergencyWorkItemTrackSignBinding((ConstraintLayout) rootView, tvName, tvPhone,
          tvPhoneKey, tvRetract, tvTime, tvUsername, tvUsernameKey);
    }
    // Turns the failed ID into its resource name, so the exception message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
