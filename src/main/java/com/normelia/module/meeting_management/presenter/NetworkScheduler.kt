package com.normelia.module.meeting_management.presenter

import com.normelia.module.common.base.interfaces.IBaseView
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object NetworkScheduler {

    // Runs the request on the IO scheduler and shows a progress indicator on the view while it is in flight
    fun <T> compose(mBaseView: IBaseView): ObservableTransformer<T, T> {
        // doOnSubscribe runs on the subscribing thread. doFinally fires on success, error or
        // disposal, so progress is hidden in each case.
        return ObservableTransformer { upstream ->
            upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { mBaseView.showProgress() }
                    .doFinally{ mBaseView.hideProgress() }
        }

    }
}
