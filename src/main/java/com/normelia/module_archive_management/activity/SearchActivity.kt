/*
 * Collects search filters: a date range from two date pickers, two radio groups mapped to integer
 * codes, and a keyword. Pressing search posts them as one SearchModel inside an ARCHIVE_MGT_SEARCH
 * event on the default EventBus and closes the screen, so the results reach whichever subscriber
 * handles that code. The entry tag from the intent is passed back inside the model, and it also
 * hides the first radio block for the archive entry.
 */
package com.normelia.module_archive_management.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.activity.initCustomTimePicker
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.databinding.ArchiveMgtActivitySearchBinding
import com.normelia.module_archive_management.model.SearchModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * Describe: 搜索
 */
class SearchActivity : WGAActivity<ArchiveManagementPresenter>() {

    companion object {
        const val FROM = "arg_from" // 入口标志，如archive（归档管理）

        fun start(context: Activity, from: String) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ArchiveMgtActivitySearchBinding

    /**
     * Both pickers share this lower bound, so neither can select a day before it.
     */
    val startTime by lazy {
        // 起始日期 2022-01-01
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(2022, 0, 1)
        startDate
    }

    /**
     * Built lazily on first tap. The first three flags are on and the last three off, which
     * together with the yyyy-MM-dd pattern gives a date-only picker whose text goes to
     * tvStartTime.
     */
    val startTimePicker: TimePickerView by lazy {
        initCustomTimePicker(
            type = booleanArrayOf(true, true, true, false, false, false),
            pattern = "yyyy-MM-dd",
            startTime = startTime
        ) {
            binding.tvStartTime.text = it
        }
    }

    /**
     * Same date-only setup, but it writes into tvEndTime.
     */
    val endTimePicker: TimePickerView by lazy {
        initCustomTimePicker(
            type = booleanArrayOf(true, true, true, false, false, false),
            pattern = "yyyy-MM-dd",
            startTime = startTime
        ) {
            binding.tvEndTime.text = it
        }
    }

    /**
     * This is empty when no entry tag was passed, which leaves the radio block visible.
     */
    val searchFrom by lazy {
        intent.getStringExtra(FROM) ?: ""
    }

    override fun intiLayout(): Int {
        return R.layout.archive_mgt_activity_search
    }

    override fun initLayout(): View {
        binding = ArchiveMgtActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        title = "搜索"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llRadio.visibility = if (searchFrom == "archive") View.GONE else View.VISIBLE

        binding.llStartTime.setOnClickListener(this)
        binding.llEndTime.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.llStartTime -> {
                startTimePicker.show()
            }
            R.id.llEndTime -> {
                endTimePicker.show()
            }
            // Resets both dates to empty and unchecks radioGroup, so a following search sends
            // empty date strings.
            R.id.tvClear -> {
                binding.tvStartTime.text = ""
                binding.tvEndTime.text = ""
                binding.radioGroup.clearCheck()
            }
            R.id.tvSearch -> {
                EventBus.getDefault().post(
                    MainEvent(
                        MainEvent.ARCHIVE_MGT_SEARCH,
                        SearchModel(
                            searchFrom,
                            binding.tvStartTime.text.toString(),
                            binding.tvEndTime.text.toString(),
                            when {
                                // The codes don't follow button order: rb1 gives 2, rb2 gives 1,
                                // rb3 gives 3, and nothing checked gives 0.
                                binding.rb1.isChecked -> 2
                                binding.rb2.isChecked -> 1
                                binding.rb3.isChecked -> 3
                                else -> 0
                            },
                            when {
                                // In this group, nothing checked and rbType1 both give 0, so a
                                // receiver can't tell them apart.
                                binding.rbType1.isChecked -> 0
                                binding.rbType2.isChecked -> 1
                                binding.rbType3.isChecked -> 2
                                else -> 0
                            },
                            binding.etSearch.text.toString()
                        )
                    )
                )
                // Closes right after posting, returning to the screen that opened search.
                finish()
            }
            else -> {}
        }
    }

}
