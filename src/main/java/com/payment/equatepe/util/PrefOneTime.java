/*
 * Stores two one-time flags in a private SharedPreferences file, one for the intro and one for a
 * store-link dialog. Each reads false until its setter runs, and nothing here clears it.
 */
package com.payment.equatepe.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefOneTime {
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;
    private static final String PREF_NAME = "pref_onetime";
    private static final String USER_SPLASH_RES = "user_intro";
    private static final String USER_STORE_LINK_DIALOG = "user_store_link_dialog";
    public PrefOneTime(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Both setters reuse this one editor; commit writes to disk before it returns.
        editor = pref.edit();
    }
    /*User Intro*/
    public void setIntroShown() {
        editor.putBoolean(USER_SPLASH_RES, true);
        editor.commit();
    }
    public Boolean isIntroShown() {
        // Defaults to false when the flag was never saved.
        return pref.getBoolean(USER_SPLASH_RES,false);
    }

    /*User Store Link Dialog*/
    public void setStoreLinkDialog() {
        editor.putBoolean(USER_STORE_LINK_DIALOG, true);
        editor.commit();
    }
    public Boolean isStoreLinkDialog() {
        return pref.getBoolean(USER_STORE_LINK_DIALOG,false);
    }
}
