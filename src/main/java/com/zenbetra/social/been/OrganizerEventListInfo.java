/*
 * A plain holder, not Realm-backed and not Parcelable, for a status string and three pairs of
 * event lists: plain string lists for upcoming, past and own events, plus typed lists of
 * EventUpcomingInfo, EventPastInfo and EventMyEventsInfo.
 */
package com.zenbetra.social.been;

import java.util.ArrayList;

public class OrganizerEventListInfo {

	private String status;
	/**
	 * Every list starts empty, so its getter returns a non-null list unless a setter was passed
	 * null.
	 */
	private ArrayList<String> upcoming = new ArrayList<String>();
	private ArrayList<String> past = new ArrayList<String>();
	private ArrayList<String> myEvents = new ArrayList<String>();
	private ArrayList<EventUpcomingInfo> upcomingInfos = new ArrayList<EventUpcomingInfo>();
	private ArrayList<EventPastInfo> pastInfos = new ArrayList<EventPastInfo>();
    private ArrayList<EventMyEventsInfo> myEventsInfos = new ArrayList<EventMyEventsInfo>();

    public ArrayList<EventMyEventsInfo> getMyEventsInfos() {
        return myEventsInfos;
    }

    /**
     * Setters keep the caller's list object itself, so later changes to that list are seen here
     * too. The same holds for every other list setter in this class.
     */
    public void setMyEventsInfos(ArrayList<EventMyEventsInfo> myEventsInfos) {
        this.myEventsInfos = myEventsInfos;
    }

    public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	public ArrayList<String> getUpcoming() {
		return upcoming;
	}
	
	public void setUpcoming(ArrayList<String> upcoming) {
		this.upcoming = upcoming;
	}
	
	public ArrayList<String> getPast() {
		return past;
	}
	
	public void setPast(ArrayList<String> past) {
		this.past = past;
	}
	
	public ArrayList<String> getMyEvents() {
		return myEvents;
	}
	
	public void setMyEvents(ArrayList<String> myEvents) {
		this.myEvents = myEvents;
	}

     public ArrayList<EventUpcomingInfo> getUpcomingInfos() {
		return upcomingInfos;
	}

	public void setUpcomingInfos(ArrayList<EventUpcomingInfo> upcomingInfos) {
		this.upcomingInfos = upcomingInfos;
	}

	public ArrayList<EventPastInfo> getPastInfos() {
		return pastInfos;
	}

	public void setPastInfos(ArrayList<EventPastInfo> pastInfos) {
		this.pastInfos = pastInfos;
	}

}
