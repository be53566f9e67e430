package com.normelia.wga.module_im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.module.common.entity.UpdateInfoParams;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.databinding.ImUserProfileEdittextLayoutBinding;
import com.normelia.wga.module_im.databinding.ImUserProfileGenderLayoutBinding;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.repo.FriendRepo;
import com.normelia.wga.module_im.repo.UserRepo;
import com.normelia.wga.module_im.view.interfaces.IUpdateUserInfoView;
import com.normelia.wga.module_im.view.widget.NimToolBarOptions;

/**
 * 编辑一项个人资料：1 昵称，2 性别，5 邮箱，6 个性签名，8 电话；7 为好友备注。
 * 昵称、性别、邮箱同时保存到服务器的用户资料，其余只保存到 IM 资料。
 */
public class UserProfileEditItemActivity extends UI implements IUpdateUserInfoView {

    private static final String EXTRA_KEY = "EXTRA_KEY";
    private static final String EXTRA_DATA = "EXTRA_DATA";
    private static final String EXTRA_INFO_PARAMS = "EXTRA_INFO_PARAMS";

    private static final int KEY_NICKNAME = 1;
    private static final int KEY_GENDER = 2;
    private static final int KEY_EMAIL = 5;
    private static final int KEY_SIGNATURE = 6;
    private static final int KEY_ALIAS = 7;
    private static final int KEY_TELEPHONE = 8;

    /**
     * 性别取值，与 IM 资料一致
     */
    private static final int GENDER_UNKNOWN = 0;
    private static final int GENDER_MALE = 1;
    private static final int GENDER_FEMALE = 2;

    private int key;
    private String data;
    private UpdateInfoParams infoParams;
    private IMPresenter presenter;

    private ImUserProfileEdittextLayoutBinding editBinding;
    private ImUserProfileGenderLayoutBinding genderBinding;
    private int gender = GENDER_UNKNOWN;
    private String pendingValue;

    /**
     * 编辑好友备注，data 为好友账号
     */
    public static void startActivity(Context context, int key, String data) {
        startActivity(context, key, data, null);
    }

    public static void startActivity(Context context, int key, String data, String infoParams) {
        Intent intent = new Intent(context, UserProfileEditItemActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_INFO_PARAMS, infoParams);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getIntent().getIntExtra(EXTRA_KEY, -1);
        data = getIntent().getStringExtra(EXTRA_DATA);
        String params = getIntent().getStringExtra(EXTRA_INFO_PARAMS);
        infoParams = TextUtils.isEmpty(params) ? new UpdateInfoParams() : JSON.parseObject(params, UpdateInfoParams.class);
        presenter = new IMPresenter(this);
        if (key == KEY_GENDER) {
            genderBinding = ImUserProfileGenderLayoutBinding.inflate(getLayoutInflater());
            setContentView(genderBinding.getRoot());
            genderBinding.tvToolTitle.setText("性别");
            try {
                gender = Integer.parseInt(data);
            } catch (NumberFormatException e) {
                gender = GENDER_UNKNOWN;
            }
            genderBinding.maleLayout.setOnClickListener(v -> selectGender(GENDER_MALE));
            genderBinding.femaleLayout.setOnClickListener(v -> selectGender(GENDER_FEMALE));
            genderBinding.otherLayout.setOnClickListener(v -> selectGender(GENDER_UNKNOWN));
            updateGenderChecks();
        } else {
            editBinding = ImUserProfileEdittextLayoutBinding.inflate(getLayoutInflater());
            setContentView(editBinding.getRoot());
            editBinding.tvToolTitle.setText(getTitleText());
            if (key != KEY_ALIAS && data != null) {
                editBinding.edittext.setText(data);
                editBinding.edittext.setSelection(data.length());
            }
        }
        setToolBar(R.id.toolbar, new NimToolBarOptions());
    }

    private String getTitleText() {
        switch (key) {
            case KEY_NICKNAME:
                return "昵称";
            case KEY_EMAIL:
                return "邮箱";
            case KEY_SIGNATURE:
                return "个性签名";
            case KEY_ALIAS:
                return "备注名";
            case KEY_TELEPHONE:
                return "电话";
            default:
                return "";
        }
    }

    private void selectGender(int value) {
        gender = value;
        updateGenderChecks();
        save(String.valueOf(gender));
    }

    private void updateGenderChecks() {
        genderBinding.maleCheck.setVisibility(gender == GENDER_MALE ? View.VISIBLE : View.GONE);
        genderBinding.femaleCheck.setVisibility(gender == GENDER_FEMALE ? View.VISIBLE : View.GONE);
        genderBinding.otherCheck.setVisibility(gender == GENDER_UNKNOWN ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (key != KEY_GENDER) {
            menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            save(editBinding.edittext.getText() == null ? "" : editBinding.edittext.getText().toString().trim());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save(String value) {
        if (key == KEY_ALIAS) {
            FriendRepo.getInstance().updateAlias(data, value, new FetchCallback<Void>() {
                @Override
                public void onSuccess(@Nullable Void unused) {
                    ToastUtils.showShort("保存成功");
                    finish();
                }

                @Override
                public void onError(int errorCode, @Nullable String errorMsg) {
                    ToastUtils.showShort("保存失败");
                }
            });
            return;
        }
        pendingValue = value;
        switch (key) {
            case KEY_NICKNAME:
                infoParams.setNickName(value);
                presenter.updateUserInfo(infoParams);
                break;
            case KEY_GENDER:
                infoParams.setSex(gender);
                presenter.updateUserInfo(infoParams);
                break;
            case KEY_EMAIL:
                infoParams.seteMail(value);
                presenter.updateUserInfo(infoParams);
                break;
            default:
                updateIMProfile();
                break;
        }
    }

    /**
     * 同步到 IM 用户资料，完成后关闭
     */
    private void updateIMProfile() {
        UserRepo.getInstance().updateSelfUserProfile(key, pendingValue, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void unused) {
                ToastUtils.showShort("保存成功");
                finish();
            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
                ToastUtils.showShort("保存失败");
            }
        });
    }

    @Override
    public void onUpdateSuccess() {
        updateIMProfile();
    }

    @Override
    public void onUpdateFailure() {
        ToastUtils.showShort("保存失败");
    }

    @Override
    public void onWidgetClick(View view) {
    }

    @Override
    public void onClick(View v) {
        onWidgetClick(v);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showProgress(String content) {
    }

    @Override
    public void hideProgress() {
    }
}
