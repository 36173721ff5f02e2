package com.vfi.smartpos.deviceservice.aidl;

import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Verifone SmartPOS device service's EMV interface (vendor SDK, not served): it
 * keeps the kernel's AID and CA-key tables in memory as a terminal would. updateAID(op, kind, tlv)
 * and updateRID(op, tlv): op 1 adds or replaces (by AID; by RID + key index), op 3 clears; kind 1
 * is the contact AID table, 2 the contactless one. A call it cannot take answers false.
 */
public class IEMV {
    public final Map<String, String> contactAids = new LinkedHashMap<>();
    public final Map<String, String> ctlsAids = new LinkedHashMap<>();
    public final Map<String, String> caKeys = new LinkedHashMap<>();

    public boolean updateAID(int op, int kind, String tlv) throws RemoteException {
        Map<String, String> table = kind == 1 ? contactAids : kind == 2 ? ctlsAids : null;
        if (table == null) return false;
        if (op == 3) {
            table.clear();
            return true;
        }
        Map<String, String> v = tags(tlv);
        if (op != 1 || v == null || !v.containsKey("9F06")) return false;
        table.put(v.get("9F06"), tlv);
        return true;
    }

    public boolean updateRID(int op, String tlv) throws RemoteException {
        if (op == 3) {
            caKeys.clear();
            return true;
        }
        Map<String, String> v = tags(tlv);
        if (op != 1 || v == null || !v.containsKey("9F06") || !v.containsKey("9F22") || !v.containsKey("DF02")) return false;
        caKeys.put(v.get("9F06") + v.get("9F22"), tlv);
        return true;
    }

    /** Tag -> value of a hex TLV string; null when it is not well-formed. */
    private static Map<String, String> tags(String tlv) {
        Map<String, String> m = new LinkedHashMap<>();
        try {
            int i = 0;
            while (i < tlv.length()) {
                int t = i;
                boolean more = (Integer.parseInt(tlv.substring(i, i += 2), 16) & 0x1F) == 0x1F;
                while (more) more = (Integer.parseInt(tlv.substring(i, i += 2), 16) & 0x80) != 0;
                String tag = tlv.substring(t, i);
                int n = Integer.parseInt(tlv.substring(i, i += 2), 16);
                if (n > 0x80) n = Integer.parseInt(tlv.substring(i, i += 2 * (n - 0x80)), 16);
                m.put(tag, tlv.substring(i, i += 2 * n));
            }
            return m;
        } catch (RuntimeException bad) {
            return null;
        }
    }
}
