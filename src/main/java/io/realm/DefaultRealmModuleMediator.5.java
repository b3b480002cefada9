/*
 * Maps each persisted model class of the app, drawn from two packages, to the table that stores it
 * by asking that class's generated proxy. The single method, getTableName, first passes the class
 * to checkClass. It then walks an if-else chain that tests the class for exact equality against
 * each known model and returns the static table name of the matching proxy. A class that matches
 * no branch ends in the exception from getMissingProxyClassException, so every model the store
 * must handle needs a branch here paired with its proxy.
 */
package io.realm;

import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.BookmarkListUser;
import com.zenbetra.social.been.CommiteeBeen;
import com.zenbetra.social.been.DiscussionCommentInfo;
import com.zenbetra.social.been.DiscussionForumInfo;
import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.EventInfo;
import com.zenbetra.social.been.EventMyEventsInfo;
import com.zenbetra.social.been.EventPastInfo;
import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.been.FetchAllNote;
import com.zenbetra.social.been.PollAnswerInfo;
import com.zenbetra.social.been.PollInfo;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.been.SponsorsInfo;
import com.zenbetra.social.been.SupportersInfo;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.AttendeeMapRealm;
import com.melvonia.BookmarkListRealm;
import com.melvonia.BookmarkMapRealm;
import com.melvonia.CommitteeInfoListRealm;
import com.melvonia.CommitteeMapRealm;
import com.melvonia.DiscussionForumActiveListRealm;
import com.melvonia.DiscussionForumActiveMapRealm;
import com.melvonia.DiscussionForumCommentListRealm;
import com.melvonia.DiscussionForumCommentListRealm2;
import com.melvonia.DiscussionForumCommentMapRealm;
import com.melvonia.DiscussionForumNewListRealm;
import com.melvonia.DiscussionForumNewestMapRealm;
import com.melvonia.DiscussionForumVotedListRealm;
import com.melvonia.DiscussionForumVotedMapRealm;
import com.melvonia.EventDaysInfoRealm;
import com.melvonia.EventInfoListArrayRealm;
import com.melvonia.EventUpcomingInfoRealm;
import com.melvonia.ExhibitorBookmarkListRealm;
import com.melvonia.ExhibitorBookmarkMapRealm;
import com.melvonia.ExhibitorListRealm;
import com.melvonia.ExhibitorMapRealm;
import com.melvonia.HotelMapRealm;
import com.melvonia.HotelRealm;
import com.melvonia.LaisonOfficerMapRealm;
import com.melvonia.LaisonOfficerRealm;
import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.NavBarItemRealm;
import com.melvonia.NavBarLinkItemRealm;
import com.melvonia.NoteListMapRealm;
import com.melvonia.NoteMapRealm;
import com.melvonia.OrganizerEventListRealm;
import com.melvonia.PollActiveListRealm;
import com.melvonia.PollActiveMapRealm;
import com.melvonia.PollNewestListRealm;
import com.melvonia.PollNewestMapRealm;
import com.melvonia.PollRecentListRealm;
import com.melvonia.PollRecentMapRealm;
import com.melvonia.ScheduleMapRealm;
import com.melvonia.SpeakerBookmarkInfoListRealm;
import com.melvonia.SpeakerBookmarkMapRealm;
import com.melvonia.SpeakerInfoListRealm;
import com.melvonia.SpeakerMapRealm;
import com.melvonia.SponsorInfoListRealm;
import com.melvonia.SponsorMapRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.melvonia.SupporterInfoListRealm;
import com.melvonia.SupporterMapRealm;
import com.melvonia.TicketMapRealm;
import com.melvonia.TicketRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * The class is package-private, so only code in io.realm can name it directly; code elsewhere can
 * reach it only through its RealmProxyMediator supertype.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The lookup costs one equals call per branch until a match. CommiteeBeen, at the top, is
     * found after one comparison, while HotelRealm, at the end, needs every comparison. Only exact
     * classes match: a subclass of a listed model is not equal to it and falls through to the
     * exception.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // This check runs before any comparison. Without it, a null clazz would fail with a
        // NullPointerException at the first clazz.equals call below, because clazz is the receiver
        // of every test.
        checkClass(clazz);

        // Class.equals compares identity, so each test asks whether clazz is exactly that class
        // object. The order of branches only decides how soon a match is found. If a class were
        // listed twice, only its first branch would ever run.
        if (clazz.equals(CommiteeBeen.class)) {
            // This method never builds a name itself; it returns whatever the proxy's static
            // getTableName gives. Model and proxy must therefore stay paired: pointing a branch at
            // the wrong proxy would silently map a model to another model's table.
            return CommiteeBeenRealmProxy.getTableName();
        } else if (clazz.equals(EventInfo.class)) {
            // For example, getTableName(EventInfo.class) fails the CommiteeBeen test above,
            // matches here on the second comparison, and returns
            // EventInfoRealmProxy.getTableName().
            return EventInfoRealmProxy.getTableName();
        } else if (clazz.equals(NoteListMapRealm.class)) {
            // Model classes in com.melvonia take a proxy name that ends in RealmRealmProxy, because
            // the proxy name is the model name plus RealmProxy. For example, NoteListMapRealm
            // becomes NoteListMapRealmRealmProxy, while EventInfo becomes EventInfoRealmProxy.
            return NoteListMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
            // List-style and map-style models for one feature are separate classes, each with its
            // own branch and its own proxy. Examples are DiscussionForumCommentListRealm here and
            // DiscussionForumCommentMapRealm further down. Adding one of the pair does not cover
            // the other.
            return DiscussionForumCommentListRealmRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionCommentInfo.class)) {
            return DiscussionCommentInfoRealmProxy.getTableName();
        } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
            return EventUpcomingInfoRealmRealmProxy.getTableName();
        } else if (clazz.equals(SponsorsInfo.class)) {
            return SponsorsInfoRealmProxy.getTableName();
        } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
            return StaticEventRelatedRealmDataRealmProxy.getTableName();
        } else if (clazz.equals(EventInfoListArrayRealm.class)) {
            return EventInfoListArrayRealmRealmProxy.getTableName();
        } else if (clazz.equals(NoteMapRealm.class)) {
            return NoteMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(ExhibitorInfo.class)) {
            return ExhibitorInfoRealmProxy.getTableName();
        } else if (clazz.equals(LaisonOfficerRealm.class)) {
            return LaisonOfficerRealmRealmProxy.getTableName();
        } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
            return ExhibitorBookmarkMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(SponsorInfoListRealm.class)) {
            return SponsorInfoListRealmRealmProxy.getTableName();
        } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
            return LaisonOfficerMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(PollActiveMapRealm.class)) {
            return PollActiveMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(NavBarDataItemRealm.class)) {
            return NavBarDataItemRealmRealmProxy.getTableName();
        } else if (clazz.equals(FetchAllNote.class)) {
            return FetchAllNoteRealmProxy.getTableName();
        } else if (clazz.equals(TicketMapRealm.class)) {
            return TicketMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(CommitteeInfoListRealm.class)) {
            return CommitteeInfoListRealmRealmProxy.getTableName();
        } else if (clazz.equals(PollAnswerInfo.class)) {
            return PollAnswerInfoRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
            // The trailing 2 is part of the model's name, and RealmProxy is appended after it,
            // giving DiscussionForumCommentListRealm2RealmProxy. It is a distinct class from
            // DiscussionForumCommentListRealm and matches only this branch.
            return DiscussionForumCommentListRealm2RealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
            return DiscussionForumVotedListRealmRealmProxy.getTableName();
        } else if (clazz.equals(BookmarkListRealm.class)) {
            return BookmarkListRealmRealmProxy.getTableName();
        } else if (clazz.equals(PollRecentListRealm.class)) {
            return PollRecentListRealmRealmProxy.getTableName();
        } else if (clazz.equals(AttendeeInfo.class)) {
            return AttendeeInfoRealmProxy.getTableName();
        } else if (clazz.equals(EventMyEventsInfo.class)) {
            return EventMyEventsInfoRealmProxy.getTableName();
        } else if (clazz.equals(SponsorMapRealm.class)) {
            return SponsorMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
            return SpeakerBookmarkMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(EventDaysInfoRealm.class)) {
            return EventDaysInfoRealmRealmProxy.getTableName();
        } else if (clazz.equals(PollInfo.class)) {
            return PollInfoRealmProxy.getTableName();
        } else if (clazz.equals(SpeakerMapRealm.class)) {
            return SpeakerMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(SupportersInfo.class)) {
            return SupportersInfoRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumInfo.class)) {
            return DiscussionForumInfoRealmProxy.getTableName();
        } else if (clazz.equals(EventPastInfo.class)) {
            return EventPastInfoRealmProxy.getTableName();
        } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
            return SpeakerBookmarkInfoListRealmRealmProxy.getTableName();
        } else if (clazz.equals(SpeakerInfoListRealm.class)) {
            return SpeakerInfoListRealmRealmProxy.getTableName();
        } else if (clazz.equals(AttendeeMapRealm.class)) {
            return AttendeeMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
            return DiscussionForumActiveListRealmRealmProxy.getTableName();
        } else if (clazz.equals(PollActiveListRealm.class)) {
            return PollActiveListRealmRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
            return DiscussionForumNewListRealmRealmProxy.getTableName();
        } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
            return ExhibitorBookmarkListRealmRealmProxy.getTableName();
        } else if (clazz.equals(NavBarEventRealm.class)) {
            return NavBarEventRealmRealmProxy.getTableName();
        } else if (clazz.equals(ExhibitorMapRealm.class)) {
            return ExhibitorMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(EventAgendaInfo.class)) {
            return EventAgendaInfoRealmProxy.getTableName();
        } else if (clazz.equals(TicketRealm.class)) {
            return TicketRealmRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
            return DiscussionForumVotedMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
            return DiscussionForumActiveMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(HotelMapRealm.class)) {
            return HotelMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
            return DiscussionForumNewestMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
            return DiscussionForumCommentMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(BookmarkListUser.class)) {
            return BookmarkListUserRealmProxy.getTableName();
        } else if (clazz.equals(ExhibitorListRealm.class)) {
            return ExhibitorListRealmRealmProxy.getTableName();
        } else if (clazz.equals(NavBarItemRealm.class)) {
            return NavBarItemRealmRealmProxy.getTableName();
        } else if (clazz.equals(BookmarkMapRealm.class)) {
            return BookmarkMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(PollRecentMapRealm.class)) {
            return PollRecentMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(ScheduleMapRealm.class)) {
            return ScheduleMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(SupporterMapRealm.class)) {
            return SupporterMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(SpeakerInfo.class)) {
            return SpeakerInfoRealmProxy.getTableName();
        } else if (clazz.equals(AttendeeInfoListRealm.class)) {
            return AttendeeInfoListRealmRealmProxy.getTableName();
        } else if (clazz.equals(PollNewestListRealm.class)) {
            return PollNewestListRealmRealmProxy.getTableName();
        } else if (clazz.equals(SupporterInfoListRealm.class)) {
            return SupporterInfoListRealmRealmProxy.getTableName();
        } else if (clazz.equals(PollNewestMapRealm.class)) {
            return PollNewestMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(CommitteeMapRealm.class)) {
            // CommitteeMapRealm, CommitteeInfoListRealm and CommiteeBeen are three unrelated
            // classes to this chain, each matched only by its own literal. The spelling difference
            // in CommiteeBeen must be kept exactly, since the branch compares class objects, not
            // names.
            return CommitteeMapRealmRealmProxy.getTableName();
        } else if (clazz.equals(OrganizerEventListRealm.class)) {
            return OrganizerEventListRealmRealmProxy.getTableName();
        } else if (clazz.equals(NavBarLinkItemRealm.class)) {
            return NavBarLinkItemRealmRealmProxy.getTableName();
        } else if (clazz.equals(HotelRealm.class)) {
            // This is the last known model. Reaching the else below means clazz equalled no class
            // literal anywhere in the chain.
            return HotelRealmRealmProxy.getTableName();
        } else {
            // getMissingProxyClassException builds and returns the exception, which is why the
            // throw is written here. There is no fallback table name. A model without a branch,
            // such as a new class added to either package, fails at this point instead of
            // returning null or a guessed name.
            throw getMissingProxyClassException(clazz);
        }
    }

}
