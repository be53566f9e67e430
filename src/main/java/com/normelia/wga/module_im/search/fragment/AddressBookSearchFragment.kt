/*
 * Shows the address-book tab of the global search. It receives MainEvent on the main thread, and
 * an IM_SEARCH event passes its text to IMPresenter.doSearch. The presenter reports back through
 * the IContactListView callback showContactList, which either fills the list or shows an empty
 * view. Tapping a row opens SelectUserActivity for a department that has children, or the user
 * profile for an entry without children.
 */
package com.normelia.wga.module_im.search.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.activity.SelectUserActivity
import com.normelia.wga.module_im.adapter.ContactListAdapter
import com.normelia.wga.module_im.databinding.ImFragmentAddressBookSearchBinding
import com.normelia.wga.module_im.presenter.IMPresenter
import com.normelia.wga.module_im.utils.IMUtils
import com.normelia.wga.module_im.view.interfaces.IContactListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressBookSearchFragment : WGAFragment<IMPresenter>(), IContactListView {

    lateinit var binding: ImFragmentAddressBookSearchBinding

    /**
     * Lazy, so the adapter is built on first use, when the fragment has a context. Each row shows
     * the name, or an empty string when it is null, and shows llNextLevel only for entries with
     * children.
     */
    val adapter : ContactListAdapter by lazy {
        object :ContactListAdapter(context, R.layout.im_contact_list_item){
            override fun convert(holder: ViewHolder?, t: ContactsDeptUser?, position: Int) {
                super.convert(holder, t, position)
                holder?.setText(R.id.tvName,t?.name?:"")
                if (t != null) {
                    if(t.hasChildren){
                        holder?.setVisibility(R.id.llNextLevel,View.VISIBLE)
                    }else{
                        holder?.setVisibility(R.id.llNextLevel,View.GONE)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }


    override fun initLayout(): View {
        binding = ImFragmentAddressBookSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The view comes from the binding in initLayout, not from a layout id.
     */
    override fun intiLayout(): Int = 0

    override fun initData() {
        // The presenter gets this fragment as its view, which is how doSearch results reach
        // showContactList.
        mPresenter = IMPresenter(this)
    }

    /**
     * Opts in to EventBus registration, which onMainThreadEvent relies on to receive search
     * events.
     */
    override fun useEventBus(): Boolean =true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var layoutManager =LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =layoutManager

        adapter.setOnItemClickListener(object : OnItemClickListener{

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                // The position indexes adapter.datas, the list that showContactList fills.
                var data =adapter.datas[position] as ContactsDeptUser
                if (data.hasChildren) {
                    // A department with children opens SelectUserActivity with select type 1, the
                    // department id and name, and the jump-to-user-info flag set.
                    val intent = Intent(context, SelectUserActivity::class.java)
                        .apply {
                            putExtra("key_select_type", 1)
                            putExtra("key_dept_id", data.getDeptId())
                            putExtra("key_dept_name", data.getName())
                            putExtra("key_is_jump_2_user_info", true)
                        }
                    ActivityUtils.startActivity(intent)
                } else {
                    // An entry without children goes to the profile, identified by accid and
                    // userGuid.
                    checkUserIsExit(data)
                }
            }

            override fun onItemLongClick(view: View?, holder: ViewHolder?, position: Int): Boolean {
               return false
            }

        })
    }

    // 跳转到用户资料页
    private fun checkUserIsExit(contactsDeptUser: ContactsDeptUser) {
        IMUtils.jump2UserProfile(
            requireContext(),
            contactsDeptUser.accid,
            contactsDeptUser.userGuid
        )
    }

    companion object {

        fun newInstance(): Fragment {
            return AddressBookSearchFragment()
        }
    }

    /**
     * Events with any other code are ignored; value is cast to String, matching the trimmed text
     * that the search activity posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        if (mainEvent.code == MainEvent.IM_SEARCH) {
            mPresenter.doSearch(mainEvent.value as String)
        }
    }

    override fun showContactList(contactsDeptUsers: MutableList<ContactsDeptUser>?) {
        // Clearing first means the rows from an earlier search are never kept, including when the
        // new result is empty.
        adapter.datas.clear()
        // A null list and an empty list are treated the same: a search with zero matches hides the
        // list, and INVISIBLE keeps its layout space while the empty-data mask is shown.
        if (contactsDeptUsers == null || contactsDeptUsers.size <= 0) {
            binding.recyclerView.visibility = View.INVISIBLE
            binding.maskView.visibility = View.VISIBLE
            binding.maskView.showEmptyDateView()
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.maskView.visibility = View.INVISIBLE
            // notifyDataSetChanged redraws every row after the new items are added.
            adapter.addAll(contactsDeptUsers)
            adapter.notifyDataSetChanged()
        }

    }
}
