package com.ixlavel.module_emergency.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the upstream on the io scheduler, delivers on the main thread and
 * shows the view's progress indicator while the request is active.
 */
object NetworkScheduler {
    fun <T : Any> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        fun observeToMain(upStream: Observable<T>): Observable<T> {
            return upStream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        fun observe(upStream: Observable<T>): Observable<T> {
            // The progress indicator shows when the subscription starts, on the subscribing
            // thread.
            return observeToMain(upStream).doOnSubscribe {
                mBaseView.showProgress()
            }
                .doFinally {
                    mBaseView.hideProgress()
                }
        }
        return ObservableTransformer { observe(it) }
    }
}
