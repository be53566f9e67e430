/*
 * Keeps joined teams and their members in memory and fills them from TeamRepo. teamMap maps a team
 * id to its team. memberMap maps a team id to a map of account id to member. Both are
 * ConcurrentHashMap, which rejects null keys, so the getters check for empty ids before any
 * lookup. The fetch methods answer from the cache on a hit; on a miss they query TeamRepo, store
 * the reply and then pass it on. The get methods read the cache only and never query. A team's
 * members can be read only after fetchTeamMemberList has succeeded for that team, and
 * fetchTeamMember is built on that call.
 */
package com.normelia.wga.module_im.cache.team;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of the joined teams and their members, keyed by team id.
 */
public class IMTeamDataCache {

    private final Map<String, V2NIMTeam> teamMap = new ConcurrentHashMap<>();
    /**
     * Each inner map is replaced whole by fetchTeamMemberList and never merged, so a team's entry
     * always matches its latest successful member fetch.
     */
    private final Map<String, Map<String, V2NIMTeamMember>> memberMap = new ConcurrentHashMap<>();

    /**
     * The holder class is loaded only on the first call, so the single instance is created then,
     * and class initialisation runs that creation once.
     */
    public static IMTeamDataCache getInstance() {
        return InstanceHolder.instance;
    }

    static class InstanceHolder {
        final static IMTeamDataCache instance = new IMTeamDataCache();
    }

    /**
     * Fills the cache with the teams the current user has joined. Errors leave it as it was.
     */
    public void buildCache() {
        TeamRepo.getJoinedTeamList(new FetchCallback<List<V2NIMTeam>>() {
            @Override
            public void onSuccess(List<V2NIMTeam> data) {
                if (data != null) {
                    for (V2NIMTeam team : data) {
                        // Entries are only added or overwritten by team id. A team missing from
                        // the reply stays cached until clear() runs.
                        teamMap.put(team.getTeamId(), team);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    public void clear() {
        // Nothing refills the maps until buildCache or one of the fetch methods runs again.
        teamMap.clear();
        memberMap.clear();
    }

    public void fetchTeamById(String teamId, FetchCallback<V2NIMTeam> callback) {
        // On a cache hit the callback runs synchronously before this method returns. On a miss it
        // runs later, from the TeamRepo callback.
        V2NIMTeam team = getTeamById(teamId);
        if (team != null) {
            if (callback != null) {
                callback.onSuccess(team);
            }
            return;
        }
        TeamRepo.getTeamInfo(teamId, new FetchCallback<V2NIMTeam>() {
            @Override
            public void onSuccess(V2NIMTeam data) {
                // A null reply is still passed to the caller as a success. It is not cached, so
                // the next call for that id queries again.
                if (data != null) {
                    teamMap.put(data.getTeamId(), data);
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Cache only; a miss returns null.
     */
    public V2NIMTeam getTeamById(String teamId) {
        // TextUtils.isEmpty also catches null, which ConcurrentHashMap.get would reject with an
        // exception.
        if (TextUtils.isEmpty(teamId)) {
            return null;
        }
        return teamMap.get(teamId);
    }

    public List<V2NIMTeam> getAllTeams() {
        // Returns a snapshot copy, so callers may change the list without touching the cache.
        return new ArrayList<>(teamMap.values());
    }

    public List<V2NIMTeam> getAllAdvancedTeams() {
        return getTeamsByType(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
    }

    public List<V2NIMTeam> getAllNormalTeams() {
        return getTeamsByType(V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID);
    }

    private List<V2NIMTeam> getTeamsByType(V2NIMTeamType type) {
        List<V2NIMTeam> teams = new ArrayList<>();
        for (V2NIMTeam team : teamMap.values()) {
            // The type is matched against each cached team in one linear pass, and every call
            // builds a new list.
            if (team.getTeamType() == type) {
                teams.add(team);
            }
        }
        return teams;
    }

    public void fetchTeamMemberList(String teamId, FetchCallback<List<V2NIMTeamMember>> callback) {
        V2NIMTeam team = getTeamById(teamId);
        // A team that is not yet in teamMap, for example before buildCache has delivered, is
        // queried as V2NIM_TEAM_TYPE_NORMAL.
        V2NIMTeamType type = team != null ? team.getTeamType() : V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL;
        TeamRepo.getTeamMemberList(teamId, type, new FetchCallback<List<V2NIMTeamMember>>() {
            @Override
            public void onSuccess(List<V2NIMTeamMember> data) {
                // A fresh map is filled and swapped in with one put, so readers see either the old
                // member set or the complete new one, and members who have left drop out. A null
                // reply stores an empty map, while the caller still receives null.
                Map<String, V2NIMTeamMember> members = new ConcurrentHashMap<>();
                if (data != null) {
                    for (V2NIMTeamMember member : data) {
                        members.put(member.getAccountId(), member);
                    }
                }
                memberMap.put(teamId, members);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }

    public void fetchTeamMember(String teamId, String account, FetchCallback<V2NIMTeamMember> callback) {
        // Only this account's entry is checked. A miss reloads the whole member list of the team.
        V2NIMTeamMember member = getTeamMember(teamId, account);
        if (member != null) {
            if (callback != null) {
                callback.onSuccess(member);
            }
            return;
        }
        fetchTeamMemberList(teamId, new FetchCallback<List<V2NIMTeamMember>>() {
            @Override
            public void onSuccess(List<V2NIMTeamMember> data) {
                if (callback != null) {
                    // The account is looked up again in the map that was just stored. If the
                    // account is not in the team, the caller still gets onSuccess, with null.
                    callback.onSuccess(getTeamMember(teamId, account));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Cache only; an unknown team gives an empty list.
     */
    public List<V2NIMTeamMember> getTeamMemberList(String teamId) {
        // An empty or null team id also yields a new empty list. A non-empty result is a copy of
        // the cached members.
        Map<String, V2NIMTeamMember> members = TextUtils.isEmpty(teamId) ? null : memberMap.get(teamId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members.values());
    }

    public V2NIMTeamMember getTeamMember(String teamId, String account) {
        Map<String, V2NIMTeamMember> members = TextUtils.isEmpty(teamId) ? null : memberMap.get(teamId);
        // The account is checked before the lookup because a null key would make the concurrent
        // map throw.
        if (members == null || TextUtils.isEmpty(account)) {
            return null;
        }
        return members.get(account);
    }
}
