package com.ixlavel.module_internalinfo.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Builds an ObservableTransformer that subscribes on the io scheduler and delivers results on the
 * Android main thread, optionally with a progress display.
 */
object NetworkScheduler {

    fun <T> compose(mBaseView: IBaseView, isShowProgress: Boolean = true): ObservableTransformer<T, T> {
        return if (isShowProgress) {
            // doFinally runs after completion, error or disposal, so the progress shown at
            // subscribe is hidden even when the request fails or the lifecycle cancels it.
            ObservableTransformer<T, T> { it ->
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { mBaseView.showProgress() }
                    .doFinally { mBaseView.hideProgress() }
            }
        } else {
            ObservableTransformer<T, T> { it ->
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

    }
}
