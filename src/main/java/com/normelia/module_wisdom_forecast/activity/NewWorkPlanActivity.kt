/*
 * Builds a form for creating a work plan out of two editable lists of entries, major and general,
 * plus a filler name, phone number and date. Each list is a lazily created mutable list that
 * starts with one blank model and is shown by a CommAdapter. The adapter's convert copies the
 * model's text into an EditText and attaches a TextWatcher that writes edits back into that model.
 * The watcher is kept in the view's tag so a rebind can detach it first. Submit checks the fields,
 * packs everything into NewPlanParams and, after a confirm dialog, passes it to
 * ForecastPresenter.addPlan.
 */
package com.normelia.module_wisdom_forecast.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityNewWorkPlanBinding
import com.normelia.module_wisdom_forecast.model.GeneralWorkPlanModel
import com.normelia.module_wisdom_forecast.model.MajorWorkPlanModel
import com.normelia.module_wisdom_forecast.params.NewPlanParams
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.INewView

import org.greenrobot.eventbus.EventBus

class NewWorkPlanActivity : WGAActivity<ForecastPresenter>() , INewView{
    companion object {
        /**
         * The Intent carries no extras, so the screen always opens with an empty form.
         */
        fun start(context: Context) {
            val starter = Intent(context, NewWorkPlanActivity::class.java)

            context.startActivity(starter)
        }
    }

    lateinit var binding: ForecastActivityNewWorkPlanBinding

    var pvCustomTime: TimePickerView? = null

    /**
     * Starts with one blank entry, so the form opens with one major row to fill in; this same list
     * is what submit packs into NewPlanParams.
     */
    val majorList:MutableList<MajorWorkPlanModel> by lazy {
        mutableListOf(MajorWorkPlanModel())
    }
    val majorAdapter:CommAdapter<MajorWorkPlanModel> by lazy {
        object :CommAdapter<MajorWorkPlanModel>(this,R.layout.forecast_item_new_major_task,majorList){
            override fun convert(holder: ViewHolder?, t: MajorWorkPlanModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                        val tvPlanIndex: TextView = it.getView(R.id.tvPlanIndex)
                        val etPlanName: EditText = it.getView(R.id.etPlanName)
                        val llCooperation: LinearLayout = it.getView(R.id.llCooperation)
                        val llInvite: LinearLayout = it.getView(R.id.llInvite)
                        val ivCooperation: ImageView = it.getView(R.id.ivCooperation)
                        val ivInvite: ImageView = it.getView(R.id.ivInvite)
                        val ivDelete: ImageView = it.getView(R.id.ivDelete)
                    // The order below matters: remove the old watcher, then load text, then attach
                    // a new watcher, so setText never fires a watcher bound to another item.
                    t?.let {data->
                        // Detach the watcher left on a recycled view before rebinding its text
                        etPlanName.removeTextChangedListener(etPlanName.tag as? TextWatcher)
                        // The label counts from 1, so position 0 shows 计划1 and position 2 shows
                        // 计划3.
                        tvPlanIndex.text = "计划${position + 1}："
                        etPlanName.setText(data.detailName ?: "")
                        // The icons are selected exactly when the model's flag equals 1.
                        ivCooperation.isSelected = data.isCooper == 1
                        ivInvite.isSelected = data.isInvit == 1
                        ivDelete.setOnClickListener { removeItem(position) }
                        llCooperation.setOnClickListener {
                            // The click flips the model's flag and then rebinds only this row, so
                            // the icon's selected state is recomputed from the model.
                            data.isCooper = data.isCooper.not()
                            notifyItemChanged(position)
                        }
                        llInvite.setOnClickListener {
                            data.isInvit = data.isInvit.not()
                            notifyItemChanged(position)
                        }
                        val textWatcher = object :TextWatcher{
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Reads the EditText rather than s and stores it in data, the
                                // model captured for this bind, so every keystroke keeps the list
                                // entry current for canSubmit and submit.
                                data.detailName = etPlanName.text.toString()
                            }

                            override fun afterTextChanged(s: Editable?) {

                            }

                        }
                        etPlanName.addTextChangedListener(textWatcher)
                        // Storing the watcher in the tag lets the next bind of this recycled view
                        // remove it. Without that, one EditText would collect watchers writing
                        // into several models.
                        etPlanName.tag = textWatcher
                    }
                }
            }
        }
    }
    /**
     * Starts with one blank general entry, bound the same way as the major list but without the
     * cooperation and invite flags.
     */
    val generalList:MutableList<GeneralWorkPlanModel> by lazy {
        mutableListOf(GeneralWorkPlanModel())
    }
    val generalAdapter:CommAdapter<GeneralWorkPlanModel> by lazy {
        // Binds only the index label, the name field and delete; the watcher handling follows the
        // same remove, setText, add order as the major adapter.
        object :CommAdapter<GeneralWorkPlanModel>(this,R.layout.forecast_item_new_general_task,generalList){
            override fun convert(holder: ViewHolder?, t: GeneralWorkPlanModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvPlanIndex: TextView = it.getView(R.id.tvPlanIndex)
                    val etPlanName: EditText = it.getView(R.id.etPlanName)
                    val ivDelete: ImageView = it.getView(R.id.ivDelete)
                    t?.let {data->
                        // Detach the watcher left on a recycled view before rebinding its text
                        etPlanName.removeTextChangedListener(etPlanName.tag as? TextWatcher)
                        tvPlanIndex.text = "计划${position + 1}："
                        etPlanName.setText(data.detailName ?: "")
                        ivDelete.setOnClickListener { removeItem(position) }
                        val textWatcher = object :TextWatcher{
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                data.detailName = etPlanName.text.toString()
                            }
                            override fun afterTextChanged(s: Editable?) {

                            }

                        }
                        etPlanName.addTextChangedListener(textWatcher)
                        etPlanName.tag = textWatcher
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        setTitle("添加工作计划")
        mPresenter = ForecastPresenter(this)
        // Falls back to an empty string when the current date is null, so the date label is never
        // set to null.
        binding.tvDate.text = TimeUtil.getNowDate() ?: ""
        // Joins the current date reformatted with the year-month pattern, the user's department
        // name (empty if there is no user info or name), and a fixed suffix.
        binding.tvPlanName.text = TimeUtil.getYMDForString(TimeUtil.getNowDate(), "yyyy年MM月") + (getUserInfo(this)?.deptName ?: "") + "重点工作计划"
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_activity_new_work_plan
    }

    override fun initLayout(): View {
        // binding is lateinit, so any access to it before this line runs throws
        // UninitializedPropertyAccessException.
        binding = ForecastActivityNewWorkPlanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.majorRecyclerView.adapter = majorAdapter
        binding.majorRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.generalRecyclerView.adapter = generalAdapter
        binding.generalRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.ivMajorAdd.setOnClickListener(this)
        binding.ivGeneralAdd.setOnClickListener(this)
        // The picker's callback writes the chosen string straight into tvDate, which is the date
        // that submit later reads.
        pvCustomTime = initCustomTimePicker(this) { time: String -> binding.tvDate.text = time }
        binding.llDate.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.ivMajorAdd -> {
                // Appends a blank model and redraws the whole list, so the new row appears last
                // with the next plan number.
                majorList.add(MajorWorkPlanModel())
                majorAdapter.notifyDataSetChanged()
            }
            R.id.ivGeneralAdd -> {
                generalList.add(GeneralWorkPlanModel())
                generalAdapter.notifyDataSetChanged()
            }
            R.id.llDate -> pvCustomTime?.show()
            R.id.tvSubmit -> {
                if (canSubmit()) {
                    // The three text fields are read as strings here, before the confirm dialog,
                    // so later edits to them do not change this request.
                    val param = NewPlanParams(
                        binding.tvPlanName.text.toString(),
                        generalList,
                        majorList,
                        binding.etManager.text.toString(),
                        binding.etPhone.text.toString(),
                        binding.tvDate.text.toString()
                    )
                    // addPlan runs only if the user confirms in the dialog.
                    showConfirmDialog(this, "是否确认提交？提交后将无法修改") {
                        mPresenter.addPlan(param)
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast. For example,
     * a blank major entry reports the plan name even when the phone field is also empty. A null or
     * empty detailName fails, but whitespace-only text passes. If every row of a list has been
     * deleted, its loop has nothing to reject.
     */
    private fun canSubmit(): Boolean {
        for (item in majorList) {
            if (item.detailName.isNullOrEmpty()) {
                toastShort("请输入计划名称")
                return false
            }
        }
        for (item in generalList) {
            if (item.detailName.isNullOrEmpty()) {
                toastShort("请输入计划名称")
                return false
            }
        }
        // Reads the live EditText contents; the same whitespace-only rule applies to both contact
        // fields.
        if (binding.etManager.text.isNullOrEmpty()) {
            toastShort("请输入填表人")
            return false
        }
        if (binding.etPhone.text.isNullOrEmpty()) {
            toastShort("请输入联系电话")
            return false
        }
        return true
    }

    override fun onCreateSuccess() {
        showSuccessPrompt("操作成功", true)
        // Posts the creation event on the default bus after the prompt, so subscribers elsewhere
        // can react to the new plan.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_PLAN_CREATE_SUCCESS))
    }
}
