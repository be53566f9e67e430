/*
 * Swipeable gallery for a list of image attachments. onCreate reads the list, start index and type
 * from arguments. initData builds one PictureFragment per attachment, hosted by a CommPagerAdapter
 * on the child fragment manager, and opens the pager at the requested index. Each later page
 * change updates a 1-based "n/total" counter and sets the activity title to that attachment's
 * name. The nested ImagePageAdapter is a view-based pager adapter that inflates a PhotoView per
 * page from each attachment's stored path.
 */
package com.normelia.module.common.preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.normelia.module.common.R;
import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.presenter.PreviewPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class PicturePreviewFragment extends WGAFragment<PreviewPresenter> {

    public PicturePreviewFragment(){

    }
    @Override
    public int intiLayout() {
        return R.layout.fragment_picture_preview;
    }

    private static final String ARG_ATTACH_LIST = "arg_attach_list";
    private static final String KEY_CURRENT_POSITION = "key_current_position";

    private ViewPager vpImageContainer;

    private TextView tvPosition;

    private List<ParamAttach> attachList;
    private ImagePageAdapter imagePageAdapter;
    /**
     * Zero-based index of the shown page; the counter displays this value plus one.
     */
    private int mCurrentPosition;
    private CommPagerAdapter mAdapter;
    protected String type;
    /**
     * One child PictureFragment per attachment in list order, so pager index equals list index.
     */
    private List<Fragment> mFragment = new ArrayList<>();

    public static Fragment newInstance(List<ParamAttach> params, int position, String type) {
        PicturePreviewFragment fragment = new PicturePreviewFragment();
        Bundle bundle = new Bundle();
        // The cast requires the passed List to implement Serializable, as ArrayList does;
        // otherwise it throws ClassCastException here.
        bundle.putSerializable(ARG_ATTACH_LIST, (Serializable) params);
        bundle.putString("type", type);
        bundle.putInt(KEY_CURRENT_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            attachList = (List<ParamAttach>) getArguments().getSerializable(ARG_ATTACH_LIST);
            // Defaults to the first page when no position was supplied.
            mCurrentPosition = getArguments().getInt(KEY_CURRENT_POSITION, 0);
            type = getArguments().getString("type");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        vpImageContainer = v.findViewById(R.id.vpImageContainer);

        tvPosition = v.findViewById(R.id.tvPosition);
    }

    @Override
    public void initData() {
        if (attachList != null) {
            for (ParamAttach attach : attachList){
                Fragment fragment = PictureFragment.newInstance(attach, type);
                mFragment.add(fragment);
            }
        }
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        mAdapter = new CommPagerAdapter(getChildFragmentManager(), mFragment);

        // For example, position 0 in a list of 3 shows "1/3".
        tvPosition.setText((mCurrentPosition + 1) + "/" + attachList.size());
        vpImageContainer.setAdapter(mAdapter);
        // false jumps straight to the start page without a scroll animation. The listener is added
        // afterwards, so this jump does not fire onPageSelected and leaves the title unchanged.
        vpImageContainer.setCurrentItem(mCurrentPosition, false);
        vpImageContainer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                tvPosition.setText((mCurrentPosition + 1) + "/" + attachList.size());
                mActivity.setTitle(attachList.get(position).getName());
            }
        });

        // Adds an over-scroll bounce effect at both ends of the pager.
        OverScrollDecoratorHelper.setUpOverScroll(vpImageContainer);
    }


    /**
     * Inflates a fresh PhotoView page for each position and removes it on destroy.
     * isViewFromObject compares by identity because instantiateItem returns the page view itself
     * as its key.
     */
    class ImagePageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return attachList == null ? 0 : attachList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = null;
            try {
                // Inflation and URI parsing sit in a try block, so an exception is printed and the
                // method returns whatever view was built, possibly null.
                itemView = LayoutInflater.from(getActivity()).inflate(R.layout.image_attach_item, null);

                PhotoView photoView = itemView.findViewById(R.id.photoView);
                Uri mImg = Uri.parse(attachList.get(position).getPath());
                photoView.setImageURI(mImg);

                container.addView(itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
