/*
 * Binds MailReadStatus rows through the common CommAdapter after its own convert runs. Each row
 * shows the user name, with a copy icon after it for isChaoSong entries, plus read time, avatar
 * and a read or unread label. The label only appears when the adapter was built with isSend true.
 * The time view is hidden when no read time is present.
 */
package com.normelia.module.mail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.utils.CenterAlignImageSpan;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.mail.R;
import com.normelia.module.mail.entity.MailReadStatus;

import java.util.List;

/**
 * 已读状态
 */
public class ReadStatusAdapter extends CommAdapter<MailReadStatus> {
    /**
     * Only the third constructor sets this; the other two keep false, which hides the status
     * label.
     */
    private boolean isSend = false;

    public ReadStatusAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public ReadStatusAdapter(Context context, int layoutId, List<MailReadStatus> datas) {
        super(context, layoutId, datas);
    }

    public ReadStatusAdapter(Context context, int layoutId, boolean isSend) {
        super(context, layoutId);
        this.isSend = isSend;
    }

    @Override
    public void convert(ViewHolder holder, MailReadStatus mailReadStatus, int position) {
        super.convert(holder, mailReadStatus, position);
        if (mailReadStatus.isChaoSong()) {
            // Two spaces are appended, and the icon span replaces the last one. Example: name "ab"
            // becomes "ab  " of length 4, so the span covers index 3 to 4, leaving one space
            // before the 42x42 icon.
            SpannableString spannable = new SpannableString(mailReadStatus.getUserName() + "  ");
            int index = spannable.length();
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.mail_copy_icon);
            drawable.setBounds(0, 0, 42, 42);
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            spannable.setSpan(span, index - 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getTextView(R.id.tvName).setText(spannable);
        } else {
            holder.setText(R.id.tvName, mailReadStatus.getUserName());
        }
        holder.setText(R.id.tvAddTime, mailReadStatus.getReadTime());
        ConfigUtils.loadHeader((HeaderImageView) holder.getView(R.id.ivAvatar), mailReadStatus);
        TextView tvStatus = (TextView) holder.getView(R.id.tvStatus);
        tvStatus.setVisibility(isSend ? View.VISIBLE : View.GONE);
        // A status of 1 reads as read, and any other value reads as unread.
        tvStatus.setText(mailReadStatus.getReadStatus() == 1 ? "已读" : "未读");
        // TextUtils.isEmpty hides the time view for both a null and an empty read time.
        holder.setVisibility(R.id.tvAddTime, TextUtils.isEmpty(mailReadStatus.getReadTime()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Both click overrides only pass through to CommAdapter.
     */
    @Override
    public void onItemClick(View v, ViewHolder holder, int pos) {
        super.onItemClick(v, holder, pos);
    }

    @Override
    public boolean onItemLongClick(View v, ViewHolder holder, int pos) {
        return super.onItemLongClick(v, holder, pos);
    }
}
