/*
 * Shows the feedback screen for one department record in one of two modes, chosen by the
 * canFeedback launch flag. When feedback is allowed, a ViewPager with tabs offers a feedback page
 * and a feedback-history page. Otherwise the pager and tab bar are hidden, and only the history
 * fragment is placed in a plain container under a toolbar title. start() writes the record, the
 * supervise piece and both flags into the intent, and canFeedback reads its flag back lazily.
 */
package com.normelia.module_supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module_supervise.R
import com.normelia.module_supervise.databinding.SuperviseActivityNewFeedbackBinding
import com.normelia.module_supervise.fragment.FeedbackRecordFragment
import com.normelia.module_supervise.fragment.NewFeedbackFragment
import com.normelia.module_supervise.model.RecordDeptModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.presenter.SupervisePresenter

/**
 * 反馈界面
 */
class NewFeedbackActivity : AttachActivity<SupervisePresenter>() {

    companion object {
        const val MODEL = "arg_model"
        const val SUPERVISE = "arg_supervise"

        const val CAN_FEEDBACK = "arg_can_feedback"
        const val CAN_RETURN = "arg_can_return"

        /**
         * 最大附件文件个数
         */
        const val MAX_FILE_COUNT = 9

        /**
         * canReturn defaults to false, and the literal keys match MODEL and SUPERVISE.
         */
        fun start(
            context: Context,
            model: RecordDeptModel?,
            supervise: SupervisionPiece?,
            canFeedback: Boolean,
            canReturn: Boolean = false
        ) {
            val intent = Intent(context, NewFeedbackActivity::class.java)
            intent.putExtra("arg_model", model)
            intent.putExtra("arg_supervise", supervise)
            intent.putExtra(CAN_FEEDBACK, canFeedback)
            intent.putExtra(CAN_RETURN, canReturn)
            context.startActivity(intent)
        }
    }

    override fun intiLayout(): Int {
        return R.layout.supervise_activity_new_feedback
    }

    lateinit var binding: SuperviseActivityNewFeedbackBinding

    override fun initLayout(): View? {
        binding = SuperviseActivityNewFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Created lazily, and only the canFeedback branch touches list, so in history-only mode these
     * fragments are never built.
     */
    val list: ArrayList<Fragment> by lazy {
        arrayListOf(
            NewFeedbackFragment.newInstance(),
            FeedbackRecordFragment.newInstance()
        )
    }

    /**
     * Tab labels, paired by position with the fragments in list.
     */
    val titles: ArrayList<String> by lazy {
        arrayListOf(
            "反馈", "反馈历史"
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each branch shows exactly one layout: either the pager with its tab bar, or the
        // container with the toolbar title.
        if (canFeedback) {
            binding.viewPager.adapter = CommPagerAdapter(supportFragmentManager, list, titles)
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.viewPager.visibility = View.VISIBLE
            binding.flTab.visibility = View.VISIBLE
            binding.flContainer.visibility = View.GONE
            binding.tvToolTitle.visibility = View.GONE
        } else {
            binding.viewPager.visibility = View.GONE
            binding.flTab.visibility = View.GONE
            binding.flContainer.visibility = View.VISIBLE
            binding.tvToolTitle.visibility = View.VISIBLE
            binding.tvToolTitle.text = "反馈历史"
            //不通过tab显示反馈人反馈历史
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.flContainer, FeedbackRecordFragment.newInstance())
                .commitNowAllowingStateLoss()
        }

    }

    override fun initData() {
    }

    val canFeedback: Boolean by lazy {
        // A missing flag reads as false, which selects history-only mode.
        intent.getBooleanExtra("arg_can_feedback", false)
    }
}
