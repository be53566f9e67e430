/*
 * Binds the rota_fragment_week_schedule layout: a root LinearLayout with a MaskView and a
 * RecyclerView as its required children. inflate delegates to bind, which finds both by id and
 * builds the binding only if both exist.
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

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_rota.R;

public final class RotaFragmentWeekScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so a binding is created only by bind after both views have been found.
   */
  private RotaFragmentWeekScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotaFragmentWeekScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotaFragmentWeekScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.rota_fragment_week_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root remains in parent.
    return bind(root);
  }

  @NonNull
  public static RotaFragmentWeekScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both ids are checked in order, and id tracks the current one, so the break leaves it
    // pointing at the missing view.
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RotaFragmentWeekScheduleBinding((LinearLayout) rootView, maskView, recyclerView);
    }
    // Example: if maskView is absent, the lookup stops immediately with id equal to R.id.maskView,
    // and recyclerView is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
