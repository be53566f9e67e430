/*
 * Shows the files linked to one record and lets the user share a file to a contact or a team by
 * long-pressing it. Start it through start with the record id. initData asks the presenter for
 * that id's attachments, and getAttachList, the IAttachView callback, turns each AttachBean into a
 * BaseAttach for an AttachListFragment. A long press stores the chosen attachment in mBaseAttach
 * and opens a two-item dialog. Each item opens a selector activity for a result, and
 * onActivityResult sends mBaseAttach through IMUtils to whoever was picked.
 */
package com.normelia.module_search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.fragment.AttachListFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_search.R
import com.normelia.module_search.bean.AttachBean
import com.normelia.module_search.databinding.SearchActivityAttachBinding
import com.normelia.module_search.presenter.SearchPresenter
import com.normelia.module_search.view.IAttachView
import com.normelia.wga.module_im.activity.ContactSelectActivity
import com.normelia.wga.module_im.activity.ContactSelectActivity.ContactSelectType
import com.normelia.wga.module_im.activity.ContactSelectActivity.Option
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity
import com.normelia.wga.module_im.utils.IMUtils
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog

class AttachActivity : WGAActivity<SearchPresenter>(), IAttachView,
    AttachListFragment.OnAttachClickListener {

    lateinit var binding: SearchActivityAttachBinding

    /**
     * Read once, on first access, from the launching intent; it falls back to an empty string when
     * the extra is missing or null.
     */
    val id: String by lazy {
        intent.getStringExtra(ARG_ID) ?: ""
    }

    companion object {
        private const val ARG_ID = "arg_id"
        /**
         * Request codes that onActivityResult uses to tell the two selectors apart: 2 for the team
         * picker in ContactSelectActivity and 1 for the member picker in TeamMemberSelectActivity.
         */
        private const val REQUEST_CODE_NORMAL = 2
        private const val REQUEST_CODE_ADVANCED = 1
        /**
         * Bundle key under which mBaseAttach outlives activity recreation.
         */
        private const val STATE_ATTACH = "state_base_attach"
        /**
         * The id may be null, and the id property then reads it as an empty string.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, AttachActivity::class.java)
            intent.putExtra(ARG_ID, id)
            context.startActivity(intent)
        }
    }

    override fun intiLayout(): Int {
        return R.layout.search_activity_attach
    }

    /**
     * Inflates the view binding, whose root becomes the content view.
     */
    override fun initLayout(): View? {
        binding = SearchActivityAttachBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The presenter is created here, before the request, because getAttachContentsByNo is called
     * on it straight away.
     */
    override fun initData() {
        setTitle("关联文件")
        mPresenter = SearchPresenter(this)
        mPresenter.getAttachContentsByNo(id)
    }

    override fun getAttachList(list: List<AttachBean>?) {
        initAttach(list as MutableList<AttachBean>?)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun initAttach(list: MutableList<AttachBean>?) {
        // A null or empty list adds no fragment, so the attachment container stays empty.
        if (null != list && list.isNotEmpty()) {
            val attachFragment =
                AttachListFragment.newInstance(getBaseAttaches(list), "OnlineOA")
            attachFragment.setClickListener(this)
            // replace swaps out any fragment already in llAttachment rather than stacking a second
            // list, and commitAllowingStateLoss still commits when the result arrives after the
            // state has been saved.
            supportFragmentManager.beginTransaction().replace(R.id.llAttachment, attachFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Attach转BaseAttach
     */
    private fun getBaseAttaches(list: List<AttachBean>): List<BaseAttach?> {
        // Maps every AttachBean to a BaseAttach in the same order, so list positions line up.
        val result: MutableList<BaseAttach> = ArrayList()
        for (item in list) {
            val attach = BaseAttach()
            attach.setName(item.fileName)
            attach.setGuid(item.id)
            // Builds the download URL by dropping one leading slash before appending the path to
            // the host, e.g. "/files/a.pdf" gives HOST_OA_API + "files/a.pdf", while "files/a.pdf"
            // is appended as is.
            attach.setUrl(HostAddress.HOST_OA_API + if (item.filePath != null) if (item.filePath
                    .startsWith("/")
            ) item.filePath.substring(1, item.filePath.length) else item.filePath else item.filePath
            )
            // The relative path keeps the raw filePath, leading slash included.
            attach.setRelPath(item.filePath)
            attach.setSize(item.fileLength.toLong())
            result.add(attach)
        }
        return result
    }


    override fun onItemClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ) {

    }

    /**
     * The attachment chosen by the last long press; it must be set before a selector result is
     * handled, because onActivityResult sends it.
     */
    private lateinit var mBaseAttach: BaseAttach

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when nothing was long-pressed, since reading an unset lateinit throws.
        if (::mBaseAttach.isInitialized) {
            outState.putSerializable(STATE_ATTACH, mBaseAttach)
        }
    }

    /**
     * Puts back the saved attachment so a selector result can still be sent after the activity is
     * recreated.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        (savedInstanceState.getSerializable(STATE_ATTACH) as? BaseAttach)?.let {
            mBaseAttach = it
        }
    }

    override fun onItemLongClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ): Boolean {
        if (null != baseAttach) {
            // Stored before the dialog opens so that the later selector result knows which file to
            // send.
            mBaseAttach = baseAttach
            showShareDialog()
        }
        return false
    }

    /**
     * The dialog can be dismissed by back or by an outside touch, and nothing is then selected.
     */
    private fun showShareDialog() {
        val alertDialog = CustomAlertDialog(mActivity)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.addItem(
            getString(R.string.share_to_person)
        ) { startContactSelect(ContactSelectType.BUDDY) }
        alertDialog.addItem(getString(R.string.share_to_team)) {
            startContactSelect(
                ContactSelectType.TEAM
            )
        }
        alertDialog.show()
    }


    /**
     * A null type or any type other than BUDDY or TEAM does nothing.
     */
    private fun startContactSelect(contactSelectType: ContactSelectType?) {
        if (contactSelectType == ContactSelectType.BUDDY) {
            doSelectBuddy()
        } else if (contactSelectType == ContactSelectType.TEAM) {
            doSelectTeam(contactSelectType)
        }
    }

    /**
     * Allows exactly one team to be picked, so the result list is expected to hold at most one id.
     */
    private fun doSelectTeam(contactSelectType: ContactSelectType) {
        val option = Option()
        option.title = "选择转发的群"
        option.type = contactSelectType
        option.multi = false
        option.maxSelectNum = 1

        val intent = Intent()
        intent.putExtra("EXTRA_DATA", option)
        intent.setClass(mActivity, ContactSelectActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_NORMAL)
    }

    private fun doSelectBuddy() {
        val intent = Intent(this, TeamMemberSelectActivity::class.java)
        // Tells the member picker which action it was opened for.
        intent.putExtra("key_action", "key_create_team")
        startActivityForResult(intent, REQUEST_CODE_ADVANCED)
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed selections send nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADVANCED) {
                // The whole member list is passed with the flag set to true, and a missing extra
                // passes null.
                val members = data?.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA")
                IMUtils.sendMessage(members, true, mBaseAttach, ConfigUtils.getModule("Interinfo"))
            } else if (requestCode == REQUEST_CODE_NORMAL) {
                val team = data?.getStringArrayListExtra("RESULT_DATA")
                // Only the first returned team id is used, and a null or empty result sends
                // nothing.
                if (team != null && team.isNotEmpty()) {
                    val tid = team[0]
                    IMUtils.sendMessage(tid, false, mBaseAttach, ConfigUtils.getModule("Interinfo"))
                }
            }
        }
    }

}
