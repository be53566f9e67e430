/*
 * Supplies a reusable transformer that runs a request on the IO scheduler, delivers results on the
 * Android main thread and wraps the subscription in the view's progress indicator.
 */
package com.normelia.module_address_book.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {

    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        // doFinally also fires on disposal, so progress hides even when the lifecycle cancels the
        // request.
        return ObservableTransformer { observable ->
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { mBaseView.showProgress() }
                    .doFinally { mBaseView.hideProgress() }
        }
    }
}
