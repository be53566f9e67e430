/*
 * Holds typed references to the twenty-two id-bearing child views of the work_mgt_activity_search
 * layout, whose root must be a LinearLayout. Either inflate overload builds the view tree and
 * passes its root to bind, and bind is the only caller of the private constructor. bind resolves
 * every view by id in a fixed order and fails on the first one absent, so a returned instance
 * never holds a null field. The fields are final and set once, so one instance stays tied to the
 * tree it was bound to, and a new tree needs a fresh inflate or bind.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.work_management.R;

public final class WorkMgtActivitySearchBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; kept private and exposed only through getRoot,
   * which returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOfficeSelect;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llOffice;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RadioButton rbState1;

  @NonNull
  public final RadioButton rbState2;

  @NonNull
  public final RadioGroup rgState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as EditText rather than TextView, like tvOffice, so getText gives an Editable that the
   * user can change.
   */
  @NonNull
  public final EditText tvDept;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final EditText tvOffice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only stores its arguments, because every check happens in bind before this runs; the argument
   * order must match the list passed in bind's return, or views land in the wrong fields.
   */
  private WorkMgtActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnOfficeSelect,
      @NonNull Button btnSelect, @NonNull LinearLayout llDate, @NonNull LinearLayout llDept,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llOffice,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llState,
      @NonNull LinearLayout llWeek, @NonNull RadioButton rbState1,
      @NonNull RadioButton rbState2, @NonNull RadioGroup rgState,
      @NonNull Toolbar toolbar, @NonNull TextView tvClear, @NonNull TextView tvDate,
      @NonNull EditText tvDept, @NonNull TextView tvEndTime, @NonNull EditText tvOffice,
      @NonNull TextView tvSearch, @NonNull TextView tvStartTime, @NonNull TextView tvToolTitle,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.btnOfficeSelect = btnOfficeSelect;
    this.btnSelect = btnSelect;
    this.llDate = llDate;
    this.llDept = llDept;
    this.llEndTime = llEndTime;
    this.llOffice = llOffice;
    this.llStartTime = llStartTime;
    this.llState = llState;
    this.llWeek = llWeek;
    this.rbState1 = rbState1;
    this.rbState2 = rbState2;
    this.rgState = rgState;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvDate = tvDate;
    this.tvDept = tvDept;
    this.tvEndTime = tvEndTime;
    this.tvOffice = tvOffice;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.tvToolTitle = tvToolTitle;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the very view given to bind, so when inflate ran without attaching, adding this root
   * to a window or parent is left to the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater uses parent only to build the root's
    // LayoutParams; attaching, when asked, is done by the addView below, and bind then runs on the
    // root either way.
    View root = inflater.inflate(R.layout.work_mgt_activity_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each break jumps past the return to the throw below, and id still holds the id that was
    // being looked up. Lookups run in field order, so with both btnSelect and tvWeek absent the
    // error names btnSelect, the earlier one.
    missingId: {
      id = R.id.btnOfficeSelect;
      // findChildViewById searches the views beneath the root, skipping the root itself, and
      // returns null when nothing matches. The result is cast to Button at this assignment, so a
      // view with this id but of another class throws ClassCastException rather than the
      // missing-view error.
      Button btnOfficeSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeSelect == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llOffice;
      LinearLayout llOffice = ViewBindings.findChildViewById(rootView, id);
      if (llOffice == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rbState1;
      RadioButton rbState1 = ViewBindings.findChildViewById(rootView, id);
      if (rbState1 == null) {
        break missingId;
      }

      id = R.id.rbState2;
      RadioButton rbState2 = ViewBindings.findChildViewById(rootView, id);
      if (rbState2 == null) {
        break missingId;
      }

      id = R.id.rgState;
      RadioGroup rgState = ViewBindings.findChildViewById(rootView, id);
      if (rgState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDept;
      EditText tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvOffice;
      EditText tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new WorkMgtActivitySearchBinding((LinearLayout) rootView, btnOfficeSelect, btnSelect,
          llDate, llDept, llEndTime, llOffice, llStartTime, llState, llWeek, rbState1, rbState2,
          rgState, toolbar, tvClear, tvDate, tvDept, tvEndTime, tvOffice, tvSearch, tvStartTime,
          tvToolTitle, tvWeek);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // unknown to these Resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a missing btnSelect gives a message ending in
    // id/btnSelect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
