/*
 * Routes a request to write one Realm model object into a Realm to the generated proxy class for
 * that model's table. insert first works out the model class behind the object, unwrapping a
 * managed proxy to its parent class. It then walks a chain of exact class comparisons and hands
 * the realm, the object cast to its model type and the caller's cache map to the matching proxy's
 * static insert. The cache is never read or changed here; it is passed on unchanged, and a class
 * with no branch ends in the exception built by the inherited getMissingProxyClassException.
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
 * Package-private mediator for the models of this module; outside io.realm it is reached only
 * through its RealmProxyMediator base type, and only code inside io.realm can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Implements the insert declared by RealmProxyMediator. The caller must pass a non-null
     * object: a null object fails the instanceof test and then throws NullPointerException at
     * object.getClass(). Nothing is returned; the effect is whatever the chosen proxy writes into
     * realm and records in cache.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
    	// A managed object is an instance of a generated proxy that extends its model, so getClass
    	// would name the proxy class and match no branch below. Taking the superclass recovers the
    	// model: a proxy of HotelRealm yields HotelRealm. An unmanaged object is already an
    	// instance of the model class itself. The cast is unchecked and relies on the
    	// proxy-extends-model layout.
    	Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();
        // Comparisons use equals rather than instanceof, so only the exact class matches, and a
        // subclass of a listed model falls through every branch to the exception. At most one
        // branch can match, so the order of branches changes only how many comparisons run, never
        // which proxy is called.
        if (clazz.equals(CommiteeBeen.class)) {
            // Each branch casts to the class it has just compared against, so the cast cannot
            // fail. The proxy's static insert then reads the object's fields and writes the row.
            CommiteeBeenRealmProxy.insert(realm, (com.zenbetra.social.been.CommiteeBeen) object, cache);
        } else if (clazz.equals(EventInfo.class)) {
            // The same cache instance goes to every proxy call. Any further inserts a proxy makes
            // while handling this object can therefore share one map of RealmModel to Long with
            // the caller.
            EventInfoRealmProxy.insert(realm, (com.zenbetra.social.been.EventInfo) object, cache);
        } else if (clazz.equals(NoteListMapRealm.class)) {
            // Models from both imported packages share one chain; the package only decides which
            // import a name resolves to. The proxy name is the model's simple name followed by
            // RealmProxy, so NoteListMapRealm pairs with NoteListMapRealmRealmProxy and EventInfo
            // with EventInfoRealmProxy.
            NoteListMapRealmRealmProxy.insert(realm, (com.melvonia.NoteListMapRealm) object, cache);
        } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
            DiscussionForumCommentListRealmRealmProxy.insert(realm, (com.melvonia.DiscussionForumCommentListRealm) object, cache);
        } else if (clazz.equals(DiscussionCommentInfo.class)) {
            DiscussionCommentInfoRealmProxy.insert(realm, (com.zenbetra.social.been.DiscussionCommentInfo) object, cache);
        } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
            EventUpcomingInfoRealmRealmProxy.insert(realm, (com.melvonia.EventUpcomingInfoRealm) object, cache);
        } else if (clazz.equals(SponsorsInfo.class)) {
            SponsorsInfoRealmProxy.insert(realm, (com.zenbetra.social.been.SponsorsInfo) object, cache);
        } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
            StaticEventRelatedRealmDataRealmProxy.insert(realm, (com.melvonia.StaticEventRelatedRealmData) object, cache);
        } else if (clazz.equals(EventInfoListArrayRealm.class)) {
            EventInfoListArrayRealmRealmProxy.insert(realm, (com.melvonia.EventInfoListArrayRealm) object, cache);
        } else if (clazz.equals(NoteMapRealm.class)) {
            NoteMapRealmRealmProxy.insert(realm, (com.melvonia.NoteMapRealm) object, cache);
        } else if (clazz.equals(ExhibitorInfo.class)) {
            ExhibitorInfoRealmProxy.insert(realm, (com.zenbetra.social.been.ExhibitorInfo) object, cache);
        } else if (clazz.equals(LaisonOfficerRealm.class)) {
            LaisonOfficerRealmRealmProxy.insert(realm, (com.melvonia.LaisonOfficerRealm) object, cache);
        } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
            ExhibitorBookmarkMapRealmRealmProxy.insert(realm, (com.melvonia.ExhibitorBookmarkMapRealm) object, cache);
        } else if (clazz.equals(SponsorInfoListRealm.class)) {
            SponsorInfoListRealmRealmProxy.insert(realm, (com.melvonia.SponsorInfoListRealm) object, cache);
        } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
            LaisonOfficerMapRealmRealmProxy.insert(realm, (com.melvonia.LaisonOfficerMapRealm) object, cache);
        } else if (clazz.equals(PollActiveMapRealm.class)) {
            PollActiveMapRealmRealmProxy.insert(realm, (com.melvonia.PollActiveMapRealm) object, cache);
        } else if (clazz.equals(NavBarDataItemRealm.class)) {
            NavBarDataItemRealmRealmProxy.insert(realm, (com.melvonia.NavBarDataItemRealm) object, cache);
        } else if (clazz.equals(FetchAllNote.class)) {
            FetchAllNoteRealmProxy.insert(realm, (com.zenbetra.social.been.FetchAllNote) object, cache);
        } else if (clazz.equals(TicketMapRealm.class)) {
            TicketMapRealmRealmProxy.insert(realm, (com.melvonia.TicketMapRealm) object, cache);
        } else if (clazz.equals(CommitteeInfoListRealm.class)) {
            CommitteeInfoListRealmRealmProxy.insert(realm, (com.melvonia.CommitteeInfoListRealm) object, cache);
        } else if (clazz.equals(PollAnswerInfo.class)) {
            PollAnswerInfoRealmProxy.insert(realm, (com.zenbetra.social.been.PollAnswerInfo) object, cache);
        } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
            // DiscussionForumCommentListRealm2 is a class of its own, distinct from
            // DiscussionForumCommentListRealm tested earlier in the chain. Exact equality keeps
            // the two apart, and each goes to its own proxy; the same holds for pairs such as
            // TicketRealm and TicketMapRealm.
            DiscussionForumCommentListRealm2RealmProxy.insert(realm, (com.melvonia.DiscussionForumCommentListRealm2) object, cache);
        } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
            DiscussionForumVotedListRealmRealmProxy.insert(realm, (com.melvonia.DiscussionForumVotedListRealm) object, cache);
        } else if (clazz.equals(BookmarkListRealm.class)) {
            BookmarkListRealmRealmProxy.insert(realm, (com.melvonia.BookmarkListRealm) object, cache);
        } else if (clazz.equals(PollRecentListRealm.class)) {
            PollRecentListRealmRealmProxy.insert(realm, (com.melvonia.PollRecentListRealm) object, cache);
        } else if (clazz.equals(AttendeeInfo.class)) {
            AttendeeInfoRealmProxy.insert(realm, (com.zenbetra.social.been.AttendeeInfo) object, cache);
        } else if (clazz.equals(EventMyEventsInfo.class)) {
            EventMyEventsInfoRealmProxy.insert(realm, (com.zenbetra.social.been.EventMyEventsInfo) object, cache);
        } else if (clazz.equals(SponsorMapRealm.class)) {
            SponsorMapRealmRealmProxy.insert(realm, (com.melvonia.SponsorMapRealm) object, cache);
        } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
            SpeakerBookmarkMapRealmRealmProxy.insert(realm, (com.melvonia.SpeakerBookmarkMapRealm) object, cache);
        } else if (clazz.equals(EventDaysInfoRealm.class)) {
            EventDaysInfoRealmRealmProxy.insert(realm, (com.melvonia.EventDaysInfoRealm) object, cache);
        } else if (clazz.equals(PollInfo.class)) {
            PollInfoRealmProxy.insert(realm, (com.zenbetra.social.been.PollInfo) object, cache);
        } else if (clazz.equals(SpeakerMapRealm.class)) {
            SpeakerMapRealmRealmProxy.insert(realm, (com.melvonia.SpeakerMapRealm) object, cache);
        } else if (clazz.equals(SupportersInfo.class)) {
            SupportersInfoRealmProxy.insert(realm, (com.zenbetra.social.been.SupportersInfo) object, cache);
        } else if (clazz.equals(DiscussionForumInfo.class)) {
            DiscussionForumInfoRealmProxy.insert(realm, (com.zenbetra.social.been.DiscussionForumInfo) object, cache);
        } else if (clazz.equals(EventPastInfo.class)) {
            EventPastInfoRealmProxy.insert(realm, (com.zenbetra.social.been.EventPastInfo) object, cache);
        } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
            SpeakerBookmarkInfoListRealmRealmProxy.insert(realm, (com.melvonia.SpeakerBookmarkInfoListRealm) object, cache);
        } else if (clazz.equals(SpeakerInfoListRealm.class)) {
            SpeakerInfoListRealmRealmProxy.insert(realm, (com.melvonia.SpeakerInfoListRealm) object, cache);
        } else if (clazz.equals(AttendeeMapRealm.class)) {
            AttendeeMapRealmRealmProxy.insert(realm, (com.melvonia.AttendeeMapRealm) object, cache);
        } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
            DiscussionForumActiveListRealmRealmProxy.insert(realm, (com.melvonia.DiscussionForumActiveListRealm) object, cache);
        } else if (clazz.equals(PollActiveListRealm.class)) {
            PollActiveListRealmRealmProxy.insert(realm, (com.melvonia.PollActiveListRealm) object, cache);
        } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
            DiscussionForumNewListRealmRealmProxy.insert(realm, (com.melvonia.DiscussionForumNewListRealm) object, cache);
        } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
            ExhibitorBookmarkListRealmRealmProxy.insert(realm, (com.melvonia.ExhibitorBookmarkListRealm) object, cache);
        } else if (clazz.equals(NavBarEventRealm.class)) {
            NavBarEventRealmRealmProxy.insert(realm, (com.melvonia.NavBarEventRealm) object, cache);
        } else if (clazz.equals(ExhibitorMapRealm.class)) {
            ExhibitorMapRealmRealmProxy.insert(realm, (com.melvonia.ExhibitorMapRealm) object, cache);
        } else if (clazz.equals(EventAgendaInfo.class)) {
            EventAgendaInfoRealmProxy.insert(realm, (com.zenbetra.social.been.EventAgendaInfo) object, cache);
        } else if (clazz.equals(TicketRealm.class)) {
            TicketRealmRealmProxy.insert(realm, (com.melvonia.TicketRealm) object, cache);
        } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
            DiscussionForumVotedMapRealmRealmProxy.insert(realm, (com.melvonia.DiscussionForumVotedMapRealm) object, cache);
        } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
            DiscussionForumActiveMapRealmRealmProxy.insert(realm, (com.melvonia.DiscussionForumActiveMapRealm) object, cache);
        } else if (clazz.equals(HotelMapRealm.class)) {
            HotelMapRealmRealmProxy.insert(realm, (com.melvonia.HotelMapRealm) object, cache);
        } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
            DiscussionForumNewestMapRealmRealmProxy.insert(realm, (com.melvonia.DiscussionForumNewestMapRealm) object, cache);
        } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
            DiscussionForumCommentMapRealmRealmProxy.insert(realm, (com.melvonia.DiscussionForumCommentMapRealm) object, cache);
        } else if (clazz.equals(BookmarkListUser.class)) {
            BookmarkListUserRealmProxy.insert(realm, (com.zenbetra.social.been.BookmarkListUser) object, cache);
        } else if (clazz.equals(ExhibitorListRealm.class)) {
            ExhibitorListRealmRealmProxy.insert(realm, (com.melvonia.ExhibitorListRealm) object, cache);
        } else if (clazz.equals(NavBarItemRealm.class)) {
            NavBarItemRealmRealmProxy.insert(realm, (com.melvonia.NavBarItemRealm) object, cache);
        } else if (clazz.equals(BookmarkMapRealm.class)) {
            BookmarkMapRealmRealmProxy.insert(realm, (com.melvonia.BookmarkMapRealm) object, cache);
        } else if (clazz.equals(PollRecentMapRealm.class)) {
            PollRecentMapRealmRealmProxy.insert(realm, (com.melvonia.PollRecentMapRealm) object, cache);
        } else if (clazz.equals(ScheduleMapRealm.class)) {
            ScheduleMapRealmRealmProxy.insert(realm, (com.melvonia.ScheduleMapRealm) object, cache);
        } else if (clazz.equals(SupporterMapRealm.class)) {
            SupporterMapRealmRealmProxy.insert(realm, (com.melvonia.SupporterMapRealm) object, cache);
        } else if (clazz.equals(SpeakerInfo.class)) {
            SpeakerInfoRealmProxy.insert(realm, (com.zenbetra.social.been.SpeakerInfo) object, cache);
        } else if (clazz.equals(AttendeeInfoListRealm.class)) {
            AttendeeInfoListRealmRealmProxy.insert(realm, (com.melvonia.AttendeeInfoListRealm) object, cache);
        } else if (clazz.equals(PollNewestListRealm.class)) {
            PollNewestListRealmRealmProxy.insert(realm, (com.melvonia.PollNewestListRealm) object, cache);
        } else if (clazz.equals(SupporterInfoListRealm.class)) {
            SupporterInfoListRealmRealmProxy.insert(realm, (com.melvonia.SupporterInfoListRealm) object, cache);
        } else if (clazz.equals(PollNewestMapRealm.class)) {
            PollNewestMapRealmRealmProxy.insert(realm, (com.melvonia.PollNewestMapRealm) object, cache);
        } else if (clazz.equals(CommitteeMapRealm.class)) {
            CommitteeMapRealmRealmProxy.insert(realm, (com.melvonia.CommitteeMapRealm) object, cache);
        } else if (clazz.equals(OrganizerEventListRealm.class)) {
            OrganizerEventListRealmRealmProxy.insert(realm, (com.melvonia.OrganizerEventListRealm) object, cache);
        } else if (clazz.equals(NavBarLinkItemRealm.class)) {
            NavBarLinkItemRealmRealmProxy.insert(realm, (com.melvonia.NavBarLinkItemRealm) object, cache);
        } else if (clazz.equals(HotelRealm.class)) {
            // The last branch is reached only after every earlier comparison fails, so inserting a
            // HotelRealm costs a walk through the whole chain. A new model class needs its import
            // plus a branch of this same shape somewhere in the chain; without one, its inserts
            // reach the exception below.
            HotelRealmRealmProxy.insert(realm, (com.melvonia.HotelRealm) object, cache);
        } else {
            // Reached for any class that has no branch here, such as a model outside this module
            // or a subclass of a listed model. getMissingProxyClassException comes from
            // RealmProxyMediator and its result is thrown, so nothing for this object is written
            // to realm or cache by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

}
