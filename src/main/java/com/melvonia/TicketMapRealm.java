/*
 * Groups a user's tickets for one event in a Realm list keyed by each ticket's link. add replaces
 * a ticket whose link matches case-insensitively at the same position and otherwise appends, so
 * order follows first insertion.
 */
package com.melvonia;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TicketMapRealm extends RealmObject {
    private String event_id;
    private RealmList<TicketRealm> ticketRealms;
    private String user_id;

    /**
     * Both constructors create the list, so add and lookups work on a fresh object.
     */
    public TicketMapRealm() {
        ticketRealms= new RealmList<TicketRealm>();
    }



    public TicketMapRealm(String event, String user_id) {
        this.event_id=event;
        this.user_id=user_id;
        ticketRealms= new RealmList<TicketRealm>();
    }

    public String getEvent_id() {
        return event_id;
    }

    public RealmList<TicketRealm> getTicketRealms() {
        return ticketRealms;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setTicketRealms(RealmList<TicketRealm> ticketRealms) {
        this.ticketRealms = ticketRealms;
    }

    public void add(TicketRealm realmNews) {
        if(ticketRealms==null)
            ticketRealms= new RealmList<TicketRealm>();

        // A null link gives -1 here, so such tickets are always appended.
        int hereExists=checkTicketExists(realmNews.getLink());
        if(hereExists!=-1)
            ticketRealms.set(hereExists,realmNews);
        else
            ticketRealms.add(realmNews);
    }

    public int checkTicketExists(String link) {

        // Skips null entries and entries without a link: with links "a" and null, looking up "A"
        // returns 0.
        if(ticketRealms!=null&&ticketRealms.size()>0&&link!=null)
            for(int i=0;i<ticketRealms.size();i++)
            {
                TicketRealm realmNews=ticketRealms.get(i);
                if(realmNews!=null&&realmNews.getLink()!=null&&realmNews.getLink().equalsIgnoreCase(link))
                    return i;
            }

        return -1;
    }

    /**
     * Empties the list but keeps the object and its event and user ids.
     */
    public void deleteAll() {
        if(ticketRealms!=null)
            ticketRealms.clear();
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
