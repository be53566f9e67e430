/*
 * Wraps a network Observable so it runs on the IO pool, delivers on the main thread and shows the
 * view's progress while it is active.
 */
package com.normelia.module_zhj.presenter

import com.normelia.module.common.base.interfaces.IBaseView

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {
    fun<T: Any> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {

        return ObservableTransformer { upstream->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally { mBaseView.hideProgress() }
        }
    }
}
