/*
 * Shows the fields of one PersonModel that arrives through the intent, usually via the start
 * helper. Null fields display as empty text, and time strings go through TimeUtil formatting.
 * nucleicInfo picks a green or a red status icon.
 */
package com.normelia.module_vaccine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_vaccine.R
import com.normelia.module_vaccine.databinding.VaccineActivityDetailBinding
import com.normelia.module_vaccine.model.PersonModel
import com.normelia.module_vaccine.presenter.VaccinePresenter

class DetailActivity : WGAActivity<VaccinePresenter>() {

    lateinit var binding: VaccineActivityDetailBinding
    val model: PersonModel by lazy {
        // A missing or wrongly typed extra falls back to a default PersonModel, so the screen
        // still opens instead of crashing.
        intent.getSerializableExtra(MODEL) as? PersonModel ?: PersonModel()
    }

    override fun initData() {
        title = "详情"
    }

    override fun intiLayout(): Int {
        return R.layout.vaccine_activity_detail
    }

    override fun initLayout(): View {
        binding = VaccineActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        model?.run {
            binding.run {
                tvName.text = userName ?: ""
                tvServiceDeptName.text = serviceDept ?: ""
                tvDeptName.text = deptName ?: ""
                tvSex.text = sex ?: ""
                tvCard.text = cardNo ?: ""
                tvPhone.text = phoneNumber ?: ""
                tvType.text = userTypeName ?: ""
                tvLastTime.text = TimeUtil.getYMDHMForString(lastNucleicTime ?: "")
                tvLastResult.text = lastNucleicResult ?: ""
                tvCreateTime.text = TimeUtil.getYMDHMForString(createTime ?: "")
                tvPreTime.text = TimeUtil.getYMDHMForString(preNucleicTime ?: "")
                tvPreResult.text = preNucleicResult ?: ""
                tvRemark.text = remark ?: ""
                // Only a nucleicInfo equal to 1 shows green; null or any other value shows red.
                ivNucleicInfo.setImageResource(
                    if (nucleicInfo == 1) R.drawable.vaccine_type_green else R.drawable.vaccine_type_red
                )
            }
        }
    }

    companion object {
        /**
         * Intent extra key shared by start and the lazy model reader.
         */
        const val MODEL = "model"

        /**
         * A null personModel is still put as the extra, and on reading it back the fallback above
         * supplies a default model.
         */
        fun start(context: Context, personModel: PersonModel?) {
            context.startActivity(Intent(context, DetailActivity::class.java).apply {
                putExtra(MODEL, personModel)
            })
        }
    }
}
