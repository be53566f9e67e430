/*
 * Binds an input form: a confirm button, two edit fields, a radio group and four radio buttons.
 * inflate builds the view tree and passes the root to bind, which checks each id in a fixed order
 * and either constructs the binding or throws naming the first absent id. The radio buttons are
 * resolved independently of rbGroup; bind does not check that they sit inside it. All fields are
 * final and non-null after construction.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work.R;

public final class WorkActivityNewOpinionBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etOpinion;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbOutInfo;

  @NonNull
  public final RadioButton rbReceive;

  @NonNull
  public final RadioButton rbReferInfo;

  @NonNull
  public final RadioButton rbSent;

  /**
   * Called only from bind once all eight views were found.
   */
  private WorkActivityNewOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etNum, @NonNull EditText etOpinion,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbOutInfo,
      @NonNull RadioButton rbReceive, @NonNull RadioButton rbReferInfo,
      @NonNull RadioButton rbSent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNum = etNum;
    this.etOpinion = etOpinion;
    this.rbGroup = rbGroup;
    this.rbOutInfo = rbOutInfo;
    this.rbReceive = rbReceive;
    this.rbReferInfo = rbReferInfo;
    this.rbSent = rbSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkActivityNewOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkActivityNewOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; parent still supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.work_activity_new_opinion, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkActivityNewOpinionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the remaining ones with id left on the failed view; for
    // example, a missing rbReceive stops after rbOutInfo and reports rbReceive.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etOpinion;
      EditText etOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etOpinion == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbOutInfo;
      RadioButton rbOutInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbOutInfo == null) {
        break missingId;
      }

      id = R.id.rbReceive;
      RadioButton rbReceive = ViewBindings.findChildViewById(rootView, id);
      if (rbReceive == null) {
        break missingId;
      }

      id = R.id.rbReferInfo;
      RadioButton rbReferInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbReferInfo == null) {
        break missingId;
      }

      id = R.id.rbSent;
      RadioButton rbSent = ViewBindings.findChildViewById(rootView, id);
      if (rbSent == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise ClassCastException.
      return new WorkActivityNewOpinionBinding((LinearLayout) rootView, btnConfirm, etNum,
          etOpinion, rbGroup, rbOutInfo, rbReceive, rbReferInfo, rbSent);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
