/*
 * Pairs one exhibitor ID with its ExhibitorInfo as a Realm object, used as an entry in
 * ExhibitorListRealm's list, which matches by this ID.
 */
package com.melvonia;

import com.zenbetra.social.been.ExhibitorInfo;

import io.realm.RealmObject;

public class ExhibitorMapRealm extends RealmObject {
	private String exhibitor_id;
	private ExhibitorInfo exhibitorInfo;
	
	/**
	 * Realm's required no-argument constructor; both fields start null.
	 */
	public ExhibitorMapRealm(){		
	}
	
	public ExhibitorMapRealm(String exhibitor_id, ExhibitorInfo exhibitorInfo){
		this.exhibitor_id = exhibitor_id;
		this.exhibitorInfo = exhibitorInfo;
	}

	public String getExhibitor_id() {
		return exhibitor_id;
	}

	public void setExhibitor_id(String exhibitor_id) {
		this.exhibitor_id = exhibitor_id;
	}

	public ExhibitorInfo getExhibitorInfo() {
		return exhibitorInfo;
	}

	public void setExhibitorInfo(ExhibitorInfo exhibitorInfo) {
		this.exhibitorInfo = exhibitorInfo;
	}
}
