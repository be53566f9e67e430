/*
 * Shows a list of read records handed in through fragment arguments, each row with a name, a read
 * time and a read or unread icon chosen once for the whole page. newInstance packs the list and
 * the flag into a Bundle, and lazy properties read them back on first use. The base class is
 * expected to call initLayout to inflate the binding before initData fills the adapter and picks
 * between the list and the empty mask.
 */
package com.ixlavel.module_internalinfo.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.ixlavel.module_internalinfo.R
import com.ixlavel.module_internalinfo.adapter.ReadRecordAdapter
import com.ixlavel.module_internalinfo.bean.Record
import com.ixlavel.module_internalinfo.databinding.InternalinfoFragmentReadRecordBinding
import com.ixlavel.module_internalinfo.presenter.InternalInfoPresenter

class ReadRecordFragment : WGAFragment<InternalInfoPresenter>() {

    /**
     * Defaults to false when there are no arguments; it applies to every row, so one fragment
     * shows either all read icons or all unread icons.
     */
    val isRead: Boolean by lazy { arguments?.getBoolean(IS_READ) ?: false }
    private val recordList: ArrayList<Record>? by lazy { arguments?.getParcelableArrayList<Record>(
        RECORD_LIST) }
    lateinit var binding: InternalinfoFragmentReadRecordBinding

    /**
     * An anonymous subclass lets row binding read recordList and isRead from the fragment.
     */
    private val adapter: ReadRecordAdapter by lazy {
        object : ReadRecordAdapter(context, R.layout.internalinfo_item_record) {
            override fun convert(holder: ViewHolder?, t: Record?, position: Int) {
                super.convert(holder, t, position)
                // Hides the top connector on the first row and the bottom connector on the last,
                // so lines only join rows; with 3 records, row 0 hides its top, row 2 hides its
                // bottom, and row 1 shows both, while a single record hides both.
                if (position == 0) {
                    holder?.setVisibility(R.id.v_top_line, View.INVISIBLE)
                } else {
                    holder?.setVisibility(R.id.v_top_line, View.VISIBLE)
                }
                if (position == (recordList?.size ?: 0) - 1) {
                    holder?.setVisibility(R.id.v_bottom_line, View.INVISIBLE)
                } else {
                    holder?.setVisibility(R.id.v_bottom_line, View.VISIBLE)
                }
                t?.let {
                    holder?.setText(R.id.tv_name, it.userName)
                    // A null readTime falls back to the fixed not-read label.
                    holder?.setText(R.id.tv_date, it.readTime ?: "未阅读")
                }
                if (isRead) {
                    holder?.setImageResource(R.id.iv_type, R.drawable.internalinfo_has_read)
                } else {
                    holder?.setImageResource(R.id.iv_type, R.drawable.internalinfo_un_read)
                }
            }
        }
    }

    override fun intiLayout() = R.layout.internalinfo_fragment_read_record

    override fun initLayout(): View {
        // binding is lateinit, so initData must not run before this assignment.
        binding = InternalinfoFragmentReadRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(context)
        adapter.setDatas(recordList)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // An empty list hides the RecyclerView and shows the mask's empty view in its place.
        if (recordList?.size == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.maskView.visibility = View.VISIBLE
            binding.maskView.showEmptyDateView()
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.maskView.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    companion object {
        private const val RECORD_LIST = "arg_record_list"
        private const val IS_READ = "arg_is_read"

        /**
         * The argument keys are private, so this factory is the way to supply the list and flag.
         */
        fun newInstance(recordList: ArrayList<Record>, isRead: Boolean): Fragment {
            val fragment = ReadRecordFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_READ, isRead)
            bundle.putParcelableArrayList(RECORD_LIST, recordList)
            fragment.arguments = bundle
            return fragment
        }
    }

}
