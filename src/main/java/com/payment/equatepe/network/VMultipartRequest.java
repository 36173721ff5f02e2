/*
 * Builds a multipart/form-data body in memory and delivers the raw NetworkResponse to the
 * listener. getBody writes every getParams entry first, then every getByteData entry, each framed
 * by this object's boundary, and ends with the closing delimiter. getByteData returns null here,
 * so unless it is overridden only text fields are sent.
 */
package com.payment.equatepe.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * A multipart/form-data POST: the text fields of getParams() and the files of getByteData().
 */
public class VMultipartRequest extends Request<NetworkResponse> {
    /**
     * Fixed for the object's life, so the header from getBodyContentType and the delimiters
     * written in getBody always match.
     */
    private final String boundary = "volley-" + UUID.randomUUID();
    private final Response.Listener<NetworkResponse> listener;

    public VMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // Example: a field a=1 becomes --volley-<uuid>, CRLF, Content-Disposition:
                    // form-data; name="a", a blank line, then 1 and CRLF. Keys and values are
                    // written as UTF-8 text.
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"\r\n\r\n" + e.getValue() + "\r\n");
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> e : data.entrySet()) {
                    DataPart part = e.getValue();
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"; filename=\"" + part.name + "\"\r\nContent-Type: " + part.mime + "\r\n\r\n");
                    // File bytes are written raw after the part headers, and the CRLF written next
                    // ends the part before the following delimiter.
                    out.write(part.data);
                    write(out, "\r\n");
                }
            }
            // The closing delimiter carries two trailing dashes. It is written even when both maps
            // are null, giving a body with no parts.
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            throw new AuthFailureError("Unable to build the request body", e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Success carries the raw response with a cache entry parsed from its headers; decoding
        // the bytes is left to the listener.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    public static class DataPart {
        private final String name;
        private final byte[] data;
        private final String mime;

        public DataPart(String name, byte[] data, String mime) {
            this.name = name;
            this.data = data;
            this.mime = mime;
        }
    }
}
