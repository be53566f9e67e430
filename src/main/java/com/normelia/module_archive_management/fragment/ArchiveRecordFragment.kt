/*
 * Shows an approval record timeline. The fragment reads an id and a title from the host activity's
 * intent and asks the presenter for approve records, which come back through onGetRecord. That
 * callback puts the current step into the header, refills the list that backs the adapter, and
 * shows or hides the list. The adapter draws each record as a timeline row with four labelled
 * lines. binding is a lateinit set in initLayout, so onViewCreated and onGetRecord both assume it
 * has already run.
 */
package com.normelia.module_archive_management.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.Utils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_archive_management.databinding.ArchiveMgtFragmentArchiveRecordBinding
import com.normelia.module_archive_management.model.RecordModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.IArchiveRecordView
import com.normelia.module_seal.R

class ArchiveRecordFragment : WGAFragment<ArchiveManagementPresenter>(), IArchiveRecordView {

    /**
     * The layout id is fully qualified because the imported R refers to the seal module's
     * resources.
     */
    override fun intiLayout(): Int {
        return com.normelia.module_archive_management.R.layout.archive_mgt_fragment_archive_record
    }

    companion object {

        @JvmStatic
        fun newInstance(): ArchiveRecordFragment {
            return ArchiveRecordFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initLayout(): View {
        binding = ArchiveMgtFragmentArchiveRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}
    override fun initData() {
        // The presenter gets this fragment as its view, so its results come back through
        // onGetRecord.
        mPresenter = ArchiveManagementPresenter(this)
        mPresenter.getApproveRecords(id_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
    }

    lateinit var binding: ArchiveMgtFragmentArchiveRecordBinding
    /**
     * The adapter holds this same instance, so onGetRecord changes its contents in place instead
     * of replacing it.
     */
    var list = ArrayList<RecordModel>()
    /**
     * lazy defers reading context until first use in onViewCreated.
     */
    val adapter: CommAdapter<RecordModel> by lazy {
        object : CommAdapter<RecordModel>(
                context, R.layout.development_zone_seal_item_record, list
        ) {
            override fun convert(holder: ViewHolder?, t: RecordModel?, position: Int) {
                super.convert(holder, t, position)
                // Every row resets its lines, dots and colours before setting text, because
                // RecyclerView reuses row views and old state would otherwise carry over.
                val head = ContextCompat.getColor(Utils.getApp(), R.color.textLabel)
                holder?.setVisibility(R.id.vTopLine, View.VISIBLE)
                        ?.setVisibility(R.id.vBottomLine, View.VISIBLE)
                        ?.setVisibility(R.id.vDot, View.VISIBLE)
                        ?.setVisibility(R.id.vDotBig, View.GONE)
                        ?.setTextColor(R.id.tv1, head)
                        ?.setTextColor(R.id.tv2, head)
                        ?.setTextColor(R.id.tv3, head)
                        ?.setTextColor(R.id.tv4, head)

                        ?.setText(
                                R.id.tv1,
                                String.format(
                                        "%s：%s", "审批步骤", t?.stepName ?: ""
                                )
                        )
                        ?.setText(R.id.tv2, String.format("审批人：%s", t?.nowAppName ?: ""))
                        ?.setText(R.id.tv3, String.format("审批时间：%s", t?.signTime ?: ""))
                        ?.setText(R.id.tv4, String.format("签批意见：%s", t?.opinion ?: ""))

                if(t?.isNowStep == true) {
                }
                // Hide the timeline connector above the first item and below the last one
                if (position == 0) {
                    // With a single item, itemCount is 1 and position 0 takes only this branch, so
                    // that row's bottom line stays visible.
                    holder?.setVisibility(R.id.vTopLine, View.INVISIBLE)
                } else if (position + 1 == itemCount) {
                    holder?.setVisibility(R.id.vBottomLine, View.INVISIBLE)
                }
            }
        }
    }
    /**
     * Reads the intent extra on first use; it is empty when there is no activity or no extra.
     */
    val id_2 by lazy { activity?.intent?.getStringExtra("arg_id") ?: "" }
    val title by lazy { activity?.intent?.getStringExtra("arg_title") ?: "" }

    override fun onGetRecord(model: List<RecordModel>?) {
        // Only the first record flagged isNowStep fills the header; if none is flagged, the header
        // keeps its previous text.
        model?.filter { it.isNowStep }?.apply {
            if(isNotEmpty()) {
                binding.tvStep.text = get(0).stepName ?: ""
                binding.tvStepUser.text = get(0).nowAppName ?: ""
            }
        }

        list.clear()
        // A null model empties the list, and the next line then hides the RecyclerView.
        list.addAll(model ?: ArrayList())
        adapter.notifyDataSetChanged()
        binding.recyclerview.visibility = if(list.isEmpty()) View.GONE else View.VISIBLE
    }
}
