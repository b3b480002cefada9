package com.zenbetra.social.been;

/**
 * One row of the notification list: either an event or a festival, with its unread count, the id
 * of its last message and the last message text. Natural order is newest last message first.
 */
public class ResuiltInfoItem implements Comparable<ResuiltInfoItem> {
    /**
     * isFastival tells which of eventInfo and festivalInfo describes the row. Nothing here keeps
     * the other one null.
     */
    private boolean isFastival;
    private EventInfo eventInfo;
    private FestivalInfo festivalInfo;
    /**
     * Both counts start at 0 until set, so an item never given a last message id sorts after every
     * item with a positive id.
     */
    private int totalUnreadMessage;
    private int lastMessageId;
    private String lastMessageChat;

    public ResuiltInfoItem() {
    }

    /**
     * Orders by last message id, highest first.
     */
    @Override
    public int compareTo(ResuiltInfoItem other) {
        // Passing the arguments swapped gives highest first; for ids 7 and 3, 7 comes first.
        // Integer.compare cannot overflow the way subtracting the ids could. Equal ids compare as
        // 0, so a stable sort keeps their input order.
        return Integer.compare(other.lastMessageId, lastMessageId);
    }

    public boolean isFastival() {
        return isFastival;
    }

    public void setFastival(boolean isFastival) {
        this.isFastival = isFastival;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public FestivalInfo getFestivalInfo() {
        return festivalInfo;
    }

    public void setFestivalInfo(FestivalInfo festivalInfo) {
        this.festivalInfo = festivalInfo;
    }

    public int getTotalUnreadMessage() {
        return totalUnreadMessage;
    }

    public void setTotalUnreadMessage(int totalUnreadMessage) {
        this.totalUnreadMessage = totalUnreadMessage;
    }

    public int getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(int lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public String getLastMessageChat() {
        return lastMessageChat;
    }

    public void setLastMessageChat(String lastMessageChat) {
        this.lastMessageChat = lastMessageChat;
    }

    /**
     * The festival shown in a festival row: its name and logo image file name. The app's code
     * never names this type; it only reaches it through getFestivalInfo().
     */
    public static class FestivalInfo {
        private String name;
        private String logoImageName;

        public FestivalInfo() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoImageName() {
            return logoImageName;
        }

        public void setLogoImageName(String logoImageName) {
            this.logoImageName = logoImageName;
        }
    }
}
