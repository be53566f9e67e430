/*
 * Offers the back key to a manager's fragments from the newest down, stopping at the first visible
 * FragmentBackHandler that takes it, and otherwise pops the manager's back stack. The Fragment and
 * FragmentActivity overloads only choose which manager to search.
 */
package com.normelia.module.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Passes the back key to the fragments that want it (FragmentBackHandler), the newest first.
 */
public class BackHandlerHelper {

    /**
     * True when a fragment of the manager (or its own child fragments) took the back key, or when
     * a back-stack entry was popped.
     */
    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // getFragments lists fragments in the order they were added, so walking backwards asks the
        // top fragment first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        // Pops one entry only when no fragment took the key; false leaves the back press to the
        // caller, which usually finishes the activity.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Searches the fragment's child manager, so a FragmentBackHandler can call this from its
     * onBackPressed to let its own children go first.
     */
    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    /** True when the fragment is shown and, being a FragmentBackHandler, took the back key. */
    public static boolean isFragmentBackHandled(Fragment fragment) {
        // The && chain short-circuits, so onBackPressed runs only on a fragment that is non-null,
        // visible, user-visible and implements FragmentBackHandler.
        return fragment != null && fragment.isVisible() && fragment.getUserVisibleHint()
                && fragment instanceof FragmentBackHandler
                && ((FragmentBackHandler) fragment).onBackPressed();
    }
}
