/*
 * Inflates the smart_emergency_activity_preinstall_opinion layout, or wraps a view already
 * inflated from it, and holds its root RelativeLayout plus three child views in final fields. Both
 * inflate overloads end in bind, which looks up each child by id and calls the private constructor
 * only after all three lookups succeed. An instance therefore exists only when every field refers
 * to a real view. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyActivityPreinstallOpinionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rcvOpinionList;

  @NonNull
  public final TextView tvSignature;

  private SmartEmergencyActivityPreinstallOpinionBinding(@NonNull RelativeLayout rootView,
      @NonNull View line1, @NonNull RecyclerView rcvOpinionList, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.line1 = line1;
    this.rcvOpinionList = rcvOpinionList;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyActivityPreinstallOpinionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyActivityPreinstallOpinionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the addView call below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_emergency_activity_preinstall_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyActivityPreinstallOpinionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id set to
    // the first view, in this order, that was not found. For example, if line1 is present and
    // rcvOpinionList is absent, id ends as R.id.rcvOpinionList and tvSignature is never searched.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rcvOpinionList;
      RecyclerView rcvOpinionList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOpinionList == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      return new SmartEmergencyActivityPreinstallOpinionBinding((RelativeLayout) rootView, line1,
          rcvOpinionList, tvSignature);
    }
    // getResourceName turns the int id into its full resource name, so the exception text names
    // the view that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
