/*
 * Extends the kit's local conversation list by adding a decoration that paints a divider under
 * each visible row. For each row it compares the last-message day of that row's bean with the next
 * bean in the adapter. When the day changes, it draws a full-width band in the page background
 * colour that is 7 pixels taller. Otherwise it draws a thin divider in the divider colour,
 * indented from the left.
 */
package com.normelia.wga.module_im.normal.page;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.local.ui.normal.page.LocalConversationFragment;
import com.netease.yunxin.kit.conversationkit.local.ui.view.ConversationAdapter;
import com.normelia.module.common.R;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TimeUtil;

import java.util.Objects;

/**
 * 会话列表页面
 */
public class IMLocalConversationFragment extends LocalConversationFragment {
    // 添加列表分割线
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added after the base setup runs, so the divider overlays the kit's own list
        // configuration.
        conversationView.addItemDecoration(getItemDecoration());
    }

    /**
     * Returns a new decoration on each call, so calling it again and adding the result would paint
     * every divider twice.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {

            // topPadding is the divider thickness (0.5dp in pixels), and indent moves ordinary
            // dividers 76dp in from the padded left edge.
            final int topPadding = SizeUtils.dp2px(0.5f);
            final int indent = SizeUtils.dp2px(76f);

            @Override
            public void onDrawOver(@NonNull Canvas canvas,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
                // Both edges are computed once per draw pass; right stops at the right padding for
                // both kinds of divider.
                int left = parent.getPaddingLeft() + indent;
                int right = parent.getWidth() - parent.getPaddingRight();

                final int childCount = parent.getChildCount();
                // The cast assumes the list's adapter is a ConversationAdapter.
                ConversationAdapter myAdapter = ((ConversationAdapter) parent.getAdapter());
                Paint paint = new Paint();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    int dividerBottom;
                    int dividerLeft;
                    // The adapter index of the child is used to look up both this bean and the
                    // following one.
                    int childLayoutPosition = parent.getChildAdapterPosition(child);
                    ConversationBean bean = myAdapter.getData(childLayoutPosition);
                    ConversationBean bean2 = myAdapter.getData(childLayoutPosition + 1);
                    boolean isDayChanged = false;
                    // A day change counts only when both lookups are non-null; otherwise, as on a
                    // last row that has no following bean, the ordinary divider is drawn.
                    if (bean != null && bean2 != null) {
                        // 如果当前位置的item和下一个item时间不是同一天，则绘制一道重块儿间距
                        isDayChanged = !Objects.equals(TimeUtil.getYMDForLong(bean.getLastMsgTime()), TimeUtil.getYMDForLong(bean2.getLastMsgTime()));
                    }
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Example: with a child bottom of 300, no margin and topPadding of 1px (0.5dp
                    // at density 2), a normal divider spans 300–301 from left, and a day change
                    // spans 300–308 from 0.
                    final int top = child.getBottom() + params.bottomMargin;
                    if (isDayChanged) {
                        // Zero is the canvas origin, so the band also covers the parent's left
                        // padding.
                        dividerLeft = 0;
                        dividerBottom = top + topPadding + 7;
                    } else {
                        dividerLeft = left;
                        dividerBottom = top + topPadding;
                    }
                    if (isDayChanged) {
                        paint.setColor(ConfigUtils.getAttributeColor(parent.getContext(),
                                R.attr.color_page_bg_f5f5f5));
                    } else {
                        paint.setColor(ConfigUtils.getAttributeColor(parent.getContext(),
                                R.attr.color_divider));
                    }

                    // Drawn in onDrawOver, so the rectangle is painted on top of the row content
                    // that lies beneath it.
                    canvas.drawRect(dividerLeft, top, right, dividerBottom, paint);
                }
            }
        };
    }
}
