package com.fentevo.snowboxx2018;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Wraps SharedPreferences that hold the login flag and user details.
 */
public class SessionManager {

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Sharedpref file name
    private static final String PREF_NAME = "UserData";
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String PREF_Comment = "PrefComment";
    public static final String KEY_FACULTYID = "fid";


    // Constructor
    public SessionManager(Context context) {
        this._context = context;
        // The one-argument constructor uses the "UserData" file; the two-argument one uses
        // "PrefComment" instead.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * The comment argument only selects the other preferences file; its value is never read.
     */
    public SessionManager(Context context,String comment) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_Comment, PRIVATE_MODE);
        editor = pref.edit();
    }


    public void createLoginSession() {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // commit writes synchronously, so the flag is stored before this method returns.
        editor.commit();
    }

    public boolean isBadge(){
        // The badge state is the same stored flag as the login state.
        return this.isLoggedIn();
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        // The value is null when no id has been stored.
        user.put(KEY_FACULTYID, pref.getString(KEY_FACULTYID, null));

        // return user
        return user;
    }


    public void clearSession() {
        // Clearing all data from Shared Preferences
        editor.clear();
        // After clear, the flag is written back as false, so isLoggedIn reads false and does not
        // fall back to its default.
        editor.putBoolean(IS_LOGIN, false);
        editor.commit();
    }

    /**
     * Quick check for login
     **/
    // Get Login State
    public boolean isLoggedIn() {
        // Defaults to false when the flag was never written.
        return pref.getBoolean(IS_LOGIN, false);
    }
}
