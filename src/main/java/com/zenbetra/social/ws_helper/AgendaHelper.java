/*
 * Turns server JSON for one agenda item, and the speakers nested in it, into Realm objects and
 * attaches that agenda to a given day object. parceEventAgendaInfo opens the default Realm and
 * starts a write transaction. It then looks up the agenda by its id or creates one, and copies
 * each JSON key that is present onto it. Each speaker is built through parceAndGetSpeakerinfoClass
 * before being linked to the agenda. New agendas and speakers are copied into Realm inside the
 * same transaction, which then commits. The key constants are the JSON field names that both
 * methods read.
 */
package com.zenbetra.social.ws_helper;

import android.content.Context;

import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.melvonia.EventDaysInfoRealm;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgendaHelper extends GeneralHelper {

	public AgendaHelper(Context context) {
		super(context);
	}

	/**
	 * JSON keys for agenda fields; each is read only when the incoming object has it, so an absent
	 * key leaves the agenda's current value untouched.
	 */
	private String AGENDA_ID = "agenda_id";
	private String AGENDA_NAME = "agenda_name";
	private String DATE = "agenda_date";
	private String START_TIME = "agenda_start_time";
	private String END_TIME = "agenda_end_time";
	private String DESCRIPTION = "agenda_description";
	private String START_TIME_MILI = "agenda_start_time_mili";
	private String END_TIME_MILI = "agenda_end_time_mili";
	private String EVENT_ID = "agenda_event_id";
	private String AGENDA_LIKES = "agendaLikes";
	private String AGENDA_LOCATION = "agendaLocation";
	private String SPEAKER_LIST = "speakers";
	private String ISLIKED = "isLike";
	private String PARALLEL = "parallel";


	/**
	 * Public speaker JSON keys, readable by other classes; SPEAKER_ID also decides below whether a
	 * speaker is copied into Realm.
	 */
	public static final String SPEAKER_INFO_CLASS_PREF = "speaker_activity_class_pref";
	public static final String SPEAKER_ID = "speaker_id";
	public static final String SPEAK_NAME = "speaker_name";
	public static final String SPEAK_EMAIL = "speaker_emailid";
	public static final String SPEAK_PROFILE_IMAGE = "speaker_profile_img";
	public static final String SPEAK_DESC = "speaker_description";
	public static final String SPEAK_LONG_DESC = "speaker_long_description";
	public static final String SPEAK_TITLE = "speaker_title";
	public static final String SPEAK_FB = "speaker_fb";
	public static final String SPEAK_TWITTER_FOLOW = "speaker_twitter_follow";
	public static final String SPEAK_LINEKDIN_LINK = "speaker_linkedin_link";
	public static final String SPEAK_ROLE_ID = "speaker_role_id";
	public static final String SPEAK_ORGANIZATION_ID = "speaker_organizer_id";
	public static final String SPEAK_FESTIVAL_ID = "speaker_festival_id";
	public static final String SPEAK_EVENT_ID = "speaker_event_id";
	public static final String SPEAK_AGENDA_ID = "speaker_agenda_id";
	public static final String SPEAK_POSITION = "speaker_position";
	public static final String SPEAKER_RATING = "speaker_rating";
	public static final String SPEAKER_USER_RATING = "speaker_user_rating";

	/**
	 * Updates or creates the agenda named by the JSON's agenda_id within eventDaysInfoRealm and
	 * returns that same day object, or null if any step throws.
	 */
	public EventDaysInfoRealm parceEventAgendaInfo(JSONObject ajendaJsonInfo,
										EventDaysInfoRealm eventDaysInfoRealm) {
		boolean agendaJustCreated = false;
		// The instance from getDefaultInstance must be closed by this method, which happens on
		// both the success and the failure path.
		Realm realm = Realm.getDefaultInstance();
		// beginTransaction throws if this thread already has a transaction open, so any open one
		// is cancelled first and its uncommitted changes are lost.
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();

		try {
			// Reusing the stored agenda lets a refresh edit it in place; a null result marks the
			// agenda as new, so it is copied into Realm near the end.
			EventAgendaInfo eventAgendaInfo = eventDaysInfoRealm.getEventAgendaInfo(ajendaJsonInfo.getString(AGENDA_ID));
			if(eventAgendaInfo == null){
				agendaJustCreated = true;
				eventAgendaInfo = new EventAgendaInfo();
			}

			if (ajendaJsonInfo.has(AGENDA_ID))
				eventAgendaInfo.setAgendaID(ajendaJsonInfo
						.getString(AGENDA_ID));
			if (ajendaJsonInfo.has(AGENDA_NAME)){
				eventAgendaInfo.setAgendaName(ajendaJsonInfo
						.getString(AGENDA_NAME));
				System.out.println("Agenda Name===> "+ajendaJsonInfo
						.getString(AGENDA_NAME));
			}
			if (ajendaJsonInfo.has(DATE))
				eventAgendaInfo.setDate(ajendaJsonInfo
						.getString(DATE));
			if (ajendaJsonInfo.has(START_TIME))
				eventAgendaInfo.setStartTime(ajendaJsonInfo
						.getString(START_TIME));
			if (ajendaJsonInfo.has(END_TIME))
				eventAgendaInfo.setEndTime(ajendaJsonInfo
						.getString(END_TIME));

			if (ajendaJsonInfo.has(START_TIME))
				eventAgendaInfo.setStartTime(ajendaJsonInfo
						.getString(START_TIME));
			if (ajendaJsonInfo.has(END_TIME))
				eventAgendaInfo.setEndTime(ajendaJsonInfo
						.getString(END_TIME));

			if (ajendaJsonInfo.has(AGENDA_LIKES))
				eventAgendaInfo.setAgendaLikes(ajendaJsonInfo
						.getString(AGENDA_LIKES));

			if (ajendaJsonInfo.has(AGENDA_LOCATION))
				eventAgendaInfo.setAgendaLocation(ajendaJsonInfo
						.getString(AGENDA_LOCATION));

			if (ajendaJsonInfo.has(START_TIME_MILI))
				eventAgendaInfo.setStart_time_mili(ajendaJsonInfo
						.getString(START_TIME_MILI));
			if (ajendaJsonInfo.has(END_TIME_MILI))
				eventAgendaInfo.setEnd_time_mili(ajendaJsonInfo
						.getString(END_TIME_MILI));

			if (ajendaJsonInfo.has(DESCRIPTION))
				eventAgendaInfo.setDesription(ajendaJsonInfo
						.getString(DESCRIPTION));

			// The raw string is kept and also mapped to a boolean: "1" gives true, while any other
			// value, such as "0" or "", gives false.
			if (ajendaJsonInfo.has(ISLIKED)) {
				if (ajendaJsonInfo.getString(ISLIKED).equalsIgnoreCase("1")) {
					eventAgendaInfo.setIsLike(ajendaJsonInfo.getString(ISLIKED));
					eventAgendaInfo.setLiked(true);
				}
				else {
					eventAgendaInfo.setIsLike(ajendaJsonInfo.getString(ISLIKED));
					eventAgendaInfo.setLiked(false);
				}

			}

			if (ajendaJsonInfo.has(EVENT_ID))
				eventAgendaInfo.setEventId(ajendaJsonInfo
						.getString(EVENT_ID));
			if (ajendaJsonInfo.has(PARALLEL))
				eventAgendaInfo.setParallel(ajendaJsonInfo
						.getString(PARALLEL));
			// Speaker errors are caught here, so a bad speaker entry stops the rest of the speaker
			// list but the agenda itself still saves and commits.
			if(ajendaJsonInfo.has(SPEAKER_LIST)){
				try {
					JSONArray jsonArraySpeaker = ajendaJsonInfo.getJSONArray(SPEAKER_LIST);
					if(jsonArraySpeaker != null){
						for(int i=0;i<jsonArraySpeaker.length();i++){
							JSONObject spekinfoJsnObj = jsonArraySpeaker.getJSONObject(i);
							SpeakerInfo speakerInfo = parceAndGetSpeakerinfoClass(spekinfoJsnObj);
							// checkSpeakerExists returns -1 when this agenda has no speaker with
							// that id, and only then is the speaker copied into Realm; for
							// example, if the agenda already lists speaker "7", another "7" in the
							// payload is not copied again, though it is still passed to
							// addSpeakerInfo.
							if(eventAgendaInfo.checkSpeakerExists(spekinfoJsnObj.getString(SPEAKER_ID)) == -1){
								realm.copyToRealm(speakerInfo);
							}
							eventAgendaInfo.addSpeakerInfo(speakerInfo);
						}
					}

				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}

			// Only an agenda created above is copied into Realm; one found through the day object
			// is updated in place instead.
			if(agendaJustCreated)
				realm.copyToRealm(eventAgendaInfo);

			// Runs for both new and existing agendas, so the day object gets the agenda whichever
			// branch was taken.
			eventDaysInfoRealm.addEventInfo(eventAgendaInfo);

			// The commit happens only on the success path; a failure cancels and closes below.
			realm.commitTransaction();
			realm.close();
		} catch (Exception e2) {
			e2.printStackTrace();
			if (!realm.isClosed()) {
				if (realm.isInTransaction()) {
					realm.cancelTransaction();
				}
				realm.close();
			}
			// A null return tells the caller that parsing failed, as opposed to handing back a day
			// object that was only partly updated.
			eventDaysInfoRealm = null;
		}
		return eventDaysInfoRealm;

	}

	/**
	 * Builds a new SpeakerInfo from JSON, setting only the fields whose keys are present, and
	 * stores nothing in Realm itself; if any read throws, the result is null rather than a partly
	 * filled speaker.
	 */
	public SpeakerInfo parceAndGetSpeakerinfoClass(JSONObject speakerJsonObject) {
		SpeakerInfo speakerInfo = null;
		try {
			speakerInfo = new SpeakerInfo();
			if (speakerJsonObject.has(SPEAKER_ID))
				speakerInfo.setId(speakerJsonObject.getString(SPEAKER_ID));
			if (speakerJsonObject.has(SPEAK_NAME)){
				speakerInfo.setName(speakerJsonObject.getString(SPEAK_NAME));
				System.out.println("Speaker Name====> "+speakerJsonObject.getString(SPEAK_NAME));
			}
			if (speakerJsonObject.has(SPEAK_EMAIL))
				speakerInfo.setEmailId(speakerJsonObject.getString(SPEAK_EMAIL));
			if (speakerJsonObject.has(SPEAK_PROFILE_IMAGE))
				speakerInfo.setProfileImage(speakerJsonObject.getString(SPEAK_PROFILE_IMAGE));
			if (speakerJsonObject.has(SPEAK_DESC))
				speakerInfo.setSpeaker_description(speakerJsonObject.getString(SPEAK_DESC));

			if (speakerJsonObject.has(SPEAK_LONG_DESC))
				speakerInfo.setSpeaker_long_description(speakerJsonObject.getString(SPEAK_LONG_DESC));

			if (speakerJsonObject.has(SPEAK_TITLE))
				speakerInfo.setSpeaker_title(speakerJsonObject.getString(SPEAK_TITLE));

			if (speakerJsonObject.has(SPEAK_FB))
				speakerInfo.setFacebookURL(speakerJsonObject.getString(SPEAK_FB));
			if (speakerJsonObject.has(SPEAK_TWITTER_FOLOW))
				speakerInfo.setTwiterPublicProfile(speakerJsonObject.getString(SPEAK_TWITTER_FOLOW));
			if (speakerJsonObject.has(SPEAK_LINEKDIN_LINK))
				speakerInfo.setLinkedinPublicProfile(speakerJsonObject.getString(SPEAK_LINEKDIN_LINK));
			if (speakerJsonObject.has(SPEAK_ROLE_ID))
				speakerInfo.setRolId(speakerJsonObject.getString(SPEAK_ROLE_ID));
			if (speakerJsonObject.has(SPEAK_ORGANIZATION_ID))
				speakerInfo.setOrgId(speakerJsonObject.getString(SPEAK_ORGANIZATION_ID));
			if (speakerJsonObject.has(SPEAK_FESTIVAL_ID))
				speakerInfo.setFestivalId(speakerJsonObject.getString(SPEAK_FESTIVAL_ID));
			if (speakerJsonObject.has(SPEAK_EVENT_ID))
				speakerInfo.setEventId(speakerJsonObject.getString(SPEAK_EVENT_ID));
			if (speakerJsonObject.has(SPEAK_AGENDA_ID))
				speakerInfo.setAgendaId(speakerJsonObject.getString(SPEAK_AGENDA_ID));
			if (speakerJsonObject.has(SPEAK_POSITION))
				speakerInfo.setSpeaker_position(speakerJsonObject.getString(SPEAK_POSITION));
			if (speakerJsonObject.has(SPEAKER_RATING))
				speakerInfo.setSpeaker_rating(speakerJsonObject.getString(SPEAKER_RATING));
			if (speakerJsonObject.has(SPEAKER_USER_RATING))
				speakerInfo.setSpeaker_user_rating(speakerJsonObject.getString(SPEAKER_USER_RATING));
			// The bookmark flag is read with a literal key instead of a constant, and like the
			// other fields it is stored as the raw string.
			if (speakerJsonObject.has("is_bookmark"))
				speakerInfo.setIsBookmark(speakerJsonObject.getString("is_bookmark"));


		} catch (Exception e) {
			speakerInfo = null;
		}
		return speakerInfo;
	}
}
