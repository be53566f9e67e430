/*
 * Runs upstream work on the io scheduler and delivers results on the Android main thread, showing
 * the view's progress while subscribed.
 */
package com.normelia.module_vaccine.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> =
            ObservableTransformer {
                // Hiding progress in doFinally covers completion, error and disposal alike.
                it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { mBaseView.showProgress() }
                        .doFinally { mBaseView.hideProgress() }
            }
}
