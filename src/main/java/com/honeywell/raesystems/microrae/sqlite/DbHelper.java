/*
 * Local SQLite store with four tables: feedback/sign-up JSON, glossary items, policy text and a
 * pair of date strings. The helper builds the schema in onCreate. createDataBase copies a bundled
 * database from the assets only when no database file exists yet. Each table has its own insert,
 * count, read and delete-all methods, and every call opens the database through
 * getWritableDatabase. The single-value readers walk the whole cursor and keep the last row, so
 * they return what the final row holds, or "" when the table is empty.
 */
package com.honeywell.raesystems.microrae.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.honeywell.raesystems.microrae.bean.DescriptionBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper{

	private static final String DB_NAME = "microrae.db";
	/**
	 * Raising this number makes onUpgrade run on existing installs, which drops every table and
	 * all stored rows.
	 */
	private static final int DB_VERSION = 2;
	private static final String TABLE_feedback = "feedback_sign_up";
	private static final String TABLE_glossary = "glossary";
	private static final String TABLE_policy = "policy";
	private static final String TABLE_date = "currentDate";

	/**
	 * Static, and set by each constructor from the package name; for example, package a.b gives
	 * /data/data/a.b/databases/. checkDataBase and copyDataBase build the file path from it.
	 */
	private static String DB_PATH = "";
	private final Context mContext;
	/**
	 * Column order matters because the readers fetch by index: id is column 0, so json is column
	 * 1.
	 */
	private static final String CREATE_TABLE_FEEDBACK = "CREATE TABLE "
			+ TABLE_feedback + " (id integer primary key autoincrement, json text)";

	private static final String CREATE_TABLE_GLOSSARY = "CREATE TABLE "
			+ TABLE_glossary + " (id integer primary key autoincrement,item_id text, item text,description text)";
	private static final String CREATE_TABLE_DATE = "CREATE TABLE "
			+ TABLE_date + " (id integer primary key autoincrement, date text, afterfifteen text)";
	private static final String CREATE_TABLE_POLICY = "CREATE TABLE "
			+ TABLE_policy + " (id integer primary key autoincrement, policytxt text)";


	public DbHelper(Context context){
		super(context, DB_NAME, null, DB_VERSION);
		DB_PATH = "/data/data/" + context.getPackageName() + "/" + "databases/";
		this.mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The statements share one try, so if one CREATE fails the later tables are not created
		// and the error is only printed.
		try{
			db.execSQL(CREATE_TABLE_DATE);
			db.execSQL(CREATE_TABLE_FEEDBACK);
			db.execSQL(CREATE_TABLE_GLOSSARY);
			db.execSQL(CREATE_TABLE_POLICY);

		}catch (SQLException e) {
			e.printStackTrace();
		}


	}

	public void createDataBase() throws IOException{
		boolean mDataBaseExist = checkDataBase();
		if(!mDataBaseExist)
		{
			// Opening and then closing the database creates the database file and its folder, and
			// the asset copy then overwrites that file.
			this.getReadableDatabase();
			this.close();
			try 
			{
				copyDataBase();
			} 
			catch (IOException mIOException) 
			{
				// A copy failure becomes an unchecked Error, so it is not caught by callers that
				// handle the declared IOException.
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}

	private boolean checkDataBase(){
		// Only existence is tested, so a file that already exists, even an empty one made by
		// onCreate, is never replaced by the asset.
		File dbFile = new File(DB_PATH + DB_NAME);
		return dbFile.exists();
	}

	// Copies the bundled database from the assets over the app's database file
	private void copyDataBase() throws IOException {
		InputStream mInput = mContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;

		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] mBuffer = new byte[1024];
		int mLength;
		// Copies in 1024-byte chunks until read returns -1 at the end of the asset.
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}

		mOutput.flush();
		mOutput.close();
		mInput.close();
	}


	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try{
			// All stored rows are lost, and onCreate brings the tables back empty.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_feedback);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_glossary);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_policy);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_date);
			// Create tables again
			onCreate(db);
		}catch (SQLException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Insert, read and delete operations
	 */

	// Adding new FeedbackQuestions
	public void insertFeedbackQuestions(String json) {
		
		ContentValues values = new ContentValues();
		values.put("json", json);

		// Insert Row
		getWritableDatabase().insert(TABLE_feedback, null, values);
		
	}

	// Getting FeedbackQuestions Count
	public int getFeedbackRows() {
		String selectQuery = "SELECT  * FROM " + TABLE_feedback;
		
		// The count comes from a full SELECT, so 0 means the table is empty.
		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
	
	// Getting the FeedbackQuestions json of the last row
	public String getAllFeedbackQuestions() {
		String json ="";
		String selectQuery = "SELECT  * FROM " + TABLE_feedback;

		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);

		// looping through all rows, keeping the last one
		if (cursor.moveToFirst()) {
			do {

				// Column 1 is json; each pass overwrites json, so only the final row's value
				// survives.
				json=cursor.getString(1);
				Log.i("MY","sssss" +json);
				
			} while (cursor.moveToNext());
		}

		cursor.close();
		return json;
	}

	public void deleteAllFeedbackRows() {
		// Removes rows only; the AUTOINCREMENT ids keep counting up after the delete.
		getWritableDatabase().execSQL("delete from "+ TABLE_feedback);
	}

	public void insertGlossaryItems(String item_id, String item, String description) {
		
		ContentValues values = new ContentValues();
		values.put("item_id", item_id);
		values.put("item", item);
		values.put("description", description);

		// Insert Row
		getWritableDatabase().insert(TABLE_glossary, null, values);
		
	}

	// Getting GlossaryItems Count
	public int getGlossaryRows() {
		String selectQuery = "SELECT  * FROM " + TABLE_glossary;
		
		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
	// Getting All GlossaryItems
	public ArrayList<DescriptionBean> getAllGlossaryItems() {
		ArrayList<DescriptionBean> desc = new ArrayList<DescriptionBean>();
		
		String selectQuery = "SELECT  * FROM " + TABLE_glossary;

		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				
				DescriptionBean desc_bean = new DescriptionBean();
				// Columns map as item_id to id, item to name and description to description;
				// column 0, the row id, is not read.
				desc_bean.setId(cursor.getString(1));
				desc_bean.setName(cursor.getString(2));
				desc_bean.setDescription(cursor.getString(3));
				
				desc.add(desc_bean);
				
			} while (cursor.moveToNext());
		}

		cursor.close();
		return desc;
	}

	public void deleteAllGlossaryRows() {
		getWritableDatabase().execSQL("delete from "+ TABLE_glossary);
	}

	public String getdescription(String item){
		String text = "";
		String selectQuery = "SELECT  description FROM " + TABLE_glossary + " where item_id = ?";
		Log.i("MicroRAE","text1"+ selectQuery);

		// The item is bound to the ? placeholder and matched against item_id, not item; if several
		// rows match the last one wins, and no match returns "".
		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, new String[]{item});

		if (cursor.moveToFirst()) {
			do {

				text=cursor.getString(0);
				Log.i("MicroRAE","text"+ text);

			}   while (cursor.moveToNext());
		}
		cursor.close();
		return text;
	}

	// Line breaks are stored as "WRAP"
	public void insertPolicyData(String policytxt) {
		ContentValues values = new ContentValues();
		// \n and \r are replaced one character at a time, so "a\r\nb" is stored as "aWRAPWRAPb"; a
		// null policytxt throws before anything is inserted.
		values.put("policytxt", policytxt.replaceAll(
				"[\n\r]", "WRAP"));

		// Insert Row
		getWritableDatabase().insert(TABLE_policy, null, values);

	}

	// Getting Policy Count
	public int getPolicyRows() {
		String selectQuery = "SELECT  * FROM " + TABLE_policy;

		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	// Getting the Policy text of the last row
	public String getPolicyText() {
		String policy_txt ="";

		String selectQuery = "SELECT  * FROM " + TABLE_policy;

		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);

		// looping through all rows, keeping the last one
		if (cursor.moveToFirst()) {
			do {

				// Returns the stored form, still containing the WRAP markers, which this class
				// never turns back into line breaks.
				policy_txt=cursor.getString(1);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return policy_txt;
	}

	public void deleteAllPolicyRows() {
		getWritableDatabase().execSQL("delete from "+ TABLE_policy);
	}

	/**
	 * Both values are stored as given; no date format is checked here.
	 */
	public void insertDate(String date, String afterfifteen) {
		ContentValues values = new ContentValues();
		values.put("date", date);
		values.put("afterfifteen", afterfifteen);
		// Insert Row
		getWritableDatabase().insert(TABLE_date, null, values);

	}

	public String getDate() {
		String date ="";

		String selectQuery = "SELECT  * FROM " + TABLE_date;

		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);

		// looping through all rows, keeping the last one
		if (cursor.moveToFirst()) {
			do {

				// Column 1 is date; getAfterFifteenDate reads column 2 of the same final row, so
				// the two stay paired as long as no insert happens between the calls.
				date=cursor.getString(1);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return date  ;
		
	}
	
	public String getAfterFifteenDate() {
		String date  ="";

		String selectQuery = "SELECT  * FROM " + TABLE_date;

		Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);

		// looping through all rows, keeping the last one
		if (cursor.moveToFirst()) {
			do {

				date=cursor.getString(2);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return date;
	}

	public void deleteAllDate() {
		// Clears both stored dates at once, after which getDate and getAfterFifteenDate return "".
		getWritableDatabase().execSQL("delete from " + TABLE_date);
	}
}
