/*
 * Holds the liaison officers for one event and user pair as a Realm object. An officer is
 * identified by name and contact number together, both compared without regard to case. add
 * recreates a null list, then uses checkLaisonExists to overwrite the matching slot or to append.
 * deleteAll clears the list while keeping event_id and user_id.
 */
package com.melvonia;

import io.realm.RealmList;
import io.realm.RealmObject;

public class LaisonOfficerMapRealm extends RealmObject {

    private String event_id;
    private RealmList<LaisonOfficerRealm> laisonOfficerRealms;
    private String user_id;

    public LaisonOfficerMapRealm(){
        setLaisonOfficerRealms(new RealmList<LaisonOfficerRealm>());
    }

    /**
     * Sets both IDs and starts with an empty list, so add and the checks can run at once.
     */
    public LaisonOfficerMapRealm(String event,String user_id){
        setEvent_id(event);
        setUser_id(user_id);
        setLaisonOfficerRealms(new RealmList<LaisonOfficerRealm>());
    }

    public String getEvent_id() {
        return event_id;
    }

    public RealmList<LaisonOfficerRealm> getLaisonOfficerRealms() {
        return laisonOfficerRealms;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setLaisonOfficerRealms(RealmList<LaisonOfficerRealm> laisonOfficerRealms) {
        this.laisonOfficerRealms = laisonOfficerRealms;
    }

    /**
     * E.g. an officer "Sam" with contact "555" replaces an existing "SAM"/"555" entry, but "Sam"
     * with "556" is appended as a separate officer; an officer missing a name or contact number is
     * always appended.
     */
    public void add(LaisonOfficerRealm laisonOfficerRealm){
        if(getLaisonOfficerRealms() == null){
            setLaisonOfficerRealms(new RealmList<LaisonOfficerRealm>());
        }
        int check = checkLaisonExists(laisonOfficerRealm.getName(),laisonOfficerRealm.getContactNo());
        if(check != -1 ){
            getLaisonOfficerRealms().set(check,laisonOfficerRealm);
        }else{
            getLaisonOfficerRealms().add(laisonOfficerRealm);
        }
    }

    /**
     * Returns -1 without scanning when the list is null or empty or either argument is null; an
     * entry matches only when both its name and contact number are non-null and equal to the
     * arguments, ignoring case.
     */
    public int checkLaisonExists(String name, String contactNo){

        if(getLaisonOfficerRealms() != null && getLaisonOfficerRealms().size() > 0 && name != null && contactNo != null){
            for(int i=0; i < getLaisonOfficerRealms().size() ; i++){
                LaisonOfficerRealm laisonOfficerRealm = getLaisonOfficerRealms().get(i);
                if(laisonOfficerRealm != null && laisonOfficerRealm.getName() != null &&
                        laisonOfficerRealm.getName().equalsIgnoreCase(name) &&
                        laisonOfficerRealm.getContactNo() != null &&
                        laisonOfficerRealm.getContactNo().equalsIgnoreCase(contactNo)){
                    return i;
                }
            }
        }
        return  -1;
    }

    public void deleteAll(){
        if(getLaisonOfficerRealms() != null){
            getLaisonOfficerRealms().clear();
        }
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
