/*
 * Binds the archives_fragment_file_search layout, a FrameLayout root with two EditText fields, a
 * LinearLayout and a TextView below it. Either inflate method inflates the layout and passes it to
 * bind. Bind resolves the four children by id in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.normelia.module_archives.databinding;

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

import com.normelia.module_archives.R;

public final class ArchivesFragmentFileSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etKeyword;

  /**
   * A LinearLayout child found by id, separate from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvSearch;

  private ArchivesFragmentFileSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etDate,
      @NonNull EditText etKeyword, @NonNull LinearLayout llDate, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etDate = etDate;
    this.etKeyword = etKeyword;
    this.llDate = llDate;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivesFragmentFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesFragmentFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent but leaves
    // attaching to the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.archives_fragment_file_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesFragmentFileSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etDate;
      // Checks run in the order etDate, etKeyword, llDate, tvSearch, so with etKeyword and
      // tvSearch both missing the error names etKeyword.
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ArchivesFragmentFileSearchBinding((FrameLayout) rootView, etDate, etKeyword,
          llDate, tvSearch);
    }
    // Converts the failed int id to its resource name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
