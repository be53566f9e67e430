/*
 * Binds a team member to a list row. It resolves the display name through TeamHelper from the
 * member's team id and account, loads the avatar by account, and stores the member as the row
 * view's tag.
 */
package com.normelia.wga.module_im.team.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.team.helper.TeamHelper;
import com.normelia.wga.module_im.view.widget.HeadImageView;

public class TeamMemberListHolder extends RecyclerView.ViewHolder {
    private HeadImageView headImageView;
    private TextView nameTextView;
    private View container;


    public TeamMemberListHolder(View itemView) {
        super(itemView);
        headImageView = itemView.findViewById(R.id.imageViewHeader);
        nameTextView = itemView.findViewById(R.id.textViewName);
        container = itemView;
    }

    public void refresh(TeamMember member) {
        nameTextView.setText(TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount()));
        headImageView.loadBuddyAvatar(member.getAccount());
        // Each refresh overwrites the tag, so a recycled row carries the member it currently shows
        // and can be read back by whoever holds the view.
        container.setTag(member);
    }
}
