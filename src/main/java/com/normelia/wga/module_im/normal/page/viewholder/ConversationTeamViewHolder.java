package com.normelia.wga.module_im.normal.page.viewholder;

import android.view.View;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.conversationkit.local.ui.common.ConversationHelper;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.databinding.ImConversationViewHolderBinding;
import com.orhanobut.logger.Logger;

import java.util.Objects;

public class ConversationTeamViewHolder extends ConversationBaseViewHolder {

    public ConversationTeamViewHolder(ImConversationViewHolderBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        super.onBindData(data, position);
        // The avatar is set before the name lookup. Its colour is derived from the target id, so a
        // given team always gets the same colour.
        viewBinding.avatarView.setData(data.infoData.getAvatar(),data.getAvatarName(), AvatarColor.avatarColor(data.getTargetId()));
        String name = data.getConversationName();
        String targetId = data.getTargetId();
        // A name equal to the target id is treated as unresolved, so the team is fetched to get
        // its real name.
        if (Objects.equals(targetId, name)) {
            TeamRepo.getTeamInfo(targetId, new FetchCallback<V2NIMTeam>() {
                @Override
                public void onError(int errorCode, @Nullable String errorMsg) {
                    Logger.i("会话获取群名失败");
                    // On error the label falls back to the conversation name, which here is the
                    // target id.
                    viewBinding.nameTv.setText(name);
                }

                @Override
                public void onSuccess(@Nullable V2NIMTeam v2NIMTeam) {
                    // A null team is handled the same way as an error.
                    if (v2NIMTeam != null) {
                        Logger.i("会话获取群名成功："+v2NIMTeam.getName());
                        viewBinding.nameTv.setText(v2NIMTeam.getName());
                    } else {
                        Logger.i("会话获取群名失败");
                        viewBinding.nameTv.setText(name);
                    }
                }
            });
        } else {
            viewBinding.nameTv.setText(name);
        }
        // The mention marker shows only when a mention exists and unread messages remain. Once
        // read, it hides even if the mention is still recorded.
        if (ConversationHelper.hasAit(data.infoData.getConversationId()) && data.infoData.getUnreadCount() > 0) {
            viewBinding.aitTv.setVisibility(View.VISIBLE);
        } else {
           viewBinding.aitTv.setVisibility(View.GONE);
        }
    }
}
