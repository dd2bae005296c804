/*
 * Response body holding one conversation URL; the getter returns null when the URL was never set,
 * unlike BannerList's getters.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

public class CSSConversation extends Commonbase {
    private String conversationUrl;

    public String getConversationUrl() {
        return conversationUrl;
    }

    public void setConversationUrl(String conversationUrl) {
        this.conversationUrl = conversationUrl;
    }
}
