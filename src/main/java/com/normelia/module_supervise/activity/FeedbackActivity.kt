/*
 * Hosts a two-tab screen for feedback on a supervision item: a feedback page and an approval-flow
 * record page, shown in a ViewPager linked to a TabLayout. start() puts the item detail, supervise
 * piece, ids and an organizer-edit flag into the launch intent. The detail and
 * visibleOrganizerEdit properties read their values back from that intent lazily, on first access.
 */
package com.normelia.module_supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module_supervise.R
import com.normelia.module_supervise.databinding.SuperviseActivityFeedbackBinding
import com.normelia.module_supervise.fragment.FeedbackFragment
import com.normelia.module_supervise.fragment.RecordFragment
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.presenter.SupervisePresenter

/**
 * 反馈界面
 */
class FeedbackActivity : AttachActivity<SupervisePresenter>() {

    override fun initData() {
        // Creates the presenter with this activity passed as its view.
        mPresenter = SupervisePresenter(this)
    }

    override fun intiLayout(): Int {
        return R.layout.supervise_activity_feedback
    }

    lateinit var binding: SuperviseActivityFeedbackBinding

    override fun initLayout(): View? {
        // binding is lateinit, so any access to a view before this assignment throws.
        binding = SuperviseActivityFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The fragments are built once, on first access. Keep titles in the same order and length,
     * since the adapter receives both lists.
     */
    val list: ArrayList<Fragment> by lazy {
        arrayListOf(
            FeedbackFragment.newInstance(),
            RecordFragment.newInstance()
        )
    }

    val titles: ArrayList<String> by lazy {
        arrayListOf(
            "反馈", "审批流程"
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The TabLayout builds its tabs from the adapter's page titles.
        binding.viewPager.adapter = CommPagerAdapter(supportFragmentManager, list, titles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    val detail: DetailModel.DetailDTO by lazy {
        // Falls back to an empty DetailDTO when the extra is missing or of another type, so
        // readers never get null.
        intent.getParcelableExtra<Parcelable>(MODEL) as? DetailModel.DetailDTO ?: DetailModel.DetailDTO()
    }

    val visibleOrganizerEdit: Boolean by lazy {
        // Defaults to false when the launcher did not supply the flag.
        intent.getBooleanExtra(VISIBLE_ORGANIZER_EDIT,false)
    }

    companion object {
        const val MODEL = "arg_model"
        const val SUPERVISE = "arg_supervise"
        const val IDS = "ids"
        const val VISIBLE_ORGANIZER_EDIT = "visibleOrganizerEdit"

        /**
         * 最大附件文件个数
         */
        const val MAX_FILE_COUNT = 9

        /**
         * The literal extra keys equal MODEL, SUPERVISE and IDS. A null model is stored as a null
         * extra and later becomes an empty DetailDTO through detail.
         */
        fun start(
            context: Context,
            model: DetailModel.DetailDTO?,
            supervise: SupervisionPiece?,
            ids: String?,
            visibleOrganizerEdit: Boolean
        ) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("arg_model", model)
            intent.putExtra("arg_supervise", supervise)
            intent.putExtra("ids", ids)
            intent.putExtra(VISIBLE_ORGANIZER_EDIT,visibleOrganizerEdit)
            context.startActivity(intent)
        }
    }
}
