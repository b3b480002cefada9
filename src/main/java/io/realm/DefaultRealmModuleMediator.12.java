/*
 * Builds a stored model object from JSON by passing the request to the generated proxy class that
 * matches the requested model type. The single method walks a fixed if/else chain of exact class
 * comparisons. It hands the realm, the JSON object and the update flag unchanged to the matching
 * proxy's static createOrUpdateUsingJsonObject, then casts the proxy's result back to the caller's
 * type parameter. No state is kept between calls; each call is decided only by its class argument,
 * and a class that matches no branch ends in the exception supplied by the base mediator.
 */
package io.realm;

import org.json.JSONException;

/**
 * Marks the class as a Realm module. The model types this mediator can serve are exactly those
 * with a branch in the method below, because there is no fallback lookup by name or reflection.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Picks the proxy for the given model class and lets it create or update an object from the JSON.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, io.realm.Realm realm, org.json.JSONObject json, boolean update)
        throws JSONException {
        // Runs before the chain, so the class argument is checked once, ahead of the first equals
        // call that dereferences it. If it throws, no proxy is reached and this method writes
        // nothing.
        checkClass(clazz);

        // Class.equals is an identity test, so only the exact model class matches; a subclass of a
        // listed model, or a proxy class itself, falls through every branch to the exception.
        // Branches are tried top to bottom and the first match returns, so a lookup costs one
        // comparison per branch passed. With 67 branches, CommiteeBeen needs one comparison while
        // HotelRealm, the last, needs all 67.
        if (clazz.equals(com.zenbetra.social.been.CommiteeBeen.class)) {
            // The proxy receives json and update exactly as given, so how update is honoured, and
            // any JSONException raised, come from the proxy and propagate out of this method.
            // clazz.cast then narrows the proxy's return value to E. A null passes through
            // unchanged, while a non-null value of another type would raise ClassCastException.
            return clazz.cast(CommiteeBeenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.EventInfo.class)) {
            return clazz.cast(EventInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.NoteListMapRealm.class)) {
            return clazz.cast(NoteListMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentListRealm.class)) {
            return clazz.cast(DiscussionForumCommentListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.DiscussionCommentInfo.class)) {
            return clazz.cast(DiscussionCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.EventUpcomingInfoRealm.class)) {
            return clazz.cast(EventUpcomingInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.SponsorsInfo.class)) {
            return clazz.cast(SponsorsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.StaticEventRelatedRealmData.class)) {
            return clazz.cast(StaticEventRelatedRealmDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.EventInfoListArrayRealm.class)) {
            return clazz.cast(EventInfoListArrayRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.NoteMapRealm.class)) {
            return clazz.cast(NoteMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.ExhibitorInfo.class)) {
            return clazz.cast(ExhibitorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.LaisonOfficerRealm.class)) {
            return clazz.cast(LaisonOfficerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.ExhibitorBookmarkMapRealm.class)) {
            return clazz.cast(ExhibitorBookmarkMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.SponsorInfoListRealm.class)) {
            return clazz.cast(SponsorInfoListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.LaisonOfficerMapRealm.class)) {
            return clazz.cast(LaisonOfficerMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.PollActiveMapRealm.class)) {
            return clazz.cast(PollActiveMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.NavBarDataItemRealm.class)) {
            return clazz.cast(NavBarDataItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.FetchAllNote.class)) {
            return clazz.cast(FetchAllNoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.TicketMapRealm.class)) {
            return clazz.cast(TicketMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.CommitteeInfoListRealm.class)) {
            return clazz.cast(CommitteeInfoListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.PollAnswerInfo.class)) {
            return clazz.cast(PollAnswerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentListRealm2.class)) {
            return clazz.cast(DiscussionForumCommentListRealm2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumVotedListRealm.class)) {
            return clazz.cast(DiscussionForumVotedListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.BookmarkListRealm.class)) {
            return clazz.cast(BookmarkListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.PollRecentListRealm.class)) {
            return clazz.cast(PollRecentListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.AttendeeInfo.class)) {
            return clazz.cast(AttendeeInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.EventMyEventsInfo.class)) {
            return clazz.cast(EventMyEventsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.SponsorMapRealm.class)) {
            return clazz.cast(SponsorMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.SpeakerBookmarkMapRealm.class)) {
            return clazz.cast(SpeakerBookmarkMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.EventDaysInfoRealm.class)) {
            return clazz.cast(EventDaysInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.PollInfo.class)) {
            return clazz.cast(PollInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.SpeakerMapRealm.class)) {
            return clazz.cast(SpeakerMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.SupportersInfo.class)) {
            return clazz.cast(SupportersInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.DiscussionForumInfo.class)) {
            return clazz.cast(DiscussionForumInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.EventPastInfo.class)) {
            return clazz.cast(EventPastInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.SpeakerBookmarkInfoListRealm.class)) {
            return clazz.cast(SpeakerBookmarkInfoListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.SpeakerInfoListRealm.class)) {
            return clazz.cast(SpeakerInfoListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.AttendeeMapRealm.class)) {
            return clazz.cast(AttendeeMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumActiveListRealm.class)) {
            return clazz.cast(DiscussionForumActiveListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.PollActiveListRealm.class)) {
            return clazz.cast(PollActiveListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumNewListRealm.class)) {
            return clazz.cast(DiscussionForumNewListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.ExhibitorBookmarkListRealm.class)) {
            return clazz.cast(ExhibitorBookmarkListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.NavBarEventRealm.class)) {
            return clazz.cast(NavBarEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.ExhibitorMapRealm.class)) {
            return clazz.cast(ExhibitorMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.EventAgendaInfo.class)) {
            return clazz.cast(EventAgendaInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.TicketRealm.class)) {
            return clazz.cast(TicketRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumVotedMapRealm.class)) {
            return clazz.cast(DiscussionForumVotedMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumActiveMapRealm.class)) {
            return clazz.cast(DiscussionForumActiveMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.HotelMapRealm.class)) {
            return clazz.cast(HotelMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumNewestMapRealm.class)) {
            return clazz.cast(DiscussionForumNewestMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.DiscussionForumCommentMapRealm.class)) {
            return clazz.cast(DiscussionForumCommentMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.BookmarkListUser.class)) {
            return clazz.cast(BookmarkListUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.ExhibitorListRealm.class)) {
            return clazz.cast(ExhibitorListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.NavBarItemRealm.class)) {
            return clazz.cast(NavBarItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.BookmarkMapRealm.class)) {
            return clazz.cast(BookmarkMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.PollRecentMapRealm.class)) {
            return clazz.cast(PollRecentMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.ScheduleMapRealm.class)) {
            return clazz.cast(ScheduleMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.SupporterMapRealm.class)) {
            return clazz.cast(SupporterMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zenbetra.social.been.SpeakerInfo.class)) {
            return clazz.cast(SpeakerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.AttendeeInfoListRealm.class)) {
            return clazz.cast(AttendeeInfoListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.PollNewestListRealm.class)) {
            return clazz.cast(PollNewestListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.SupporterInfoListRealm.class)) {
            return clazz.cast(SupporterInfoListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.PollNewestMapRealm.class)) {
            return clazz.cast(PollNewestMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.CommitteeMapRealm.class)) {
            return clazz.cast(CommitteeMapRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.OrganizerEventListRealm.class)) {
            return clazz.cast(OrganizerEventListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.NavBarLinkItemRealm.class)) {
            return clazz.cast(NavBarLinkItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.melvonia.HotelRealm.class)) {
            return clazz.cast(HotelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // getMissingProxyClassException supplies the exception as a value, so the explicit
            // throw here is what ends the call. For an unmatched class the method therefore never
            // returns an object and never contacts any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
