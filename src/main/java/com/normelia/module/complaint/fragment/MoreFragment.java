/*
 * Shows a four-column grid of document categories and opens the matching screen when a tile is
 * tapped. initView finds the RecyclerView, and initData then fills the list, builds an adapter
 * that draws each tile and routes its clicks, and attaches a staggered entry animation. A tapped
 * tile is identified by comparing its label with string resources. For most labels, the click
 * first stores an integer in WorkData.setDocItem and then starts an activity.
 */
package com.normelia.module.complaint.fragment;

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
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.activity.ArchiveDocActivity;
import com.normelia.module.complaint.activity.FavoriteActivity;
import com.normelia.module.complaint.activity.HaveReadActivity;
import com.normelia.module.complaint.activity.HaveSentDocActivity;
import com.normelia.module.complaint.activity.ReceivedDocActivity;
import com.normelia.module.complaint.activity.ReceivedInfoActivity;
import com.normelia.module.complaint.activity.SignFileActivity;
import com.normelia.module.complaint.activity.SignedActivity;
import com.normelia.module.complaint.activity.SuzhouDocumentActivity;
import com.normelia.module.complaint.constant.WorkData;
import com.normelia.module.complaint.constant.WorkEnum;
import com.normelia.module.complaint.entity.DocTypeItemBean;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends WGAFragment {


    private boolean isPrepared;
    private RecyclerView rcvDoc;
    /**
     * Backing list for the grid; setDocTypeItem appends to it and the adapter is given this same
     * instance.
     */
    private List<DocTypeItemBean> list = new ArrayList<>();
    /**
     * Assigned in setDocTypeItem; the click handler reads items back through it, so it is set
     * before any tile can be tapped.
     */
    private CommAdapter<DocTypeItemBean> mAdapter;

    public MoreFragment() {
    }

    /**
     * Takes no arguments; the fragment holds no state that needs to be passed in.
     */
    public static MoreFragment newInstance() {
        MoreFragment fragment = new MoreFragment();
        return fragment;

    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_more;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        isPrepared = true;
        // Kept in a field because setDocTypeItem, which runs from initData, configures this view;
        // initView must therefore run before initData.
        rcvDoc = view.findViewById(R.id.rcvDoc);
    }

    @Override
    public void initData() {
        // All grid setup happens here, once the view references from initView are in place.
        setDocTypeItem();
    }

    private void setDocTypeItem() {
        // Each entry carries an icon, a background colour resource and a label; the label is the
        // key the click handler matches on, so it must come from the same string resource the
        // handler checks. Calling this method again would append another four entries to the same
        // list.
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_ysgw, com.normelia.module.complaint.R.color.bg_red, getString(R.string.complaint_text_doc_received)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_yfxx, com.normelia.module.complaint.R.color.bg_blue, getString(R.string.complaint_text_archive_doc)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_yywj, com.normelia.module.complaint.R.color.bg_green, getString(R.string.complaint_text_doc_read)));
        list.add(new DocTypeItemBean(R.drawable.work_more_icon_scj, com.normelia.module.complaint.R.color.bg_blue, getString(R.string.complaint_text_doc_collection)));
        // 4 icons per row
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // Vertical orientation with four spans lays the tiles out in rows of four that grow
        // downward, so the four entries fill exactly one row.
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcvDoc.setLayoutManager(layoutManager);
        // Anonymous CommAdapter subclass, so drawing and click routing for each tile stay in one
        // place.
        mAdapter = new CommAdapter<DocTypeItemBean>(getContext(), R.layout.complaint_grid_item_app, list) {
            @Override
            public void convert(ViewHolder holder, DocTypeItemBean appBean, int position) {
                super.convert(holder, appBean, position);
                // setImageResource returns the holder, which lets the label be set in the same
                // chained call.
                holder.setImageResource(R.id.ivIcon, appBean.getImageId())
                        .setText(R.id.tvText, appBean.getText());
                // Tints the tile background with the entry's colour resource and passes 8 dp
                // converted to pixels.
                CommUtils.setBackgroundTintList(holder.getView(R.id.flBg), appBean.getBgColor(), SizeUtils.dp2px(8));
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                // Looks up the bean by adapter position, not through the clicked view, so the
                // label compared below is the one in the list.
                DocTypeItemBean appBean = mAdapter.getItem(position);
                // Labels are compared with getString at click time, so the list and the comparison
                // resolve the same resource in the same locale. Each branch uses its own label, so
                // at most one branch runs; a label that matches no branch does nothing.
                if (appBean.getText().equals(getString(R.string.complaint_text_doc_send))) {
                    WorkData.setDocItem(3);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveSentDocActivity.class));

                } else if (appBean.getText().equals(getString(R.string.complaint_text_archive_doc))) {
                    // Example: tapping the second tile, built from complaint_text_archive_doc,
                    // lands here, stores 4 and opens ArchiveDocActivity.
                    WorkData.setDocItem(4);
                    ActivityUtils.startActivity(new Intent(getActivity(), ArchiveDocActivity.class));

                } else if (appBean.getText().equals(getString(R.string.complaint_text_doc_received))) {
                    WorkData.setDocItem(5);
                    ActivityUtils.startActivity(new Intent(getActivity(), ReceivedDocActivity.class));

                } else if (appBean.getText().equals(getString(R.string.complaint_text_message_received))) {
                    WorkData.setDocItem(6);
                    ActivityUtils.startActivity(new Intent(getActivity(), ReceivedInfoActivity.class));

                } else if (appBean.getText().equals(getString(R.string.complaint_text_doc_read))) {
                    WorkData.setDocItem(7);
                    ActivityUtils.startActivity(new Intent(getActivity(), HaveReadActivity.class));

                } else if (appBean.getText().equals(getString(R.string.complaint_text_doc_collection))) {
                    WorkData.setDocItem(8);
                    ActivityUtils.startActivity(new Intent(getActivity(), FavoriteActivity.class));
                } else if (appBean.getText().equals(getString(R.string.complaint_text_sign_file))) {
                    WorkData.setDocItem(10);
                    ActivityUtils.startActivity(new Intent(getActivity(), SignFileActivity.class));
                } else if (appBean.getText().equals(getString(R.string.complaint_text_have_signed))) {
                    // These SignedActivity branches pass a WorkEnum value to the companion starter
                    // rather than a separate activity class.
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.TO_BE_SIGNED);
                } else if (appBean.getText().equals(getString(R.string.complaint_text_to_be_signed))) {
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.HAVE_SIGNED);
                } else if (appBean.getText().equals(getString(R.string.complaint_text_approvaling))) {
                    WorkData.setDocItem(11);
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.APPROVALING);
                } else if (appBean.getText().equals(getString(R.string.complaint_text_shuzhou))) {
                    // This branch stores no doc item before opening its screen.
                    SuzhouDocumentActivity.Companion.startActivity(getContext());
                } else if (appBean.getText().equals(getString(R.string.complaint_text_latest_files))) {
                    WorkData.setDocItem(12);
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.LATEST_FILES);
                } else if (appBean.getText().equals(getString(R.string.complaint_text_documents_supervisor))) {
                    WorkData.setDocItem(13);
                    SignedActivity.Companion.startActivity(getContext(), WorkEnum.DOC_SUPERVISOR);
                }
            }
        };
        rcvDoc.setAdapter(mAdapter);
        // The layout animation plays the tile animation on each child with staggered starts.
        rcvDoc.setLayoutAnimation(getAnimationController());
        // Turns off nested scrolling so the grid doesn't take scroll gestures from an enclosing
        // scrolling parent.
        rcvDoc.setNestedScrollingEnabled(false);
    }

    private LayoutAnimationController getAnimationController() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.normelia.module.complaint.R.anim.comm_anim_scale_overshoot);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        // The delay is a fraction of the animation's duration, so each tile starts 30% of that
        // duration after the previous one.
        controller.setDelay(.3f);
        return controller;
    }
}
