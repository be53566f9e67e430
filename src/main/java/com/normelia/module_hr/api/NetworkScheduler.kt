/*
 * Builds an RxJava transformer that runs upstream work on the io scheduler, delivers results on
 * the Android main thread, shows the view's progress on subscribe and hides it after completion,
 * error or disposal.
 */
package com.normelia.module_hr.api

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
