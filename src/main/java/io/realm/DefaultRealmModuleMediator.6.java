/*
 * Creates the model objects for one Realm schema, with one branch for each listed model class.
 * getModelClasses hands callers the shared static class set. newInstance fills the current
 * thread's object context, picks the generated proxy that matches the requested class exactly, and
 * empties the context again whether or not construction succeeds. Nothing else is shared between
 * calls, so the two methods can be called in any order.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * The annotation marks the class as a Realm module. The class is package-private, so only code in
 * io.realm can refer to it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every call returns the same set object held in MODEL_CLASSES; no copy is made here, so all
     * callers see one shared instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Builds the proxy object that stands for one model class in a Realm. The realm, row, column
     * info, default-value flag and excluded field names are not passed to any constructor. They
     * are only placed in the per-thread object context for the length of this call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read once, before the try, so the same object that is filled in the next
        // step is the one cleared in the finally block, even if filling it throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors below take no arguments. Within this method, the thread
            // context is the only route by which these five values can reach the new object, so
            // this step must run before any new expression. The cast makes a baseRealm that is not
            // a BaseRealm fail here with ClassCastException, and the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked inside the try, so a failure here also leaves the context
            // cleared. Any check must run before the chain, since the first comparison below calls
            // equals on clazz.
            checkClass(clazz);

            // Matching uses equals, not isAssignableFrom, so only the exact model class is
            // accepted. A subclass of a listed model matches no branch and ends in the exception
            // at the bottom. The comparisons run from top to bottom: HotelRealm, the last entry,
            // is found after 66 failed tests, while CommiteeBeen needs one.
            if (clazz.equals(CommiteeBeen.class)) {
                // clazz.cast checks at runtime that the proxy is an instance of the requested
                // class. It also yields type E without an unchecked generic cast; a mismatch would
                // throw ClassCastException instead of returning a wrongly typed object.
                return clazz.cast(new CommiteeBeenRealmProxy());
            } else if (clazz.equals(EventInfo.class)) {
                // Each proxy name is the model's simple name with RealmProxy appended. EventInfo
                // becomes EventInfoRealmProxy, while a model whose name already ends in Realm gets
                // the suffix twice.
                return clazz.cast(new EventInfoRealmProxy());
            } else if (clazz.equals(NoteListMapRealm.class)) {
                // As with NoteListMapRealm, which becomes NoteListMapRealmRealmProxy, the doubled
                // Realm in the name is part of the class name. It must be kept exactly when adding
                // a branch.
                return clazz.cast(new NoteListMapRealmRealmProxy());
            } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
                return clazz.cast(new DiscussionForumCommentListRealmRealmProxy());
            } else if (clazz.equals(DiscussionCommentInfo.class)) {
                return clazz.cast(new DiscussionCommentInfoRealmProxy());
            } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
                return clazz.cast(new EventUpcomingInfoRealmRealmProxy());
            } else if (clazz.equals(SponsorsInfo.class)) {
                return clazz.cast(new SponsorsInfoRealmProxy());
            } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
                // The branches come in no alphabetical or package order. A new model can be added
                // anywhere in the chain, as long as its class appears in only one condition.
                return clazz.cast(new StaticEventRelatedRealmDataRealmProxy());
            } else if (clazz.equals(EventInfoListArrayRealm.class)) {
                return clazz.cast(new EventInfoListArrayRealmRealmProxy());
            } else if (clazz.equals(NoteMapRealm.class)) {
                return clazz.cast(new NoteMapRealmRealmProxy());
            } else if (clazz.equals(ExhibitorInfo.class)) {
                return clazz.cast(new ExhibitorInfoRealmProxy());
            } else if (clazz.equals(LaisonOfficerRealm.class)) {
                return clazz.cast(new LaisonOfficerRealmRealmProxy());
            } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
                return clazz.cast(new ExhibitorBookmarkMapRealmRealmProxy());
            } else if (clazz.equals(SponsorInfoListRealm.class)) {
                return clazz.cast(new SponsorInfoListRealmRealmProxy());
            } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
                return clazz.cast(new LaisonOfficerMapRealmRealmProxy());
            } else if (clazz.equals(PollActiveMapRealm.class)) {
                return clazz.cast(new PollActiveMapRealmRealmProxy());
            } else if (clazz.equals(NavBarDataItemRealm.class)) {
                return clazz.cast(new NavBarDataItemRealmRealmProxy());
            } else if (clazz.equals(FetchAllNote.class)) {
                return clazz.cast(new FetchAllNoteRealmProxy());
            } else if (clazz.equals(TicketMapRealm.class)) {
                return clazz.cast(new TicketMapRealmRealmProxy());
            } else if (clazz.equals(CommitteeInfoListRealm.class)) {
                return clazz.cast(new CommitteeInfoListRealmRealmProxy());
            } else if (clazz.equals(PollAnswerInfo.class)) {
                return clazz.cast(new PollAnswerInfoRealmProxy());
            } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
                // DiscussionForumCommentListRealm2 is a distinct class from
                // DiscussionForumCommentListRealm, which is matched earlier. Because matching is
                // exact, each one reaches only its own proxy, NameRealmProxy with the 2 kept.
                return clazz.cast(new DiscussionForumCommentListRealm2RealmProxy());
            } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
                return clazz.cast(new DiscussionForumVotedListRealmRealmProxy());
            } else if (clazz.equals(BookmarkListRealm.class)) {
                return clazz.cast(new BookmarkListRealmRealmProxy());
            } else if (clazz.equals(PollRecentListRealm.class)) {
                return clazz.cast(new PollRecentListRealmRealmProxy());
            } else if (clazz.equals(AttendeeInfo.class)) {
                return clazz.cast(new AttendeeInfoRealmProxy());
            } else if (clazz.equals(EventMyEventsInfo.class)) {
                return clazz.cast(new EventMyEventsInfoRealmProxy());
            } else if (clazz.equals(SponsorMapRealm.class)) {
                return clazz.cast(new SponsorMapRealmRealmProxy());
            } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
                return clazz.cast(new SpeakerBookmarkMapRealmRealmProxy());
            } else if (clazz.equals(EventDaysInfoRealm.class)) {
                return clazz.cast(new EventDaysInfoRealmRealmProxy());
            } else if (clazz.equals(PollInfo.class)) {
                return clazz.cast(new PollInfoRealmProxy());
            } else if (clazz.equals(SpeakerMapRealm.class)) {
                return clazz.cast(new SpeakerMapRealmRealmProxy());
            } else if (clazz.equals(SupportersInfo.class)) {
                return clazz.cast(new SupportersInfoRealmProxy());
            } else if (clazz.equals(DiscussionForumInfo.class)) {
                return clazz.cast(new DiscussionForumInfoRealmProxy());
            } else if (clazz.equals(EventPastInfo.class)) {
                return clazz.cast(new EventPastInfoRealmProxy());
            } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
                return clazz.cast(new SpeakerBookmarkInfoListRealmRealmProxy());
            } else if (clazz.equals(SpeakerInfoListRealm.class)) {
                return clazz.cast(new SpeakerInfoListRealmRealmProxy());
            } else if (clazz.equals(AttendeeMapRealm.class)) {
                return clazz.cast(new AttendeeMapRealmRealmProxy());
            } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
                return clazz.cast(new DiscussionForumActiveListRealmRealmProxy());
            } else if (clazz.equals(PollActiveListRealm.class)) {
                return clazz.cast(new PollActiveListRealmRealmProxy());
            } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
                return clazz.cast(new DiscussionForumNewListRealmRealmProxy());
            } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
                return clazz.cast(new ExhibitorBookmarkListRealmRealmProxy());
            } else if (clazz.equals(NavBarEventRealm.class)) {
                return clazz.cast(new NavBarEventRealmRealmProxy());
            } else if (clazz.equals(ExhibitorMapRealm.class)) {
                return clazz.cast(new ExhibitorMapRealmRealmProxy());
            } else if (clazz.equals(EventAgendaInfo.class)) {
                return clazz.cast(new EventAgendaInfoRealmProxy());
            } else if (clazz.equals(TicketRealm.class)) {
                // Both TicketRealm and TicketMapRealm have their own branch, at different points
                // in the chain. Moving one does not affect the other, because no branch depends on
                // an earlier one failing for any reason except a different class.
                return clazz.cast(new TicketRealmRealmProxy());
            } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
                return clazz.cast(new DiscussionForumVotedMapRealmRealmProxy());
            } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
                return clazz.cast(new DiscussionForumActiveMapRealmRealmProxy());
            } else if (clazz.equals(HotelMapRealm.class)) {
                return clazz.cast(new HotelMapRealmRealmProxy());
            } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
                return clazz.cast(new DiscussionForumNewestMapRealmRealmProxy());
            } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
                return clazz.cast(new DiscussionForumCommentMapRealmRealmProxy());
            } else if (clazz.equals(BookmarkListUser.class)) {
                return clazz.cast(new BookmarkListUserRealmProxy());
            } else if (clazz.equals(ExhibitorListRealm.class)) {
                return clazz.cast(new ExhibitorListRealmRealmProxy());
            } else if (clazz.equals(NavBarItemRealm.class)) {
                return clazz.cast(new NavBarItemRealmRealmProxy());
            } else if (clazz.equals(BookmarkMapRealm.class)) {
                return clazz.cast(new BookmarkMapRealmRealmProxy());
            } else if (clazz.equals(PollRecentMapRealm.class)) {
                return clazz.cast(new PollRecentMapRealmRealmProxy());
            } else if (clazz.equals(ScheduleMapRealm.class)) {
                return clazz.cast(new ScheduleMapRealmRealmProxy());
            } else if (clazz.equals(SupporterMapRealm.class)) {
                return clazz.cast(new SupporterMapRealmRealmProxy());
            } else if (clazz.equals(SpeakerInfo.class)) {
                return clazz.cast(new SpeakerInfoRealmProxy());
            } else if (clazz.equals(AttendeeInfoListRealm.class)) {
                return clazz.cast(new AttendeeInfoListRealmRealmProxy());
            } else if (clazz.equals(PollNewestListRealm.class)) {
                return clazz.cast(new PollNewestListRealmRealmProxy());
            } else if (clazz.equals(SupporterInfoListRealm.class)) {
                return clazz.cast(new SupporterInfoListRealmRealmProxy());
            } else if (clazz.equals(PollNewestMapRealm.class)) {
                return clazz.cast(new PollNewestMapRealmRealmProxy());
            } else if (clazz.equals(CommitteeMapRealm.class)) {
                return clazz.cast(new CommitteeMapRealmRealmProxy());
            } else if (clazz.equals(OrganizerEventListRealm.class)) {
                return clazz.cast(new OrganizerEventListRealmRealmProxy());
            } else if (clazz.equals(NavBarLinkItemRealm.class)) {
                return clazz.cast(new NavBarLinkItemRealmRealmProxy());
            } else if (clazz.equals(HotelRealm.class)) {
                // HotelRealm is the last class tried. Any class added to the schema needs its own
                // branch above the final else, or creating it will always fall through to the
                // exception.
                return clazz.cast(new HotelRealmRealmProxy());
            } else {
                // A class that passed the earlier check but matches no branch gets the exception
                // built by the base mediator. It is thrown from inside the try, so the finally
                // block still empties the context before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps the realm, row and column info
            // from staying in the thread's context. Without this step, the next object built on
            // the same thread could pick up values from this call.
            objectContext.clear();
        }
    }
    /**
     * This static set is the one returned by getModelClasses. It is shared by every instance of
     * the mediator and by every caller, and the field reference cannot be reassigned after class
     * initialization.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

}
