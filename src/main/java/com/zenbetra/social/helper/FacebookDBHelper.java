/*
 * Keeps a local SQLite table of Facebook friends on top of DBHelper's query methods: rows are
 * added or refreshed from GraphUser objects, looked up by Facebook id, read back as FacebookInfo
 * objects, or all deleted. Each value is put into the statement text inside single quotes after
 * escapeSql doubles any quotes within it. The write methods return the table's Id for the row, or
 * -1 when the Facebook id is missing, the write fails or something throws. Lookups fall back to
 * false, -1 or null in the same way instead of throwing.
 */
package com.zenbetra.social.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.model.GraphUser;
import com.zenbetra.social.been.FacebookInfo;

import java.util.ArrayList;

public class FacebookDBHelper extends DBHelper {
	
	private static final String TABLE_FACEBOOK = "FacebookFriendList";
	
	private static final String NAME = "name";
	private static final String FIRST_NAME = "firstName";
	private static final String LAST_NAME = "lastName";
	/**
	 * Id is the table's integer row key, read with getInt and MAX(Id), and is separate from
	 * FACEBOOK_ID, which holds the Facebook user id as text.
	 */
	private static final String Id="Id";
	 private final static String FACEBOOK_ID = "facebookId";
	
	public FacebookDBHelper(Context context) {
		super(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal
	private static String escapeSql(String value) {
		// For example, O'Brien becomes O''Brien. A null passes through unchanged, and when
		// concatenated into a statement it becomes the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}
	
	public void deleteALlRecordFromLinkedInDatabase() {
		// Has no WHERE clause, so every row of the friend table goes.
		String deleteFromfacebookFriend = "DELETE FROM " + TABLE_FACEBOOK;
		executeSelectQuery(deleteFromfacebookFriend);
	}
	
	public boolean isFacebookIdAvailable(String userId) {
		boolean available = false;

		try {
			String selectQuery = "SELECT "+Id+" FROM "	+ TABLE_FACEBOOK+ " WHERE " + FACEBOOK_ID + "='"+ escapeSql(userId) + "'";

			Cursor cursor = executeSelectQuery(selectQuery);

			// Both a null cursor and zero rows count as absent, and an exception leaves available
			// false.
			if (cursor != null && cursor.getCount() != 0) {
				available = true;
			} else {
				available = false;
			}
		} catch (Exception e) {
			
			AppUtill.showLog(e);
		}

		return available;
	}

	/**
	 * Inserts without first looking up an existing row for this Facebook id, unlike the
	 * two-argument overload. The NAME column is filled from getUsername here.
	 */
	public int insertFacebookUserRecord(GraphUser user) {
		int flag = -1;
		try {
			String facebookId = null;
			// Each getter has its own try, so one failing getter keeps only that field's default.
			// A null facebookId skips the write entirely, and -1 is returned.
			try {
				facebookId = user.getId();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String userName = "";
			try {
				userName = user.getUsername();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String firstName = "";
			try {
				firstName = user.getFirstName();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String lastName = "";
			try {
				lastName = user.getLastName();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (facebookId != null) {
				String insertFacebookUserData = "INSERT INTO " + TABLE_FACEBOOK + " ("+FACEBOOK_ID+" ,"+NAME+" ,"+FIRST_NAME+" ,"+LAST_NAME+") values('" + escapeSql(facebookId) + "','" + escapeSql(userName)
						+ "','" + escapeSql(firstName) + "','" + escapeSql(lastName) + "')";
				
				AppUtill.showLog("Inserting facebook User " + insertFacebookUserData);
				boolean databaseFlag=insertRecord(insertFacebookUserData);

				if(databaseFlag) {
					// After a successful insert, the largest Id in the table is taken as the new
					// row's Id and returned. For example, if MAX(Id) reads 5 afterwards, 5 is
					// returned.
					Cursor cursorForgetLastChatId = executeSelectQuery("SELECT  MAX(Id) FROM "
							+ TABLE_FACEBOOK);
					cursorForgetLastChatId.moveToLast();
					flag = cursorForgetLastChatId.getInt(0);
				} else {
					flag = -1;
				}
				AppUtill.showLog("Inserted");
			}
		} catch (Exception e) {
			e.printStackTrace();
			flag = -1;
			AppUtill.showErrorLog(e.toString());
		}
		return flag;

	}
	
	/**
	 * Acts as an upsert keyed by Facebook id. facebookDatabaseId looks for an existing row; if one
	 * is found it is updated in place and keeps its Id, otherwise a new row is inserted as in the
	 * one-argument overload. Here NAME comes from getName rather than getUsername.
	 */
	public int insertFacebookUserRecord(GraphUser user,boolean ifAvailableThenUpdateAlso) {
		int flag = -1;
		try {
			
			String facebookId = null;
			try {
				facebookId = user.getId();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String userName = "";
			try {
				userName = user.getName();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String firstName = "";
			try {
				firstName = user.getFirstName();
			} catch (Exception e) {
				e.printStackTrace();
			}
			String lastName = "";
			try {
				lastName = user.getLastName();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (facebookId != null) {
				int idAllreadyAvailable=facebookDatabaseId(facebookId);
				
				if(idAllreadyAvailable!=-1){
					String updateQuery="UPDATE "+TABLE_FACEBOOK+" SET "+NAME+"='"+escapeSql(userName)+"',"+FIRST_NAME+"='"+escapeSql(firstName)+"',"+LAST_NAME+"='"+escapeSql(lastName)+"' WHERE "+FACEBOOK_ID+"='"+escapeSql(facebookId)+"'";
					boolean isUpdated=executeUpdateUpery(updateQuery);
					if(isUpdated){
						// Returns the existing Id straight from inside the try, without going
						// through flag.
						return idAllreadyAvailable;
					}else{
						return -1;
					}
				}else{
					// insert new record
					String insertFacebookUserData = "INSERT INTO " + TABLE_FACEBOOK + " ("+FACEBOOK_ID+" ,"+NAME+" ,"+FIRST_NAME+" ,"+LAST_NAME+") values('" + escapeSql(facebookId) + "','" + escapeSql(userName)
							+ "','" + escapeSql(firstName) + "','" + escapeSql(lastName) + "')";
					
					AppUtill.showLog("Inserting Facebook User " + insertFacebookUserData);

					boolean databaseFlag=insertRecord(insertFacebookUserData);

					if(databaseFlag) {
						Cursor cursorForgetLastChatId = executeSelectQuery("SELECT  MAX(Id) FROM "
								+ TABLE_FACEBOOK);
						cursorForgetLastChatId.moveToLast();
						flag = cursorForgetLastChatId.getInt(0);
					} else {
						flag = -1;
					}
					AppUtill.showLog("Inserted");
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			flag = -1;
			AppUtill.showErrorLog(e.toString());
		}
		return flag;

	}
	
	/**
	 * Returns -1 when no row matches or when the query throws; the exception is dropped without
	 * logging.
	 */
	public int facebookDatabaseId(String faceboookId) {
		int databaseId=-1;
		try {
			// When more than one row shares the id, the first row's Id is returned.
			String query = "SELECT * FROM " + TABLE_FACEBOOK+ " WHERE "+FACEBOOK_ID+"='"+escapeSql(faceboookId)+"'";

			Cursor cursor = executeSelectQuery(query);

			if (cursor != null&& cursor.getCount() != 0) {
				cursor.moveToFirst();
				databaseId = cursor.getInt(cursor.getColumnIndex(Id));
			}
		} catch (Exception e) {

		}
		return databaseId; 
	}
	
	/**
	 * Returns null rather than an empty list when the cursor is null, the table is empty or the
	 * query throws, so callers must check for null.
	 */
	public ArrayList<FacebookInfo> getFacebookFriendInfoList(){
		String selectLinkedInQuery="";
		ArrayList<FacebookInfo> friendList=null;
		try{
			selectLinkedInQuery="SELECT * FROM "+TABLE_FACEBOOK;	
			Cursor cursor=executeSelectQuery(selectLinkedInQuery);
			FacebookInfo facebookInfo=null;
			
			if(cursor!=null){
				if(cursor.getCount()!=0){
					friendList=new ArrayList<FacebookInfo>();
					facebookInfo=new FacebookInfo();
					System.out.println("TOtoal cursor size===> " + cursor.getCount());
					// Each iteration reads the current row before advancing, so the first read
					// uses whatever position executeSelectQuery leaves the cursor at. Each column
					// read has its own try, so a failed column leaves that field unset while the
					// row is still added.
					for(int index=0;index<cursor.getCount();index++){	
						facebookInfo=new FacebookInfo();
						try{
							facebookInfo.setId(cursor.getString(cursor.getColumnIndex(Id)));
						}catch (Exception e) {
							e.printStackTrace();
						}
						try{
							facebookInfo.setFacebookId(cursor.getString(cursor.getColumnIndex(FACEBOOK_ID)));
						}catch (Exception e) {
							e.printStackTrace();
						}
						try{
							facebookInfo.setName(cursor.getString(cursor.getColumnIndex(NAME)));
						}catch (Exception e) {
							e.printStackTrace();
						}
						try{
							facebookInfo.setFirstName(cursor.getString(cursor.getColumnIndex(FIRST_NAME)));
						}catch (Exception e) {
							e.printStackTrace();
						}
						try{
							facebookInfo.setLastName(cursor.getString(cursor.getColumnIndex(LAST_NAME)));
						}catch (Exception e) {
							e.printStackTrace();
						}
						friendList.add(facebookInfo);
						cursor.moveToNext();
					}
				}
			}	
		}catch (Exception e) {
			friendList=null;
		}
		return friendList;
		
	}
	
	
}
