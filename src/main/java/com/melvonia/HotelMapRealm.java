/*
 * Holds the hotels for one event and user pair as a Realm object, keyed by hotel name compared
 * without regard to case. add recreates the list if it is null, then uses checkHotelExists to
 * overwrite an entry with the same name or to append. deleteAll empties the list but keeps the
 * object and its IDs.
 */
package com.melvonia;

import io.realm.RealmList;
import io.realm.RealmObject;

public class HotelMapRealm extends RealmObject {


    private String event_id;
    private RealmList<HotelRealm> hotelRealms;
    private String user_id;

    public HotelMapRealm(){
        setHotelRealms(new RealmList<HotelRealm>());
    }

    /**
     * The first argument becomes event_id and the second user_id.
     */
    public HotelMapRealm(String event,String user){
        setEvent_id(event);
        setUser_id(user);
        setHotelRealms(new RealmList<HotelRealm>());
    }

    public RealmList<HotelRealm> getHotelRealms() {
        return hotelRealms;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setHotelRealms(RealmList<HotelRealm> hotelRealms) {
        this.hotelRealms = hotelRealms;
    }

    /**
     * E.g. with ["Grand", "Plaza"], adding a hotel named "plaza" replaces index 1 and the size
     * stays 2; a hotel with a null name is appended, because checkHotelExists returns -1 for a
     * null name.
     */
    public void add(HotelRealm hotelRealm){
        if(getHotelRealms() == null){
            setHotelRealms(new RealmList<HotelRealm>());
        }
        int check = checkHotelExists(hotelRealm.getName());
        if(check != -1 ){
            getHotelRealms().set(check,hotelRealm);
        }else{
            getHotelRealms().add(hotelRealm);
        }
    }

    /**
     * Returns -1 without scanning when the list is null or empty or name is null; null entries and
     * entries with null names are skipped.
     */
    public int checkHotelExists(String name){
        if(getHotelRealms() != null && getHotelRealms().size() > 0 && name != null){
            for(int i=0; i < getHotelRealms().size() ; i++){
                HotelRealm hotelRealm = getHotelRealms().get(i);
                if(hotelRealm != null && hotelRealm.getName() != null && hotelRealm.getName().equalsIgnoreCase(name)){
                    return i;
                }
            }
        }
        return  -1;
    }

    public void deleteAll(){
        if(getHotelRealms() != null){
            getHotelRealms().clear();
        }
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
