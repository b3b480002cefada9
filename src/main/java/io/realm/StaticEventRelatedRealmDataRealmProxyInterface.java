/*
 * Declares getter and setter pairs for twenty-three list-valued fields of one event-related
 * record. The element types are named for speakers, attendees, committees, navigation, schedules,
 * hotels, exhibitors, polls, liaison officers, forum posts, bookmarks, notes, supporters, sponsors
 * and tickets. Each getter realmGet$x has a setter realmSet$x that takes the same RealmList type,
 * so a caller reads a list through the getter and replaces it through the setter. No accessor
 * refers to another field, so the fields are independent and can be set in any order.
 */
package io.realm;

import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.BookmarkListRealm;
import com.melvonia.CommitteeInfoListRealm;
import com.melvonia.DiscussionForumActiveListRealm;
import com.melvonia.DiscussionForumCommentListRealm;
import com.melvonia.DiscussionForumCommentListRealm2;
import com.melvonia.DiscussionForumNewListRealm;
import com.melvonia.DiscussionForumVotedListRealm;
import com.melvonia.ExhibitorBookmarkListRealm;
import com.melvonia.ExhibitorListRealm;
import com.melvonia.HotelMapRealm;
import com.melvonia.LaisonOfficerMapRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.NoteListMapRealm;
import com.melvonia.PollActiveListRealm;
import com.melvonia.PollNewestListRealm;
import com.melvonia.PollRecentListRealm;
import com.melvonia.ScheduleMapRealm;
import com.melvonia.SpeakerBookmarkInfoListRealm;
import com.melvonia.SpeakerInfoListRealm;
import com.melvonia.SponsorInfoListRealm;
import com.melvonia.SupporterInfoListRealm;
import com.melvonia.TicketMapRealm;

public interface StaticEventRelatedRealmDataRealmProxyInterface {
    /**
     * The getter's return type and the setter's parameter type must stay identical, because both
     * accessors name the same stored field. Renaming the field means renaming both methods and
     * every class that implements this interface.
     */
    public RealmList<SpeakerInfoListRealm> realmGet$speakerInfoListRealms();
    public void realmSet$speakerInfoListRealms(RealmList<SpeakerInfoListRealm> value);
    public RealmList<AttendeeInfoListRealm> realmGet$attendeeInfoListRealms();
    public void realmSet$attendeeInfoListRealms(RealmList<AttendeeInfoListRealm> value);
    public RealmList<CommitteeInfoListRealm> realmGet$committeeInfoListRealms();
    public void realmSet$committeeInfoListRealms(RealmList<CommitteeInfoListRealm> value);
    public RealmList<NavBarEventRealm> realmGet$navBarEventRealms();
    public void realmSet$navBarEventRealms(RealmList<NavBarEventRealm> value);
    /**
     * This field is called scheduleList, unlike its neighbours, whose names end in Realms. Both
     * accessors must keep that exact suffix, because the shared text after the dollar sign is what
     * pairs the getter with its setter.
     */
    public RealmList<ScheduleMapRealm> realmGet$scheduleList();
    public void realmSet$scheduleList(RealmList<ScheduleMapRealm> value);
    public RealmList<HotelMapRealm> realmGet$hotelMapRealms();
    public void realmSet$hotelMapRealms(RealmList<HotelMapRealm> value);
    public RealmList<ExhibitorListRealm> realmGet$exhibitorListRealms();
    public void realmSet$exhibitorListRealms(RealmList<ExhibitorListRealm> value);
    /**
     * Active, recent and newest polls are three separate fields with distinct element types, so
     * one kind of poll cannot be stored in another's list.
     */
    public RealmList<PollActiveListRealm> realmGet$pollActiveListRealms();
    public void realmSet$pollActiveListRealms(RealmList<PollActiveListRealm> value);
    public RealmList<PollRecentListRealm> realmGet$pollRecentListRealms();
    public void realmSet$pollRecentListRealms(RealmList<PollRecentListRealm> value);
    public RealmList<PollNewestListRealm> realmGet$pollNewestListRealms();
    public void realmSet$pollNewestListRealms(RealmList<PollNewestListRealm> value);
    public RealmList<LaisonOfficerMapRealm> realmGet$laisonOfficerMapRealms();
    public void realmSet$laisonOfficerMapRealms(RealmList<LaisonOfficerMapRealm> value);
    /**
     * Two comment fields with different element types sit side by side,
     * DiscussionForumCommentListRealm and DiscussionForumCommentListRealm2. The second field's
     * name is the singular discussionForumCommentListRealm2, so its accessors must not be given
     * the plural form.
     */
    public RealmList<DiscussionForumCommentListRealm> realmGet$discussionForumCommentListRealms();
    public void realmSet$discussionForumCommentListRealms(RealmList<DiscussionForumCommentListRealm> value);
    public RealmList<DiscussionForumCommentListRealm2> realmGet$discussionForumCommentListRealm2();
    public void realmSet$discussionForumCommentListRealm2(RealmList<DiscussionForumCommentListRealm2> value);
    public RealmList<DiscussionForumNewListRealm> realmGet$discussionForumNewListRealms();
    public void realmSet$discussionForumNewListRealms(RealmList<DiscussionForumNewListRealm> value);
    public RealmList<DiscussionForumActiveListRealm> realmGet$discussionForumActiveListRealms();
    public void realmSet$discussionForumActiveListRealms(RealmList<DiscussionForumActiveListRealm> value);
    public RealmList<DiscussionForumVotedListRealm> realmGet$discussionForumVotedListRealms();
    public void realmSet$discussionForumVotedListRealms(RealmList<DiscussionForumVotedListRealm> value);
    /**
     * General, exhibitor and speaker bookmarks are kept as three independent lists, each with its
     * own element type.
     */
    public RealmList<BookmarkListRealm> realmGet$bookmarkListRealms();
    public void realmSet$bookmarkListRealms(RealmList<BookmarkListRealm> value);
    public RealmList<ExhibitorBookmarkListRealm> realmGet$exhibitorBookmarkListRealms();
    public void realmSet$exhibitorBookmarkListRealms(RealmList<ExhibitorBookmarkListRealm> value);
    public RealmList<SpeakerBookmarkInfoListRealm> realmGet$speakerBookmarkInfoListRealms();
    public void realmSet$speakerBookmarkInfoListRealms(RealmList<SpeakerBookmarkInfoListRealm> value);
    public RealmList<NoteListMapRealm> realmGet$noteListMapRealms();
    public void realmSet$noteListMapRealms(RealmList<NoteListMapRealm> value);
    public RealmList<SupporterInfoListRealm> realmGet$supporterInfoListRealms();
    public void realmSet$supporterInfoListRealms(RealmList<SupporterInfoListRealm> value);
    /**
     * The field is spelled sposnorInfoListRealms, while its element type is SponsorInfoListRealm.
     * Any reference to the field must use the field's own spelling.
     */
    public RealmList<SponsorInfoListRealm> realmGet$sposnorInfoListRealms();
    public void realmSet$sposnorInfoListRealms(RealmList<SponsorInfoListRealm> value);
    public RealmList<TicketMapRealm> realmGet$ticketMapRealms();
    public void realmSet$ticketMapRealms(RealmList<TicketMapRealm> value);
}
