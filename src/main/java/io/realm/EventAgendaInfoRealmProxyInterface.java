/*
 * Declares getter and setter pairs for one agenda session: its ids, date, start and end times both
 * as text and as time values, name, location, description, a parallel field, likes, status and a
 * RealmList of SpeakerInfo for the session's speakers.
 */
package io.realm;

import com.zenbetra.social.been.SpeakerInfo;

public interface EventAgendaInfoRealmProxyInterface {
    public String realmGet$agendaID();
    public String realmGet$eventId();
    public String realmGet$date();
    public String realmGet$startTime();
    public String realmGet$endTime();
    public String realmGet$agendaName();
    public String realmGet$agendaLocation();
    public String realmGet$desription();
    public String realmGet$parallel();
    public String realmGet$agendaLikes();
    public String realmGet$isLike();
    public String realmGet$status();
    /**
     * The setter takes a whole RealmList of SpeakerInfo; to add a single speaker, get the list and
     * append to it instead.
     */
    public RealmList<SpeakerInfo> realmGet$speakerInfosArray();
    /**
     * Like state appears both as this boolean and as the isLike String, and the like count is
     * text. Nothing here links them, so writers must update all three together.
     */
    public boolean realmGet$liked();
    public String realmGet$start_time_mili();
    public String realmGet$end_time_mili();
    public void realmSet$agendaID(String value);
    public void realmSet$eventId(String value);
    public void realmSet$date(String value);
    public void realmSet$startTime(String value);
    public void realmSet$endTime(String value);
    public void realmSet$agendaName(String value);
    public void realmSet$agendaLocation(String value);
    public void realmSet$desription(String value);
    public void realmSet$parallel(String value);
    public void realmSet$agendaLikes(String value);
    public void realmSet$isLike(String value);
    public void realmSet$status(String value);
    public void realmSet$speakerInfosArray(RealmList<SpeakerInfo> value);
    public void realmSet$liked(boolean value);
    public void realmSet$start_time_mili(String value);
    public void realmSet$end_time_mili(String value);
}
