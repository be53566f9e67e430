package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelia.module.work_management.R;

/**
 * A view binding class for a layout that contains only a root view.
 *
 * <p>Generated from view binder processor.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class WorkMgtItemTipBinding implements ViewBinding {
  /**
   * The root view of the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  private WorkMgtItemTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * The root view of the binding.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this class at runtime.
   *
   * @param inflater the inflater to use in inflating this instance
   * @return an instance of this binding
   */
  @NonNull
  public static WorkMgtItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this class at runtime.
   *
   * @param inflater the inflater to use in inflating this instance
   * @param parent the parent view to attach this inflated instance to
   * @param attachToParent whether this inflated view should attach to the provided parent
   * @return an instance of this binding
   */
  @NonNull
  public static WorkMgtItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and the
    // returned view is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.work_mgt_item_tip, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this class.
   *
   * <p>To create an instance of this binding from a {@link LayoutInflater}, use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate}.
   *
   * @param rootView the root view of the layout to bind
   * @return an instance of this binding
   * @throws NullPointerException if {@code rootView} is {@code null}
   */
  @NonNull
  public static WorkMgtItemTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has only a root view, so no child lookups are needed. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    return new WorkMgtItemTipBinding((LinearLayout) rootView);
  }
}
