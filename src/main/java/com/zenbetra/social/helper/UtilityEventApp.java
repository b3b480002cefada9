/*
 * Collects the app's shared values as static fields of a single class with no methods: request
 * codes, media type numbers, storage and paging key names, date patterns, query fragments and
 * web-service and image URLs. Most URLs are joined once, when the class initializes, from a few
 * roots (DOMAIN_NAME, IMGAGE_URL_PATH, BASE_URL and two private directory prefixes) plus a script
 * path. That makes declaration order matter, and a root reassigned later does not reach fields
 * already built from it. Many URLs end in a '?Name=' parameter, or pair with a separate fragment
 * of that shape, so a caller appends the request payload as the last step. Several non-final
 * fields double as process-wide mutable state that any class can read or overwrite.
 */
package com.zenbetra.social.helper;

/**
 * All members are static and there are no methods, so everything is read through the class name.
 * An instance would carry no state of its own.
 */
public class UtilityEventApp {

    /**
     * Holds a font file name rather than a key. It is non-final, so a reassignment anywhere
     * changes what every later reader gets.
     */
    public static String Roboto = "Roboto-Light.ttf";

    /**
     * Result request codes for crop, gallery and camera are 3, 5000 and 5001. Because they differ,
     * one result handler can pick its branch by code alone. A new code must not reuse any of these
     * numbers.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 3;
    public static final int MEDIA_PICK_FROM_IN_BUILT_GALLERY_REQUEST_CODE = 5000;
    public static final int MEDIA_PICK_FROM_CAMERA_REQUEST_CODE = 5001;

    /**
     * Return Media Type in INTEGER for Image and video
     */

    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Media kinds are numbered with image as 1 and video as 2. Any comparison against a stored or
     * transmitted type depends on these exact numbers, so changing one would misread every value
     * written with the old number.
     */
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Following are common database variable which are singular parameter
     */

    public static String EVENT_ID = "event_id";
    /**
     * Unlike the key names around it, this field holds a literal identifier value. It is
     * non-final, like EVENT_ID, GCM_TOKEN, VERSION_CODE_APP and MUTE_NOTIFICATION_STATUS.
     * Reassigning any of them changes what every later reader sees. For a key, data stored under
     * the old text is then no longer found under the new one.
     */
    public static String ORGANIZER_ID = "154509";
    public static String GCM_TOKEN = "gcm_token";
    public static String VERSION_CODE_APP = "version_code";
    /**
     * Both flags are process-wide and mutable, starting true and false. Any class can flip them,
     * and the value stays until the next assignment. This class adds no synchronization around
     * them.
     */
    public static boolean appointmentScreen = true;
    public static boolean ATTENDEE_CLICK = false;

    public static String MUTE_NOTIFICATION_STATUS = "mute_notification_status";

    public static final String EVENT_LOGO = "event_logo";
    /**
     * Holds a color literal in #RRGGBB form, that is six hex digits for red, green and blue,
     * rather than a key name like its EVENT_ neighbours. Parsers that accept this form need the
     * leading '#'.
     */
    public static final String EVENT_COLOR = "#eb7023";
    /**
     * A fixed file name, so every use refers to the same single file rather than a fresh name per
     * use.
     */
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

    /**
     * Key names for event details, tokens and feature switches. The string value, not the field
     * name, is what gets matched: renaming a field changes nothing at run time, while editing a
     * value orphans data stored or parsed under the old text. The _MILLI keys are separate from
     * the plain date keys, so both forms can be kept side by side.
     */
    public static final String EVENT_ABOUT = "event_about";
    public static final String EVENT_ADDRESS = "event_address";
    public static final String EVENT_DATE = "event_date";
    public static final String EVENT_END_DATE = "event_end_date";
    public static final String EVENT_END_DATE_MILLI = "event_end_date_milli";
    public static final String EVENT_INQUIRY_CALL = "event_inquiry_call";
    public static final String EVENT_MAP = "event_map";
    public static final String EVENT_NAME = "event_name";
    public static final String EVENT_START_DATE = "event_start_date";
    public static final String EVENT_START_DATE_MILLI = "event_start_date_milli";
    public static final String EVENT_VENUE_MAP = "event_venue_map";
    public static final String EVENT_VERSION = "event_version";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String PROFILE_IMAGE = "profile_image";
    /**
     * Written in camelCase, unlike the snake_case keys around it. Lookups must use this exact
     * text.
     */
    public static final String IS_CONTACT = "isContact";
    public static final String IS_TRAVEL = "is_travel";
    public static final String TICKET_IS_FORM = "is_form";
    public static final String TOTAL_SCORE = "total_score";
    public static final String TEAM_SCORE = "team_score";
    /**
     * The key text here is just "map", not a name ending in _show like MEETING_SHOW and QUIZ_SHOW.
     */
    public static final String MAP_SHOW = "map";
    public static final String MEETING_SHOW = "meeting_show";
    public static final String QUIZ_SHOW = "quiz_show";

    /**
     * Following are date formats
     */
    public static final String DATE_FORMAT_DD = "dd";
    /**
     * These are date patterns in the java.text.SimpleDateFormat letter syntax, and case matters.
     * dd is a two-digit day of month, MM the month number and yyyy a four-digit year. mm would
     * mean minutes and DD day of year.
     */
    public static final String DATE_FORMAT_MM = "MM";
    public static final String DATE_FORMAT_YYYY = "yyyy";


    /**
     * EEEE prints the full weekday name and MMM the short month name, both in the formatter's
     * locale. In the first pattern the doubled quote '' prints one apostrophe before the two-digit
     * year yy. The second pattern uses a two-digit day and a four-digit year instead.
     */
    public static final String DATE_FORMAT_EEE_MMM_DD_YY = "EEEE, MMM d, ''yy";
    public static final String DATE_FORMAT_EEE_MMM_DD_YY2 = "EEEE, dd MMM yyyy";

    /**
     * dd/MM/yyyy puts the day first and yyyy-MM-dd puts the year first. Text made with one pattern
     * does not parse with the other.
     */
    public static final String DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy";
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * Colons separate the date parts as well as the time. hh is the 12-hour clock (01 to 12) and
     * there is no a marker, so a morning and an evening time on the same date print the same way.
     */
    public static final String DATE_FORMAT_DD_MM_YYYY_HH_MM = "dd:MM:yyyy hh:mm";
    /**
     * MMMM spells the month out in full, while MMM in the pattern below abbreviates it.
     */
    public static final String DATE_FORMAT_DD_MM = "dd MMMM";
    public static final String DATE_FORMAT_DD_MMM_YYYY = "dd MMM yyyy";
    /**
     * hh:mm alone is a 12-hour time without a marker. In the patterns below, a appends the AM/PM
     * marker, zz adds a short time-zone name, and aa prints only the marker.
     */
    public static final String TIME_FORMAT_HH_MM = "hh:mm";
    public static final String TIME_FORMAT_HH_MM_AM = "hh:mm a";
    public static final String TIME_FORMAT_HH_MM_AM2 = "hh:mm a zz";
    public static final String TIME_FORMAT_HH_MM_AM_PM = "aa";
    /**
     * One value shared by every caller that reads it, so changing it changes the limit everywhere
     * at once.
     */
    public static final int API_TIMEOUT = 60;

    /**
     * Key names for community and access status, matched by exact text like the keys above.
     */
    public static final String USER_COMMUNITY_EXIST = "user_community_exist";
    public static final String EMAIL_ASIAN = "email_asian";
    public static final String TRANSACT_ONCE = "transact_once";
    public static final String COMMUNITY_ACCESS_CODE = "community_access_once";

    /**
     * Non-final, so a reassignment anywhere affects every later read.
     */
    public static int DESIRED_PHOTO_WIDTH = 1000;

    /**
     * Key text "version", distinct from EVENT_VERSION's "event_version", so the two name separate
     * stored values.
     */
    public static String DB_VERSION = "version";

    /* JSON tag parameters to be sent to server using post for Common */
    public static final String PARA_LOGOUT = "?Logout_Request=";
    /**
     * Query fragments that each start with '?' and end with '='. Each goes straight after a script
     * path that has no query yet, and the payload follows. For example, URL_SYNC_SOCIAL followed
     * by PARA_SYNC_SOCIAL ends in syncsocial.php?Syncsocial_Request= and then the payload text.
     * The payload sits inside a URL query, so characters such as '&' or spaces in it need
     * percent-encoding.
     */
    public static final String PARA_SYNC_SOCIAL = "?Syncsocial_Request=";
    public static final String PARA_BLOCK_UNBLOCK_USER = "?Blockuser_Request=";
    public static final String PARA_GET_BLOCKED_LIST = "?Blockuserlist_Request=";
    public static final String PARA_LINKED_IN_CONNECTION_REQUEST = "?Linkedconnreq_Request=";
    public static final String PARA_LINKED_IN_CONNECTION_REQUEST_LIST = "?Getuserlinkedinconnreq_Request=";
    public static final String PARA_LINKED_IN_CONNECTION_DELETE = "?Deletelinkedinconnreq_Request=";
    public static final String PARA_NOTIFICATION_MESSAGE_LIST = "?notificationDetail_Request=";
    public static final String PARA_GET_FAQ_REQUEST_LIST = "?Faq_request=";
    public static final String PARA_SEND_USER_FEEDBACK = "?Userfeedback_Request=";
    public static final String PARA_HIT_ON_APP_WEB_SERVICES = "?HitLog_Request=";
    public static final String PARA_GET_MESSAGE_CHAT_HISTORY_LIST = "?Recentmessage_Request=";
    public static final String PARA_GET_USER_CHAT_HISTORY_LIST = "?Getmessage_Request=";

    /* JSON tag parameters to be sent to server using post for Event Festival. */
    public static final String PARA_AGENDA_EVENT = "?Agendaeventdetails_Request=";
    /**
     * Event and festival fragments use the same '?Name=' shape as the common ones above.
     */
    public static final String PARA_AGENDA_FESTIVAL = "?Agendafestivaldetails_Request=";
    public static final String PARA_SPONCER_LIST = "?Sponsorslist_Request=";
    /**
     * A plain key despite its position. It has no '?' or '=', so it cannot complete a URL the way
     * the fragments around it do.
     */
    public static final String COMMITEE_MEMBER = "commitee_member";
    public static final String PARA_COMMANEVENT_LIST = "?Usercommonfestivaleventlist_Request=";
    public static final String PARA_EVENT_FESTIVAL_BASE_ALL_INFO = "?Userfestivaleventlistfromeventid_Request=";
    public static final String PARA_JOIN_UNJOIN_EVENT_FESTIVAL = "?Festivaloreventjoin_Request=";
    /**
     * The same parameter name is already built into URL_FOR_ATTENDEE_LIST. URL_COMMUNITY_LIST, in
     * contrast, is a bare path that this fragment can complete.
     */
    public static final String COMMUNITY_LIST_PARA_ = "?Communitylist_Request=";

    /* Section names */
    public static final String CASE_STUDY = "case_study";
    /**
     * Section identifiers in lower case. A match against them needs the exact text, including the
     * underscores in case_study and venue_map.
     */
    public static final String DOCUMENT = "document";
    public static final String EXHIBITORS = "exhibitors";
    public static final String GALLERY = "gallery";
    public static final String SCHEDULE = "schedule";
    public static final String SPEAKERS = "speakers";
    public static final String SPONSORS = "sponsors";
    public static final String SUPPORTER = "supporter";
    public static final String TICKETING = "ticketing";
    public static final String VENUE_MAP = "venue_map";
    public static final String VISA = "visa";

    /**
     * Paging state keys for separate attendee lists: general, people, connection, create-group and
     * start-chat. Each list has its own current or last page key and its own total key, so paging
     * one list never overwrites another's stored values.
     */
    public static final String ATTENDEE_TOTAL = "attendee_total";
    public static final String ATTENDEE_TOTAL_PEOPLE = "attendee_total_people";
    public static final String ATTENDEE_LAST_PAGE = "attendee_last_page";
    public static final String ATTENDEE_LAST_PAGE_PEOPLE = "attendee_last_page_people";
    public static final String ATTENDEE_TOTAL_CONNECTION = "attendee_total_connection";
    public static final String ATTENDEE_LAST_PAGE_CONNECTION = "attendee_last_page_connection";
    public static final String ATTENDEE_TOTAL_PAGES = "attendee_total_pages";
    public static final String ATTENDEE_TOTAL_PAGES_PEOPLE = "attendee_total_pages_people";
    public static final String ATTENDEE_TOTAL_PAGES_CONNECTION = "attendee_total_pages_connection";
    public static final String LAST_PAGE_ATTENDEE_LIST = "last_page_attendee_list";
    public static final String TOTAL_PAGES_ATTENDEE_LIST = "total_pages_attendee_list";
    public static final String CREATE_GROUP_ATTENDEE_CURRENT_PAGE = "create_group_current_page";
    public static final String CREATE_GROUP_ATTENDEE_TOTAL_PAGES = "create_group_attendee_total_pages";
    public static final String START_CHAT_ATTENDEE_CURRENT_PAGE = "start_chat_current_page";
    public static final String START_CHAT_ATTENDEE_TOTAL_PAGE = "start_chat_attendee_total_pages";

    /* Message pagination keys */
    public static final String TOTAL_MESSAGES = "total_messages";
    /**
     * TOTAL_PAGES_MESSAGES holds "total_pages_message" and MESSAGE_TOTAL_PAGES holds
     * "message_total_pages". These are different strings, so they name two separate stored values.
     * Single-user and group chats get their own current and total pair.
     */
    public static final String TOTAL_PAGES_MESSAGES = "total_pages_message";
    public static final String MESSAGE_CURRENT_PAGES = "message_current_pages";
    public static final String MESSAGE_TOTAL_PAGES = "message_total_pages";
    public static final String MESSAGE_SINGLE_USER_CURRENT_PAGES = "message_single_user_current_pages";
    public static final String MESSAGE_SINGLE_USER_TOTAL_PAGES = "message_single_user_total_pages";
    public static final String GROUP_MESSAGE_CURRENT_PAGES = "group_message_current_pages";
    public static final String GROUP_MESSAGE_TOTAL_PAGES = "group_message_total_pages";

    /* News feed pagination keys */
    public static final String NEWSFEED_ALL_CURRENT_PAGES = "news_feed_all_current_pages";
    /**
     * One current and total pair per feed filter: all, df, intro, link, photo, poll, selfie and
     * video. Every value follows news_feed_<filter>_current_pages or
     * news_feed_<filter>_total_pages, so a new filter stays separate only if it uses a filter word
     * not already taken.
     */
    public static final String NEWSFEED_ALL_TOTAL_PAGES = "news_feed_all_total_pages";
    public static final String NEWSFEED_DF_CURRENT_PAGES = "news_feed_df_current_pages";
    public static final String NEWSFEED_DF_TOTAL_PAGES = "news_feed_df_total_pages";
    public static final String NEWSFEED_INTRO_CURRENT_PAGES = "news_feed_intro_current_pages";
    public static final String NEWSFEED_INTRO_TOTAL_PAGES = "news_feed_intro_total_pages";
    public static final String NEWSFEED_LINK_CURRENT_PAGES = "news_feed_link_current_pages";
    public static final String NEWSFEED_LINK_TOTAL_PAGES = "news_feed_link_total_pages";
    public static final String NEWSFEED_PHOTO_CURRENT_PAGES = "news_feed_photo_current_pages";
    public static final String NEWSFEED_PHOTO_TOTAL_PAGES = "news_feed_photo_total_pages";
    public static final String NEWSFEED_POLL_CURRENT_PAGES = "news_feed_poll_current_pages";
    public static final String NEWSFEED_POLL_TOTAL_PAGES = "news_feed_poll_total_pages";
    public static final String NEWSFEED_SELFIE_CURRENT_PAGES = "news_feed_selfie_current_pages";
    public static final String NEWSFEED_SELFIE_TOTAL_PAGES = "news_feed_selfie_total_pages";
    public static final String NEWSFEED_VIDEO_CURRENT_PAGES = "news_feed_video_current_pages";
    public static final String NEWSFEED_VIDEO_TOTAL_PAGES = "news_feed_video_total_pages";

    /**
     * Parameter names for a connection lookup. PARA_BY_CONNECTION's value is user_id, not a name
     * containing "connection".
     */
    public static final String PARA_BY_CONNECTION = "user_id";
    public static final String PARA_BY_TWITTER_IDS = "twitter_ids";
    public static final String PARA_BY_FB_IDS = "fb_ids";
    public static final String PARA_BY_LINKEDIN_IDS = "linkedin_ids";
    /**
     * A single directory name with no separator, so the caller joins it to a parent path.
     */
    public static final String IMAGE_DIRECTORY_NAME = "EventAppImages";
    /**
     * Two list type values, upcoming and past, compared by exact text.
     */
    public static final String TYPE_UPCOMING = "upcoming";
    public static final String TYPE_PAST = "past";

    /**
     * These use the same '?Name=' shape as the PARA_ fields. The three note tags all hold
     * ?NoteData= and the two bookmark tags both hold ?BookmarkData=, so only the script path tells
     * those requests apart. For example, URL_FOR_GET_NOTE followed by URL_TAG_FOR_GET_NOTE ends in
     * getUserNote.php?NoteData=.
     */
    public static final String URL_TAG_FOR_FORGOT_PASSWORD = "?Forgetpassword_Request=";
    public static final String URL_TAG_FOR_SOCIAL_LOGIN = "?SocialLogin_Request=";
    public static final String URL_TAG_FOR_USER_BOOKMARK = "?BookmarkData=";
    public static final String URL_TAG_FOR_NOTE_SEND = "?NoteData=";
    public static final String URL_TAG_FOR_GET_NOTE = "?NoteData=";
    public static final String URL_TAG_FOR_FETCH_NOTE = "?NoteData=";
    public static final String URL_TAG_FOR_EDIT_PROFILE_USER_INFO = "?Profileedit_Request=";
    public static final String URL_TAG_FOR_USER_BOOKMARK_LIST = "?BookmarkData=";
    public static final String URL_TAG_FOR_REGISTRATION_FORM_ON_JOIN = "?getRegistrationFormOnJoin_Request=";
    public static final String URL_TAG_FOR_REGISTRATION_FORM_SUBMIT = "?Registration_Request=";
    public static final String URL_TAG_FOR_LOGIN = "?Login_Request=";
    public static final String URL_TAG_FOR_GET_ALL_USER_INFO = "?Useralldetails_Request=";
    public static final String URL_TAG_FOR_REGISTER = "?Register_Request=";
    public static final String URL_TAG_FOR_MESSAGE_CHAT_SEND = "?Sendmessage_Request=";

    /*
     * URL's for Web Services
     */

    public static final String URL_GET_ATTENDEE_MONGO_ID = "http://www.events-host.example/eventApp/ws/customAppEngine/userMongo.php?";

    /**
     * Feed, comment, like and poll endpoints are complete literals on their own host, not derived
     * from DOMAIN_NAME or BASE_URL. They are non-final, so each can be repointed on its own.
     * URL_GET_FEED ends with '/', ready for a path segment, while the others end at the action
     * name.
     */
    public static String URL_CREATE_FEED = "http://feeds.demo-events.example/asp/feeds/create";
    public static String URL_CREATE_POLL_FEED = "http://feeds.demo-events.example/asp/polls/create";
    public static String URL_GET_FEED = "http://feeds.demo-events.example/asp/feeds/paginate/";
    public static String URL_POST_COMMENT_FEED = "http://feeds.demo-events.example/asp/comments/create";
    public static String URL_GET_COMMENT_FEED = "http://feeds.demo-events.example/asp/comments/getAll";
    public static String URL_POST_LIKE_FEED = "http://feeds.demo-events.example/asp/likes/create";
    public static String URL_GET_LIKE_LIST_FEED = "http://feeds.demo-events.example/asp/likes/getlist";
    public static String URL_TO_VOTE_POLL = "http://feeds.demo-events.example/asp/polls/vote";
    public static String URL_TO_VOTE_POLL_OTHER = "http://feeds.demo-events.example/asp/polls/addoption";
    public static String URL_DELETE_FEED = "http://feeds.demo-events.example/asp/feeds/delete";

    /**
     * Another process-wide mutable flag, starting false, which any class can set and read.
     */
    public static boolean MESSAGE_BACK_PRESS = false;


    /**
     * Root for most service, brochure and image paths below; it ends with '/', so suffixes start
     * without one. It is non-final, but the fields built from it are computed once at class
     * initialization, so reassigning it later moves none of them. It must stay declared above its
     * users, because a simple-name use before the declaration is an illegal forward reference and
     * does not compile.
     */
    public static String DOMAIN_NAME = "https://www.events-host.example/";
    /**
     * Image root; like DOMAIN_NAME, it is read once while dependent fields initialize, and it ends
     * with '/', so folder suffixes are appended directly.
     */
    public static String IMGAGE_URL_PATH = "https://images.events-host.example/";
    /**
     * Private prefixes joined once from DOMAIN_NAME plus eventApp/ws/customAppEngine/ or
     * eventApp/ws/assistant/. For example, URL_VERSION_CHECKER becomes the DOMAIN_NAME text, then
     * eventApp/ws/customAppEngine/versionCheckerOrg.php?request=, with the payload appended after
     * it.
     */
    private static final String WEB_SERVICES_DOMEAIN_DIRECTORY = DOMAIN_NAME + "eventApp/ws/customAppEngine/";
    private static final String WEB_SERVICES_DOMEAIN_DIRECTORY_ASSISTANT = DOMAIN_NAME + "eventApp/ws/assistant/";
    /**
     * Fields ending in '?name=' take the payload directly as that parameter's value. Fields ending
     * at .php, such as URL_FOR_CREATE_DISCUSSION_FORUM, URL_FOR_CONDUCT_POLL or
     * URL_FOR_MESSGE_CHAT_SEND, carry no query parameter in the string.
     */
    public static final String URL_VERSION_CHECKER = WEB_SERVICES_DOMEAIN_DIRECTORY + "versionCheckerOrg.php?request=";
    public static final String URL_FOR_GENERATE_OTP = WEB_SERVICES_DOMEAIN_DIRECTORY + "generateOTP_leisureCorp.php?request=";
    public static final String URL_FOR_VERIFY_OTP = WEB_SERVICES_DOMEAIN_DIRECTORY + "verifyOTP_leisureCorp.php?request=";
    public static final String URL_FOR_LOGIN_LEISURE_CORP = WEB_SERVICES_DOMEAIN_DIRECTORY + "login_leisureCorp.php?request=";
    /**
     * Parameter names vary per script (request, login_Request, Add_Request and others), so a new
     * endpoint's name cannot be inferred from its neighbours and has to be written out as its
     * script expects.
     */
    public static final String URL_FOR_LOGIN_EMAIL = WEB_SERVICES_DOMEAIN_DIRECTORY + "generateOrgOTP.php?request=";
    public static final String URL_LOGIN_ORG_OTP = WEB_SERVICES_DOMEAIN_DIRECTORY + "loginOrgOTP.php?login_Request=";
    public static final String URL_FOR_CREATE_PASSWORD = WEB_SERVICES_DOMEAIN_DIRECTORY + "createPassword_leisureCorp.php?request=";
    public static final String URL_FOR_USER_COMMUNITY_ACCESS = WEB_SERVICES_DOMEAIN_DIRECTORY + "userAddCommunity.php?Add_Request=";
    public static final String URL_FOR_GET_TRAVEL_PDF = WEB_SERVICES_DOMEAIN_DIRECTORY + "encompassGetTravelPdf.php?request=";
    public static final String URL_FOR_SIDE_BAR_DATA = WEB_SERVICES_DOMEAIN_DIRECTORY + "sideBar.php?SideBar_Request=";
    public static final String URL_FOR_EVENT_DETAIL = WEB_SERVICES_DOMEAIN_DIRECTORY + "eventDetails.php?Eventalldetails_Request=";
    public static final String URL_FOR_SPEAKER_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "speakerList.php?Speakerlist_Request=";
    public static final String URL_FOR_SPEAKER_RATING = WEB_SERVICES_DOMEAIN_DIRECTORY + "speakerRating.php?speakerRating_Request=";
    public static final String URL_FOR_SPEAKER_RATING_UPDATE = WEB_SERVICES_DOMEAIN_DIRECTORY + "speakerRatingUpdate.php?speakerRating_Request=";
    public static final String URL_FOR_SPEAKER_AGENDA = WEB_SERVICES_DOMEAIN_DIRECTORY + "speakerAgenda.php?SpeakerAgendalist_Request=";
    public static final String URL_FOR_SPONSOR_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "sponsorList.php?Sponsorslist_Request=";
    public static final String URL_FOR_SUPPORTERS_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "supporterList.php?supporterslist_Request=";
    /**
     * The plain and pagination attendee URLs pass the same Communitylist_Request parameter to two
     * different scripts.
     */
    public static final String URL_FOR_ATTENDEE_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "communityList.php?Communitylist_Request=";
    public static final String URL_FOR_ATTENDEE_LIST_PAGINATION = WEB_SERVICES_DOMEAIN_DIRECTORY + "communityListPagination1.php?Communitylist_Request=";
    public static final String URL_FOR_LEISURE_CORP = WEB_SERVICES_DOMEAIN_DIRECTORY + "leisureCorpGetTravelPdf.php?request=";
    public static final String URL_FOR_EXHIBITOR_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "exhibitorList.php?Exhibitorslist_Request=";
    public static final String URL_FOR_SCHEDULE_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "agendaList.php?Agendaeventdetails_Request=";
    public static final String URL_FOR_MY_SCHEDULE_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "agendaMySchedule.php?Agendaeventdetails_Request=";
    /**
     * URL_FOR_SCHEDULE_QUESTION_LIKE reuses this Agendalike_Request parameter name, and the
     * schedule and my-schedule lists share Agendaeventdetails_Request. Only the script file
     * differs between them.
     */
    public static final String URL_FOR_SCHEDULE_LIKE = WEB_SERVICES_DOMEAIN_DIRECTORY + "agendaLike.php?Agendalike_Request=";
    public static final String URL_FOR_SCHEDULE_QUESTION_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "agendaQuestionList.php?AgendaquestionList_Request=";
    public static final String URL_FOR_SCHEDULE_QUESTION_LIKE = WEB_SERVICES_DOMEAIN_DIRECTORY + "agendaQuestionLike.php?Agendalike_Request=";
    public static final String URL_FOR_SCHEDULE_ASK_QUESTION = WEB_SERVICES_DOMEAIN_DIRECTORY + "agendaQuestionCreate.php?AgendaquestionCreate_Request=";
    public static final String URL_FOR_DISCUSSION_FORUM_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "discussionForum.php?DiscussionForumDataRequest=";
    /**
     * Ends at .php with no query part, like URL_FOR_POST_COMMENT_DISCUSSION_FORUM below.
     */
    public static final String URL_FOR_CREATE_DISCUSSION_FORUM = WEB_SERVICES_DOMEAIN_DIRECTORY + "createDiscussionForumTopic.php";
    public static final String URL_FOR_DISCUSSION_FORUM_COMMENT_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "getDiscussionForumComments.php?GetDiscussionForumCommentsData=";
    public static final String URL_FOR_POST_COMMENT_DISCUSSION_FORUM = WEB_SERVICES_DOMEAIN_DIRECTORY + "postCommentDiscussionForum.php";
    public static final String URL_FOR__DISCUSSION_FORUM_VIEW = WEB_SERVICES_DOMEAIN_DIRECTORY + "discussionForumView.php?Discussion_forum_view_Request=";
    public static final String URL_FOR__DISCUSSION_FORUM_LIKE = WEB_SERVICES_DOMEAIN_DIRECTORY + "discussionForumLike.php?Discussionlike_Request=";
    public static final String URL_FOR_POLLS_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "getPolls.php?GetPollsData=";
    public static final String URL_FOR_RECORD_POLL_RESPONSE = WEB_SERVICES_DOMEAIN_DIRECTORY + "recordResponseForPoll.php?RecordResponseForPoll_Request=";
    public static final String URL_FOR_CONDUCT_POLL = WEB_SERVICES_DOMEAIN_DIRECTORY + "conductPoll.php";
    public static final String URL_FOR_VOTE_POLL = WEB_SERVICES_DOMEAIN_DIRECTORY + "voteForPoll.php?voteForPoll_Request=";
    public static final String URL_FOR_VIEW_PROFILE_DATA = WEB_SERVICES_DOMEAIN_DIRECTORY + "viewProfileData.php?viewUserData=";
    public static final String URL_FOR_SAVE_USER_NOTE = WEB_SERVICES_DOMEAIN_DIRECTORY + "saveUserNote.php?NoteData=";
    public static final String URL_FOR_GET_USER_NOTE = WEB_SERVICES_DOMEAIN_DIRECTORY + "getUserNote.php?NoteData=";
    public static final String URL_FOR_FETCH_USER_NOTE = WEB_SERVICES_DOMEAIN_DIRECTORY + "fetchAllNote.php?NoteData=";
    public static final String URL_FOR_SET_BOOKMARK = WEB_SERVICES_DOMEAIN_DIRECTORY + "setBookmark.php?BookmarkData=";
    public static final String URL_FOR_ORGANIZER_EVENT_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "organiserEventList.php?list_request=";
    /**
     * This URL and URL_FOR_SET_BOOKMARK_SPEAKER hold the same string, so either name reaches the
     * same script with the same parameter.
     */
    public static final String URL_FOR_SET_BOOKMARK_SPEAKER_EXHIBITOR = WEB_SERVICES_DOMEAIN_DIRECTORY + "updateBookmark.php?request=";
    public static final String URL_FOR_BOOKMARK_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "getBookmarkList.php?BookmarkData=";
    public static final String URL_FOR_SOCIAL_LOGIN_EVENTAPP = WEB_SERVICES_DOMEAIN_DIRECTORY + "sociallogin.php?SocialLogin_Request=";
    public static final String URL_FOR_LOGIN_EVENTAPP = WEB_SERVICES_DOMEAIN_DIRECTORY + "login.php?Login_Request=";
    public static final String URL_FOR_GET_ALL_USER_INFO_EVENTAPP = WEB_SERVICES_DOMEAIN_DIRECTORY + "useralldetails.php?Useralldetails_Request=";
    public static final String URL_FOR_UPLOAD_IMAGE_EVENTAPP = WEB_SERVICES_DOMEAIN_DIRECTORY + "uploadimage.php";
    public static final String URL_FOR_LOGOUT = WEB_SERVICES_DOMEAIN_DIRECTORY + "logout.php?Logout_Request=";
    public static final String URL_FOR_SIGNUP = WEB_SERVICES_DOMEAIN_DIRECTORY + "signup.php?Register_Request=";
    public static final String URL_FOR_FORGOT_PASSWORD_EVENTAPP = WEB_SERVICES_DOMEAIN_DIRECTORY + "forgetpassword_new.php?Forgetpassword_Request=";
    public static final String URL_FOR_COMMUNITEE_LIST_CHEIF_ASYNC = WEB_SERVICES_DOMEAIN_DIRECTORY + "getCommitteeList.php?request=";
    public static final String URL_FOR_CONTACT_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "getContactDetails.php?request=";
    public static final String URL_FOR_EDIT_PROFILE = WEB_SERVICES_DOMEAIN_DIRECTORY + "editprofile.php?Profileedit_Request=";
    public static final String URL_FOR_MESSGE_CHAT_SEND = WEB_SERVICES_DOMEAIN_DIRECTORY + "sendmessage.php";
    public static final String URL_GET_MESSAGE_CHAT_HISTORY_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "recentmessage.php";
    public static final String URL_GET_USER_CHAT_HISTORY_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "getmessage.php";
    public static final String URL_FOR_MARK_MESSAGE_READ = WEB_SERVICES_DOMEAIN_DIRECTORY + "markMessageRead.php?read_request=";
    public static final String URL_INTEREST = WEB_SERVICES_DOMEAIN_DIRECTORY + "interestlist.php";
    public static final String URL_FOR_INDUSTRY_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "industrieslist.php";
    /**
     * Brochure folders end with '/', so a file name is appended directly.
     */
    public static final String SPONSOR_BROCHURE_PATH = DOMAIN_NAME + "eventApp/ws/brochure/sponsor/";
    public static final String EXHIBITOR_BROCHURE_PATH = DOMAIN_NAME + "eventApp/ws/brochure/exhibitor/";
    public static final String SUPPORTER_BROCHURE_PATH = DOMAIN_NAME + "eventApp/ws/brochure/supporter/";
    public static final String URL_FOR_TICKET_TYPE = WEB_SERVICES_DOMEAIN_DIRECTORY + "getTicketDetails.php?ticket_Request=";
    public static final String URL_FOR_GENERATE_TOTAL = WEB_SERVICES_DOMEAIN_DIRECTORY + "generateTotal.php?ticket_Request=";
    public static final String URL_FOR_TICKET_TYPE_PROCEED = WEB_SERVICES_DOMEAIN_DIRECTORY + "chooseTicketProceed.php?ticket_Request=";
    public static final String URL_FOR_TICKET_SAVE_BUYER_DETAIL = WEB_SERVICES_DOMEAIN_DIRECTORY + "saveBuyerDetails.php?ticket_Request=";
    public static final String URL_FOR_REGISTRATION_FORM = WEB_SERVICES_DOMEAIN_DIRECTORY + "getRegistrationForm.php?form_Request=";
    public static final String URL_FOR_SAVE_REGISTRATION_FORM = WEB_SERVICES_DOMEAIN_DIRECTORY + "saveRegistrationForm.php";
    public static final String URL_FOR_RAZORPAY_VERIFICATION = WEB_SERVICES_DOMEAIN_DIRECTORY + "verifyPayment.php?form_Request=";
    public static final String URL_NOTIFICATION_FESTIVAL_EVENT_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "notificationList.php?request=";
    public static final String URL_MYAPPOINTMENT = WEB_SERVICES_DOMEAIN_DIRECTORY + "getMeetingRequests.php?getMeetingRequestsData=";
    public static final String URL_MYAPPOINTMENT_SPECIFIC_DATA = WEB_SERVICES_DOMEAIN_DIRECTORY + "getSpecificMeetingRequests.php?getSpecificMeetingRequestsData=";
    public static final String URL_MYAPPOINTMENT_CANCEL_SLOT = WEB_SERVICES_DOMEAIN_DIRECTORY + "cancelMeetingSlot.php?cancelMeetingSlotRequest=";
    public static final String URL_MYAPPOINTMENT_OPEN_SLOT = WEB_SERVICES_DOMEAIN_DIRECTORY + "openMeetingSlot.php?openMeetingSlotRequest=";
    public static final String URL_MYAPPOINTMENT_APPROVE_MEETING = WEB_SERVICES_DOMEAIN_DIRECTORY + "approveMeetingRequest.php?approveMeetingRequest=";
    public static final String URL_MYAPPOINTMENT_DECLINE_MEETING = WEB_SERVICES_DOMEAIN_DIRECTORY + "declineMeetingRequest.php?declineMeetingRequest=";
    public static final String URL_MYAPPOINTMENT_CANCEL_MEETING = WEB_SERVICES_DOMEAIN_DIRECTORY + "cancelMeetingRequest.php?cancelMeetingRequest=";
    public static final String URL_FOR_SET_APPOINTMENT = WEB_SERVICES_DOMEAIN_DIRECTORY + "bookAMeetingRequest.php";
    public static final String URL_FOR_SEND_JOIN_COMMUNITY_EMAIL = WEB_SERVICES_DOMEAIN_DIRECTORY + "sendJoincommunityOTPMail.php?sendOTPData=";
    public static final String URL_FOR_SEND_JOIN_COMMUNITY_OTP = WEB_SERVICES_DOMEAIN_DIRECTORY + "verifyOTPMail.php?OTPData=";
    /**
     * The first-call URL uses the assistant directory, while the get-data URL uses
     * customAppEngine, so the two calls reach different folders.
     */
    public static final String URL_FOR_VIRTUAL_ASSISTANT_FIRST_TIME_CALL = WEB_SERVICES_DOMEAIN_DIRECTORY_ASSISTANT + "postAssistantData.php";
    public static final String URL_FOR_VIRTUAL_ASSISTANT_GET_DATA = WEB_SERVICES_DOMEAIN_DIRECTORY + "getAssistantData.php?request=";
    public static final String URL_FOR_MAJOR_HIGHLIGHTS = WEB_SERVICES_DOMEAIN_DIRECTORY + "getMajorHighlights.php?request=";
    public static final String URL_FOR_UPDATE_USER_LOCATION = WEB_SERVICES_DOMEAIN_DIRECTORY + "pushUserLocation.php";
    public static final String URL_FOR_PUSH_NEW_USER = WEB_SERVICES_DOMEAIN_DIRECTORY + "/pushNearByUserArray.php";
    public static final String URL_FOR_GET_VIDEO = WEB_SERVICES_DOMEAIN_DIRECTORY + "getVideo.php?Video_Group=";
    public static final String URL_FOR_GET_GALLERY = WEB_SERVICES_DOMEAIN_DIRECTORY + "getGallery.php?Gallery_Group=";
    public static final String URL_FOR_FETCH_NEAR_BY_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "fetchNearByListAndroid.php?request=";
    public static final String URL_FOR_FAVORITE_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "getFavourite.php?request=";
    public static final String URL_FOR_PRESS_CLIPPING = WEB_SERVICES_DOMEAIN_DIRECTORY + "getPressCliping.php?request=";
    /**
     * Spells out DOMAIN_NAME plus the customAppEngine path instead of using the private prefix. It
     * yields the same leading text and is likewise fixed at class initialization.
     */
    public static final String URL_FOR_GET_FAQ = DOMAIN_NAME + "eventApp/ws/customAppEngine/getFaq.php";
    public static final String URL_FOR_STATIC_LINK = WEB_SERVICES_DOMEAIN_DIRECTORY + "staticLink.php?Request=";
    public static final String URL_FOR_SET_BOOKMARK_SPEAKER = WEB_SERVICES_DOMEAIN_DIRECTORY + "updateBookmark.php?request=";
    public static final String URL_TO_REQUEST_VCARD = WEB_SERVICES_DOMEAIN_DIRECTORY + "requestVcard.php?request=";
    public static final String URL_TO_GET_VCARDLIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "getVcardList.php?request=";
    public static final String URL_TO_SET_VCARD_STATUS = WEB_SERVICES_DOMEAIN_DIRECTORY + "setVcardStatus.php?request=";

    /**
     * Image folders under IMGAGE_URL_PATH, each ending with '/'. For example,
     * URL_MAJOR_HIGHLIGHTS_THUMB followed by a file name gives the image root, then
     * highlight/thumb/, then that name.
     */
    public static final String URL_MAJOR_HIGHLIGHTS_THUMB = IMGAGE_URL_PATH + "highlight/thumb/";
    public static final String URL_MAJOR_HIGHLIGHTS = IMGAGE_URL_PATH + "highlight/";
    public static final String URL_PRESS_CLIPPING_THUMB = IMGAGE_URL_PATH + "pressCliping/thumb/";

    public static final String URL_COMMITTEE_MEMBER = IMGAGE_URL_PATH + "committee_member/profile/thumb/";

    /************************************
     * URL's for Web Services for
     * Group Messaging services.
     ***********************************************/

    public static String BASE_URL = "https://feeds.demo-events.example/ges/";

    /**
     * Every group-messaging URL from here to the block list is joined from BASE_URL when the class
     * initializes. These fields and BASE_URL are all non-final, so reassigning BASE_URL later
     * leaves them unchanged, and moving the host at run time means reassigning each of them.
     * BASE_URL ends with '/', so the suffixes begin at api/.
     */
    public static String URL_ATTENDEE_LIST = BASE_URL + "api/event/list/attendees";
    public static String URL_GET_MESSAGE_LIST = BASE_URL + "api/event/user/chat/list";
    public static String URL_GET_SINGLE_USER_HISTORY_LIST = BASE_URL + "api/event/user/chat/message/list";
    public static String URL_SEND_USER_MESSAGE = BASE_URL + "api/event/user/chat/message/send";
    public static String URL_SEND_GROUP_MESSAGE = BASE_URL + "api/event/user/chat/group/message/send";
    public static String URL_CREATE_GROUP_CHAT = BASE_URL + "api/event/user/chat/group/create";
    public static String URL_UPDATE_GROUP_CHAT = BASE_URL + "api/event/user/chat/group/avatar/upload";
    public static String URL_FOR_CUSTOM_SECTIONS = BASE_URL + "api/event/custom/section/list";
    public static String URL_ADD_PARTICIPANT = BASE_URL + "api/event/user/chat/group/add/user";
    public static String URL_REMOVE_PARTICIPANT = BASE_URL + "api/event/user/chat/group/remove/user";
    public static String URL_LEAVE_CONVERSATION = BASE_URL + "api/event/user/chat/group/leave";
    public static String URL_MAKE_GROUP_ADMIN = BASE_URL + "api/event/user/chat/group/admin/add";
    public static String URL_MUTE_NOTIFICATION = BASE_URL + "api/event/user/chat/group/mute";
    public static String URL_UPDATE_PRIVACY_SETTINGS = BASE_URL + "api/event/user/privacy/update";
    public static String URL_TO_BLOCK_ATTENDEE = BASE_URL + "api/event/user/block";
    public static String URL_TO_UNBLOCK_ATTENDEE = BASE_URL + "api/event/user/unblock";
    public static String URL_TO_GET_BLOCK_ATTENDEE_LIST = BASE_URL + "api/event/user/block/list";


    /*
     * Used for Group Chat.
     */


    public static final String URL_FOR_GET_ALL_USER_INFO_GROUP = WEB_SERVICES_DOMEAIN_DIRECTORY + "userDetail.php?Useralldetails_Request=";

    //To upload profile Image
    public static final String URL_FOR_UPLOAD_IMAGE = DOMAIN_NAME + "eventApp/ws/uploadimage.php";

    //To download the all sorts of images from api
    public static final String URL_FOR_DOWNLOAD_PROFILE_IMAGE = IMGAGE_URL_PATH + "profile/thumb/";
    /**
     * The thumb and full gallery folders differ only by the trailing thumb/ segment, so one file
     * name can be appended to either.
     */
    public static final String URL_GALLERY_IMAGE_THUMB = IMGAGE_URL_PATH + "event_gallery/thumb/";
    public static final String URL_GALLERY_IMAGE_FULL = IMGAGE_URL_PATH + "event_gallery/";
    /**
     * A complete non-final literal on its own host, independent of IMGAGE_URL_PATH.
     */
    public static String IMAGE_URL_GROUP_CHAT_AVATOR = "https://group-media.events-host.example/group/";
    public static final String URL_FOR_INTEREST_IMAGE = IMGAGE_URL_PATH + "interest/";

    public static final String URL_FOR_DOWNLOAD_COVER_IMAGE = IMGAGE_URL_PATH + "event/cover/mobile/thumb";
    /**
     * %20 is the percent-encoded space in the Venue Map folder name. A raw space is not valid in a
     * URL, so the encoded form has to be kept when these paths are edited.
     */
    public static final String URL_FOR_DOWNLOAD_VANUMAP_IMAGE = DOMAIN_NAME + "eventApp/ws/images/festival/Venue%20Map/thumb/";
    //Sponser URL
    public static final String URL_SPONCER_PFORILE_IMAGE_MAIN = DOMAIN_NAME + "eventApp/ws/images/sponsor/logo/thumb/";
    /**
     * Logo and profile folders are split between two roots. The sponsor logo main path sits under
     * DOMAIN_NAME's eventApp/ws/images/ tree, while the sponsor, supporter and exhibitor thumbs
     * sit under IMGAGE_URL_PATH, so changing one root moves only the fields built on it. The
     * speaker main and thumb fields below hold identical strings.
     */
    public static final String URL_EXHIBITOR_PFORILE_IMAGE_MAIN = IMGAGE_URL_PATH + "exhibitor/logo/thumb/";
    //SPONCER THUMBNAIL URL
    public static final String URL_SPONCER_PFORILE_IMAGE_THUMB = IMGAGE_URL_PATH + "sponsor/logo/thumb/";
    //Supporter Thumbnail URL
    public static final String URL_SUPPORTER_PFORILE_IMAGE_THUMB = IMGAGE_URL_PATH + "supporter/logo/thumb/";
    //Speaker Main URL
    public static final String URL_SPEAKER_PFORILE_IMAGE_MAIN = IMGAGE_URL_PATH + "speaker/profile/thumb/";
    //SPEAKER_THUMNAIL URL
    public static final String URL_SPEAKER_PFORILE_IMAGE_THUMB = IMGAGE_URL_PATH + "speaker/profile/thumb/";

    //NOTE:- LOGO,COVERIMAGE AND VANUE MAP OF EVENT AND FESTIVAL
    //LOGO URL
    public static final String URL_LOGOIMAGE_EVENT_THUMB = IMGAGE_URL_PATH + "event/logo/thumb/";
    /**
     * Unlike its thumb sibling, this field uses DOMAIN_NAME rather than IMGAGE_URL_PATH, and its
     * stored path ends in logo/thumb/.
     */
    public static final String URL_LOGOIMAGE_EVENT_MAIN = DOMAIN_NAME + "eventApp/ws/images/event/logo/thumb/";
    //FOR FESTIVAL
    public static final String URL_LOGOIMAGE_FESTIVAL_THUMB = IMGAGE_URL_PATH + "festival/Logo/thumb/";
    /**
     * Festival folders use capitalized Logo and Cover segments where event folders use lower case.
     * The text has to be kept exactly as written.
     */
    public static final String URL_LOGOIMAGE_FESTIVAL_MAIN = DOMAIN_NAME + "eventApp/ws/images/festival/Logo/main/";

    //COVER URL
    public static final String URL_COVERIMAGE_EVENT_THUMB = IMGAGE_URL_PATH + "event/cover/mobile/thumb/";
    /**
     * The event cover thumb is under the mobile/thumb folder, while the main image is under
     * cover/main, both on IMGAGE_URL_PATH.
     */
    public static final String URL_COVERIMAGE_EVENT_MAIN = IMGAGE_URL_PATH + "event/cover/main/";
    //FOR FESTIVAL
    public static final String URL_COVERIMAGE_FESTIVAL_THUMB = DOMAIN_NAME + "eventApp/ws/images/festival/Cover/thumb/";
    /**
     * Festival cover thumb and main both sit on DOMAIN_NAME's images tree, not on IMGAGE_URL_PATH.
     */
    public static final String URL_COVERIMAGE_FESTIVAL_MAIN = DOMAIN_NAME + "eventApp/ws/images/festival/Cover/main/";

    //VANUE MAP URL
    public static final String URL_VENUMAP_EVENT_THUMB = IMGAGE_URL_PATH + "event/Venue%20Map/thumb/";
    /**
     * The event venue map thumb comes from IMGAGE_URL_PATH and the main from DOMAIN_NAME. Both
     * keep the encoded %20 space.
     */
    public static final String URL_VANUMAP_EVENT_MAIN = DOMAIN_NAME + "eventApp/ws/images/event/Venue%20Map/main/";
    //FOR FESTIVAL
    public static final String URL_VANUMAP_FESTIVAL_THUMB = DOMAIN_NAME + "eventApp/ws/images/festival/Venue%20Map/thumb/";
    /**
     * Both festival venue map paths are on DOMAIN_NAME and end with '/' for a file name.
     */
    public static final String URL_VANUMAP_FESTIVAL_MAIN = DOMAIN_NAME + "eventApp/ws/images/festival/Venue%20Map/main/";

    /**
     * Bare scripts directly under eventApp/ws/, without the customAppEngine folder or a query
     * part. A fragment of matching name completes each one: for example, URL_FOR_LOGIN followed by
     * URL_TAG_FOR_LOGIN ends in login_1.php?Login_Request=.
     */
    public static final String URL_FOR_REGISTER = DOMAIN_NAME + "eventApp/ws/registration.php";
    public static final String URL_FOR_LOGIN = DOMAIN_NAME + "eventApp/ws/login_1.php";
    public static final String URL_FOR_SOCIAL_LOGIN = DOMAIN_NAME + "eventApp/ws/sociallogin.php";
    public static final String URL_FOR_GET_ALL_USER_INFO = DOMAIN_NAME + "eventApp/ws/useralldetails.php";
    public static final String URL_FOR_REGISTRATION_FORM_ON_JOIN = DOMAIN_NAME + "eventApp/ws/getRegistrationFormOnJoin.php";
    public static final String URL_FOR_EDIT_PROFILE_USER_INFO = DOMAIN_NAME + "eventApp/ws/editprofile.php";
    public static final String URL_FOR_REGISTRATION_FORM_SUBMIT = DOMAIN_NAME + "eventApp/ws/eventRegistrationForm.php";
    public static final String URL_FOR_FORGOT_PASSWORD = DOMAIN_NAME + "eventApp/ws/forgetpassword.php";
    /**
     * These three sit in the customAppEngine directory but are still bare paths.
     * PARA_SPONCER_LIST, COMMUNITY_LIST_PARA_ and PARA_JOIN_UNJOIN_EVENT_FESTIVAL carry the
     * matching parameter names.
     */
    public static final String URL_SPONCER_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "sponsorslist.php";
    public static final String URL_COMMUNITY_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "communitylist.php";
    public static final String URL_JOIN_UNJOIN_FESTIVAL_EVENT = WEB_SERVICES_DOMEAIN_DIRECTORY + "festivaloreventjoinnew.php";
    public static final String URL_AGENDA_EVENT = DOMAIN_NAME + "eventApp/ws/agendaeventdetails.php";
    public static final String URL_AGENDA_FESTIVAL = DOMAIN_NAME + "eventApp/ws/agendafestivaldetails.php";
    public static final String URL_SEND_USER_FEEDBACK = DOMAIN_NAME + "eventApp/ws/userfeedback.php";
    /**
     * These name the same script files as URL_FOR_SAVE_USER_NOTE, URL_FOR_GET_USER_NOTE and
     * URL_FOR_FETCH_USER_NOTE, but in eventApp/ws/ rather than customAppEngine/, so the two sets
     * reach different folders.
     */
    public static final String URL_FOR_NOTE_SEND = DOMAIN_NAME + "eventApp/ws/saveUserNote.php";
    public static final String URL_FOR_GET_NOTE = DOMAIN_NAME + "eventApp/ws/getUserNote.php";
    public static final String URL_FOR_FETCH_NOTE = DOMAIN_NAME + "eventApp/ws/fetchAllNote.php";
    public static final String URL_FOR_USER_BOOKMARK = DOMAIN_NAME + "eventApp/ws/setBookmark.php";
    public static final String URL_FOR_USER_BOOKMARK_LIST = DOMAIN_NAME + "eventApp/ws/getBookmarkList.php";
    public static final String URL_SYNC_SOCIAL = DOMAIN_NAME + "eventApp/ws/syncsocial.php";
    public static final String URL_SEND_MESSAGE_FOR_SUPPORT = DOMAIN_NAME + "eventApp/ws/suport.php";
    public static final String URL_BLOCK_UNBLOCK_USER = DOMAIN_NAME + "eventApp/ws/block_user.php";
    public static final String URL_GET_BLOCKED_LIST = DOMAIN_NAME + "eventApp/ws/block_user_list.php";
    public static final String URL_LINKED_IN_CONNECTION_REQUEST = DOMAIN_NAME + "eventApp/ws/linkedconnreq.php";
    public static final String URL_LINKED_IN_CONNECTION_REQUEST_LIST = DOMAIN_NAME + "eventApp/ws/getuserlinkedinconnreq.php";
    public static final String URL_LINKED_IN_CONNECTION_DELETE = DOMAIN_NAME + "eventApp/ws/deletelinkedinconnreq.php";
    public static final String URL_HIT_ON_APP_WEB_SERVICES = DOMAIN_NAME + "eventApp/ws/hitLog.php";
    public static final String URL_NOTIFICATION_MESSAGE_LIST = DOMAIN_NAME + "eventApp/ws/notificationDetail.php";
    public static final String URL_LOGOUT = DOMAIN_NAME + "/eventApp/ws/logout.php";

    /**
     * Complete URLs under customAppEngine that already end in a '?Name=' parameter, so the payload
     * is appended with no extra fragment.
     */
    public static final String URL_FOR_GET_SINGLE_EVENT_INFO = WEB_SERVICES_DOMEAIN_DIRECTORY + "eventalldetails.php?Eventalldetails_Request=";
    public static final String URL_FOR_GET_EVENT_FESTIVAL_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "searchHomeEventFest.php?Searchbasic_Request=";
    public static final String URL_FOR_GET_UP_COMING_EVENT_FESTIVAL_LIST = WEB_SERVICES_DOMEAIN_DIRECTORY + "upcomingalleventListData.php?eventlist_Request=";
    public static final String URL_FOR_GET_UP_COMING_EVENT_FESTIVAL_LIST_USER_JOINED_USER = WEB_SERVICES_DOMEAIN_DIRECTORY + "userpastupcomingalleventlist.php?Userpastupcomingalleventlist_Request=";


    /**
     * Bare eventApp/ws/ scripts. PARA_COMMANEVENT_LIST and PARA_EVENT_FESTIVAL_BASE_ALL_INFO carry
     * the parameter names that match the first two.
     */
    public static final String URL_COMMAN_EVENTLIST = DOMAIN_NAME + "eventApp/ws/usercommonfestivaleventlist.php";
    public static final String URL_EVENT_FESTIVAL_BASE_ALL_INFO = DOMAIN_NAME + "eventApp/ws/userfestivaleventlistfromeventid.php";
    public static final String URL_BY_CONNECTION_SEARCH = DOMAIN_NAME + "eventApp/ws/connections.php";


}
