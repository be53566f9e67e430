/*
 * Binds the fragment_motor_month_schedule layout, a LinearLayout root holding two RecyclerViews,
 * to typed fields. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up both children by id and throws if one is absent, so a returned binding always holds
 * both views.
 */
package com.normelia.module_rota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_rota.R;

public final class FragmentMotorMonthScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both RecyclerView fields are set once by the private constructor. Only bind calls it, after
   * checking each lookup, so the fields are never null.
   */
  @NonNull
  public final RecyclerView currentRecyclerView;

  @NonNull
  public final RecyclerView nextRecyclerView;

  private FragmentMotorMonthScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView currentRecyclerView, @NonNull RecyclerView nextRecyclerView) {
    this.rootView = rootView;
    this.currentRecyclerView = currentRecyclerView;
    this.nextRecyclerView = nextRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotorMonthScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotorMonthScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_motor_month_schedule, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    // The one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotorMonthScheduleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.currentRecyclerView;
      // Lookups run in a fixed order. If neither RecyclerView exists, id still holds
      // R.id.currentRecyclerView when the block is left, so only that one is named in the
      // exception.
      RecyclerView currentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currentRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextRecyclerView;
      RecyclerView nextRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nextRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      return new FragmentMotorMonthScheduleBinding((LinearLayout) rootView, currentRecyclerView,
          nextRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
