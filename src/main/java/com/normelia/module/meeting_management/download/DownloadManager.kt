/*
 * Queues file downloads, skips files already on disk or URLs already being fetched, and sends each
 * download's progress and result to the listeners registered for its file name. Listeners are
 * stored by file name, while taskMap and currentTaskMap track active work by URL. download hands
 * work to a three-thread pool and downloadNow to a new thread. Both call realDownload, which
 * starts DownloadTask and blocks on a latch until the result has been posted to the main thread.
 */
package com.normelia.module.meeting_management.download

import android.os.Handler
import android.os.Looper

import com.normelia.module.common.base.FileDownLoadObserver
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.meeting_management.download.listener.DownloadListener

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 下载管理
 */
class DownloadManager {
    companion object {
        /**
         * Maps each URL to the observer of its running request. While an entry exists, another
         * realDownload for that URL only reports onProgress(null).
         */
        private val taskMap = ConcurrentHashMap<String, FileDownLoadObserver<File>>()
        /**
         * Copy-on-write lists let the main thread iterate over listeners while other threads add
         * or remove them.
         */
        private val observerMap = ConcurrentHashMap<String, CopyOnWriteArrayList<DownloadListener>>()
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Each thread blocks in realDownload until its download ends, so at most three queued
         * downloads run at once.
         */
        private val executor: ExecutorService = Executors.newFixedThreadPool(3)
        /**
         * The value is only a marker, and the entry is removed after realDownload returns.
         */
        private val currentTaskMap = ConcurrentHashMap<String, Any>()

        /**
         * 注册
         */
        fun register(fileName: String, listener: DownloadListener, add: Boolean) {
            var list = observerMap[fileName]
            if (list == null) {
                list = CopyOnWriteArrayList()
                // Another thread may store a list between the read and this call; putIfAbsent
                // returns that list, so both callers share one.
                val existing = observerMap.putIfAbsent(fileName, list)
                if (existing != null) {
                    list = existing
                }
            }
            if (add) {
                list!!.add(listener)
            } else {
                list!!.remove(listener)
            }
        }

        /**
         * 文件下载
         */
        private fun realDownload(url: String, fileName: String, now: Boolean = false) {
            // 之前已经存在，不用重复下载
            if (CommUtils.isFileExists(fileName)) {
                // The file is already present, so each listener gets a success callback with it
                // and no request is made.
                val absoluteName = CommUtils.getFileAbsolutePath(fileName)
                val list = observerMap[fileName]
                if (list != null) {
                    for (listener in list) {
                        mainHandler.post {
                            listener.onDownLoadComplete(true, File(absoluteName))
                        }
                    }
                }
                return
            }
            // 正在下载中
            if (taskMap.containsKey(url) && taskMap[url] != null) {
                // The URL is already in flight, so this call returns without waiting and the
                // running download still reports completion.
                mainHandler.post {
                    val list = observerMap[fileName]
                    if (list != null) {
                        for (listener in list) {
                            listener.onProgress(null)
                        }
                    }
                }
                return
            }
            mainHandler.post {
                val list = observerMap[fileName]
                if (list != null) {
                    for (listener in list) {
                        listener.onProgress(0f)
                    }
                }
            }
            // Counted down on the main thread after listeners have seen the outcome, which
            // releases the await below.
            val latch = CountDownLatch(1)
            val observer = object : FileDownLoadObserver<File>() {
                override fun onDownLoadSuccess(file: File) {
                    taskMap.remove(url)
                    mainHandler.post {
                        val list = observerMap[fileName]
                        if (list != null) {
                            for (listener in list) {
                                listener.onDownLoadComplete(true, file)
                            }
                        }
                        latch.countDown()
                    }
                }

                override fun onDownLoadFail(throwable: Throwable) {
                    taskMap.remove(url)
                    mainHandler.post {
                        val list = observerMap[fileName]
                        if (list != null) {
                            for (listener in list) {
                                listener.onDownLoadComplete(false, null)
                            }
                        }
                        latch.countDown()
                    }
                }

                override fun onProgress(currentLength: Long, totalLength: Long) {
                    mainHandler.post {
                        // For example, 50 of 200 bytes gives 25.0; a finished download is reported
                        // only through onDownLoadComplete.
                        if (currentLength < totalLength) {
                            val process = (currentLength.toDouble() * 100 / totalLength).toFloat()
                            val list = observerMap[fileName]
                            if (list != null) {
                                for (listener in list) {
                                    listener.onProgress(process)
                                }
                            }
                        }
                    }
                }
            }
            // Stored before the request starts, so a concurrent call for the same URL sees it as
            // in flight.
            taskMap.put(url, observer)
            DownloadTask.startDownload(url, fileName, observer)
            // 等待下载结束后再返回，使线程池中的任务依次执行
            latch.await()
        }

        /**
         * 将文件下载任务添加到线程池排队进行下载
         */
        fun download(url: String, fileName: String) {
            // Drops a repeated request for a URL that is already queued or running through this
            // method.
            if (currentTaskMap.containsKey(url)) {
                return
            }
            currentTaskMap[url] = Any()
            executor.execute(Runnable {
                realDownload(url, fileName)
                currentTaskMap.remove(url)
            })
        }

        /**
         * 单独开启一个线程进行下载
         */
        fun downloadNow(url: String, fileName: String) {
            // Runs outside the pool and skips currentTaskMap, so it never waits behind queued
            // downloads.
            Thread(Runnable { realDownload(url, fileName) }).start()
        }

    }
}
