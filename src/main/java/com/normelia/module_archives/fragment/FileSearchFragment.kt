/*
 * Search form with a keyword field and a year field filled from a picker; tapping search opens
 * FileSearchActivity with both values. The fragment is registered as the click listener for
 * tvSearch and llDate, so both clicks arrive in onWidgetClick through the base class. The picker
 * is built lazily the first time llDate is tapped.
 */
package com.normelia.module_archives.fragment

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_archives.R
import com.normelia.module_archives.activity.FileSearchActivity
import com.normelia.module_archives.databinding.ArchivesFragmentFileSearchBinding
import com.normelia.module_archives.presenter.ArchivesPresenter
import com.normelia.module_special_session.activity.initCustomTimePicker

class FileSearchFragment : WGAFragment<ArchivesPresenter>() {
    companion object {
        @JvmStatic
        fun newInstance() = FileSearchFragment()
    }
    lateinit var binding: ArchivesFragmentFileSearchBinding

    override fun intiLayout(): Int {
        return R.layout.archives_fragment_file_search
    }

    override fun initLayout(): View {
        binding = ArchivesFragmentFileSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSearch.setOnClickListener(this)
        binding.llDate.setOnClickListener(this)
    }

    /**
     * Of the six flags, only the first is true, and the pattern is yyyy; the picked text is
     * written into etDate. The lazy value is cached, so if activity is null on first access it
     * stays null and later date taps do nothing.
     */
    val timePickerView:TimePickerView?by lazy{
        activity?.let {
            activity!!.initCustomTimePicker(booleanArrayOf(true, false, false, false, false, false), "yyyy") {
                binding.etDate.setText(it)
            }
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when(view?.id){
            R.id.tvSearch->{
                context?.let {
                    context?.let {
                        // A blank year is sent as 0; otherwise the year text is parsed to an Int.
                        // The keyword is passed as typed, including empty.
                        FileSearchActivity.start(it, binding.etKeyword.text.toString(),
                                if (binding.etDate.text.isNullOrEmpty()) 0 else binding.etDate.text.toString().toInt())
                    }
                }
            }
            R.id.llDate->{
                timePickerView?.show()
            }
        }
    }
}
