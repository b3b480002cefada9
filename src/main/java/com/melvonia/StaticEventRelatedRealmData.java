/*
 * Holds twenty-three RealmLists of records inside one Realm object, and treats each list as a
 * small keyed map that keeps insertion order. Each add method asks its private check helper for
 * the index of a record whose key matches case-insensitively, then appends the record when the
 * index is -1 or overwrites the record at that index otherwise. Each get method uses the same
 * helper and returns the matching record, or null when there is none. Most lists are keyed by
 * event id alone. The hotel, ticket and laison officer lists need both event id and user id to
 * match, and the second discussion forum comment list is keyed by discussion id.
 */
package com.melvonia;

import io.realm.RealmList;
import io.realm.RealmObject;

public class StaticEventRelatedRealmData extends RealmObject {

    /**
     * Every list is searched front to back by its check helper. A replaced record keeps its slot,
     * so list order is the order in which keys were first added. Realm takes its stored column
     * names from these field names by default, so changing a name changes the persisted schema.
     */
    private RealmList<AttendeeInfoListRealm> attendeeInfoListRealms;
    private RealmList<HotelMapRealm> hotelMapRealms;
    private RealmList<SpeakerInfoListRealm> speakerInfoListRealms;
    /**
     * Read and written only through addSponsorListData, getSponsorInfoListRealm and
     * checkSponsorExist.
     */
    private RealmList<SponsorInfoListRealm> sposnorInfoListRealms;
    private RealmList<SupporterInfoListRealm> supporterInfoListRealms;
    private RealmList<CommitteeInfoListRealm> committeeInfoListRealms;
    private RealmList<SpeakerBookmarkInfoListRealm> speakerBookmarkInfoListRealms;
    private RealmList<BookmarkListRealm> bookmarkListRealms;
    private RealmList<ExhibitorBookmarkListRealm> exhibitorBookmarkListRealms;
    private RealmList<ExhibitorListRealm> exhibitorListRealms;
    /**
     * Keyed by event id like most lists; getSchedule also prints this list's size each time it is
     * called.
     */
    private RealmList<ScheduleMapRealm> scheduleList;
    private RealmList<LaisonOfficerMapRealm> laisonOfficerMapRealms;
    private RealmList<TicketMapRealm> ticketMapRealms;
    private RealmList<NoteListMapRealm> noteListMapRealms;
    private RealmList<NavBarEventRealm> navBarEventRealms;
    private RealmList<DiscussionForumNewListRealm> discussionForumNewListRealms;
    private RealmList<DiscussionForumActiveListRealm> discussionForumActiveListRealms;
    private RealmList<DiscussionForumVotedListRealm> discussionForumVotedListRealms;
    private RealmList<DiscussionForumCommentListRealm> discussionForumCommentListRealms;
    /**
     * The one list keyed by discussion id rather than event id, through checkDFComment.
     */
    private RealmList<DiscussionForumCommentListRealm2> discussionForumCommentListRealm2;
    private RealmList<PollNewestListRealm> pollNewestListRealms;
    private RealmList<PollActiveListRealm> pollActiveListRealms;
    private RealmList<PollRecentListRealm> pollRecentListRealms;

    /**
     * Starts every list as an empty RealmList, so a freshly built instance can go straight into
     * size, add and get calls without null checks. Realm also needs a public no-argument
     * constructor on RealmObject subclasses.
     */
    public StaticEventRelatedRealmData() {
        this.laisonOfficerMapRealms = new RealmList<>();
        this.hotelMapRealms = new RealmList<>();
        this.ticketMapRealms = new RealmList<>();
        this.speakerInfoListRealms = new RealmList<>();
        this.attendeeInfoListRealms = new RealmList<>();
        this.sposnorInfoListRealms = new RealmList<>();
        this.supporterInfoListRealms = new RealmList<>();
        this.committeeInfoListRealms = new RealmList<>();
        this.speakerBookmarkInfoListRealms = new RealmList<>();
        this.bookmarkListRealms = new RealmList<>();
        this.exhibitorBookmarkListRealms = new RealmList<>();
        this.exhibitorListRealms = new RealmList<>();
        this.scheduleList = new RealmList<>();
        this.noteListMapRealms = new RealmList<>();
        this.navBarEventRealms = new RealmList<>();
        this.discussionForumNewListRealms = new RealmList<>();
        this.discussionForumActiveListRealms = new RealmList<>();
        this.discussionForumVotedListRealms = new RealmList<>();
        this.discussionForumCommentListRealms = new RealmList<>();
        this.discussionForumCommentListRealm2 = new RealmList<>();
        this.pollNewestListRealms = new RealmList<>();
        this.pollActiveListRealms = new RealmList<>();
        this.pollRecentListRealms = new RealmList<>();
    }

    public void addAttendeeListData(AttendeeInfoListRealm attendeeInfoListRealm) {
        // Upsert by event id. If the list holds ids "e1" and "e2", a record with id "E2" gets
        // index 1 from the check, replaces slot 1, and the size stays 2. A record with id "e3"
        // gets -1 and is appended at index 2. When this object is managed by a Realm, this and
        // every other add must run inside a write transaction.
        int pos = checkAttendeeExist(attendeeInfoListRealm.getEvent_id());
        if (pos == -1)  attendeeInfoListRealms.add(attendeeInfoListRealm);
        else attendeeInfoListRealms.set(pos, attendeeInfoListRealm);
    }

    public void addHotelData(HotelMapRealm hotelMapRealm) {
        // Matching needs both ids. With a stored entry (event "e1", user "u1"), adding (e1, u2)
        // gets -1 and appends a second entry for the same event. Adding (E1, U1) replaces the
        // first entry.
        int pos = checkHotelExist(hotelMapRealm.getEvent_id(), hotelMapRealm.getUser_id());
        if (pos == -1) hotelMapRealms.add(hotelMapRealm);
        else hotelMapRealms.set(pos, hotelMapRealm);
    }
    public void addLaisonData(LaisonOfficerMapRealm laisonOfficerMapRealm) {
        // Same two-key rule as the hotel list. One event can hold one laison officer record per
        // user.
        int pos = checkLaisonOfficerExist(laisonOfficerMapRealm.getEvent_id(),
                laisonOfficerMapRealm.getUser_id());
        if (pos == -1) laisonOfficerMapRealms.add(laisonOfficerMapRealm);
        else laisonOfficerMapRealms.set(pos, laisonOfficerMapRealm);
    }
    public void addTicketData(TicketMapRealm ticketMapRealm) {
        // Keyed on event id plus user id, so each user of an event keeps a separate ticket record.
        int pos = checkTicketExist(ticketMapRealm.getEvent_id(), ticketMapRealm.getUser_id());
        if (pos == -1) ticketMapRealms.add(ticketMapRealm);
        else ticketMapRealms.set(pos, ticketMapRealm);
    }
    public void addSpeakerListData(SpeakerInfoListRealm speakerInfoListRealm) {
        // One speaker list record per event id; adding again for the same id, in any letter case,
        // overwrites the earlier record in place.
        int pos = checkSpeakerExist(speakerInfoListRealm.getEvent_id());
        if (pos == -1) speakerInfoListRealms.add(speakerInfoListRealm);
        else speakerInfoListRealms.set(pos, speakerInfoListRealm);
    }
    public void addSponsorListData(SponsorInfoListRealm sponsorInfoListRealm) {
        // Writes to sposnorInfoListRealms, the sponsor list, with the same replace-or-append rule
        // by event id.
        int pos = checkSponsorExist(sponsorInfoListRealm.getEvent_id());
        if (pos == -1) sposnorInfoListRealms.add(sponsorInfoListRealm);
        else sposnorInfoListRealms.set(pos, sponsorInfoListRealm);
    }
    public void addSupporterListData(SupporterInfoListRealm supporterInfoListRealm) {
        // The lookup helper is checkSuppoterExist; it scans supporterInfoListRealms by event id.
        int pos = checkSuppoterExist(supporterInfoListRealm.getEvent_id());
        if (pos == -1) supporterInfoListRealms.add(supporterInfoListRealm);
        else supporterInfoListRealms.set(pos, supporterInfoListRealm);
    }
    public void addCommitteListData(CommitteeInfoListRealm committeeInfoListRealm) {
        // Replace-or-append on committeeInfoListRealms, matched on event id.
        int pos = checkCommitteeExist(committeeInfoListRealm.getEvent_id());
        if (pos == -1) committeeInfoListRealms.add(committeeInfoListRealm);
        else committeeInfoListRealms.set(pos, committeeInfoListRealm);
    }
    public void addSpeakerBookmarkListData(SpeakerBookmarkInfoListRealm speakerBookmarkMapRealm) {
        // Speaker bookmarks are stored one record per event, not one per speaker, because the key
        // is only the event id.
        int pos = checkSpeakerBookmarkExist(speakerBookmarkMapRealm.getEvent_id());
        if (pos == -1) speakerBookmarkInfoListRealms.add(speakerBookmarkMapRealm);
        else speakerBookmarkInfoListRealms.set(pos, speakerBookmarkMapRealm);
    }
    public void addBookmarkAttendeeListData(BookmarkListRealm bookmarkListRealm) {
        // Stores into bookmarkListRealms, which getBookmarkAttendeeInfoListRealm reads back
        // through the same event id check.
        int pos = checkBookmarkAttendeeExist(bookmarkListRealm.getEvent_id());
        if (pos == -1) bookmarkListRealms.add(bookmarkListRealm);
        else bookmarkListRealms.set(pos, bookmarkListRealm);
    }
    public void addBookmarkExhibitorListData(ExhibitorBookmarkListRealm exhibitorBookmarkListRealm) {
        // Exhibitor bookmarks, one record per event id, replaced in place on a repeat add.
        int pos = checkBookmarkExhibitorExist(exhibitorBookmarkListRealm.getEvent_id());
        if (pos == -1) exhibitorBookmarkListRealms.add(exhibitorBookmarkListRealm);
        else exhibitorBookmarkListRealms.set(pos, exhibitorBookmarkListRealm);
    }
    public void addExhibitorListData(ExhibitorListRealm exhibitorListRealm) {
        // Upsert into exhibitorListRealms; an existing record for the event keeps its position
        // when overwritten.
        int pos = checkExhibitorExist(exhibitorListRealm.getEvent_id());
        if (pos == -1) exhibitorListRealms.add(exhibitorListRealm);
        else exhibitorListRealms.set(pos, exhibitorListRealm);
    }
    public void addSchedule(ScheduleMapRealm scheduleMapRealm) {
        // Upsert into scheduleList by event id; getSchedule finds the record through the same
        // checkScheduleExist scan.
        int pos = checkScheduleExist(scheduleMapRealm.getEvent_id());
        if (pos == -1) scheduleList.add(scheduleMapRealm);
        else scheduleList.set(pos, scheduleMapRealm);
    }
    public void addNoteListData(NoteListMapRealm noteListMapRealm) {
        // Notes are kept as one record per event id in noteListMapRealms.
        int pos = checkNoteExist(noteListMapRealm.getEvent_id());
        if (pos == -1) noteListMapRealms.add(noteListMapRealm);
        else noteListMapRealms.set(pos, noteListMapRealm);
    }
    public void addNavBarData(NavBarEventRealm navBarEventRealm) {
        // One nav bar record per event id; a later add for the same id, in any case, replaces it.
        int pos = checkNavBarExist(navBarEventRealm.getEvent_id());
        if (pos == -1) navBarEventRealms.add(navBarEventRealm);
        else navBarEventRealms.set(pos, navBarEventRealm);
    }

    public void addDFListData(DiscussionForumNewListRealm discussionForumNewListRealm) {
        // Targets the "new" discussion forum list. The active, voted and comment lists are
        // separate and are each keyed by event id on their own.
        int pos = checkDFExist(discussionForumNewListRealm.getEvent_id());
        if (pos == -1) discussionForumNewListRealms.add(discussionForumNewListRealm);
        else discussionForumNewListRealms.set(pos, discussionForumNewListRealm);
    }
    public void addDFActiveListData(DiscussionForumActiveListRealm discussionForumActiveListRealm) {
        // Replace-or-append into discussionForumActiveListRealms by event id.
        int pos = checkDFActiveExist(discussionForumActiveListRealm.getEvent_id());
        if (pos == -1) discussionForumActiveListRealms.add(discussionForumActiveListRealm);
        else discussionForumActiveListRealms.set(pos, discussionForumActiveListRealm);
    }
    public void addDFVotedListData(DiscussionForumVotedListRealm discussionForumVotedListRealm) {
        // Replace-or-append into discussionForumVotedListRealms by event id.
        int pos = checkDFVotedExist(discussionForumVotedListRealm.getEvent_id());
        if (pos == -1) discussionForumVotedListRealms.add(discussionForumVotedListRealm);
        else discussionForumVotedListRealms.set(pos, discussionForumVotedListRealm);
    }
    public void addDFCommentListData(DiscussionForumCommentListRealm discussionForumCommentListRealm) {
        // Event-keyed comment list. The discussion-keyed list is filled by
        // addDFComentRecentListData2 instead.
        int pos = checkDFCommentExist(discussionForumCommentListRealm.getEvent_id());
        if (pos == -1) discussionForumCommentListRealms.add(discussionForumCommentListRealm);
        else discussionForumCommentListRealms.set(pos, discussionForumCommentListRealm);
    }

    public void addPollNewListData(PollNewestListRealm pollNewestListRealm) {
        // The three poll lists (newest, active, recent) are kept apart, so a record added here is
        // not visible to the active or recent getters.
        int pos = checkPollNewExist(pollNewestListRealm.getEvent_id());
        if (pos == -1) pollNewestListRealms.add(pollNewestListRealm);
        else pollNewestListRealms.set(pos, pollNewestListRealm);
    }
    public void addPollActiveListData(PollActiveListRealm pollActiveListRealm) {
        // Upsert into pollActiveListRealms, keyed by event id.
        int pos = checkPollActiveExist(pollActiveListRealm.getEvent_id());
        if (pos == -1) pollActiveListRealms.add(pollActiveListRealm);
        else pollActiveListRealms.set(pos, pollActiveListRealm);
    }
    public void addPollRecentListData(PollRecentListRealm pollRecentListRealm) {
        // Upsert into pollRecentListRealms, keyed by event id.
        int pos = checkPollRecentExist(pollRecentListRealm.getEvent_id());
        if (pos == -1) pollRecentListRealms.add(pollRecentListRealm);
        else pollRecentListRealms.set(pos, pollRecentListRealm);
    }

    public void addDFComentRecentListData2(DiscussionForumCommentListRealm2 discussionForumCommentListRealm2s) {
        // Unlike the other adds, the match is on getDiscussion_id(), so several records can share
        // one event as long as their discussion ids differ.
        int pos = checkDFComment(discussionForumCommentListRealm2s.getDiscussion_id());
        if (pos == -1) discussionForumCommentListRealm2.add(discussionForumCommentListRealm2s);
        else discussionForumCommentListRealm2.set(pos, discussionForumCommentListRealm2s);
    }

    public AttendeeInfoListRealm getAttendeeInfoListRealmData(String event_id){
        // Returns null when no record's event id equals the argument ignoring case, so callers
        // must handle null. This includes an empty list, where the scan never runs.
        int position = checkAttendeeExist(event_id);
        return position != -1 ? attendeeInfoListRealms.get(position) : null;
    }

    public HotelMapRealm getHotelData(String event_id, String user_id) {
        // Both ids must match; a record for the right event but another user yields null.
        int pos = checkHotelExist(event_id, user_id);
        return pos != -1 ? hotelMapRealms.get(pos) : null;
    }
    public TicketMapRealm getTicketData(String event_id, String user_id) {
        // Two-key lookup; null when the event and user pair was never added.
        int pos = checkTicketExist(event_id, user_id);
        return pos != -1 ? ticketMapRealms.get(pos) : null;
    }
    /**
     * Null unless some stored record matches both the event id and the user id, ignoring case.
     */
    public LaisonOfficerMapRealm getLaisonData(String event_id, String user_id) {
        int pos = checkLaisonOfficerExist(event_id, user_id);
        return pos != -1 ? laisonOfficerMapRealms.get(pos) : null;
    }
    /**
     * Returns the first record whose event id matches ignoring case, or null.
     */
    public SpeakerInfoListRealm getSpeakerInfoListRealmData(String event_id) {
        int pos = checkSpeakerExist(event_id);
        return pos != -1 ? speakerInfoListRealms.get(pos) : null;
    }
    /**
     * Reads from sposnorInfoListRealms through checkSponsorExist.
     */
    public SponsorInfoListRealm getSponsorInfoListRealm(String event_id) {
        int pos = checkSponsorExist(event_id);
        return pos != -1 ? sposnorInfoListRealms.get(pos) : null;
    }
    /**
     * Found through checkSuppoterExist; null on no match.
     */
    public SupporterInfoListRealm getSupporterInfoListRealm(String event_id) {
        int pos = checkSuppoterExist(event_id);
        return pos != -1 ? supporterInfoListRealms.get(pos) : null;
    }
    /**
     * Null when no committee record exists for the event id.
     */
    public CommitteeInfoListRealm getCommitteeInfoListRealm(String event_id) {
        int pos = checkCommitteeExist(event_id);
        return pos != -1 ? committeeInfoListRealms.get(pos) : null;
    }
    /**
     * Returns the event's single speaker bookmark record, or null.
     */
    public SpeakerBookmarkInfoListRealm getSpeakerBookmarkInfoListRealm(String event_id) {
        int pos = checkSpeakerBookmarkExist(event_id);
        return pos != -1 ? speakerBookmarkInfoListRealms.get(pos) : null;
    }
    /**
     * Reads bookmarkListRealms, which addBookmarkAttendeeListData fills.
     */
    public BookmarkListRealm getBookmarkAttendeeInfoListRealm(String event_id) {
        int pos = checkBookmarkAttendeeExist(event_id);
        return pos != -1 ? bookmarkListRealms.get(pos) : null;
    }
    /**
     * Returns the exhibitor bookmark record for the event id, or null.
     */
    public ExhibitorBookmarkListRealm getBookmarkExhibitorInfoListRealm(String event_id) {
        int pos = checkBookmarkExhibitorExist(event_id);
        return pos != -1 ? exhibitorBookmarkListRealms.get(pos) : null;
    }
    /**
     * Returns the exhibitor list record for the event id, or null.
     */
    public ExhibitorListRealm getExhibitorInfoListRealm(String event_id) {
        int pos = checkExhibitorExist(event_id);
        return pos != -1 ? exhibitorListRealms.get(pos) : null;
    }
    public ScheduleMapRealm getSchedule(String event_id) {
        // Prints the list size to standard output on every call, before the lookup and whether or
        // not a match is found.
        System.out.println("Schedule Items size - "+scheduleList.size());
        int pos = checkScheduleExist(event_id);
        return pos != -1 ? scheduleList.get(pos) : null;
    }

    public NoteListMapRealm getNoteListData(String event_id) {
        // Returns the notes record for the event id, or null.
        int pos = checkNoteExist(event_id);
        return pos != -1 ? noteListMapRealms.get(pos) : null;
    }
    public NavBarEventRealm getNavBarData(String event_id) {
        // Like getSchedule, prints the list size to standard output before searching.
        System.out.println("NavBar Items size - "+navBarEventRealms.size());
        int pos = checkNavBarExist(event_id);
        return pos != -1 ? navBarEventRealms.get(pos) : null;
    }

    public DiscussionForumNewListRealm getDFRealmData(String event_id) {
        // Reads only the "new" forum list; the active and voted lists need their own getters.
        int pos = checkDFExist(event_id);
        return pos != -1 ? discussionForumNewListRealms.get(pos) : null;
    }
    public DiscussionForumActiveListRealm getDFActiveRealmData(String event_id) {
        // Returns the active forum record for the event id, or null.
        int pos = checkDFActiveExist(event_id);
        return pos != -1 ? discussionForumActiveListRealms.get(pos) : null;
    }
    public DiscussionForumVotedListRealm getDFVotedRealmData(String event_id) {
        // Returns the voted forum record for the event id, or null.
        int pos = checkDFVotedExist(event_id);
        return pos != -1 ? discussionForumVotedListRealms.get(pos) : null;
    }
    public DiscussionForumCommentListRealm getDFCommentRealmData(String event_id) {
        // Event-keyed comment lookup, separate from the discussion-keyed
        // getDiscussionForumCommentListRealm2.
        int pos = checkDFCommentExist(event_id);
        return pos != -1 ? discussionForumCommentListRealms.get(pos) : null;
    }

    public PollNewestListRealm getPollNewRealmData(String event_id) {
        // Returns the newest-poll record for the event id, or null.
        int pos = checkPollNewExist(event_id);
        return pos != -1 ? pollNewestListRealms.get(pos) : null;
    }
    public PollActiveListRealm getPollActiveRealmData(String event_id) {
        // Returns the active-poll record for the event id, or null.
        int pos = checkPollActiveExist(event_id);
        return pos != -1 ? pollActiveListRealms.get(pos) : null;
    }
    public PollRecentListRealm getPollRecentRealmData(String event_id) {
        // Returns the recent-poll record for the event id, or null.
        int pos = checkPollRecentExist(event_id);
        return pos != -1 ? pollRecentListRealms.get(pos) : null;
    }
    public DiscussionForumCommentListRealm2 getDiscussionForumCommentListRealm2(String dfid) {
        // The argument is a discussion id, compared with each record's getDiscussion_id() ignoring
        // case.
        int pos = checkDFComment(dfid);
        return pos != -1 ? discussionForumCommentListRealm2.get(pos) : null;
    }

    // The check* helpers return the index of the matching entry, or -1 if none matches.
    private int checkAttendeeExist(String event_id) {
        // The stored value's equalsIgnoreCase is called with the argument, so "EVT1" and "evt1"
        // match. The first match wins; later equal keys are never reached.
        for(int i=0; i<attendeeInfoListRealms.size(); i++){
            if (attendeeInfoListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkHotelExist(String event_id, String user_id) {
        for(int i=0; i<hotelMapRealms.size(); i++){
            // The user id is compared only after the event id matches, because && stops on the
            // first false.
            if (hotelMapRealms.get(i).getEvent_id().equalsIgnoreCase(event_id) &&
                    hotelMapRealms.get(i).getUser_id().equalsIgnoreCase(user_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkTicketExist(String event_id, String user_id) {
        // Same two-key scan as checkHotelExist, over the ticket list.
        for(int i=0; i<ticketMapRealms.size(); i++){
            if (ticketMapRealms.get(i).getEvent_id().equalsIgnoreCase(event_id) &&
                    ticketMapRealms.get(i).getUser_id().equalsIgnoreCase(user_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkLaisonOfficerExist(String event_id, String user_id) {
        // Same two-key scan, over the laison officer list.
        for(int i=0; i<laisonOfficerMapRealms.size(); i++){
            if (laisonOfficerMapRealms.get(i).getEvent_id().equalsIgnoreCase(event_id) &&
                    laisonOfficerMapRealms.get(i).getUser_id().equalsIgnoreCase(user_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkSpeakerExist(String event_id) {
        // Single-key scan of the speaker list; with n records, a missing id costs n comparisons
        // before -1 is returned.
        for(int i=0; i<speakerInfoListRealms.size(); i++){
            if (speakerInfoListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkSponsorExist(String event_id) {
        // Scans sposnorInfoListRealms by event id.
        for(int i=0; i<sposnorInfoListRealms.size(); i++){
            if (sposnorInfoListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkSuppoterExist(String event_id) {
        // Scans supporterInfoListRealms by event id.
        for(int i=0; i<supporterInfoListRealms.size(); i++){
            if (supporterInfoListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkCommitteeExist(String event_id) {
        // Scans committeeInfoListRealms by event id.
        for(int i=0; i<committeeInfoListRealms.size(); i++){
            if (committeeInfoListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkSpeakerBookmarkExist(String event_id) {
        // Scans speakerBookmarkInfoListRealms by event id.
        for(int i=0; i<speakerBookmarkInfoListRealms.size(); i++){
            if (speakerBookmarkInfoListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkBookmarkAttendeeExist(String event_id) {
        // Scans bookmarkListRealms by event id.
        for(int i=0; i<bookmarkListRealms.size(); i++){
            if (bookmarkListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkBookmarkExhibitorExist(String event_id) {
        // Scans exhibitorBookmarkListRealms by event id.
        for(int i=0; i<exhibitorBookmarkListRealms.size(); i++){
            if (exhibitorBookmarkListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkExhibitorExist(String event_id) {
        // Scans exhibitorListRealms by event id.
        for(int i=0; i<exhibitorListRealms.size(); i++){
            if (exhibitorListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkScheduleExist(String event_id) {
        // Shared by addSchedule and getSchedule, so both agree on which slot holds an event's
        // schedule.
        for(int i=0; i<scheduleList.size(); i++){
            if (scheduleList.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkNoteExist(String event_id) {
        // Scans noteListMapRealms by event id.
        for(int i=0; i<noteListMapRealms.size(); i++){
            if (noteListMapRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkNavBarExist(String event_id){
        // Shared by addNavBarData and getNavBarData for the same reason.
        for(int i=0; i<navBarEventRealms.size(); i++){
            if (navBarEventRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }

    private int checkDFExist(String event_id) {
        // Scans only discussionForumNewListRealms.
        for(int i=0; i<discussionForumNewListRealms.size(); i++){
            if (discussionForumNewListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkDFActiveExist(String event_id) {
        // Scans discussionForumActiveListRealms by event id.
        for(int i=0; i<discussionForumActiveListRealms.size(); i++){
            if (discussionForumActiveListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }

    private int checkDFVotedExist(String event_id) {
        // Scans discussionForumVotedListRealms by event id.
        for(int i=0; i<discussionForumVotedListRealms.size(); i++){
            if (discussionForumVotedListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }

    private int checkDFCommentExist(String event_id) {
        // Scans the event-keyed comment list, not discussionForumCommentListRealm2.
        for(int i=0; i<discussionForumCommentListRealms.size(); i++){
            if (discussionForumCommentListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }

    private int checkPollNewExist(String event_id) {
        // Scans pollNewestListRealms by event id.
        for(int i=0; i<pollNewestListRealms.size(); i++){
            if (pollNewestListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkPollActiveExist(String event_id) {
        // Scans pollActiveListRealms by event id.
        for(int i=0; i<pollActiveListRealms.size(); i++){
            if (pollActiveListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkPollRecentExist(String event_id) {
        // Scans pollRecentListRealms by event id.
        for(int i=0; i<pollRecentListRealms.size(); i++){
            if (pollRecentListRealms.get(i).getEvent_id().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }
    private int checkDFComment(String dfid) {
        for(int i=0; i<discussionForumCommentListRealm2.size(); i++){
            // The only helper keyed by getDiscussion_id(). With records for discussions "d1" and
            // "d2", the call checkDFComment("D2") returns 1.
            if (discussionForumCommentListRealm2.get(i).getDiscussion_id().equalsIgnoreCase(dfid)){
                return i;
            }
        }
        return -1;
    }
}
