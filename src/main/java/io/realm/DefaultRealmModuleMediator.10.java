/*
 * Routes a Realm insert-or-update request for a model object to the generated proxy class that can
 * write that model. The one method first works out the object's model class, unwrapping a managed
 * proxy to its superclass. It then walks an if-else chain that compares that class for equality
 * against each imported model type. The first match casts the object and hands it, with the same
 * Realm and cache map, to that proxy's static insertOrUpdate. A class that matches nothing ends in
 * the exception built by the inherited getMissingProxyClassException.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Marks the mediator as a Realm module. The class declares no fields, so each call works only from
 * its own arguments and keeps no state between calls.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The obj argument must be an instance of one of the model classes tested below, either
     * unmanaged or a managed proxy. A null obj fails at getClass with a NullPointerException
     * before any branch runs. The method returns nothing. Success means the matching proxy ran,
     * and failure shows up as an exception from here or from that proxy. The cache map is not
     * read, cleared or replaced in this method; it goes to the proxy unchanged, so the caller
     * decides how long it lives across calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; their superclass is the model class.
        Class<? extends RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) obj.getClass().getSuperclass() : obj.getClass();
        // Matching uses exact class equality, not instanceof, so only the resolved model class
        // itself selects a branch. An unmanaged subclass of a model keeps its own runtime class
        // and falls through to the exception. Each tested class appears once, so the order never
        // changes which branch wins. The order does set the cost, because a class near the end is
        // first compared against every class above it.
        if (clazz.equals(CommiteeBeen.class)) {
            // Example: a managed CommiteeBeen proxy resolves to CommiteeBeen.class through its
            // superclass and stops at this first test after one comparison.
            CommiteeBeenRealmProxy.insertOrUpdate(realm, (CommiteeBeen) obj, cache);
        } else if (clazz.equals(EventInfo.class)) {
            // Example: an unmanaged EventInfo keeps EventInfo.class, fails the first comparison
            // and matches here on the second. The cast cannot fail, because the class was just
            // tested for equality.
            EventInfoRealmProxy.insertOrUpdate(realm, (EventInfo) obj, cache);
        } else if (clazz.equals(NoteListMapRealm.class)) {
            // Every branch follows one pattern. The proxy's name is the model's simple name with
            // RealmProxy appended, and the cast only narrows the static type to fit that proxy's
            // signature.
            NoteListMapRealmRealmProxy.insertOrUpdate(realm, (NoteListMapRealm) obj, cache);
        } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
            DiscussionForumCommentListRealmRealmProxy.insertOrUpdate(realm, (DiscussionForumCommentListRealm) obj, cache);
        } else if (clazz.equals(DiscussionCommentInfo.class)) {
            DiscussionCommentInfoRealmProxy.insertOrUpdate(realm, (DiscussionCommentInfo) obj, cache);
        } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
            EventUpcomingInfoRealmRealmProxy.insertOrUpdate(realm, (EventUpcomingInfoRealm) obj, cache);
        } else if (clazz.equals(SponsorsInfo.class)) {
            SponsorsInfoRealmProxy.insertOrUpdate(realm, (SponsorsInfo) obj, cache);
        } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
            StaticEventRelatedRealmDataRealmProxy.insertOrUpdate(realm, (StaticEventRelatedRealmData) obj, cache);
        } else if (clazz.equals(EventInfoListArrayRealm.class)) {
            // EventInfoListArrayRealm is a different class from EventInfo, tested above, so an
            // object of either type goes only to its own proxy.
            EventInfoListArrayRealmRealmProxy.insertOrUpdate(realm, (EventInfoListArrayRealm) obj, cache);
        } else if (clazz.equals(NoteMapRealm.class)) {
            NoteMapRealmRealmProxy.insertOrUpdate(realm, (NoteMapRealm) obj, cache);
        } else if (clazz.equals(ExhibitorInfo.class)) {
            ExhibitorInfoRealmProxy.insertOrUpdate(realm, (ExhibitorInfo) obj, cache);
        } else if (clazz.equals(LaisonOfficerRealm.class)) {
            LaisonOfficerRealmRealmProxy.insertOrUpdate(realm, (LaisonOfficerRealm) obj, cache);
        } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
            ExhibitorBookmarkMapRealmRealmProxy.insertOrUpdate(realm, (ExhibitorBookmarkMapRealm) obj, cache);
        } else if (clazz.equals(SponsorInfoListRealm.class)) {
            SponsorInfoListRealmRealmProxy.insertOrUpdate(realm, (SponsorInfoListRealm) obj, cache);
        } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
            LaisonOfficerMapRealmRealmProxy.insertOrUpdate(realm, (LaisonOfficerMapRealm) obj, cache);
        } else if (clazz.equals(PollActiveMapRealm.class)) {
            PollActiveMapRealmRealmProxy.insertOrUpdate(realm, (PollActiveMapRealm) obj, cache);
        } else if (clazz.equals(NavBarDataItemRealm.class)) {
            NavBarDataItemRealmRealmProxy.insertOrUpdate(realm, (NavBarDataItemRealm) obj, cache);
        } else if (clazz.equals(FetchAllNote.class)) {
            FetchAllNoteRealmProxy.insertOrUpdate(realm, (FetchAllNote) obj, cache);
        } else if (clazz.equals(TicketMapRealm.class)) {
            // TicketMapRealm and TicketRealm, tested further down, are separate classes with
            // separate proxies. Neither branch handles the other's objects.
            TicketMapRealmRealmProxy.insertOrUpdate(realm, (TicketMapRealm) obj, cache);
        } else if (clazz.equals(CommitteeInfoListRealm.class)) {
            CommitteeInfoListRealmRealmProxy.insertOrUpdate(realm, (CommitteeInfoListRealm) obj, cache);
        } else if (clazz.equals(PollAnswerInfo.class)) {
            PollAnswerInfoRealmProxy.insertOrUpdate(realm, (PollAnswerInfo) obj, cache);
        } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
            // DiscussionForumCommentListRealm2 does not match the DiscussionForumCommentListRealm
            // test above. Equality on Class objects ignores the shared name prefix, so each of the
            // two types reaches only its own proxy.
            DiscussionForumCommentListRealm2RealmProxy.insertOrUpdate(realm, (DiscussionForumCommentListRealm2) obj, cache);
        } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
            DiscussionForumVotedListRealmRealmProxy.insertOrUpdate(realm, (DiscussionForumVotedListRealm) obj, cache);
        } else if (clazz.equals(BookmarkListRealm.class)) {
            BookmarkListRealmRealmProxy.insertOrUpdate(realm, (BookmarkListRealm) obj, cache);
        } else if (clazz.equals(PollRecentListRealm.class)) {
            PollRecentListRealmRealmProxy.insertOrUpdate(realm, (PollRecentListRealm) obj, cache);
        } else if (clazz.equals(AttendeeInfo.class)) {
            AttendeeInfoRealmProxy.insertOrUpdate(realm, (AttendeeInfo) obj, cache);
        } else if (clazz.equals(EventMyEventsInfo.class)) {
            EventMyEventsInfoRealmProxy.insertOrUpdate(realm, (EventMyEventsInfo) obj, cache);
        } else if (clazz.equals(SponsorMapRealm.class)) {
            // SponsorMapRealm and SponsorInfoListRealm are separate model classes. A new model
            // class needs both its own branch and its own proxy; otherwise it falls through to the
            // exception at the end.
            SponsorMapRealmRealmProxy.insertOrUpdate(realm, (SponsorMapRealm) obj, cache);
        } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
            SpeakerBookmarkMapRealmRealmProxy.insertOrUpdate(realm, (SpeakerBookmarkMapRealm) obj, cache);
        } else if (clazz.equals(EventDaysInfoRealm.class)) {
            // Example: a managed EventDaysInfoRealm proxy resolves to EventDaysInfoRealm.class and
            // reaches this branch only after every earlier test has failed.
            EventDaysInfoRealmRealmProxy.insertOrUpdate(realm, (EventDaysInfoRealm) obj, cache);
        } else if (clazz.equals(PollInfo.class)) {
            PollInfoRealmProxy.insertOrUpdate(realm, (PollInfo) obj, cache);
        } else if (clazz.equals(SpeakerMapRealm.class)) {
            SpeakerMapRealmRealmProxy.insertOrUpdate(realm, (SpeakerMapRealm) obj, cache);
        } else if (clazz.equals(SupportersInfo.class)) {
            SupportersInfoRealmProxy.insertOrUpdate(realm, (SupportersInfo) obj, cache);
        } else if (clazz.equals(DiscussionForumInfo.class)) {
            DiscussionForumInfoRealmProxy.insertOrUpdate(realm, (DiscussionForumInfo) obj, cache);
        } else if (clazz.equals(EventPastInfo.class)) {
            EventPastInfoRealmProxy.insertOrUpdate(realm, (EventPastInfo) obj, cache);
        } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
            SpeakerBookmarkInfoListRealmRealmProxy.insertOrUpdate(realm, (SpeakerBookmarkInfoListRealm) obj, cache);
        } else if (clazz.equals(SpeakerInfoListRealm.class)) {
            SpeakerInfoListRealmRealmProxy.insertOrUpdate(realm, (SpeakerInfoListRealm) obj, cache);
        } else if (clazz.equals(AttendeeMapRealm.class)) {
            AttendeeMapRealmRealmProxy.insertOrUpdate(realm, (AttendeeMapRealm) obj, cache);
        } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
            DiscussionForumActiveListRealmRealmProxy.insertOrUpdate(realm, (DiscussionForumActiveListRealm) obj, cache);
        } else if (clazz.equals(PollActiveListRealm.class)) {
            PollActiveListRealmRealmProxy.insertOrUpdate(realm, (PollActiveListRealm) obj, cache);
        } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
            DiscussionForumNewListRealmRealmProxy.insertOrUpdate(realm, (DiscussionForumNewListRealm) obj, cache);
        } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
            ExhibitorBookmarkListRealmRealmProxy.insertOrUpdate(realm, (ExhibitorBookmarkListRealm) obj, cache);
        } else if (clazz.equals(NavBarEventRealm.class)) {
            NavBarEventRealmRealmProxy.insertOrUpdate(realm, (NavBarEventRealm) obj, cache);
        } else if (clazz.equals(ExhibitorMapRealm.class)) {
            ExhibitorMapRealmRealmProxy.insertOrUpdate(realm, (ExhibitorMapRealm) obj, cache);
        } else if (clazz.equals(EventAgendaInfo.class)) {
            EventAgendaInfoRealmProxy.insertOrUpdate(realm, (EventAgendaInfo) obj, cache);
        } else if (clazz.equals(TicketRealm.class)) {
            // TicketRealm is matched here, well after TicketMapRealm. Each is compared by exact
            // class, so placing the two far apart changes nothing except how many comparisons each
            // one costs.
            TicketRealmRealmProxy.insertOrUpdate(realm, (TicketRealm) obj, cache);
        } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
            DiscussionForumVotedMapRealmRealmProxy.insertOrUpdate(realm, (DiscussionForumVotedMapRealm) obj, cache);
        } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
            DiscussionForumActiveMapRealmRealmProxy.insertOrUpdate(realm, (DiscussionForumActiveMapRealm) obj, cache);
        } else if (clazz.equals(HotelMapRealm.class)) {
            HotelMapRealmRealmProxy.insertOrUpdate(realm, (HotelMapRealm) obj, cache);
        } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
            DiscussionForumNewestMapRealmRealmProxy.insertOrUpdate(realm, (DiscussionForumNewestMapRealm) obj, cache);
        } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
            DiscussionForumCommentMapRealmRealmProxy.insertOrUpdate(realm, (DiscussionForumCommentMapRealm) obj, cache);
        } else if (clazz.equals(BookmarkListUser.class)) {
            // BookmarkListUser comes from the social.been package, and BookmarkListRealm and
            // BookmarkMapRealm come from com.melvonia. Each still needs its own branch, because the
            // dispatch compares classes, not names.
            BookmarkListUserRealmProxy.insertOrUpdate(realm, (BookmarkListUser) obj, cache);
        } else if (clazz.equals(ExhibitorListRealm.class)) {
            // ExhibitorListRealm, ExhibitorMapRealm, ExhibitorBookmarkListRealm and
            // ExhibitorBookmarkMapRealm each have their own branch scattered through the chain.
            // Moving a branch is harmless as long as every class is still tested exactly once.
            ExhibitorListRealmRealmProxy.insertOrUpdate(realm, (ExhibitorListRealm) obj, cache);
        } else if (clazz.equals(NavBarItemRealm.class)) {
            NavBarItemRealmRealmProxy.insertOrUpdate(realm, (NavBarItemRealm) obj, cache);
        } else if (clazz.equals(BookmarkMapRealm.class)) {
            BookmarkMapRealmRealmProxy.insertOrUpdate(realm, (BookmarkMapRealm) obj, cache);
        } else if (clazz.equals(PollRecentMapRealm.class)) {
            PollRecentMapRealmRealmProxy.insertOrUpdate(realm, (PollRecentMapRealm) obj, cache);
        } else if (clazz.equals(ScheduleMapRealm.class)) {
            ScheduleMapRealmRealmProxy.insertOrUpdate(realm, (ScheduleMapRealm) obj, cache);
        } else if (clazz.equals(SupporterMapRealm.class)) {
            SupporterMapRealmRealmProxy.insertOrUpdate(realm, (SupporterMapRealm) obj, cache);
        } else if (clazz.equals(SpeakerInfo.class)) {
            // SpeakerInfo is a separate class from SpeakerInfoListRealm and SpeakerMapRealm. An
            // object's resolved class picks exactly one of those proxies.
            SpeakerInfoRealmProxy.insertOrUpdate(realm, (SpeakerInfo) obj, cache);
        } else if (clazz.equals(AttendeeInfoListRealm.class)) {
            AttendeeInfoListRealmRealmProxy.insertOrUpdate(realm, (AttendeeInfoListRealm) obj, cache);
        } else if (clazz.equals(PollNewestListRealm.class)) {
            PollNewestListRealmRealmProxy.insertOrUpdate(realm, (PollNewestListRealm) obj, cache);
        } else if (clazz.equals(SupporterInfoListRealm.class)) {
            SupporterInfoListRealmRealmProxy.insertOrUpdate(realm, (SupporterInfoListRealm) obj, cache);
        } else if (clazz.equals(PollNewestMapRealm.class)) {
            PollNewestMapRealmRealmProxy.insertOrUpdate(realm, (PollNewestMapRealm) obj, cache);
        } else if (clazz.equals(CommitteeMapRealm.class)) {
            CommitteeMapRealmRealmProxy.insertOrUpdate(realm, (CommitteeMapRealm) obj, cache);
        } else if (clazz.equals(OrganizerEventListRealm.class)) {
            OrganizerEventListRealmRealmProxy.insertOrUpdate(realm, (OrganizerEventListRealm) obj, cache);
        } else if (clazz.equals(NavBarLinkItemRealm.class)) {
            NavBarLinkItemRealmRealmProxy.insertOrUpdate(realm, (NavBarLinkItemRealm) obj, cache);
        } else if (clazz.equals(HotelRealm.class)) {
            // Example: a managed HotelRealm proxy resolves to HotelRealm.class and reaches this
            // last branch only after failing every earlier comparison, which is the longest path
            // through the chain.
            HotelRealmRealmProxy.insertOrUpdate(realm, (HotelRealm) obj, cache);
        } else {
            // Reached for any class not listed above, such as a model class added without a branch
            // here or a type outside this module. The exception comes from the inherited helper,
            // and this method has written nothing for obj by this point.
            throw getMissingProxyClassException(clazz);
        }
    }

}
