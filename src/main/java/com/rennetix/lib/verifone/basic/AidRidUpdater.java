/*
 * Loads a fixed set of EMV application (AID) settings and key (RID) strings into the terminal's
 * EMV service through the IEMV interface, or clears them. The constructor keeps the IEMV handle,
 * and both public methods use it; neither method keeps any other state between calls. updateAids
 * builds AidEntry objects in a fixed-size array and sends each non-null one as TLV text, using
 * that entry's own action and AID type. updateRids sends hard-coded strings one at a time. In both
 * methods an operation value of 3 clears and returns at once, and any other value loads, so a
 * reset followed by a fresh load takes two calls.
 */
package com.rennetix.lib.verifone.basic;

import android.os.RemoteException;
import android.util.Log;

import com.rennetix.lib.verifone.util.caseA.AidEntry;
import com.rennetix.lib.verifone.util.caseA.RidEntry;
import com.vfi.smartpos.deviceservice.aidl.IEMV;

/**
 * Holds no data of its own beyond the service handle. Every AID and RID value is rebuilt from
 * literals inside each call, so changing a setting means editing the literals in the methods
 * below.
 */
public class AidRidUpdater {
    /**
     * Both methods use this handle; only the constructor sets it, and nothing checks it for null.
     * With a null handle the first service call throws NullPointerException, which the
     * RemoteException handlers below do not catch.
     */
    IEMV deviceService;
    /**
     * Used for the RID log lines and for the single TLV dump early in the AID load; the other AID
     * and clear log lines pass the literal text "TAG" instead.
     */
    private static final String TAG = "EMV-SetAidRid";

    /**
     * Stores the given service as it is; nothing is sent to the service until one of the update
     * methods runs.
     */
    public AidRidUpdater(IEMV service) {
        deviceService=service;
    }

    /**
     * Sends either two clear requests or the built AID list to the service. Only an operation
     * value of 3 is tested; any other value, including 1, falls through to the load, whose calls
     * use each entry's own actionType instead of operation. A false reply or a RemoteException is
     * logged and the next entry is still tried. The method returns nothing, so callers can learn
     * the outcome only from the log.
     */
    public void updateAids(int operation 	)
    {
        // Holds each service reply in turn; it is only logged, never returned.
        boolean result;
        // operation 3 clears the contact (1) and contactless (2) AID lists
        if(operation==3)
        {
            // Both clears share one try block, so if the first call throws RemoteException the
            // second clear is skipped.
            try {
                // No TLV is passed for a clear; the first argument selects the action, as
                // actionType does in the load loop below.
                result = deviceService.updateAID(3, 1,null);
                Log.d("TAG", "Clear AID (smart AID):" + result);
                result = deviceService.updateAID(3, 2,null);
                Log.d("TAG", "Clear AID (CTLS):" + result);
            } catch (RemoteException e) {
                // The exception is printed and dropped, and the return below still runs, so a
                // failed clear is never followed by a load.
                e.printStackTrace();
            }
            // Returns without loading, so a clear never reloads anything; a caller that wants
            // fresh lists calls again with another value.
            return;

        }
        // Twenty-two slots indexed by hand. Only slots 0 to 4, 9, 12 to 15 and 19 to 21 are
        // filled, thirteen in all; the other nine stay null and the loop skips them. Adding an
        // entry means using a free index below 22 or raising this size, since writing index 22
        // throws ArrayIndexOutOfBoundsException.
        AidEntry loaded_aids[]= new AidEntry[22];

        loaded_aids[0]=new AidEntry();
        // A label only: in this method it is read back just once, in the failure log line of the
        // loop.
        loaded_aids[0].setComment("Amex");
        // Every entry here uses actionType 1. aidType is 1 in slots 0 and 12 to 21, and 2 in slots
        // 1 to 4 and 9. Both values go unchanged into the same service call.
        loaded_aids[0].actionType=1;
        loaded_aids[0].aidType=1;
        // The same AID appears in more than one slot with a different aidType. A0000000025 01
        // is in slots 0 and 1, A0000000031010 in 2 and 12, and A0000000041010 in 9, 15 and 19.
        // These are separate entries, each sent as its own call.
        loaded_aids[0].put(AidEntry.AID,"A00000002501");
        loaded_aids[0].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[0].put(AidEntry.APP_VERSION,"0001");
        loaded_aids[0].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[0].put(AidEntry.ADDITIONAL_TERMINAL_CAPABILITIES,"F200F0A001");
        // Every filled slot puts DEFAULT_DDOL 9F3704, so this value is the same across the whole
        // list.
        loaded_aids[0].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[0].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[0].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[0].put(AidEntry.RISK_MANAGEMENT_DATA,"00000000");
        // Slots 0 and 1 share these three TAC values. The visa slots share a second set, and the
        // MasterCard slots (9, 15, 19 to 21) share a third, so a change meant for one scheme has
        // to be repeated in each of its slots.
        loaded_aids[0].put(AidEntry.TAC_DEFAULT,"DC50FC9800");
        loaded_aids[0].put(AidEntry.TAC_DENIAL,"0010000000");
        loaded_aids[0].put(AidEntry.TAC_ONLINE,"DE00FC9800");
        // Most contactless limits in this file are written as 12 digits, and FLOOR_LIMIT as 8;
        // this method does not check the widths.
        loaded_aids[0].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[0].put(AidEntry.CTLS_TRANSACTION_LIMIT,"000999999999");
        loaded_aids[0].put(AidEntry.CTLS_CVM_LIMIT,"000000000010");
        loaded_aids[0].put(AidEntry.ENTRY_MODE,"02");
        // Slots 0, 2 and 12 set both MERCHANT_ID and ACQUIRER_ID. Slots 1, 3 and 13 set neither,
        // and the other filled slots set only MERCHANT_ID, always to this same string.
        loaded_aids[0].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[0].put(AidEntry.ACQUIRER_ID,"001234567890");
        // Every slot that sets them uses 0356 for both the currency code and the country code;
        // slots 3 and 13 put the currency code but no country code.
        loaded_aids[0].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[0].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[0].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[0].put(AidEntry.TERMINAL_TYPE,"22");
        // Slots 0 and 1 put 3600C000 here; every other slot that sets this key uses B6004000.
        loaded_aids[0].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"3600C000");


        // Dumps only slot 0's TLV, before the other slots are built; the loop below calls toTlv
        // again for every entry when it sends and logs it.
        Log.d(TAG, loaded_aids[0].toTlv());

        // Slot 1 has the same AID as slot 0 with aidType 2. It carries CTLS_OFFLINE_LIMIT,
        // CTLS_MIN_AMOUNT and ONLINE_PIN_SUPPORT, which slot 0 lacks, and it has no MERCHANT_ID,
        // ACQUIRER_ID or ENTRY_MODE.
        loaded_aids[1]=new AidEntry();
        loaded_aids[1].setComment("Amex");
        loaded_aids[1].actionType=1;
        loaded_aids[1].aidType=2;
        loaded_aids[1].put(AidEntry.AID,"A00000002501");
        loaded_aids[1].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[1].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[1].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[1].put(AidEntry.TAC_DEFAULT,"DC50FC9800");
        loaded_aids[1].put(AidEntry.TAC_ONLINE,"DE00FC9800");
        loaded_aids[1].put(AidEntry.TAC_DENIAL,"0010000000");
        loaded_aids[1].put(AidEntry.RISK_MANAGEMENT_DATA,"00000000");
        // Slot 1 is the only entry with non-zero target percentages, and its MAX_TARGET_PERCENT
        // has four digits where every other entry uses two.
        loaded_aids[1].put(AidEntry.TARGET_PERCENT,"01");
        loaded_aids[1].put(AidEntry.MAX_TARGET_PERCENT,"0001");
        // ONLINE_PIN_SUPPORT is put here as 00 and again further down as 01, and
        // APP_SELECT_INDICATOR is put twice with 00. What the entry holds after a repeated key
        // depends on AidEntry.put, so change both lines together.
        loaded_aids[1].put(AidEntry.ONLINE_PIN_SUPPORT,"00");
        loaded_aids[1].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[1].put(AidEntry.CTLS_TRANSACTION_LIMIT,"000999999999");
        loaded_aids[1].put(AidEntry.CTLS_CVM_LIMIT,"000000000010");
        loaded_aids[1].put(AidEntry.CTLS_OFFLINE_LIMIT,"000000100000");
        loaded_aids[1].put(AidEntry.APP_VERSION,"0001");
        loaded_aids[1].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[1].put(AidEntry.CTLS_MIN_AMOUNT,"000000000000");
        loaded_aids[1].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[1].put(AidEntry.ADDITIONAL_TERMINAL_CAPABILITIES,"F200F0A001");
        loaded_aids[1].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[1].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"3600C000");
        loaded_aids[1].put(AidEntry.TERMINAL_TYPE,"22");
        loaded_aids[1].put(AidEntry.ONLINE_PIN_SUPPORT,"01");
        loaded_aids[1].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");



        // Slot 2 matches slot 4 in every key and value except the AID and this slot's extra
        // ACQUIRER_ID.
        loaded_aids[2]=new AidEntry();
        loaded_aids[2].setComment("visa");
        loaded_aids[2].actionType=1;
        loaded_aids[2].aidType=2;
        loaded_aids[2].put(AidEntry.AID,"A0000000031010");
        loaded_aids[2].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[2].put(AidEntry.APP_VERSION,"008C");
        loaded_aids[2].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[2].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[2].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[2].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[2].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[2].put(AidEntry.RISK_MANAGEMENT_DATA,"00000000");
        loaded_aids[2].put(AidEntry.TAC_DEFAULT,"DC4000A800");
        loaded_aids[2].put(AidEntry.TAC_DENIAL,"0010000000");
        loaded_aids[2].put(AidEntry.TAC_ONLINE,"DC4004F800");
        loaded_aids[2].put(AidEntry.ACQUIRER_ID,"001234567890");
        loaded_aids[2].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[2].put(AidEntry.CTLS_TRANSACTION_LIMIT,"000999999999");
        loaded_aids[2].put(AidEntry.CTLS_CVM_LIMIT,"000000002000");
        loaded_aids[2].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[2].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[2].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[2].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[2].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[2].put(AidEntry.TERMINAL_TYPE,"22");


        // Slot 3 sets fewer keys than its neighbours: it has no ENTRY_MODE, MERCHANT_ID,
        // ACQUIRER_ID, TERMINAL_COUNTRY_CODE, TERMINAL_CAPABILITIES or TERMINAL_TYPE. Slot 13, the
        // aidType 1 entry for the same AID, has the same shorter key set.
        loaded_aids[3]=new AidEntry();
        loaded_aids[3].setComment("Visa");
        loaded_aids[3].actionType=1;
        loaded_aids[3].aidType=2;
        loaded_aids[3].put(AidEntry.AID,"A0000000032010");
        loaded_aids[3].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[3].put(AidEntry.APP_VERSION,"008C");
        loaded_aids[3].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[3].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[3].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[3].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[3].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[3].put(AidEntry.RISK_MANAGEMENT_DATA,"00000000");
        loaded_aids[3].put(AidEntry.TAC_DEFAULT,"DC4000A800");
        loaded_aids[3].put(AidEntry.TAC_DENIAL,"0010000000");
        loaded_aids[3].put(AidEntry.TAC_ONLINE,"DC4004F800");
        loaded_aids[3].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[3].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[3].put(AidEntry.CTLS_TRANSACTION_LIMIT,"000999999999");
        loaded_aids[3].put(AidEntry.CTLS_CVM_LIMIT,"000000002000");


        loaded_aids[4]=new AidEntry();
        loaded_aids[4].setComment("visa");
        loaded_aids[4].actionType=1;
        loaded_aids[4].aidType=2;
        loaded_aids[4].put(AidEntry.AID,"A0000000033010");
        loaded_aids[4].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[4].put(AidEntry.APP_VERSION,"008C");
        loaded_aids[4].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[4].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[4].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[4].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[4].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[4].put(AidEntry.RISK_MANAGEMENT_DATA,"00000000");
        loaded_aids[4].put(AidEntry.TAC_DEFAULT,"DC4000A800");
        loaded_aids[4].put(AidEntry.TAC_DENIAL,"0010000000");
        loaded_aids[4].put(AidEntry.TAC_ONLINE,"DC4004F800");
        loaded_aids[4].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[4].put(AidEntry.CTLS_TRANSACTION_LIMIT,"000999999999");
        loaded_aids[4].put(AidEntry.CTLS_CVM_LIMIT,"000000002000");
        loaded_aids[4].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[4].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[4].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[4].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[4].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[4].put(AidEntry.TERMINAL_TYPE,"22");


        // Slot 9 is the only entry that sets CTLS_RISK_MANAGEMENT_DATA, KERNEL_CONFIGURATION,
        // CVM_CAPABILITY and the two on-device CVM limits; the aidType 1 MasterCard slots 15 and
        // 19 to 21 set none of them.
        loaded_aids[9]=new AidEntry();
        loaded_aids[9].setComment("MasterCard credit or debit");
        loaded_aids[9].actionType=1;
        loaded_aids[9].aidType=2;
        loaded_aids[9].put(AidEntry.AID,"A0000000041010");
        loaded_aids[9].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[9].put(AidEntry.APP_VERSION,"0002");
        loaded_aids[9].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[9].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[9].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[9].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[9].put(AidEntry.MAX_TARGET_PERCENT,"00");
        // The MasterCard slots put 16 characters for RISK_MANAGEMENT_DATA, where the Amex and visa
        // slots put 8, so this value's length is not the same across entries.
        loaded_aids[9].put(AidEntry.RISK_MANAGEMENT_DATA,"6C00000000000000");
        loaded_aids[9].put(AidEntry.TAC_DEFAULT,"FC50BCA000");
        loaded_aids[9].put(AidEntry.TAC_DENIAL,"0000000000");
        loaded_aids[9].put(AidEntry.TAC_ONLINE,"FC50BCF800");
        loaded_aids[9].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[9].put(AidEntry.CTLS_TRANSACTION_LIMIT,"00999999999999");
        // Slot 9 uses 000000002000 for both CTLS_CVM_LIMIT and CTLS_OFFLINE_LIMIT. Slots 15 and 19
        // to 21 keep the same offline limit but use 000000200000 for the CVM limit.
        loaded_aids[9].put(AidEntry.CTLS_CVM_LIMIT,"000000002000");
        loaded_aids[9].put(AidEntry.CTLS_OFFLINE_LIMIT,"000000002000");
        loaded_aids[9].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[9].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[9].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[9].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[9].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[9].put(AidEntry.TERMINAL_TYPE,"22");
        loaded_aids[9].put(AidEntry.CTLS_RISK_MANAGEMENT_DATA,"6C00800000000000");
        loaded_aids[9].put(AidEntry.KERNEL_CONFIGURATION,"30");
        loaded_aids[9].put(AidEntry.CVM_CAPABILITY,"70");
        loaded_aids[9].put(AidEntry.ON_DEVICE_CVM_LIMIT,"999999999999");
        loaded_aids[9].put(AidEntry.NO_ON_DEVICE_CVM_LIMIT,"999999999999");


        loaded_aids[12]=new AidEntry();
        loaded_aids[12].setComment("visa");
        loaded_aids[12].actionType=1;
        loaded_aids[12].aidType=1;
        loaded_aids[12].put(AidEntry.AID,"A0000000031010");
        loaded_aids[12].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[12].put(AidEntry.APP_VERSION,"008C");
        loaded_aids[12].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[12].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[12].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[12].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[12].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[12].put(AidEntry.RISK_MANAGEMENT_DATA,"00000000");
        loaded_aids[12].put(AidEntry.TAC_DEFAULT,"DC4000A800");
        loaded_aids[12].put(AidEntry.TAC_DENIAL,"0010000000");
        loaded_aids[12].put(AidEntry.TAC_ONLINE,"DC4004F800");
        // Like slot 2, slot 12 carries ACQUIRER_ID; slots 13 and 14 do not.
        loaded_aids[12].put(AidEntry.ACQUIRER_ID,"001234567890");
        loaded_aids[12].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[12].put(AidEntry.CTLS_TRANSACTION_LIMIT,"000999999999");
        // The visa slots with aidType 1 (12 to 14) use CTLS_CVM_LIMIT 000000200001. The
        // matching aidType 2 slots (2 to 4) use 000000002000. These entries are not copies of
        // each other, so edit each slot on its own.
        loaded_aids[12].put(AidEntry.CTLS_CVM_LIMIT,"000000200001");
        loaded_aids[12].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[12].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[12].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[12].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[12].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[12].put(AidEntry.TERMINAL_TYPE,"22");



        loaded_aids[13]=new AidEntry();
        loaded_aids[13].setComment("Visa");
        loaded_aids[13].actionType=1;
        loaded_aids[13].aidType=1;
        loaded_aids[13].put(AidEntry.AID,"A0000000032010");
        loaded_aids[13].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[13].put(AidEntry.APP_VERSION,"008C");
        loaded_aids[13].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[13].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[13].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[13].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[13].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[13].put(AidEntry.RISK_MANAGEMENT_DATA,"00000000");
        loaded_aids[13].put(AidEntry.TAC_DEFAULT,"DC4000A800");
        loaded_aids[13].put(AidEntry.TAC_DENIAL,"0010000000");
        loaded_aids[13].put(AidEntry.TAC_ONLINE,"DC4004F800");
        loaded_aids[13].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[13].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[13].put(AidEntry.CTLS_TRANSACTION_LIMIT,"000999999999");
        loaded_aids[13].put(AidEntry.CTLS_CVM_LIMIT,"000000200001");


        // Slot 14 has the same keys and values as slot 4, apart from aidType and CTLS_CVM_LIMIT.
        loaded_aids[14]=new AidEntry();
        loaded_aids[14].setComment("visa");
        loaded_aids[14].actionType=1;
        loaded_aids[14].aidType=1;
        loaded_aids[14].put(AidEntry.AID,"A0000000033010");
        loaded_aids[14].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[14].put(AidEntry.APP_VERSION,"008C");
        loaded_aids[14].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[14].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[14].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[14].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[14].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[14].put(AidEntry.RISK_MANAGEMENT_DATA,"00000000");
        loaded_aids[14].put(AidEntry.TAC_DEFAULT,"DC4000A800");
        loaded_aids[14].put(AidEntry.TAC_DENIAL,"0010000000");
        loaded_aids[14].put(AidEntry.TAC_ONLINE,"DC4004F800");
        loaded_aids[14].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[14].put(AidEntry.CTLS_TRANSACTION_LIMIT,"000999999999");
        loaded_aids[14].put(AidEntry.CTLS_CVM_LIMIT,"000000200001");
        loaded_aids[14].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[14].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[14].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[14].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[14].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[14].put(AidEntry.TERMINAL_TYPE,"22");

        // Slots 15 and 19 hold the same AID, the same aidType and the same value for every key;
        // only the comment text differs. A load therefore makes two updateAID calls with the same
        // types and the same puts.
        loaded_aids[15]=new AidEntry();

        loaded_aids[15].setComment("mastercard");
        loaded_aids[15].actionType=1;
        loaded_aids[15].aidType=1;
        loaded_aids[15].put(AidEntry.AID,"A0000000041010");
        loaded_aids[15].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[15].put(AidEntry.APP_VERSION,"0002");
        loaded_aids[15].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[15].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[15].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[15].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[15].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[15].put(AidEntry.RISK_MANAGEMENT_DATA,"6C00000000000000");
        loaded_aids[15].put(AidEntry.TAC_DEFAULT,"FC50BCA000");
        loaded_aids[15].put(AidEntry.TAC_DENIAL,"0000000000");
        loaded_aids[15].put(AidEntry.TAC_ONLINE,"FC50BCF800");
        loaded_aids[15].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        // Slots 15 and 19 to 21 share the CTLS_TRANSACTION_LIMIT 009999999999, which differs from
        // the 000999999999 of the Amex and visa entries.
        loaded_aids[15].put(AidEntry.CTLS_TRANSACTION_LIMIT,"009999999999");
        loaded_aids[15].put(AidEntry.CTLS_CVM_LIMIT,"000000200000");
        loaded_aids[15].put(AidEntry.CTLS_OFFLINE_LIMIT,"000000002000");
        loaded_aids[15].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[15].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[15].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[15].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[15].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[15].put(AidEntry.TERMINAL_TYPE,"22");

        loaded_aids[19]=new AidEntry();

        loaded_aids[19].setComment("MasterCard credit or debit");
        loaded_aids[19].actionType=1;
        loaded_aids[19].aidType=1;
        loaded_aids[19].put(AidEntry.AID,"A0000000041010");
        loaded_aids[19].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[19].put(AidEntry.APP_VERSION,"0002");
        loaded_aids[19].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[19].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[19].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[19].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[19].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[19].put(AidEntry.RISK_MANAGEMENT_DATA,"6C00000000000000");
        loaded_aids[19].put(AidEntry.TAC_DEFAULT,"FC50BCA000");
        loaded_aids[19].put(AidEntry.TAC_DENIAL,"0000000000");
        loaded_aids[19].put(AidEntry.TAC_ONLINE,"FC50BCF800");
        loaded_aids[19].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[19].put(AidEntry.CTLS_TRANSACTION_LIMIT,"009999999999");
        loaded_aids[19].put(AidEntry.CTLS_CVM_LIMIT,"000000200000");
        loaded_aids[19].put(AidEntry.CTLS_OFFLINE_LIMIT,"000000002000");
        loaded_aids[19].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[19].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[19].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[19].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[19].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[19].put(AidEntry.TERMINAL_TYPE,"22");

        // Slots 20 and 21 repeat slot 15's values, each with its own AID.
        loaded_aids[20]=new AidEntry();

        loaded_aids[20].setComment("MasterCard debit");
        loaded_aids[20].actionType=1;
        loaded_aids[20].aidType=1;
        loaded_aids[20].put(AidEntry.AID,"A0000000043060");
        loaded_aids[20].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[20].put(AidEntry.APP_VERSION,"0002");
        loaded_aids[20].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[20].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[20].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[20].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[20].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[20].put(AidEntry.RISK_MANAGEMENT_DATA,"6C00000000000000");
        loaded_aids[20].put(AidEntry.TAC_DEFAULT,"FC50BCA000");
        loaded_aids[20].put(AidEntry.TAC_DENIAL,"0000000000");
        loaded_aids[20].put(AidEntry.TAC_ONLINE,"FC50BCF800");
        loaded_aids[20].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[20].put(AidEntry.CTLS_TRANSACTION_LIMIT,"009999999999");
        loaded_aids[20].put(AidEntry.CTLS_CVM_LIMIT,"000000200000");
        loaded_aids[20].put(AidEntry.CTLS_OFFLINE_LIMIT,"000000002000");
        loaded_aids[20].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[20].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[20].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[20].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[20].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        loaded_aids[20].put(AidEntry.TERMINAL_TYPE,"22");

        loaded_aids[21]=new AidEntry();

        loaded_aids[21].setComment("MasterCard");
        loaded_aids[21].actionType=1;
        loaded_aids[21].aidType=1;
        loaded_aids[21].put(AidEntry.AID,"A0000000044010");
        loaded_aids[21].put(AidEntry.APP_SELECT_INDICATOR,"00");
        loaded_aids[21].put(AidEntry.APP_VERSION,"0002");
        loaded_aids[21].put(AidEntry.FLOOR_LIMIT,"00000000");
        loaded_aids[21].put(AidEntry.TERMINAL_TRANSACTION_QUALIFIERS,"B6004000");
        loaded_aids[21].put(AidEntry.DEFAULT_DDOL,"9F3704");
        loaded_aids[21].put(AidEntry.TARGET_PERCENT,"00");
        loaded_aids[21].put(AidEntry.MAX_TARGET_PERCENT,"00");
        loaded_aids[21].put(AidEntry.RISK_MANAGEMENT_DATA,"6C00000000000000");
        loaded_aids[21].put(AidEntry.TAC_DEFAULT,"FC50BCA000");
        loaded_aids[21].put(AidEntry.TAC_DENIAL,"0000000000");
        loaded_aids[21].put(AidEntry.TAC_ONLINE,"FC50BCF800");
        loaded_aids[21].put(AidEntry.CTLS_FLOOR_LIMIT,"000000000000");
        loaded_aids[21].put(AidEntry.CTLS_TRANSACTION_LIMIT,"009999999999");
        loaded_aids[21].put(AidEntry.CTLS_CVM_LIMIT,"000000200000");
        loaded_aids[21].put(AidEntry.CTLS_OFFLINE_LIMIT,"000000002000");
        loaded_aids[21].put(AidEntry.ENTRY_MODE,"02");
        loaded_aids[21].put(AidEntry.MERCHANT_ID,"001234567890");
        loaded_aids[21].put(AidEntry.TRANSACTION_CURRENCY_CODE,"0356");
        loaded_aids[21].put(AidEntry.TERMINAL_COUNTRY_CODE,"0356");
        loaded_aids[21].put(AidEntry.TERMINAL_CAPABILITIES,"E0F8C8");
        // Slot 21 is the highest index filled; slots 16 to 18, between it and slot 15, stay null.
        loaded_aids[21].put(AidEntry.TERMINAL_TYPE,"22");




        // Walks the array in index order, so entries reach the service in the order 0, 1, 2, 3, 4,
        // 9, 12 to 15, then 19 to 21. Null slots are passed over with no call and no log line.
        for (int i = 0; i < loaded_aids.length; i++) {
            try {
                if (loaded_aids[i] != null) {
                    // Each entry supplies its own actionType and aidType, so the operation
                    // argument plays no part here. The toTlv result is what gets sent, and the log
                    // lines below call toTlv again.
                    result = deviceService.updateAID(loaded_aids[i].actionType, loaded_aids[i].aidType, loaded_aids[i].toTlv());
                    // Logs the bare true or false before the labelled line, so each sent entry
                    // produces two log lines.
                    Log.d("TAG",result+"");
                    // A false reply is not retried and does not stop the loop. The error line adds
                    // the entry's comment text, which tells slots that share an AID apart, for
                    // example slots 9, 15 and 19.
                    if(result)
                        Log.d("TAG","update AID success:"+loaded_aids[i].toTlv());
                    else
                        Log.e("TAG","updateAID false:"+loaded_aids[i].toTlv() + "\n"+loaded_aids[i].getComment());
                }
            } catch (RemoteException e) {
                // Logged, and the loop carries on with the later entries, as the RID loop does.
                e.printStackTrace();
            }
        }
    }
    /**
     * Clears the keys with one call when operation is 3; otherwise it sends the 23 hard-coded
     * strings one at a time with action 1. As in updateAids, only the value 3 is tested and
     * results go only to the log. A RemoteException on one string is logged, and the loop then
     * moves on to the next.
     */
    public void updateRids(int operation) {
        // operation 3 clears all RIDs
        if(operation==3)
        {
            try {
                // Passes null as the data, with 3 as the action; the load below passes 1 in the
                // same position.
                boolean result = deviceService.updateRID(3, null);
                Log.d("TAG", "Clear RID :" + result);
            } catch (RemoteException e) {
                // Logged only; the return that follows still runs, so no load follows a failed
                // clear.
                e.printStackTrace();
            }

            // Returns before the load, so clearing and reloading are separate calls.
            return;
        }
        // Twenty-three slots, each filled with a literal below. The loop takes its bound from this
        // array, so adding a string means raising this size and filling the new slot; a write to
        // index 23 throws ArrayIndexOutOfBoundsException.
        String []ridSetting=new String[23];
        // Each string goes to updateRID unchanged, after the RidEntry parse in the loop, so any
        // change has to be made in the literal itself and kept as one unbroken string.
        ridSetting[0]="9F0605A0000000259F220162DF0260BA29DE83090D8D5F4DFFCEB98918995A768F41D0183E1ACA3EF8D5ED9062853E4080E0D289A5CEDD4DD96B1FEA2C53428436CE15A2A1BFE69D46197D3F5A79BCF8F4858BFFA04EDB07FC5BE8560D9CE38F5C3CA3C742EDFDBAE3B5E6DDA45557DF0314CCC7303FF295A9F35BA61BD31E27EABD59658265DF0403000003DF050420311214DF060101DF070101";
        ridSetting[1]="9F0605A0000000259F2201C1DF028190E69E319C34D1B4FB43AED4BD8BBA6F7A8B763F2F6EE5DDF7C92579A984F89C4A9C15B27037764C58AC7E45EFBC34E138E56BA38F76E803129A8DDEB5E1CC8C6B30CF634A9C9C1224BF1F0A9A18D79ED41EBCF1BE78087AE8B7D2F896B1DE8B7E784161A138A0F2169AD33E146D1B16AB595F9D7D98BE671062D217F44EB68C68640C7D57465A063F6BAC776D3E2DAC61DF0314DC79D6B5FC879362299BC5A637DAD2E0D99656B8DF0403000003DF050420311214DF060101DF070101";
        ridSetting[2]="9F0605A0000000259F2201C2DF0281B0B875002F38BA26D61167C5D440367604AD38DF2E93D8EE8DA0E8D9C0CF4CC5788D11DEA689E5F41D23A3DA3E0B1FA5875AE25620F5A6BCCEE098C1B35C691889D7D0EF670EB8312E7123FCC5DC7D2F0719CC80E1A93017F944D097330EDF945762FEE62B7B0BA0348228DBF38D4216E5A67A7EF74F5D3111C44AA31320F623CB3C53E60966D6920067C9E082B746117E48E4F00E110950CA54DA3E38E5453BD5544E3A6760E3A6A42766AD2284E0C9AFDF03148E748296359A7428F536ADDA8E2C037E2B697EF6DF0403000003DF050420311214DF060101DF070101";
        ridSetting[3]="9F0605A0000000259F2201C3DF0281F8B93182ABE343DFBF388C71C4D6747DCDEC60367FE63CFAA942D7D323E688D0832836548BF0EDFF1EDEEB882C75099FF81A93FA525C32425B36023EA02A8899B9BF7D7934E86F997891823006CEAA93091A73C1FDE18ABD4F87A22308640C064C8C027685F1B2DB7B741B67AB0DE05E870481C5F972508C17F57E4F833D63220F6EA2CFBB878728AA5887DE407D10C6B8F58D46779ECEC1E2155487D52C78A5C03897F2BB580E0A2BBDE8EA2E1C18F6AAF3EB3D04C3477DEAB88F150C8810FD1EF8EB0596866336FE2C1FBC6BEC22B4FE5D885647726DB59709A505F75C49E0D8D71BF51E4181212BE2142AB2A1E8C0D3B7136CD7B7708E4DDF031412F1790CB0273DC73C6E70784BC24C12E8DB71F6DF0403000003DF050420311214DF060101DF070101";
        ridSetting[4]="9F0605A0000000259F2201C8DF028190BF0CFCED708FB6B048E3014336EA24AA007D7967B8AA4E613D26D015C4FE7805D9DB131CED0D2A8ED504C3B5CCD48C33199E5A5BF644DA043B54DBF60276F05B1750FAB39098C7511D04BABC649482DDCF7CC42C8C435BAB8DD0EB1A620C31111D1AAAF9AF6571EEBD4CF5A08496D57E7ABDBB5180E0A42DA869AB95FB620EFF2641C3702AF3BE0B0C138EAEF202E21DDF031433BD7A059FAB094939B90A8F35845C9DC779BD50DF0403000003DF050420311214DF060101DF070101";
        ridSetting[5]="9F0605A0000000259F2201C9DF0281B0B362DB5733C15B8797B8ECEE55CB1A371F760E0BEDD3715BB270424FD4EA26062C38C3F4AAA3732A83D36EA8E9602F6683EECC6BAFF63DD2D49014BDE4D6D603CD744206B05B4BAD0C64C63AB3976B5C8CAAF8539549F5921C0B700D5B0F83C4E7E946068BAAAB5463544DB18C63801118F2182EFCC8A1E85E53C2A7AE839A5C6A3CABE73762B70D170AB64AFC6CA482944902611FB0061E09A67ACB77E493D998A0CCF93D81A4F6C0DC6B7DF22E62DBDF03148E8DFF443D78CD91DE88821D70C98F0638E51E49DF0403000003DF050420311214DF060101DF070101";
        ridSetting[6]="9F0605A0000000259F2201CADF0281F8C23ECBD7119F479C2EE546C123A585D697A7D10B55C2D28BEF0D299C01DC65420A03FE5227ECDECB8025FBC86EEBC1935298C1753AB849936749719591758C315FA150400789BB14FADD6EAE2AD617DA38163199D1BAD5D3F8F6A7A20AEF420ADFE2404D30B219359C6A4952565CCCA6F11EC5BE564B49B0EA5BF5B3DC8C5C6401208D0029C3957A8C5922CBDE39D3A564C6DEBB6BD2AEF91FC27BB3D3892BEB9646DCE2E1EF8581EFFA712158AAEC541C0BBB4B3E279D7DA54E45A0ACC3570E712C9F7CDF985CFAFD382AE13A3B214A9E8E1E71AB1EA707895112ABC3A97D0FCB0AE2EE5C85492B6CFD54885CDD6337E895CC70FB3255E3DF03146BDA32B1AA171444C7E8F88075A74FBFE845765FDF0403000003DF050420311214DF060101DF070101";
        ridSetting[7]="9F0605A0000000039F220199DF050420251231DF028180AB79FCC9520896967E776E64444E5DCDD6E13611874F3985722520425295EEA4BD0C2781DE7F31CD3D041F565F747306EED62954B17EDABA3A6C5B85A1DE1BEB9A34141AF38FCF8279C9DEA0D5A6710D08DB4124F041945587E20359BAB47B7575AD94262D4B25F264AF33DEDCF28E09615E937DE32EDC03C54445FE7E382777DF040103DF03144ABFFD6B1C51212D05552E431C5B17007D2F5E6DDF070101";
        ridSetting[8]="9F0605A0000000039F220195DF050420251231DF028190BE9E1FA5E9A803852999C4AB432DB28600DCD9DAB76DFAAA47355A0FE37B1508AC6BF38860D3C6C2E5B12A3CAAF2A7005A7241EBAA7771112C74CF9A0634652FBCA0E5980C54A64761EA101A114E0F0B5572ADD57D010B7C9C887E104CA4EE1272DA66D997B9A90B5A6D624AB6C57E73C8F919000EB5F684898EF8C3DBEFB330C62660BED88EA78E909AFF05F6DA627BDF040103DF0314EE1511CEC71020A9B90443B37B1D5F6E703030F6DF070101";
        ridSetting[9]="9F0605A0000000039F220192DF050420251231DF0281B0996AF56F569187D09293C14810450ED8EE3357397B18A2458EFAA92DA3B6DF6514EC060195318FD43BE9B8F0CC669E3F844057CBDDF8BDA191BB64473BC8DC9A730DB8F6B4EDE3924186FFD9B8C7735789C23A36BA0B8AF65372EB57EA5D89E7D14E9C7B6B557460F10885DA16AC923F15AF3758F0F03EBD3C5C2C949CBA306DB44E6A2C076C5F67E281D7EF56785DC4D75945E491F01918800A9E2DC66F60080566CE0DAF8D17EAD46AD8E30A247C9FDF040103DF0314429C954A3859CEF91295F663C963E582ED6EB253DF070101";
        ridSetting[10]="9F0605A0000000039F220190DF050420251231DF0240C26B3CB3833E42D8270DC10C8999B2DA18106838650DA0DBF154EFD51100AD144741B2A87D6881F8630E3348DEA3F78038E9B21A697EB2A6716D32CBF26086F1DF040103DF0314B3AE2BC3CAFC05EEEFAA46A2A47ED51DE679F823DF070101";
        ridSetting[11]="9F0605A0000000039F220194DF050420251231DF0281F8ACD2B12302EE644F3F835ABD1FC7A6F62CCE48FFEC622AA8EF062BEF6FB8BA8BC68BBF6AB5870EED579BC3973E121303D34841A796D6DCBC41DBF9E52C4609795C0CCF7EE86FA1D5CB041071ED2C51D2202F63F1156C58A92D38BC60BDF424E1776E2BC9648078A03B36FB554375FC53D57C73F5160EA59F3AFC5398EC7B67758D65C9BFF7828B6B82D4BE124A416AB7301914311EA462C19F771F31B3B57336000DFF732D3B83DE07052D730354D297BEC72871DCCF0E193F171ABA27EE464C6A97690943D59BDABB2A27EB71CEEBDAFA1176046478FD62FEC452D5CA393296530AA3F41927ADFE434A2DF2AE3054F8840657A26E0FC617DF040103DF0314C4A3C43CCF87327D136B804160E47D43B60E6E0FDF070101";
        ridSetting[12]="9F0605A0000000039F220196DF050420251231DF028180B74586D19A207BE6627C5B0AAFBC44A2ECF5A2942D3A26CE19C4FFAEEE920521868922E893E7838225A3947A2614796FB2C0628CE8C11E3825A56D3B1BBAEF783A5C6A81F36F8625395126FA983C5216D3166D48ACDE8A431212FF763A7F79D9EDB7FED76B485DE45BEB829A3D4730848A366D3324C3027032FF8D16A1E44D8DDF040103DF03147616E9AC8BE014AF88CA11A8FB17967B7394030EDF070101";
        ridSetting[13]="9F0605A0000000039F220197DF050420251231DF0260AF0754EAED977043AB6F41D6312AB1E22A6809175BEB28E70D5F99B2DF18CAE73519341BBBD327D0B8BE9D4D0E15F07D36EA3E3A05C892F5B19A3E9D3413B0D97E7AD10A5F5DE8E38860C0AD004B1E06F4040C295ACB457A788551B6127C0B29DF040103DF03148001CA76C1203955E2C62841CD6F201087E564BFDF070101";
        ridSetting[14]="9F0605A0000000039F220198DF050420251231DF0270CA026E52A695E72BD30AF928196EEDC9FAF4A619F2492E3FB31169789C276FFBB7D43116647BA9E0D106A3542E3965292CF77823DD34CA8EEC7DE367E08070895077C7EFAD939924CB187067DBF92CB1E785917BD38BACE0C194CA12DF0CE5B7A50275AC61BE7C3B436887CA98C9FD39DF040103DF0314E7AC9AA8EED1B5FF1BD532CF1489A3E5557572C1DF070101";
        ridSetting[15]="9F0605A0000000049F2201EFDF050420251231DF0281F8A191CB87473F29349B5D60A88B3EAEE0973AA6F1A082F358D849FDDFF9C091F899EDA9792CAF09EF28F5D22404B88A2293EEBBC1949C43BEA4D60CFD879A1539544E09E0F09F60F065B2BF2A13ECC705F3D468B9D33AE77AD9D3F19CA40F23DCF5EB7C04DC8F69EBA565B1EBCB4686CD274785530FF6F6E9EE43AA43FDB02CE00DAEC15C7B8FD6A9B394BABA419D3F6DC85E16569BE8E76989688EFEA2DF22FF7D35C043338DEAA982A02B866DE5328519EBBCD6F03CDD686673847F84DB651AB86C28CF1462562C577B853564A290C8556D818531268D25CC98A4CC6A0BDFFFDA2DCCA3A94C998559E307FDDF915006D9A987B07DDAEB3BDF040103DF031421766EBB0EE122AFB65D7845B73DB46BAB65427ADF070101";
        ridSetting[16]="9F0605A0000000049F2201FADF050420251231DF028190A90FCD55AA2D5D9963E35ED0F440177699832F49C6BAB15CDAE5794BE93F934D4462D5D12762E48C38BA83D8445DEAA74195A301A102B2F114EADA0D180EE5E7A5C73E0C4E11F67A43DDAB5D55683B1474CC0627F44B8D3088A492FFAADAD4F42422D0E7013536C3C49AD3D0FAE96459B0F6B1B6056538A3D6D44640F94467B108867DEC40FAAECD740C00E2B7A8852DDF040103DF03145BED4068D96EA16D2D77E03D6036FC7A160EA99CDF070101";
        ridSetting[17]="9F0605A0000000049F2201F0DF050420251231DF0281D0999EA2D430D60614E100706C7DA213E1C77AD18C11BD70BC42CEBD80A3C94EC5E736D345EA7ADE2B9E0BC8816E567D39412EB728C2B2CCE73DEBC9FA25D4919BF5420C986083FBC0750895AFBA6B9DAA62B1B7D8439CF29E720D085D5D0962A9443B1F738E6560EF0EED7572815EA87A1B07570F119867DD6CC5D4DE06AA5373847D17A610ECF932FA2C94234E68AF84A9E0DAA18116B326016B70136F493482FEAE98E4AE682BF96C59279752248DEC915ED6F9BB73F9206155D961B50865E1CA6D47322FCE22DCF1957182B6E99CBBDF040103DF0314B8EA49169B54F3B7FF0DF3A8B6388C82A1DBE730DF070101";
        ridSetting[18]="9F0605A0000000049F2201F3DF050420251231DF02819098F0C770F23864C2E766DF02D1E833DFF4FFE92D696E1642F0A88C5694C6479D16DB1537BFE29E4FDC6E6E8AFD1B0EB7EA0124723C333179BF19E93F10658B2F776E829E87DAEDA9C94A8B3382199A350C077977C97AFF08FD11310AC950A72C3CA5002EF513FCCC286E646E3C5387535D509514B3B326E1234F9CB48C36DDD44B416D23654034A66F403BA511C5EFA3DF040103DF0314A69AC7603DAF566E972DEDC2CB433E07E8B01A9ADF070101";
        ridSetting[19]="9F0605A0000000049F2201F4DF050420251231DF02709CFAD54B40297C1CDE23FCB3EF68D318341A4727AE1DAA2BEBE35872EF3DC90746297B066ED1CE3C07C1F234FF5490425E8B14674CC57E4397A51584FF5EBA6B5D54D99D2C9FC99D5E4CACB3487ABA790F28E304987AFA7F5F92E22D89FF510C1B581941166C7CCB11EFB08DE607460DDF040103DF031498CEB9E0E8ED52ABDD8549FD50ACECA3BF51A786DF070101";
        ridSetting[20]="9F0605A0000000049F2201F1DF050420251231DF0281B0A0DCF4BDE19C3546B4B6F0414D174DDE294AABBB828C5A834D73AAE27C99B0B053A90278007239B6459FF0BBCD7B4B9C6C50AC02CE91368DA1BD21AAEADBC65347337D89B68F5C99A09D05BE02DD1F8C5BA20E2F13FB2A27C41D3F85CAD5CF6668E75851EC66EDBF98851FD4E42C44C1D59F5984703B27D5B9F21B8FA0D93279FBBF69E090642909C9EA27F898959541AA6757F5F624104F6E1D3A9532F2A6E51515AEAD1B43B3D7835088A2FAFA7BE7DF040103DF0314D8E68DA167AB5A85D8C3D55ECB9B0517A1A5B4BBDF070101";
        ridSetting[21]="9F0605A0000000049F2201F8DF050420251231DF028180A1F5E1C9BD8650BD43AB6EE56B891EF7459C0A24FA84F9127D1A6C79D4930F6DB1852E2510F18B61CD354DB83A356BD190B88AB8DF04284D02A4204A7B6CB7C5551977A9B36379CA3DE1A08E69F301C95CC1C20506959275F41723DD5D2925290579E5A95B0DF6323FC8E9273D6F849198C4996209166D9BFC973C361CC826E1DF040103DF0314F06ECC6D2AAEBF259B7E755A38D9A9B24E2FF3DDDF070101";
        ridSetting[22]="9F0605A0000000049F2201FEDF050420251231DF028180A653EAC1C0F786C8724F737F172997D63D1C3251C44402049B865BAE877D0F398CBFBE8A6035E24AFA086BEFDE9351E54B95708EE672F0968BCD50DCE40F783322B2ABA04EF137EF18ABF03C7DBC5813AEAEF3AA7797BA15DF7D5BA1CBAF7FD520B5A482D8D3FEE105077871113E23A49AF3926554A70FE10ED728CF793B62A1DF040103DF03149A295B05FB390EF7923F57618A9FDA2941FC34E0DF070101";

        // Always 23, fixed by the array size above, not by how many slots hold text.
        int count=ridSetting.length;
        for(int i=0;i<count;++i)
        {
            try {
                // A slot holding an empty string is skipped with no call. Every slot here holds
                // text; a null slot would throw NullPointerException, which the RemoteException
                // catch below does not handle.
                if (ridSetting[i].length()!=0) {
                    RidEntry ridEntry=new RidEntry();
                   ridEntry.parse(ridSetting[i]);
                    // Action 1 is fixed here instead of coming from operation, so every value
                    // other than 3 loads the same way.
                    boolean result = deviceService.updateRID(1, ridSetting[i]);
                    // A true reply writes two debug lines, the second with the full string. A
                    // false reply writes an error line and a debug line with the string, and the
                    // loop goes on to the next slot.
                    if (result) {
                        Log.d(TAG, "update RID success ");
                        Log.d(TAG, "update RID success for::: "+ridSetting[i]);
                    } else {
                        Log.e(TAG, "update RID fails ");
                        Log.d(TAG, "update RID fails for::: "+ridSetting[i]);
                    }
                }
            } catch (RemoteException e) {
                // The catch sits inside the loop, so one failed remote call does not stop the
                // strings after it.
                Log.e(TAG, "update RID exception!");
                e.printStackTrace();
            }
        }
    }
}
