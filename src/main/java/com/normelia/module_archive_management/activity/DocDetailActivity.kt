/*
 * Shows one document's details across three pager tabs, built only after a chain of replies.
 * initData asks ArchiveManagementPresenter for the detail. onGetDetail stores it and asks
 * WorkPresenter for the document info. getDocInfo then requests the interface config for the
 * current user's department, and onGetConfigSuccess builds the three fragments and links the pager
 * and the segment control in both directions. A DocDetailFragment that calls startStorageWithCheck
 * is kept, so it gets the storage-permission callback and any activity results.
 */
package com.normelia.module_archive_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.work.entity.DocInfo
import com.normelia.module.work.entity.InterfaceConfigInfo
import com.normelia.module.work.fragment.DocFlowLogFragment
import com.normelia.module.work.fragment.DocQYFragment
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IDocInfoView
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.databinding.ArchiveMgtActivityDocDetailBinding
import com.normelia.module_archive_management.fragment.DocDetailFragment
import com.normelia.module_archive_management.model.DocModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.IDetailView
import java.io.Serializable

class DocDetailActivity : WGAActivity<ArchiveManagementPresenter>(),
    ViewPager.OnPageChangeListener,
    IDetailView, IDocInfoView {

    companion object {
        const val ID = "Id"
        const val DOC_TYPE = "DocType"
        const val IS_DETAIL = "arg_is_detail"
        const val SHOW_NOT_FILE = "arg_show_not_file"
        /**
         * Both Boolean extras are stored as nullable Serializable values; ChooseFileActivity
         * passes isDetail as true. This class does not read either extra itself.
         */
        fun start(context: Context, id: String, docType: Int, isDetail: Boolean? = false, isShowNotFile: Boolean? = true) {
            context.startActivity(Intent(context, DocDetailActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(DOC_TYPE, docType)
                putExtra(IS_DETAIL, isDetail as Serializable?)
                putExtra(SHOW_NOT_FILE, isShowNotFile as Serializable?)
            })
        }
    }

    lateinit var binding: ArchiveMgtActivityDocDetailBinding
    var fragment: DocDetailFragment? = null

    val id: String by lazy { intent.getStringExtra(ID) ?: "" }
    /**
     * If the extra is missing, docType is 0.
     */
    val docType by lazy { intent.getIntExtra(DOC_TYPE, 0) }
    val workPresenter by lazy { WorkPresenter(this) }

    override fun initData() {
        mPresenter = ArchiveManagementPresenter(this)
        mPresenter.getDocDetail(id, docType)
    }

    override fun intiLayout() = R.layout.archive_mgt_activity_doc_detail

    override fun initLayout(): View {
        binding = ArchiveMgtActivityDocDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    var docModel: DocModel? = null

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        binding.segmentDocInfo.setSelectedIndex(position)
    }

    override fun onGetDetail(model: DocModel?) {
        docModel = model
        // docModel has to be stored before the fragments are built, because the detail tab and the
        // flow-log title both read it.
        workPresenter.getDocInfo(id, docType)
    }

    /**
     * Slots are, in order, detail, flow log and sign-off; the pager position and the segment index
     * use the same order.
     */
    private val mFragments = arrayOfNulls<Fragment>(3)

    override fun getDocInfo(docInfo: DocInfo?) {
        workPresenter.getInterfaceConfig(ConfigUtils.getUser().deptId, docInfo)
    }

    override fun onGetConfigSuccess(interfaceConfigInfo: InterfaceConfigInfo?, docInfo: DocInfo?) {
        // If either value is null, no fragments are built and the pager has no adapter.
        interfaceConfigInfo ?: return
        docInfo ?: return
        val defaultShowSign = interfaceConfigInfo.isDefaultShowSign

        mFragments[0] = DocDetailFragment.newInstance(docModel)

        mFragments[1] = DocFlowLogFragment.newInstance(
            docInfo.logs, docInfo.nowStep, docModel?.title ?: "", docInfo.nowAppName
        )
        mFragments[2] = DocQYFragment.newInstance(
            docInfo.ff,
            defaultShowSign
        )
        // Setting the limit to the page count keeps all three pages alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.offscreenPageLimit = mFragments.size
        binding.viewPager.adapter =
            CommPagerAdapter<Fragment>(supportFragmentManager, *mFragments)
        // The pager updates the segment through onPageSelected, and the segment listener below
        // updates the pager, which keeps the two in step.
        binding.viewPager.addOnPageChangeListener(this)
        binding.segmentDocInfo.setOnSegmentChangedListener { index ->
            binding.viewPager.currentItem = index
        }
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun refreshView() {

    }

    /**
     * The fragment is kept so that onStoragePermit and onActivityResult can forward to it later.
     */
    fun startStorageWithCheck(fragment: DocDetailFragment) {
        this.fragment = fragment
        startStorageWithCheck()
    }

    override fun onStoragePermit() {
        super.onStoragePermit()
        // The callback is forwarded only while the kept fragment is still among the fragments of
        // this activity's fragment manager.
        fragment?.run {
            supportFragmentManager.fragments.forEach { fragmentItem: Fragment? ->
                if (fragmentItem == fragment) {
                    fragment?.onStoragePermit()
                }
            }
        }
    }

    /**
     * Delivers the result depth-first: first to the fragment, then recursively to each non-null
     * child fragment of its child manager.
     */
    private fun handleResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        fragment.onActivityResult(requestCode, resultCode, data)
        val childFragments: List<Fragment?>? = fragment.getChildFragmentManager().getFragments()
        if (childFragments != null) {
            for (childFragment in childFragments) {
                if (childFragment != null) {
                    handleResult(childFragment, requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment kept by startStorageWithCheck, and its children, receive results; if
        // none was kept, nothing is forwarded.
        fragment?.let {
            handleResult(it, requestCode, resultCode, data)
        }
    }
}
