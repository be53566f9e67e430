/*
 * Builds an RxJava transformer that subscribes on the IO scheduler and delivers on the Android
 * main thread. It brackets each subscription with the view's showProgress and hideProgress;
 * hideProgress runs on completion, error or disposal.
 */
package com.ixlavel.module_wage.presenter

import com.normelia.module.common.base.interfaces.IBaseView

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {

    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {

        return ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        mBaseView.showProgress()
                    }
                    .doFinally {
                        mBaseView.hideProgress()
                    }
        }
    }

}
