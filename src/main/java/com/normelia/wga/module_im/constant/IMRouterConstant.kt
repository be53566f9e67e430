/*
 * Holds XKitRouter route keys; the conversation handlers navigate to chats with the P2P chat page
 * key.
 */
package com.normelia.wga.module_im.constant

object IMRouterConstant {
    // nav to chat
    const val PATH_PS_P2P_CHAT_PAGE = "imkit://ps/p2p/Chat.page"

    // search list message
    const val PATH_CHAT_SEARCH_LIST_PAGE = "imkit://chat/searchListMessage.page"

    const val PATH_P2P_CHAT_SEARCH_PAGE = "imkit://chat/p2p/searchMessage.page"
}
