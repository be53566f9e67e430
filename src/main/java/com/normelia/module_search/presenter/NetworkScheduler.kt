/*
 * Runs an Observable's work on the RxJava io scheduler and delivers results on the Android main
 * thread, telling the given view to show progress when subscribed and hide it once the stream
 * ends.
 */
package com.normelia.module_search.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        return ObservableTransformer<T, T> { observable ->
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        mBaseView.showProgress()
                    }
                    .doFinally {
                        // doFinally runs on success, error and disposal alike, so progress is
                        // hidden whichever way the stream ends.
                        mBaseView.hideProgress()
                    }
        }
    }
}
