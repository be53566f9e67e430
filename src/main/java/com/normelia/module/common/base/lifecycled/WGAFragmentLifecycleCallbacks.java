/*
 * Listens to every fragment lifecycle event that a FragmentManager reports once this object is
 * registered with it, and each override passes the event on to the superclass. For a single
 * fragment, the overrides follow the AndroidX order: pre-attach and attach, pre-create and create,
 * activity-created and view-created, then started and resumed. On the way down the order is
 * paused, stopped, save-state, view-destroyed, destroyed and detached.
 */
package com.normelia.module.common.base.lifecycled;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.normelia.module.common.base.interfaces.IFragment;

public class WGAFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Fires before Fragment.onAttach, so the fragment has a context but its own attach code has
     * not run yet.
     */
    @Override
    public void onFragmentPreAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        super.onFragmentPreAttached(fragmentManager, fragment, context);
    }

    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        super.onFragmentAttached(fragmentManager, fragment, context);
    }

    /**
     * Fires before Fragment.onCreate. savedInstanceState is null on a first creation and holds the
     * saved state after recreation.
     */
    @Override
    public void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        super.onFragmentPreCreated(fragmentManager, fragment, savedInstanceState);
    }

    @Override
    public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        super.onFragmentCreated(fragmentManager, fragment, savedInstanceState);
    }

    /**
     * Fires once per fragment after the host activity has finished creating. The instanceof test
     * singles out fragments built on the IFragment contract.
     */
    @Override
    public void onFragmentActivityCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        super.onFragmentActivityCreated(fragmentManager, fragment, savedInstanceState);
        if (fragment instanceof IFragment) {
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View v, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fragmentManager, fragment, v, savedInstanceState);
    }

    @Override
    public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentStarted(fragmentManager, fragment);
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentResumed(fragmentManager, fragment);
    }

    @Override
    public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentPaused(fragmentManager, fragment);
    }

    @Override
    public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentStopped(fragmentManager, fragment);
    }

    /**
     * outState is the bundle that comes back as savedInstanceState when the fragment is recreated.
     */
    @Override
    public void onFragmentSaveInstanceState(FragmentManager fragmentManager, Fragment fragment, Bundle outState) {
        super.onFragmentSaveInstanceState(fragmentManager, fragment, outState);
    }

    /**
     * Fires when the view is torn down, which can happen without the fragment itself being
     * destroyed, for example when it moves to the back stack.
     */
    @Override
    public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentViewDestroyed(fragmentManager, fragment);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentDestroyed(fragmentManager, fragment);
    }

    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentDetached(fragmentManager, fragment);
    }
}
