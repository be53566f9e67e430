/*
 * Supplies a reusable Rx transformer that runs upstream work on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.normelia.module_archive_management.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {

    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        // Progress is shown on subscribe, and doFinally hides it after completion, error or
        // disposal.
        return ObservableTransformer { observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { mBaseView.showProgress() }.doFinally { mBaseView.hideProgress() } }
    }
}
