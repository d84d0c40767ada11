// Stand-in for the PayPal Magnes SDK (lib.android.paypal.com.magnessdk). The served
// paypal-data-collector jar does not fit the app's own magnessdk files, so this plain copy
// holds only what they and OfficeApplication use.
package lib.android.paypal.com.magnessdk.network.httpclient;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP client of the device requests. With the system property officedepot.server set, a request
 * to https://HOST/path goes to ${officedepot.server}/HOST/path; without it nothing leaves the
 * machine and execute() fails.
 */
public class MagnesNetworking {
    private final String method;
    private Uri uri;
    private Map<String, String> headers = new HashMap<>();
    private byte[] responseContent = new byte[0];
    private String debugId;

    public MagnesNetworking(String method) {
        this.method = method;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setHeader(Map<String, String> headers) {
        this.headers = headers;
    }

    public int execute(byte[] body) throws IOException {
        String server = System.getProperty("officedepot.server");
        if (server == null || server.isEmpty()) {
            throw new IOException("Sin servidor configurado para " + uri);
        }
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        String query = uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery();
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/" + uri.getHost() + path + query).openConnection();
        try {
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            debugId = connection.getHeaderField("Paypal-Debug-Id");
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        content.write(buffer, 0, read);
                    }
                }
            }
            responseContent = content.toByteArray();
            return status;
        } finally {
            connection.disconnect();
        }
    }

    public byte[] getResponseContent() {
        return responseContent;
    }

    public String getPayPalDebugId() {
        return debugId;
    }
}
