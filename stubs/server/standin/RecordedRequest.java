// Stands in for the app's back-end HTTP services: one request that the stand-in server received.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A request as the stand-in server got it. Header names are matched ignoring case. */
public final class RecordedRequest {

    private final String method;
    private final String path;
    private final String query;
    private final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final byte[] body;
    private final int port;

    RecordedRequest(String method, String path, String query, Map<String, List<String>> headers, byte[] body, int port) {
        this.method = method;
        this.path = path;
        this.query = query;
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            this.headers.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
        }
        this.body = body;
        this.port = port;
    }

    public String method() {
        return method;
    }

    /** The path without its leading '/', e.g. "api/SysUser/userinfoNew". */
    public String path() {
        return path;
    }

    /** "METHOD/path", as the data folder names it, e.g. "POST/tokenNew". */
    public String key() {
        return method + "/" + path;
    }

    /** The raw query string, or null. */
    public String query() {
        return query;
    }

    /** The first value of a header, or null. */
    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public Map<String, List<String>> headers() {
        return Collections.unmodifiableMap(headers);
    }

    public byte[] body() {
        return body.clone();
    }

    /** The body as UTF-8 text. */
    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The port it came to: which of HostAddress's hosts the app called. */
    public int port() {
        return port;
    }

    @Override
    public String toString() {
        return key() + (query != null ? "?" + query : "") + " :" + port + (body.length > 0 ? " " + bodyText() : "");
    }
}
