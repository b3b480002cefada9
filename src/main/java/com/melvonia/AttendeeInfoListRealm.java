/*
 * Stores, per event_id, three separate ordered lists of attendee entries in Realm and serves them
 * by id or by page. Each list holds AttendeeMapRealm pairs of an id string and an AttendeeInfo.
 * The plain, Connection and People method groups do the same work, each on its own list, and never
 * touch the other two. The add methods upsert by case-insensitive id, so list order is
 * first-insert order, and paging reads the entries in that order.
 */
package com.melvonia;

import android.util.Log;

import com.zenbetra.social.been.AttendeeInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class AttendeeInfoListRealm extends RealmObject {
    private String event_id;


    /**
     * Entries in first-insert order. Ids are matched ignoring case, so an id added only through
     * addAttendeeData appears once at most.
     */
    private RealmList<AttendeeMapRealm> attendeeMapRealms;

    private  RealmList<AttendeeMapRealm> attendeeMapRealmsConnection;

    private  RealmList<AttendeeMapRealm> attendeeMapRealmsPeople;


    /**
     * Starts all three lists empty, so the add and lookup methods, which call size() without a
     * null check, can run at once.
     */
    public AttendeeInfoListRealm(String event_id) {
        this.attendeeMapRealms = new RealmList<>();
        this.attendeeMapRealmsConnection =new  RealmList<>();
        this.attendeeMapRealmsPeople =new  RealmList<>();
        this.event_id = event_id;
    }

    /**
     * Realm builds instances through this public no-argument constructor. It leaves event_id and
     * all three lists null, which is why the paging, bookmark and delete methods test their list
     * for null first.
     */
    public AttendeeInfoListRealm() {
    }

    /**
     * Returns up to size entries starting at offset, in list order. An offset at or past the end,
     * or an empty or null list, gives an empty result. Example with 10 stored: offset 8 and size 5
     * give lll 13, which is not below 10, so the else branch reads indices 8 and 9 and returns
     * two.
     */
    public ArrayList<AttendeeInfo> getByCount(int offset, int size) {
        ArrayList<AttendeeInfo> attendeeInfos = new ArrayList<>();
        AttendeeInfo attendeeInfo;
        AttendeeMapRealm attendeeMapRealm;
        if (this.attendeeMapRealms != null) {
            // Exclusive end index of the requested page. If offset plus size overflows int, it
            // turns negative: the first branch is taken and its loop runs zero times.
            int lll = offset + size;

            Log.e("Attendee", "Database Size : " + attendeeMapRealms.size() + " STARTING INDEX " + offset + " LAST INDEX " + lll + " total Attendees Requested " + size);
            if (attendeeMapRealms.size() > 0 && offset < attendeeMapRealms.size()) {
                // Strictly below the list size means the whole page fits. When lll equals the
                // size, the else branch runs and reads the same items; for example, offset 5 and
                // size 5 on 10 entries read indices 5 through 9 either way.
                if (lll < attendeeMapRealms.size()) {
                    for (int i = offset; i < lll; i++) {
                        attendeeMapRealm = attendeeMapRealms.get(i);
                        attendeeInfo = attendeeMapRealm.getAttendeeInfo();
                        attendeeInfos.add(attendeeInfo);
                    }
                } else {
                    Log.e("Attendee", "INSIDE ELSE not got " + size + " attendees left !");
                    for (int i = offset; i < attendeeMapRealms.size(); i++) {
                        attendeeMapRealm = attendeeMapRealms.get(i);
                        attendeeInfo = attendeeMapRealm.getAttendeeInfo();
                        attendeeInfos.add(attendeeInfo);
                    }
                }
            }
        }
        Log.e("Attendee", "result Size : " + attendeeInfos.size());
        return attendeeInfos;
    }

    /**
     * Same paging as getByCount, applied to the Connection list and without logging.
     */
    public ArrayList<AttendeeInfo> getByCountConnection(int offset, int size) {
        ArrayList<AttendeeInfo> attendeeInfos = new ArrayList<>();
        AttendeeInfo attendeeInfo;
        AttendeeMapRealm attendeeMapRealm;
        if (this.attendeeMapRealmsConnection != null) {
            int lll = offset + size;
            if (attendeeMapRealmsConnection.size() > 0 && offset < attendeeMapRealmsConnection.size()) {
                if (lll < attendeeMapRealmsConnection.size()) {
                    for (int i = offset; i < lll; i++) {
                        attendeeMapRealm = attendeeMapRealmsConnection.get(i);
                        attendeeInfo = attendeeMapRealm.getAttendeeInfo();
                        attendeeInfos.add(attendeeInfo);
                    }
                } else {
                    for (int i = offset; i < attendeeMapRealmsConnection.size(); i++) {
                        attendeeMapRealm = attendeeMapRealmsConnection.get(i);
                        attendeeInfo = attendeeMapRealm.getAttendeeInfo();
                        attendeeInfos.add(attendeeInfo);
                    }
                }
            }
        }
        return attendeeInfos;
    }

    /**
     * Same paging as getByCount, applied to the People list and without logging.
     */
    public ArrayList<AttendeeInfo> getByCountPeople(int offset, int size) {
        ArrayList<AttendeeInfo> attendeeInfos = new ArrayList<>();
        AttendeeInfo attendeeInfo;
        AttendeeMapRealm attendeeMapRealm;
        if (this.attendeeMapRealmsPeople != null) {
            int lll = offset + size;
            if (attendeeMapRealmsPeople.size() > 0 && offset < attendeeMapRealmsPeople.size()) {
                if (lll < attendeeMapRealmsPeople.size()) {
                    for (int i = offset; i < lll; i++) {
                        attendeeMapRealm = attendeeMapRealmsPeople.get(i);
                        attendeeInfo = attendeeMapRealm.getAttendeeInfo();
                        attendeeInfos.add(attendeeInfo);
                    }
                } else {
                    for (int i = offset; i < attendeeMapRealmsPeople.size(); i++) {
                        attendeeMapRealm = attendeeMapRealmsPeople.get(i);
                        attendeeInfo = attendeeMapRealm.getAttendeeInfo();
                        attendeeInfos.add(attendeeInfo);
                    }
                }
            }
        }
        return attendeeInfos;
    }

    /**
     * Scans from the front for the first entry whose id equals attendee, ignoring case, and
     * returns its AttendeeInfo. Returns null when nothing matches.
     */
    public AttendeeInfo getAttendeeInfo(String attendee) {
        AttendeeInfo attendeeInfo = null;
        for (int i = 0; i < this.attendeeMapRealms.size(); i++) {
            if (attendeeMapRealms.get(i).getAttendee_id().equalsIgnoreCase(attendee)) {
                attendeeInfo = attendeeMapRealms.get(i).getAttendeeInfo();
                break;
            }
        }
        return attendeeInfo;
    }

    /**
     * Same first-match lookup, on the Connection list only.
     */
    public AttendeeInfo getAttendeeInfoConnection(String attendee) {
        AttendeeInfo attendeeInfo = null;
        for (int i = 0; i < this.attendeeMapRealmsConnection.size(); i++) {
            if (attendeeMapRealmsConnection.get(i).getAttendee_id().equalsIgnoreCase(attendee)) {
                attendeeInfo = attendeeMapRealmsConnection.get(i).getAttendeeInfo();
                break;
            }
        }
        return attendeeInfo;
    }

    /**
     * Same first-match lookup, on the People list only.
     */
    public AttendeeInfo getAttendeeInfoPeople(String attendee) {
        AttendeeInfo attendeeInfo = null;
        for (int i = 0; i < this.attendeeMapRealmsPeople.size(); i++) {
            if (attendeeMapRealmsPeople.get(i).getAttendee_id().equalsIgnoreCase(attendee)) {
                attendeeInfo = attendeeMapRealmsPeople.get(i).getAttendeeInfo();
                break;
            }
        }
        return attendeeInfo;
    }


    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * Returns the field's list object itself, not a copy, so entries added through it skip the
     * upsert check in addAttendeeData.
     */
    public RealmList<AttendeeMapRealm> getAttendeeMapRealms() {
        return attendeeMapRealms;
    }


    /**
     * Upserts by key. A new id is appended at the end. For an existing id (matched ignoring case),
     * the stored id spelling is kept and only its AttendeeInfo is replaced: adding "A7" and then
     * "a7" leaves one entry with id "A7" holding the second info. On a managed instance, Realm
     * allows this only inside a write transaction.
     */
    public void addAttendeeData(String key, AttendeeInfo attendeeInfo) {
        int pos = checkAttendeeExist(key);
        AttendeeMapRealm attendeeMapAdd = null;
        if (pos == -1) {
            attendeeMapAdd = new AttendeeMapRealm(key, attendeeInfo);
            attendeeMapRealms.add(attendeeMapAdd);
        } else {
            attendeeMapRealms.get(pos).setAttendeeInfo(attendeeInfo);
        }
    }

    /**
     * Same upsert, on the Connection list.
     */
    public void addAttendeeDataConnection(String key, AttendeeInfo attendeeInfo) {
        int pos = checkAttendeeExistConnection(key);
        AttendeeMapRealm attendeeMapAdd = null;
        if (pos == -1) {
            attendeeMapAdd = new AttendeeMapRealm(key, attendeeInfo);
            attendeeMapRealmsConnection.add(attendeeMapAdd);
        } else {
            attendeeMapRealmsConnection.get(pos).setAttendeeInfo(attendeeInfo);
        }
    }

    /**
     * Same upsert, on the People list.
     */
    public void addAttendeeDataPeople(String key, AttendeeInfo attendeeInfo) {
        int pos = checkAttendeeExistPeople(key);
        AttendeeMapRealm attendeeMapAdd = null;
        if (pos == -1) {
            attendeeMapAdd = new AttendeeMapRealm(key, attendeeInfo);
            attendeeMapRealmsPeople.add(attendeeMapAdd);
        } else {
            attendeeMapRealmsPeople.get(pos).setAttendeeInfo(attendeeInfo);
        }
    }

    /**
     * Returns the index of the first entry whose id equals attendee_id ignoring case, or -1. The
     * add methods use -1 to choose append over replace.
     */
    public int checkAttendeeExist(String attendee_id) {
        int index = -1;
        for (int i = 0; i < attendeeMapRealms.size(); i++) {
            if (attendeeMapRealms.get(i).getAttendee_id().equalsIgnoreCase(attendee_id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Same index search, on the Connection list.
     */
    public int checkAttendeeExistConnection(String attendee_id) {
        int index = -1;
        for (int i = 0; i < attendeeMapRealmsConnection.size(); i++) {
            if (attendeeMapRealmsConnection.get(i).getAttendee_id().equalsIgnoreCase(attendee_id)) {
                index = i;
                break;
            }
        }
        return index;
    }
    /**
     * Same index search, on the People list.
     */
    public int checkAttendeeExistPeople(String attendee_id) {
        int index = -1;
        for (int i = 0; i < attendeeMapRealmsPeople.size(); i++) {
            if (attendeeMapRealmsPeople.get(i).getAttendee_id().equalsIgnoreCase(attendee_id)) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Sets is_bookmark on the AttendeeInfo of the first matching entry in the Connection list
     * only. A missing id, or an empty or null list, changes nothing. Entries for the same id in
     * the other two lists are not visited.
     */
    public void updateAttendeeBookmarkConnection(String attendee_id, String bookmark) {
        if (attendeeMapRealmsConnection != null && attendeeMapRealmsConnection.size() > 0) {
            for (int i = 0; i < attendeeMapRealmsConnection.size(); i++) {
                  if (attendeeMapRealmsConnection.get(i).getAttendee_id().equalsIgnoreCase(attendee_id)) {
                    attendeeMapRealmsConnection.get(i).getAttendeeInfo().setIs_bookmark(bookmark);
                    break;
                }
            }
        }
    }

    /**
     * Same bookmark update, limited to the People list.
     */
    public void updateAttendeeBookmarkPeople(String attendee_id, String bookmark) {
        if (attendeeMapRealmsPeople != null && attendeeMapRealmsPeople.size() > 0) {
            for (int i = 0; i < attendeeMapRealmsPeople.size(); i++) {
                  if (attendeeMapRealmsPeople.get(i).getAttendee_id().equalsIgnoreCase(attendee_id)) {
                    attendeeMapRealmsPeople.get(i).getAttendeeInfo().setIs_bookmark(bookmark);
                    break;
                }
            }
        }
    }

    /**
     * Same bookmark update, limited to the main list.
     */
    public void updateAttendeeBookmark(String attendee_id, String bookmark) {
        if (attendeeMapRealms != null && attendeeMapRealms.size() > 0) {
            for (int i = 0; i < attendeeMapRealms.size(); i++) {
                if (attendeeMapRealms.get(i).getAttendee_id().equalsIgnoreCase(attendee_id)) {
                    attendeeMapRealms.get(i).getAttendeeInfo().setIs_bookmark(bookmark);
                    break;
                }
            }
        }
    }


    /**
     * Empties only the main list. event_id and the Connection and People lists stay as they are.
     */
    public void deleteAttendee() {
        if (attendeeMapRealms != null)
            attendeeMapRealms.clear();
    }

    /**
     * Empties only the Connection list.
     */
    public void deleteAttendeeConnection() {
        if (attendeeMapRealmsConnection != null)
            attendeeMapRealmsConnection.clear();
    }

    /**
     * Empties only the People list.
     */
    public void deleteAttendeePeople() {
        if (attendeeMapRealmsPeople != null)
            attendeeMapRealmsPeople.clear();
    }
}
