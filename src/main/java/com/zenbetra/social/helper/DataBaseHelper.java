/*
 * Keeps the app's cached server data in one SQLite file, mostly as whole JSON documents stored as
 * text in one-column tables, plus a structured table of virtual assistant messages. Tables for
 * sidebar, event detail, speakers and attendees are made per event by appending an event id to a
 * name prefix, while schedule, my schedule, committee, sponsors, event list and the assistant
 * table are shared. The event id given to the constructor decides which per-event tables onCreate
 * builds, and onOpen reruns onCreate so those tables exist for whatever event the helper was built
 * with. Writers add rows with insert and callers clear tables through the delete methods; the JSON
 * readers return the value from the last row the cursor yields.
 */
package com.zenbetra.social.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.zenbetra.social.been.VirtualAssistantDataHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBaseHelper extends SQLiteOpenHelper {

	public static String DATABASE_NAME = "leisurecrop.db";

	//TABLE NAMES...
	public static String EVENT_TABLE_NAME = "EventDetail_";
	/**
	 * Names ending in an underscore are prefixes that get an event id appended, so SIDE_BAR_TABLE
	 * with event id "42" names the table SideBar_42; names without one are single tables shared by
	 * all events.
	 */
	public static String SIDE_BAR_TABLE = "SideBar_";
	public static String VIRTUAL_ASSISTANT = "VirtualAssistant";
	public static String SPEAKER_TABLE = "SpeakerList_";
	public static String SCHEDULE_TABLE = "ScheduleList";
	public static String MY_SCHEDULE_TABLE = "MyScheduleList";
	public static String COMMITTEE_MEMBER_TABLE = "CommitteeList";
	public static String SPONSORS_TABLE = "SponsorsList";
	public static String ATTENDEE_TABLE = "AttendeeList_";
	public static String EVENT_LIST_TABLE = "EventList";

	
	//COLUMN DATA...
	public static String SIDE_BAR_DATA = "sidebar_data";
	/**
	 * Each data table has just the ID key plus one TEXT column named by one of these constants,
	 * which holds a JSON document serialized with toString.
	 */
	public static String EVENT_DATA = "event_data";
	public static String SPEAKER_DATA = "spekaer_data";
	public static String SCHEDULE_DATA = "schedule_data";
	public static String MY_SCHEDULE_DATA = "my_schedule_data";
	public static String COMMITTEE_MEMBER_DATA = "committee_data";
	public static String SPONSORS_MEMBER_DATA = "sponsors_data";
	public static String ATTENDEE_DATA = "attendee_data";
	public static String EVENT_LIST_DATA = "Event_List_data";

	/**
	 * Fixed at construction; onCreate, getEventInforRowCount and getProfilesCount build their
	 * per-event table names from this field, whereas the insert, delete and read methods take
	 * their own event id argument.
	 */
	private String event_id;
	private Context context;

	public static String ID = "id";

	public static String attendee_id = "attendee_id";
	public static String attendee_user_id = "attendee_user_id";
	public static String attendee_firstname = "attendee_firstname";
	public static String attendee_lastname = "attendee_lastname";
	public static String attendee_profile_img = "attendee_profile_img";
	public static String attendee_aboutme = "attendee_aboutme";
	public static String attendee_designation = "attendee_designation";
	public static String attendee_organization = "attendee_organization";
	public static String attendee_linkedin_public_url = "attendee_linkedin_public_url";
	public static String attendee_fb_id = "attendee_fb_id";
	public static String attendee_twitter_public_url = "attendee_twitter_public_url";
	public static String attendee_create_time_mili = "attendee_create_time_mili";
	public static String attendee_is_bookmark = "attendee_is_bookmark";


	/**
	 * These columns are declared in onCreate in the order id, content type, message, state, time,
	 * sender, height, width, user id, is-html, and getVirtualAssistant reads them back by those
	 * positions 0 to 9.
	 */
	public static String virtual_id = "virtual_id";
	public static String user_id = "user_id";
	public static String virtual_message = "virtual_message";
	public static String virtual_state = "virtual_state";
	public static String virtual_content_type = "virtual_content_type";
	public static String virtual_time = "virtual_time";
	public static String virtual_sender = "virtual_sender";
	public static String virtual_height = "virtual_height";
	public static String virtual_width = "virtual_width";
	public static String virtual_ishtml = "virtual_ishtml";

	/**
	 * Used as a path under external storage in copyDataBase, so the full target becomes the
	 * external storage directory followed by this whole string, data directory included.
	 */
	private static String DB_PATH = Environment.getDataDirectory()+ "/com.leisurecrop.social.helper/database/";
	private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

	/**
	 * The version goes to SQLiteOpenHelper, so raising it makes the framework call onUpgrade the
	 * next time a database is opened.
	 */
	public DataBaseHelper(Context context, String event_id, int version) {

		super(context, DATABASE_NAME, null, version);

		this.context = context;
		this.event_id = event_id;
		generalHelper = new GeneralHelper(context);
        usaerLoginPreferenceUtil=new UsaerLoginPreferenceUtil(context);

		// copyDataBase catches its own exceptions, so this outer catch only matters if that
		// changes; either way construction never fails because of the copy.
		try {
			copyDataBase();
		} catch (Exception ie) {

		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Every table uses IF NOT EXISTS, so onCreate can run again on an existing file and only
		// adds the tables that are missing.
		String CREATE_TABLE_EVENT = "CREATE TABLE IF NOT EXISTS "
				+ EVENT_TABLE_NAME + event_id + " " + "( " + ID
				+ " INTEGER PRIMARY KEY," + EVENT_DATA + " TEXT ) ";

		String CREATE_TABLE_SIDE_BAR = "CREATE TABLE IF NOT EXISTS "
				+ SIDE_BAR_TABLE + event_id + " " + "( " + ID
				+ " INTEGER PRIMARY KEY," + SIDE_BAR_DATA + " TEXT ) ";

		String CREATE_TABLE_SPEAKER = "CREATE TABLE IF NOT EXISTS "
				+ SPEAKER_TABLE + event_id + " " + "( " + ID
				+ " INTEGER PRIMARY KEY," + SPEAKER_DATA + " TEXT ) ";

		String CREATE_TABLE_SCHEDULE = "CREATE TABLE IF NOT EXISTS " + SCHEDULE_TABLE
				+ " " + "( " + ID + " INTEGER PRIMARY KEY," + SCHEDULE_DATA
				+ " TEXT ) ";

		String CREATE_TABLE_MY_SCHEDULE = "CREATE TABLE IF NOT EXISTS " + MY_SCHEDULE_TABLE
				+ " " + "( " + ID + " INTEGER PRIMARY KEY,"
				+ MY_SCHEDULE_DATA + " TEXT ) ";

		String CREATE_TABLE_COMMITTEE_MEMBER = "CREATE TABLE IF NOT EXISTS "
				+ COMMITTEE_MEMBER_TABLE + " " + "( " + ID
				+ " INTEGER PRIMARY KEY," + COMMITTEE_MEMBER_DATA
				+ " TEXT ) ";

		String CREATE_TABLE_SPONSORS = "CREATE TABLE IF NOT EXISTS " + SPONSORS_TABLE
				+ " " + "( " + ID + " INTEGER PRIMARY KEY,"
				+ SPONSORS_MEMBER_DATA + " TEXT ) ";

		String CREATE_TABLE_ATTENDEE = "CREATE TABLE IF NOT EXISTS "
				+ ATTENDEE_TABLE + event_id + " " + "( " + ID
				+ " INTEGER PRIMARY KEY," + ATTENDEE_DATA + " TEXT ) ";

		String CREATE_TABLE_EVENT_LIST = "CREATE TABLE IF NOT EXISTS "
				+ EVENT_LIST_TABLE + " " + "( " + ID
				+ " INTEGER PRIMARY KEY," + EVENT_LIST_DATA + " TEXT ) ";
		
		// virtual_id is INTEGER PRIMARY KEY, which makes it the rowid alias, so
		// addVirtualAssistantData leaves it out and SQLite assigns the next number; every other
		// column is TEXT, including numeric ones like height and width.
		String CREATE_TABLE_VIRTUAL_ASSISTANT = "CREATE TABLE IF NOT EXISTS " + VIRTUAL_ASSISTANT + " ( "+
				virtual_id+" INTEGER PRIMARY KEY, " +
				virtual_content_type+" TEXT, "+
				virtual_message+" TEXT, "+
				virtual_state+" TEXT, "+
				virtual_time+" TEXT, "+
				virtual_sender+" TEXT, "+
				virtual_height+" TEXT, "+
				virtual_width+" TEXT, "+
				user_id+" TEXT, "+
				virtual_ishtml+" TEXT "+
				"  ) ";
		
		db.execSQL(CREATE_TABLE_VIRTUAL_ASSISTANT);
		db.execSQL(CREATE_TABLE_EVENT);
		db.execSQL(CREATE_TABLE_SIDE_BAR);
		db.execSQL(CREATE_TABLE_SPEAKER);
		db.execSQL(CREATE_TABLE_SCHEDULE);
		db.execSQL(CREATE_TABLE_MY_SCHEDULE);
		db.execSQL(CREATE_TABLE_COMMITTEE_MEMBER);
		db.execSQL(CREATE_TABLE_SPONSORS);
		db.execSQL(CREATE_TABLE_ATTENDEE);
		db.execSQL(CREATE_TABLE_EVENT_LIST);

	}

	/**
	 * onCreate only runs on first creation of the file, so calling it here on every writable open
	 * is what creates the per-event tables for a new event id in an existing database; IF NOT
	 * EXISTS makes repeat runs harmless.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// A read-only handle cannot run CREATE TABLE, so table creation is skipped there.
		if (!db.isReadOnly()) {
			onCreate(db);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Only the shared tables are dropped (the event list table is not among them), so rows in
		// per-event tables survive a version change; onCreate then recreates the dropped tables
		// empty.
		db.execSQL("DROP TABLE IF EXISTS " + VIRTUAL_ASSISTANT);
		db.execSQL("DROP TABLE IF EXISTS " + SCHEDULE_TABLE);
		db.execSQL("DROP TABLE IF EXISTS " + MY_SCHEDULE_TABLE);
		db.execSQL("DROP TABLE IF EXISTS " + COMMITTEE_MEMBER_TABLE);
		db.execSQL("DROP TABLE IF EXISTS " + SPONSORS_TABLE);
		onCreate(db);

	}

	/**
	 * Each insert adds a new row and never replaces one, so repeated calls without the matching
	 * delete pile up rows, and the readers then return only the last row's data.
	 */
	public void insertSideBarJson(JSONObject sidebarData, String event_id) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(SIDE_BAR_DATA, sidebarData.toString());
		// The table name comes from the argument, not the field, so this works for any event whose
		// table exists; inserting for an event whose table was never created fails inside insert,
		// which returns -1 instead of throwing.
		db.insert(SIDE_BAR_TABLE + event_id, null, values);
		db.close();
	}

	public void insertEventDetailJson(JSONObject eventDetail, String event_id) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(EVENT_DATA, eventDetail.toString());
		db.insert(EVENT_TABLE_NAME + event_id, null, values);
		db.close();
	}
	
	public void insertEventListData(JSONObject eventListData) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(EVENT_LIST_DATA, eventListData.toString());
		db.insert(EVENT_LIST_TABLE, null, values);
		db.close();
	}

	public void insertSpekaerDataJson(JSONObject speakerData, String event_id) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(SPEAKER_DATA, speakerData.toString());
		db.insert(SPEAKER_TABLE + event_id, null, values);
		db.close();
	}

	public void insertScheduleDataJson(JSONObject scheduleData) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(SCHEDULE_DATA, scheduleData.toString());
		db.insert(SCHEDULE_TABLE, null, values);
		db.close();
	}
	
	public void insertMyScheduleDataJson(JSONObject myScheduleData) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(MY_SCHEDULE_DATA, myScheduleData.toString());
		db.insert(MY_SCHEDULE_TABLE, null, values);
		db.close();
	}

	public void insertCommitteeDataJson(JSONObject committeeData) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(COMMITTEE_MEMBER_DATA, committeeData.toString());
		db.insert(COMMITTEE_MEMBER_TABLE, null, values);
		db.close();
	}

	public void insertSponsorDataJson(JSONObject sponsorData) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(SPONSORS_MEMBER_DATA, sponsorData.toString());
		db.insert(SPONSORS_TABLE, null, values);
		db.close();

	}

	public void insertAttendeeDataJson(JSONObject attendeeData, String event_id) {

		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(ATTENDEE_DATA, attendeeData.toString());
		db.insert(ATTENDEE_TABLE + event_id, null, values);
		db.close();

	}
	
	/**
	 * The delete methods empty a whole table with no WHERE clause; the per-event variants build
	 * the table name from their argument, e.g. deleteSpeaker("42") clears SpeakerList_42.
	 */
	public void deleteEventList(){
		
		SQLiteDatabase db = this.getWritableDatabase();
	    db.execSQL("delete from "+ EVENT_LIST_TABLE);
	}
	
	public void deleteMySchedule(){
		
		SQLiteDatabase db = this.getWritableDatabase();
	    db.execSQL("delete from "+ MY_SCHEDULE_TABLE);
	}
	
	public void deleteSpeaker(String event_id){
		
		SQLiteDatabase db = this.getWritableDatabase();
	    db.execSQL("delete from "+ SPEAKER_TABLE + event_id);
	}
	public void deleteAttendee(String event_id){
		
		SQLiteDatabase db = this.getWritableDatabase();
	    db.execSQL("delete from "+ ATTENDEE_TABLE + event_id);
	}
	
	public void deleteSchedule(){
		
		SQLiteDatabase db = this.getWritableDatabase();
	    db.execSQL("delete from "+ SCHEDULE_TABLE);
	}
	
	public void deleteSideBar(String event_id){
		
		SQLiteDatabase db = this.getWritableDatabase();
	    db.execSQL("delete from "+ SIDE_BAR_TABLE + event_id);
	}
	
    public void deleteEventInfo(String event_id){
		
		SQLiteDatabase db = this.getWritableDatabase();
	    db.execSQL("delete from "+ EVENT_TABLE_NAME + event_id);
	}
    
    /**
     * A null where clause deletes every assistant row, for all users.
     */
    public void removeAssitantData(){

    	SQLiteDatabase db = this.getWritableDatabase();
		db.delete(VIRTUAL_ASSISTANT, null, null);
    }
    
    /**
     * Counts every row in the assistant table for all users by fetching them all and reading the
     * cursor's count.
     */
    public int getProfilesCountVirtualAssistant() {
        String countQuery = "SELECT  * FROM " + VIRTUAL_ASSISTANT;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Uses the event id given to the constructor, so the count reflects that event's detail table
     * only.
     */
    public int getEventInforRowCount() {
        String countQuery = "SELECT  * FROM " + EVENT_TABLE_NAME + event_id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }
	/**
	 * Copies the bundled asset EventApp.db to external storage only when the target directory is
	 * missing; once the directory exists no copy is attempted again, even if the file inside is
	 * absent. Any failure is printed and logged, not thrown.
	 */
	public void copyDataBase() throws IOException {
		try {
			// The directory is resolved relative to external storage, so its existence is the sole
			// gate for the copy below.
			File file = new File(Environment.getExternalStorageDirectory(),DB_PATH);
			if (!file.exists()) {
				file.mkdirs();
				String DB_NAME = "EventApp.db";
				InputStream myInput = context.getAssets().open(DB_NAME);
				String outFileName = DB_PATH + DB_NAME;
				File filesb = new File(Environment.getExternalStorageDirectory(),DB_PATH + DB_NAME);
				filesb.createNewFile();
				OutputStream myOutput = new FileOutputStream(Environment.getExternalStorageDirectory()+outFileName);
				byte[] buffer = new byte[1024];
				int length;
				// Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the
				// loop.
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}
				myOutput.flush();
				myOutput.close();
				myInput.close();
				System.out.println("Created");
			}
		} catch (final Exception ex) {
			ex.printStackTrace();
			AppUtill.showErrorLog(ex.toString());
		}
	}
	
	// virtual Assistant data...
		public void addVirtualAssistantData(VirtualAssistantDataHelper virtualAssistantData) {
			
			// Every field of the helper object is written as text except the id, which SQLite
			// generates.
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(virtual_content_type, virtualAssistantData.getContent_type());
			values.put(virtual_message, virtualAssistantData.getMsg());
			values.put(virtual_state, virtualAssistantData.getState());
			values.put(virtual_time, virtualAssistantData.getTime());
			values.put(virtual_sender, virtualAssistantData.getSender());
			values.put(virtual_height, virtualAssistantData.getHeight());
			values.put(virtual_width, virtualAssistantData.getWidth());
			values.put(user_id, virtualAssistantData.getUser_id());
			values.put(virtual_ishtml, virtualAssistantData.getIs_html());
			db.insert(VIRTUAL_ASSISTANT, null, values);
			db.close();
			
		}
		
		/**
		 * Returns the open cursor without moving or closing it, so the caller must call
		 * moveToFirst before reading and close it afterwards; no row matches if the id does not
		 * exist.
		 */
		public Cursor getSelectedRowDataVirtual(int id){
			
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor res = db.rawQuery("SELECT  * FROM " + VIRTUAL_ASSISTANT + " where " + virtual_id + "=" + id , null);
			return res;
		}

		/**
		 * Returns an empty list when the user has no rows; the list follows the cursor order the
		 * query returns, which has no ORDER BY.
		 */
		public ArrayList<VirtualAssistantDataHelper> getVirtualAssistant(String UserId) {

			ArrayList<VirtualAssistantDataHelper> virtualAssistant = new ArrayList<VirtualAssistantDataHelper>();

			String selectQuery = "SELECT  * FROM " + VIRTUAL_ASSISTANT + " where " + user_id + " = ?";
			
			SQLiteDatabase db = this.getWritableDatabase();
			// The user id is bound as a parameter rather than concatenated, so any string is
			// compared literally against the user_id column.
			Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(UserId)});
			if (cursor.moveToFirst()) {
				do {
					
					VirtualAssistantDataHelper virtualData = new VirtualAssistantDataHelper();
					// Positions must match the column order in the CREATE statement; reordering
					// columns there would shift every field here.
					virtualData.setId(Integer.parseInt(cursor.getString(0)));
					// Content type is stored as text but parsed back to an int, so a stored null
					// or non-numeric value throws NumberFormatException and aborts the whole read.
					virtualData.setContent_type(Integer.parseInt(cursor.getString(1)));
					virtualData.setMsg(cursor.getString(2));
					virtualData.setState(cursor.getString(3));
					virtualData.setTime(cursor.getString(4));
					virtualData.setSender(cursor.getString(5));
					virtualData.setHeight(cursor.getString(6));
					virtualData.setWidth(cursor.getString(7));
					virtualData.setUser_id(cursor.getString(8));
					virtualData.setIs_html(cursor.getString(9));
					// Adding message to list
					virtualAssistant.add(virtualData);
				} while (cursor.moveToNext());
			}

			return virtualAssistant;
		}

	/**
	 * Returns the empty string when the table has no rows, unlike the other readers, which return
	 * null.
	 */
	public String getEventListData(){
		
		String data = "";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor res = db.rawQuery("SELECT * FROM "+ EVENT_LIST_TABLE , null);
		System.out.println("Colum - " + res.getColumnCount() + " , Count - " + res.getCount());
		// Each pass overwrites data, so with rows "A" then "B" the result is "B".
		while (res.moveToNext()) {
			data =  res.getString(res.getColumnIndex(EVENT_LIST_DATA));
		}
		return data;
	}
	
	/**
	 * The JSON readers share one pattern: walk every row, parse each, and keep the last successful
	 * parse; a row with invalid JSON is printed and skipped, leaving the previous value, and an
	 * empty table returns null.
	 */
	public JSONObject getSideBarDataJSON(String event_id) {

		JSONObject data = null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT  * FROM " + SIDE_BAR_TABLE + event_id,null);
		res.moveToFirst();
		while (!res.isAfterLast()) {

			try {
				// With rows {"a":1} then a malformed string, the result stays {"a":1} because the
				// failed parse does not assign data.
				data = new JSONObject(res.getString(res.getColumnIndex(SIDE_BAR_DATA)));

			} catch (JSONException e) {

				e.printStackTrace();

			}
			res.moveToNext();
		}

		return data;
	}
	
	public JSONObject getEventDataJSON(String event_id) {

		JSONObject data = null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT  * FROM " + EVENT_TABLE_NAME + event_id,null);
		res.moveToFirst();
		while (!res.isAfterLast()) {

			try {
				data = new JSONObject(res.getString(res.getColumnIndex(EVENT_DATA)));

			} catch (JSONException e) {

				e.printStackTrace();

			}
			res.moveToNext();
		}

		return data;
	}

	/**
	 * Returns the raw text of the last row without parsing it, or null when the per-event table is
	 * empty.
	 */
	public String getSpeakerString(String event_id) {

		String data = null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT  * FROM " + SPEAKER_TABLE + event_id,null);
		res.moveToFirst();
		while (!res.isAfterLast()) {

			data = res.getString(res.getColumnIndex(SPEAKER_DATA));
			res.moveToNext();
		}
		return data;

	}

	/**
	 * Shared table, so the result is the same whichever event the helper was built for.
	 */
	public JSONObject getScheduleJSON() {

		JSONObject data = null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT  * FROM " + SCHEDULE_TABLE, null);
		res.moveToFirst();
		while (!res.isAfterLast()) {

			try {
				data = new JSONObject(res.getString(res.getColumnIndex(SCHEDULE_DATA)));

			} catch (JSONException e) {

				e.printStackTrace();

			}
			res.moveToNext();
		}

		return data;
	}
	
	public JSONObject getMyScheduleJSON() {

		JSONObject data = null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT  * FROM " + MY_SCHEDULE_TABLE, null);
		res.moveToFirst();
		while (!res.isAfterLast()) {

			try {
				data = new JSONObject(res.getString(res.getColumnIndex(MY_SCHEDULE_DATA)));

			} catch (JSONException e) {

				e.printStackTrace();

			}
			res.moveToNext();
		}

		return data;
	}

	public JSONObject getCommitteMemberJSON() {

		JSONObject data = null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT  * FROM " + COMMITTEE_MEMBER_TABLE,null);
		res.moveToFirst();
		while (!res.isAfterLast()) {

			try {
				data = new JSONObject(res.getString(res.getColumnIndex(COMMITTEE_MEMBER_DATA)));

			} catch (JSONException e) {

				e.printStackTrace();
			}
			res.moveToNext();
		}

		return data;
	}

	public JSONObject getSponsorsJSON() {

		JSONObject data = null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT  * FROM " + SPONSORS_TABLE,null);
		res.moveToFirst();
		while (!res.isAfterLast()) {

			try {
				data = new JSONObject(res.getString(res.getColumnIndex(SPONSORS_MEMBER_DATA)));

			} catch (JSONException e) {

				e.printStackTrace();
			}
			res.moveToNext();
		}

		return data;
	}

	/**
	 * Like getSpeakerString, returns the last row's raw text or null when that event's attendee
	 * table has no rows.
	 */
	public String getAttendeeDataString(String event_id) {

		String data = null;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor res = db.rawQuery("SELECT  * FROM " + ATTENDEE_TABLE + event_id,null);
		res.moveToFirst();
		while (!res.isAfterLast()) {

			data = res.getString(res.getColumnIndex(ATTENDEE_DATA));

			res.moveToNext();
		}
		return data;

	}
	
	 /**
	  * Counts rows in the attendee table of the constructor's event, not an event passed in.
	  */
	 public int getProfilesCount() {
	        String countQuery = "SELECT  * FROM " + ATTENDEE_TABLE + event_id;
	        SQLiteDatabase db = this.getReadableDatabase();
	        Cursor cursor = db.rawQuery(countQuery, null);
	        int cnt = cursor.getCount();
	        cursor.close();
	        return cnt;
	    }
}
