/*
 * Shows one wage or bonus record whose id and WageEnum type come from the launch extras. initData
 * chooses the matching presenter request, and the presenter's onSuccess hands back a JSON string
 * that becomes key-value rows inside llContainer. The header shows the user's name and avatar from
 * ConfigUtils, while a type-dependent key from the response fills tvGroup. orderShow is a separate
 * reflection helper that builds an ordered map from WageBean's annotated fields.
 */
package com.ixlavel.module_wage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.StringUtils
import com.ixlavel.module_wage.R
import com.ixlavel.module_wage.app.BeanFieldAnnotation
import com.ixlavel.module_wage.bean.WageBean
import com.ixlavel.module_wage.databinding.WageActivityWageDetailBinding
import com.ixlavel.module_wage.enum_.WageEnum
import com.ixlavel.module_wage.presenter.WagePresenter
import com.ixlavel.module_wage.view.IWageDetailView
import java.lang.reflect.Field

class WageDetailActivity : WGAActivity<WagePresenter>(), IWageDetailView {
    val id by lazy { intent.getStringExtra(ID) ?: "" }
    val time by lazy { intent.getStringExtra(TIME) ?: "" }
    /**
     * as? yields null when the extra is missing or is not a WageEnum, and initData turns that null
     * into a NotImplementedError crash.
     */
    val type by lazy { intent.getSerializableExtra(ARG_TYPE) as? WageEnum }
    lateinit var binding: WageActivityWageDetailBinding

    override fun initView(savedInstanceState: Bundle?) {
        val self = ConfigUtils.getUser()
        binding.tvName.text = self.c_Name ?: ""
        ConfigUtils.loadHeader(binding.ivAvatar, self)
    }

    override fun initData() {
        mPresenter = WagePresenter(this)

        when (type) {
            WageEnum.WAGE -> {
                setTitle("工资详情")
                mPresenter.getDetail(id)
            }
            WageEnum.BONUS -> {
                setTitle("奖金详情")
                mPresenter.getBonusDetail(id)
            }
            null -> throw NotImplementedError()
        }
    }

    override fun onSuccess(data: String) {
        // The response is parsed into a LinkedHashMap so the rows appear in the order the keys are
        // read from the response.
        val map = JSON.parseObject(data, LinkedHashMap<String, String>()::class.java)
        showDetail(binding.llContainer, map)
    }

    override fun onError() {

    }

    override fun initLayout(): View {
        binding = WageActivityWageDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int = R.layout.wage_activity_wage_detail

    /** 排序展示 */
    private fun orderShow(
        fields: Array<Field>,
        wageBean: WageBean,
        block: (Map<String, String>) -> Unit
    ) {
        //拼凑字段
        val orderFields = ArrayList<Field>()
        // Only fields carrying both BeanFieldAnnotation and JSONField are kept, which is why the
        // later !! lookups cannot fail.
        fields.forEach { f ->
            f.getAnnotation(BeanFieldAnnotation::class.java)?.let {
                f.getAnnotation(JSONField::class.java)?.let { orderFields.add(f) }
            }
        }
        //排序
        if (orderFields.size > 1) orderFields.sortBy { it.getAnnotation(BeanFieldAnnotation::class.java)!!.order }

        //拼凑展示map
        val showMap = linkedMapOf<String, String>()
        // Each getter is found by name, so a field named amount maps to getAmount. That getter
        // must be public and return a non-null String, or the lookup, call or cast throws.
        orderFields.forEach { f ->

            val result =
                wageBean::class.java.getMethod("get${StringUtils.toUpperCaseFirstOne(f.name)}")
                    .invoke(wageBean)

            val key = f.getAnnotation(JSONField::class.java)!!.name
            val value = result as String
            showMap[key] = value
        }

        block.invoke(showMap)
    }

    /** 展示 */
    private fun showDetail(llContainer: LinearLayout, map: Map<String, String>) {
        // Clearing first keeps a repeated onSuccess from stacking duplicate rows.
        llContainer.removeAllViews()
        map.forEach { (k, v) ->

            if (type == WageEnum.BONUS && k == "BDescription") binding.tvGroup.text = v ?: ""

            if (type == WageEnum.WAGE
                && k == "月份"
            ) binding.tvGroup.text = v ?: ""

            // These keys are never listed as rows. For example, with WAGE and {月份: X, K: V},
            // tvGroup shows X and one row K/V is added.
            if (k == "姓名"
                || k == "手机"
                || k == "BDescription"
                || k == "工资年月"
                || k == "月份"
            ) return@forEach

            // Inflated with attachToRoot false so llContainer's layout params apply, then added
            // explicitly.
            val item = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.wage_item_detail, llContainer, false)
            item.findViewById<TextView>(R.id.tv_key).text = k
            item.findViewById<TextView>(R.id.tv_value).text = v ?: ""
            llContainer.addView(item)
        }
    }

    companion object {
        const val ID = "ID"
        const val TIME = "time"
        const val ARG_TYPE = "arg_enum"

        /** 启动方法 */
        fun startActivity(context: Context, id: String?, time: String?, type: WageEnum) {
            context.startActivity(Intent(
                context, WageDetailActivity::class.java
            ).apply {
                // A null id or time is stored as an empty string, the same default the lazy
                // readers fall back to.
                putExtra(ID, id ?: "")
                putExtra(TIME, time ?: "")
                putExtra(ARG_TYPE, type)
            })
        }
    }
}
