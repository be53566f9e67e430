/*
 * Supplies a shared RxJava transformer that moves network calls off the main thread and ties a
 * view's progress indicator to each call.
 */
package com.normelia.module_hospital_seal.api

import com.normelia.module.common.base.interfaces.IBaseView

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {

    /**
     * hideProgress runs on completion, on error or on disposal, because doFinally covers all
     * three.
     */
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T>? {
        return ObservableTransformer { observable ->
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { mBaseView.showProgress() }
                    .doFinally { mBaseView.hideProgress() }
        }
    }
}
