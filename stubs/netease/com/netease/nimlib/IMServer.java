// Stand-in for the NetEase IM server and SDK core (not served): users, friends, teams, messages and conversations kept in memory, in-process.
package com.netease.nimlib;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server side of the in-process IM plus the one client of this process. The server keeps users,
 * friendships, block lists, teams and, per account, that account's copy of every message it sent
 * or received and its conversations (last message, unread count). The client is the logged-in
 * account with the listeners the app registered. Callbacks run on the calling thread.
 *
 * <p>Accounts exist once they log in or are seeded; teams once created or seeded. When the system
 * property {@code netease.im.data} names a folder, {@link #seed()} reads its {@code users.json}
 * (array of {accountId, name, avatar, sign, email, mobile, gender, token}), {@code teams.json} (array of
 * {teamId, name, avatar, ownerAccountId, members: [accountId or {accountId, teamNick}...]}) and {@code friends.json}
 * (object: accountId -> [accountId...]); {@link #load(File)} adds such a folder at any time. An account seeded with a
 * token refuses logins with another one (code 302).
 */
public final class IMServer {
    public static final int CODE_WRONG_TOKEN = 302;
    public static final int CODE_NOT_LOGGED_IN = 403;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_ILLEGAL = 414;
    public static final int CODE_BLOCKED = 7101;

    private static final IMServer INSTANCE = new IMServer();

    public static IMServer get() {
        return INSTANCE;
    }

    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    // ---- server data ----
    private final Map<String, V2NIMUser> users = new LinkedHashMap<>();
    /** account -> the token it logs in with (seeded accounts that have one; others take any token) */
    private final Map<String, String> tokens = new LinkedHashMap<>();
    /** owner -> (friend -> alias) */
    private final Map<String, LinkedHashMap<String, String>> friends = new LinkedHashMap<>();
    /** owner -> (former friend -> alias kept when the friendship ended) */
    private final Map<String, LinkedHashMap<String, String>> keptAliases = new LinkedHashMap<>();
    private final Map<String, LinkedHashSet<String>> blocks = new LinkedHashMap<>();
    private final Map<String, LinkedHashSet<String>> p2pMutes = new LinkedHashMap<>();
    private final Map<String, V2NIMTeam> teams = new LinkedHashMap<>();
    private final Map<String, LinkedHashMap<String, V2NIMTeamMember>> teamMembers = new LinkedHashMap<>();
    /** account -> that account's messages, in the order they reached it */
    private final Map<String, List<V2NIMMessage>> messages = new LinkedHashMap<>();
    /** account -> that account's conversations */
    private final Map<String, LinkedHashMap<String, Conversation>> conversations = new LinkedHashMap<>();

    // ---- the client of this process ----
    private String account;
    private V2NIMLoginStatus status = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
    private boolean seeded;
    /** why this client was last put offline by the server; null until that happens, cleared by a login */
    private V2NIMKickedOfflineDetail kickedOfflineDetail;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    private IMServer() {
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    // ================================================================ login

    public synchronized String getAccount() {
        return account;
    }

    public synchronized V2NIMLoginStatus getStatus() {
        return status;
    }

    public synchronized boolean isLoggedIn() {
        return status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED;
    }

    /** Logs this client in; the account is registered on its first login. Returns an error or null. */
    public V2NIMError login(String accountId, String token) {
        if (accountId == null || accountId.isEmpty() || token == null || token.isEmpty()) {
            return new V2NIMError(CODE_ILLEGAL, "account and token are required");
        }
        synchronized (this) {
            if (tokens.containsKey(accountId) && !tokens.get(accountId).equals(token)) {
                return new V2NIMError(CODE_WRONG_TOKEN, "wrong token for " + accountId);
            }
        }
        setStatus(accountId, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING);
        synchronized (this) {
            if (!users.containsKey(accountId)) {
                V2NIMUser user = new V2NIMUser(accountId);
                user.setName(accountId);
                users.put(accountId, user);
            }
        }
        synchronized (this) {
            kickedOfflineDetail = null;
        }
        setStatus(accountId, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED);
        return null;
    }

    /**
     * Another device of {@code accountId} logs in with {@code token}, of client type {@code clientType}: the account's
     * token is that one from now on, and if this client is logged in as that account the server puts it offline
     * (its listeners hear {@code onKickedOffline}, and {@link #getKickedOfflineDetail()} names the other client).
     */
    public void loginElsewhere(String accountId, String token, V2NIMLoginClientType clientType) {
        V2NIMKickedOfflineDetail detail = null;
        synchronized (this) {
            tokens.put(accountId, token);
            if (accountId.equals(account) && status == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
                detail = new V2NIMKickedOfflineDetail(clientType);
                kickedOfflineDetail = detail;
            }
        }
        if (detail != null) {
            setStatus(null, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
            for (V2NIMLoginListener l : listeners(V2NIMLoginListener.class)) {
                l.onKickedOffline(detail);
            }
        }
    }

    public synchronized V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return kickedOfflineDetail;
    }

    public void logout() {
        setStatus(null, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT);
    }

    private void setStatus(String accountId, V2NIMLoginStatus newStatus) {
        synchronized (this) {
            account = accountId;
            status = newStatus;
        }
        for (V2NIMLoginListener l : listeners(V2NIMLoginListener.class)) {
            l.onLoginStatus(newStatus);
        }
    }

    /** The error for a call that needs a logged-in client, or null when logged in. */
    public V2NIMError checkLogin() {
        return isLoggedIn() ? null : new V2NIMError(CODE_NOT_LOGGED_IN, "not logged in");
    }

    // ================================================================ listeners of this client

    public void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public <T> List<T> listeners(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object l : listeners) {
            if (type.isInstance(l)) {
                result.add(type.cast(l));
            }
        }
        return result;
    }

    /** True when the account is the one logged in here, so its changes reach this client's listeners. */
    public synchronized boolean isClient(String accountId) {
        return accountId != null && accountId.equals(account) && isLoggedIn();
    }

    // ================================================================ users

    public synchronized V2NIMUser getUser(String accountId) {
        return users.get(accountId);
    }

    /** The known users among the ids, in the order asked. */
    public synchronized List<V2NIMUser> getUsers(Collection<String> accountIds) {
        List<V2NIMUser> result = new ArrayList<>();
        if (accountIds != null) {
            for (String id : accountIds) {
                V2NIMUser u = users.get(id);
                if (u != null) {
                    result.add(u);
                }
            }
        }
        return result;
    }

    // ================================================================ friends, block list, mute

    /** The friends of an account (friend -> alias). */
    public synchronized LinkedHashMap<String, String> friendsOf(String owner) {
        return mapOf(friends, owner);
    }

    /** The aliases an account kept for former friends (restored when they become friends again). */
    public synchronized LinkedHashMap<String, String> keptAliasesOf(String owner) {
        return mapOf(keptAliases, owner);
    }

    public synchronized V2NIMFriend friend(String owner, String accountId) {
        LinkedHashMap<String, String> map = mapOf(friends, owner);
        if (!map.containsKey(accountId)) {
            return null;
        }
        return new V2NIMFriend(accountId, map.get(accountId), users.get(accountId));
    }

    public synchronized Set<String> blockListOf(String owner) {
        return setOf(blocks, owner);
    }

    public synchronized Set<String> p2pMutesOf(String owner) {
        return setOf(p2pMutes, owner);
    }

    private static LinkedHashSet<String> setOf(Map<String, LinkedHashSet<String>> map, String owner) {
        LinkedHashSet<String> set = map.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(owner, set);
        }
        return set;
    }

    private static <V> LinkedHashMap<String, V> mapOf(Map<String, LinkedHashMap<String, V>> map, String owner) {
        LinkedHashMap<String, V> m = map.get(owner);
        if (m == null) {
            m = new LinkedHashMap<>();
            map.put(owner, m);
        }
        return m;
    }

    // ================================================================ teams

    public synchronized V2NIMTeam getTeam(String teamId) {
        return teams.get(teamId);
    }

    public synchronized V2NIMTeam createTeam(V2NIMTeamType type, String owner, String name, String avatar,
                                             String serverExtension) {
        V2NIMTeam team = new V2NIMTeam(String.valueOf(nextId()), type, owner, System.currentTimeMillis());
        team.setName(name);
        team.setAvatar(avatar);
        team.setServerExtension(serverExtension);
        teams.put(team.getTeamId(), team);
        addTeamMember(team.getTeamId(), owner);
        return team;
    }

    public synchronized void addTeamMember(String teamId, String accountId) {
        LinkedHashMap<String, V2NIMTeamMember> members = mapOf(teamMembers, teamId);
        if (!members.containsKey(accountId)) {
            members.put(accountId, new V2NIMTeamMember(teamId, accountId));
        }
    }

    public synchronized List<V2NIMTeamMember> getTeamMembers(String teamId) {
        return new ArrayList<>(mapOf(teamMembers, teamId).values());
    }

    public synchronized boolean isTeamMember(String teamId, String accountId) {
        return mapOf(teamMembers, teamId).containsKey(accountId);
    }

    /** The teams an account belongs to, in order of creation. */
    public synchronized List<V2NIMTeam> getJoinedTeams(String accountId) {
        List<V2NIMTeam> result = new ArrayList<>();
        for (V2NIMTeam team : teams.values()) {
            if (isTeamMember(team.getTeamId(), accountId)) {
                result.add(team);
            }
        }
        return result;
    }

    // ================================================================ messages

    /**
     * Delivers a message the logged-in account sent: its own copy goes into its store, and a copy
     * goes to each receiver (the P2P peer, or every other team member); the conversations of all of
     * them are updated, the receivers' unread counts raised. Returns an error or null.
     */
    public V2NIMError deliver(V2NIMMessage senderCopy, MessageCopier copier) {
        String sender = senderCopy.getSenderId();
        String target = senderCopy.getReceiverId();
        V2NIMConversationType type = senderCopy.getConversationType();
        List<String> receivers = new ArrayList<>();
        List<Conversation> changed = new ArrayList<>();
        List<Conversation> created = new ArrayList<>();
        synchronized (this) {
            if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                if (!users.containsKey(target)) {
                    return new V2NIMError(CODE_NOT_FOUND, "no such account: " + target);
                }
                if (setOf(blocks, target).contains(sender)) {
                    return new V2NIMError(CODE_BLOCKED, "the receiver blocked this account");
                }
                if (!target.equals(sender)) {
                    receivers.add(target);
                }
            } else if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM
                    || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                if (!teams.containsKey(target) || !isTeamMember(target, sender)) {
                    return new V2NIMError(CODE_NOT_FOUND, "not a member of team " + target);
                }
                for (String member : mapOf(teamMembers, target).keySet()) {
                    if (!member.equals(sender)) {
                        receivers.add(member);
                    }
                }
            } else {
                return new V2NIMError(CODE_ILLEGAL, "unknown conversation type");
            }
            store(sender, senderCopy, false, changed, created);
            for (String receiver : receivers) {
                String conversationId = type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                        ? conversationIdFor(receiver, type, sender)
                        : conversationIdFor(receiver, type, target);
                store(receiver, copier.copy(senderCopy, conversationId), true, changed, created);
            }
        }
        notifyConversations(created, changed);
        return null;
    }

    /** Makes the copy of a message for another account's store. */
    public interface MessageCopier {
        V2NIMMessage copy(V2NIMMessage message, String conversationId);
    }

    private void store(String owner, V2NIMMessage message, boolean unread, List<Conversation> changed,
                       List<Conversation> created) {
        List<V2NIMMessage> list = messages.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(owner, list);
        }
        list.add(message);
        LinkedHashMap<String, Conversation> convs = mapOf(conversations, owner);
        Conversation conv = convs.get(message.getConversationId());
        if (conv == null) {
            conv = new Conversation(owner, message.getConversationId(), message.getConversationType(),
                    message.getCreateTime());
            convs.put(conv.conversationId, conv);
            created.add(conv);
        } else {
            changed.add(conv);
        }
        conv.lastMessage = message;
        conv.updateTime = message.getCreateTime();
        if (unread) {
            conv.unreadCount++;
        }
    }

    /** The messages of one of the account's conversations, oldest first. */
    public synchronized List<V2NIMMessage> getMessages(String owner, String conversationId) {
        List<V2NIMMessage> result = new ArrayList<>();
        List<V2NIMMessage> list = messages.get(owner);
        if (list != null) {
            for (V2NIMMessage m : list) {
                if (conversationId == null || conversationId.equals(m.getConversationId())) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    // ================================================================ conversations

    public synchronized Conversation getConversation(String owner, String conversationId) {
        return mapOf(conversations, owner).get(conversationId);
    }

    /** The account's conversations, stuck-on-top first, then the most recently updated. */
    public synchronized List<V2NIMLocalConversation> getConversations(String owner) {
        List<V2NIMLocalConversation> list = new ArrayList<>(mapOf(conversations, owner).values());
        Collections.sort(list, (a, b) -> {
            if (a.isStickTop() != b.isStickTop()) {
                return a.isStickTop() ? -1 : 1;
            }
            return Long.compare(b.getSortOrder(), a.getSortOrder());
        });
        return list;
    }

    /** Sets the unread count of the account's conversations to 0 (all of them when ids is null). */
    public List<String> clearUnread(String owner, Collection<String> conversationIds) {
        List<String> missing = new ArrayList<>();
        List<Conversation> changed = new ArrayList<>();
        synchronized (this) {
            LinkedHashMap<String, Conversation> convs = mapOf(conversations, owner);
            Collection<String> ids = conversationIds == null ? new ArrayList<>(convs.keySet()) : conversationIds;
            for (String id : ids) {
                Conversation conv = convs.get(id);
                if (conv == null) {
                    missing.add(id);
                } else if (conv.unreadCount != 0) {
                    conv.unreadCount = 0;
                    changed.add(conv);
                }
            }
        }
        notifyConversations(Collections.emptyList(), changed);
        return missing;
    }

    /** Sticks the account's conversation on top or takes it down; a conversation without messages yet is made. */
    public void setStickTop(String owner, String conversationId, V2NIMConversationType type, boolean stickTop) {
        List<Conversation> changed = new ArrayList<>();
        List<Conversation> created = new ArrayList<>();
        synchronized (this) {
            LinkedHashMap<String, Conversation> convs = mapOf(conversations, owner);
            Conversation conv = convs.get(conversationId);
            if (conv == null) {
                long now = System.currentTimeMillis();
                conv = new Conversation(owner, conversationId, type, now);
                conv.updateTime = now;
                convs.put(conversationId, conv);
                created.add(conv);
            } else if (conv.stickTop != stickTop) {
                changed.add(conv);
            }
            conv.stickTop = stickTop;
        }
        notifyConversations(created, changed);
    }

    /** Drops the account's copies of the conversation's messages; the conversation stays, empty and read. */
    public void clearMessages(String owner, String conversationId) {
        List<Conversation> changed = new ArrayList<>();
        synchronized (this) {
            List<V2NIMMessage> list = messages.get(owner);
            if (list != null) {
                list.removeIf(m -> conversationId.equals(m.getConversationId()));
            }
            Conversation conv = mapOf(conversations, owner).get(conversationId);
            if (conv != null) {
                conv.lastMessage = null;
                conv.unreadCount = 0;
                changed.add(conv);
            }
        }
        notifyConversations(Collections.emptyList(), changed);
    }

    public synchronized int getTotalUnreadCount(String owner) {
        int total = 0;
        for (Conversation conv : mapOf(conversations, owner).values()) {
            total += conv.unreadCount;
        }
        return total;
    }

    private void notifyConversations(List<Conversation> created, List<Conversation> changed) {
        for (V2NIMLocalConversationListener l : listeners(V2NIMLocalConversationListener.class)) {
            for (Conversation conv : created) {
                if (isClient(conv.owner)) {
                    l.onConversationCreated(conv);
                }
            }
            List<V2NIMLocalConversation> mine = new ArrayList<>();
            for (Conversation conv : changed) {
                if (isClient(conv.owner) && !mine.contains(conv)) {
                    mine.add(conv);
                }
            }
            if (!mine.isEmpty()) {
                l.onConversationChanged(mine);
            }
        }
    }

    /** A conversation of one account. Name and avatar follow the peer's profile or the team. */
    public final class Conversation implements V2NIMLocalConversation {
        final String owner;
        final String conversationId;
        final V2NIMConversationType type;
        final long createTime;
        V2NIMMessage lastMessage;
        long updateTime;
        int unreadCount;
        boolean stickTop;

        Conversation(String owner, String conversationId, V2NIMConversationType type, long createTime) {
            this.owner = owner;
            this.conversationId = conversationId;
            this.type = type;
            this.createTime = createTime;
        }

        private String targetId() {
            return conversationId.substring(conversationId.indexOf('|', conversationId.indexOf('|') + 1) + 1);
        }

        @Override
        public String getConversationId() {
            return conversationId;
        }

        @Override
        public V2NIMConversationType getType() {
            return type;
        }

        @Override
        public String getName() {
            synchronized (IMServer.this) {
                String target = targetId();
                if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                    String alias = mapOf(friends, owner).get(target);
                    if (alias != null && !alias.isEmpty()) {
                        return alias;
                    }
                    V2NIMUser user = users.get(target);
                    return user != null && user.getName() != null ? user.getName() : target;
                }
                V2NIMTeam team = teams.get(target);
                return team != null && team.getName() != null ? team.getName() : target;
            }
        }

        @Override
        public String getAvatar() {
            synchronized (IMServer.this) {
                String target = targetId();
                if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                    V2NIMUser user = users.get(target);
                    return user == null ? null : user.getAvatar();
                }
                V2NIMTeam team = teams.get(target);
                return team == null ? null : team.getAvatar();
            }
        }

        @Override
        public String getLocalExtension() {
            return null;
        }

        @Override
        public long getCreateTime() {
            return createTime;
        }

        @Override
        public V2NIMLastMessage getLastMessage() {
            return lastMessage == null ? null : new V2NIMLastMessage(lastMessage);
        }

        @Override
        public long getSortOrder() {
            return updateTime;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }

        @Override
        public long getUpdateTime() {
            return updateTime;
        }

        @Override
        public boolean isMute() {
            synchronized (IMServer.this) {
                return type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                        && setOf(p2pMutes, owner).contains(targetId());
            }
        }

        @Override
        public boolean isStickTop() {
            return stickTop;
        }
    }

    // ================================================================ custom notifications

    /**
     * Sends a custom notification (as a client or the server's own API does): nothing is stored; it reaches this
     * client's listeners when the receiver is the logged-in account. Returns an error or null.
     */
    public V2NIMError sendCustomNotification(String senderId, String receiverId, String content) {
        if (receiverId == null || getUser(receiverId) == null) {
            return new V2NIMError(CODE_NOT_FOUND, "no such account: " + receiverId);
        }
        if (isClient(receiverId)) {
            V2NIMCustomNotification notification = new V2NIMCustomNotification(senderId, content);
            for (V2NIMNotificationListener l : listeners(V2NIMNotificationListener.class)) {
                l.onReceiveCustomNotifications(Collections.singletonList(notification));
            }
        }
        return null;
    }

    // ================================================================ conversation ids

    /** The conversation id under which {@code viewer} sees the conversation with {@code target}. */
    public static String conversationIdFor(String viewer, V2NIMConversationType type, String target) {
        return viewer + "|" + type.getValue() + "|" + target;
    }

    /** The logged-in account's conversation id for the target. */
    public String conversationId(String target, V2NIMConversationType type) {
        String me = getAccount();
        return conversationIdFor(me == null ? "" : me, type, target);
    }

    // ================================================================ seed data

    /** Loads users, teams and friends from the folder named by {@code netease.im.data}, once. */
    public void seed() {
        synchronized (this) {
            if (seeded) {
                return;
            }
            seeded = true;
        }
        String dir = System.getProperty("netease.im.data");
        if (dir == null || dir.isEmpty()) {
            return;
        }
        load(new File(dir));
    }

    /** Adds the users, teams and friends of a data folder (layout as for {@code netease.im.data}). */
    public void load(File dir) {
        try {
            File usersFile = new File(dir, "users.json");
            if (usersFile.isFile()) {
                JSONArray array = new JSONArray(read(usersFile));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    V2NIMUser user = new V2NIMUser(o.getString("accountId"));
                    user.setName(o.optString("name", user.getAccountId()));
                    user.setAvatar(o.optString("avatar", null));
                    user.setSign(o.optString("sign", null));
                    user.setEmail(o.optString("email", null));
                    user.setMobile(o.optString("mobile", null));
                    user.setGender(o.optInt("gender", 0));
                    synchronized (this) {
                        users.put(user.getAccountId(), user);
                        if (o.has("token")) {
                            tokens.put(user.getAccountId(), o.getString("token"));
                        }
                    }
                }
            }
            File teamsFile = new File(dir, "teams.json");
            if (teamsFile.isFile()) {
                JSONArray array = new JSONArray(read(teamsFile));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    String owner = o.getString("ownerAccountId");
                    synchronized (this) {
                        V2NIMTeam team = new V2NIMTeam(o.getString("teamId"), V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL,
                                owner, System.currentTimeMillis());
                        team.setName(o.optString("name", team.getTeamId()));
                        team.setAvatar(o.optString("avatar", null));
                        teams.put(team.getTeamId(), team);
                        addTeamMember(team.getTeamId(), owner);
                        JSONArray members = o.optJSONArray("members");
                        for (int j = 0; members != null && j < members.length(); j++) {
                            JSONObject member = members.optJSONObject(j);
                            if (member == null) {
                                addTeamMember(team.getTeamId(), members.getString(j));
                            } else {
                                String memberId = member.getString("accountId");
                                addTeamMember(team.getTeamId(), memberId);
                                mapOf(teamMembers, team.getTeamId()).get(memberId)
                                        .setTeamNick(member.optString("teamNick", null));
                            }
                        }
                    }
                }
            }
            File friendsFile = new File(dir, "friends.json");
            if (friendsFile.isFile()) {
                JSONObject object = new JSONObject(read(friendsFile));
                JSONArray owners = object.names();
                for (int i = 0; owners != null && i < owners.length(); i++) {
                    String owner = owners.getString(i);
                    JSONArray list = object.getJSONArray(owner);
                    synchronized (this) {
                        for (int j = 0; j < list.length(); j++) {
                            friendsOf(owner).put(list.getString(j), null);
                        }
                    }
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("bad IM seed data in " + dir, e);
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
