// Stands in for the app's back-end HTTP and WebSocket services (every HostAddress host): answers from a data folder given to it, on 127.0.0.1.
package standin;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The app's back end, for the start runner and the tests.
 * <p>
 * Answers: a request {@code METHOD /a/b?query} is answered by the file {@code METHOD/a/b.json} of the
 * data folder (or {@code METHOD/a/b} when the request path names a file of its own, such as
 * {@code /files/x.pdf}). The query is ignored, unless a file name adds one after '@':
 * {@code GET/a/b@type=网盘&id=7.json} answers only requests whose query holds all those pairs
 * (decoded), and beats the plain file. Status 200; .json files go as application/json (UTF-8).
 * What the folder lacks is answered 404. The same folder serves every service: HostAddress moves
 * each host to its own port of this server, and all ports answer alike.
 * <p>
 * Recording: every request is kept, with its method, path, query, headers, body and port, for the
 * test to read ({@link #requests()}); what the app posts or puts is there. A test that wants a
 * later read to show a change gives the next answer with {@link #answer(String, String)}.
 * <p>
 * Sockets: a WebSocket request (header {@code Upgrade: websocket}) to any path is recorded like the
 * others and accepted; the test sends text to the open sockets with {@link #socketSend(String)},
 * after {@link #awaitSocket(String, long)} has seen the one it wants open.
 * <p>
 * Use: {@code start(folder)} or {@code start(map)} (keys as the file names, ".json" optional, e.g.
 * {@code "POST/tokenNew"}). The hosts: HostAddress moves them to the ports named by the system
 * property {@code oa.host}, which must be set before anything loads HostAddress ({@link #chooseHost()},
 * done for every Robolectric test by {@link HostSetting}); the server listens on all those ports.
 */
public final class StandInServer {

    /** The setting that HostAddress reads. */
    public static final String HOST_SETTING = "oa.host";

    private final File folder;
    /** Answers given by the test; they go before the folder's. */
    private final Map<String, byte[]> given = new LinkedHashMap<>();
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<MockWebServer> servers = new ArrayList<>();
    /** The open sockets and their paths. */
    private final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();
    /** MockWebServer logs every request at INFO; held here, as the logging keeps its loggers weakly. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private int port;

    private StandInServer(File folder) {
        this.folder = folder;
    }

    /** Serves the files of {@code folder} (layout: see the class comment). */
    public static StandInServer start(File folder) throws IOException {
        if (!folder.isDirectory()) {
            throw new IOException("no data folder " + folder);
        }
        return new StandInServer(folder).listen();
    }

    /** Serves the given answers: key "METHOD/path" (optionally "@query"), value the body. */
    public static StandInServer start(Map<String, String> answers) throws IOException {
        StandInServer server = new StandInServer(null);
        for (Map.Entry<String, String> e : answers.entrySet()) {
            server.answer(e.getKey(), e.getValue());
        }
        return server.listen();
    }

    /** Gives (or replaces) the answer for a key such as "GET/api/x" or "GET/api/x@id=1". */
    public void answer(String key, String body) {
        synchronized (given) {
            given.put(strip(key), body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The first port, the one the setting names. */
    public int port() {
        return port;
    }

    /** The requests received so far, oldest first. */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received so far for "METHOD/path" (e.g. "POST/tokenNew"), oldest first. */
    public List<RecordedRequest> requests(String methodAndPath) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest r : requests()) {
            if (r.key().equals(strip(methodAndPath))) {
                found.add(r);
            }
        }
        return found;
    }

    /** Waits up to {@code millis} for a request for "METHOD/path"; returns the first one, or null. */
    public RecordedRequest awaitRequest(String methodAndPath, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            List<RecordedRequest> found = requests(methodAndPath);
            if (!found.isEmpty()) {
                return found.get(0);
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Sends {@code text} to every open socket; returns how many got it. */
    public int socketSend(String text) {
        int sent = 0;
        for (WebSocket socket : sockets.keySet()) {
            if (socket.send(text)) {
                sent++;
            }
        }
        return sent;
    }

    /** Waits up to {@code millis} for an open socket on {@code path} (e.g. "websocket/message/7"). */
    public boolean awaitSocket(String path, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            if (sockets.containsValue(strip(path))) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    public void stop() {
        IOException failed = null;
        for (MockWebServer s : servers) {
            try {
                s.shutdown();
            } catch (IOException e) {
                failed = e;
            }
        }
        servers.clear();
        sockets.clear();
        if (failed != null) {
            throw new UncheckedIOException(failed);
        }
    }

    /**
     * Sets {@link #HOST_SETTING}, unless set already, to 127.0.0.1 and the first of a block of ports
     * that are free now. HostAddress reads it once, when first used; {@link HostSetting} calls this
     * before each Robolectric test builds its application, so no test reaches the code's own hosts.
     */
    public static synchronized void chooseHost() {
        if (System.getProperty(HOST_SETTING) == null) {
            System.setProperty(HOST_SETTING, "http://127.0.0.1:" + freePorts(64) + "/");
        }
    }

    private StandInServer listen() throws IOException {
        chooseHost();
        URI setting = URI.create(System.getProperty(HOST_SETTING));
        port = setting.getPort();
        Set<Integer> ports = hostPorts();
        if (!ports.contains(port)) {
            throw new IllegalStateException("HostAddress does not use " + setting
                    + ": it was loaded before " + HOST_SETTING + " was set; start the stand-in first");
        }
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        LOG.setLevel(Level.WARNING);
        try {
            for (int p : ports) {
                MockWebServer s = new MockWebServer();
                s.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                        return answer(request, p);
                    }
                });
                servers.add(s);
                s.start(loopback, p);
            }
        } catch (IOException e) {
            stop();
            throw e;
        }
        return this;
    }

    /** The ports of the hosts of HostAddress (the app's class, loaded now if not yet). */
    private static Set<Integer> hostPorts() {
        Set<Integer> ports = new TreeSet<>();
        try {
            Class<?> hosts = Class.forName("com.normelia.module.common.constant.HostAddress");
            for (Field f : hosts.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
                    ports.add(URI.create((String) f.get(null)).getPort());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return ports;
    }

    /** The first of {@code count} consecutive ports that are free now, below the ephemeral range. */
    private static int freePorts(int count) {
        Random random = new Random();
        for (int attempt = 0; attempt < 100; attempt++) {
            int first = 20000 + random.nextInt(10000);
            if (free(first, count)) {
                return first;
            }
        }
        throw new IllegalStateException("no " + count + " free ports");
    }

    private static boolean free(int first, int count) {
        for (int p = first; p < first + count; p++) {
            try (ServerSocket s = new ServerSocket(p, 1, InetAddress.getByName("127.0.0.1"))) {
                s.getLocalPort();
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    private MockResponse answer(okhttp3.mockwebserver.RecordedRequest received, int port) {
        URI uri = URI.create(received.getPath());
        String method = received.getMethod().toUpperCase();
        String path = strip(uri.getPath());
        Map<String, String> query = query(uri.getRawQuery());
        RecordedRequest request = new RecordedRequest(method, path, uri.getRawQuery(),
                received.getHeaders().toMultimap(), received.getBody().readByteArray(), port);
        requests.add(request);
        if ("websocket".equalsIgnoreCase(received.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(socketListener(path));
        }

        String name = path.contains("..") ? null : find(method + "/" + path, query);
        byte[] out;
        try {
            out = name == null ? null : read(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (out == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", contentType(name)).setBody(new Buffer().write(out));
    }

    /** Keeps the socket on {@code path} among the open ones while it is open. */
    private WebSocketListener socketListener(String path) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                sockets.put(socket, path);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                sockets.remove(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                sockets.remove(socket);
            }
        };
    }

    /** The name of the answer for "METHOD/path", a matching "@query" variant first; null if none. */
    private String find(String key, Map<String, String> query) {
        String best = null;
        int bestPairs = -1;
        for (String candidate : candidates(key)) {
            String rest = candidate.substring(key.length());
            if (rest.endsWith(".json")) {
                rest = rest.substring(0, rest.length() - ".json".length());
            }
            int pairs = 0;
            if (rest.startsWith("@")) {
                Map<String, String> wanted = query(rest.substring(1));
                if (!query.entrySet().containsAll(wanted.entrySet())) {
                    continue;
                }
                pairs = wanted.size();
            } else if (!rest.isEmpty()) {
                continue;
            }
            if (pairs > bestPairs) {
                best = candidate;
                bestPairs = pairs;
            }
        }
        return best;
    }

    /** The names that may answer {@code key}: the test's first, then the folder's (relative paths). */
    private List<String> candidates(String key) {
        List<String> names = new ArrayList<>();
        synchronized (given) {
            for (String k : given.keySet()) {
                if (k.startsWith(key)) {
                    names.add(k);
                }
            }
        }
        if (folder == null) {
            return names;
        }
        File file = new File(folder, key);
        String[] siblings = file.getParentFile().list();
        if (siblings != null) {
            String parent = key.substring(0, key.length() - file.getName().length());
            for (String s : siblings) {
                if (s.startsWith(file.getName()) && new File(file.getParentFile(), s).isFile()) {
                    names.add(parent + s);
                }
            }
        }
        return names;
    }

    private byte[] read(String name) throws IOException {
        synchronized (given) {
            if (given.containsKey(name)) {
                return given.get(name);
            }
        }
        return Files.readAllBytes(new File(folder, name).toPath());
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        String guessed = URLConnection.guessContentTypeFromName(name);
        return guessed != null ? guessed : "application/octet-stream";
    }

    /** "/a/b/" -> "a/b". */
    private static String strip(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> pairs = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return pairs;
    }
}
