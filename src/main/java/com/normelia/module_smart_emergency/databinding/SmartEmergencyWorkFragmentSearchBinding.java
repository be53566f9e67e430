/*
 * Binds the smart_emergency_work_fragment_search layout, whose root is a NestedScrollView holding
 * a keyword EditText, a history section and content containers. inflate creates the tree and calls
 * bind. bind finds eight children by id in declaration order, leaves a labeled block at the first
 * null, and throws with that id's resource name. Only bind calls the private constructor, so every
 * field of an instance is non-null.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etKeyword;

  /**
   * Unlike the FrameLayout fields of the same name in the flow-log and qy bindings, this one is a
   * child found by id, not the root.
   */
  @NonNull
  public final FrameLayout frContent;

  /**
   * Typed as plain View, so the layout can use any widget for it; bind applies no cast narrower
   * than View.
   */
  @NonNull
  public final View historyDivider;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvHistoryName;

  private SmartEmergencyWorkFragmentSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etKeyword, @NonNull FrameLayout frContent, @NonNull View historyDivider,
      @NonNull ImageView ivArrows, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlHistory, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvHistoryName) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.frContent = frContent;
    this.historyDivider = historyDivider;
    this.ivArrows = ivArrows;
    this.llContent = llContent;
    this.rlHistory = rlHistory;
    this.rvHistory = rvHistory;
    this.tvHistoryName = tvHistoryName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater, so the method returns the new
    // root either way; parent alone only shapes layout params.
    View root = inflater.inflate(R.layout.smart_emergency_work_fragment_search, parent, false);
    // A null parent with attachToParent true makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so the exception path can report it. Lookups run in
      // field order, starting with etKeyword and ending with tvHistoryName.
      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.frContent;
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.historyDivider;
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoryName;
      TextView tvHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryName == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; a different root type throws ClassCastException
      // here.
      return new SmartEmergencyWorkFragmentSearchBinding((NestedScrollView) rootView, etKeyword,
          frContent, historyDivider, ivArrows, llContent, rlHistory, rvHistory, tvHistoryName);
    }
    // getResourceName yields a package-qualified name, for example <package>:id/rvHistory when
    // rvHistory is the first missing view, and only that one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
