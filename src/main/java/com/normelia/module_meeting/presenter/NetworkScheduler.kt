/*
 * Wraps each request so it runs on the IO scheduler, reports on the main thread, and shows the
 * view's progress while active.
 */
package com.normelia.module_meeting.presenter

import com.normelia.module.common.base.interfaces.IBaseView

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *    desc   :  封装网络请求的线程的转换
 */
object NetworkScheduler {
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T , T> {
        // doFinally also runs on error or disposal, so the progress indicator is hidden however
        // the request ends.
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally { mBaseView.hideProgress() }
        }
    }
}
