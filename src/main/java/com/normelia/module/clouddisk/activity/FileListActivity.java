/*
 * Hosts the user's file list fragment and steers it almost entirely by posting MainEvent codes on
 * EventBus: sort choice, multi-select entry and exit, select-all, bulk delete or move, refresh
 * after a new folder, and picked upload paths. Multi-select is entered by handleAllSelectAction
 * and left by exitCompileState, which back press and a CLOUDDISK_ALL_DELETE_SUCCESS event both
 * call; isShowBottomMenu tracks which state is active. Events coming back through
 * onMainThreadEvent update the footer labels, the select-all toggle and whether multi-select may
 * start. Popups from the presenter dim the list by adding the mask view to flContainer, and
 * recoverBackgroundAlpha takes it off again. For uploads, showPopupUpload sets fileType before
 * startStorageWithCheck, and onStoragePermit reads fileType to choose the picker.
 */
package com.normelia.module.clouddisk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.fragment.MineFileFragment;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.INewFolderView;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.CommUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有文件
 */
public class FileListActivity extends WGAActivity<CloudDiskPresenter> implements View.OnClickListener , IGeneralView, INewFolderView
{
    /**
     * What this screen passes to the presenter's dialogs and popups.
     */
    public static final int FROM_FILE_LIST = 3;

    private LinearLayout         llSort;
    private TextView             tvMultiSelect;
    private TextView             tvFiltrate;
    /**
     * Built in code rather than taken from the layout; it is attached to flContainer while a sort
     * or filter popup is open and detached in recoverBackgroundAlpha.
     */
    private View                 mask;
    /**
     * Anchor view handed to the presenter so the sort and filter popups position against it.
     */
    private View                 divider;
    private TextView             tvSort;
    private FrameLayout          flContainer;
    private LinearLayout         llFooter;
    private TextView             tvDeleteFile;
    private TextView             tvAllSelect;
    private TextView             tvMoveFile;
    private CloudDiskPresenter   presenter;
    /**
     * Current sort mode, handed to showSortPopupWindow and changed only in onSortChecked, which
     * also keeps tvSort's label in step.
     */
    private int                  timeOrLetter  = CloudDiskPresenter.SORT_BY_TIME;//1-按时间  2-按名称
    /**
     * Mirrors the select-all toggle: flipped locally on each tap, and overwritten whenever a
     * CLOUDDISK_STATE_ALL_SELECTED event reports the real state.
     */
    private boolean              isAllSelected = false;
    /**
     * True while the footer of bulk actions is showing; onBackPressed uses it to leave
     * multi-select instead of closing the screen.
     */
    private boolean isShowBottomMenu = false;


    @Override
    public int intiLayout ()
    {
        return R.layout.activity_all_files;
    }

    @Override
    public void initView (Bundle savedInstanceState)
    {
        llSort = findViewById(R.id.llSort);
        tvMultiSelect = findViewById(R.id.tvMultiSelect);
        tvFiltrate = findViewById(R.id.tvFiltrate);
        divider = findViewById(R.id.divider);
        tvSort = findViewById(R.id.tv_sort);
        flContainer = findViewById(R.id.flContainer);
        llFooter = findViewById(R.id.ll_footer);
        tvDeleteFile = findViewById(R.id.tvDeleteFile);
        tvAllSelect = findViewById(R.id.tvAllSelect);
        tvMoveFile = findViewById(R.id.tvMoveFile);

        llSort.setOnClickListener(this);
        tvMultiSelect.setOnClickListener(this);
        tvFiltrate.setOnClickListener(this);
        tvDeleteFile.setOnClickListener(this);
        tvAllSelect.setOnClickListener(this);
        tvMoveFile.setOnClickListener(this);

        // Full-size overlay filled with the mask colour; it is only shown once added to
        // flContainer.
        mask = new View(this);
        mask.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mask.setBackgroundColor(getColor(R.color.mask));
    }

    @Override
    public void initData ()
    {
        setTitle(getString(R.string.clouddisk_title_mine_file));
        presenter = new CloudDiskPresenter(this);
        // At this point the label comes from the field's initial value, so it starts as time sort.
        if (timeOrLetter == CloudDiskPresenter.SORT_BY_TIME)
        {
            tvSort.setText("时间排序");
        }
        else
        {
            tvSort.setText("名称排序");
        }

        // replace keeps a single list fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, MineFileFragment.newInstance()).commit();

    }

    /**
     * Changes the alpha of the whole window, not just the list, by rewriting the window's layout
     * attributes.
     */
    public void setBackgroundAlpha (float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_files_menu, menu);
        // Makes item icons visible in the overflow menu through reflection; if the lookup fails,
        // the menu still shows, only without icons.
        setIconEnable(menu, true);

        return super.onCreateOptionsMenu(menu);

    }

    //选择按钮，调用菜单的显示方法
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        if (item.getItemId() == R.id.uploadFile)
        {
            showPopupUpload();
        }
        else if (item.getItemId() == R.id.newFolder)
        {
            // Opens the presenter's new-folder dialog with an empty starting string and
            // FROM_FILE_LIST as the caller code.
            presenter.showNewFoloderDialog(this, getLayoutInflater(), "", FROM_FILE_LIST);
        }
        // Super is called for every item, so items not matched above keep their default handling.
        return super.onOptionsItemSelected(item);
    }

    private void setIconEnable (Menu menu, boolean enable)
    {
        try
        {
            // Looks up the framework's internal menu class by name; any failure is caught and only
            // printed, so menu creation continues.
            Class<?> clazz  = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method   method = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            method.setAccessible(true);
            //MenuBuilder实现Menu接口，创建菜单时，传进来的menu其实就是MenuBuilder对象(java的多态特征)
            method.invoke(menu, enable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onStoragePermit(){
        super.onStoragePermit();
        // Empties the previous selection before the picker fills the same list.
        if(filePath != null && filePath.size() > 0){
            filePath.clear();
        }
        // fileType starts at -1, so neither picker opens until showPopupUpload has set 0 or 1.
        if(fileType == 0){
            // MAX_FILE_COUNT (9) caps how many photos or videos can be picked in one go.
            CommUtils.onPickPhotoVideo(mActivity, filePath, MAX_FILE_COUNT);
        }else if(fileType == 1){
            pickAllCommonMultiFileForMime();
        }
    }

    // 强制显示 overflow menu
    @Override
    protected boolean onPrepareOptionsPanel (View view, Menu menu)
    {
        if (menu != null)
        {
            // An exact class match is required, so a menu of any other class, subclasses included,
            // keeps its default icon setting.
            if (menu.getClass() == MenuBuilder.class)
            {
                try
                {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                }
                catch (Exception e)
                {
                    Log.e(getClass().getSimpleName(), "onMenuOpened...unable to set icons for overflow menu" + e);
                }
            }
        }

        return super.onPrepareOptionsPanel(view, menu);
    }

    @Override
    protected void onDestroy ()
    {
        super.onDestroy();
        // Detaches the mask and anything else still in the container as the activity goes away.
        flContainer.removeAllViews();
        mask = null;
    }

    @Override
    public void onBackPressed ()
    {
        // While in multi-select, back only leaves that mode and the screen stays open.
        if (isShowBottomMenu){
            exitCompileState();
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onWidgetClick (View v)
    {
        super.onWidgetClick(v);
        if (v.getId() == R.id.llSort)
        {
            // The mask is added before the popup opens so the list is dimmed underneath it.
            flContainer.addView(mask);
            presenter.showSortPopupWindow(timeOrLetter, divider, this);
        }
        else if (v.getId() == R.id.tvMultiSelect)
        {
            handleAllSelectAction();
        }
        else if (v.getId() == R.id.tvFiltrate)
        {
            flContainer.addView(mask);
            presenter.showFiltrateOptionPopupWindow(this, divider, FROM_FILE_LIST);
        }
        else if (v.getId() == R.id.tvDeleteFile)//删除按钮
        {
            // After the delete request is posted, both buttons fall back to labels without a count
            // until a new count event arrives.
            EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_MINE_FILE_MULTI_DELETE));
            tvDeleteFile.setText("删除");
            tvMoveFile.setText("移动");
        }
        else if (v.getId() == R.id.tvAllSelect)
        {
            // Posts the state the user wants and switches the label to the opposite action, e.g.
            // posting true changes the label to deselect all.
            if (isAllSelected)
            {
                EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_CLICK_ALL_SELECTED, false));
                tvAllSelect.setText("全选");
            }
            else
            {
                EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_CLICK_ALL_SELECTED, true));
                tvAllSelect.setText("全不选");
            }
            // Flipped after posting, so the next tap requests the other state.
            isAllSelected = !isAllSelected;
        }
        else if (v.getId() == R.id.tvMoveFile)
        {
            EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_MINE_FILE_MULTI_MOVE));
            tvDeleteFile.setText("删除");
            tvMoveFile.setText("移动");
        }
    }

    /**
     * Leaves multi-select: hides the footer, re-enables filter and multi-select, and posts
     * CLOUDDISK_EXIT_ALL_SELECTED.
     */
    public void exitCompileState(){
        isShowBottomMenu = false;
        complieExitAnimation();
        tvFiltrate.setEnabled(true);
        tvMultiSelect.setEnabled(true);
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_EXIT_ALL_SELECTED));
    }

    /**
     * Enters multi-select: shows the footer and disables filter and multi-select until
     * exitCompileState runs.
     */
    private void handleAllSelectAction ()
    {
        isShowBottomMenu = true;
        complieEnterAnimation();
        tvMultiSelect.setEnabled(false);
        tvFiltrate.setEnabled(false);
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_MUILT_SELECTED));
    }

    @Override
    public boolean useEventBus ()
    {
        return true;
    }

    /**
     * ThreadMode.MAIN delivers these events on the UI thread, which the view updates below
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent (MainEvent event)
    {
        if(event.getCode() == MainEvent.CLOUDDISK_SELECTED_COUNT)
        {
            // The payload must be an Integer here, and a Boolean for the two state codes below, or
            // the cast throws; a count of 3 reads "删除(3)" and "移动(3)".
            int               count = (int) event.getValue();
            tvDeleteFile.setText("删除(" + count + ")");
            tvMoveFile.setText("移动(" + count + ")");
        }
        else if(event.getCode() == MainEvent.CLOUDDISK_STATE_ALL_SELECTED)
        {
            isAllSelected = (boolean) event.getValue();
            if (isAllSelected)
            {
                tvAllSelect.setText("全不选");
            } else{
                tvAllSelect.setText("全选");
            }
        }else if(event.getCode() == MainEvent.CLOUDDISK_ALL_DELETE_SUCCESS){
            exitCompileState();
        }else if(event.getCode() == MainEvent.CLOUDDISK_WHETHER_CAN_ENTER_COMPILE_STATE)
        {
            // Lets the event decide whether multi-select can be started, e.g. disabling it when
            // there is nothing to select.
            tvMultiSelect.setEnabled((boolean)event.getValue());
        }
    }

    @Override
    public void recoverBackgroundAlpha ()
    {
        flContainer.removeView(mask);
    }

    /**
     * Any value other than SORT_BY_TIME is treated as sort by name.
     */
    @Override
    public void onSortChecked (int timeOrLetter)
    {
        if (timeOrLetter == CloudDiskPresenter.SORT_BY_TIME)
        {
            this.timeOrLetter = CloudDiskPresenter.SORT_BY_TIME;
            tvSort.setText("时间排序");
            EventBus.getDefault().post(new MainEvent<>(MainEvent.CLOUDDISK_TIME_SORT));
        }
        else
        {//letter
            this.timeOrLetter = CloudDiskPresenter.SORT_BY_LETTER;
            tvSort.setText("名称排序");
            EventBus.getDefault().post(new MainEvent<>(MainEvent.CLOUDDISK_NAME_SORT));
        }
    }

    @Override
    public void refreshView (int code, BaseFile file)
    {

    }

    @Override
    public void removeTargetView (int code)
    {

    }

    private void complieEnterAnimation(){
        // Slides the footer up from one full height below its place to its final position over 500
        // ms, and makes it visible as the animation starts.
        TranslateAnimation animation =new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,1f,Animation.RELATIVE_TO_SELF,0f);
        animation.setDuration(500);
        llFooter.startAnimation(animation);
        llFooter.setVisibility(View.VISIBLE);
    }

    private void complieExitAnimation(){
        // Slides the footer from its place down by its own height over 500 ms; visibility becomes
        // GONE right after the animation starts.
        TranslateAnimation animation =new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,1f);
        animation.setDuration(500);
        llFooter.startAnimation(animation);
        llFooter.setVisibility(View.GONE);
    }

    @Override
    public void onNewFolderSuccess ()
    {
        // Asks for the list to reload so the new folder appears.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.CLOUDDISK_REFRESH_LIST));
    }

    //获得点击图片或文档的路径
    private int fileType = -1;
    private int MAX_FILE_COUNT = 9;
    /**
     * Each pick result fills a new list before posting, so a list already sent with an upload
     * event is not reused by the next result.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    @Override
    public void onActivityResultWithFile(int requestCode, int resultCode, Intent data){
        if(resultCode != RESULT_OK || data == null){
            return;
        }
        // Only request code 233 (read from SELECTED_PHOTOS) and 234 (read from SELECTED_DOCS) are
        // handled; any other code is ignored.
        if(requestCode == 233){
            filePath = new ArrayList<String>();
            filePath.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            EventBus.getDefault().post(new MainEvent<>(MainEvent.CLOUDDISK_UPLOAD_FILE, filePath));
        }else if(requestCode == 234){
            filePath = new ArrayList<>();
            filePath.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
            EventBus.getDefault().post(new MainEvent<>(MainEvent.CLOUDDISK_UPLOAD_FILE, filePath));
        }
    }

    /**
     * Paths from the common file picker take the same route: copied into a new list and posted as
     * CLOUDDISK_UPLOAD_FILE.
     */
    @Override
    protected void onPickFilePath(List<String> paths){
        filePath = new ArrayList<>();
        filePath.addAll(paths);
        EventBus.getDefault().post(new MainEvent<>(MainEvent.CLOUDDISK_UPLOAD_FILE, filePath));
    }

    private void showPopupUpload() {
        // Item order sets fileType: the first choice (photos or videos) gives 0, the second
        // (files) gives 1.
        String[] items = new String[] {getString(R.string.clouddisk_text_pic_video),getString(R.string.clouddisk_text_file)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, (DialogInterface dialog, int which) -> {
            if (which == 0) {
                fileType = 0;
                startStorageWithCheck();
            } else if (which == 1) {
                fileType = 1;
                startStorageWithCheck();
            }
        });
        builder.create().show();
    }
}
