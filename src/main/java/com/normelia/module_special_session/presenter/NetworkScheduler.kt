/*
 * Builds a reusable RxJava transformer that runs network work on the IO scheduler, delivers
 * results on the Android main thread, and shows the view's progress indicator for the lifetime of
 * each subscription.
 */
package com.normelia.module_special_session.presenter

import com.normelia.module.common.base.interfaces.IBaseView

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        return ObservableTransformer { observable: Observable<T> ->
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                        mBaseView.showProgress()
                    }.doFinally {
                        mBaseView.hideProgress()
                    }
        }
    }
}
