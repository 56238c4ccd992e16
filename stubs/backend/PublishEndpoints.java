package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's platform server: publishing a house and the user's listings.
 * A listing ("stepSources", by sourceCode, createBy its user) is saved step by step
 * (saveOrUpdateStepSource: the basic facts, then the house details, then its pictures); saved with
 * the draft status 449700270005 it stays in the drafts until it is submitted. A submitted listing
 * that lacks the house's details (its built area) or a main picture is 449700270001 (待完善); once
 * it has both, the platform's audit
 * (played here, no staff being at hand) puts it on the shelf, 449700270003 (已上架), and a copy of
 * it joins the public lists ("sources"); taken off the shelf (449700270004) it leaves them.
 * Publishing is paid for with publish packages ("prices" of priceType "19", each good for count
 * listings on the shelf or in audit): bought as orders ("orders", businessType the package's code),
 * they count once paid (449700180002); isCreateSource answers whether a paid package has a place
 * left, and no listing goes up without one. The clues and help requests sent on the way are kept in "housingClues" and "seekHelps".
 * A listing's papers: the platform's check of its ownership ("sourceAuths": the ownership type, one
 * of the options of parentCode 44970129, its pictures and a remark, 449701280002 认证中 until the
 * staff check it), paid in points or sent as is, the house's ownership papers ("sourceOwnerships",
 * a record a house for each kind, ownership) and the enclosures uploaded for the platform's
 * to-dos ("sourceEnclosures"). Its owner's identity check is the latest of theirs in "faceAuths".
 */
final class PublishEndpoints {

    static final String DRAFT = "449700270005";
    static final String INCOMPLETE = "449700270001";
    static final String IN_AUDIT = "449700270002";
    static final String ON_SHELF = "449700270003";
    static final String PACKAGE = "19";
    static final String PAID = "449700180002";

    /** The form keys of a listing's pictures and the file parts that add to each. */
    private static final String[][] PICTURES = {{"mainPic", "mainPicfiles"}, {"sourcePics", "picsfiles"},
            {"outSidePics", "outSidePicsfiles"}, {"roundPics", "roundPicsfiles"}, {"ownerShip", "ownerDescfiles"}};
    /** Fields kept as numbers (the listing beans read them as int or double). */
    private static final String[] NUMBERS = {"wholeArea", "houseArea", "price"};

    private PublishEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the publish-package check and the packages (NewHomePageFragment1, MyCourtyardActivity, IssueHousingResource*)
        h.put("isCreateSource", PublishEndpoints::isCreateSource);
        h.putIfAbsent("getPriceByUserCode", PublishEndpoints::getPriceByUserCode);
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> createOrder(r, s, order));
        // the steps of a listing, its drafts and the user's listings by status
        h.put("saveOrUpdateStepSource", PublishEndpoints::saveOrUpdateStepSource);
        // the farm form's first step (PublishFarmBase) saves a listing the same way, its price in 万
        h.put("addSource", PublishEndpoints::addSource);
        Handler detail = h.get("findStepSourceDetail");
        h.put("findStepSourceDetail", (r, s) -> findStepSourceDetail(r, s, detail));
        h.put("sourceDraftsselectSourceByUserCode", PublishEndpoints::sourceDraftsselectSourceByUserCode);
        h.put("deleteBySourceCode", PublishEndpoints::deleteBySourceCode);
        h.put("updateAuditStatus", PublishEndpoints::updateAuditStatus);
        // what the forms ask on the way: the options, a submit token, the village, clues, help
        h.put("findDeviceAll", PublishEndpoints::findDeviceAll);
        h.put("getTokenStr", PublishEndpoints::getTokenStr);
        h.put("findCountryCode", PublishEndpoints::findCountryCode);
        h.put("addHousingClue", PublishEndpoints::addHousingClue);
        h.put("addSeekHelp", PublishEndpoints::addSeekHelp);
        // the landlord's answer to the platform's "核实房源" to-do (VerifyHousingResourceActivity)
        h.put("saveSourceVerify", PublishEndpoints::saveSourceVerify);
        // the words a listing's texts may not hold (PublishFarmStep2)
        h.put("queerySensitiveWords", PublishEndpoints::queerySensitiveWords);
        // the user's listings with their audit status, a listing's audit remark (MyReleaseFarmActivity, MasterListAdapter,
        // ReasonAuditFailureActivity)
        h.put("selectSourceByUserCode", PublishEndpoints::selectSourceByUserCode);
        h.put("queeryAuditInfo", PublishEndpoints::queeryAuditInfo);
        // a listing's papers: the platform's check of its ownership, the papers the platform's to-dos ask for
        h.put("sourceAuthSave", PublishEndpoints::sourceAuthSave);
        h.put("saveSourceOwnership", PublishEndpoints::saveSourceOwnership);
        // the village picked: its listings' average price, whether it has a page and whose
        h.put("findCountryAvgPrice", PublishEndpoints::findCountryAvgPrice);
        h.put("existCountry", PublishEndpoints::existCountry);
        // the point marked on the map, or the photo taken on the spot (MapChoosePointActivity, TakePhotoClockActivity)
        h.put("saveRealPic", PublishEndpoints::saveRealPic);
    }

    /**
     * Paying the platform's check of a listing's papers in points (type sourceAuth, isPay true,
     * relationCode the listing): the papers sent are kept once paid. A check that lacks them is
     * refused before anything is paid, with code 3007 (the one whose message the screen shows).
     * Other uses of points to {@code points}.
     */
    static Reply useIntegral(Request r, Store s, Handler points) {
        if (!"sourceAuth".equals(r.param("type")) || !"true".equals(r.param("isPay"))) {
            return points.handle(r, s);
        }
        String refused = authRefusal(r, s, r.param("relationCode"));
        if (refused != null) {
            return new Reply(3007, refused, new JsonObject());
        }
        Reply paid = points.handle(r, s);
        if (paid.code == BackendServer.OK && "success".equals(Store.str(paid.data.getAsJsonObject(), "result"))) {
            keepAuth(r, s, r.param("relationCode"));
        }
        return paid;
    }

    /** The platform's check of the listing's papers as sent ({"success": "true"}). */
    static Reply sourceAuthSave(Request r, Store s) {
        String refused = authRefusal(r, s, r.param("sourceCode"));
        if (refused != null) {
            return Reply.fail(refused);
        }
        keepAuth(r, s, r.param("sourceCode"));
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /** Why the papers sent for the listing can't be checked, or null. */
    private static String authRefusal(Request r, Store s, String code) {
        if (s.get("stepSources", "sourceCode", code) == null && s.get("sources", "sourceCode", code) == null) {
            return "房源不存在";
        }
        if (s.get("defineOptions", "defineCode", r.param("ownershipType")) == null) {
            return "请选择权属类型";
        }
        return r.param("ownershipSrc").isEmpty() ? "照片不能为空" : null;
    }

    /** Keeps the listing's papers for the platform's check (one check per listing, the latest). */
    private static void keepAuth(Request r, Store s, String code) {
        JsonObject auth = new JsonObject();
        auth.addProperty("sourceCode", code);
        auth.addProperty("createBy", r.userCode());
        auth.addProperty("ownershipType", r.param("ownershipType"));
        auth.addProperty("ownershipTypeName", Store.str(s.get("defineOptions", "defineCode", r.param("ownershipType")), "defineName"));
        auth.addProperty("ownershipSrc", r.param("ownershipSrc"));
        auth.addProperty("remarks", r.param("remarks"));
        auth.addProperty("auditStatus", "449701280002");
        auth.addProperty("createDate", now());
        auth.addProperty("updateDate", now());
        if (s.update("sourceAuths", "sourceCode", code, auth) == null) {
            s.add("sourceAuths", "uid", "SA", auth);
        }
    }

    /**
     * Keeps the papers uploaded for a listing: an enclosure of an enclosureType from the
     * platform's to-dos ("sourceEnclosures": enclosureSrc), or the house's ownership papers, one
     * record a house for each kind in "sourceOwnerships" (ownership) as a lease's page reads them (ownershipType and
     * ownershipSrc, uploaded from the to-dos or given as the pictures' addresses from a lease, type
     * 1; the supplements obligeeImg and rentalNoticeImg, type 3), each upload setting the fields it
     * sends; the ownership papers settle the user's to-dos that asked for them ({"success": "true"}).
     */
    static Reply saveSourceOwnership(Request r, Store s) {
        String code = r.param("sourceCode");
        if (s.get("sources", "sourceCode", code) == null && s.get("stepSources", "sourceCode", code) == null) {
            return Reply.fail("房源不存在");
        }
        String by = r.param("createBy").isEmpty() ? r.userCode() : r.param("createBy");
        JsonObject papers = new JsonObject();
        int enclosure = r.files.indexOf("enclosureSrcFiles");
        int file = r.files.indexOf("ownershipSrcfiles");
        if (enclosure >= 0) {
            papers.addProperty("enclosureType", r.param("enclosureType"));
            papers.addProperty("enclosureSrc", MeEndpoints.keep(s, "enclosure_" + code, r.fileData.get(enclosure)));
        } else if (file >= 0) {
            papers.addProperty("ownershipSrc", MeEndpoints.keep(s, "ownership_" + code, r.fileData.get(file)));
        }
        for (String k : new String[]{"ownershipSrc", "obligeeImg", "rentalNoticeImg"}) {
            if (enclosure < 0 && !papers.has(k) && !r.param(k).isEmpty()) {
                papers.addProperty(k, r.param(k));
            }
        }
        if (papers.size() == 0) {
            return Reply.fail("请上传图片");
        }
        JsonObject kept = enclosure >= 0 ? null : ownership(s, code, r.param("ownershipType"));
        if (kept == null) {
            papers.addProperty("sourceCode", code);
            papers.addProperty("createBy", by);
            papers.addProperty("createDate", now());
        } else {
            papers.addProperty("updateBy", by);
            papers.addProperty("updateDate", now());
        }
        if (!r.param("ownershipType").isEmpty()) {
            papers.addProperty("ownershipType", r.param("ownershipType"));
        }
        if (enclosure >= 0) {
            s.add("sourceEnclosures", "uid", "SE", papers);
        } else if (kept == null) {
            s.add("sourceOwnerships", "uid", "SO", papers);
        } else {
            s.update("sourceOwnerships", "uid", Store.str(kept, "uid"), papers);
        }
        if (!r.param("ownershipType").isEmpty()) {
            for (JsonObject i : s.filter("informations", i -> by.equals(Store.str(i, "userCode"))
                    && code.equals(Store.str(i, "sourceCode")) && ("ownershipLandlord1".equals(Store.str(i, "informationType"))
                    || "tracingLandlord1".equals(Store.str(i, "informationType"))))) {
                JsonObject handled = new JsonObject();
                handled.addProperty("isHandle", "1");
                handled.addProperty("handleDate", now());
                s.update("informations", "uid", Store.str(i, "uid"), handled);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * The average price by the year (VideoEndpoints.yearly) of the listings in the village, in whole 万 as the
     * forms compare it with their price in 万: of its rents (VideoEndpoints.rent, as its row's 年租均价), of those
     * for rent and of those for sale (449700280005), 0 where there are none (CountryAvgPriceEntity:
     * {"country": {avgPrice, rentAvgPrice, sellAvgPrice}}).
     */
    static Reply findCountryAvgPrice(Request r, Store s) {
        List<JsonObject> there = villageSources(s, r.param("countryCode"));
        JsonObject country = new JsonObject();
        country.addProperty("avgPrice", average(there, VideoEndpoints::rent));
        country.addProperty("rentAvgPrice", average(there, x -> !"449700280005".equals(Store.str(x, "sourceType"))));
        country.addProperty("sellAvgPrice", average(there, x -> "449700280005".equals(Store.str(x, "sourceType"))));
        JsonObject data = new JsonObject();
        data.add("country", country);
        return Reply.ok(data);
    }

    /**
     * The village's houses: its listings for rent or sale on the public lists, those that name it (as users publish
     * them) or whose detail does.
     */
    static List<JsonObject> villageSources(Store s, String village) {
        List<String> detailed = new ArrayList<>();
        for (JsonObject d : s.filter("sourceDetails", d -> village.equals(Store.str(d, "countryCode")))) {
            detailed.add(Store.str(d, "sourceCode"));
        }
        return s.filter("sources", x -> !village.isEmpty()
                && (VideoEndpoints.RENT.contains(Store.str(x, "sourceType")) || VideoEndpoints.SALE.contains(Store.str(x, "sourceType")))
                && (village.equals(Store.str(x, "countryCode")) || detailed.contains(Store.str(x, "sourceCode"))));
    }

    private static int average(List<JsonObject> listings, Predicate<JsonObject> which) {
        return (int) Math.round(listings.stream().filter(which).mapToDouble(VideoEndpoints::yearly)
                .average().orElse(0) / 10000);
    }

    /**
     * The village's page when the platform has one, with who last saved it (updateBy: empty when
     * the platform made it) (ExistCountryEntity: {"countryDetail": {...}}; no countryDetail when
     * it has none).
     */
    static Reply existCountry(Request r, Store s) {
        JsonObject village = s.get("countries", "countryCode", r.param("countryCode"));
        JsonObject data = new JsonObject();
        if (village != null) {
            data.add("countryDetail", village);
        }
        return Reply.ok(data);
    }

    /**
     * The listing's point as marked on the map or where its photo was taken on the spot (longitude,
     * latitude), and that photo (realPicfiles) when one is sent: kept on the listing and its public
     * copy ({"success": "true"}).
     */
    static Reply saveRealPic(Request r, Store s) {
        String code = r.param("sourceCode");
        if (s.get("stepSources", "sourceCode", code) == null && s.get("sources", "sourceCode", code) == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("longitude", r.param("longitude"));
        changes.addProperty("latitude", r.param("latitude"));
        int photo = r.files.indexOf("realPicfiles");
        if (photo >= 0) {
            changes.addProperty("realPic", MeEndpoints.keep(s, "real_" + code, r.fileData.get(photo)));
        }
        s.update("stepSources", "sourceCode", code, changes);
        s.update("sources", "sourceCode", code, changes);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /** The platform's sensitive words, '|'-joined (SensitiveWordsEntity: {"result": {"sensitiveWords"}}). */
    static Reply queerySensitiveWords(Request r, Store s) {
        List<String> words = new ArrayList<>();
        for (JsonObject w : s.list("sensitiveWords")) {
            words.add(Store.str(w, "word"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("sensitiveWords", String.join("|", words));
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * Keeps the answer on whether the listing is let (isRent 449700420001 with the rent, else when
     * it will be free) in "sourceVerifies": the to-do it answers (the user's "sourceVerify" item with
     * that relationId) is settled; or, from a deal's steps (立即评价), the evaluation of the user's deal
     * ("progresses") on the listing whose landlord-number order is the relationId ({"success": "true"}).
     */
    static Reply saveSourceVerify(Request r, Store s) {
        String user = r.userCode();
        List<JsonObject> todos = s.filter("informations", i -> user.equals(Store.str(i, "userCode"))
                && "sourceVerify".equals(Store.str(i, "informationType")) && r.param("relationId").equals(Store.str(i, "relationId")));
        List<JsonObject> deals = s.filter("progresses", p -> user.equals(Store.str(p, "userCode")) && !r.param("relationId").isEmpty()
                && r.param("relationId").equals(Store.str(p, "buySourceTel")) && r.param("sourceCode").equals(Store.str(p, "sourceCode")));
        if (todos.isEmpty() && deals.isEmpty() || s.get("sources", "sourceCode", r.param("sourceCode")) == null) {
            return Reply.fail("核实任务不存在");
        }
        JsonObject answer = r.params.deepCopy();
        answer.addProperty("createDate", now());
        s.add("sourceVerifies", "verifyCode", "V", answer);
        JsonObject handled = new JsonObject();
        handled.addProperty("isHandle", "1");
        if (!todos.isEmpty()) {
            s.update("informations", "uid", Store.str(todos.get(0), "uid"), handled);
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /** Whether the user may put one more listing up ({"result": "true" / "false"}). */
    static Reply isCreateSource(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.addProperty("result", String.valueOf(placesLeft(s, r.userCode()) > 0));
        return Reply.ok(data);
    }

    /** The places of the user's paid publish packages that no listing up (in audit or on the shelf) takes. */
    private static int placesLeft(Store s, String user) {
        int places = 0;
        for (JsonObject o : s.filter("orders", o -> user.equals(Store.str(o, "userCode")) && PAID.equals(Store.str(o, "orderStatus")))) {
            JsonObject bag = s.get("prices", "code", Store.str(o, "businessType"));
            if (bag != null && PACKAGE.equals(Store.str(bag, "priceType"))) {
                places += bag.get("count").getAsInt();
            }
        }
        return places - s.filter("stepSources", x -> user.equals(Store.str(x, "createBy")) && isUp(x)).size();
    }

    private static boolean isUp(JsonObject x) {
        return IN_AUDIT.equals(Store.str(x, "auditStatus")) || ON_SHELF.equals(Store.str(x, "auditStatus"));
    }

    /** Refuses a change that would put a listing up when the user's packages have no place left; else null. */
    private static Reply refusal(Store s, String user, JsonObject old, JsonObject next, String asked) {
        if (ON_SHELF.equals(status(next, asked)) && (old == null || !isUp(old)) && placesLeft(s, user) <= 0) {
            return Reply.fail("您的发布包已用完，请先购买发布包");
        }
        return null;
    }

    /** The packages of the asked kind (ImmediatelyTopBena: {"obj": {"priceList": [{code, type, price, originalPrice}]}}). */
    static Reply getPriceByUserCode(Request r, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject p : s.filter("prices", p -> r.param("type").equals(Store.str(p, "priceType")))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"code", "type", "price", "originalPrice"}) {
                row.addProperty(k, Store.str(p, k));
            }
            list.add(row);
        }
        JsonObject obj = new JsonObject();
        obj.add("priceList", list);
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** An unpaid order for a publish package (MyWantTobeHotCreateOrder: {"order": {...}}); other business to {@code other}. */
    static Reply createOrder(Request r, Store s, Handler other) {
        JsonObject bag = s.get("prices", "code", r.param("businessType"));
        if (bag == null || !PACKAGE.equals(Store.str(bag, "priceType"))) {
            return other == null ? Reply.fail("暂不支持该业务") : other.handle(r, s);
        }
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject order = new JsonObject();
        order.addProperty("userCode", r.userCode());
        order.addProperty("businessType", Store.str(bag, "code"));
        order.addProperty("number", bag.get("count").getAsInt());
        order.addProperty("price", Double.parseDouble(Store.str(bag, "price")));
        order.addProperty("payPrice", Double.parseDouble(Store.str(bag, "price")));
        order.addProperty("orderStatus", "449700180001");
        order.addProperty("remarks", Store.str(bag, "type"));
        order.addProperty("createDate", now());
        JsonObject data = new JsonObject();
        data.add("order", s.add("orders", "orderCode", "O", order));
        return Reply.ok(data);
    }

    /**
     * Saves a step of the user's listing (a new one when no sourceCode is sent): the fields sent,
     * the pictures kept by address and the uploaded ones, its status worked out as the class says
     * (StepSourceDetailBean / StepSourceDetailEntity: {"obj": {...}}).
     */
    static Reply saveOrUpdateStepSource(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        String code = r.param("sourceCode");
        JsonObject old = code.isEmpty() ? null : s.get("stepSources", "sourceCode", code);
        if (old != null && !r.userCode().equals(Store.str(old, "createBy"))) {
            return Reply.fail("无权修改该房源");
        }
        JsonObject changes = new JsonObject();
        for (String k : r.params.keySet()) {
            String v = r.param(k);
            if (!v.isEmpty() && !"null".equals(v) && !k.equals("tokenStr") && !k.equals("phoneType") && !k.equals("step")) {
                changes.add(k, number(k, v));
            }
        }
        if (changes.has("deviceCodes")) {
            // one ","-joined list: the 房屋情况 form joins its groups with both marks ("DC161116100022|,DC161116100029")
            changes.addProperty("deviceCodes", Store.str(changes, "deviceCodes").replaceAll("[|,]+", ",").replaceAll("^,|,$", ""));
        }
        for (String[] pic : PICTURES) {
            List<String> kept = new ArrayList<>();
            if (r.params.has(pic[0])) {
                for (String url : r.param(pic[0]).split("\\|")) {
                    if (!url.isEmpty()) {
                        kept.add(url);
                    }
                }
            } else if (old != null && !Store.str(old, pic[0]).isEmpty()) {
                for (String url : Store.str(old, pic[0]).split("\\|")) {
                    kept.add(url);
                }
            }
            for (int i = 0; i < r.files.size(); i++) {
                if (r.files.get(i).equals(pic[1])) {
                    String name = pic[0] + "_" + System.nanoTime() + ".png";
                    s.putFile(name, r.fileData.get(i));
                    kept.add("{base}files/" + name);
                }
            }
            if (pic[0].equals("mainPic") && kept.size() > 1) {
                kept = kept.subList(kept.size() - 1, kept.size());
            }
            changes.addProperty(pic[0], String.join("|", kept));
        }
        // a new listing is submitted unless saved as a draft; a submitted one stays submitted
        String status = r.param("auditStatus");
        boolean submitted = old == null ? !DRAFT.equals(status)
                : "true".equals(Store.str(old, "submitted")) || !status.isEmpty() && !DRAFT.equals(status);
        changes.addProperty("submitted", submitted);
        changes.addProperty("updateDate", now());
        changes.remove("auditStatus");
        JsonObject next = old == null ? new JsonObject() : old.deepCopy();
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            next.add(e.getKey(), e.getValue());
        }
        Reply refused = refusal(s, r.userCode(), old, next, null);
        if (refused != null) {
            return refused;
        }
        JsonObject saved;
        if (old == null) {
            changes.remove("sourceCode");
            changes.addProperty("createBy", r.userCode());
            if (!changes.has("price")) {
                // no price yet: 面议 (a price of 0)
                changes.addProperty("price", 0.0);
            }
            if (!changes.has("sourceType")) {
                // no type (the 发布 flow sends none): the farm let by the year that flow puts up
                changes.addProperty("sourceType", "449700280008");
            }
            changes.addProperty("createDate", now());
            saved = s.add("stepSources", "sourceCode", "S", changes);
        } else {
            saved = s.update("stepSources", "sourceCode", code, changes);
        }
        return Reply.ok(obj(settle(s, saved, null)));
    }

    /** The farm forms' save: their price comes in 万 (a day's rent, 449700280001, in 元) and is kept in 元. */
    static Reply addSource(Request r, Store s) {
        if (!"449700280001".equals(r.param("sourceType")) && r.param("price").matches("\\d+\\.?\\d*")) {
            r.params.addProperty("price", new BigDecimal(r.param("price")).movePointRight(4).doubleValue());
        }
        return saveOrUpdateStepSource(r, s);
    }

    /**
     * The listing's status from what it holds: a draft until submitted; submitted, 待完善 until it
     * has its details and main picture, then audited onto the shelf; or the status asked (such as
     * off the shelf).
     */
    private static String status(JsonObject x, String asked) {
        if (asked != null && !asked.isEmpty() && !asked.equals(IN_AUDIT)) {
            return asked;
        }
        if (!"true".equals(Store.str(x, "submitted"))) {
            return DRAFT;
        }
        boolean complete = number("houseArea", Store.str(x, "houseArea")).getAsInt() > 0 && !Store.str(x, "mainPic").isEmpty();
        return complete ? ON_SHELF : INCOMPLETE;
    }

    /** Stores the listing's status (see status); the public copy follows it. */
    private static JsonObject settle(Store s, JsonObject x, String asked) {
        String status = status(x, asked);
        JsonObject change = new JsonObject();
        change.addProperty("auditStatus", status);
        String code = Store.str(x, "sourceCode");
        JsonObject settled = s.update("stepSources", "sourceCode", code, change);
        s.delete("sources", "sourceCode", code);
        if (ON_SHELF.equals(status)) {
            s.add("sources", "sourceCode", "S", listed(s, settled));
        }
        return settled;
    }

    /**
     * The public copy of a listing as the lists read it: not signed yet, no certification, its
     * features as labels (its own labels where it has no features).
     */
    private static JsonObject listed(Store s, JsonObject x) {
        JsonObject copy = x.deepCopy();
        copy.addProperty("sign", 0);
        JsonObject tags = new JsonObject();
        tags.addProperty("authTags", "");
        copy.add("sourceLabelsVO", tags);
        List<String> labels = new ArrayList<>();
        for (String feature : Store.str(x, "sourceFeature").split("\\|")) {
            JsonObject option = s.get("deviceOptions", "code", feature);
            if (option != null) {
                labels.add(Store.str(option, "name"));
            }
        }
        if (!labels.isEmpty()) {
            copy.addProperty("lables", String.join(",", labels));
        }
        return copy;
    }

    /** A listing's steps so far, with its label block ({"obj": {...}}); other sources as the earlier handler or the public list has them. */
    static Reply findStepSourceDetail(Request r, Store s, Handler other) {
        JsonObject x = s.get("stepSources", "sourceCode", r.param("sourceCode"));
        if (x == null && other != null) {
            Reply earlier = other.handle(r, s);
            if (earlier.code == BackendServer.OK) {
                return earlier;
            }
        }
        if (x == null) {
            x = s.get("sources", "sourceCode", r.param("sourceCode"));
            // its labels as ToPayForActivity splits them (the store joins a seeded listing's with ",")
            if (x != null) {
                SearchEndpoints.labelsJoinedBy(x, '|');
            }
        }
        if (x == null) {
            return Reply.fail("房源不存在");
        }
        x.add("sourceLabelsVO", SearchEndpoints.labels(x));
        // the owner's identity check (the latest, none before one is made), whether it passed, and the platform's check of the papers
        List<JsonObject> checks = s.filter("faceAuths", f -> r.userCode().equals(Store.str(f, "userCode")));
        JsonObject identity = new JsonObject();
        identity.addProperty("userCode", r.userCode());
        JsonObject last = checks.isEmpty() ? new JsonObject() : checks.get(checks.size() - 1);
        identity.addProperty("realName", Store.str(last, "realName"));
        identity.addProperty("idCardNumber", Store.str(last, "idCardNumber"));
        identity.addProperty("authResult", "true".equals(Store.str(last, "success")) ? "true" : "false");
        identity.addProperty("createDate", Store.str(last, "createDate"));
        if (!checks.isEmpty()) {
            x.add("userAuthVO", identity);
        }
        x.addProperty("isUserAuth", "true".equals(Store.str(identity, "authResult")) ? "449700420001" : "449700420002");
        JsonObject papers = s.get("sourceAuths", "sourceCode", Store.str(x, "sourceCode"));
        if (papers != null) {
            x.add("tSourceAuthVO", papers);
        }
        return Reply.ok(obj(x));
    }

    /**
     * One page of the user's listings in the asked status, newest first, whose name or place holds
     * the search key (StepSourceListEntity / MyCourtyardEnty: {"list": [...]}); a draft not yet
     * given its use years reads 0 of them, as its areas and price read 0.
     */
    static Reply sourceDraftsselectSourceByUserCode(Request r, Store s) {
        String user = r.param("userCode").isEmpty() ? r.userCode() : r.param("userCode");
        String status = r.param("auditStatus");
        String key = r.param("searchKey").trim();
        List<JsonObject> mine = s.filter("stepSources", x -> user.equals(Store.str(x, "createBy"))
                && (status.isEmpty() || status.equals(Store.str(x, "auditStatus")))
                && (key.isEmpty() || (Store.str(x, "sourceName") + Store.str(x, "detailAddress")).contains(key)));
        mine.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "updateDate")).reversed());
        List<JsonObject> page = Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10));
        for (JsonObject x : page) {
            JsonArray seen = new JsonArray();
            for (JsonObject b : s.filter("browsings", b -> Store.str(x, "sourceCode").equals(Store.str(b, "sourceCode")))) {
                seen.add(b);
            }
            x.add("sourceBrowsingList", seen);
            if (!x.has("useYear")) {
                x.addProperty("useYear", 0);
            }
            x.addProperty("browsingCount", String.valueOf(seen.size()));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        return Reply.ok(data);
    }

    /** Deletes a draft of the user's. */
    static Reply deleteBySourceCode(Request r, Store s) {
        JsonObject x = s.get("stepSources", "sourceCode", r.param("sourceCode"));
        if (x == null || !r.userCode().equals(Store.str(x, "createBy"))) {
            return Reply.fail("房源不存在");
        }
        if (!DRAFT.equals(Store.str(x, "auditStatus"))) {
            return Reply.fail("只能删除草稿");
        }
        s.delete("stepSources", "sourceCode", r.param("sourceCode"));
        return Reply.ok(new JsonObject());
    }

    /** Submits a listing again (449700270002) or takes it off the shelf. */
    static Reply updateAuditStatus(Request r, Store s) {
        JsonObject x = s.get("stepSources", "sourceCode", r.param("sourceCode"));
        if (x == null || !r.userCode().equals(Store.str(x, "createBy"))) {
            return Reply.fail("房源不存在");
        }
        JsonObject change = new JsonObject();
        change.addProperty("submitted", true);
        JsonObject next = x.deepCopy();
        next.addProperty("submitted", true);
        Reply refused = refusal(s, r.userCode(), x, next, r.param("auditStatus"));
        if (refused != null) {
            return refused;
        }
        return Reply.ok(obj(settle(s, s.update("stepSources", "sourceCode", Store.str(x, "sourceCode"), change),
                r.param("auditStatus"))));
    }

    /** The options a listing's details are picked from, by group (NewDeviceAllEntity: {"obj": [{type, array}]}). */
    static Reply findDeviceAll(Request r, Store s) {
        JsonArray groups = new JsonArray();
        List<String> types = new ArrayList<>();
        List<JsonObject> options = s.list("deviceOptions");
        for (JsonObject o : options) {
            if (!types.contains(Store.str(o, "type"))) {
                types.add(Store.str(o, "type"));
            }
        }
        for (String type : types) {
            JsonArray array = new JsonArray();
            for (JsonObject o : options) {
                if (type.equals(Store.str(o, "type"))) {
                    array.add(o);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("type", type);
            group.add("array", array);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("obj", groups);
        return Reply.ok(data);
    }

    /** A one-time token for a form's submit ({"tokenStr"}), noted for the user. */
    static Reply getTokenStr(Request r, Store s) {
        JsonObject token = new JsonObject();
        token.addProperty("tokenStr", UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("userCode", r.userCode());
        s.add("submitTokens", "uid", "T", token);
        JsonObject data = new JsonObject();
        data.addProperty("tokenStr", Store.str(token, "tokenStr"));
        return Reply.ok(data);
    }

    /**
     * The house's ownership papers of the kind the type names, or null: each of the to-dos' kinds
     * (449700930001-3) apart, the lease page's (its 449701200001-05, and its supplements, sent with
     * no type) one record.
     */
    static JsonObject ownership(Store s, String code, String type) {
        Function<String, String> kind = t -> t.startsWith("44970093") ? t : "";
        List<JsonObject> kept = s.filter("sourceOwnerships", o -> code.equals(Store.str(o, "sourceCode"))
                && kind.apply(type).equals(kind.apply(Store.str(o, "ownershipType"))));
        return kept.isEmpty() ? null : kept.get(0);
    }

    /** Whether the platform has a page for the village (ResultBean: result, statue, reslut). */
    static Reply findCountryCode(Request r, Store s) {
        boolean known = s.get("countries", "countryCode", r.param("countryCode")) != null;
        JsonObject data = new JsonObject();
        data.addProperty("result", known);
        data.addProperty("statue", known);
        data.addProperty("reslut", known);
        return Reply.ok(data);
    }

    /** Keeps the landlord's clue for the listing (StepSourceBean.ResultDTO: the clue as stored). */
    static Reply addHousingClue(Request r, Store s) {
        if (r.param("phone").isEmpty() || r.param("area").isEmpty()) {
            return Reply.fail("请填写房源地址和电话");
        }
        JsonObject clue = r.params.deepCopy();
        clue.remove("wholeArea");
        if (!r.param("wholeArea").isEmpty()) {
            clue.add("wholeArea", number("wholeArea", r.param("wholeArea")));
        }
        clue.addProperty("createDate", System.currentTimeMillis());
        return Reply.ok(s.add("housingClues", "uid", "C", clue));
    }

    /** Keeps a request for the service staff's help with a listing. */
    static Reply addSeekHelp(Request r, Store s) {
        JsonObject help = r.params.deepCopy();
        help.addProperty("createDate", now());
        s.add("seekHelps", "uid", "H", help);
        JsonObject data = new JsonObject();
        data.addProperty("result", "success");
        return Reply.ok(data);
    }

    private static JsonObject obj(JsonObject x) {
        JsonObject data = new JsonObject();
        data.add("obj", x);
        return data;
    }

    private static JsonElement number(String key, String value) {
        for (String k : NUMBERS) {
            if (k.equals(key)) {
                try {
                    double d = Double.parseDouble(value.trim());
                    return k.equals("price") ? new JsonPrimitive(d) : new JsonPrimitive((int) d);
                } catch (NumberFormatException e) {
                    return new JsonPrimitive(0);
                }
            }
        }
        return new JsonPrimitive(value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * One page of the user's listings in every status, newest first (SourceAuditStatusEntity: {"list": [...]}, with the
     * place and address the rows' map and photo buttons read, empty when not given).
     */
    static Reply selectSourceByUserCode(Request r, Store s) {
        String user = r.param("userCode").isEmpty() ? r.userCode() : r.param("userCode");
        List<JsonObject> mine = s.filter("stepSources", x -> !user.isEmpty() && user.equals(Store.str(x, "createBy")));
        mine.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = x.deepCopy();
            for (String k : new String[]{"latitude", "longitude", "detailAddress"}) {
                row.addProperty(k, Store.str(x, k));
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Reply.ok(data);
    }

    /** The platform's audit remark on a listing (ResonAuditEntity: {"success": {"remark"}}). */
    static Reply queeryAuditInfo(Request r, Store s) {
        JsonObject x = s.get("stepSources", "sourceCode", r.param("sourceCode"));
        if (x == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject success = new JsonObject();
        success.addProperty("remark", Store.str(x, "remark"));
        JsonObject data = new JsonObject();
        data.add("success", success);
        return Reply.ok(data);
    }
}
