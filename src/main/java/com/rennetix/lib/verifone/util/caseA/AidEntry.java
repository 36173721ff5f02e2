/*
 * Collects one terminal AID configuration as tag-to-hex-value pairs and turns it into a single hex
 * TLV string. Callers put values under the tag constants in the order they should appear, then
 * call toTlv. toTlv writes each entry's tag, then a length prefix, then the value. actionType,
 * aidType and the comment travel alongside the map and never enter the TLV.
 */
package com.rennetix.lib.verifone.util.caseA;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One AID of the terminal's EMV table: each key is the TLV tag its value is sent under, and
 * {@link #toTlv()} gives the hex TLV string the device service takes.
 */
public class AidEntry {
    /**
     * Each constant is written verbatim as the tag text. put accepts any tag string, not only
     * these.
     */
    public static final String AID = "9F06";
    public static final String APP_SELECT_INDICATOR = "DF01";
    public static final String APP_VERSION = "9F09";
    public static final String FLOOR_LIMIT = "9F1B";
    public static final String ADDITIONAL_TERMINAL_CAPABILITIES = "9F40";
    public static final String DEFAULT_DDOL = "DF14";
    public static final String TARGET_PERCENT = "DF17";
    public static final String MAX_TARGET_PERCENT = "DF16";
    public static final String RISK_MANAGEMENT_DATA = "9F1D";
    public static final String TAC_DEFAULT = "DF11";
    public static final String TAC_DENIAL = "DF13";
    public static final String TAC_ONLINE = "DF12";
    public static final String CTLS_FLOOR_LIMIT = "DF19";
    public static final String CTLS_TRANSACTION_LIMIT = "DF20";
    public static final String CTLS_CVM_LIMIT = "DF21";
    public static final String CTLS_OFFLINE_LIMIT = "9F7B";
    public static final String CTLS_MIN_AMOUNT = "DF15";
    public static final String CTLS_RISK_MANAGEMENT_DATA = "DF8121";
    public static final String ENTRY_MODE = "9F39";
    public static final String MERCHANT_ID = "9F16";
    public static final String ACQUIRER_ID = "9F01";
    public static final String TRANSACTION_CURRENCY_CODE = "5F2A";
    public static final String TERMINAL_COUNTRY_CODE = "9F1A";
    public static final String TERMINAL_CAPABILITIES = "9F33";
    public static final String TERMINAL_TYPE = "9F35";
    public static final String TERMINAL_TRANSACTION_QUALIFIERS = "9F66";
    public static final String ONLINE_PIN_SUPPORT = "DF18";
    public static final String KERNEL_CONFIGURATION = "DF811B";
    public static final String CVM_CAPABILITY = "DF8118";
    public static final String ON_DEVICE_CVM_LIMIT = "DF8125";
    public static final String NO_ON_DEVICE_CVM_LIMIT = "DF8124";

    public int actionType;
    public int aidType;
    /**
     * Starts as "" rather than null, so getComment returns "" until setComment is called.
     */
    private String comment = "";
    /** Tag -> hex value, in the order first put; a key put again keeps its place and takes the new value. */
    private final Map<String, String> values = new LinkedHashMap<>();

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Values are stored as given: the hex text is not checked here, and its length is only
     * measured in toTlv.
     */
    public void put(String tag, String hexValue) {
        values.put(tag, hexValue);
    }

    public String toTlv() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) {
            // Each byte takes two hex characters, so a 6-character value counts as 3 bytes; an odd
            // length rounds down.
            int n = e.getValue().length() / 2;
            // Up to 127 bytes take one length byte, so 3 bytes give "03". Longer values get the 81
            // prefix and then one more byte, so 200 bytes give "81C8".
            sb.append(e.getKey()).append(n > 127 ? String.format("81%02X", n) : String.format("%02X", n)).append(e.getValue());
        }
        return sb.toString();
    }
}
