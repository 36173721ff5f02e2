/*
 * Keeps user and app settings in the shared SharedPreferences instance that AppController
 * supplies, read and written through string and boolean helpers keyed by the constants declared
 * here. Missing string keys read as an empty string. Missing boolean keys read as the default the
 * caller passes. Every single-key write commits synchronously. clearToken blanks four
 * login-related keys and leaves the rest, while clearPref wipes every key in one asynchronous
 * apply.
 */
package com.payment.equatepe.app;

import android.content.SharedPreferences;

/**
 * This class is sole responsible for storing user and
 * app information into shared preferences
 */
public class AppPref {

    private static final String PREF_NAME = "login_pref";
    private static final String USER_LOGIN_RES = "user_login_res";

    /**
     * Unlike most keys here, this one and the next two are not final, so any code can reassign
     * them and change which entry later reads and writes touch.
     */
    public static String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public static String USER_TYPE = "user_type";
    public static String SUBSCRIPTION = "subscription";

    public static final String PLUTO_FORCE_ENABLE = "pluto_force_enable";
    public static final String PLUTO_DEBUG_ENABLE = "pluto_debug_enable";

    public static final String PREF_USER_LOGGED_IN = "user_logged_in";
    public static final String APP_TOKEN_FIREBASE  = "app_firebase_token";

    public static final String CON_DMT_OUTLET_ID  = "con_dmt_outlet_id";

    public static final String SUBSCRIPTION_IMAGE  = "sub_img";
    public static final String CUSTOMER_PLAN  = "customer_plan";

    public static final String KYC_STATUS  = "kyc_status";
    public static final String EKYC_STATUS  = "ekyc_status";

    public static final String PREF_USER_MOBILE = "user_mobile";
    public static final String PREF_EMAIL = "user_email";
    public static final String PREF_ADDRESS = "address";
    public static final String PREF_PROFILE = "profile";
    public static final String PREF_USERNAME = "user_name";
    public static final String PREF_ID = "id";
    public static final String PREF_LATITUDE = "device_latitude";
    public static final String PREF_LONGITUDE = "device_longitude";
    public static final String PREF_STATE = "state";
    public static final String PREF_CITY = "city";
    public static final String PREF_PAN_CARD = "pancard";
    public static final String PREF_PIN_CODE = "pincode";

    public static final String PREF_TOKEN = "app_token";
    public static final String PREF_USERID = "user_id";
    public static final String PREF_APP_TOKEN = "apptoken";

    public static final String PREF_MAIN_WALLET = "mainwallet";
    public static final String PREF_AEPS_BALANCE = "aepsbalance";
    public static final String PREF_LOCKED_AMOUNT = "lockedamount";

    public static final String PREF_NEWS = "news";
    public static final String PREF_SHOP_NAME = "shopname";
    public static final String PREF_IS_INTRO_SHOWN = "is_intro_shown";
    public static final String PREF_BANK = "bank";
    public static final String PREF_ACCOUNT = "account";
    public static final String PREF_IFSC = "ifsc";

    public static final String PREF_NSDL_WALLET = "nsdlwallet";
    public static final String PREF_INVESTMENT_WALLET = "investment_wallet";
    public static final String PREF_MICROATM_BALANCE= "microatmbalance";
    public static final String PREF_AGENT_CODE= "agent_code";
    public static final String PREF_WALLET_BALANCE = "wallet_balance";

    public static final String PREF_SUPPORT_EMAIL = "supportemail";
    public static final String PREF_SUPPORT_NUMBER = "supportnumber";

    /**
     * Returns "" when the key is absent, so callers cannot tell a missing entry from one stored as
     * an empty string.
     */
    public static String getValue(String key) {
        return AppController.getInstance().getPref().getString(key, "");
    }

    /**
     * commit() writes to disk on the calling thread before returning, and its success flag is
     * discarded.
     */
    public static void setValue(String key, String value) {
        AppController.getInstance().getPrefEditor().putString(key, value).commit();
    }

    /**
     * The Boolean default is unboxed for getBoolean, so passing a null default throws
     * NullPointerException.
     */
    public static Boolean getValueBool(String key, Boolean defaultValue) {
        return AppController.getInstance().getPref().getBoolean(key, defaultValue);
    }
    /**
     * The value is unboxed here as well, so a null value throws NullPointerException before
     * anything is stored.
     */
    public static void setValueBool(String key, Boolean value) {
        AppController.getInstance().getPrefEditor().putBoolean(key, value).commit();
    }


    /**
     * Reads the "app_token" entry (PREF_TOKEN), not the separate "apptoken" entry held by
     * PREF_APP_TOKEN.
     */
    public static String getToken(){
        return getValue(PREF_TOKEN);
    }
    public static String getUserId(){
        return getValue(PREF_USERID);
    }


    /**
     * Removes every key, including the launch, intro and debug flags. apply() updates the
     * in-memory preferences at once and writes to disk in the background, unlike the commit used
     * by setValue.
     */
    public static void clearPref() {
        SharedPreferences.Editor editor = AppController.getInstance().getPrefEditor();
        editor.clear();
        editor.apply();
    }

    /**
     * Overwrites four keys with "" rather than removing them, which getValue reports the same as
     * absent. Profile, wallet and other entries are kept. Each call commits on its own, so this
     * makes four separate disk writes.
     */
    public static void clearToken() {
        setValue(AppPref.PREF_TOKEN, "");
        setValue(AppPref.PREF_USER_LOGGED_IN, "");
        setValue(AppPref.APP_TOKEN_FIREBASE, "");
        setValue(AppPref.PREF_USER_MOBILE, "");
    }
}
