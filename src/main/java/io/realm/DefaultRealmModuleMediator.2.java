/*
 * Builds Realm object schemas by dispatching on a model class: createRealmObjectSchema finds the
 * generated proxy that matches the given class and asks it to add that class's schema to the
 * supplied RealmSchema. The class keeps no fields and no shared state, so each call depends only
 * on its two arguments. A call first runs the inherited checkClass, then walks a chain of
 * sixty-seven exact class comparisons, and the first match returns its proxy's result. A class
 * that matches no branch falls through to the exception built by the inherited
 * getMissingProxyClassException, so a model without a branch here cannot get a schema from this
 * mediator.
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
 * The RealmModule annotation marks this mediator as the module that lists every model class in the
 * schema. The classes come from two packages, the social "been" beans and the com.melvonia types.
 * Both sets must stay in the imports and in the dispatch chain below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Maps each model class to its proxy's schema builder.
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // Runs before the chain so the argument is checked once, up front. Every branch below
        // calls clazz.equals, which would throw a NullPointerException on a null clazz, so the
        // comparisons rely on this step coming first.
        checkClass(clazz);

        // Class does not override equals, so each test is an identity match. A subclass of a
        // model, or a proxy class itself, matches no branch and ends at the final throw. No two
        // branches name the same class, so the order of the tests changes only how many
        // comparisons run, not the result: CommiteeBeen matches on the first comparison,
        // HotelRealm only on the sixty-seventh.
        if (clazz.equals(CommiteeBeen.class)) {
            // The proxy's static builder receives the same RealmSchema that was passed in, and its
            // return value is handed back unchanged. Each proxy is named by the model's simple
            // name plus RealmProxy, so CommiteeBeen maps to CommiteeBeenRealmProxy.
            return CommiteeBeenRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventInfo.class)) {
            return EventInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NoteListMapRealm.class)) {
            // When a model name already ends in Realm, the naming rule doubles the word, so
            // NoteListMapRealm is built by NoteListMapRealmRealmProxy. Renaming the model without
            // renaming its proxy would leave this reference unresolved at compile time.
            return NoteListMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
            // Names that share a prefix, such as DiscussionForumCommentListRealm here and
            // DiscussionForumCommentListRealm2 further down, belong to separate classes with
            // separate proxies. The equals test never matches one for the other, so both branches
            // are needed.
            return DiscussionForumCommentListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionCommentInfo.class)) {
            return DiscussionCommentInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
            return EventUpcomingInfoRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SponsorsInfo.class)) {
            return SponsorsInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
            // Models from the two imported packages are interleaved throughout the chain rather
            // than grouped by package. No grouping is required, because each test stands alone and
            // a match returns at once.
            return StaticEventRelatedRealmDataRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventInfoListArrayRealm.class)) {
            return EventInfoListArrayRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NoteMapRealm.class)) {
            return NoteMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExhibitorInfo.class)) {
            return ExhibitorInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LaisonOfficerRealm.class)) {
            return LaisonOfficerRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
            return ExhibitorBookmarkMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SponsorInfoListRealm.class)) {
            return SponsorInfoListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
            return LaisonOfficerMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PollActiveMapRealm.class)) {
            return PollActiveMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NavBarDataItemRealm.class)) {
            return NavBarDataItemRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FetchAllNote.class)) {
            return FetchAllNoteRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TicketMapRealm.class)) {
            return TicketMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CommitteeInfoListRealm.class)) {
            return CommitteeInfoListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PollAnswerInfo.class)) {
            return PollAnswerInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
            // The second comment-list model gets its own builder,
            // DiscussionForumCommentListRealm2RealmProxy. That builder is separate from the one
            // reached by the DiscussionForumCommentListRealm branch earlier in the chain.
            return DiscussionForumCommentListRealm2RealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
            return DiscussionForumVotedListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BookmarkListRealm.class)) {
            return BookmarkListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PollRecentListRealm.class)) {
            return PollRecentListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AttendeeInfo.class)) {
            return AttendeeInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventMyEventsInfo.class)) {
            return EventMyEventsInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SponsorMapRealm.class)) {
            return SponsorMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
            return SpeakerBookmarkMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventDaysInfoRealm.class)) {
            return EventDaysInfoRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PollInfo.class)) {
            return PollInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SpeakerMapRealm.class)) {
            return SpeakerMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SupportersInfo.class)) {
            return SupportersInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumInfo.class)) {
            return DiscussionForumInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventPastInfo.class)) {
            return EventPastInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
            return SpeakerBookmarkInfoListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SpeakerInfoListRealm.class)) {
            // SpeakerInfoListRealm, SpeakerBookmarkInfoListRealm, SpeakerMapRealm and SpeakerInfo
            // each have their own branch. Each one routes to a proxy named after exactly that
            // class, so moving a branch cannot make a different proxy build the schema.
            return SpeakerInfoListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AttendeeMapRealm.class)) {
            return AttendeeMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
            return DiscussionForumActiveListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PollActiveListRealm.class)) {
            return PollActiveListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
            return DiscussionForumNewListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
            return ExhibitorBookmarkListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NavBarEventRealm.class)) {
            return NavBarEventRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExhibitorMapRealm.class)) {
            return ExhibitorMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventAgendaInfo.class)) {
            return EventAgendaInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TicketRealm.class)) {
            return TicketRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
            return DiscussionForumVotedMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
            return DiscussionForumActiveMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HotelMapRealm.class)) {
            // A HotelMapRealm argument is found on the forty-ninth comparison, after the
            // forty-eight tests above it fail. This test cannot catch HotelRealm, because the
            // whole class is compared rather than the start of its name.
            return HotelMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
            return DiscussionForumNewestMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
            return DiscussionForumCommentMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BookmarkListUser.class)) {
            return BookmarkListUserRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ExhibitorListRealm.class)) {
            return ExhibitorListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NavBarItemRealm.class)) {
            return NavBarItemRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BookmarkMapRealm.class)) {
            return BookmarkMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PollRecentMapRealm.class)) {
            return PollRecentMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ScheduleMapRealm.class)) {
            return ScheduleMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SupporterMapRealm.class)) {
            return SupporterMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SpeakerInfo.class)) {
            // SpeakerInfo sits after several speaker list and map models in the chain. With exact
            // matching, this placement only sets its comparison count, which is sixty-first. It
            // has no effect on which proxy builds it.
            return SpeakerInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AttendeeInfoListRealm.class)) {
            return AttendeeInfoListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PollNewestListRealm.class)) {
            return PollNewestListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SupporterInfoListRealm.class)) {
            return SupporterInfoListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PollNewestMapRealm.class)) {
            return PollNewestMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CommitteeMapRealm.class)) {
            return CommitteeMapRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OrganizerEventListRealm.class)) {
            return OrganizerEventListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NavBarLinkItemRealm.class)) {
            return NavBarLinkItemRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(HotelRealm.class)) {
            // This is the last matching branch. HotelRealm reaches it only after the sixty-six
            // tests above have failed. A model added as a further else-if after this one would be
            // tested last, so the extra comparison would be paid only by classes that come after
            // it or match nothing.
            return HotelRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // Any class that passed checkClass but matched none of the sixty-seven tests lands
            // here. The inherited helper builds the exception and this line throws it, so the
            // method has no null or default schema to return. A new model class needs its own
            // branch above, calling its proxy's builder, or schema creation for it fails at this
            // point.
            throw getMissingProxyClassException(clazz);
        }
    }
}
