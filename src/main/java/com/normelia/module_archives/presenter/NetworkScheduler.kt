/*
 * Wraps an Observable so it subscribes on the IO scheduler and delivers on the Android main
 * thread. It shows the view's progress on subscribe and hides it when the stream ends or is
 * disposed.
 */
package com.normelia.module_archives.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally { mBaseView.hideProgress() }
        }
    }
}
