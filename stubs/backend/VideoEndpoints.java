package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: the short videos of houses ("source") and
 * villages ("country") in "videos", their comments ("videoComments") and what users follow
 * ("lableCollections": a video's uid or a village's countryCode under lableId); the villages
 * ("countries", with their contacts) and their scores ("countryScores"). A video's counts are
 * computed from those records, its plays kept on the video; a village's rents and houses are those
 * of its listings (PublishEndpoints.villageSources).
 */
final class VideoEndpoints {

    private VideoEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the video list and the full-screen videos (VideoTopSort, VideoCountryDetails)
        h.put("getVideoList", VideoEndpoints::getVideoList);
        h.put("mylableCollection", VideoEndpoints::mylableCollection);
        h.put("addVideoPlay", VideoEndpoints::addVideoPlay);
        // following a video or a village (VideoDetailsAdapter, VillageDetilalActivity)
        h.put("isCollectionVillage", VideoEndpoints::isCollectionVillage);
        h.put("lableCollection", VideoEndpoints::lableCollection);
        // a video's comments (VideoDetailsAdapter)
        h.put("getVideoComment", VideoEndpoints::getVideoComment);
        h.put("addVideoComment", VideoEndpoints::addVideoComment);
        h.put("getSearchNum", VideoEndpoints::getSearchNum);
        // villages: the list, the user's, a village's detail with its houses (VillageListActivity,
        // MyVillageActivity, VillageDetilalActivity, VideoCountryDetails)
        h.put("getVillageList", VideoEndpoints::getVillageList);
        h.put("getMyCountrys", VideoEndpoints::getMyCountrys);
        h.put("getCountryDetail", VideoEndpoints::getCountryDetail);
        h.put("getCountrySourceDetail", VideoEndpoints::getCountrySourceDetail);
        // all of a village's houses for rent and for sale (AllResourcesActivity)
        h.put("getRentSources", (r, s) -> villageHouses(r, s, RENT));
        h.put("getSaleSources", (r, s) -> villageHouses(r, s, SALE));
        // publishing a village and scoring it (PublishVillageActivity, PublishVillageScore)
        h.put("countryDetail", VideoEndpoints::countryDetail);
        h.put("saveOrUpdateCountry", VideoEndpoints::saveOrUpdateCountry);
        h.put("findScoreByCountryCode", VideoEndpoints::findScoreByCountryCode);
        h.put("saveOrUpdateCountryScore", VideoEndpoints::saveOrUpdateCountryScore);
        // publishing a village from its own entry (whether the village picked is on the platform
        // already: PublishEndpoints.existCountry): the villages the user published
        // (MyReleaseVillageActivity); a village's product for sale (PaySourceProductDetail)
        h.put("getCountryList", VideoEndpoints::getCountryList);
        h.put("getProductsDetial", VideoEndpoints::getProductsDetial);
    }

    /**
     * One page of the videos of the type and with the name given ("" or absent: any), newest first
     * or (sort "playNum") most played first (VideoSourceDetailListEntity: {"videoList": [...]}).
     */
    static Reply getVideoList(Request r, Store s) {
        String type = r.param("type");
        String name = r.param("name");
        List<JsonObject> found = s.filter("videos", v -> (type.isEmpty() || type.equals(Store.str(v, "type")))
                && (name.isEmpty() || Store.str(v, "name").contains(name)));
        if ("playNum".equals(r.param("sort"))) {
            found.sort(Comparator.comparingInt((JsonObject v) -> v.get("playNum").getAsInt()).reversed());
        } else {
            found.sort(Comparator.comparing((JsonObject v) -> Store.str(v, "createDate")).reversed());
        }
        return Reply.ok(videoList(s, Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 20))));
    }

    /**
     * One page of the videos of the kind ("sourceVideo" or "countryVideo") the user follows, or of
     * the villages ("country": VillageCollectEntity {"list": [...]}, 我的收藏 > 村落).
     */
    static Reply mylableCollection(Request r, Store s) {
        String kind = r.param("collectionType");
        boolean country = "country".equals(kind);
        List<JsonObject> followed = s.filter("lableCollections", c -> r.userCode().equals(Store.str(c, "userCode"))
                && kind.equals(Store.str(c, "collectionType")));
        followed.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed());
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject c : followed) {
            JsonObject v = country ? s.get("countries", "countryCode", Store.str(c, "lableId")) : s.get("videos", "uid", Store.str(c, "lableId"));
            if (v != null) {
                videos.add(v);
            }
        }
        List<JsonObject> page = Store.page(videos, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        if (country) {
            JsonObject data = new JsonObject();
            data.add("list", villages(s, page).get("obj"));
            return Reply.ok(data);
        }
        return Reply.ok(videoList(s, page));
    }

    /** One more play of the video. */
    static Reply addVideoPlay(Request r, Store s) {
        JsonObject v = s.get("videos", "uid", r.param("uid"));
        if (v == null) {
            return Reply.fail("视频不存在");
        }
        JsonObject plays = new JsonObject();
        plays.addProperty("playNum", v.get("playNum").getAsInt() + 1);
        s.update("videos", "uid", r.param("uid"), plays);
        return Reply.ok(new JsonObject());
    }

    /** Whether the user follows the video or village sent as countryCode (IsCollect). */
    static Reply isCollectionVillage(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.addProperty("isCollection", following(s, r.userCode(), r.param("countryCode")) != null);
        return Reply.ok(data);
    }

    /**
     * Follows the video or village lableId, or stops following it when the user already does
     * (VideoAddCollectionEntity / CollectionResult: {"map": {type "collection" or "cancel", status,
     * collectionNum}}).
     */
    static Reply lableCollection(Request r, Store s) {
        String id = r.param("lableId");
        if (s.get("videos", "uid", id) == null && s.get("countries", "countryCode", id) == null) {
            return Reply.fail("收藏的内容不存在");
        }
        JsonObject map = new JsonObject();
        JsonObject old = following(s, r.userCode(), id);
        if (old != null) {
            s.delete("lableCollections", "uid", Store.str(old, "uid"));
            map.addProperty("type", "cancel");
        } else {
            JsonObject c = new JsonObject();
            c.addProperty("userCode", r.userCode());
            c.addProperty("lableId", id);
            c.addProperty("collectionType", r.param("collectionType"));
            c.addProperty("createDate", now());
            s.add("lableCollections", "uid", "L", c);
            map.addProperty("type", "collection");
        }
        map.addProperty("status", "success");
        map.addProperty("collectionNum", String.valueOf(followers(s, id)));
        JsonObject data = new JsonObject();
        data.add("map", map);
        return Reply.ok(data);
    }

    /** The comments on the video uid, oldest first (VideoCommentBean: {"obj": [...]}). */
    static Reply getVideoComment(Request r, Store s) {
        List<JsonObject> comments = comments(s, r.param("uid"));
        comments.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")));
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(comments));
        return Reply.ok(data);
    }

    /**
     * The user's comment on the video videoId (a reply when supUid is another comment's uid), kept
     * with the user's name and picture (VideoCommentBeanobj: {"obj": {...}}).
     */
    static Reply addVideoComment(Request r, Store s) {
        if (s.get("videos", "uid", r.param("videoId")) == null) {
            return Reply.fail("视频不存在");
        }
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (r.param("content").trim().isEmpty()) {
            return Reply.fail("评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("videoId", r.param("videoId"));
        c.addProperty("supUid", r.param("supUid").isEmpty() ? "0" : r.param("supUid"));
        c.addProperty("userCode", r.userCode());
        c.addProperty("userName", Store.str(user, "userName"));
        c.addProperty("headPic", Store.str(user, "headPic"));
        c.addProperty("content", r.param("content"));
        c.addProperty("createDate", now());
        JsonObject data = new JsonObject();
        data.add("obj", s.add("videoComments", "uid", "VC", c));
        return Reply.ok(data);
    }

    /** The number of comments on the video uid (VideoSearchNumBean: {"obj": {commentNum}}). */
    static Reply getSearchNum(Request r, Store s) {
        JsonObject obj = new JsonObject();
        obj.addProperty("commentNum", String.valueOf(comments(s, r.param("uid")).size()));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** One page of the passed villages, newest first, with their prices and houses (VillageListEntity: {"obj": [...]}). */
    static Reply getVillageList(Request r, Store s) {
        List<JsonObject> found = s.filter("countries", c -> CrowdEndpoints.AUDITED.equals(Store.str(c, "auditStatus")));
        found.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed());
        return Reply.ok(villages(s, Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
    }

    /** The villages the user (userId, else the caller) published, newest first (VillageListEntity). */
    static Reply getMyCountrys(Request r, Store s) {
        String user = r.param("userId").isEmpty() ? r.userCode() : r.param("userId");
        List<JsonObject> found = s.filter("countries", c -> user.equals(Store.str(c, "createBy")));
        found.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed());
        return Reply.ok(villages(s, Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
    }

    /**
     * The village countryCode as published, with its prices, its videos and its investment report
     * (VillageDetailBean: {"obj": {...}}; sourceReportVO.num: the paid report orders).
     */
    static Reply getCountryDetail(Request r, Store s) {
        JsonObject c = s.get("countries", "countryCode", r.param("countryCode"));
        if (c == null) {
            return Reply.fail("村落不存在");
        }
        String code = Store.str(c, "countryCode");
        priced(s, c);
        List<JsonObject> videos = s.filter("videos", v -> "country".equals(Store.str(v, "type")) && code.equals(Store.str(v, "countryCode")));
        for (JsonObject v : videos) {
            counted(s, v);
        }
        c.add("videoList", Store.array(videos));
        c.add("sourceReportVO", CrowdEndpoints.report(s, c, code, Store.str(c, "countryName") + "投资价值报告", c));
        JsonObject data = new JsonObject();
        data.add("obj", c);
        return Reply.ok(data);
    }

    /**
     * The village's houses for rent and for sale, its counts and the other
     * passed villages of its district (VillageDetailBean: {"obj": {rentSources, sellSources, sourceNum,
     * productNum, projectNum, recommandCountrys}}).
     */
    static Reply getCountrySourceDetail(Request r, Store s) {
        JsonObject c = s.get("countries", "countryCode", r.param("countryCode"));
        if (c == null) {
            return Reply.fail("村落不存在");
        }
        String code = Store.str(c, "countryCode");
        List<JsonObject> rent = SearchEndpoints.barred(houses(s, c, RENT));
        List<JsonObject> sell = SearchEndpoints.barred(houses(s, c, SALE));
        List<JsonObject> others = s.filter("countries", o -> !code.equals(Store.str(o, "countryCode"))
                && Store.str(c, "districtCode").equals(Store.str(o, "districtCode"))
                && CrowdEndpoints.AUDITED.equals(Store.str(o, "auditStatus")));
        JsonObject obj = new JsonObject();
        obj.add("rentSources", Store.array(rent));
        obj.add("sellSources", Store.array(sell));
        obj.addProperty("sourceNum", String.valueOf(rent.size() + sell.size()));
        obj.addProperty("productNum", String.valueOf(s.filter("products", p -> code.equals(Store.str(p, "countryCode"))).size()));
        obj.addProperty("projectNum", String.valueOf(s.filter("crowdProjects", p -> code.equals(Store.str(p, "countryCode"))).size()));
        obj.add("recommandCountrys", villages(s, others).get("obj"));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /**
     * One page of the village's houses of the types, newest first, as the list rows read them
     * (VillageResourcesEntity: {"obj": [...]}; each also as a product, AllProductEntity).
     */
    static Reply villageHouses(Request r, Store s, List<String> types) {
        JsonObject c = s.get("countries", "countryCode", r.param("countryCode"));
        if (c == null) {
            return Reply.fail("村落不存在");
        }
        List<JsonObject> found = houses(s, c, types);
        found.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        List<JsonObject> rows = SearchEndpoints.barred(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 6)));
        for (JsonObject x : rows) {
            x.addProperty("productId", Store.str(x, "sourceCode"));
            x.addProperty("productName", Store.str(x, "sourceName"));
            x.addProperty("productPic", Store.str(x, "mainPic"));
            x.addProperty("productPrice", Store.str(x, "price"));
        }
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(rows));
        return Reply.ok(data);
    }

    /** The village as its publisher entered it, with its contacts (ExistCountryEntity: {"countryDetail": {...}}). */
    static Reply countryDetail(Request r, Store s) {
        JsonObject c = s.get("countries", "countryCode", r.param("countryCode"));
        if (c == null) {
            return Reply.fail("村落不存在");
        }
        JsonObject data = new JsonObject();
        data.add("countryDetail", c);
        return Reply.ok(data);
    }

    /**
     * Stores the village the user sent: its fields and its one contact (name, phone, duty type)
     * change the village countryCode, else a new village is kept as the user's (ResultEntity:
     * {"success": "true"}).
     */
    static Reply saveOrUpdateCountry(Request r, Store s) {
        JsonObject fields = new JsonObject();
        for (String k : new String[]{"countryName", "townCode", "districtCode", "cityCode", "provinceCode", "longitude",
                "latitude", "informatSources", "fullName", "introduce", "detailCondition", "trafficCondition",
                "surroundCondition", "lables", "mainPic"}) {
            if (r.params.has(k)) {
                fields.addProperty(k, r.param(k));
            }
        }
        // the names of its area codes, from the areas
        for (String level : new String[]{"province", "city", "district", "town"}) {
            JsonObject area = s.get("areas", "code", r.param(level + "Code"));
            if (area != null) {
                fields.addProperty(level + "Name", Store.str(area, "name"));
            }
        }
        if (!r.files.isEmpty()) {
            String name = "country-" + System.nanoTime() + ".png";
            s.putFile(name, r.fileData.get(0));
            fields.addProperty("mainPic", "{base}files/" + name);
        }
        JsonObject linkman = new JsonObject();
        linkman.addProperty("uid", r.param("uid").isEmpty() ? "LM" + System.nanoTime() % 100000000L : r.param("uid"));
        linkman.addProperty("userName", r.param("name"));
        linkman.addProperty("phone", r.param("phone"));
        linkman.addProperty("type", r.param("type"));
        JsonArray linkmans = new JsonArray();
        linkmans.add(linkman);
        fields.add("linkmans", linkmans);
        fields.addProperty("updateBy", r.userCode());
        if (s.update("countries", "countryCode", r.param("countryCode"), fields) == null) {
            fields.addProperty("countryCode", r.param("countryCode"));
            fields.addProperty("createBy", r.userCode());
            fields.addProperty("createDate", now());
            fields.addProperty("reportPrice", 99);
            fields.addProperty("auditStatus", "449700270002");
            s.add("countries", "countryCode", "C", fields);
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /** The village's score as last saved, empty when it has none (VillageScoreEntity: {"countryScore": {...}}). */
    static Reply findScoreByCountryCode(Request r, Store s) {
        JsonObject score = s.get("countryScores", "countryCode", r.param("countryCode"));
        JsonObject data = new JsonObject();
        data.add("countryScore", score == null ? new JsonObject() : score);
        return Reply.ok(data);
    }

    /**
     * Keeps the village's score: the items picked in each section, and as its total one point per
     * item, which the village then shows as its score.
     */
    static Reply saveOrUpdateCountryScore(Request r, Store s) {
        String code = r.param("countryCode");
        if (s.get("countries", "countryCode", code) == null) {
            return Reply.fail("村落不存在");
        }
        JsonObject score = new JsonObject();
        int total = 0;
        for (String k : new String[]{"informatSources", "caseVerification", "villageBasicSituation", "villageDevelopmentPotential",
                "villagePosition", "humanityEnvir", "naturalEnvir", "supportFacilities", "livingCost"}) {
            score.addProperty(k, r.param(k));
            for (String item : r.param(k).split(",")) {
                total += item.trim().isEmpty() ? 0 : 1;
            }
        }
        score.addProperty("countryCode", code);
        score.addProperty("createBy", r.userCode());
        score.addProperty("totalScore", total);
        if (s.update("countryScores", "countryCode", code, score) == null) {
            s.add("countryScores", "uid", "CS", score);
        }
        JsonObject village = new JsonObject();
        village.addProperty("score", String.valueOf(total));
        s.update("countries", "countryCode", code, village);
        JsonObject data = new JsonObject();
        data.add("countryScore", score);
        return Reply.ok(data);
    }

    /** The kinds of listing of a village's houses, for rent and for sale. */
    static final List<String> RENT = Arrays.asList("449700280007", "449700280008");
    static final List<String> SALE = Arrays.asList("449700280005");

    /** The villages with their prices and house counts, their labels "|"-joined as the lists split them ({"obj": [...]}). */
    private static JsonObject villages(Store s, List<JsonObject> villages) {
        for (JsonObject c : villages) {
            priced(s, c);
            SearchEndpoints.labelsJoinedBy(c, '|');
        }
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(villages));
        return data;
    }

    /**
     * Adds the village's average rents of its rented houses (rentAvgPrice: yuan per m2
     * and year; sellAvgPrice: yuan per year, as the screens label them; a price by the month,
     * priceUnit 月, counts twelve times, any other as a year's; a transfer, one with a
     * leaseType, is priced whole and not among them) and its number of houses; "0" where it has none.
     */
    private static JsonObject priced(Store s, JsonObject c) {
        List<JsonObject> rent = PublishEndpoints.villageSources(s, Store.str(c, "countryCode"));
        int count = rent.size();
        rent.removeIf(x -> !rent(x));
        double perArea = 0;
        double perYear = 0;
        for (JsonObject x : rent) {
            double year = yearly(x);
            perArea += year / x.get("wholeArea").getAsDouble();
            perYear += year;
        }
        c.addProperty("rentAvgPrice", rent.isEmpty() ? "0" : String.valueOf(Math.round(perArea / rent.size())));
        c.addProperty("sellAvgPrice", rent.isEmpty() ? "0" : String.valueOf(Math.round(perYear / rent.size())));
        c.addProperty("sourceNum", String.valueOf(count));
        return c;
    }

    /** Whether the listing is a rent: of a kind for rent (RENT) and no transfer (one with a leaseType, priced whole). */
    static boolean rent(JsonObject x) {
        return RENT.contains(Store.str(x, "sourceType")) && Store.str(x, "leaseType").isEmpty();
    }

    /** A listing's price by the year: a price by the month (priceUnit 月) counts twelve times, any other as a year's. */
    static double yearly(JsonObject x) {
        return x.get("price").getAsDouble() * ("月".equals(Store.str(x, "priceUnit")) ? 12 : 1);
    }

    /** The village's houses of the given types: its listings (PublishEndpoints.villageSources). */
    private static List<JsonObject> houses(Store s, JsonObject c, List<String> types) {
        List<JsonObject> found = PublishEndpoints.villageSources(s, Store.str(c, "countryCode"));
        found.removeIf(x -> !types.contains(Store.str(x, "sourceType")));
        return found;
    }

    /** The videos with their counts as the lists show them ({"videoList": [...]}). */
    static JsonObject videoList(Store s, List<JsonObject> videos) {
        for (JsonObject v : videos) {
            counted(s, v);
        }
        JsonObject data = new JsonObject();
        data.add("videoList", Store.array(videos));
        return data;
    }

    /** The video with its comment, follower and play counts as text. */
    static JsonObject counted(Store s, JsonObject v) {
        String uid = Store.str(v, "uid");
        v.addProperty("commentNum", String.valueOf(comments(s, uid).size()));
        v.addProperty("collectionNum", String.valueOf(followers(s, uid)));
        v.addProperty("playNum", Store.str(v, "playNum"));
        return v;
    }

    private static List<JsonObject> comments(Store s, String videoId) {
        return s.filter("videoComments", c -> videoId.equals(Store.str(c, "videoId")));
    }

    private static int followers(Store s, String id) {
        return s.filter("lableCollections", c -> id.equals(Store.str(c, "lableId"))).size();
    }

    private static JsonObject following(Store s, String userCode, String id) {
        List<JsonObject> found = s.filter("lableCollections", c -> userCode.equals(Store.str(c, "userCode"))
                && id.equals(Store.str(c, "lableId")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * One page of the villages the user published or last changed, newest first, each with its
     * review status (in review until the platform passes it) (MyVillageListEntity: {"obj":
     * [{countryCode, countryName, fullName, mainPic, auditStatus}]}).
     */
    static Reply getCountryList(Request r, Store s) {
        String user = r.param("userCode").isEmpty() ? r.userCode() : r.param("userCode");
        List<JsonObject> found = s.filter("countries", c -> user.equals(Store.str(c, "createBy")) || user.equals(Store.str(c, "updateBy")));
        found.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed());
        JsonArray obj = new JsonArray();
        for (JsonObject c : Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 6))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"countryCode", "countryName", "fullName", "mainPic"}) {
                row.addProperty(k, Store.str(c, k));
            }
            row.addProperty("auditStatus", Store.str(c, "auditStatus"));
            obj.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /**
     * A village's product, a listing of it for sale (productId its sourceCode), with the listing's
     * introduction and service phone (ProductDetialEntity: {"obj": {productName, productPic,
     * productPrice, introduce, linkPhone}}).
     */
    static Reply getProductsDetial(Request r, Store s) {
        JsonObject x = s.get("sources", "sourceCode", r.param("productId"));
        if (x == null) {
            return Reply.fail("产品不存在");
        }
        JsonObject detail = s.get("sourceDetails", "sourceCode", r.param("productId"));
        JsonObject obj = new JsonObject();
        obj.addProperty("productName", Store.str(x, "sourceName"));
        obj.addProperty("productPic", Store.str(x, "mainPic"));
        obj.addProperty("productPrice", Store.str(x, "price"));
        obj.addProperty("introduce", detail == null ? "" : Store.str(detail, "sourceIntroduce"));
        obj.addProperty("linkPhone", DetailEndpoints.servicePhone(s, detail));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }
}
