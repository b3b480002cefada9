/*
 * Turns a managed Realm object back into a plain, detached model instance. It finds which of 67
 * model classes the object belongs to and hands the work to that class's generated proxy copier.
 * The copy method reads the runtime superclass of its argument and walks an if-else chain of exact
 * class comparisons. It forwards the object, a starting depth of 0, the caller's depth limit and
 * the caller's cache map to the matching proxy's static copier, then casts the result back to the
 * caller's type. A class with no branch ends in the exception built by the inherited
 * getMissingProxyClassException, and a second override answers true to the base mediator.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The module annotation and the RealmProxyMediator base tie this class into Realm's mediator
 * machinery. The class has no access modifier, so only code in the io.realm package can name it
 * directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Precondition: realmObject must be a proxy instance whose direct superclass is one of the
     * listed model classes. Dispatch uses only the runtime superclass, never the declared type E.
     * For example, a proxy whose superclass is HotelMapRealm matches only the HotelMapRealm
     * branch, even when E is declared as plain RealmModel. This method reads neither maxDepth nor
     * cache; both pass unchanged to whichever proxy copier is chosen.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxy subclasses, so the superclass is the model class.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // Each test calls equals on Class objects, so matching is exact. A further subclass of a
        // model class, or an object whose superclass is not a model class, matches no branch and
        // reaches the final else. The first match returns at once, so each call runs at most one
        // copier, and the order of tests only changes how many comparisons run before a hit.
        if (clazz.equals(com.zenbetra.social.been.CommiteeBeen.class)) {
            // Worked case: for a CommiteeBeen proxy, clazz is CommiteeBeen and the first
            // comparison succeeds. CommiteeBeenRealmProxy.createDetachedCopy then receives the
            // object cast to CommiteeBeen, the value 0, the caller's maxDepth and the same cache
            // map. clazz.cast checks at runtime that the returned object is a CommiteeBeen and
            // throws ClassCastException if not; the outer (E) cast is unchecked.
            return (E) clazz.cast(CommiteeBeenRealmProxy.createDetachedCopy((com.zenbetra.social.been.CommiteeBeen) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.EventInfo.class)) {
            // The proxy copier is named after the model's simple name with RealmProxy appended, so
            // EventInfo pairs with EventInfoRealmProxy.
            return (E) clazz.cast(EventInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.EventInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.NoteListMapRealm.class)) {
            // A model whose name already ends in Realm gets a proxy ending in RealmRealmProxy, as
            // NoteListMapRealm does here. A new model class needs its own branch pairing it with
            // its proxy this way; otherwise its objects fall through to the exception.
            return (E) clazz.cast(NoteListMapRealmRealmProxy.createDetachedCopy((com.melvonia.NoteListMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentListRealm.class)) {
            return (E) clazz.cast(DiscussionForumCommentListRealmRealmProxy.createDetachedCopy((com.melvonia.DiscussionForumCommentListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.DiscussionCommentInfo.class)) {
            return (E) clazz.cast(DiscussionCommentInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.DiscussionCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.EventUpcomingInfoRealm.class)) {
            return (E) clazz.cast(EventUpcomingInfoRealmRealmProxy.createDetachedCopy((com.melvonia.EventUpcomingInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.SponsorsInfo.class)) {
            // SponsorsInfo, SponsorInfoListRealm and SponsorMapRealm are three distinct classes,
            // each tested and copied by its own branch and proxy.
            return (E) clazz.cast(SponsorsInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.SponsorsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.StaticEventRelatedRealmData.class)) {
            return (E) clazz.cast(StaticEventRelatedRealmDataRealmProxy.createDetachedCopy((com.melvonia.StaticEventRelatedRealmData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.EventInfoListArrayRealm.class)) {
            // The cast of realmObject to the model type inside a branch cannot fail here. The
            // superclass equality just tested proves the object is an instance of that model
            // class.
            return (E) clazz.cast(EventInfoListArrayRealmRealmProxy.createDetachedCopy((com.melvonia.EventInfoListArrayRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.NoteMapRealm.class)) {
            return (E) clazz.cast(NoteMapRealmRealmProxy.createDetachedCopy((com.melvonia.NoteMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.ExhibitorInfo.class)) {
            return (E) clazz.cast(ExhibitorInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.ExhibitorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.LaisonOfficerRealm.class)) {
            return (E) clazz.cast(LaisonOfficerRealmRealmProxy.createDetachedCopy((com.melvonia.LaisonOfficerRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.ExhibitorBookmarkMapRealm.class)) {
            return (E) clazz.cast(ExhibitorBookmarkMapRealmRealmProxy.createDetachedCopy((com.melvonia.ExhibitorBookmarkMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.SponsorInfoListRealm.class)) {
            return (E) clazz.cast(SponsorInfoListRealmRealmProxy.createDetachedCopy((com.melvonia.SponsorInfoListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.LaisonOfficerMapRealm.class)) {
            return (E) clazz.cast(LaisonOfficerMapRealmRealmProxy.createDetachedCopy((com.melvonia.LaisonOfficerMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.PollActiveMapRealm.class)) {
            // Map and list variants such as PollActiveMapRealm and PollActiveListRealm are
            // separate classes, so each needs its own comparison and proxy call.
            return (E) clazz.cast(PollActiveMapRealmRealmProxy.createDetachedCopy((com.melvonia.PollActiveMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.NavBarDataItemRealm.class)) {
            return (E) clazz.cast(NavBarDataItemRealmRealmProxy.createDetachedCopy((com.melvonia.NavBarDataItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.FetchAllNote.class)) {
            return (E) clazz.cast(FetchAllNoteRealmProxy.createDetachedCopy((com.zenbetra.social.been.FetchAllNote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.TicketMapRealm.class)) {
            // TicketMapRealm and TicketRealm further down are different classes; an object of one
            // never matches the other's branch.
            return (E) clazz.cast(TicketMapRealmRealmProxy.createDetachedCopy((com.melvonia.TicketMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.CommitteeInfoListRealm.class)) {
            return (E) clazz.cast(CommitteeInfoListRealmRealmProxy.createDetachedCopy((com.melvonia.CommitteeInfoListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.PollAnswerInfo.class)) {
            return (E) clazz.cast(PollAnswerInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.PollAnswerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentListRealm2.class)) {
            // DiscussionForumCommentListRealm2 is a class separate from
            // DiscussionForumCommentListRealm above and has its own branch. Because matching is
            // exact, neither branch can serve the other's objects.
            return (E) clazz.cast(DiscussionForumCommentListRealm2RealmProxy.createDetachedCopy((com.melvonia.DiscussionForumCommentListRealm2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumVotedListRealm.class)) {
            return (E) clazz.cast(DiscussionForumVotedListRealmRealmProxy.createDetachedCopy((com.melvonia.DiscussionForumVotedListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.BookmarkListRealm.class)) {
            return (E) clazz.cast(BookmarkListRealmRealmProxy.createDetachedCopy((com.melvonia.BookmarkListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.PollRecentListRealm.class)) {
            return (E) clazz.cast(PollRecentListRealmRealmProxy.createDetachedCopy((com.melvonia.PollRecentListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.AttendeeInfo.class)) {
            // Class.cast returns null when given null. So if a proxy copier returned null, this
            // method would return null rather than throw.
            return (E) clazz.cast(AttendeeInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.AttendeeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.EventMyEventsInfo.class)) {
            return (E) clazz.cast(EventMyEventsInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.EventMyEventsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.SponsorMapRealm.class)) {
            return (E) clazz.cast(SponsorMapRealmRealmProxy.createDetachedCopy((com.melvonia.SponsorMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.SpeakerBookmarkMapRealm.class)) {
            return (E) clazz.cast(SpeakerBookmarkMapRealmRealmProxy.createDetachedCopy((com.melvonia.SpeakerBookmarkMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.EventDaysInfoRealm.class)) {
            return (E) clazz.cast(EventDaysInfoRealmRealmProxy.createDetachedCopy((com.melvonia.EventDaysInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.PollInfo.class)) {
            return (E) clazz.cast(PollInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.PollInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.SpeakerMapRealm.class)) {
            return (E) clazz.cast(SpeakerMapRealmRealmProxy.createDetachedCopy((com.melvonia.SpeakerMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.SupportersInfo.class)) {
            return (E) clazz.cast(SupportersInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.SupportersInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.DiscussionForumInfo.class)) {
            // Every branch passes the literal 0 between the object and maxDepth. Each copy
            // therefore starts from the same value whichever class matched, and only the caller's
            // maxDepth varies between calls.
            return (E) clazz.cast(DiscussionForumInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.DiscussionForumInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.EventPastInfo.class)) {
            return (E) clazz.cast(EventPastInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.EventPastInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.SpeakerBookmarkInfoListRealm.class)) {
            return (E) clazz.cast(SpeakerBookmarkInfoListRealmRealmProxy.createDetachedCopy((com.melvonia.SpeakerBookmarkInfoListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.SpeakerInfoListRealm.class)) {
            return (E) clazz.cast(SpeakerInfoListRealmRealmProxy.createDetachedCopy((com.melvonia.SpeakerInfoListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.AttendeeMapRealm.class)) {
            return (E) clazz.cast(AttendeeMapRealmRealmProxy.createDetachedCopy((com.melvonia.AttendeeMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumActiveListRealm.class)) {
            return (E) clazz.cast(DiscussionForumActiveListRealmRealmProxy.createDetachedCopy((com.melvonia.DiscussionForumActiveListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.PollActiveListRealm.class)) {
            return (E) clazz.cast(PollActiveListRealmRealmProxy.createDetachedCopy((com.melvonia.PollActiveListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumNewListRealm.class)) {
            return (E) clazz.cast(DiscussionForumNewListRealmRealmProxy.createDetachedCopy((com.melvonia.DiscussionForumNewListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.ExhibitorBookmarkListRealm.class)) {
            return (E) clazz.cast(ExhibitorBookmarkListRealmRealmProxy.createDetachedCopy((com.melvonia.ExhibitorBookmarkListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.NavBarEventRealm.class)) {
            return (E) clazz.cast(NavBarEventRealmRealmProxy.createDetachedCopy((com.melvonia.NavBarEventRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.ExhibitorMapRealm.class)) {
            return (E) clazz.cast(ExhibitorMapRealmRealmProxy.createDetachedCopy((com.melvonia.ExhibitorMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.EventAgendaInfo.class)) {
            // The cache map is the caller's own object, handed over without being copied or
            // cleared here. Whatever the proxy copier puts in it stays visible to the caller after
            // this method returns.
            return (E) clazz.cast(EventAgendaInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.EventAgendaInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.TicketRealm.class)) {
            return (E) clazz.cast(TicketRealmRealmProxy.createDetachedCopy((com.melvonia.TicketRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumVotedMapRealm.class)) {
            return (E) clazz.cast(DiscussionForumVotedMapRealmRealmProxy.createDetachedCopy((com.melvonia.DiscussionForumVotedMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumActiveMapRealm.class)) {
            return (E) clazz.cast(DiscussionForumActiveMapRealmRealmProxy.createDetachedCopy((com.melvonia.DiscussionForumActiveMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.HotelMapRealm.class)) {
            return (E) clazz.cast(HotelMapRealmRealmProxy.createDetachedCopy((com.melvonia.HotelMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumNewestMapRealm.class)) {
            return (E) clazz.cast(DiscussionForumNewestMapRealmRealmProxy.createDetachedCopy((com.melvonia.DiscussionForumNewestMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentMapRealm.class)) {
            return (E) clazz.cast(DiscussionForumCommentMapRealmRealmProxy.createDetachedCopy((com.melvonia.DiscussionForumCommentMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.BookmarkListUser.class)) {
            // BookmarkListUser, BookmarkListRealm and BookmarkMapRealm each have their own branch,
            // so an object of one is never copied through another's proxy.
            return (E) clazz.cast(BookmarkListUserRealmProxy.createDetachedCopy((com.zenbetra.social.been.BookmarkListUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.ExhibitorListRealm.class)) {
            return (E) clazz.cast(ExhibitorListRealmRealmProxy.createDetachedCopy((com.melvonia.ExhibitorListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.NavBarItemRealm.class)) {
            return (E) clazz.cast(NavBarItemRealmRealmProxy.createDetachedCopy((com.melvonia.NavBarItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.BookmarkMapRealm.class)) {
            return (E) clazz.cast(BookmarkMapRealmRealmProxy.createDetachedCopy((com.melvonia.BookmarkMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.PollRecentMapRealm.class)) {
            return (E) clazz.cast(PollRecentMapRealmRealmProxy.createDetachedCopy((com.melvonia.PollRecentMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.ScheduleMapRealm.class)) {
            return (E) clazz.cast(ScheduleMapRealmRealmProxy.createDetachedCopy((com.melvonia.ScheduleMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.SupporterMapRealm.class)) {
            return (E) clazz.cast(SupporterMapRealmRealmProxy.createDetachedCopy((com.melvonia.SupporterMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zenbetra.social.been.SpeakerInfo.class)) {
            return (E) clazz.cast(SpeakerInfoRealmProxy.createDetachedCopy((com.zenbetra.social.been.SpeakerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.AttendeeInfoListRealm.class)) {
            return (E) clazz.cast(AttendeeInfoListRealmRealmProxy.createDetachedCopy((com.melvonia.AttendeeInfoListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.PollNewestListRealm.class)) {
            return (E) clazz.cast(PollNewestListRealmRealmProxy.createDetachedCopy((com.melvonia.PollNewestListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.SupporterInfoListRealm.class)) {
            return (E) clazz.cast(SupporterInfoListRealmRealmProxy.createDetachedCopy((com.melvonia.SupporterInfoListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.PollNewestMapRealm.class)) {
            return (E) clazz.cast(PollNewestMapRealmRealmProxy.createDetachedCopy((com.melvonia.PollNewestMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.CommitteeMapRealm.class)) {
            return (E) clazz.cast(CommitteeMapRealmRealmProxy.createDetachedCopy((com.melvonia.CommitteeMapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.OrganizerEventListRealm.class)) {
            return (E) clazz.cast(OrganizerEventListRealmRealmProxy.createDetachedCopy((com.melvonia.OrganizerEventListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.NavBarLinkItemRealm.class)) {
            return (E) clazz.cast(NavBarLinkItemRealmRealmProxy.createDetachedCopy((com.melvonia.NavBarLinkItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.melvonia.HotelRealm.class)) {
            // HotelRealm is tested last, so a HotelRealm proxy is copied only after all 66 earlier
            // comparisons fail. The cost of finding a branch grows linearly with a class's place
            // in the chain.
            return (E) clazz.cast(HotelRealmRealmProxy.createDetachedCopy((com.melvonia.HotelRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass equals none of the 67 listed classes. That includes a
            // realmObject that is not a proxy at all, whose superclass is some other type. An
            // unmatched class produces a thrown exception, not a null result.
            throw getMissingProxyClassException(clazz);
        }

    }

    /**
     * Overrides a hook of RealmProxyMediator with a constant answer.
     */
    @Override
    public boolean transformerApplied() {
        // No field or argument affects the answer, so every call returns true.
        return true;
    }
}
