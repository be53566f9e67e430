/*
 * Sets up every activity from the application's lifecycle callbacks rather than from each
 * activity's own code, and tracks the foreground activity in a static field. Activities that are
 * not IActivity are only tracked, never set up. For an IActivity the steps run in a fixed order:
 * content view, toolbar, initView, initData, then the title text. A screen can therefore rely on
 * the content view existing in initView, and on the toolbar being in place there.
 */
package com.normelia.module.common.base.lifecycled;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.normelia.module.common.R;
import com.normelia.module.common.base.interfaces.IActivity;

/**
 * Registered by BaseApplication for every activity. It builds each IActivity: the view from
 * initLayout() (or the layout id of intiLayout() when that gives null), then the toolbar
 * (R.id.toolbar as action bar, title hidden, back finishes), then initView(savedInstanceState) and
 * initData(), then the R.id.tvToolTitle text, unless those gave it one: the activity's title, as
 * initView or initData may have set it. It also keeps the activity in front in currentActivity.
 */
public class WGAActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /** The activity last created or resumed; null once it is destroyed. */
    public static Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set for every activity, IActivity or not, so currentActivity also covers screens this
        // class does not build.
        currentActivity = activity;
        if (!(activity instanceof IActivity)) {
            return;
        }
        IActivity iActivity = (IActivity) activity;
        // initLayout() wins when it is non-null; only otherwise does intiLayout() supply the
        // layout id.
        View view = iActivity.initLayout();
        if (view != null) {
            activity.setContentView(view);
        } else {
            activity.setContentView(iActivity.intiLayout());
        }
        // The toolbar is set up before initView, so a screen may still give it its own navigation
        // listener or title there.
        View toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Two toolbar kinds are handled: the AndroidX one only in an AppCompatActivity, the
            // platform one through the framework action bar. Any other view with this id, or an
            // AndroidX toolbar in a non-AppCompat activity, is left as it is.
            if (activity instanceof AppCompatActivity && toolbar instanceof androidx.appcompat.widget.Toolbar) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                appCompatActivity.setSupportActionBar((androidx.appcompat.widget.Toolbar) toolbar);
                ActionBar actionBar = appCompatActivity.getSupportActionBar();
                if (actionBar != null) {
                    // The bar title is hidden; the screen's title is put into tvToolTitle below
                    // instead.
                    actionBar.setDisplayShowTitleEnabled(false);
                }
                ((androidx.appcompat.widget.Toolbar) toolbar).setNavigationOnClickListener(v -> activity.finish());
            } else if (toolbar instanceof android.widget.Toolbar) {
                activity.setActionBar((android.widget.Toolbar) toolbar);
                if (activity.getActionBar() != null) {
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
                ((android.widget.Toolbar) toolbar).setNavigationOnClickListener(v -> activity.finish());
            }
        }
        iActivity.initView(savedInstanceState);
        iActivity.initData();
        View title = activity.findViewById(R.id.tvToolTitle);
        // Only an empty text view is filled, so a title that initView or initData wrote stays.
        // Example: if initData set "Mail", it is kept; if it set nothing, the activity title is
        // used.
        if (title instanceof TextView && ((TextView) title).getText().length() == 0) {
            ((TextView) title).setText(activity.getTitle());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming sets it again, so going back to an older activity makes that one current.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so a background activity
        // dying leaves the front one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
