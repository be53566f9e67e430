/*
 * Supplies an RxJava transformer that runs work on the IO scheduler and delivers results on the
 * main thread. It shows the view's progress on subscribe and hides it on completion, error or
 * disposal.
 */
package com.normelia.module_seal.api

import com.normelia.module.common.base.interfaces.IBaseView

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {


    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        return ObservableTransformer { tBse ->
            tBse.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { mBaseView.showProgress() }
                    .doFinally { mBaseView.hideProgress() }
        }
    }

}
