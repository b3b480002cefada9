/*
 * Copies a batch of Realm model objects into a Realm by picking the proxy class that matches the
 * batch's element type and calling its static insert methods. The first element is inspected and
 * inserted by itself. The rest of the iterator is then handed in one call to the same proxy's
 * iterator-based insert. Both calls share one cache map. A model class that is not in the lists
 * makes the method throw the exception built by the inherited getMissingProxyClassException.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Realm module mediator whose insert method maps each model class listed in the imports to its
 * proxy class. Each proxy name is the model's simple name with RealmProxy appended, so EventInfo
 * maps to EventInfoRealmProxy and HotelRealm maps to HotelRealmRealmProxy. That pattern holds for
 * every branch below and makes a wrong pairing easy to spot.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object of the collection as rows of the single model class found on its first
     * element; nothing is returned. A caller that mixes classes gets the remaining elements sent
     * to the first element's proxy, because this method never checks their class. An empty
     * collection does nothing. A null collection fails on the first line with a
     * NullPointerException.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for both phases, so after the first element is consumed by next,
        // the second phase sees only what is left and nothing is inserted twice by this method.
        Iterator<? extends RealmModel> it = objects.iterator();
        // The map is sized from the element count, so a batch of 100 objects asks HashMap for
        // capacity 100, which is rounded up to 128 buckets with a resize threshold of 96 entries.
        // The same map instance is passed to every proxy call below, so entries recorded while
        // inserting the first element are visible when the rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Stays null for an empty collection; it is only read inside blocks guarded by hasNext, so
        // the null is never dereferenced.
        Class<? extends RealmModel> clazz = null;
        // With no elements this block and the one below are both skipped and the method returns
        // without touching the Realm.
        if (it.hasNext()) {
            // The class of the first element selects the proxy used for the whole batch.
            RealmModel first = it.next();
            // An object already managed by Realm is an instance of its generated proxy subclass
            // rather than of the model class itself, so its runtime class would match none of the
            // branches below.
            if (first instanceof RealmObjectProxy) {
                // For a managed object whose runtime class is EventInfoRealmProxy, getSuperclass
                // yields EventInfo, which the chain can then match. The unchecked cast relies on
                // the proxy extending the model class directly.
                clazz = (Class<? extends RealmModel>) first.getClass().getSuperclass();
            } else {
                // A plain, unmanaged object is matched by its own runtime class. If the first
                // element is null, the instanceof test is false and getClass here throws a
                // NullPointerException before anything is inserted.
                clazz = first.getClass();
            }
            // Matching uses Class.equals, so only the exact class matches; a subclass of a listed
            // model, or any class not listed, falls through to the final else. The order of tests
            // affects speed only, since at most one class can be equal.
            if (clazz.equals(CommiteeBeen.class)) {
                // The single-object overload inserts only the first element and records what it
                // wrote in the shared cache, ready for the iterator call in the second block.
                CommiteeBeenRealmProxy.insert(realm, (CommiteeBeen) first, cache);
            } else if (clazz.equals(EventInfo.class)) {
                EventInfoRealmProxy.insert(realm, (EventInfo) first, cache);
            } else if (clazz.equals(NoteListMapRealm.class)) {
                NoteListMapRealmRealmProxy.insert(realm, (NoteListMapRealm) first, cache);
            } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
                // DiscussionForumCommentListRealm and DiscussionForumCommentListRealm2 are
                // separate classes with separate proxies. Because matching is exact, neither one
                // can be routed to the other's branch.
                DiscussionForumCommentListRealmRealmProxy.insert(realm, (DiscussionForumCommentListRealm) first, cache);
            } else if (clazz.equals(DiscussionCommentInfo.class)) {
                DiscussionCommentInfoRealmProxy.insert(realm, (DiscussionCommentInfo) first, cache);
            } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
                EventUpcomingInfoRealmRealmProxy.insert(realm, (EventUpcomingInfoRealm) first, cache);
            } else if (clazz.equals(SponsorsInfo.class)) {
                SponsorsInfoRealmProxy.insert(realm, (SponsorsInfo) first, cache);
            } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
                // Every branch has the same shape: a cast of first to the matched class, then the
                // static insert of its proxy with the same realm and cache. Any class added to the
                // module needs a branch here and another in the second block.
                StaticEventRelatedRealmDataRealmProxy.insert(realm, (StaticEventRelatedRealmData) first, cache);
            } else if (clazz.equals(EventInfoListArrayRealm.class)) {
                EventInfoListArrayRealmRealmProxy.insert(realm, (EventInfoListArrayRealm) first, cache);
            } else if (clazz.equals(NoteMapRealm.class)) {
                NoteMapRealmRealmProxy.insert(realm, (NoteMapRealm) first, cache);
            } else if (clazz.equals(ExhibitorInfo.class)) {
                ExhibitorInfoRealmProxy.insert(realm, (ExhibitorInfo) first, cache);
            } else if (clazz.equals(LaisonOfficerRealm.class)) {
                LaisonOfficerRealmRealmProxy.insert(realm, (LaisonOfficerRealm) first, cache);
            } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
                ExhibitorBookmarkMapRealmRealmProxy.insert(realm, (ExhibitorBookmarkMapRealm) first, cache);
            } else if (clazz.equals(SponsorInfoListRealm.class)) {
                SponsorInfoListRealmRealmProxy.insert(realm, (SponsorInfoListRealm) first, cache);
            } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
                LaisonOfficerMapRealmRealmProxy.insert(realm, (LaisonOfficerMapRealm) first, cache);
            } else if (clazz.equals(PollActiveMapRealm.class)) {
                PollActiveMapRealmRealmProxy.insert(realm, (PollActiveMapRealm) first, cache);
            } else if (clazz.equals(NavBarDataItemRealm.class)) {
                NavBarDataItemRealmRealmProxy.insert(realm, (NavBarDataItemRealm) first, cache);
            } else if (clazz.equals(FetchAllNote.class)) {
                FetchAllNoteRealmProxy.insert(realm, (FetchAllNote) first, cache);
            } else if (clazz.equals(TicketMapRealm.class)) {
                TicketMapRealmRealmProxy.insert(realm, (TicketMapRealm) first, cache);
            } else if (clazz.equals(CommitteeInfoListRealm.class)) {
                CommitteeInfoListRealmRealmProxy.insert(realm, (CommitteeInfoListRealm) first, cache);
            } else if (clazz.equals(PollAnswerInfo.class)) {
                PollAnswerInfoRealmProxy.insert(realm, (PollAnswerInfo) first, cache);
            } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
                // Matched only by its own class object, never through
                // DiscussionForumCommentListRealm, even though the two names share a prefix.
                DiscussionForumCommentListRealm2RealmProxy.insert(realm, (DiscussionForumCommentListRealm2) first, cache);
            } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
                DiscussionForumVotedListRealmRealmProxy.insert(realm, (DiscussionForumVotedListRealm) first, cache);
            } else if (clazz.equals(BookmarkListRealm.class)) {
                BookmarkListRealmRealmProxy.insert(realm, (BookmarkListRealm) first, cache);
            } else if (clazz.equals(PollRecentListRealm.class)) {
                PollRecentListRealmRealmProxy.insert(realm, (PollRecentListRealm) first, cache);
            } else if (clazz.equals(AttendeeInfo.class)) {
                AttendeeInfoRealmProxy.insert(realm, (AttendeeInfo) first, cache);
            } else if (clazz.equals(EventMyEventsInfo.class)) {
                EventMyEventsInfoRealmProxy.insert(realm, (EventMyEventsInfo) first, cache);
            } else if (clazz.equals(SponsorMapRealm.class)) {
                SponsorMapRealmRealmProxy.insert(realm, (SponsorMapRealm) first, cache);
            } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
                SpeakerBookmarkMapRealmRealmProxy.insert(realm, (SpeakerBookmarkMapRealm) first, cache);
            } else if (clazz.equals(EventDaysInfoRealm.class)) {
                EventDaysInfoRealmRealmProxy.insert(realm, (EventDaysInfoRealm) first, cache);
            } else if (clazz.equals(PollInfo.class)) {
                PollInfoRealmProxy.insert(realm, (PollInfo) first, cache);
            } else if (clazz.equals(SpeakerMapRealm.class)) {
                SpeakerMapRealmRealmProxy.insert(realm, (SpeakerMapRealm) first, cache);
            } else if (clazz.equals(SupportersInfo.class)) {
                SupportersInfoRealmProxy.insert(realm, (SupportersInfo) first, cache);
            } else if (clazz.equals(DiscussionForumInfo.class)) {
                DiscussionForumInfoRealmProxy.insert(realm, (DiscussionForumInfo) first, cache);
            } else if (clazz.equals(EventPastInfo.class)) {
                EventPastInfoRealmProxy.insert(realm, (EventPastInfo) first, cache);
            } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
                SpeakerBookmarkInfoListRealmRealmProxy.insert(realm, (SpeakerBookmarkInfoListRealm) first, cache);
            } else if (clazz.equals(SpeakerInfoListRealm.class)) {
                SpeakerInfoListRealmRealmProxy.insert(realm, (SpeakerInfoListRealm) first, cache);
            } else if (clazz.equals(AttendeeMapRealm.class)) {
                AttendeeMapRealmRealmProxy.insert(realm, (AttendeeMapRealm) first, cache);
            } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
                DiscussionForumActiveListRealmRealmProxy.insert(realm, (DiscussionForumActiveListRealm) first, cache);
            } else if (clazz.equals(PollActiveListRealm.class)) {
                PollActiveListRealmRealmProxy.insert(realm, (PollActiveListRealm) first, cache);
            } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
                DiscussionForumNewListRealmRealmProxy.insert(realm, (DiscussionForumNewListRealm) first, cache);
            } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
                ExhibitorBookmarkListRealmRealmProxy.insert(realm, (ExhibitorBookmarkListRealm) first, cache);
            } else if (clazz.equals(NavBarEventRealm.class)) {
                NavBarEventRealmRealmProxy.insert(realm, (NavBarEventRealm) first, cache);
            } else if (clazz.equals(ExhibitorMapRealm.class)) {
                ExhibitorMapRealmRealmProxy.insert(realm, (ExhibitorMapRealm) first, cache);
            } else if (clazz.equals(EventAgendaInfo.class)) {
                EventAgendaInfoRealmProxy.insert(realm, (EventAgendaInfo) first, cache);
            } else if (clazz.equals(TicketRealm.class)) {
                TicketRealmRealmProxy.insert(realm, (TicketRealm) first, cache);
            } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
                DiscussionForumVotedMapRealmRealmProxy.insert(realm, (DiscussionForumVotedMapRealm) first, cache);
            } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
                DiscussionForumActiveMapRealmRealmProxy.insert(realm, (DiscussionForumActiveMapRealm) first, cache);
            } else if (clazz.equals(HotelMapRealm.class)) {
                HotelMapRealmRealmProxy.insert(realm, (HotelMapRealm) first, cache);
            } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
                DiscussionForumNewestMapRealmRealmProxy.insert(realm, (DiscussionForumNewestMapRealm) first, cache);
            } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
                DiscussionForumCommentMapRealmRealmProxy.insert(realm, (DiscussionForumCommentMapRealm) first, cache);
            } else if (clazz.equals(BookmarkListUser.class)) {
                // BookmarkListUser and BookmarkListRealm are distinct models. Each one's elements
                // go only to its own proxy.
                BookmarkListUserRealmProxy.insert(realm, (BookmarkListUser) first, cache);
            } else if (clazz.equals(ExhibitorListRealm.class)) {
                ExhibitorListRealmRealmProxy.insert(realm, (ExhibitorListRealm) first, cache);
            } else if (clazz.equals(NavBarItemRealm.class)) {
                NavBarItemRealmRealmProxy.insert(realm, (NavBarItemRealm) first, cache);
            } else if (clazz.equals(BookmarkMapRealm.class)) {
                BookmarkMapRealmRealmProxy.insert(realm, (BookmarkMapRealm) first, cache);
            } else if (clazz.equals(PollRecentMapRealm.class)) {
                PollRecentMapRealmRealmProxy.insert(realm, (PollRecentMapRealm) first, cache);
            } else if (clazz.equals(ScheduleMapRealm.class)) {
                ScheduleMapRealmRealmProxy.insert(realm, (ScheduleMapRealm) first, cache);
            } else if (clazz.equals(SupporterMapRealm.class)) {
                SupporterMapRealmRealmProxy.insert(realm, (SupporterMapRealm) first, cache);
            } else if (clazz.equals(SpeakerInfo.class)) {
                SpeakerInfoRealmProxy.insert(realm, (SpeakerInfo) first, cache);
            } else if (clazz.equals(AttendeeInfoListRealm.class)) {
                AttendeeInfoListRealmRealmProxy.insert(realm, (AttendeeInfoListRealm) first, cache);
            } else if (clazz.equals(PollNewestListRealm.class)) {
                PollNewestListRealmRealmProxy.insert(realm, (PollNewestListRealm) first, cache);
            } else if (clazz.equals(SupporterInfoListRealm.class)) {
                SupporterInfoListRealmRealmProxy.insert(realm, (SupporterInfoListRealm) first, cache);
            } else if (clazz.equals(PollNewestMapRealm.class)) {
                PollNewestMapRealmRealmProxy.insert(realm, (PollNewestMapRealm) first, cache);
            } else if (clazz.equals(CommitteeMapRealm.class)) {
                CommitteeMapRealmRealmProxy.insert(realm, (CommitteeMapRealm) first, cache);
            } else if (clazz.equals(OrganizerEventListRealm.class)) {
                OrganizerEventListRealmRealmProxy.insert(realm, (OrganizerEventListRealm) first, cache);
            } else if (clazz.equals(NavBarLinkItemRealm.class)) {
                NavBarLinkItemRealmRealmProxy.insert(realm, (NavBarLinkItemRealm) first, cache);
            } else if (clazz.equals(HotelRealm.class)) {
                HotelRealmRealmProxy.insert(realm, (HotelRealm) first, cache);
            } else {
                // Thrown after the class was resolved but before any insert, so a batch whose
                // first element has an unlisted class writes nothing. Example: a batch of three
                // objects of an unlisted class throws here with no rows added.
                throw getMissingProxyClassException(clazz);
            }
        }
        // True only when the collection had at least two elements. For a batch of three, the first
        // was inserted above and this call receives an iterator positioned on the second, so the
        // proxy inserts the last two.
        if (it.hasNext()) {
            // This chain must list the same classes as the first block and pair them with the same
            // proxies. Otherwise the first element and the rest of one batch would be written by
            // different proxies, or an accepted class would fail here after its first element was
            // already inserted.
            if (clazz.equals(CommiteeBeen.class)) {
                // The iterator overload drains every remaining element itself and receives the
                // cache filled by the first call, so both phases share one map of objects to Long
                // values.
                CommiteeBeenRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(EventInfo.class)) {
                EventInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(NoteListMapRealm.class)) {
                NoteListMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
                DiscussionForumCommentListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionCommentInfo.class)) {
                DiscussionCommentInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
                EventUpcomingInfoRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SponsorsInfo.class)) {
                SponsorsInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
                StaticEventRelatedRealmDataRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(EventInfoListArrayRealm.class)) {
                EventInfoListArrayRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(NoteMapRealm.class)) {
                NoteMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ExhibitorInfo.class)) {
                ExhibitorInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(LaisonOfficerRealm.class)) {
                LaisonOfficerRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
                ExhibitorBookmarkMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SponsorInfoListRealm.class)) {
                SponsorInfoListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
                LaisonOfficerMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PollActiveMapRealm.class)) {
                PollActiveMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(NavBarDataItemRealm.class)) {
                NavBarDataItemRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(FetchAllNote.class)) {
                FetchAllNoteRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(TicketMapRealm.class)) {
                TicketMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(CommitteeInfoListRealm.class)) {
                CommitteeInfoListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PollAnswerInfo.class)) {
                PollAnswerInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
                // The rest of a DiscussionForumCommentListRealm2 batch goes to its own proxy,
                // mirroring the single-object branch in the first block.
                DiscussionForumCommentListRealm2RealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
                DiscussionForumVotedListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(BookmarkListRealm.class)) {
                BookmarkListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PollRecentListRealm.class)) {
                PollRecentListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(AttendeeInfo.class)) {
                AttendeeInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(EventMyEventsInfo.class)) {
                EventMyEventsInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SponsorMapRealm.class)) {
                SponsorMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
                SpeakerBookmarkMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(EventDaysInfoRealm.class)) {
                EventDaysInfoRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PollInfo.class)) {
                PollInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SpeakerMapRealm.class)) {
                SpeakerMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SupportersInfo.class)) {
                SupportersInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumInfo.class)) {
                DiscussionForumInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(EventPastInfo.class)) {
                EventPastInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
                SpeakerBookmarkInfoListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SpeakerInfoListRealm.class)) {
                SpeakerInfoListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(AttendeeMapRealm.class)) {
                AttendeeMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
                DiscussionForumActiveListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PollActiveListRealm.class)) {
                PollActiveListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
                DiscussionForumNewListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
                ExhibitorBookmarkListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(NavBarEventRealm.class)) {
                NavBarEventRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ExhibitorMapRealm.class)) {
                ExhibitorMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(EventAgendaInfo.class)) {
                EventAgendaInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(TicketRealm.class)) {
                TicketRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
                DiscussionForumVotedMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
                DiscussionForumActiveMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(HotelMapRealm.class)) {
                HotelMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
                DiscussionForumNewestMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
                DiscussionForumCommentMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(BookmarkListUser.class)) {
                // The remaining BookmarkListUser elements go to BookmarkListUserRealmProxy, not to
                // the proxy used for BookmarkListRealm.
                BookmarkListUserRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ExhibitorListRealm.class)) {
                ExhibitorListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(NavBarItemRealm.class)) {
                NavBarItemRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(BookmarkMapRealm.class)) {
                BookmarkMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PollRecentMapRealm.class)) {
                PollRecentMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(ScheduleMapRealm.class)) {
                ScheduleMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SupporterMapRealm.class)) {
                SupporterMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SpeakerInfo.class)) {
                SpeakerInfoRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(AttendeeInfoListRealm.class)) {
                AttendeeInfoListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PollNewestListRealm.class)) {
                PollNewestListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(SupporterInfoListRealm.class)) {
                SupporterInfoListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(PollNewestMapRealm.class)) {
                PollNewestMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(CommitteeMapRealm.class)) {
                CommitteeMapRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(OrganizerEventListRealm.class)) {
                OrganizerEventListRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(NavBarLinkItemRealm.class)) {
                NavBarLinkItemRealmRealmProxy.insert(realm, it, cache);
            } else if (clazz.equals(HotelRealm.class)) {
                // Last listed class; with this branch the second chain covers the same classes, in
                // the same order, as the first.
                HotelRealmRealmProxy.insert(realm, it, cache);
            } else {
                // Raised from the inherited mediator helper with the resolved class, after the
                // first element has already been inserted.
                throw getMissingProxyClassException(clazz);
            }
        }
    }
}
