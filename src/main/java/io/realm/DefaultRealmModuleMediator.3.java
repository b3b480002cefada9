/*
 * Matches a Realm model class to the proxy that checks that class's table, so the base
 * RealmProxyMediator can ask it to validate any model of the event app. validateTable takes the
 * model class, the open SharedRealm and an allowExtraColumns flag. It runs checkClass, then walks
 * a single equality chain and hands the SharedRealm and flag to the matching proxy's static
 * validateTable, returning the ColumnInfo that proxy builds. Entity classes from the been package
 * and holder classes from com.melvonia are dispatched the same way. The class has no fields, so
 * calls share no state beyond their arguments, and a class without a branch ends in the exception
 * from getMissingProxyClassException.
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
import io.realm.internal.SharedRealm;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Picks the proxy for the given model class and checks its table layout.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass is inherited from RealmProxyMediator and runs before the first comparison, so
        // its check on clazz comes ahead of every branch, including the final throw.
        checkClass(clazz);

        // Matching uses Class.equals, which needs the exact class: a subclass of a listed model
        // does not match its parent's branch and falls through to the throw at the end. Branches
        // are tried top to bottom, so a class near the end costs many comparisons. Each class
        // appears in exactly one branch, so reordering changes only that cost, never which proxy
        // is picked.
        if (clazz.equals(CommiteeBeen.class)) {
            // Each branch returns the proxy's ColumnInfo unchanged, with nothing inspected or
            // cached here. allowExtraColumns is also passed on as given, so whether extra columns
            // in an existing table are accepted is decided inside each proxy, not in this chain.
            return CommiteeBeenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventInfo.class)) {
            // EventInfo, EventMyEventsInfo, EventPastInfo and EventAgendaInfo are separate classes
            // with separate branches and proxies. Validating one of them never checks another's
            // table, even where their fields look alike.
            return EventInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NoteListMapRealm.class)) {
            // List and map holder classes from com.melvonia get their own tables and proxies, the
            // same as the entity classes from the been package. Each one is validated on its own
            // when this method is called for it.
            return NoteListMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumCommentListRealm.class)) {
            // A proxy's name is the model's simple name with RealmProxy added. A model that
            // already ends in Realm therefore pairs with a RealmRealmProxy class. The doubled
            // suffix is that rule, so a proxy reference here has to track the model's exact name.
            return DiscussionForumCommentListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionCommentInfo.class)) {
            return DiscussionCommentInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventUpcomingInfoRealm.class)) {
            return EventUpcomingInfoRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SponsorsInfo.class)) {
            return SponsorsInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StaticEventRelatedRealmData.class)) {
            // StaticEventRelatedRealmData has Realm in the middle of its name rather than at the
            // end, yet it follows the same naming rule and gets
            // StaticEventRelatedRealmDataRealmProxy.
            return StaticEventRelatedRealmDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventInfoListArrayRealm.class)) {
            return EventInfoListArrayRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NoteMapRealm.class)) {
            return NoteMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExhibitorInfo.class)) {
            return ExhibitorInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LaisonOfficerRealm.class)) {
            return LaisonOfficerRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExhibitorBookmarkMapRealm.class)) {
            return ExhibitorBookmarkMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SponsorInfoListRealm.class)) {
            return SponsorInfoListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LaisonOfficerMapRealm.class)) {
            return LaisonOfficerMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PollActiveMapRealm.class)) {
            return PollActiveMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NavBarDataItemRealm.class)) {
            return NavBarDataItemRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FetchAllNote.class)) {
            // FetchAllNote, NoteMapRealm and NoteListMapRealm are three distinct classes, each
            // validated against its own table. A call for one of them leaves the other two
            // unchecked.
            return FetchAllNoteRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TicketMapRealm.class)) {
            return TicketMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CommitteeInfoListRealm.class)) {
            return CommitteeInfoListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PollAnswerInfo.class)) {
            return PollAnswerInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumCommentListRealm2.class)) {
            // DiscussionForumCommentListRealm2 is its own class, not another name for
            // DiscussionForumCommentListRealm further up. It has its own proxy, and only an exact
            // class match reaches this branch.
            return DiscussionForumCommentListRealm2RealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumVotedListRealm.class)) {
            return DiscussionForumVotedListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BookmarkListRealm.class)) {
            return BookmarkListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PollRecentListRealm.class)) {
            return PollRecentListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AttendeeInfo.class)) {
            // List and map holders for one topic, such as AttendeeInfoListRealm and
            // AttendeeMapRealm, sit far from AttendeeInfo in this chain. Position carries no
            // meaning, since every test is an exact class match.
            return AttendeeInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventMyEventsInfo.class)) {
            return EventMyEventsInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SponsorMapRealm.class)) {
            return SponsorMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpeakerBookmarkMapRealm.class)) {
            return SpeakerBookmarkMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventDaysInfoRealm.class)) {
            return EventDaysInfoRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PollInfo.class)) {
            return PollInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpeakerMapRealm.class)) {
            return SpeakerMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SupportersInfo.class)) {
            // SupportersInfo, SupporterInfoListRealm and SupporterMapRealm are spelled differently
            // and are matched only by their literal classes. A mix-up between them sends a call to
            // the wrong table's check.
            return SupportersInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumInfo.class)) {
            return DiscussionForumInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventPastInfo.class)) {
            return EventPastInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpeakerBookmarkInfoListRealm.class)) {
            return SpeakerBookmarkInfoListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpeakerInfoListRealm.class)) {
            return SpeakerInfoListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AttendeeMapRealm.class)) {
            return AttendeeMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumActiveListRealm.class)) {
            return DiscussionForumActiveListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PollActiveListRealm.class)) {
            return PollActiveListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumNewListRealm.class)) {
            return DiscussionForumNewListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExhibitorBookmarkListRealm.class)) {
            return ExhibitorBookmarkListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NavBarEventRealm.class)) {
            return NavBarEventRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExhibitorMapRealm.class)) {
            return ExhibitorMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventAgendaInfo.class)) {
            return EventAgendaInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TicketRealm.class)) {
            return TicketRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumVotedMapRealm.class)) {
            return DiscussionForumVotedMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumActiveMapRealm.class)) {
            return DiscussionForumActiveMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(HotelMapRealm.class)) {
            return HotelMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumNewestMapRealm.class)) {
            return DiscussionForumNewestMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DiscussionForumCommentMapRealm.class)) {
            return DiscussionForumCommentMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BookmarkListUser.class)) {
            // BookmarkListUser comes from the been package while BookmarkListRealm and
            // BookmarkMapRealm come from com.melvonia. All three are dispatched the same way, each
            // to its own proxy.
            return BookmarkListUserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ExhibitorListRealm.class)) {
            return ExhibitorListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NavBarItemRealm.class)) {
            return NavBarItemRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BookmarkMapRealm.class)) {
            return BookmarkMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PollRecentMapRealm.class)) {
            return PollRecentMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ScheduleMapRealm.class)) {
            return ScheduleMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SupporterMapRealm.class)) {
            return SupporterMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpeakerInfo.class)) {
            // SpeakerInfo has its own table, apart from the speaker holders SpeakerInfoListRealm,
            // SpeakerMapRealm, SpeakerBookmarkMapRealm and SpeakerBookmarkInfoListRealm. Those
            // four each match in an earlier branch and never reach this one.
            return SpeakerInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AttendeeInfoListRealm.class)) {
            return AttendeeInfoListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PollNewestListRealm.class)) {
            return PollNewestListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SupporterInfoListRealm.class)) {
            return SupporterInfoListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PollNewestMapRealm.class)) {
            return PollNewestMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CommitteeMapRealm.class)) {
            return CommitteeMapRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OrganizerEventListRealm.class)) {
            return OrganizerEventListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NavBarLinkItemRealm.class)) {
            return NavBarLinkItemRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(HotelRealm.class)) {
            // A new model class needs a branch like this one, added before the final else. Without
            // it, validating that class falls through to the throw, even if its proxy class
            // exists.
            return HotelRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // getMissingProxyClassException builds the exception for a class that matched no
            // branch, and it is thrown rather than returned. A caller therefore never gets a null
            // ColumnInfo for an unmapped class; the call stops here with that exception.
            throw getMissingProxyClassException(clazz);
        }
    }

}
