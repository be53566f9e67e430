/*
 * Wraps an Observable so its work runs on the io scheduler and its results arrive on the Android
 * main thread.
 */
package com.normelia.module_supervise.presenter

import com.normelia.module.common.base.interfaces.IBaseView

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {

    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> =
        ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally { mBaseView.hideProgress() }
        }


}
