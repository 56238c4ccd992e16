package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the app's platform server: the endpoints of the screens A to F
 * (ui/activity). Agents ("agents": masterCode, name, phone, company, grade, service scope, the
 * date they joined and the sourceCodes of the listings they hold), and the users the platform
 * approved as agents ("masters" passed review: their organization is their company, the listings
 * they published are theirs), are looked up by phone, and their listings paged by type. Also the
 * map service's reverse geocoder (GET map/geocoder, which SwipeRefreshBaseActivity.getAddress
 * asks for the place of the current location) and its map pictures (GET map/staticmap,
 * map/staticimage, which the detail pages show), as plain stand-ins: the geocoder knows no
 * places, so every location comes back with an empty address, and a map picture is a plain one
 * of the size asked for (no map is drawn).
 */
final class ActivitiesAFEndpoints {

    /** The listing types an agent rents out; 449700280005 is a sale. */
    private static final List<String> RENT_TYPES = Arrays.asList("449700280007", "449700280008");
    private static final String SELL_TYPE = "449700280005";

    private ActivitiesAFEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // agent check (AgentQueryActivity, AgentDetailActivity)
        h.put("queryAgent", ActivitiesAFEndpoints::queryAgent);
        h.put("rentAndSellSources", ActivitiesAFEndpoints::rentAndSellSources);
    }

    /**
     * The agent with the phone number (QueryAgentEntity: {"list": {...}}), with the days since
     * joining and the numbers of listings for rent and for sale.
     */
    static Reply queryAgent(Request r, Store s) {
        JsonObject agent = s.get("agents", "phone", r.param("phone"));
        if (agent == null) {
            agent = master(s, "phone", r.param("phone"));
        }
        if (agent == null) {
            return Reply.fail("未查询到该经纪人");
        }
        List<JsonObject> held = listings(s, agent);
        agent.addProperty("rentnum", String.valueOf(held.stream().filter(x -> RENT_TYPES.contains(Store.str(x, "sourceType"))).count()));
        agent.addProperty("sellnum", String.valueOf(held.stream().filter(x -> SELL_TYPE.equals(Store.str(x, "sourceType"))).count()));
        agent.addProperty("day", String.valueOf(daysSince(Store.str(agent, "createDate"))));
        agent.remove("sourceCodes");
        agent.remove("createBy");
        JsonObject data = new JsonObject();
        data.add("list", agent);
        return Reply.ok(data);
    }

    /**
     * One page of the agent's listings of the sent types, each with its certification as the lists
     * label it (SearchEndpoints.status; AgentEntity: {"list": [...]}).
     */
    static Reply rentAndSellSources(Request r, Store s) {
        JsonObject agent = s.get("agents", "masterCode", r.param("masterCode"));
        if (agent == null) {
            agent = master(s, "masterCode", r.param("masterCode"));
        }
        if (agent == null) {
            return Reply.fail("经纪人不存在");
        }
        List<String> types = Arrays.asList(r.param("sourceType").split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject x : listings(s, agent)) {
            if (types.contains(Store.str(x, "sourceType"))) {
                x.addProperty("authenticationStatus", SearchEndpoints.status(x));
                found.add(x);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(SearchEndpoints.barred(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)))));
        return Reply.ok(data);
    }

    /**
     * The agent the platform approved whose field has the value, as an agent's card reads it: the
     * organization as company, the user's picture, the districts of the listings they published as
     * service scope; or null.
     */
    private static JsonObject master(Store s, String field, String value) {
        List<JsonObject> passed = s.filter("masters", m -> AgentEndpoints.PASSED.equals(Store.str(m, "auditStatus"))
                && !value.isEmpty() && value.equals(Store.str(m, field)));
        if (passed.isEmpty()) {
            return null;
        }
        JsonObject m = passed.get(0);
        JsonObject user = s.get("users", "userCode", Store.str(m, "userCode"));
        JsonObject agent = new JsonObject();
        agent.addProperty("masterCode", Store.str(m, "userCode"));
        agent.addProperty("masterName", Store.str(m, "masterName"));
        agent.addProperty("phone", Store.str(m, "phone"));
        JsonObject organization = s.get("organizations", "organizationCode", Store.str(m, "manageCode"));
        agent.addProperty("companyName", Store.str(organization == null ? m : organization, "organizationName"));
        agent.addProperty("headPic", user == null ? "" : Store.str(user, "headPic"));
        agent.addProperty("createDate", Store.str(m, "createDate"));
        agent.addProperty("createBy", Store.str(m, "userCode"));
        List<String> districts = new ArrayList<>();
        for (JsonObject x : listings(s, agent)) {
            if (!districts.contains(Store.str(x, "districtName"))) {
                districts.add(Store.str(x, "districtName"));
            }
        }
        agent.addProperty("serviceScope", String.join(",", districts));
        return agent;
    }

    private static List<JsonObject> listings(Store s, JsonObject agent) {
        if (agent.has("createBy")) {
            return s.filter("sources", x -> Store.str(agent, "createBy").equals(Store.str(x, "createBy")));
        }
        List<String> codes = new ArrayList<>();
        JsonElement held = agent.get("sourceCodes");
        if (held != null && held.isJsonArray()) {
            for (JsonElement e : (JsonArray) held) {
                codes.add(e.getAsString());
            }
        }
        return s.filter("sources", x -> codes.contains(Store.str(x, "sourceCode")));
    }

    private static long daysSince(String date) {
        try {
            long since = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
            return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - since);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A plain picture of the size asked for (width and height, or size=width*height), 600 by 300 by default. */
    static void staticMap(HttpExchange ex) throws IOException {
        Map<String, String> asked = new HashMap<>();
        for (String pair : String.valueOf(ex.getRequestURI().getQuery()).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                asked.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String[] size = asked.getOrDefault("size", asked.getOrDefault("width", "600") + "*" + asked.getOrDefault("height", "300"))
                .split("\\*");
        byte[] png = picture(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(png);
        }
    }

    /** A PNG of the size, one plain colour. */
    static byte[] picture(int width, int height) throws IOException {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(0xE8EFE4));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    /** JSONP as the map service answers ("callback(json)"), the address fields all empty. */
    static void reverseGeocoder(HttpExchange ex) throws IOException {
        JsonObject component = new JsonObject();
        for (String k : new String[]{"province", "city", "district", "street", "street_number"}) {
            component.addProperty(k, "");
        }
        JsonObject result = new JsonObject();
        result.addProperty("formatted_address", "");
        result.add("addressComponent", component);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.add("result", result);
        String query = ex.getRequestURI().getQuery();
        String callback = query == null ? "" : query.replaceFirst("^(?:.*&)?callback=([^&]*).*$|.*", "$1");
        byte[] out = (callback + "&&" + callback + "(" + answer + ")").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/javascript; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
