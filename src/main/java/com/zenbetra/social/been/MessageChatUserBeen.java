package com.zenbetra.social.been;

/**
 * One chat partner in the recent messages list: the partner's id, name and image, the last
 * message (Base64), its time, read state, unread count, last chat id and whether the partner is
 * blocked. Natural order is most recent time first.
 */
public class MessageChatUserBeen implements Comparable<MessageChatUserBeen> {
    private String userId;
    private String userFirstName;
    private String userLastName;
    private String userImg;
    private String userLastMsg;
    private String time;
    private String state;
    private int readUnRead;
    private int lastChatId;
    private String isBlocked;

    public MessageChatUserBeen() {
    }

    /**
     * Orders by time as a number, latest first; a missing or non-numeric time counts as 0.
     */
    @Override
    public int compareTo(MessageChatUserBeen other) {
        long mine;
        long theirs;
        try {
            // Long.parseLong throws NumberFormatException for null as well, so a missing time also
            // lands in the catch.
            mine = Long.parseLong(time);
        } catch (NumberFormatException e) {
            mine = 0;
        }
        try {
            theirs = Long.parseLong(other.time);
        } catch (NumberFormatException e) {
            theirs = 0;
        }
        // The arguments are swapped for descending order: with times 1800 and 1700, the 1800 row
        // comes first. Long.compare avoids the overflow that subtracting could cause.
        return Long.compare(theirs, mine);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserLastMsg() {
        return userLastMsg;
    }

    public void setUserLastMsg(String userLastMsg) {
        this.userLastMsg = userLastMsg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getReadUnRead() {
        return readUnRead;
    }

    /** Also sets the read state, which follows the unread count: "0" while there are unread messages. */
    public void setReadUnRead(int readUnRead) {
        this.readUnRead = readUnRead;
        // An unread count of 3 gives state "0"; a count of 0 or below gives "1". Calling setState
        // afterwards can make the two disagree.
        this.state = readUnRead > 0 ? "0" : "1";
    }

    public int getLastChatId() {
        return lastChatId;
    }

    public void setLastChatId(int lastChatId) {
        this.lastChatId = lastChatId;
    }

    public String getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(String isBlocked) {
        this.isBlocked = isBlocked;
    }
}
