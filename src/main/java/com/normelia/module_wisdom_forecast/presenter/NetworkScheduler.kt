/*
 * Builds an RxJava transformer that runs upstream work on the IO scheduler, delivers results on
 * the Android main thread, and shows the given view's progress indicator for the life of the
 * subscription.
 */
package com.normelia.module_wisdom_forecast.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 *  * =================================
 *  * Description: 封装线程调度
 *  *
 *  * =================================
 */
object NetworkScheduler {

    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        // doFinally calls hideProgress after completion, error or disposal, so it matches the
        // showProgress call made at subscription on every ending.
        return ObservableTransformer { observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally  {mBaseView.hideProgress() }}
    }
}
