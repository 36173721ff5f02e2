/*
 * Holds process-wide static state shared across screens: a flag for showing app news, a list of
 * subscription info entries, and fixed endpoint addresses for the intro slider and the
 * subscription flows.
 */
package com.payment.equatepe.app;

import com.payment.equatepe.model.getbalance.SubInfoModel;

import java.util.ArrayList;

public class Constents {
    /**
     * Static, so any change lasts only until the process restarts, when it returns to true.
     */
    public static boolean showAppNews = true;

    /**
     * Starts empty and is shared by every caller for the life of the process.
     */
    public static ArrayList<SubInfoModel> subInfoList = new ArrayList<>();

    public static class URL {
        public final static String INTO_SLIDER = "https://banking.payhub.example/api/android/introslider";
        public final static String SUBSRIPTION_LIST = "https://banking.payhub.example/api/android/plan/subscription";
        public final static String SUBSRIPTION_UPGRADE = "https://banking.payhub.example/api/android/business/subscription/ini";
        public final static String SUB_ITEM_INFO = "https://banking.payhub.example/subscription/plan";
        public final static String SUBSRIPTION_PURCHASE = "https://banking.payhub.example/api/android/easebuzztransaction";

    }

}
