/*
 * Turns a JSON stream into a stored model object for whichever model class the caller names. It
 * matches that class against the model types of two packages and hands the realm and reader to the
 * matching proxy class. The single method first runs the inherited checkClass, then walks an
 * if/else chain of exact class comparisons. The first match delegates to a static
 * createUsingJsonStream on a class named after the model's simple name followed by RealmProxy. The
 * mediator keeps no state of its own, so all reading and writing happen inside the proxy; a class
 * with no branch ends in the exception from the inherited getMissingProxyClassException.
 */
package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * The module annotation and the RealmProxyMediator base tie this mediator to the Realm library's
 * schema handling. The class has no access modifier, so only code in the io.realm package can name
 * it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reads one object from reader and creates it in realm as the model class clazz, returning it
     * typed as E. The result comes entirely from the proxy that matches clazz exactly, because
     * this method only routes. An IOException thrown by that proxy while reading propagates to the
     * caller unchanged, since nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs the base class's check on clazz before any comparison, so whatever that check
        // rejects stops here instead of walking the whole chain.
        checkClass(clazz);

        // Matching uses equals on Class objects, which compares exact classes. A subclass of a
        // listed model therefore does not match its parent's branch, and without a branch of its
        // own it reaches the final else. Branch order only decides how many comparisons run, since
        // no two branches test the same class. A class near the end, such as HotelRealm, is
        // compared against every earlier entry first.
        if (clazz.equals(CommiteeBeen.class)) {
            // clazz.cast converts the proxy's return value to E at run time. Because clazz equals
            // the class just tested, an instance of that class passes the cast. As Class.cast does
            // for any class, null also passes through unchanged.
            return clazz.cast(CommiteeBeenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventInfo.class)) {
            return clazz.cast(EventInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NoteListMapRealm.class)) {
            // Proxy names append RealmProxy to the simple model name even when that name already
            // ends in Realm, so NoteListMapRealm routes to NoteListMapRealmRealmProxy. A branch
            // added for a new model has to name its proxy by the same rule.
            return clazz.cast(NoteListMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
            return clazz.cast(DiscussionForumCommentListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionCommentInfo.class)) {
            return clazz.cast(DiscussionCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
            return clazz.cast(EventUpcomingInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SponsorsInfo.class)) {
            return clazz.cast(SponsorsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
            return clazz.cast(StaticEventRelatedRealmDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventInfoListArrayRealm.class)) {
            return clazz.cast(EventInfoListArrayRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NoteMapRealm.class)) {
            return clazz.cast(NoteMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExhibitorInfo.class)) {
            return clazz.cast(ExhibitorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LaisonOfficerRealm.class)) {
            return clazz.cast(LaisonOfficerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
            return clazz.cast(ExhibitorBookmarkMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SponsorInfoListRealm.class)) {
            return clazz.cast(SponsorInfoListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
            return clazz.cast(LaisonOfficerMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollActiveMapRealm.class)) {
            return clazz.cast(PollActiveMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NavBarDataItemRealm.class)) {
            return clazz.cast(NavBarDataItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FetchAllNote.class)) {
            return clazz.cast(FetchAllNoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TicketMapRealm.class)) {
            return clazz.cast(TicketMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommitteeInfoListRealm.class)) {
            return clazz.cast(CommitteeInfoListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollAnswerInfo.class)) {
            return clazz.cast(PollAnswerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
            return clazz.cast(DiscussionForumCommentListRealm2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
            return clazz.cast(DiscussionForumVotedListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookmarkListRealm.class)) {
            return clazz.cast(BookmarkListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollRecentListRealm.class)) {
            return clazz.cast(PollRecentListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttendeeInfo.class)) {
            return clazz.cast(AttendeeInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventMyEventsInfo.class)) {
            return clazz.cast(EventMyEventsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SponsorMapRealm.class)) {
            return clazz.cast(SponsorMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
            return clazz.cast(SpeakerBookmarkMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventDaysInfoRealm.class)) {
            return clazz.cast(EventDaysInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollInfo.class)) {
            return clazz.cast(PollInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeakerMapRealm.class)) {
            return clazz.cast(SpeakerMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupportersInfo.class)) {
            return clazz.cast(SupportersInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumInfo.class)) {
            return clazz.cast(DiscussionForumInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventPastInfo.class)) {
            return clazz.cast(EventPastInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
            return clazz.cast(SpeakerBookmarkInfoListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeakerInfoListRealm.class)) {
            return clazz.cast(SpeakerInfoListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttendeeMapRealm.class)) {
            return clazz.cast(AttendeeMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
            return clazz.cast(DiscussionForumActiveListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollActiveListRealm.class)) {
            return clazz.cast(PollActiveListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
            return clazz.cast(DiscussionForumNewListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
            return clazz.cast(ExhibitorBookmarkListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NavBarEventRealm.class)) {
            return clazz.cast(NavBarEventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExhibitorMapRealm.class)) {
            return clazz.cast(ExhibitorMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventAgendaInfo.class)) {
            return clazz.cast(EventAgendaInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TicketRealm.class)) {
            return clazz.cast(TicketRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
            return clazz.cast(DiscussionForumVotedMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
            return clazz.cast(DiscussionForumActiveMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HotelMapRealm.class)) {
            return clazz.cast(HotelMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
            return clazz.cast(DiscussionForumNewestMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
            return clazz.cast(DiscussionForumCommentMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookmarkListUser.class)) {
            return clazz.cast(BookmarkListUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExhibitorListRealm.class)) {
            return clazz.cast(ExhibitorListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NavBarItemRealm.class)) {
            return clazz.cast(NavBarItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BookmarkMapRealm.class)) {
            return clazz.cast(BookmarkMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollRecentMapRealm.class)) {
            return clazz.cast(PollRecentMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleMapRealm.class)) {
            return clazz.cast(ScheduleMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupporterMapRealm.class)) {
            return clazz.cast(SupporterMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeakerInfo.class)) {
            return clazz.cast(SpeakerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttendeeInfoListRealm.class)) {
            return clazz.cast(AttendeeInfoListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollNewestListRealm.class)) {
            return clazz.cast(PollNewestListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupporterInfoListRealm.class)) {
            return clazz.cast(SupporterInfoListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PollNewestMapRealm.class)) {
            return clazz.cast(PollNewestMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommitteeMapRealm.class)) {
            return clazz.cast(CommitteeMapRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrganizerEventListRealm.class)) {
            return clazz.cast(OrganizerEventListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NavBarLinkItemRealm.class)) {
            return clazz.cast(NavBarLinkItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HotelRealm.class)) {
            return clazz.cast(HotelRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached by any RealmModel class without a branch above, for example a subclass of a
            // listed model. The base helper builds the exception and this line throws it. So every
            // path through the method either returns a proxy's result or throws, and it never
            // returns normally without a proxy having run.
            throw getMissingProxyClassException(clazz);
        }
    }

}
