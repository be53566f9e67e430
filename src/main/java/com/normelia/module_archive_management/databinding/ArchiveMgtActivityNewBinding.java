/*
 * Binds the new archive application layout. inflate turns the layout resource into a view tree and
 * passes its root to bind, which looks up a recycler list, two text views, an edit text and two
 * more text views by id in a fixed order. The first lookup that finds nothing stops binding with
 * an exception naming that id, and the binding is built only when all six views exist.
 */
package com.normelia.module_archive_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module_archive_management.R;

/**
 * Binds R.layout.archive_mgt_activity_new with a LinearLayout root; every view with an id is required.
 */
public final class ArchiveMgtActivityNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView etTitle;

  /**
   * etManager is the only EditText here; the other text fields are typed as TextView.
   */
  @NonNull
  public final EditText etManager;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvStep;

  private ArchiveMgtActivityNewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView etTitle, @NonNull EditText etManager, @NonNull TextView tvDate, @NonNull TextView tvChoose, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.etTitle = etTitle;
    this.etManager = etManager;
    this.tvDate = tvDate;
    this.tvChoose = tvChoose;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveMgtActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the root still gets layout params from parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.archive_mgt_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveMgtActivityNewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id set to that view's id and skips
    // construction.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etManager;
      EditText etManager = ViewBindings.findChildViewById(rootView, id);
      if (etManager == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new ArchiveMgtActivityNewBinding((LinearLayout) rootView, recyclerView, etTitle, etManager, tvDate, tvChoose, tvStep);
    }
    // For example, if only tvDate is missing, the first three lookups pass, id is R.id.tvDate, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
