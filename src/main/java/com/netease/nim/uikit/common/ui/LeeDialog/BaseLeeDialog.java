/*
 * Keeps one shared dialog fragment for the whole app, showing what a LeeDialog describes and
 * reporting its closing to that dialog's event delegate. Callers pass a builder to setInfo and
 * then call show. Cancel clears the content text and dismiss hides the content view, each before
 * notifying the delegate.
 */
package com.netease.nim.uikit.common.ui.LeeDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseLeeDialog extends DialogFragment {
    private static final String TAG = "LeeDialog";

    private TextView tvTitle;
    private TextView tvContent;
    private LinearLayout llAction;
    private RoundLayout llRoot;

    private ImageView ivIcon;

    private LeeDialog mInfo;

    /**
     * The holder class, and with it the single instance, is created on the first getInstance call.
     */
    private static class Holder {
        private static final BaseLeeDialog INSTANCE = new BaseLeeDialog();
    }

    public static BaseLeeDialog getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Replaces the info used by every later show, cancel and dismiss on the shared instance.
     */
    public void setInfo(LeeDialog.Builder builder) {
        mInfo = new LeeDialog(builder);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog tied to the hosting activity.
        return new Dialog(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        final Context mContext = mInfo.getContext().getApplicationContext();
        mContext.getResources().getDisplayMetrics();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (tvContent != null) tvContent.setText("");
        super.onCancel(dialog);
        callBack();
    }

    @Override
    public void dismiss() {
        if (tvContent != null) tvContent.setVisibility(View.GONE);
        super.dismiss();
        callBack();
    }

    /**
     * setInfo must have been called first, since mInfo is read here without a null check.
     */
    private void callBack() {
        if (mInfo.getEventDelegate() != null) mInfo.getEventDelegate().onDismiss(this, mInfo);
    }

    /**
     * Throws if setInfo was never called, or if the context is not a FragmentActivity. Shown under
     * the tag "LeeDialog"; while the shared instance is still added, it is not added again.
     */
    public void show() {
        if (mInfo == null) {
            throw new IllegalArgumentException("LeeDialogInfo could not be null!");
        }
        final Context context = mInfo.getContext();
        if (context instanceof FragmentActivity) {
            final FragmentActivity fragmentActivity = (FragmentActivity) context;
            if (!isAdded()) show(fragmentActivity.getSupportFragmentManager(), TAG);
        } else {
            throw new IllegalArgumentException("context must be FragmentActivity!");
        }

    }
}
