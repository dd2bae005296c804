/*
 * EventBus message carrying a page title and, optionally, its URL; the web view activities
 * subscribe to it and show the title only while their own title is still empty or a placeholder.
 */
package com.tordaro.shipowner.module.html.entity;

import java.io.Serializable;

public class TitleEvent implements Serializable {

    public String title;
    public String url;

    public TitleEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public TitleEvent(String title) {
        this.title = title;
    }

    public TitleEvent() {
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
