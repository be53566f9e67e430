/*
 * Shows the audit history of a supervision item as a vertical timeline list. In initData it asks
 * the presenter for the history, using the item id from the intent and the organizer from the
 * detail model. The result comes back through onGetList, which refills the shared list and redraws
 * the adapter. Each row hides its timeline connectors at the ends and picks its labels and content
 * field from the row's step name.
 */
package com.normelia.module_supervise.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_supervise.R
import com.normelia.module_supervise.databinding.SuperviseFragmentRecordBinding
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.RecordModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IRecordView

class RecordFragment : WGAFragment<SupervisePresenter>(), IRecordView {

    /**
     * The adapter holds this same instance, so onGetList changes it in place instead of replacing
     * it.
     */
    var list = arrayListOf<RecordModel>()
    /**
     * Created lazily, on first use in onViewCreated or onGetList, so it uses whatever context the
     * fragment has at that moment.
     */
    val adapter by lazy {
        object : CommAdapter<RecordModel>(context, R.layout.supervise_item_record, list) {
            override fun convert(holder: ViewHolder?, bean: RecordModel?, position: Int) {
                super.convert(holder, bean, position)
                holder?.run {
                    val tvName = getTextView(R.id.tvName)
                    val tvStepName = getTextView(R.id.tvStepName)
                    val tvDate = getTextView(R.id.tvDate)
                    val tvContent = getTextView(R.id.tvContent)
                    val tvKeyContent = getTextView(R.id.tvKeyContent)
                    val tvKeyDate = getTextView(R.id.tvKeyDate)
                    val vTopLine = getView<View>(R.id.vTopLine)
                    val vBottomLine = getView<View>(R.id.vBottomLine)
                    // Connectors are hidden at the ends of the timeline: with 3 rows, row 0 has no
                    // top line and row 2 has no bottom line; a single row has neither.
                    vTopLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
                    vBottomLine.visibility =
                        if (position == datas.size - 1) View.INVISIBLE else View.VISIBLE
                    bean?.run {
                        tvStepName.text = "${stepName}："
                        tvName.text = reviewerName ?: ""
                        tvDate.text = approvalTime ?: ""

                        // Only the labels change for "政府办负责人" and the default branch; "主办单位" rows
                        // also show feedbackInformation instead of approvalContent.
                        when (stepName) {
                            "主办单位" -> {
                                tvKeyDate.text = "反馈时间："
                                tvKeyContent.text = "反馈内容："
                                tvContent.text = feedbackInformation ?: ""
                            }
                            "政府办负责人" -> {
                                tvKeyDate.text = "确认时间："
                                tvKeyContent.text = "确认内容："
                                tvContent.text = approvalContent ?: ""
                            }
                            else -> {
                                tvKeyDate.text = "审批时间："
                                tvKeyContent.text = "审批内容："
                                tvContent.text = approvalContent ?: ""
                            }
                        }

                    }


                }
            }
        }

    }

    val detail: DetailModel.DetailDTO by lazy {
        // Read as a Parcelable from the intent; if it is missing, an empty DetailDTO is used, so
        // detail.organizer can still be read.
        val parcel = activity?.intent?.getParcelableExtra<DetailModel.DetailDTO>("arg_model")
        (parcel ?: DetailModel.DetailDTO())
    }

    val supervisionPiece: SupervisionPiece by lazy {
        val parcel = activity?.intent?.getSerializableExtra("arg_supervise")
        parcel as? SupervisionPiece ?: SupervisionPiece()
    }

    lateinit var binding: SuperviseFragmentRecordBinding

    companion object {

        @JvmStatic
        fun newInstance() = RecordFragment()
    }

    override fun intiLayout(): Int = R.layout.supervise_fragment_record

    override fun initLayout(): View {
        binding = SuperviseFragmentRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        mPresenter = SupervisePresenter(this)
        // The records arrive asynchronously through onGetList.
        mPresenter.getAuditProcessPiece(supervisionPiece.id, detail.organizer)

    }

    override fun onGetList(t: List<RecordModel>?) {
        list.clear()
        // A null result clears the list rather than keeping old rows.
        list.addAll(t ?: arrayListOf())
        // A full refresh, because the entire list contents were replaced.
        adapter.notifyDataSetChanged()
    }

}
