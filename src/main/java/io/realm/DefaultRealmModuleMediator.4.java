/*
 * Looks up the list of persisted field names for a Realm model class by handing the request to the
 * static getFieldNames of that class's generated proxy. The proxies sit in this io.realm package
 * and are named by adding "RealmProxy" to the model's simple name. The models come from two model
 * packages. getFieldNames first validates its argument through the inherited checkClass. It then
 * walks a chain of exact class comparisons and returns from the first branch that matches. A class
 * with no branch ends in the inherited missing-proxy exception. The mediator keeps no state of its
 * own, so each call re-runs the validation and the chain from the top.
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
import java.util.List;

// Maps model classes to their generated proxy classes.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the proxy's own list directly, with no copy or caching at this level. Each imported
     * model class has exactly one branch: 67 in all, 16 from the first model package and 51 from
     * the second. Adding a model class needs both an import and a new branch here; without the
     * branch, lookups for that class reach the exception at the end.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Validation runs before any comparison, so an argument that checkClass rejects never
        // reaches the equality chain. Moving this call below the chain would let such an argument
        // fall through to the missing-proxy exception instead.
        checkClass(clazz);

        // Class.equals is identity on Class objects, so only the exact model class matches. A
        // subclass of a model, or any other class with the same simple name, skips every branch.
        // The order of the branches does not change any result, because no class appears twice. It
        // only changes how many comparisons a lookup costs: CommiteeBeen matches on the first
        // test, while HotelRealm is the 67th.
        if (clazz.equals(CommiteeBeen.class)) {
            // The proxy name keeps the model's spelling exactly, so CommiteeBeen maps to
            // CommiteeBeenRealmProxy, and the spelling must stay matched on both sides.
            return CommiteeBeenRealmProxy.getFieldNames();
        } else if (clazz.equals(EventInfo.class)) {
            return EventInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(NoteListMapRealm.class)) {
            // Worked example of the naming rule: NoteListMapRealm gets the suffix appended as-is,
            // giving NoteListMapRealmRealmProxy with "Realm" twice. Trimming the duplicate would
            // point at a proxy class that the pattern never produces.
            return NoteListMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
            return DiscussionForumCommentListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionCommentInfo.class)) {
            return DiscussionCommentInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
            return EventUpcomingInfoRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SponsorsInfo.class)) {
            return SponsorsInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
            // StaticEventRelatedRealmData does not end in "Realm", but the suffix is added the
            // same way, giving StaticEventRelatedRealmDataRealmProxy.
            return StaticEventRelatedRealmDataRealmProxy.getFieldNames();
        } else if (clazz.equals(EventInfoListArrayRealm.class)) {
            return EventInfoListArrayRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(NoteMapRealm.class)) {
            return NoteMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(ExhibitorInfo.class)) {
            return ExhibitorInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LaisonOfficerRealm.class)) {
            return LaisonOfficerRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
            return ExhibitorBookmarkMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SponsorInfoListRealm.class)) {
            return SponsorInfoListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
            return LaisonOfficerMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PollActiveMapRealm.class)) {
            return PollActiveMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(NavBarDataItemRealm.class)) {
            return NavBarDataItemRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(FetchAllNote.class)) {
            // FetchAllNote and NoteMapRealm, both in this chain, are separate model classes, each
            // with its own proxy and its own field-name list.
            return FetchAllNoteRealmProxy.getFieldNames();
        } else if (clazz.equals(TicketMapRealm.class)) {
            return TicketMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(CommitteeInfoListRealm.class)) {
            return CommitteeInfoListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PollAnswerInfo.class)) {
            return PollAnswerInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
            // DiscussionForumCommentListRealm2 is a separate class from
            // DiscussionForumCommentListRealm, which is matched further up. It has its own proxy,
            // DiscussionForumCommentListRealm2RealmProxy, so the two field lists can differ even
            // though the names look alike.
            return DiscussionForumCommentListRealm2RealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
            return DiscussionForumVotedListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(BookmarkListRealm.class)) {
            return BookmarkListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PollRecentListRealm.class)) {
            return PollRecentListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(AttendeeInfo.class)) {
            return AttendeeInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(EventMyEventsInfo.class)) {
            return EventMyEventsInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SponsorMapRealm.class)) {
            return SponsorMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
            return SpeakerBookmarkMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(EventDaysInfoRealm.class)) {
            return EventDaysInfoRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PollInfo.class)) {
            // Models from both packages share one proxy namespace because only the simple name
            // enters the proxy name. PollInfo therefore maps to PollInfoRealmProxy whichever
            // package it comes from, and two models with the same simple name could not both be
            // listed here.
            return PollInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SpeakerMapRealm.class)) {
            return SpeakerMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SupportersInfo.class)) {
            return SupportersInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumInfo.class)) {
            return DiscussionForumInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(EventPastInfo.class)) {
            return EventPastInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
            return SpeakerBookmarkInfoListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SpeakerInfoListRealm.class)) {
            return SpeakerInfoListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(AttendeeMapRealm.class)) {
            return AttendeeMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
            return DiscussionForumActiveListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PollActiveListRealm.class)) {
            return PollActiveListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
            return DiscussionForumNewListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
            return ExhibitorBookmarkListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(NavBarEventRealm.class)) {
            return NavBarEventRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(ExhibitorMapRealm.class)) {
            return ExhibitorMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(EventAgendaInfo.class)) {
            return EventAgendaInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(TicketRealm.class)) {
            // TicketRealm and TicketMapRealm are separate branches, and each model class returns
            // only its own proxy's fields.
            return TicketRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
            return DiscussionForumVotedMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
            return DiscussionForumActiveMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(HotelMapRealm.class)) {
            return HotelMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
            return DiscussionForumNewestMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
            return DiscussionForumCommentMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(BookmarkListUser.class)) {
            return BookmarkListUserRealmProxy.getFieldNames();
        } else if (clazz.equals(ExhibitorListRealm.class)) {
            return ExhibitorListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(NavBarItemRealm.class)) {
            return NavBarItemRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(BookmarkMapRealm.class)) {
            return BookmarkMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PollRecentMapRealm.class)) {
            return PollRecentMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(ScheduleMapRealm.class)) {
            return ScheduleMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SupporterMapRealm.class)) {
            return SupporterMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SpeakerInfo.class)) {
            // SpeakerInfo is handled separately from SpeakerInfoListRealm, SpeakerMapRealm and the
            // speaker bookmark classes. A list or map wrapper's field names are not merged with
            // those of the element model.
            return SpeakerInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AttendeeInfoListRealm.class)) {
            return AttendeeInfoListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PollNewestListRealm.class)) {
            return PollNewestListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(SupporterInfoListRealm.class)) {
            return SupporterInfoListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PollNewestMapRealm.class)) {
            return PollNewestMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(CommitteeMapRealm.class)) {
            return CommitteeMapRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(OrganizerEventListRealm.class)) {
            return OrganizerEventListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(NavBarLinkItemRealm.class)) {
            return NavBarLinkItemRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(HotelRealm.class)) {
            // This branch is reached only when the class passed validation but matched none of the
            // branches above, which means it has no proxy in this mapping.
            return HotelRealmRealmProxy.getFieldNames();
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it, so the
            // explicit throw is what ends the call here. The method never returns null or an empty
            // list for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
