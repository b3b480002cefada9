/*
 * Holds one event's exhibitors as a Realm object, pairing each exhibitor ID with its ExhibitorInfo
 * through ExhibitorMapRealm entries. addExhibitorData finds a case-insensitive ID match with
 * checkExhibitorkExist and updates that entry's info, or else appends a new entry.
 * getExhibitorInfo scans the same way and returns the info or null.
 */
package com.melvonia;

import com.zenbetra.social.been.ExhibitorInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ExhibitorListRealm extends RealmObject {
	private RealmList<ExhibitorMapRealm> exhibitorMapRealms;
	private String event_id;
	
	/**
	 * Leaves the list null; the other methods need the event-ID constructor or
	 * setExhibitorMapRealms first.
	 */
	public ExhibitorListRealm(){		
	}
	
	public ExhibitorListRealm(String event_id){
		this.event_id = event_id;
		setExhibitorMapRealms(new RealmList<ExhibitorMapRealm>());
	}

	public RealmList<ExhibitorMapRealm> getExhibitorMapRealms() {
		return exhibitorMapRealms;
	}

	public void setExhibitorMapRealms(RealmList<ExhibitorMapRealm> exhibitorMapRealms) {
		this.exhibitorMapRealms = exhibitorMapRealms;
	}

	public String getEvent_id() {
		return event_id;
	}

	public void setEvent_id(String event_id) {
		this.event_id = event_id;
	}

	public ExhibitorInfo getExhibitorInfo(String exhibitor_id){
		ExhibitorInfo exhibitorInfo = null;
		for(int i=0; i < getExhibitorMapRealms().size(); i++){
			if(getExhibitorMapRealms().get(i).getExhibitor_id().equalsIgnoreCase(exhibitor_id)){
				exhibitorInfo = getExhibitorMapRealms().get(i).getExhibitorInfo();
				return exhibitorInfo;
			}
		}
		return exhibitorInfo;
	}

	/**
	 * The existing entry object is kept and only its info replaced, so its index and stored ID
	 * text do not change.
	 */
	public void addExhibitorData(String exhibitor_id, ExhibitorInfo exhibitorInfo){
		int check = checkExhibitorkExist(exhibitor_id);
		if(check == -1){
			ExhibitorMapRealm exhibitorMapRealm = new ExhibitorMapRealm(exhibitor_id,exhibitorInfo);
			getExhibitorMapRealms().add(exhibitorMapRealm);
		}else{
			getExhibitorMapRealms().get(check).setExhibitorInfo(exhibitorInfo);
		}
	}

	/**
	 * Returns the first matching index, or -1.
	 */
	public int checkExhibitorkExist(String exhibitor_id){
		for(int i=0; i < getExhibitorMapRealms().size(); i++){
			if(getExhibitorMapRealms().get(i).getExhibitor_id().equalsIgnoreCase(exhibitor_id)){
				return i;
			}
		}
		return -1;
	}

	
}
