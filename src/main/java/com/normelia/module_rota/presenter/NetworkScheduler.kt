/*
 * Builds an RxJava transformer that subscribes on the io scheduler and delivers results on the
 * Android main thread. It shows the view's progress on subscribe and hides it after completion,
 * error or disposal.
 */
package com.normelia.module_rota.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object  NetworkScheduler {

    //定义一个功能转换器
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally { mBaseView.hideProgress() }
        }
    }
}
