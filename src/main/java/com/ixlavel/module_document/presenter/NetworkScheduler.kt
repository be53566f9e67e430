/*
 * Builds an RxJava transformer that subscribes upstream on the IO scheduler and delivers results
 * on the Android main thread. It also calls showProgress on subscription and hideProgress when the
 * stream ends.
 */
package com.ixlavel.module_document.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * description 处理线程调度
 **/
object NetworkScheduler{
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            val observableTmp: Observable<T> =
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            val listener =
                Consumer { disposable: Disposable ->
                    mBaseView.showProgress()
                }
            val listener1 =
                Action { mBaseView.hideProgress() }
           // doFinally fires after completion, after an error or on disposal, so hideProgress runs
           // once in each of these cases.
           observableTmp.doOnSubscribe(listener).doFinally(listener1)
        }
    }
}
