package com.rennetix.lib.verifone.util.caseA;

import java.util.LinkedHashMap;
import java.util.Map;

/** One CA public key (RID 9F06, index 9F22, modulus DF02, ...) read from its hex TLV string. */
public class RidEntry {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void parse(String tlv) {
        int i = 0;
        while (i < tlv.length()) {
            int t = i;
            // Low five bits set means more tag bytes follow while bit 8 is set, e.g. 9F22.
            boolean more = (Integer.parseInt(tlv.substring(i, i += 2), 16) & 0x1F) == 0x1F;
            while (more) more = (Integer.parseInt(tlv.substring(i, i += 2), 16) & 0x80) != 0;
            String tag = tlv.substring(t, i);
            int n = Integer.parseInt(tlv.substring(i, i += 2), 16);
            // E.g. 8190: 81 says one length byte follows, giving 144.
            if (n > 0x80) n = Integer.parseInt(tlv.substring(i, i += 2 * (n - 0x80)), 16);
            values.put(tag, tlv.substring(i, i += 2 * n));
        }
    }
}
