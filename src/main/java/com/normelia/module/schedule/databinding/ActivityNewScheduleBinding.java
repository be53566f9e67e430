/*
 * View binding for the activity_new_schedule layout, whose root is a LinearLayout. It exposes the
 * ClearEditText etSubject, the stAllDay switch, eight RelativeLayout rows and nine TextViews as
 * final fields. inflate builds the view tree and passes it to bind. bind resolves all nineteen
 * child views by id in a fixed order and only then calls the private constructor; any missing view
 * stops binding with a NullPointerException that names its id.
 */
package com.normelia.module.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module.schedule.R;

public final class ActivityNewScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ClearEditText from the common widget module, so this binding needs that module's class at
   * compile time.
   */
  @NonNull
  public final ClearEditText etSubject;

  /**
   * The eight RelativeLayout fields from here through rlStartTime are required like every other
   * field; bind fails if any one of them is absent.
   */
  @NonNull
  public final RelativeLayout rlBeizhu;

  @NonNull
  public final RelativeLayout rlEndRepeat;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlImportanceDegree;

  @NonNull
  public final RelativeLayout rlOpenDegree;

  @NonNull
  public final RelativeLayout rlPersonCount;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final Switch stAllDay;

  /**
   * tvBeizhu and tvBeizhuText are separate ids, and both must exist in the layout.
   */
  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvBeizhuText;

  @NonNull
  public final TextView tvEndRepeat;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvImportanceDegree;

  @NonNull
  public final TextView tvOpenDegree;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, passing the views in the order it finds them. With twenty parameters,
   * swapping two arguments of the same type would still compile, so the argument order must match
   * the fields.
   */
  private ActivityNewScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSubject, @NonNull RelativeLayout rlBeizhu,
      @NonNull RelativeLayout rlEndRepeat, @NonNull RelativeLayout rlEndTime,
      @NonNull RelativeLayout rlImportanceDegree, @NonNull RelativeLayout rlOpenDegree,
      @NonNull RelativeLayout rlPersonCount, @NonNull RelativeLayout rlRepeat,
      @NonNull RelativeLayout rlStartTime, @NonNull Switch stAllDay, @NonNull TextView tvBeizhu,
      @NonNull TextView tvBeizhuText, @NonNull TextView tvEndRepeat, @NonNull TextView tvEndTime,
      @NonNull TextView tvImportanceDegree, @NonNull TextView tvOpenDegree,
      @NonNull TextView tvPersonCount, @NonNull TextView tvRepeat, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etSubject = etSubject;
    this.rlBeizhu = rlBeizhu;
    this.rlEndRepeat = rlEndRepeat;
    this.rlEndTime = rlEndTime;
    this.rlImportanceDegree = rlImportanceDegree;
    this.rlOpenDegree = rlOpenDegree;
    this.rlPersonCount = rlPersonCount;
    this.rlRepeat = rlRepeat;
    this.rlStartTime = rlStartTime;
    this.stAllDay = stAllDay;
    this.tvBeizhu = tvBeizhu;
    this.tvBeizhuText = tvBeizhuText;
    this.tvEndRepeat = tvEndRepeat;
    this.tvEndTime = tvEndTime;
    this.tvImportanceDegree = tvImportanceDegree;
    this.tvOpenDegree = tvOpenDegree;
    this.tvPersonCount = tvPersonCount;
    this.tvRepeat = tvRepeat;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A true attachToParent then adds the root to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_new_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewScheduleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which view was missing.
    int id;
    missingId: {
      // Lookups follow field order, etSubject first and tvStartTime last. If both were missing,
      // only etSubject would be reported.
      id = R.id.etSubject;
      ClearEditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.rlBeizhu;
      RelativeLayout rlBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (rlBeizhu == null) {
        break missingId;
      }

      id = R.id.rlEndRepeat;
      RelativeLayout rlEndRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlEndRepeat == null) {
        break missingId;
      }

      id = R.id.rlEndTime;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rlImportanceDegree;
      RelativeLayout rlImportanceDegree = ViewBindings.findChildViewById(rootView, id);
      if (rlImportanceDegree == null) {
        break missingId;
      }

      id = R.id.rlOpenDegree;
      RelativeLayout rlOpenDegree = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenDegree == null) {
        break missingId;
      }

      id = R.id.rlPersonCount;
      RelativeLayout rlPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonCount == null) {
        break missingId;
      }

      id = R.id.rlRepeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.rlStartTime;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      // If the view with this id is not a Switch, the assignment fails with a cast error here, not
      // with the missing-view exception below.
      id = R.id.stAllDay;
      Switch stAllDay = ViewBindings.findChildViewById(rootView, id);
      if (stAllDay == null) {
        break missingId;
      }

      id = R.id.tvBeizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tvBeizhuText;
      TextView tvBeizhuText = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhuText == null) {
        break missingId;
      }

      id = R.id.tvEndRepeat;
      TextView tvEndRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRepeat == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvImportanceDegree;
      TextView tvImportanceDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvImportanceDegree == null) {
        break missingId;
      }

      id = R.id.tvOpenDegree;
      TextView tvOpenDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDegree == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityNewScheduleBinding((LinearLayout) rootView, etSubject, rlBeizhu, rlEndRepeat,
          rlEndTime, rlImportanceDegree, rlOpenDegree, rlPersonCount, rlRepeat, rlStartTime,
          stAllDay, tvBeizhu, tvBeizhuText, tvEndRepeat, tvEndTime, tvImportanceDegree, tvOpenDegree,
          tvPersonCount, tvRepeat, tvStartTime);
    }
    // Runs only after a break. getResourceName converts the failing id into its full resource name
    // for the message, and the NullPointerException ends binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
