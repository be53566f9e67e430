/*
 * Gives a RecyclerView a LinearLayoutManager built from the view's own context, defaulting to a
 * vertical list.
 */
package com.normelia.module.meeting_management.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the meeting screens' lists: a linear layout in the given orientation.
 */
public class RecyclerUtils {

    public static void configRecycleView(RecyclerView recyclerView) {
        // The one-argument form always lays the list out vertically.
        configRecycleView(recyclerView, RecyclerView.VERTICAL);
    }

    /**
     * @param orientation {@link RecyclerView#HORIZONTAL} (0) or {@link RecyclerView#VERTICAL} (1)
     */
    public static void configRecycleView(RecyclerView recyclerView, int orientation) {
        // reverseLayout is false, so the first item sits at the top, or at the left for a
        // horizontal list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
