/*
 * LeeParams gathers every setting for one dialog into a single object: the parameter objects for
 * the dialog, title, body text and input box, the three button parameter sets, and the listener
 * callbacks. It is Parcelable, but only the four parameter objects for the dialog, title, text and
 * input are written and read back. After a LeeParams is rebuilt from a Parcel, the button
 * parameters and every listener are therefore null.
 */
package com.netease.nim.uikit.common.ui.LeeDialog;

import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.AdapterView;

import com.netease.nim.uikit.common.ui.LeeDialog.interfaces.OnButtonClickListener;
import com.netease.nim.uikit.common.ui.LeeDialog.interfaces.OnInputClickListener;
import com.netease.nim.uikit.common.ui.LeeDialog.params.ButtonParams;
import com.netease.nim.uikit.common.ui.LeeDialog.params.DialogParams;
import com.netease.nim.uikit.common.ui.LeeDialog.params.InputParams;
import com.netease.nim.uikit.common.ui.LeeDialog.params.TextParams;
import com.netease.nim.uikit.common.ui.LeeDialog.params.TitleParams;

/**
 * 全工程参数类
 */

public class LeeParams implements Parcelable {
    public DialogParams dialogParams;//Dialog参数
    public TitleParams titleParams;//Title参数
    public TextParams textParams;//主体文字参数
    public InputParams inputParams;//输入框参数
    /**
     * The three button parameter sets are not parceled.
     */
    public ButtonParams positiveParams;
    public ButtonParams neutralParams;
    public ButtonParams negativeParams;
    /**
     * Listeners are held only in memory and are not part of the parceled state.
     */
    public AdapterView.OnItemClickListener itemListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;
    public OnInputClickListener inputListener;
    public OnButtonClickListener clickPositiveListener;
    public OnButtonClickListener clickNeutralListener;
    public OnButtonClickListener clickNegativeListener;

    public LeeParams() {
        super();
    }

    @Override
    public int describeContents() {
        // Returning 0 flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, because Parcel
        // fields are positional. writeParcelable also records null values, so an unset field reads
        // back as null.
        dest.writeParcelable(this.dialogParams, flags);
        dest.writeParcelable(this.titleParams, flags);
        dest.writeParcelable(this.textParams, flags);
        dest.writeParcelable(this.inputParams, flags);
    }

    protected LeeParams(Parcel in) {
        // Each read passes the class loader of its expected type so the matching CREATOR can be
        // found.
        this.dialogParams = in.readParcelable(DialogParams.class.getClassLoader());
        this.titleParams = in.readParcelable(TitleParams.class.getClassLoader());
        this.textParams = in.readParcelable(TextParams.class.getClassLoader());
        this.inputParams = in.readParcelable(InputParams.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LeeParams> CREATOR = new Creator<LeeParams>() {
        @Override
        public LeeParams createFromParcel(Parcel source) {
            return new LeeParams(source);
        }

        @Override
        public LeeParams[] newArray(int size) {
            return new LeeParams[size];
        }
    };
}
