/*
 * Wraps the new secretarial section fragment layout: inflate builds it and passes the root to
 * bind, which looks up the single container view by id and throws with its resource name if the
 * layout lacks it, so llContainer is never null on a returned binding.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.normelia.module_wisdom_forecast.R;

/**
 * Views of forecast_fragment_new_secretarial_section.
 */
public final class ForecastFragmentNewSecretarialSectionBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout beneath the root, distinct from it; bind finds it by id, so the layout must
   * give this container that id.
   */
  @NonNull
  public final LinearLayout llContainer;

  private ForecastFragmentNewSecretarialSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastFragmentNewSecretarialSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastFragmentNewSecretarialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by the check below, and it needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.forecast_fragment_new_secretarial_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastFragmentNewSecretarialSectionBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always leaves id equal to R.id.llContainer, so the message can
    // only name that view.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new ForecastFragmentNewSecretarialSectionBinding((LinearLayout) rootView, llContainer);
    }
    // The full resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
