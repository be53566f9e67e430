/*
 * Builds the work module's four-column "more" menu, in which each tile opens a document list
 * screen. setDocTypeItem fills a shared tile list from the user's department, admin flags and
 * CmpUserUtil checks, then creates the adapter. initData then sends three presenter requests.
 * Their callbacks (isShowSuzhouDocMenu, getUserAppInfo, onGetConfigSuccess) insert more tiles into
 * the same list and refresh the adapter. A tap is routed by comparing the tile's label with string
 * resources. Most routes record a code through WorkData.setDocItem and then start the matching
 * activity.
 */
package com.normelia.module.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.activity.BackLogActivity;
import com.normelia.module.work.activity.DeptSendDocActivity;
import com.normelia.module.work.activity.DirectorBackActivity;
import com.normelia.module.work.activity.DirectorFileActivity;
import com.normelia.module.work.activity.FairCompetitionActivity;
import com.normelia.module.work.activity.FavoriteActivity;
import com.normelia.module.work.activity.HaveDoneActivity;
import com.normelia.module.work.activity.HaveReadActivity;
import com.normelia.module.work.activity.HaveSentDocActivity;
import com.normelia.module.work.activity.HaveSentInfoActivity;
import com.normelia.module.work.activity.MySignActivity;
import com.normelia.module.work.activity.NoticeActivity;
import com.normelia.module.work.activity.OriginalActivity;
import com.normelia.module.work.activity.PostTrackingActivity;
import com.normelia.module.work.activity.ReceivedDocActivity;
import com.normelia.module.work.activity.ReceivedInfoActivity;
import com.normelia.module.work.activity.SFQDocActivity;
import com.normelia.module.work.activity.SaveTodoActivity;
import com.normelia.module.work.activity.SignFileActivity;
import com.normelia.module.work.activity.SignOpinionsActivity;
import com.normelia.module.work.activity.SignedActivity;
import com.normelia.module.work.activity.SuzhouDocumentActivity;
import com.normelia.module.work.activity.SuzhouMeetingActivity;
import com.normelia.module.work.activity.UnReadActivity;
import com.normelia.module.work.constant.WorkData;
import com.normelia.module.work.constant.WorkEnum;
import com.normelia.module.work.entity.DocInfo;
import com.normelia.module.work.entity.DocTypeItemBean;
import com.normelia.module.work.entity.FullUser;
import com.normelia.module.work.entity.InterfaceConfigInfo;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.util.CmpUserUtil;
import com.normelia.module.work.view.IDocInfoView;
import com.normelia.module.work.view.IMoreView;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends WGAFragment<WorkPresenter> implements IMoreView, IDocInfoView {
    private RecyclerView rcvDoc;
    /**
     * Created in setDocTypeItem and used by every presenter callback to redraw after it changes
     * list.
     */
    private CommAdapter<DocTypeItemBean> mAdapter;
    private boolean isPrepared;

    public MoreFragment() {
    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_more;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        isPrepared = true;
        rcvDoc = rootView.findViewById(R.id.rcvDoc);

        // The presenter is created here, so initView must have run before initData sends its
        // requests.
        mPresenter = new WorkPresenter(this);
    }

    @Override
    public void initData() {
        // Must come first: the callbacks of the three requests insert into list by position and
        // call mAdapter.notifyDataSetChanged, so both must already be set up.
        setDocTypeItem();
        mPresenter.isShowSuzhouDocMenu();
        mPresenter.getUserAppInfo();
        // Asks for the interface config of the user's department, with null as the second
        // argument; the answer arrives in onGetConfigSuccess.
        mPresenter.getInterfaceConfig(ConfigUtils.getUser().getDeptId(), null);
    }

    /**
     * The list order is the display order, filled left to right and then down across four columns.
     * Callbacks insert at positions taken from the list's current size, so the final order depends
     * on which response arrives first.
     */
    private List<DocTypeItemBean> list = new ArrayList<>();

    /**
     * Appends tiles without clearing list first, so each call adds a full new set. Base tiles come
     * in a fixed order, with the conditional ones slotted between them.
     */
    private void setDocTypeItem() {
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_dbwj, R.color.bg_orange,
                getString(R.string.work_text_doc_backlog)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_ybwj, R.color.bg_orange,
                getString(R.string.work_text_doc_have_done)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_dywj, R.color.bg_orange,
                getString(R.string.work_text_doc_wait_read)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_yywj, R.color.bg_green,
                getString(R.string.work_text_doc_read)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_wdqb, R.color.transparent,
                getString(R.string.work_text_doc_my_sign)));

        // The notice tile is added only for users whose department id is one of these two values.
        if (ConfigUtils.getUser().getDeptId() == 339 || ConfigUtils.getUser().getDeptId() == 11914) {
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_swtz, R.color.transparent,
                    getString(R.string.work_text_doc_notice)));
        }

        list.add(new DocTypeItemBean(R.drawable.work_more_icon_yfgw, R.color.bg_orange,
                getString(R.string.work_text_doc_send)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_yfxx, R.color.bg_blue,
                getString(R.string.work_text_message_send)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_scj, R.color.bg_blue,
                getString(R.string.work_text_doc_collection)));
        // Three tiles are gated on getIntIsAdmin() > 0. This is a different check from the
        // isAdmin() used for the director-back tile below.
        if (ConfigUtils.getUser().getIntIsAdmin() > 0) {
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_ds, R.color.bg_blue,
                    getString(R.string.work_text_to_be_signed)));
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_sp, R.color.bg_blue,
                    getString(R.string.work_text_approvaling)));
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_sign_opinion, R.color.bg_blue,
                    getString(R.string.work_text_sign_read_opinions)));
        }
        // The latest-files and supervision tiles depend on CmpUserUtil checks that take no user
        // argument.
        if (CmpUserUtil.Companion.isLatestDocument()) {
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_zxwj, R.color.bg_blue,
                    getString(R.string.work_text_latest_files)));
        }
        if (CmpUserUtil.Companion.isOfficialSupervision()) {
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_db, R.color.bg_green,
                    getString(R.string.work_text_documents_supervisor)));
        }
        // Post tracking is always added. It is the last tile unless one of the three conditional
        // tiles below follows it. Whichever tile is last when a callback runs is the one those
        // later insertions go in front of.
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_fwzz, R.color.bg_green,
                getString(R.string.work_text_post_tracking)));


        //局长退文
        if (ConfigUtils.getUser().isAdmin()
                && (ConfigUtils.getUser().getDeptId() == 339 ||
                ConfigUtils.getUser().getDeptId() == 11914)) {
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_director_back, R.color.transparent,
                    getString(R.string.work_text_doc_direct_back)));
        }
        //公平竞争查询
        if (CmpUserUtil.Companion.isShowFairCompetitionQuery(ConfigUtils.getCMPUser()))
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_gpjz, R.color.transparent,
                    getString(R.string.work_text_doc_fair)));

        //示范区公文接收
        if (CmpUserUtil.Companion.isDemonstrationZoneReceive(ConfigUtils.getCMPUser()))
            list.add(new DocTypeItemBean(R.drawable.work_more_icon_suzhou, R.color.bg_blue,
                    getString(R.string.work_text_sfq)));

        // Four columns, so for example 10 tiles make three rows of 4, 4 and 2.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rcvDoc.setLayoutManager(manager);
        mAdapter = new CommAdapter<DocTypeItemBean>(getContext(), R.layout.work_grid_item_app, list) {
            @Override
            public void convert(ViewHolder holder, DocTypeItemBean item, int position) {
                super.convert(holder, item, position);
                holder.setImageResource(R.id.ivIcon, item.getImageId())
                        .setText(R.id.tvText, item.getText());
                // Tints each tile's background with its color resource, passing 8 dp converted to
                // pixels; tiles with the transparent color show no tint.
                CommUtils.setBackgroundTintList(holder.getView(R.id.flBg), item.getBgColor(), SizeUtils.dp2px(8));
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                DocTypeItemBean item = mAdapter.getItem(position);
                if (item.getText().equals(getString(R.string.work_text_doc_wait_read))) {
                    // Each branch that calls setDocItem passes its own code before the activity
                    // starts. Across all branches the codes are distinct, for example 2 for
                    // wait-read and 15 for have-done.
                    WorkData.setDocItem(2);
                    ActivityUtils.startActivity(new Intent(getActivity(), UnReadActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_have_done))) {
                    WorkData.setDocItem(15);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveDoneActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_backlog))) {
                    WorkData.setDocItem(1);
                    ActivityUtils.startActivity(new Intent(getActivity(), BackLogActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_my_sign))) {
                    WorkData.setDocItem(20);
                    ActivityUtils.startActivity(new Intent(getActivity(), MySignActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_notice))) {
                    WorkData.setDocItem(23);
                    ActivityUtils.startActivity(new Intent(getActivity(), NoticeActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_send))) {
                    WorkData.setDocItem(3);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveSentDocActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_dept_doc_send))) {
                    WorkData.setDocItem(18);
                    ActivityUtils.startActivity(new Intent(getActivity(), DeptSendDocActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_message_send))) {
                    WorkData.setDocItem(4);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveSentInfoActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_received))) {
                    WorkData.setDocItem(5);
                    ActivityUtils.startActivity(new Intent(getActivity(), ReceivedDocActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_message_received))) {
                    WorkData.setDocItem(6);
                    ActivityUtils.startActivity(new Intent(getActivity(), ReceivedInfoActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_read))) {
                    WorkData.setDocItem(7);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveReadActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_collection))) {
                    WorkData.setDocItem(8);
                    ActivityUtils.startActivity(new Intent(getActivity(), FavoriteActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_sign_file))) {
                    WorkData.setDocItem(10);
                    ActivityUtils.startActivity(new Intent(getActivity(), SignFileActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_to_be_signed))) {
                    // SignedActivity serves several tiles, each opened with its own WorkEnum mode.
                    // The to-be-signed and have-signed branches record no code.
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.TO_BE_SIGNED);
                } else if (item.getText().equals(getString(R.string.work_text_have_signed))) {
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.HAVE_SIGNED);
                } else if (item.getText().equals(getString(R.string.work_text_approvaling))) {
                    WorkData.setDocItem(11);
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.APPROVALING);
                } else if (item.getText().equals(getString(R.string.work_text_sign_read_opinions))) {
                    WorkData.setDocItem(17);
                    SignOpinionsActivity.Companion.start(getContext());
                } else if (item.getText().equals(getString(R.string.work_text_shuzhou))) {
                    // The Suzhou document, Suzhou meeting and SFQ branches open their screens
                    // without recording a code.
                    SuzhouDocumentActivity.Companion.startActivity(getContext());
                } else if (item.getText().equals(getString(R.string.work_text_latest_files))) {
                    WorkData.setDocItem(12);
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.LATEST_FILES);
                } else if (item.getText().equals(getString(R.string.work_text_documents_supervisor))) {
                    WorkData.setDocItem(13);
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.DOC_SUPERVISOR);
                } else if (item.getText().equals(getString(R.string.work_text_post_tracking))) {
                    WorkData.setDocItem(16);
                    PostTrackingActivity.Companion.start(getContext());
                } else if (item.getText().equals(getString(R.string.work_text_shuzhou_hy))) {
                    SuzhouMeetingActivity.Companion.startActivity(getContext());
                } else if (item.getText().equals(getString(R.string.work_text_director_file))) {
                    WorkData.setDocItem(19);
                    DirectorFileActivity.Companion.start(getContext());
                } else if (item.getText().equals(getString(R.string.work_text_doc_direct_back))) {
                    WorkData.setDocItem(21);
                    ActivityUtils.startActivity(new Intent(getActivity(), DirectorBackActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_save_to_do))) {
                    WorkData.setDocItem(22);
                    ActivityUtils.startActivity(new Intent(getActivity(), SaveTodoActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_fair))) {
                    WorkData.setDocItem(24);
                    ActivityUtils.startActivity(new Intent(getActivity(), FairCompetitionActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_doc_original))) {
                    WorkData.setDocItem(25);
                    ActivityUtils.startActivity(new Intent(getActivity(), OriginalActivity.class));
                } else if (item.getText().equals(getString(R.string.work_text_sfq))) {
                    SFQDocActivity.Companion.startActivity(getContext());
                }
            }


        };
        rcvDoc.setAdapter(mAdapter);
        // Plays the overshoot scale animation on the tiles when the grid is first laid out.
        rcvDoc.setLayoutAnimation(getAnimationController());
        // The grid does not take part in nested scrolling with its parent.
        rcvDoc.setNestedScrollingEnabled(false);
    }

    /**
     * 设置列表动画
     */
    private LayoutAnimationController getAnimationController() {
        // The delay is a fraction of the animation's duration per tile. With 0.3, the tile at
        // index 4 starts 1.2 durations after tile 0.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.comm_anim_scale_overshoot);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        controller.setDelay(0.3f);
        return controller;
    }


    @Override
    public void getDocInfo(DocInfo info) {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void isShowSuzhouDocMenu(Boolean isShow) {
        // isShow is unboxed, so it must not be null. Trace with N tiles: the first insert goes to
        // index N-1, which pushes the last tile to N. The second insert goes to index N. Both new
        // tiles therefore sit in order just before the tile that was last.
        if (isShow) {
            list.add(list.size() - 1, new DocTypeItemBean(R.drawable.work_more_icon_suzhou,
                    R.color.bg_blue, getString(R.string.work_text_shuzhou)));
            list.add(list.size() - 1, new DocTypeItemBean(R.drawable.work_more_icon_suzhou_meeting,
                    R.color.bg_blue, getString(R.string.work_text_shuzhou_hy)));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserAppInfo(FullUser user) {
        // The dept-send tile needs the user flag or admin, but the director-file tile needs both.
        // Each is inserted just before the current last tile.
        if (CmpUserUtil.Companion.isShowDeptSendDoc(user) || ConfigUtils.getUser().isAdmin())
            list.add(list.size() - 1, new DocTypeItemBean(R.drawable.work_more_icon_dept,
                    R.color.bg_orange, getString(R.string.work_text_dept_doc_send)));
        if (CmpUserUtil.Companion.isShowDirectorFile(user) && ConfigUtils.getUser().isAdmin()) {
            list.add(list.size() - 1, new DocTypeItemBean(R.drawable.work_more_icon_zrwj,
                    R.color.bg_green, getString(R.string.work_text_director_file)));
        }
        if (CmpUserUtil.Companion.isOriginalDocumentSearch(user)) {
            // Inserting at list.size() appends after the current last tile, unlike the two
            // insertions above.
            list.add(list.size(), new DocTypeItemBean(R.drawable.work_more_icon_original,
                    R.color.bg_blue, getString(R.string.work_text_doc_original)));
        }
        // Refreshes the adapter even when no tile was added.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetConfigSuccess(InterfaceConfigInfo info, DocInfo docType) {
        if (CmpUserUtil.Companion.isSaveTodo(info)) {
            list.add(1, new DocTypeItemBean(R.drawable.work_more_icon_save_todo,
                    R.color.bg_green, getString(R.string.work_text_save_to_do)));
        }
        mAdapter.notifyDataSetChanged();
    }
}
