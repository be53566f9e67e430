package com.normelia.wga.module_im.normal.chat.team.search;

/**
 * 全局搜索中某个群的聊天记录列表（路由 imkit://chat/searchListMessage.page，参数 chat_account_id、searchKey）：
 * 以带入的关键字打开群聊记录搜索
 */
public class ChatSearchListActivity extends ChatSearchActivity {
}
