/*
 * Binds a list of Mail objects to RecyclerView rows. Each row shows sender or receivers, subject,
 * body preview, send time, star, attachment and avatar, and row clicks and three swipe-menu
 * buttons are passed to listeners the caller supplies. A set of mail guids, filled by
 * updateShowTimeItem, marks each mail whose year-month-day differs from the last marked one. At
 * bind time that set decides where a spacer appears above a row and where the divider below a row
 * is hidden. The public isShowBottomMenu flag switches rows into selection mode, and the selection
 * helpers read and write each mail's isSelect flag. Date grouping only shows once
 * updateShowTimeItem has been run over the data.
 */
package com.normelia.module.mail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.normelia.module.common.app.GlideApp;
import com.normelia.module.common.utils.CenterAlignImageSpan;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.common.widget.headerimage.HeaderInfo;
import com.normelia.module.mail.R;
import com.normelia.module.mail.entity.Mail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InboxItemAdapter extends RecyclerView.Adapter<InboxItemAdapter.ViewHolder> {

    /**
     * Read on every bind; when true, rows show the checkbox and hide the avatar and unread dot, so
     * rows already on screen only change after a notify.
     */
    public boolean isShowBottomMenu = false;
    //是否显示时间标记
    private Set<String> timedItems = new HashSet<>();
    //用于不滚动列表的情况下更新列表
    private Mail lastShowTimeItem = null;
    /**
     * Created empty in the constructor and only cleared or appended to afterwards, so the shown
     * code never sets it to null.
     */
    private List<Mail> mailItemResbeanList;
    private Context context;
    private OnEmailItemLongClickLister longClickLister;
    private OnEmailItemClickListener onEmailItemClickListener;
    /**
     * Set only through setOnSwipeListener; while it is null, the three swipe buttons do nothing
     * when clicked.
     */
    private SwipeLisenter mOnSwipeListener;

    public InboxItemAdapter(Context context, OnEmailItemClickListener onEmailItemClickListener, OnEmailItemLongClickLister longClickLister) {
        this.context = context;
        this.longClickLister = longClickLister;
        this.onEmailItemClickListener = onEmailItemClickListener;
        mailItemResbeanList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("ResourceType") View view = View.inflate(context, R.layout.mail_recycle_list_item, null);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Mail mailItemData = mailItemResbeanList.get(position);
        // The spacer goes above a row that starts a new date group, but never above row 0.
        // Example: flags true, false, true give spacers only at position 2.
        if (needShowTime(mailItemData) && position!=0) {
            holder.vSpace.setVisibility(View.VISIBLE);
        } else {
            holder.vSpace.setVisibility(View.GONE);
        }
        // The divider below a row is made INVISIBLE, keeping its space, when the next row starts a
        // date group; the last row has no next row, so its divider stays visible.
        if (position<getDatas().size()-1 && needShowTime(getDatas().get(position+1))) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
        // List type 6 shows the receiver names in the name field; every other type shows the
        // creator's name.
        if (mailItemData.getListtype() == 6) {
            holder.tvUsername.setText(mailItemData.getReceiverNames());
        } else {
            holder.tvUsername.setText(mailItemData.getCreateUserName());
        }
        String subject;
        // StringUtils.isEmpty treats null and "" alike, so either one gets the placeholder
        // subject; the body below works the same way.
        if (StringUtils.isEmpty(mailItemData.getSubject())) {
            subject = "(无主题)";
        } else {
            subject = mailItemData.getSubject();
        }
        String bodyContent;
        if (StringUtils.isEmpty(mailItemData.getBodycontent())) {
            bodyContent = "(无内容)";
        } else {
            bodyContent = mailItemData.getBodycontent();
        }
        // For isChaoSong mails, two spaces are put before the subject and the first is replaced by
        // a 21x21 copy icon span, leaving one space between the icon and the text.
        if (mailItemData.isChaoSong()) {
            SpannableString spannableString = new SpannableString("  " + subject);
            Drawable draweLeft = ContextCompat.getDrawable(context, R.drawable.mail_copy_icon);
            draweLeft.setBounds(0, 0, 21, 21);
            CenterAlignImageSpan span = new CenterAlignImageSpan(draweLeft);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvSubject.setText(spannableString);
        } else {
            holder.tvSubject.setText(subject); // 邮件标题
        }
        holder.tvEmailDetail.setText(CommUtils.replaceBlank(bodyContent)); //邮件内容预览
        // The displayed text comes from getSendDate, while date grouping compares
        // getOriginalSendDate.
        holder.tvReceiveTime.setText(mailItemData.getSendDate()); //邮件发送时间
        holder.ivStar.setVisibility(mailItemData.isStarred() ? View.VISIBLE : View.GONE);
        holder.ivAttach.setVisibility(mailItemData.getHaveAttach() > 0 ? View.VISIBLE : View.GONE);

        setSwipMuneAndAction(holder, mailItemData.getListtype(), mailItemData);

        // A recycled holder may still have an avatar request from an earlier mail; clearing it
        // stops a late bitmap from landing on this row.
        if (holder.avatarTarget != null) {
            GlideApp.with(Utils.getApp()).clear(holder.avatarTarget);
            holder.avatarTarget = null;
        }
        // 是否显示编辑界面
        if (isShowBottomMenu) {
            holder.ivSelectMail.setVisibility(View.VISIBLE);
            holder.ivAvatar.setVisibility(View.GONE);
            holder.ivUnreadRemind.setVisibility(View.GONE);
        } else {
            holder.ivAvatar.setVisibility(View.VISIBLE);
            holder.ivSelectMail.setVisibility(View.GONE);
            // Default-avatar mails are drawn straight from the Mail object; others load a bitmap
            // from getHeaderUri, and the target is kept so the next bind can clear it.
            if (mailItemData.isDefaultHeadImg()) {
                holder.ivAvatar.addHeader(mailItemData);
            } else {
                holder.avatarTarget = GlideApp.with(Utils.getApp()).asBitmap().load(mailItemData.getHeaderUri()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        HeaderInfo info = new HeaderInfo(mailItemData.getHeaderName(), mailItemData.getHeaderUri(), 0L);
                        info.bitmap = resource;
                        holder.ivAvatar.addHeader(info);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the same HeaderInfo is passed, but without a bitmap.
                        super.onLoadFailed(errorDrawable);
                        HeaderInfo info = new HeaderInfo(mailItemData.getHeaderName(), mailItemData.getHeaderUri(), 0L);
                        holder.ivAvatar.addHeader(info);
                    }
                });
            }
            if (mailItemData.isRead()) {
                holder.ivUnreadRemind.setVisibility(View.GONE);
            } else {
                holder.ivUnreadRemind.setVisibility(View.VISIBLE);
            }
        }
        // The checkbox image is set even when the checkbox is hidden, so it is already right when
        // edit mode turns on.
        if (mailItemData.isSelect()) {
            holder.ivSelectMail.setImageResource(R.drawable.comm_icon_checked);
        } else {
            holder.ivSelectMail.setImageResource(R.drawable.comm_icon_unchecked);
        }
        // Both listeners capture the position and mail from bind time; a long click is consumed
        // only when a long-click listener exists.
        holder.rlEmailItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickLister != null) {
                    longClickLister.onEmailItemLongClick(position, mailItemData);
                    return true;
                }
                return false;
            }
        });
        holder.rlEmailItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmailItemClickListener != null) {
                    onEmailItemClickListener.onEmailItemClick(holder, position, mailItemData);
                }
            }
        });
    }

    /**
     * List types 6, 4, 7 and 5 hide both mark-read and collect, leaving only delete. Types 2 and 3
     * show collect only. Every other type shows collect, plus mark-read for unread mails.
     * Collect's label follows the star state. The listeners are set again on every bind, so a
     * recycled button acts on the current mail.
     */
    private void setSwipMuneAndAction(ViewHolder holder, int listType, Mail mailItemData) {
        if (listType == 6 || listType == 4 || listType == 7 || listType == 5) {
            holder.btnMarkRead.setVisibility(View.GONE);
            holder.btnCollect.setVisibility(View.GONE);
        } else if (listType == 2 || listType == 3) {
            if (mailItemData.isStarred()) {
                holder.btnCollect.setText("取消收藏");
            } else {
                holder.btnCollect.setText("收藏");
            }
            holder.btnMarkRead.setVisibility(View.GONE);
            holder.btnCollect.setVisibility(View.VISIBLE);
        } else {
            if (mailItemData.isRead()) {
                holder.btnMarkRead.setVisibility(View.GONE);
            } else {
                holder.btnMarkRead.setVisibility(View.VISIBLE);
            }
            if (mailItemData.isStarred()) {
                holder.btnCollect.setText("取消收藏");
            } else {
                holder.btnCollect.setText("收藏");
            }
            holder.btnCollect.setVisibility(View.VISIBLE);
        }

        holder.btnMarkRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onMarkRead(mailItemData);
                }
            }
        });
        holder.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onCollect(mailItemData);
                }
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDelete(mailItemData);
                }
            }
        });
    }

    /**
     * The lookup is by mail guid, so two mails with the same guid share one flag.
     */
    private boolean needShowTime(Mail mail) {
        return this.timedItems.contains(mail.getMailGuid());
    }

    //不刷新列表状态下更新列表
    public void updateShowTimeItem(List<Mail> mailItemResbeanList, boolean init, boolean needRecord) {
        if (init) this.timedItems.clear();
        Mail lastMail = init ? null : this.lastShowTimeItem;
        for (Mail mail : mailItemResbeanList) {
            if (setShowTimeFlag(mail, lastMail)) {
                lastMail = mail;
            }
        }
        if (needRecord) {
            this.lastShowTimeItem = lastMail;
        }
    }

    /**
     * A null lastMail means no group has started yet, so the current mail always starts one.
     * Otherwise both dates are reduced by TimeUtil.getYMDForString and compared as strings. The
     * return value tells the caller whether to advance lastMail.
     */
    private boolean setShowTimeFlag(Mail currentMail, Mail lastMail) {
        if (lastMail == null) {
            setShowTime(currentMail, true);
            return true;
        }
        String lastDateStr = lastMail.getOriginalSendDate();
        String currentDateStr = currentMail.getOriginalSendDate();
        String formatLastDateStr = TimeUtil.getYMDForString(lastDateStr);
        String formatNextDateStr = TimeUtil.getYMDForString(currentDateStr);
        if (formatLastDateStr.equals(formatNextDateStr)) {
            this.setShowTime(currentMail, false);
            return false;
        } else {
            this.setShowTime(currentMail, true);
            return true;
        }
    }

    /**
     * Removing the guid on false lets a rerun over changed data clear stale flags as well as set
     * new ones.
     */
    private void setShowTime(Mail mail, boolean flag) {
        if (flag) {
            timedItems.add(mail.getMailGuid());
        } else {
            timedItems.remove(mail.getMailGuid());
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an id follows the slot, not the mail in it.
        return position;
    }

    @Override
    public int getItemCount() {
        return mailItemResbeanList == null ? 0 : mailItemResbeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every position its own view type, so RecyclerView only
        // reuses a holder for the same position.
        return position;
    }

    public void clear() {
        // The count is taken before clearing, because getItemCount returns 0 afterwards.
        int total = getItemCount();
        mailItemResbeanList.clear();
        notifyItemRangeRemoved(0, total);
        notifyItemRangeChanged(0, total);
    }

    /**
     * Posts no notification and does not update the date flags; the caller has to do both. A null
     * list is ignored.
     */
    public void addAll(List<Mail> list) {
        if (list != null) {
            mailItemResbeanList.addAll(list);
        }
    }

    public List<Mail> getDatas() {
        // Returns the live backing list, so changes made through it bypass adapter notifications.
        return mailItemResbeanList != null ? mailItemResbeanList : null;
    }

    /********* 编辑功能 **********/

    /**
     * 取消编辑
     */
    public void onHeaderBackClick() {
        // Unchecks every mail and requests a full rebind, then leaves edit mode.
        for (int i = 0; i < mailItemResbeanList.size(); i++) {
            mailItemResbeanList.get(i).setSelect(false);
        }
        notifyDataSetChanged();
        isShowBottomMenu = false;
    }

    /**
     * Returns how many mails are selected, counted fresh on each call.
     */
    public int getSelectedMail() {
        int selectedCount = 0;
        for (int i = 0; i < mailItemResbeanList.size(); i++) {
            if (mailItemResbeanList.get(i).isSelect()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * 检查是否全选
     */
    public boolean isAllSelected() {
        // An empty list returns true, since no unselected mail is found.
        boolean isAll = true;
        for (int i = 0; i < mailItemResbeanList.size(); i++) {
            if (!mailItemResbeanList.get(i).isSelect()) {
                isAll = false;
            }
        }
        return isAll;
    }

    /**
     * 设置是否全选
     *
     * @param isSelected true 全选状态 false 取消全选状态
     */
    public void setAllSelectState(boolean isSelected) {
        // Sets every mail to the same state and rebinds all rows.
        for (int i = 0; i < mailItemResbeanList.size(); i++) {
            mailItemResbeanList.get(i).setSelect(isSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents and rebinds everything; the argument must be non-null for the for-each
     * loop, and the date flags are left as they were.
     */
    public void onRefresh(List<Mail> mailItemResbeans) {
        mailItemResbeanList.clear();
        for (Mail mail : mailItemResbeans) {
            mailItemResbeanList.add(mail);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // 邮件头像
        public final HeaderImageView ivAvatar;
        // 用户名
        public final TextView tvUsername;
        // 附件图标
        private final ImageView ivAttach;
        // 主题
        public final TextView tvSubject;
        // 显示时间
        private final TextView tvReceiveTime;
        // 邮件内容/摘要
        private final TextView tvEmailDetail;
        // 是否查看邮件
        private final ImageView ivUnreadRemind;
        // 收藏标志
        private final ImageView ivStar;
        // 整个邮件项目布局
        private final ConstraintLayout rlEmailItem;
        // 勾选框
        private final ImageView ivSelectMail;
        // 标为已读
        private final Button btnMarkRead;
        // 收藏
        private final Button btnCollect;
        // 删除
        private final Button btnDelete;

        private final View vSpace;

        private final View vDivider;

        /**
         * The pending Glide avatar request for this row, or null once it has been cleared.
         */
        private SimpleTarget<Bitmap> avatarTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            ivStar = itemView.findViewById(R.id.ivStar);
            ivAttach = itemView.findViewById(R.id.ivAttach);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvReceiveTime = itemView.findViewById(R.id.tvReceiveTime);
            tvEmailDetail = itemView.findViewById(R.id.tvEmailDetail);
            ivUnreadRemind = itemView.findViewById(R.id.iv_unread_remind);
            rlEmailItem = itemView.findViewById(R.id.rl_email_item);
            ivSelectMail = itemView.findViewById(R.id.iv_select_mail);
            btnMarkRead = itemView.findViewById(R.id.btnMarkRead);
            btnCollect = itemView.findViewById(R.id.btnCollect);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            vSpace = itemView.findViewById(R.id.vSpace);
            // The divider is looked up under the id "view".
            vDivider = itemView.findViewById(R.id.view);

        }
    }

    /**
     * Receives the holder, the bind-time position and the mail for a plain row click.
     */
    public interface OnEmailItemClickListener {

        void onEmailItemClick(ViewHolder viewHolder, int position, Mail mailItemData);
    }

    /**
     * The return value of onLongClick depends only on whether this listener is set.
     */
    public interface OnEmailItemLongClickLister {

        void onEmailItemLongClick(int pos, Mail item);
    }

    public void setOnSwipeListener(SwipeLisenter listener) {
        this.mOnSwipeListener = listener;
    }

    /**
     * Each callback receives the mail bound to the row whose button was clicked.
     */
    public interface SwipeLisenter {
        void onMarkRead(Mail mailItemResbeans);

        void onCollect(Mail mailItemResbeans);

        void onDelete(Mail mailItemResbeans);
    }

}
