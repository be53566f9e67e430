/*
 * Shows one level of a department and contact tree as a checkable list and reports selections to
 * the hosting activity. Items come from the list passed to newInstance, or from
 * DeptAndUserPresenter, which answers through the OUTreeView callbacks getDeptUser,
 * getRecentContact and getChildUsers. A tap toggles an item's checked flag, expands office and
 * conGroup items into their child users, or hands other items to the host to open the next level.
 * Each selection change ends in OnFragmentInteractionListener.updateSelectedNum. The host must
 * implement that interface or attaching throws, and initData relies on the views and presenter set
 * up in initView.
 */
package com.normelia.module.common.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.R;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.DeptUserAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.OUTreeView;

import java.util.ArrayList;
import java.util.List;

public class OUTreeFragment extends WGAFragment implements OUTreeView {
    /**
     * Argument keys; each factory sets only one of them, and onCreate reads both.
     */
    private static final String ARG_DEPARTMENT = "deptId";
    private static final String ARG_DEPARTMENT_LIST = "dept_list";
    ImageView ivCheckAll;
    RecyclerView recyclerView;
    LinearLayout llCheckAll;
    /**
     * Stays 0 when the fragment was built from a list, because Bundle.getInt returns 0 for a
     * missing key; the non-null children list then takes priority in initData anyway.
     */
    private int deptGuid = 0;

    DeptAndUserPresenter mPresenter;
    private CommAdapter<ContactsDeptUser> mAdapter;
    /**
     * Null unless the list factory was used, since getParcelableArrayList returns null for a
     * missing key.
     */
    private ArrayList<ContactsDeptUser> children;

    private OnFragmentInteractionListener mListener;
    /**
     * Flipped only by the select-all row; item taps leave it and the header icon as they are.
     */
    private boolean isCheckAll;

    public static OUTreeFragment newInstance(int deptGuid) {
        OUTreeFragment fragment = new OUTreeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DEPARTMENT, deptGuid);
        fragment.setArguments(args);
        return fragment;
    }

    public static OUTreeFragment newInstance(ArrayList<ContactsDeptUser> depts) {
        OUTreeFragment fragment = new OUTreeFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_DEPARTMENT_LIST, depts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deptGuid = getArguments().getInt(ARG_DEPARTMENT);
            children = getArguments().getParcelableArrayList(ARG_DEPARTMENT_LIST);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.mail_fragment_department;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The presenter calls back into this fragment through the OUTreeView methods below.
        mPresenter = new DeptAndUserPresenter(this);
        ivCheckAll = view.findViewById(R.id.ivCheckAll);
        recyclerView = view.findViewById(R.id.recyclerView);
        llCheckAll = view.findViewById(R.id.llCheckAll);
    }

    //======================================事件处理==========================================
    @Override
    public void initData() {
        // Select-all sets every shown item to the new state, swaps the header icon and reports the
        // whole adapter list.
        llCheckAll.setOnClickListener(v -> {
            isCheckAll = !isCheckAll;
            for (ContactsDeptUser dept : mAdapter.getDatas()) {
                dept.setChecked(isCheckAll);
            }
            int id = isCheckAll ? R.drawable.comm_icon_checked : R.drawable.comm_icon_unchecked;
            ivCheckAll.setImageResource(id);
            mAdapter.notifyDataSetChanged();
            setSelectedNum();
        });

        // The adapter must exist before loading starts, because getDeptUser writes into mAdapter.
        initAdapter();
        // A passed list is shown directly; otherwise a deptGuid of -2 requests recent contacts,
        // and any other value requests that department's users.
        if (children != null) {
            getDeptUser(children);
        } else if (deptGuid == -2) {
            mPresenter.getRecentContacts(ConfigUtils.getUserId());
        } else {
            mPresenter.getDeptUser(deptGuid, ConfigUtils.getUserId());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time so later mListener calls only need the null check for the
        // detached case.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; every listener call in this class checks for null, so late presenter
        // callbacks become no-ops.
        mListener = null;
    }

    //======================================UI相关操作==========================================
    @Override
    public void getDeptUser(List<ContactsDeptUser> list) {
        // A lone "ptAll" item is not shown; its department is fetched instead, and the result
        // comes back through this same method.
        if (list.size() == 1 && list.get(0).getType().equals("ptAll")) {
            mPresenter.getDeptUser(list.get(0).getDeptId(), ConfigUtils.getUserId());
            return;
        }
        // Only a non-empty result replaces the adapter contents and resets the host's list; an
        // empty result leaves the current items in place.
        if (mListener != null && list != null && list.size() > 0) {
            mListener.resetDeptUser(list);
            mAdapter.clearItems();
            mAdapter.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks child users that are not shown in this list, then reports them together with the shown
     * items.
     */
    @Override
    public void getChildUsers(List<ContactsDeptUser> list, boolean isCheck) {
        if (list == null) {
            return;
        }

        for (ContactsDeptUser dept : list) {
            dept.setChecked(isCheck);
        }

        setSelectedNum(list);
    }

    @Override
    public void getRecentContact(List<ContactsDeptUser> list) {
        // Only the first recent-contact entry is used, and its deptId drives a normal department
        // request.
        ContactsDeptUser dept = list.get(0);
        mPresenter.getDeptUser(dept.getDeptId(), ConfigUtils.getUserId());
    }

    /**
     * Checks shown items that appear in deptUsers, matched through List.contains and so through
     * equals; it never unchecks an item.
     */
    public void refresh(List<ContactsDeptUser> deptUsers) {
        if (mAdapter != null
                && mAdapter.getDatas() != null
                && mListener != null) {
            for (ContactsDeptUser user : mAdapter.getDatas()) {
                if (deptUsers.contains(user)) {
                    user.setChecked(true);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    //======================================Adapter相关==========================================
    private void initAdapter() {
        // Starts empty; getDeptUser fills it once data arrives.
        mAdapter = new DeptUserAdapter(getActivity(), new ArrayList<ContactsDeptUser>()) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser dept, int position) {
                super.convert(holder, dept, position);
                if (dept != null) {
                    convertDept(holder, dept);
                }
            }

            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                super.onItemClick(v, holder, position);
                ContactsDeptUser dept = getItem(position);
                // A person toggles alone; office asks the presenter for its children, which return
                // through getChildUsers; conGroup uses its own getChildren locally; any other type
                // opens the next level.
                if (dept.getType().equals("person")) {
                    dept.setChecked(!dept.isChecked());
                    mAdapter.notifyItemChanged(position);
                    setSelectedNum();
                    return;
                }

                if (dept.getType().equals("office")) {
                    dept.setChecked(!dept.isChecked());
                    mAdapter.notifyItemChanged(position);
                    List<ContactsDeptUser> list = new ArrayList<>();
                    list.add(dept);
                    if (dept.isChecked()) {
                        mPresenter.getChildUsers(list, true);
                    } else {
                        mPresenter.getChildUsers(list, false);
                    }
                    return;
                }

                if (dept.getType().equals("conGroup")) {
                    dept.setChecked(!dept.isChecked());
                    mAdapter.notifyItemChanged(position);
                    if (dept.isChecked()) {
                        getChildUsers(dept.getChildren(), true);
                    } else {
                        getChildUsers(dept.getChildren(), false);
                    }
                    return;
                }

                toNextInferior(dept);
            }
        };
        ConfigUtils.configRecycleView(recyclerView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void convertDept(ViewHolder holder, final ContactsDeptUser dept) {
        // A checked item shows its drill-down link disabled with the lighter colour and the
        // "false" icon, and a person never shows the link.
        int id = dept.isChecked() ? R.drawable.comm_icon_checked : R.drawable.comm_icon_unchecked;
        TextView view = holder.setText(R.id.tvDept, dept.getName())
                .setImageResource(R.id.ivCheck, id)
                .setOnClickListener(R.id.tvInferior, v -> toNextInferior(dept))
                .getView(R.id.tvInferior);
        holder.setEnabled(R.id.tvInferior, !dept.isChecked());
        if (dept.getType().equals("person")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        if (dept.isChecked()) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_inferior_false);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
            view.setTextColor(ContextCompat.getColor(getActivity(), R.color.themeLight));
            view.setEnabled(false);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_inferior_true);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(drawable, null, null, null);
            view.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme));
            view.setEnabled(true);
        }
    }

    private void setSelectedNum() {
        if (mListener != null) {
            mListener.updateSelectedNum(getAdapterDeptUsers());
        }
    }

    /**
     * Sends a fresh list holding the given children first, followed by every adapter item.
     */
    private void setSelectedNum(List<ContactsDeptUser> list) {
        if (mListener != null) {
            List<ContactsDeptUser> selectedDeptUsers = new ArrayList<>();
            if (list != null) {
                selectedDeptUsers.addAll(new ArrayList<ContactsDeptUser>(list));
            }

            selectedDeptUsers.addAll(getAdapterDeptUsers());
            mListener.updateSelectedNum(selectedDeptUsers);
        }
    }

    /**
     * Returns a copy, so the listener cannot change the adapter's backing list.
     */
    private List<ContactsDeptUser> getAdapterDeptUsers() {
        if (mAdapter == null
                || mAdapter.getDatas() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(mAdapter.getDatas());
    }

    private List<ContactsDeptUser> getAllDeptUsers() {
        if (mListener != null) {
            return mListener.getAllDeptUsers();
        }
        return new ArrayList<>();
    }

    private void toNextInferior(ContactsDeptUser dept) {
        if (mListener != null) {
            mListener.toNextInferior(dept);
        }
    }

    /**
     * Host-side contract: resetDeptUser receives each new level, toNextInferior opens an item's
     * sub-level, updateSelectedNum receives the items to count, and getAllDeptUsers supplies the
     * host's full list.
     */
    public interface OnFragmentInteractionListener {
        void resetDeptUser(List<ContactsDeptUser> list);

        void toNextInferior(ContactsDeptUser dept);

        void updateSelectedNum(List<ContactsDeptUser> list);

        List<ContactsDeptUser> getAllDeptUsers();
    }
}
