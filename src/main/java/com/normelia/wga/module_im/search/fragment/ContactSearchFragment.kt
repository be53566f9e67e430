/*
 * Shows contact search results for friends and teams and opens a chat when one is tapped.
 * onViewCreated builds a ContactDataAdapter grouped by SearchGroupStrategy and registers holders
 * by item type; a data set observer then swaps the list and the mask view depending on whether
 * results exist. Search text arrives as an IM_SEARCH MainEvent on the main thread and goes to
 * adapter.query, so the adapter must already be built by onViewCreated when such an event is
 * handled.
 */
package com.normelia.wga.module_im.search.fragment

import android.content.Context
import android.database.DataSetObserver
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.config.AppCache
import com.normelia.wga.module_im.cache.provider.ContactDataProvider
import com.normelia.wga.module_im.databinding.ImFragmentContactSearchBinding
import com.normelia.wga.module_im.normal.contact.adapter.AbsContactItem
import com.normelia.wga.module_im.normal.contact.adapter.ContactDataAdapter
import com.normelia.wga.module_im.normal.contact.adapter.ContactGroupStrategy
import com.normelia.wga.module_im.normal.contact.adapter.ContactItem
import com.normelia.wga.module_im.normal.contact.adapter.IContactDataProvider
import com.normelia.wga.module_im.normal.contact.viewholder.ContactHolder
import com.normelia.wga.module_im.normal.contact.viewholder.LabelHolder
import com.normelia.wga.module_im.presenter.IMPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactSearchFragment : WGAFragment<IMPresenter>(), AdapterView.OnItemClickListener {
  companion object {
    fun newInstance(): Fragment {
      return ContactSearchFragment()
    }
    /**
     * Groups results for the adapter: the init block registers the "?" entry and the TEAM and
     * FRIEND keys, each with a number and a display label, and belongs() picks one of these keys
     * for each item.
     */
    class SearchGroupStrategy : ContactGroupStrategy() {
      companion object {
        const val GROUP_TEAM = "TEAM"
        const val GROUP_FRIEND = "FRIEND"
      }

      init {
        add("?", 0, "")
        add(GROUP_TEAM, 1, "群组")
        add(GROUP_FRIEND, 2, "好友")
      }

      // item type 1 is a friend, item type 2 is a team
      override fun belongs(item: AbsContactItem?): String {
        // Any other item type, or a null item, gets an empty key.
        return when (item?.itemType) {
          1 -> GROUP_FRIEND
          2 -> GROUP_TEAM
          else -> ""
        }
      }
    }
  }

  lateinit var binding: ImFragmentContactSearchBinding
  override fun intiLayout(): Int = 0

  override fun initData() {}

  override fun initLayout(): View {
    binding = ImFragmentContactSearchBinding.inflate(layoutInflater)
    return binding.root
  }

  lateinit var adapter: ContactDataAdapter
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val strategy = SearchGroupStrategy()
    val provider: IContactDataProvider = ContactDataProvider(1, 2)
    adapter = ContactDataAdapter(context, strategy, provider)
    // View types must match item types: -1 rows are drawn by LabelHolder, while the friend (1) and
    // team (2) types share ContactHolder.
    adapter.addViewHolder(-1, LabelHolder::class.java)
    adapter.addViewHolder(1, ContactHolder::class.java)
    adapter.addViewHolder(2, ContactHolder::class.java)
    // Runs after each adapter data change, such as a query result, so an empty result hides the
    // list behind the mask view and any result reverses that.
    adapter.registerDataSetObserver(object : DataSetObserver() {
      override fun onChanged() {
        super.onChanged()
        if (this@ContactSearchFragment.adapter == null || this@ContactSearchFragment.adapter.isEmpty) {
          binding.searchResultList.visibility = View.INVISIBLE
          binding.maskView.visibility = View.VISIBLE
        } else {
          binding.searchResultList.visibility = View.VISIBLE
          binding.maskView.visibility = View.INVISIBLE
        }
      }
    })
    binding.searchResultList.adapter = adapter
    binding.searchResultList.onItemClickListener = this
    // Any change in scroll state, such as the user starting to drag, hides the keyboard so it does
    // not cover the results.
    binding.searchResultList.setOnScrollListener(object : AbsListView.OnScrollListener {
      override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        showKeyboard(false)
      }

      override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
    })
  }

  /**
   * With isShow true, a forced toggle is used when no view has focus, because showSoftInput needs
   * a target view; otherwise the focused view gets the keyboard. With false, the keyboard is
   * hidden through the focused view's window token, and only when a view has focus.
   */
  fun showKeyboard(isShow: Boolean) {
    val imm = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    isShow.let {
      if (isShow) {
        if (this.activity?.currentFocus == null) {
          imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
          imm.showSoftInput(this.activity?.currentFocus ?: null, 0)
        }
      } else {
        if (this.activity?.currentFocus != null) { //隐藏键盘
          imm.hideSoftInputFromWindow(this.activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
      }
    }
  }

  override fun initView(savedInstanceState: Bundle?, rootView: View) {

  }

  override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // The row is cast to AbsContactItem and, for types 1 and 2, to ContactItem; its contactId is
    // sent as chat_account_id to the p2p or team chat page through XKitRouter with the application
    // context. Other types, such as -1 label rows, do nothing on click.
    val item: AbsContactItem = adapter.getItem(position) as AbsContactItem
    when (item.itemType) {
      1 -> {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
            .withParam("chat_account_id", (item as ContactItem).contact.contactId)
            .withContext(AppCache.getContext())
            .navigate()
      }
      2 -> {
        XKitRouter.withKey("imkit://chat/teamChat.page")
            .withParam("chat_account_id", (item as ContactItem).contact.contactId)
            .withContext(AppCache.getContext())
            .navigate()
      }

    }
  }

  override fun useEventBus(): Boolean = true

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMainThreadEvent(mainEvent: MainEvent<*>) {
    when (mainEvent.code) {
      MainEvent.IM_SEARCH -> {
        val content = mainEvent.value as String
        adapter.query(content)
      }
    }
  }
}
