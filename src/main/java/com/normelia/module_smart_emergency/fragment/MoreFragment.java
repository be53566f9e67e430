/*
 * Builds the "more" grid of document menu entries and opens the matching screen when one is
 * tapped. initView finds the grid and creates the WorkPresenter. initData fills the shared list
 * with fixed entries and attaches the adapter, then asks the presenter three questions. The
 * answers arrive through the IMoreView callbacks isShowSuzhouDocMenu, isDirector and
 * getUserAppInfo. Each callback adds entries to the same list and refreshes the adapter, so the
 * final order of the menu depends on the order in which those answers arrive. A click is routed by
 * comparing the entry's displayed text with string resources.
 */
package com.normelia.module_smart_emergency.fragment;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.activity.BackLogActivity;
import com.normelia.module_smart_emergency.activity.DeptSendDocActivity;
import com.normelia.module_smart_emergency.activity.DirectorBackActivity;
import com.normelia.module_smart_emergency.activity.DirectorFileActivity;
import com.normelia.module_smart_emergency.activity.FavoriteActivity;
import com.normelia.module_smart_emergency.activity.HaveDoneActivity;
import com.normelia.module_smart_emergency.activity.HaveReadActivity;
import com.normelia.module_smart_emergency.activity.HaveSentDocActivity;
import com.normelia.module_smart_emergency.activity.HaveSentInfoActivity;
import com.normelia.module_smart_emergency.activity.MySignActivity;
import com.normelia.module_smart_emergency.activity.PostTrackingActivity;
import com.normelia.module_smart_emergency.activity.ReceivedDocActivity;
import com.normelia.module_smart_emergency.activity.ReceivedInfoActivity;
import com.normelia.module_smart_emergency.activity.SignFileActivity;
import com.normelia.module_smart_emergency.activity.SignOpinionsActivity;
import com.normelia.module_smart_emergency.activity.SignedActivity;
import com.normelia.module_smart_emergency.activity.SuzhouDocumentActivity;
import com.normelia.module_smart_emergency.activity.SuzhouMeetingActivity;
import com.normelia.module_smart_emergency.activity.UnReadActivity;
import com.normelia.module_smart_emergency.constant.WorkData;
import com.normelia.module_smart_emergency.constant.WorkEnum;
import com.normelia.module_smart_emergency.entity.DocTypeItemBean;
import com.normelia.module_smart_emergency.entity.FullUser;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.util.CmpUserUtil;
import com.normelia.module_smart_emergency.view.IMoreView;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends WGAFragment<WorkPresenter> implements IMoreView {

    /**
     * One list backs the adapter and is changed by setDocTypeItem and by all three presenter
     * callbacks. Entries are only ever added, never removed.
     */
    private List<DocTypeItemBean> list = new ArrayList<>();
    private CommAdapter<DocTypeItemBean> mAdapter;

    private boolean isPrepared;

    private RecyclerView rcvDoc;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_more;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        isPrepared = true;
        rcvDoc = rootView.findViewById(R.id.rcvDoc);
        // The presenter is created here because initData calls it right away.
        mPresenter = new WorkPresenter(this);

    }

    @Override
    public void initData() {
        // setDocTypeItem must run before the presenter calls, since it creates mAdapter, and each
        // callback calls mAdapter.notifyDataSetChanged.
        setDocTypeItem();
        mPresenter.isDirector();
        mPresenter.isShowSuzhouDocMenu();
        mPresenter.getUserAppInfo();
    }

    /**
     * Adds seven fixed entries with post tracking last, then sets up the four-column grid and its
     * adapter. The seven entries fill the first row and three cells of the second.
     */
    private void setDocTypeItem() {
        list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_dbwj, R.color.bg_orange, getString(R.string.smart_emergency_work_text_doc_backlog)));
        list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_ybwj, R.color.bg_orange, getString(R.string.smart_emergency_work_text_doc_have_done)));
        list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_dywj, R.color.bg_orange, getString(R.string.smart_emergency_work_text_doc_wait_read)));
        list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_yywj, R.color.bg_green, getString(R.string.smart_emergency_work_text_doc_read)));
        list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_wdqb, R.color.transparent, getString(R.string.smart_emergency_work_text_doc_my_sign)));
        list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_scj, R.color.bg_blue, getString(R.string.smart_emergency_work_text_doc_collection)));

        ConfigUtils.getUser().getIntIsAdmin();
        CmpUserUtil.Companion.isLatestDocument();
        CmpUserUtil.Companion.isOfficialSupervision();
        // Post tracking goes in last so that callbacks inserting at list.size() - 1 place their
        // entries just before whatever entry is then last.
        list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_fwzz, R.color.bg_green, getString(R.string.smart_emergency_work_text_post_tracking)));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcvDoc.setLayoutManager(manager);
        // Each row shows the entry's icon and label. The entry's colour resource and 8 dp,
        // converted to pixels, are passed to CommUtils.setBackgroundTintList for the background
        // view flBg.
        mAdapter = new CommAdapter<DocTypeItemBean>(getContext(), R.layout.smart_emergency_work_grid_item_app, list) {
            @Override
            public void convert(ViewHolder holder, DocTypeItemBean bean, int pos) {
                super.convert(holder, bean, pos);
                holder.setImageResource(R.id.ivIcon, bean.getImageId())
                        .setText(R.id.tvText, bean.getText());

                CommUtils.setBackgroundTintList(holder.getView(R.id.flBg), bean.getBgColor(), SizeUtils.dp2px(8));
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                // Routing compares the tapped entry's label with string resources one by one, and
                // the first equal label wins. An entry whose label matches none of them does
                // nothing when tapped.
                final DocTypeItemBean item = mAdapter.getItem(position);
                if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_wait_read))) {
                    // Most branches store a numeric code through WorkData.setDocItem before
                    // starting their screen. The branches that start SignedActivity for the two
                    // signing labels, and the two Suzhou screens, store none, so WorkData keeps
                    // whatever code an earlier tap set.
                    WorkData.setDocItem(2);
                    ActivityUtils.startActivity(new Intent(getActivity(), UnReadActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_have_done))) {
                    WorkData.setDocItem(15);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveDoneActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_backlog))) {
                    WorkData.setDocItem(1);
                    ActivityUtils.startActivity(new Intent(getActivity(), BackLogActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_my_sign))) {
                    WorkData.setDocItem(20);
                    ActivityUtils.startActivity(new Intent(getActivity(), MySignActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_send))) {
                    WorkData.setDocItem(3);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveSentDocActivity.class));
                }else if (item.getText().equals(getString(R.string.smart_emergency_work_text_dept_doc_send))) {
                    WorkData.setDocItem(18);
                    ActivityUtils.startActivity(new Intent(getActivity(), DeptSendDocActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_message_send))) {
                    WorkData.setDocItem(4);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveSentInfoActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_received))) {
                    WorkData.setDocItem(5);
                    ActivityUtils.startActivity(new Intent(getActivity(), ReceivedDocActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_message_received))) {
                    WorkData.setDocItem(6);
                    ActivityUtils.startActivity(new Intent(getActivity(), ReceivedInfoActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_read))) {
                    WorkData.setDocItem(7);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveReadActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_collection))) {
                    WorkData.setDocItem(8);
                    ActivityUtils.startActivity(new Intent(getActivity(), FavoriteActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_sign_file))) {
                    WorkData.setDocItem(10);
                    ActivityUtils.startActivity(new Intent(getActivity(), SignFileActivity.class));
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_have_signed))) {
                    // These two branches, like the ones for approvaling, latest files and
                    // supervision, open the same SignedActivity and differ only in the WorkEnum
                    // value passed in.
                    SignedActivity.Companion.startActivity(MoreFragment.this.getContext(), WorkEnum.TO_BE_SIGNED);
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_to_be_signed))) {
                    SignedActivity.Companion.startActivity(MoreFragment.this.getContext(), WorkEnum.HAVE_SIGNED);
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_approvaling))) {
                    WorkData.setDocItem(11);
                    SignedActivity.Companion.startActivity(MoreFragment.this.getContext(), WorkEnum.APPROVALING);
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_sign_read_opinions))) {
                    WorkData.setDocItem(17);
                    SignOpinionsActivity.Companion.start(MoreFragment.this.getContext());
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_shuzhou))) {
                    SuzhouDocumentActivity.Companion.startActivity(MoreFragment.this.getContext());
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_latest_files))) {
                    WorkData.setDocItem(12);
                    SignedActivity.Companion.startActivity(MoreFragment.this.getContext(), WorkEnum.LATEST_FILES);
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_documents_supervisor))) {
                    WorkData.setDocItem(13);
                    SignedActivity.Companion.startActivity(MoreFragment.this.getContext(), WorkEnum.DOC_SUPERVISOR);
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_post_tracking))) {
                    WorkData.setDocItem(16);
                    PostTrackingActivity.Companion.start(MoreFragment.this.getContext());
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_shuzhou_hy))) {
                    SuzhouMeetingActivity.Companion.startActivity(MoreFragment.this.getContext());
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_director_file))) {
                    WorkData.setDocItem(19);
                    DirectorFileActivity.Companion.start(MoreFragment.this.getContext());
                } else if (item.getText().equals(getString(R.string.smart_emergency_work_text_doc_direct_back))) {
                    WorkData.setDocItem(21);
                    ActivityUtils.startActivity(new Intent(getActivity(), DirectorBackActivity.class));
                }
            }
        };
        // The layout animation is attached after the adapter, so the first layout of the grid
        // plays the entry animation on each cell.
        rcvDoc.setAdapter(mAdapter);
        rcvDoc.setLayoutAnimation(getAnimationController());
        // Nested scrolling is turned off so the grid does not run a fling of its own inside a
        // scrolling parent.
        rcvDoc.setNestedScrollingEnabled(false);
    }

    private LayoutAnimationController getAnimationController() {
        //显示动画
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.comm_anim_scale_overshoot);
        LayoutAnimationController lac = new LayoutAnimationController(anim);
        // In a LayoutAnimationController, the delay is a fraction of the animation's duration:
        // each child starts 0.3 of a duration after the one before it.
        lac.setDelay(0.3f);
        return lac;
    }

    @Override
    public void isShowSuzhouDocMenu(Boolean update) {
        // Inserts both Suzhou entries before the current last entry. Starting from the seven fixed
        // entries, the first goes to index 6 and pushes post tracking to 7. The size is then 8, so
        // the second goes to index 7 and post tracking moves to 8, leaving it last. If isDirector
        // has already appended its entries, the insertions land before the approvaling entry
        // instead.
        if (update) {
            list.add(list.size() - 1, new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_suzhou, R.color.bg_blue, getString(R.string.smart_emergency_work_text_shuzhou)));
            list.add(list.size() - 1, new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_suzhou_meeting, R.color.bg_blue, getString(R.string.smart_emergency_work_text_shuzhou_hy)));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void isDirector(Boolean update) {
        // Appends the two signing entries at the very end, after post tracking, without the size()
        // - 1 insertion used by the other callbacks.
        if (update) {
            list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_ds, R.color.bg_blue, getString(R.string.smart_emergency_work_text_have_signed)));
            list.add(new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_sp, R.color.bg_blue, getString(R.string.smart_emergency_work_text_approvaling)));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserAppInfo(FullUser result) {
        // The department-send entry needs either condition, while the director-file entry below
        // needs both. Each is inserted before the current last entry.
        if (CmpUserUtil.Companion.isShowDeptSendDoc(result) || ConfigUtils.getUser().isAdmin()) {
            list.add(list.size() - 1, new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_dept, R.color.bg_orange, getString(R.string.smart_emergency_work_text_dept_doc_send)));
        }
        if (CmpUserUtil.Companion.isShowDirectorFile(result) && ConfigUtils.getUser().isAdmin()) {
            list.add(list.size()-1, new DocTypeItemBean(R.drawable.smart_emergency_work_more_icon_zrwj, R.color.bg_green, getString(R.string.smart_emergency_work_text_director_file)));
        }
        // The refresh runs even when neither condition added anything, which only redraws the
        // unchanged grid.
        mAdapter.notifyDataSetChanged();
    }
}
