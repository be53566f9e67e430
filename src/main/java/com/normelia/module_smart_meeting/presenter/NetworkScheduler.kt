/*
 * Supplies an RxJava transformer that subscribes upstream on the IO scheduler and delivers results
 * on the Android main thread, showing the view's progress indicator from subscription until
 * completion, error or disposal.
 */
package com.normelia.module_smart_meeting.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 功能：封装disposable，显示进度框Dialog
 */
object NetworkScheduler {

    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally { mBaseView.hideProgress() }
        }
    }
}
