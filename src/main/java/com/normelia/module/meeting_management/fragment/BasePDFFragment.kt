/*
 * Downloads the PDF named by the url argument and offers popups for choosing annotation color,
 * stroke width, text size and eraser width, with every choice stored in PDFConfig. When the view
 * is created, downloadListener is registered with DownloadManager under the MD5 name of the url,
 * and the download starts. The listener shows a progress HUD and hands the finished file to
 * downloadSuccess, which forwards it to onFileDownloadSuccess at most once per fragment instance.
 * The adapters share PDFConfig as their selection state: a click writes a value there, then the
 * lists are refreshed so highlights and preview colors follow.
 */
package com.normelia.module.meeting_management.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.kprogresshud.KProgressHUD
import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.download.DownloadManager
import com.normelia.module.meeting_management.download.listener.DownloadListener
import com.normelia.module.meeting_management.pdf.PDFConfig
import com.normelia.module.meeting_management.presenter.MeetingManagementPresenter
import com.normelia.module.meeting_management.utils.FileUtil
import java.io.File

abstract class BasePDFFragment : WGAFragment<MeetingManagementPresenter>() {

    companion object {
        /**
         * PDF 文件的 url
         */
        const val ARG_URL = "arg_url"
    }

    /**
     * Holds the popup created by the latest showPopup call; each call replaces the reference.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Created on the first progress callback and cleared on completion or in onDestroy, so a later
     * download builds a new HUD.
     */
    private var downloadProgress: KProgressHUD? = null

    val downloadListener: DownloadListener by lazy {
        object : DownloadListener {
            override fun onProgress(process: Float?) {
                // Only the first callback builds the HUD and later ones reuse it. Progress is
                // truncated to Int against a max of 100, e.g. 42.7 shows as 42.
                if (downloadProgress == null) {
                    val progress = KProgressHUD.create(context)
                            .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                            .setMaxProgress(100)
                            .setDetailsLabel("下载中")
                            .show()
                    progress.setProgress(0)
                    downloadProgress = progress
                }
                process?.apply { downloadProgress?.setProgress(toInt()) }
            }

            /**
             * The HUD is dismissed before branching so it closes on both outcomes; a success that
             * carries a null file is reported the same way as a failure.
             */
            override fun onDownLoadComplete(success: Boolean, file: File?) {
                downloadProgress?.dismiss()
                downloadProgress = null
                if (success) {
                    file?.apply { downloadSuccess(this) } ?: toastShort("下载失败")
                } else toastShort("下载失败")
            }

        }
    }

    /**
     * 同一个下载任务 只有一次成功的结果
     */
    private var flag = true
    /**
     * The synchronized check-and-clear of flag lets only the first successful result reach
     * onFileDownloadSuccess, even if completion is reported more than once; flag is never reset.
     */
    @Synchronized
    internal fun downloadSuccess(file: File) {
        if (flag) {
            flag = false
            onFileDownloadSuccess(file)
        }
    }

    /**
     * Subclass hook that receives the downloaded file at most once; the default does nothing.
     */
    open fun onFileDownloadSuccess(pdfFile: File) {
    }

    /**
     * ARGB palette; the 0xFF… literals are outside Int range, so they are Long literals and need
     * toInt().
     */
    val colors = mutableListOf<Int>(
            Color.RED, Color.BLUE, Color.YELLOW, Color.GREEN, 0xFF800080.toInt(), Color.BLACK,
            0xFF999999.toInt(), 0xFFFFA500.toInt(), 0xFFA52A2A.toInt(), 0xFFFFC0CB.toInt()
    )

    /**
     * The color row is always shown; isText chooses whether the second row holds text sizes or
     * stroke widths.
     */
    fun showColorPopup(anchor: View, isText: Boolean = false) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.meeting_mgt_popup_color, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        val widthRecyclerView = popupView.findViewById<RecyclerView>(R.id.widthRecyclerView)
        recyclerView.adapter = colorAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (isText)
            widthRecyclerView.adapter = textSizeAdapter
        else
            widthRecyclerView.adapter = widthAdapter
        widthRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        showPopup(anchor, popupView)
    }

    /**
     * An item is marked selected when its color equals PDFConfig.paintColor.
     */
    val colorAdapter: CommAdapter<Int> by lazy {
        object : CommAdapter<Int>(context, R.layout.meeting_mgt_item_color, colors) {
            override fun convert(holder: ViewHolder?, t: Int?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val view = getView<View>(R.id.vColor)
                    t?.apply {
                        view.setBackgroundColor(this)
                        view.isSelected = this == PDFConfig.paintColor
                    }
                }
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                val integer = datas[position]
                PDFConfig.paintColor = integer
                // The width and text size previews are drawn in the paint color, so they are
                // refreshed too; touching them here also forces their lazy creation.
                notifyDataSetChanged()
                widthAdapter.notifyDataSetChanged()
                textSizeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stroke widths in the same units as PDFConfig.paintStrokeWidth; the preview uses each value
     * directly as a pixel height.
     */
    val strokeWidths = mutableListOf<Float>(
            5F, 10F, 15F, 20F, 25F, 30F, 35F, 40F, 45F, 50F
    )
    val widthAdapter: CommAdapter<Float> by lazy {
        object : CommAdapter<Float>(context, R.layout.meeting_mgt_item_width, strokeWidths) {
            override fun convert(holder: ViewHolder?, t: Float?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val v = getView<View>(R.id.vWidth)
                    val vFlWidth = getView<FrameLayout>(R.id.flWidth)
                    t?.apply {
                        v.setBackgroundColor(PDFConfig.paintColor)
                        val layoutParams = v.layoutParams
                        // The preview bar's height in px equals the stroke width, e.g. 25F gives a
                        // 25 px bar.
                        layoutParams.height = toInt()
                        v.layoutParams = layoutParams
                        // Exact float equality works here because the selected value is always
                        // copied from this same list.
                        vFlWidth.isSelected = this == PDFConfig.paintStrokeWidth
                    }
                }
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                val f = datas[position]
                PDFConfig.paintStrokeWidth = f
                notifyDataSetChanged()
            }
        }
    }

    val textSizes = mutableListOf<Float>(
            10F, 20F, 30F, 40F, 50F, 60F, 70F, 80F, 90F, 100F
    )
    val textSizeAdapter: CommAdapter<Float> by lazy {
        object : CommAdapter<Float>(context, R.layout.meeting_mgt_item_text_size, textSizes) {
            override fun convert(holder: ViewHolder?, t: Float?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val tv = getView<TextView>(R.id.tvSize)
                    val vFlWidth = getView<FrameLayout>(R.id.flWidth)
                    t?.let { size ->
                        tv.apply {
                            setTextColor(PDFConfig.paintColor)
                            // The sample glyph is drawn at half the stored size in px, e.g. 60F
                            // renders at 30 px.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2)
                            // 按在列表中的位置显示 小 / 中 / 大
                            val v = position.toDouble() / datas.size
                            // The label depends only on the fraction position / size. With 10
                            // items, positions 0–3 (≤0.3) are 小, 7–9 (≥0.7) are 大, and 4–6 are 中.
                            if (v <= 0.3) {
                                text = "小"
                            } else if (v >= 0.7) {
                                text = "大"
                            } else {
                                text = "中"
                            }
                            vFlWidth.isSelected = size == PDFConfig.paintTextSize
                        }
                    }
                }
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                val f = datas[position]
                PDFConfig.paintTextSize = f
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Eraser widths use their own list and their own PDFConfig field, separate from the pen stroke
     * width.
     */
    val eraserStrokeWidth = mutableListOf<Float>(20F, 40F, 60F, 80F, 100F, 120F, 140F, 160F, 180F, 200F)
    val eraserStrokeWidthAdapter: CommAdapter<Float> by lazy {
        object : CommAdapter<Float>(context, R.layout.meeting_mgt_item_width, eraserStrokeWidth) {
            override fun convert(holder: ViewHolder?, t: Float?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val v = getView<View>(R.id.vWidth)
                    val vFlWidth = getView<FrameLayout>(R.id.flWidth)
                    t?.apply {
                        v.setBackgroundColor(PDFConfig.eraserPaintColor)
                        val layoutParams = v.layoutParams
                        // The square preview's side is a quarter of the width after truncation to
                        // Int, e.g. 200F gives 50 px and 20F gives 5 px.
                        val w = toInt() / 4
                        layoutParams.width = w
                        layoutParams.height = w
                        v.layoutParams = layoutParams
                        vFlWidth.isSelected = this == PDFConfig.eraserStrokeWidth
                    }
                }
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                val f = datas[position]
                PDFConfig.eraserStrokeWidth = f
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Reuses the color popup layout but hides the color row, leaving only the eraser widths.
     */
    fun showEraserPopup(anchor: View) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.meeting_mgt_popup_color, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        val widthRecyclerView = popupView.findViewById<RecyclerView>(R.id.widthRecyclerView)
        recyclerView.visibility = View.GONE
        widthRecyclerView.adapter = eraserStrokeWidthAdapter
        widthRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        showPopup(anchor, popupView)
    }

    private fun showPopup(anchor: View, popupView: View) {
        // 创建PopupWindow对象
        popupWindow = PopupWindow(popupView, -1, -2).apply {
            isFocusable = true
        }
        // 设置PopupWindow的背景
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.isOutsideTouchable = true
        // A touch reported as ACTION_OUTSIDE closes the popup and is consumed; all other events
        // pass through.
        popupWindow?.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popupWindow?.dismiss()
                return@setTouchInterceptor true
            }
            false
        }
        // The view is measured at the root width with an unbounded height before it is shown, so
        // its height is known for positioning.
        popupView.measure(
                View.MeasureSpec.makeMeasureSpec(anchor.rootView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val position = IntArray(2)
        anchor.getLocationOnScreen(position)
        val x = position[0]
        val y = position[1]

        // 设置PopupWindow的显示位置
        popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y - popupView.measuredHeight)
    }

    /**
     * Falls back to an empty string when no url argument was passed.
     */
    val url: String by lazy {
        arguments?.getString(ARG_URL) ?: ""
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MD5 name of the url is the key that ties the registration and the download together.
        val md5Name = FileUtil.getMD5Name(url)
        DownloadManager.register(md5Name, downloadListener, false)
        // The same listener is registered under both flag values before the download starts, so it
        // is in place for either kind of notification.
        DownloadManager.register(md5Name, downloadListener, true)
        DownloadManager.downloadNow(url, md5Name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The key is recomputed from url so it matches the one used in onViewCreated; the HUD is
        // dismissed so it does not outlive the fragment.
        val md5Name = FileUtil.getMD5Name(url)
        DownloadManager.register(md5Name, downloadListener, false)
        downloadProgress?.dismiss()
        downloadProgress = null
    }
}
