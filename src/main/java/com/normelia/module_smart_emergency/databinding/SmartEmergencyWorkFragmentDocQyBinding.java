/*
 * Binds the smart_emergency_work_fragment_doc_qy layout, whose FrameLayout root contains one
 * required RecyclerView. inflate creates the view tree and passes it to bind. bind finds the list
 * by id and throws with its resource name if it is absent; otherwise it returns an instance
 * holding the root and the list.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyWorkFragmentDocQyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, because bind assigns the cast root to
   * both.
   */
  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final RecyclerView recyclerview;

  private SmartEmergencyWorkFragmentDocQyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frContent, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkFragmentDocQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentDocQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_emergency_work_fragment_doc_qy, parent, false);
    // With attachToParent true, parent must be non-null, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentDocQyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout frContent = (FrameLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new SmartEmergencyWorkFragmentDocQyBinding((FrameLayout) rootView, frContent,
          recyclerview);
    }
    // This line is reached only when the recyclerview lookup returned null, so id here is always
    // R.id.recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
