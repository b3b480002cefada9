/*
 * Carries one chat message between the local database and the assistant chat screen as plain
 * fields with getters and setters. Nothing is computed or validated, and a new instance holds 0 in
 * both int fields and null in every String until set.
 */
package com.zenbetra.social.been;

/**
 * One virtual assistant chat message as stored in the local database: content type, text, state,
 * time, sender, media size, owner and whether the text is HTML.
 */
public class VirtualAssistantDataHelper {
    /**
     * Written through setId, but this class offers no getter for it.
     */
    private int id;
    /**
     * An int, unlike the other attributes, so it can be compared as a number without parsing.
     */
    private int content_type;
    private String msg;
    private String state;
    private String time;
    private String sender;
    /**
     * Height and width are Strings, so any size arithmetic needs the caller to parse them first.
     */
    private String height;
    private String width;
    private String user_id;
    /**
     * A String rather than a boolean; the class gives no meaning to its value.
     */
    private String is_html;

    public VirtualAssistantDataHelper() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_html() {
        return is_html;
    }

    public void setIs_html(String is_html) {
        this.is_html = is_html;
    }
}
