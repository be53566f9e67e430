/*
 * Supplies one reusable RxJava transformer that ties a network Observable to a view's progress
 * indicator and to the io and Android main threads.
 */
package com.normelia.module_signature.api

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {
    /**
     * 在 io 线程订阅，在主线程观察。
     *
     * 订阅时调用 mBaseView 的 showProgress 方法，终止时调用 hideProgress 方法。
     *
     * @return 执行上述处理的 <code>ObservableTransformer</code>
     */
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        // doFinally comes after observeOn, so hideProgress runs on the main thread after
        // completion or error; it also runs when the subscription is disposed.
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally { mBaseView.hideProgress() }
        }

    }

}
