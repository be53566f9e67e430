/*
 * Shows a notice screen built from the config: initData creates a RotaPresenter and requests the
 * config, and onGetConfig writes the day and night shift times and addresses plus every data entry
 * into tvContent. onViewCreated moves the toolbar below the status bar and registers the back icon
 * for clicks.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ConfigModel
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module.common.view.IConfigView
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaFragmentNoticeBinding
import com.normelia.module_rota.presenter.RotaPresenter

class NoticeFragment : WGAFragment<RotaPresenter>(), IConfigView {

    companion object {
        @JvmStatic
        fun newInstance(): NoticeFragment {
            val fragment = NoticeFragment()
            return fragment
        }
    }

    lateinit var binding: RotaFragmentNoticeBinding
    override fun initData() {
        mPresenter = RotaPresenter(this)
        mPresenter.getConfig()
    }

    override fun initLayout(): View? {
        binding = RotaFragmentNoticeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_notice

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMargin()
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * Only ConstraintLayout.LayoutParams are changed; with any other params type the safe cast
     * yields null and the toolbar keeps its margin.
     */
    fun setToolbarMargin() {
        val statusBarHeight: Int = ScreenUtil.getStatusBarHeight(context)

        binding.llToolbar?.let {

            var lp = it.layoutParams as? ConstraintLayout.LayoutParams
            // 调整 topMargin 以适应状态栏高度
            lp?.topMargin = statusBarHeight;
            if (lp != null) {
                it.layoutParams = lp
            }
        }

    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack -> {
                activity?.finish()
            }
        }
    }

    override fun onGetConfig(configModel: ConfigModel?) {

        // A null config returns early, leaving tvContent as laid out.
        configModel ?: return

        // The text is two shift lines, a blank line, then one dataName：data line per entry; with
        // empty data it ends in two newlines.
        binding.tvContent.text = "白班：${configModel.dayTime} ${configModel.dayAddress}\n" +
                "夜班：${configModel.nightTime} ${configModel.nightAddress}\n\n${configModel.data.joinToString("\n") { "${it.dataName}：${it.data}" }}"
    }
}
