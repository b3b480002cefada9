/*
 * Registers the fixed set of model classes this Realm schema module covers, and turns a request
 * for one of those classes into its table. The class list is built once when the class loads and
 * then exposed only through a read-only wrapper. createTable first runs the inherited checkClass
 * on the argument and then walks an if/else chain comparing the argument against each model class.
 * The first match hands the SharedRealm to that model's generated proxy initTable, whose Table is
 * returned unchanged. A class that matches no branch ends in the exception built by the inherited
 * getMissingProxyClassException. The set and the chain list the same 67 classes in the same order,
 * and a model added to one must be added to the other.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The annotation marks the class as a Realm module, and extending RealmProxyMediator lets callers
 * reach createTable through the base type without knowing any concrete model class.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds exactly 67 distinct model classes taken from two application packages. Being static
     * final, it is assigned once in the static block below and shared by every instance of the
     * mediator.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A mutable local set is filled first and published only after the last add, so the field
        // never holds a half-built set. Because it is a HashSet, iteration order is not the
        // insertion order below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The order of these adds does not affect the set's contents. It only mirrors the branch
        // order in createTable, which makes it easier to check that each listed class has a
        // matching branch.
        modelClasses.add(com.zenbetra.social.been.CommiteeBeen.class);
        modelClasses.add(com.zenbetra.social.been.EventInfo.class);
        modelClasses.add(com.melvonia.NoteListMapRealm.class);
        modelClasses.add(com.melvonia.DiscussionForumCommentListRealm.class);
        modelClasses.add(com.zenbetra.social.been.DiscussionCommentInfo.class);
        modelClasses.add(com.melvonia.EventUpcomingInfoRealm.class);
        modelClasses.add(com.zenbetra.social.been.SponsorsInfo.class);
        modelClasses.add(com.melvonia.StaticEventRelatedRealmData.class);
        modelClasses.add(com.melvonia.EventInfoListArrayRealm.class);
        modelClasses.add(com.melvonia.NoteMapRealm.class);
        modelClasses.add(com.zenbetra.social.been.ExhibitorInfo.class);
        modelClasses.add(com.melvonia.LaisonOfficerRealm.class);
        modelClasses.add(com.melvonia.ExhibitorBookmarkMapRealm.class);
        modelClasses.add(com.melvonia.SponsorInfoListRealm.class);
        modelClasses.add(com.melvonia.LaisonOfficerMapRealm.class);
        modelClasses.add(com.melvonia.PollActiveMapRealm.class);
        modelClasses.add(com.melvonia.NavBarDataItemRealm.class);
        modelClasses.add(com.zenbetra.social.been.FetchAllNote.class);
        modelClasses.add(com.melvonia.TicketMapRealm.class);
        modelClasses.add(com.melvonia.CommitteeInfoListRealm.class);
        modelClasses.add(com.zenbetra.social.been.PollAnswerInfo.class);
        modelClasses.add(com.melvonia.DiscussionForumCommentListRealm2.class);
        modelClasses.add(com.melvonia.DiscussionForumVotedListRealm.class);
        modelClasses.add(com.melvonia.BookmarkListRealm.class);
        modelClasses.add(com.melvonia.PollRecentListRealm.class);
        // Classes from both packages are interleaved here, and a duplicate add would be ignored by
        // the set. Each class therefore counts once toward the total no matter how often it is
        // listed.
        modelClasses.add(com.zenbetra.social.been.AttendeeInfo.class);
        modelClasses.add(com.zenbetra.social.been.EventMyEventsInfo.class);
        modelClasses.add(com.melvonia.SponsorMapRealm.class);
        modelClasses.add(com.melvonia.SpeakerBookmarkMapRealm.class);
        modelClasses.add(com.melvonia.EventDaysInfoRealm.class);
        modelClasses.add(com.zenbetra.social.been.PollInfo.class);
        modelClasses.add(com.melvonia.SpeakerMapRealm.class);
        modelClasses.add(com.zenbetra.social.been.SupportersInfo.class);
        modelClasses.add(com.zenbetra.social.been.DiscussionForumInfo.class);
        modelClasses.add(com.zenbetra.social.been.EventPastInfo.class);
        modelClasses.add(com.melvonia.SpeakerBookmarkInfoListRealm.class);
        modelClasses.add(com.melvonia.SpeakerInfoListRealm.class);
        modelClasses.add(com.melvonia.AttendeeMapRealm.class);
        modelClasses.add(com.melvonia.DiscussionForumActiveListRealm.class);
        modelClasses.add(com.melvonia.PollActiveListRealm.class);
        modelClasses.add(com.melvonia.DiscussionForumNewListRealm.class);
        modelClasses.add(com.melvonia.ExhibitorBookmarkListRealm.class);
        modelClasses.add(com.melvonia.NavBarEventRealm.class);
        modelClasses.add(com.melvonia.ExhibitorMapRealm.class);
        modelClasses.add(com.zenbetra.social.been.EventAgendaInfo.class);
        modelClasses.add(com.melvonia.TicketRealm.class);
        modelClasses.add(com.melvonia.DiscussionForumVotedMapRealm.class);
        modelClasses.add(com.melvonia.DiscussionForumActiveMapRealm.class);
        modelClasses.add(com.melvonia.HotelMapRealm.class);
        modelClasses.add(com.melvonia.DiscussionForumNewestMapRealm.class);
        modelClasses.add(com.melvonia.DiscussionForumCommentMapRealm.class);
        modelClasses.add(com.zenbetra.social.been.BookmarkListUser.class);
        modelClasses.add(com.melvonia.ExhibitorListRealm.class);
        modelClasses.add(com.melvonia.NavBarItemRealm.class);
        modelClasses.add(com.melvonia.BookmarkMapRealm.class);
        modelClasses.add(com.melvonia.PollRecentMapRealm.class);
        modelClasses.add(com.melvonia.ScheduleMapRealm.class);
        modelClasses.add(com.melvonia.SupporterMapRealm.class);
        modelClasses.add(com.zenbetra.social.been.SpeakerInfo.class);
        modelClasses.add(com.melvonia.AttendeeInfoListRealm.class);
        modelClasses.add(com.melvonia.PollNewestListRealm.class);
        modelClasses.add(com.melvonia.SupporterInfoListRealm.class);
        modelClasses.add(com.melvonia.PollNewestMapRealm.class);
        modelClasses.add(com.melvonia.CommitteeMapRealm.class);
        modelClasses.add(com.melvonia.OrganizerEventListRealm.class);
        modelClasses.add(com.melvonia.NavBarLinkItemRealm.class);
        modelClasses.add(com.melvonia.HotelRealm.class);
        // The unmodifiable view makes any later add or remove through MODEL_CLASSES throw
        // UnsupportedOperationException. The schema stays fixed at these 67 classes for the life
        // of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Resolves the table for one model class by linear search. It compares clazz against each
     * model class in turn and returns the first matching proxy's initTable result for the given
     * sharedRealm. No branch keeps state, so the same mediator can serve repeated calls for
     * different classes.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // Runs before any comparison, so whatever checks it performs apply to every branch,
        // including the final throw. Calling clazz.equals below on a null argument would otherwise
        // fail with a NullPointerException before reaching any branch.
        checkClass(clazz);

        // Class.equals is identity, so only the exact model class matches. For example, passing a
        // subclass of CommiteeBeen skips this branch and every other one, then reaches the
        // exception at the end.
        if (clazz.equals(com.zenbetra.social.been.CommiteeBeen.class)) {
            // The same sharedRealm passed in is handed straight to the proxy, so the returned
            // Table belongs to that realm.
            return io.realm.CommiteeBeenRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.EventInfo.class)) {
            return io.realm.EventInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.NoteListMapRealm.class)) {
            // Unqualified proxy names such as this one resolve within io.realm, the same package
            // this file declares. They therefore name the same kind of generated proxy as the
            // fully qualified io.realm references elsewhere in the chain.
            return NoteListMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentListRealm.class)) {
            return DiscussionForumCommentListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.DiscussionCommentInfo.class)) {
            return io.realm.DiscussionCommentInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.EventUpcomingInfoRealm.class)) {
            return EventUpcomingInfoRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.SponsorsInfo.class)) {
            return io.realm.SponsorsInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.StaticEventRelatedRealmData.class)) {
            return StaticEventRelatedRealmDataRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.EventInfoListArrayRealm.class)) {
            return EventInfoListArrayRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.NoteMapRealm.class)) {
            return NoteMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.ExhibitorInfo.class)) {
            return io.realm.ExhibitorInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.LaisonOfficerRealm.class)) {
            return LaisonOfficerRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.ExhibitorBookmarkMapRealm.class)) {
            return ExhibitorBookmarkMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.SponsorInfoListRealm.class)) {
            return SponsorInfoListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.LaisonOfficerMapRealm.class)) {
            return LaisonOfficerMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.PollActiveMapRealm.class)) {
            return PollActiveMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.NavBarDataItemRealm.class)) {
            return NavBarDataItemRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.FetchAllNote.class)) {
            // Each proxy is called through a static initTable method, so no proxy instance is
            // created while building a table.
            return io.realm.FetchAllNoteRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.TicketMapRealm.class)) {
            return TicketMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.CommitteeInfoListRealm.class)) {
            return CommitteeInfoListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.PollAnswerInfo.class)) {
            return io.realm.PollAnswerInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentListRealm2.class)) {
            // DiscussionForumCommentListRealm2 is a separate class from
            // DiscussionForumCommentListRealm and has its own proxy. Neither branch can stand in
            // for the other.
            return DiscussionForumCommentListRealm2RealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumVotedListRealm.class)) {
            return DiscussionForumVotedListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.BookmarkListRealm.class)) {
            return BookmarkListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.PollRecentListRealm.class)) {
            return PollRecentListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.AttendeeInfo.class)) {
            return io.realm.AttendeeInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.EventMyEventsInfo.class)) {
            return io.realm.EventMyEventsInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.SponsorMapRealm.class)) {
            return SponsorMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.SpeakerBookmarkMapRealm.class)) {
            return SpeakerBookmarkMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.EventDaysInfoRealm.class)) {
            return EventDaysInfoRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.PollInfo.class)) {
            return io.realm.PollInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.SpeakerMapRealm.class)) {
            return SpeakerMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.SupportersInfo.class)) {
            return io.realm.SupportersInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.DiscussionForumInfo.class)) {
            return io.realm.DiscussionForumInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.EventPastInfo.class)) {
            return io.realm.EventPastInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.SpeakerBookmarkInfoListRealm.class)) {
            return SpeakerBookmarkInfoListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.SpeakerInfoListRealm.class)) {
            return SpeakerInfoListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.AttendeeMapRealm.class)) {
            return AttendeeMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumActiveListRealm.class)) {
            return DiscussionForumActiveListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.PollActiveListRealm.class)) {
            return PollActiveListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumNewListRealm.class)) {
            return DiscussionForumNewListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.ExhibitorBookmarkListRealm.class)) {
            return ExhibitorBookmarkListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.NavBarEventRealm.class)) {
            return NavBarEventRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.ExhibitorMapRealm.class)) {
            return ExhibitorMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.EventAgendaInfo.class)) {
            // Branch position matters only for cost: a class near the end, such as this one at
            // position 45, needs 45 comparisons before it matches.
            return io.realm.EventAgendaInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.TicketRealm.class)) {
            return TicketRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumVotedMapRealm.class)) {
            return DiscussionForumVotedMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumActiveMapRealm.class)) {
            return DiscussionForumActiveMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.HotelMapRealm.class)) {
            return HotelMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumNewestMapRealm.class)) {
            return DiscussionForumNewestMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentMapRealm.class)) {
            return DiscussionForumCommentMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.BookmarkListUser.class)) {
            return io.realm.BookmarkListUserRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.ExhibitorListRealm.class)) {
            return ExhibitorListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.NavBarItemRealm.class)) {
            return NavBarItemRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.BookmarkMapRealm.class)) {
            return BookmarkMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.PollRecentMapRealm.class)) {
            return PollRecentMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.ScheduleMapRealm.class)) {
            return ScheduleMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.SupporterMapRealm.class)) {
            return SupporterMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.zenbetra.social.been.SpeakerInfo.class)) {
            return io.realm.SpeakerInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.AttendeeInfoListRealm.class)) {
            return AttendeeInfoListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.PollNewestListRealm.class)) {
            return PollNewestListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.SupporterInfoListRealm.class)) {
            return SupporterInfoListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.PollNewestMapRealm.class)) {
            return PollNewestMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.CommitteeMapRealm.class)) {
            return CommitteeMapRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.OrganizerEventListRealm.class)) {
            return OrganizerEventListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.NavBarLinkItemRealm.class)) {
            return NavBarLinkItemRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.melvonia.HotelRealm.class)) {
            return HotelRealmRealmProxy.initTable(sharedRealm);
        } else {
            // Reached only when clazz equals none of the 67 classes. One way this happens is a
            // class added to MODEL_CLASSES without a branch here. Throwing rather than returning
            // null means callers never receive a missing Table silently.
            throw getMissingProxyClassException(clazz);
        }
    }

}
