// Stand-in for the NetEase IM SDK (not served): a V1 team member.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getTid();

    String getAccount();
}
