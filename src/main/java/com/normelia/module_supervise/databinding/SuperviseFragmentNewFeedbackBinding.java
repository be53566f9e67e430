/*
 * Binds the supervise_fragment_new_feedback layout to typed fields: a LinearLayout root holding
 * one EditText, a FrameLayout, a LinearLayout section and three TextViews. inflate creates the
 * view tree without attaching, adds it to the parent when requested, and then calls bind. bind
 * resolves the six children by ID in a fixed order and stops at the first one not found, throwing
 * with that ID's resource name. Otherwise it hands all six to the private constructor.
 */
package com.normelia.module_supervise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_supervise.R;

public final class SuperviseFragmentNewFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Private so that every instance comes from bind, which has already confirmed each argument is
   * non-null.
   */
  private SuperviseFragmentNewFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedback, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llFeedback, @NonNull TextView tvDeptName, @NonNull TextView tvEnd,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.flContainer = flContainer;
    this.llFeedback = llFeedback;
    this.tvDeptName = tvDeptName;
    this.tvEnd = tvEnd;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseFragmentNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseFragmentNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so LayoutInflater returns the layout's own
    // root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.supervise_fragment_new_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseFragmentNewFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id naming that view, and the only normal exit
    // is the return inside. For example, if etFeedback, flContainer and llFeedback are found but
    // tvDeptName is not, id is R.id.tvDeptName, tvEnd and tvFeedback are never searched, and the
    // message names tvDeptName.
    missingId: {
      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a root of another type throws ClassCastException.
      return new SuperviseFragmentNewFeedbackBinding((LinearLayout) rootView, etFeedback, flContainer,
          llFeedback, tvDeptName, tvEnd, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
