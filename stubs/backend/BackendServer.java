package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's platform server (which cannot be had): a small HTTP server on this
 * machine, at the address of the app's one base-URL setting (APIFactory.URL_PROPERTY; port 0
 * picks a free port and points the setting at it). It speaks the app's protocol (see
 * network.APIService): POST /methodName with the form fields or multipart parts data (the
 * AES-encrypted JSON parameters), deviceToken, version, phoneType, requestType, userCode; the
 * answer is the RBResponse envelope {code, msg, data}, data being AES-encrypted JSON (code 1001
 * is success). Each answer is computed by the method's handler (Endpoints) from the records in
 * Store, seeded from stubs/backend/seed.json. "{base}" in an answer becomes the server's own
 * address.
 */
public class BackendServer {

    public static final int OK = 1001;
    public static final int FAIL = 1002;
    public static final int NOT_LOGGED_IN = 2001;
    /** The stand-in has no handler for the method. */
    public static final int NO_ENDPOINT = 4004;

    public static final Path SEED = Paths.get("stubs", "backend", "seed.json");

    /** One call as the server got it. */
    public static final class Request {
        public final String method;
        /** The plain fields and parts (deviceToken, version, phoneType, requestType, userCode, ...). */
        public final Map<String, String> fields;
        /** The decrypted parameters of the data field. */
        public final JsonObject params;
        /** The names of the uploaded files' parts. */
        public final List<String> files;
        /** The uploaded files' contents, in the order of files. */
        public final List<byte[]> fileData;
        /** The uploaded files' own names (their parts' filename), in the order of files. */
        public final List<String> fileNames = new ArrayList<>();

        Request(String method, Map<String, String> fields, JsonObject params, List<String> files, List<byte[]> fileData) {
            this.method = method;
            this.fields = fields;
            this.params = params;
            this.files = files;
            this.fileData = fileData;
        }

        /** A parameter as text, "" when absent. */
        public String param(String name) {
            return Store.str(params, name);
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The caller's user: the userCode parameter, else the userCode field. */
        public String userCode() {
            String p = param("userCode");
            if (!p.isEmpty()) {
                return p;
            }
            String f = fields.get("userCode");
            return f == null ? "" : f;
        }
    }

    /** An answer: the envelope's code, msg and (unencrypted) data. */
    public static final class Reply {
        public final int code;
        public final String msg;
        public final JsonElement data;

        public Reply(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(JsonElement data) {
            return new Reply(OK, "成功", data);
        }

        public static Reply fail(String msg) {
            return new Reply(FAIL, msg, new JsonObject());
        }
    }

    public interface Handler {
        Reply handle(Request request, Store store);
    }

    private final HttpServer server;
    private final Store store;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final String baseUrl;
    /** Every call received, in order (for tests and the start command's log). */
    public final List<Request> received = new ArrayList<>();

    private BackendServer(Store store) throws IOException {
        this.store = store;
        Endpoints.register(handlers);
        URI uri = URI.create(APIFactory.baseUrl());
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), Math.max(uri.getPort(), 0)), 0);
        server.createContext("/", this::exchange);
        server.createContext("/map/geocoder", ActivitiesAFEndpoints::reverseGeocoder);
        server.createContext("/map/staticmap", ActivitiesAFEndpoints::staticMap);
        server.createContext("/map/staticimage", ActivitiesAFEndpoints::staticMap);
        server.createContext("/files/", ex -> send(ex, store.file(ex.getRequestURI().getPath().substring("/files/".length()))));
        server.createContext("/sign/", ex -> send(ex, LeaseEndpoints.signPage(store, ex.getRequestURI())));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://" + uri.getHost() + ":" + server.getAddress().getPort() + "/";
        System.setProperty(APIFactory.URL_PROPERTY, baseUrl);
    }

    /**
     * Starts the server at the configured address with the records of the seed file; each picture
     * the seed names ({base}files/NAME.png) is kept as a plain placeholder of one colour.
     */
    public static BackendServer start() throws IOException {
        Store store = Store.load(SEED);
        byte[] picture = ActivitiesAFEndpoints.picture(400, 300);
        Matcher named = Pattern.compile("\\{base}files/([^\"|,]+\\.png)").matcher(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8));
        while (named.find()) {
            store.putFile(named.group(1), picture);
        }
        return new BackendServer(store);
    }

    public Store store() {
        return store;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> files = new ArrayList<>();
        List<byte[]> fileData = new ArrayList<>();
        List<String> fileNames = new ArrayList<>();
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceFirst(".*boundary=", "").replace("\"", ""), fields, files, fileData, fileNames);
        } else {
            parseForm(new String(body, StandardCharsets.ISO_8859_1), fields);
        }
        String plain = AESUtils.desAESCode(fields.get("data"));
        JsonObject params = plain.isEmpty() ? new JsonObject() : new JsonParser().parse(plain).getAsJsonObject();
        Request request = new Request(method, fields, params, files, fileData);
        request.fileNames.addAll(fileNames);
        synchronized (received) {
            received.add(request);
        }
        Handler h = handlers.get(method);
        Reply reply;
        try {
            reply = h == null ? new Reply(NO_ENDPOINT, "stand-in server has no endpoint " + method, new JsonObject())
                    : h.handle(request, store);
        } catch (RuntimeException e) {
            reply = Reply.fail("error: " + e);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("msg", reply.msg);
        envelope.addProperty("data", AESUtils.encAESCode(new Gson().toJson(reply.data).replace("{base}", baseUrl)));
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers a GET (files/NAME: a file the store keeps, Store.putFile; sign/FLOW: a signing page) with the data, else 404. */
    private static void send(HttpExchange ex, byte[] data) throws IOException {
        ex.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (data != null) {
                os.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String body, Map<String, String> fields) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text parts become fields; parts with a file name are kept (their names and contents). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<String> files,
            List<byte[]> fileData, List<String> fileNames) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) {
                continue;
            }
            String head = part.substring(0, sep);
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String content = part.substring(sep + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                files.add(name);
                fileNames.add(head.replaceFirst("(?s).*?\\bfilename=\"([^\"]*)\".*", "$1"));
                fileData.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                String value = part.substring(sep + 4).replaceFirst("\r\n$", "");
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Runs the stand-in on its own at the configured address until the process is stopped. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start();
        System.out.println("backend stand-in listening at " + s.baseUrl());
    }
}
