/*
 * Wraps a stream to run its work on the IO scheduler and deliver results on the main thread,
 * showing the view's progress at subscribe and hiding it on completion, error or disposal.
 */
package com.normelia.module.work_management.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {
    fun <T>compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {mBaseView.showProgress()}
                .doFinally { mBaseView.hideProgress() }
        }
    }
}
