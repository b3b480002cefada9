/*
 * Holds one agenda entry of an event, stored through Realm and passed between Android components
 * as a Parcel. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order. Speaker lookups go through checkSpeakerExists, which getSpeakerInfo and addSpeakerInfo
 * use to find a speaker by id regardless of case.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.ArrayList;

public class EventAgendaInfo extends RealmObject implements Parcelable, Serializable {

    private String agendaName;
    private String eventId;
    private String agendaID;
    private String date;
    private String startTime;
    private String endTime;
    private String desription;
    private String start_time_mili;
    private String end_time_mili;
    private String agendaLikes;
    private String agendaLocation;
    private String isLike;
    private String parallel;
    /**
     * Both constructors leave this list non-null, which the speaker methods rely on because none
     * of them checks it for null.
     */
    private RealmList<SpeakerInfo> speakerInfosArray;
    /**
     * liked and status are neither written to nor read from the Parcel, so a copy rebuilt from a
     * Parcel has liked false and status null.
     */
    private boolean liked;
    private String status;

    public RealmList<SpeakerInfo> getSpeakerInfosArray() {
        return speakerInfosArray;
    }

    /**
     * Empties and refills the existing list instead of assigning the argument, so this object
     * keeps its own list and later changes to speakerInfos do not reach it.
     */
    public void setSpeakerInfosArray(ArrayList<SpeakerInfo> speakerInfos) {
        this.speakerInfosArray.clear();
        this.speakerInfosArray.addAll(speakerInfos);
    }

    /**
     * Appends without calling checkSpeakerExists, so an id already present is added a second time,
     * where addSpeakerInfo would replace it.
     */
    public void setSpeakerInfo(SpeakerInfo speakerInfos) {
        this.speakerInfosArray.add(speakerInfos);
    }

    /**
     * Realm needs a public no-argument constructor, and this one also starts the speaker list
     * empty.
     */
    public EventAgendaInfo() {
        this.speakerInfosArray = new RealmList<>();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the thirteen strings in the order writeToParcel wrote them, then the speaker list.
     * Reading one out of order would shift every later value into the wrong field.
     */
    public EventAgendaInfo(Parcel in) {
        this.agendaName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.desription = in.readString();
        this.eventId = in.readString();
        this.agendaID = in.readString();
        this.date = in.readString();
        this.start_time_mili = in.readString();
        this.end_time_mili = in.readString();
        this.agendaLikes = in.readString();
        this.agendaLocation = in.readString();
        this.isLike = in.readString();
        this.parallel = in.readString();

        // The field has no initializer, so this check either clears an existing list or creates a
        // new one before adding the speakers read from the Parcel.
        if (speakerInfosArray != null) {
            this.speakerInfosArray.clear();
            this.speakerInfosArray.addAll(in.readArrayList(SpeakerInfo.class.getClassLoader()));
        } else {
            this.speakerInfosArray = new RealmList<>();
            this.speakerInfosArray.addAll(in.readArrayList(SpeakerInfo.class.getClassLoader()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agendaName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(desription);
        dest.writeString(eventId);
        dest.writeString(agendaID);
        dest.writeString(date);
        dest.writeString(start_time_mili);
        dest.writeString(end_time_mili);
        dest.writeString(agendaLikes);
        dest.writeString(agendaLocation);
        dest.writeString(isLike);
        dest.writeString(parallel);
        // writeList passes each speaker to Parcel.writeValue, so every SpeakerInfo must be of a
        // type that method can write.
        dest.writeList(speakerInfosArray);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getAgendaID() {
        return agendaID;
    }

    public void setAgendaID(String agendaID) {
        this.agendaID = agendaID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStart_time_mili() {
        return start_time_mili;
    }

    public void setStart_time_mili(String start_time_mili) {
        this.start_time_mili = start_time_mili;
    }

    public String getEnd_time_mili() {
        return end_time_mili;
    }

    public void setEnd_time_mili(String end_time_mili) {
        this.end_time_mili = end_time_mili;
    }

    public String getAgendaName() {
        return agendaName;
    }

    public void setAgendaName(String eventName) {
        this.agendaName = eventName;
    }

    public String getAgendaLikes() {
        return agendaLikes;
    }

    public void setAgendaLikes(String agendaLikes) {
        this.agendaLikes = agendaLikes;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getParallel() {
        return parallel;
    }

    public void setParallel(String parallel) {
        this.parallel = parallel;
    }

    public String getAgendaLocation() {
        return agendaLocation;
    }

    public void setAgendaLocation(String agendaLocation) {
        this.agendaLocation = agendaLocation;
    }

    public void setStartTime(String eventTime) {
        this.startTime = eventTime;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * True only when the description is non-null and non-empty, for example false for "" and true
     * for " ". The catch leaves the result false.
     */
    public boolean isDescriptionAvailable() {
        boolean isAvailable = false;
        try {
            if (getDesription() != null && !getDesription().isEmpty()) {
                isAvailable = true;
            }
        } catch (Exception e) {

        }
        return isAvailable;
    }

    public String getDesription() {
        return desription;
    }

    public void setDesription(String eventDesription) {
        this.desription = eventDesription;
    }

    /**
     * Scans from index 0 and returns the first speaker whose id equals speaker_Id ignoring case,
     * or -1 if none does. With ids "A1" and "b2", a call with "B2" returns 1. Each stored id must
     * be non-null for the comparison.
     */
    public int checkSpeakerExists(String speaker_Id) {

        for (int i = 0; i < speakerInfosArray.size(); i++) {
            if (speakerInfosArray.get(i).getId().equalsIgnoreCase(speaker_Id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null when no speaker matches, so callers have to check the result.
     */
    public SpeakerInfo getSpeakerInfo(String speaker_id) {
        int indexSpeakerInfo = checkSpeakerExists(speaker_id);
        if (indexSpeakerInfo != -1) {
            return speakerInfosArray.get(indexSpeakerInfo);
        }
        return null;
    }

    /**
     * A null argument is ignored. A speaker whose id matches one in the list replaces it at the
     * same index, and any other speaker is appended.
     */
    public void addSpeakerInfo(SpeakerInfo speakerInfo) {
        if (speakerInfo != null) {
            int indexSpeakerInfo = checkSpeakerExists(speakerInfo.getId());
            if (indexSpeakerInfo == -1) {
                this.speakerInfosArray.add(speakerInfo);
            } else {
                this.speakerInfosArray.set(indexSpeakerInfo, speakerInfo);
            }
        }
    }

    /**
     * Android calls createFromParcel to rebuild an object from what writeToParcel wrote, and
     * newArray to size arrays of this type.
     */
    public static final Parcelable.Creator<EventAgendaInfo> CREATOR = new Parcelable.Creator<EventAgendaInfo>() {
        @Override
        public EventAgendaInfo createFromParcel(Parcel in) {
            return new EventAgendaInfo(in);
        }

        @Override
        public EventAgendaInfo[] newArray(int size) {
            return new EventAgendaInfo[size];
        }
    };
}
