package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: home decoration designs and their
 * designers (DecorationDesignActivity, DesignerListActivity, DesignerActivity); the design
 * section's quotations are ordered and listed through the platform's order calls (HjzEndpoints). A design
 * ("decoDesigns": modelCode, modelName, the style, structure, designer-type and construction
 * codes, its price per square metre, its area and the deposit that orders its drawings) is drawn
 * by a designer of the design section ("hjzDesigners", whose "sourceCodes" are the farms they
 * recommend); a designer's works are "designWorks". A design's drawings are ordered as an unpaid
 * order of the user's in "orders"; a designer collected is a record of the user's in
 * "collections". A customized or hard-cover house's room is booked for a term at its prices by
 * term (worked out from its price for each term).
 */
final class DesignEndpoints {

    /** The business type of ordering a design's drawings. */
    static final String DESIGN_ORDER = "449700210030";

    /** The business type of booking a customized house's room for a term. */
    static final String CUSTOMIZED = "449700210049";
    /** The business type of booking a hard-cover house's room for a term (HardCoverActivity's 提交意向). */
    static final String HARD_COVER = "449700210050";

    /**
     * A booking's terms: the room's price for the term, and what is paid to book it (a month's
     * share; all of a 7-day stay).
     */
    private static final Map<String, String[]> TERMS = new LinkedHashMap<>();

    static {
        for (String years : new String[]{"20", "10", "5", "3", "1"}) {
            TERMS.put(years + "year", new String[]{"price" + years, "price" + years + "Month"});
        }
        TERMS.put("1month", new String[]{"priceMonth", "priceMonth"});
        TERMS.put("7day", new String[]{"priceDay7", "priceDay7"});
    }

    private DesignEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        h.put("selectList", DesignEndpoints::selectList);
        h.put("selectLikeList", DesignEndpoints::selectLikeList);
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> CUSTOMIZED.equals(r.param("businessType")) || HARD_COVER.equals(r.param("businessType"))
                ? customize(r, s)
                : HjzEndpoints.QUOTATION.equals(r.param("businessType")) ? HjzEndpoints.quotation(r, s)
                : DESIGN_ORDER.equals(r.param("businessType")) || order == null ? createOrder(r, s) : order.handle(r, s));
        // the design section's quotations (its 报价单 tab, QuotationFragment) with its other orders (HjzEndpoints)
        Handler orders = h.get("getOrderList");
        h.put("getOrderList", (r, s) -> HjzEndpoints.QUOTATION.equals(r.param("businessType")) ? HjzEndpoints.hjzgetOrderList(r, s)
                : orders.handle(r, s));
        // a customized house's room: its prices by term, booked, and the booking's detail (CustomizeActivity,
        // CustomizeOrderDetailsActivity); other listings and orders to the earlier handlers
        Handler room = h.get("selectSourceCustomized");
        h.put("selectSourceCustomized", (r, s) -> {
            Reply reply = room.handle(r, s);
            if (reply.code == BackendServer.OK) {
                termPrices(reply.data.getAsJsonObject().getAsJsonObject("sourceCustomized"));
            }
            return reply;
        });
        // a listing's detail with its rooms' prices by term (HardCoverActivity)
        Handler house = h.get("selectSourceDetail");
        h.put("selectSourceDetail", (r, s) -> {
            Reply reply = house.handle(r, s);
            JsonObject source = reply.code == BackendServer.OK ? reply.data.getAsJsonObject().getAsJsonObject("source") : null;
            for (JsonElement e : source != null && source.has("tSourceCustomizedVOList")
                    ? source.getAsJsonArray("tSourceCustomizedVOList") : new JsonArray()) {
                termPrices(e.getAsJsonObject());
            }
            return reply;
        });
        Handler detail = h.get("subOrderDetail");
        h.put("subOrderDetail", (r, s) -> {
            JsonObject o = s.get("orders", "orderCode", r.param("orderCode"));
            return o != null && CUSTOMIZED.equals(Store.str(o, "businessType")) ? customizedOrder(r, s, o) : detail.handle(r, s);
        });
        h.put("getDesignerList", DesignEndpoints::getDesignerList);
        h.put("designerDetail", DesignEndpoints::designerDetail);
        h.put("isCollection", DesignEndpoints::isCollection);
        h.put("designerCollection", DesignEndpoints::designerCollection);
        // the designers collected there (我的收藏 > 设计师, CollectionDesignerFragment)
        h.put("myDesignerCollection", DesignEndpoints::myDesignerCollection);
    }

    /**
     * One page of the designs whose name holds modelName, within the price and area ranges (either
     * end may be left out) and of the style, structure, designer type and construction sent
     * (DecorationDesignBean: {"obj": [...]}).
     */
    static Reply selectList(Request r, Store s) {
        List<JsonObject> found = s.filter("decoDesigns", d -> Store.str(d, "modelName").contains(r.param("modelName"))
                && within(d, "price", r.param("priceStart"), r.param("priceEnd"))
                && within(d, "area", r.param("areaStart"), r.param("areaEnd"))
                && is(d, "style", r.param("style")) && is(d, "structure", r.param("structure"))
                && is(d, "designerType", r.param("designerType")) && is(d, "buildingMaterial", r.param("buildingMaterial")));
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** The other designs of the same style as the one named ({"obj": [...]}). */
    static Reply selectLikeList(Request r, Store s) {
        JsonObject design = s.get("decoDesigns", "modelCode", r.param("modelCode"));
        if (design == null) {
            return Reply.fail("设计不存在");
        }
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(s.filter("decoDesigns", d -> is(d, "style", Store.str(design, "style"))
                && !Store.str(d, "modelCode").equals(r.param("modelCode")))));
        return Reply.ok(data);
    }

    /** Orders a design's drawings for its deposit: an unpaid order (OrderCreateEntity: {"order"}). */
    static Reply createOrder(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject design = s.get("decoDesigns", "modelCode", r.param("modelCode"));
        if (design == null) {
            return Reply.fail("设计不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userCode", r.userCode());
        order.addProperty("businessType", DESIGN_ORDER);
        order.addProperty("modelCode", Store.str(design, "modelCode"));
        order.addProperty("sourceName", Store.str(design, "modelName"));
        order.addProperty("payPrice", design.get("deposit").getAsDouble());
        order.addProperty("orderStatus", OrderEndpoints.UNPAID);
        order.addProperty("couponIsUsed", false);
        order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject data = new JsonObject();
        data.add("order", s.add("orders", "orderCode", "O", order));
        return Reply.ok(data);
    }

    /** One page of the designers (DesignerListEntity: {"list": [{uid, mainPic, designerName, country, describes}]}). */
    static Reply getDesignerList(Request r, Store s) {
        return designers(r, s.list("hjzDesigners"));
    }

    /** One page of the designers the user collected on their pages, the latest first (DesignerListEntity). */
    static Reply myDesignerCollection(Request r, Store s) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : s.filter("collections", x -> r.userCode().equals(Store.str(x, "userCode")) && x.has("designerId"))) {
            JsonObject d = s.get("hjzDesigners", "uid", Store.str(c, "designerId"));
            if (d != null) {
                mine.add(0, d);
            }
        }
        return designers(r, mine);
    }

    private static Reply designers(Request r, List<JsonObject> designers) {
        JsonArray list = new JsonArray();
        for (JsonObject d : Store.page(designers, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            d.addProperty("mainPic", Store.str(d, "headPic"));
            list.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * A designer with their works and the farms they recommend (DesignerDetailEntity: {"list":
     * {..., buildingVOs, sourceNews}}).
     */
    static Reply designerDetail(Request r, Store s) {
        JsonObject d = s.get("hjzDesigners", "uid", r.param("designerId"));
        if (d == null) {
            return Reply.fail("设计师不存在");
        }
        d.addProperty("mainPic", Store.str(d, "headPic"));
        d.add("buildingVOs", Store.array(s.filter("designWorks", w -> Store.str(d, "uid").equals(Store.str(w, "designerUid")))));
        List<String> codes = Arrays.asList(Store.str(d, "sourceCodes").split(","));
        List<JsonObject> farms = s.filter("sources", x -> codes.contains(Store.str(x, "sourceCode")));
        for (JsonObject x : farms) {
            x.remove("sourceLabelsVO");
            SearchEndpoints.labelsJoinedBy(x, '|');
        }
        d.add("sourceNews", Store.array(farms));
        JsonObject data = new JsonObject();
        data.add("list", d);
        return Reply.ok(data);
    }

    /** Whether the user collected the designer (IsCollect: {"isCollection"}). */
    static Reply isCollection(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.addProperty("isCollection", collected(r, s) != null);
        return Reply.ok(data);
    }

    /**
     * Collects the designer, or takes a collected one back (CollectionResult: {"map": {status,
     * type: "collection" or "cancel"}}).
     */
    static Reply designerCollection(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (s.get("hjzDesigners", "uid", r.param("designerId")) == null) {
            return Reply.fail("设计师不存在");
        }
        JsonObject old = collected(r, s);
        JsonObject map = new JsonObject();
        map.addProperty("status", "success");
        if (old != null) {
            s.delete("collections", "uid", Store.str(old, "uid"));
            map.addProperty("type", "cancel");
        } else {
            JsonObject c = new JsonObject();
            c.addProperty("userCode", r.userCode());
            c.addProperty("designerId", r.param("designerId"));
            c.addProperty("collectionType", "designer");
            c.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.add("collections", "uid", "C", c);
            map.addProperty("type", "collection");
        }
        JsonObject data = new JsonObject();
        data.add("map", map);
        return Reply.ok(data);
    }

    /**
     * Books a room of a customized or hard-cover house (the business sent) for a term from the start
     * date: an unpaid order for a month's share of the term's price, or the whole of a 7-day stay's
     * (MyWantTobeHotCreateOrder: {"order"}).
     */
    static Reply customize(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        JsonObject more = s.get("sourceDetails", "sourceCode", r.param("sourceCode"));
        JsonObject room = null;
        for (JsonElement e : more != null && more.has("tSourceCustomizedVOList") ? more.getAsJsonArray("tSourceCustomizedVOList") : new JsonArray()) {
            if (room == null || r.param("roomCode").equals(Store.str(e.getAsJsonObject(), "roomCode"))) {
                room = e.getAsJsonObject();
            }
        }
        if (source == null || room == null) {
            return Reply.fail("暂无户型");
        }
        if (!"未交易".equals(Store.str(more, "exchanage"))) {
            return Reply.fail("该房源已交易");
        }
        String[] term = TERMS.get(r.param("checkDateStr"));
        if (term == null || r.param("startDate").isEmpty() || r.param("endDate").isEmpty()) {
            return Reply.fail("请选择租期");
        }
        termPrices(room);
        JsonObject fields = new JsonObject();
        for (String f : new String[]{"startDate", "endDate", "checkDateStr"}) {
            fields.addProperty(f, r.param(f));
        }
        fields.addProperty("roomCode", Store.str(room, "roomCode"));
        fields.addProperty("architecturalStyle", Store.str(room, "architecturalStyle"));
        fields.addProperty("mainPic", Store.str(source, "mainPic"));
        fields.addProperty("price", room.get(term[0]).getAsDouble());
        fields.addProperty("totlePrice", room.get(term[0]).getAsDouble());
        fields.addProperty("payPrice", room.get(term[1]).getAsDouble());
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), r.param("businessType"), source, fields));
        return Reply.ok(data);
    }

    /**
     * A room's prices by term: for each of 1 to 20 years, a year's, a month's and a day's share;
     * a day's share of a month and of a 7-day stay (SourceCustomizedBean).
     */
    private static void termPrices(JsonObject room) {
        for (String years : new String[]{"20", "10", "5", "3", "1"}) {
            if (room.has("price" + years)) {
                double price = room.get("price" + years).getAsDouble();
                int n = Integer.parseInt(years);
                room.addProperty("price" + years + "Year", cents(price / n));
                room.addProperty("price" + years + "Month", cents(price / n / 12));
                room.addProperty("price" + years + "Day", cents(price / n / 365));
            }
        }
        if (room.has("priceMonth")) {
            room.addProperty("priceMonthDay", cents(room.get("priceMonth").getAsDouble() / 30));
        }
        if (room.has("priceDay7")) {
            room.addProperty("priceDay7Day", cents(room.get("priceDay7").getAsDouble() / 7));
        }
    }

    private static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A booking of the user's with who booked and the landlord (SeeHouseOrderDetailsEntity: {"order"}). */
    static Reply customizedOrder(Request r, Store s, JsonObject o) {
        if (!r.userCode().equals(Store.str(o, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject source = s.get("sources", "sourceCode", Store.str(o, "sourceCode"));
        JsonObject more = s.get("sourceDetails", "sourceCode", Store.str(o, "sourceCode"));
        JsonObject landlord = more == null ? null : s.get("users", "userCode", Store.str(more, "landlordCode"));
        o.addProperty("checkUserName", user == null ? "" : Store.str(user, "userName"));
        o.addProperty("checkUserPhone", user == null ? "" : Store.str(user, "phone"));
        o.addProperty("businessAddress", source == null ? "" : Store.str(source, "districtName") + Store.str(source, "townName"));
        o.addProperty("businessPhone", landlord == null ? "" : Store.str(landlord, "phone"));
        // 猜你喜欢: the other listings of the booked one's city
        o.add("similarDataSource", Store.array(s.filter("sources", x -> source != null && Store.str(source, "cityCode").equals(Store.str(x, "cityCode"))
                && !Store.str(source, "sourceCode").equals(Store.str(x, "sourceCode")))));
        JsonObject data = new JsonObject();
        data.add("order", o);
        return Reply.ok(data);
    }

    private static JsonObject collected(Request r, Store s) {
        List<JsonObject> mine = s.filter("collections", c -> !r.userCode().isEmpty() && r.userCode().equals(Store.str(c, "userCode"))
                && r.param("designerId").equals(Store.str(c, "designerId")));
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static boolean is(JsonObject d, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals(Store.str(d, field));
    }

    private static boolean within(JsonObject d, String field, String start, String end) {
        double v = Double.parseDouble(Store.str(d, field));
        return (start.isEmpty() || v >= Double.parseDouble(start)) && (end.isEmpty() || v <= Double.parseDouble(end));
    }
}
