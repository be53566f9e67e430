/*
 * View contract joining a click listener with hooks that show and hide progress.
 */
package com.normelia.module.common.base.interfaces;

import android.view.View;

public interface IBaseView extends View.OnClickListener {

    void onWidgetClick(View view);

    void showProgress();

    void showProgress(String content);

    void hideProgress();


}
