/*
 * Shows one InspectionModel passed as a serializable extra, as read-only text. initView copies its
 * fields into the text views and makes both phone numbers tappable to call, and the back icon
 * finishes the screen.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityPatrolDetailBinding
import com.normelia.module_rota.model.InspectionModel
import com.normelia.module_rota.presenter.RotaPresenter

class PatrolDetailActivity : WGAActivity<RotaPresenter>() {

    companion object {
        const val MODEL = "arg_model"

        fun start(context: Context, model: InspectionModel?) {
            Intent(context, PatrolDetailActivity::class.java).apply {
                putExtra(MODEL, model)
                // Started inside apply, after the extra is already in the intent.
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: RotaActivityPatrolDetailBinding
    /**
     * A missing or wrongly typed extra yields an empty InspectionModel, and its null fields
     * display as empty text below.
     */
    val model by lazy { intent.getSerializableExtra(MODEL) as? InspectionModel ?: InspectionModel() }
    override fun intiLayout() = R.layout.rota_activity_patrol_detail

    override fun initLayout(): View {
        binding = RotaActivityPatrolDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        binding.run {
            ivBack.setOnClickListener(this@PatrolDetailActivity)
            tvInspectionTitle.text = model.title ?: ""
            // startTime and endTime have no null fallback, so the string template would print a
            // null value as the word null.
            tvTime.text = "${model.startTime}至${model.endTime}"
            tvReportedTime.text = model.createTime ?: ""
            tvDeptName.text = model.deptName ?: ""
            tvPhone.text = model.phone ?: ""
            // A null number is passed on to callPhone as an empty string.
            tvPhone.setOnClickListener { callPhone(model.phone ?: "") }
            tvTelephone.text = model.telePhone ?: ""
            tvTelephone.setOnClickListener {
                callPhone(
                    model.telePhone ?: ""
                )
            }
        }

    }

    override fun initData() {

    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }
}
