/*
 * Fetches a URL through the shared Retrofit client and writes the response body to disk through
 * the given observer. The request runs on the io scheduler, and saveFile runs on the computation
 * scheduler, writing into the root directory under fileName. The observer then receives the
 * resulting File on the Android main thread.
 */
package com.normelia.module.meeting_management.download

import com.normelia.module.common.CommApiService
import com.normelia.module.common.base.FileDownLoadObserver
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.utils.CommUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.ResponseBody

class DownloadTask {
    companion object {

        fun startDownload(url: String, fileName: String, fileFileDownLoadObserver: FileDownLoadObserver<File>) {
            val observable: Observable<ResponseBody> = getService().downloadFile(url).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            observable.observeOn(Schedulers.computation())
                    .map(Function<ResponseBody, File> { t -> fileFileDownLoadObserver.saveFile(t, CommUtils.getFileRootDirectory(), fileName) })
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(fileFileDownLoadObserver)
        }

        /**
         * Creates a new service proxy on every call from the shared client's Retrofit instance.
         */
        private fun getService(): CommApiService {
            return HttpClient.getInstance().retrofit.create(CommApiService::class.java)
        }
    }
}
