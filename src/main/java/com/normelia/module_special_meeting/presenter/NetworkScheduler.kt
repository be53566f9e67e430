/*
 * Supplies a reusable Rx transformer that runs an Observable off the main thread and ties a view's
 * progress indicator to the subscription's lifetime.
 */
package com.normelia.module_special_meeting.presenter

import com.normelia.module.common.base.interfaces.IBaseView

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 在io线程执行、切换到主线程接收，订阅时显示进度，结束时隐藏进度
 */
object NetworkScheduler {

    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        // doFinally runs on completion, error or disposal, so the progress indicator is hidden
        // however the stream ends.
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBaseView.showProgress() }
                .doFinally { mBaseView.hideProgress() }
        }
    }
}
