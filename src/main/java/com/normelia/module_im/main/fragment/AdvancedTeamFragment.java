/*
 * Shows the user's Advanced-type teams as a single-group contact list and opens a team chat when a
 * team row is tapped. initView must run before initData, which builds the adapter over a contact
 * provider, sets the empty-state mask from a team count, loads the list and registers a
 * team-change observer. Each team update or removal recomputes the empty state and reloads the
 * list. The observer is unregistered in onDestroy.
 */
package com.normelia.module_im.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_im.R;
import com.normelia.module_im.session.SessionHelper;

import java.util.List;

public class AdvancedTeamFragment extends WGAFragment implements AdapterView.OnItemClickListener {

    private ListView lvAdvanceList;
    private MaskView maskView;
    /**
     * The adapter is created in initData, and both onItemClick and the observer use it, so they
     * rely on initData having run.
     */
    private ContactDataAdapter adapter;

    public static AdvancedTeamFragment newInstance() {
        return new AdvancedTeamFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_advanced_team;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        lvAdvanceList = view.findViewById(R.id.lvAdvanceList);
        maskView = view.findViewById(R.id.maskview);
    }

    @Override
    public void initData() {
        AdvancedTeamFragment.GroupStrategy groupStrategy = new AdvancedTeamFragment.GroupStrategy();
        // 高级群类型
        ContactDataProvider provider = new ContactDataProvider(131074);
        // The three hooks do nothing here. onNonDataItems returns null rather than extra items,
        // and the load result and readiness callbacks are ignored because refreshEmptyView drives
        // the empty state.
        adapter = new ContactDataAdapter(getActivity(), groupStrategy, provider) {
            @Override
            protected List<AbsContactItem> onNonDataItems() {
                return null;
            }

            @Override
            protected void onPostLoad(boolean empty, String error, boolean resultOk) {

            }

            @Override
            protected void onPreReady() {

            }
        };
        // Row type -1 maps to LabelHolder and type 2 maps to ContactHolder. This is the same type
        // 2 that GroupStrategy and onItemClick check.
        adapter.addViewHolder(-1, LabelHolder.class);
        adapter.addViewHolder(2, ContactHolder.class);
        lvAdvanceList.setAdapter(adapter);
        //设置各列表子项的单击事件响应
        lvAdvanceList.setOnItemClickListener(this);
        lvAdvanceList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // The empty state comes from the count of Advanced teams and is set here and again on
        // every observer reload below.
        refreshEmptyView();

        adapter.load(true);
        registerTeamUpdateObserver(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same observer instance that initData registered, so team changes stop
        // reaching this fragment once it is destroyed.
        registerTeamUpdateObserver(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight to an adapter item. Only type-2 rows are cast to ContactItem,
        // so tapping a label row does nothing.
        AbsContactItem item = (AbsContactItem) adapter.getItem(position);
        if (item.getItemType() == 2) {
            // 点击群图标进入群聊界面
            SessionHelper.startTeamSession(getActivity(), ((ContactItem) item).getContact().getContactId());
        }
    }

    /**
     * 高级群列表分组策略.
     */
    private static class GroupStrategy extends ContactGroupStrategy {

        /**
         * Declares a single group keyed "?" with order 0 and an empty title, which every team row
         * joins.
         */
        GroupStrategy() {
            add("?", 0, "");
        }

        @Override
        public String belongs(AbsContactItem item) {
            // Items of type 2 go into the "?" group. Every other type returns null and is given no
            // group here.
            if (item.getItemType() == 2) {
                return "?";
            } else {
                return null;
            }
        }
    }

    /**
     * 注册群信息更新监听
     */
    private void registerTeamUpdateObserver(boolean register) {
        // The flag chooses between registering (true) and unregistering (false) the one shared
        // observer field.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    private void refreshEmptyView() {
        // A blocking count of Advanced teams decides the empty state. Zero shows the mask with a
        // no-teams message and hides the list, and any other count does the reverse.
        boolean isEmpty = NIMClient.getService(TeamService.class)
                .queryTeamCountByTypeBlock(TeamTypeEnum.Advanced) == 0 ;
        if (isEmpty){
            maskView.setVisibility(View.VISIBLE);
            lvAdvanceList.setVisibility(View.GONE);
            maskView.showEmptyDateView("您还没有群");
        }else {
            maskView.setVisibility(View.GONE);
            lvAdvanceList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * As a field initializer, the observer exists before initData registers it. Both callbacks
     * ignore their arguments, redo the full empty check and reload the whole list.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            refreshEmptyView();
            adapter.load(true);
        }

        @Override
        public void onRemoveTeam(Team team) {
            refreshEmptyView();
            adapter.load(true);
        }
    };

}
