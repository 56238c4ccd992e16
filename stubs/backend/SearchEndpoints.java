package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.RulesUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's platform server: searching and filtering the house lists
 * (the list tab, the search screens, the ownership-transfer list), the user's search history
 * (kept from the words searched, cleared on request), the hot words (the words searched most),
 * fuzzy suggestions and the filter options.
 */
final class SearchEndpoints {

    /** A help-farm entry's link to a house (its sourceListVO); the adapters know 449700980001-4. */
    private static final String HOUSE_LINK = "449700980001";

    private SearchEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        h.put("searchMultiSource", SearchEndpoints::searchMultiSource);
        h.put("sourceList", SearchEndpoints::sourceList);
        h.put("queryLeaseTypeNum", SearchEndpoints::queryLeaseTypeNum);
        h.put("findAreaByParentCode", SearchEndpoints::findAreaByParentCode);
        h.put("selectHelpFarmList", SearchEndpoints::selectHelpFarmList);
        h.put("querySourceHistorys", SearchEndpoints::querySourceHistorys);
        h.put("deleteSourceHistorys", SearchEndpoints::deleteSourceHistorys);
        h.put("sourceFuzzyQuery", SearchEndpoints::sourceFuzzyQuery);
        h.put("solrHot", SearchEndpoints::solrHot);
        h.put("querySourceHots", SearchEndpoints::querySourceHots);
        h.put("getHots", SearchEndpoints::querySourceHots);
        h.put("hotSpots", SearchEndpoints::hotSpots);
        h.put("queryLabelWords", SearchEndpoints::queryLabelWords);
        // the position filter's hot areas (FindCourtyardActivity); place names to codes, a province's hot districts
        h.put("searchHotList", SearchEndpoints::searchHotList);
        h.put("findAreaByNames", SearchEndpoints::findAreaByNames);
        h.put("findHotCityByProvinceCode", SearchEndpoints::findHotCityByProvinceCode);
        // the monthly section's places of a city and its search words (KeywordActivity, CityChangeActivity, SearchActivity1)
        h.put("allList", SearchEndpoints::allList);
        h.put("searchListByType", SearchEndpoints::searchListByType);
        h.put("searchSubListByType", SearchEndpoints::searchSubListByType);
        h.put("selectWordsSearch", SearchEndpoints::selectWordsSearch);
        // the home tab's curated lists: the listings the platform placed at a display location (the
        // earlier handler where it placed none), the strict selection and the good-value farms
        Handler farms = h.get("selectHelpFarmList");
        h.put("selectHelpFarmList", (r, s) -> placements(r, s).isEmpty() ? farms.handle(r, s) : placedFarms(r, s));
        Handler listings = h.get("searchListings");
        h.put("searchListings", (r, s) -> r.param("rejectType").isEmpty() && r.param("isCheapFarm").isEmpty()
                ? listings.handle(r, s) : selection(r, s));
    }

    /**
     * Whether a listing passes the request's filters; each filter applies only when it is sent:
     * province (the first two digits of the listing's city code, or the city's own code, which the
     * app sends there after a city is picked on the home page), city, districts (one or
     * several; the city's own code: the whole city), town (TownCode or townCode; a district's code:
     * the whole district), source types, lease types, tags, keyword
     * (in the name, place, scenic spot or labels), scenic spot, price, yard area, use years,
     * certification (see status) and rating (scoreLevel and lockType, see rated).
     */
    static boolean matches(Request r, JsonObject x) {
        String key = r.param("searchKey").trim();
        String district = r.param("districtCode").isEmpty() ? r.param("areaCode") : r.param("districtCode");
        String city = Store.str(x, "cityCode");
        String town = first(r, "TownCode", "townCode");
        return (r.param("provinceCode").isEmpty() || city.length() < 2 || r.param("provinceCode").equals(city.substring(0, 2) + "0000")
                        || r.param("provinceCode").equals(city))
                && is(r.param("cityCode"), x, "cityCode")
                && (oneOf(district, x, "districtCode") || district.equals(city))
                && (town.isEmpty() || town.equals(Store.str(x, "townCode")) || town.equals(Store.str(x, "districtCode")))
                && oneOf(r.param("sourceTypes"), x, "sourceType")
                && oneOf(r.param("leaseType"), x, "leaseType")
                && (r.param("tags").isEmpty() || r.param("tags").equals(Store.str(labels(x), "tags")))
                && (key.isEmpty() || (Store.str(x, "sourceName") + " " + Store.str(x, "districtName") + " " + Store.str(x, "townName")
                        + " " + Store.str(x, "scenic4A") + " " + Store.str(x, "lables")).contains(key))
                && is(r.param("scenic4A"), x, "scenic4A")
                && within(x, "price", r.param("beginPrice"), r.param("endPrice"))
                && within(x, "wholeArea", first(r, "beginAcreage", "beginWholeArea"), first(r, "endAcreage", "endWholeArea"))
                && within(x, "useYear", r.param("beginUseYear"), r.param("endUseYear"))
                && (r.param("authenticationStatus").isEmpty() || r.param("authenticationStatus").equals(status(x)))
                && rated(r.param("scoreLevel"), x)
                && rated(r.param("lockType"), x);
    }

    /** A listing's certification as the list rows label it: its authenticationStatus, 未认证 when it has none. */
    static String status(JsonObject x) {
        return Store.str(x, "authenticationStatus").isEmpty() ? "未认证" : Store.str(x, "authenticationStatus");
    }

    /**
     * Whether a listing has the rating asked (any when none): the rating's name 5A, 4A or 3A, or
     * its code as the screens' options give it (BaseDataUtil "评级"), by the listing's stars.
     */
    private static boolean rated(String rating, JsonObject x) {
        for (Bean option : BaseDataUtil.getList("评级")) {
            if (option.getA().equals(rating)) {
                rating = option.getName();
            }
        }
        return rating.isEmpty() || rating.equals(stars(x) + "A");
    }

    /** A listing's stars by its rating (scoreLevel), as the app ranks it: A+ and A 5, A- and B+ 4, B 3, ... */
    private static int stars(JsonObject x) {
        return (int) RulesUtil.getDbResourcesLevel(Store.str(x, "scoreLevel"));
    }

    /** How many times each listing was looked at (its "browsings"), by its code. */
    static Map<String, Integer> views(Store s) {
        Map<String, Integer> views = new HashMap<>();
        for (JsonObject b : s.list("browsings")) {
            views.merge(Store.str(b, "sourceCode"), 1, Integer::sum);
        }
        return views;
    }

    /**
     * A listing's label block as the list rows and the detail screens read it: every label is
     * there (texts "" and amounts 0 where the listing has none; the commission as text, the one after
     * the discount), it carries the listing's lease type
     * and, for a listing whose ownership is transferred, its price as the total price.
     */
    static JsonObject labels(JsonObject x) {
        JsonObject labels = x.get("sourceLabelsVO") instanceof JsonObject ? x.getAsJsonObject("sourceLabelsVO") : new JsonObject();
        for (String k : new String[]{"tags", "riseOrFall", "hotShot", "reductionDay"}) {
            if (!labels.has(k)) {
                labels.addProperty(k, "");
            }
        }
        if (!labels.has("totlePrice")) {
            labels.addProperty("totlePrice", Store.str(x, "leaseType").isEmpty() ? 0 : number(Store.str(x, "price")));
        }
        for (String k : new String[]{"attentionNum", "reductionPrice", "eventuallyPrice", "trialFee", "discount", "trialDeposit",
                "commissionBefore", "commissionAfter"}) {
            if (!labels.has(k)) {
                labels.addProperty(k, 0);
            }
        }
        if (!labels.has("commission")) {
            labels.addProperty("commission", new DecimalFormat("#.##").format(number(Store.str(labels, "commissionAfter"))));
        }
        labels.addProperty("leaseType", Store.str(x, "leaseType"));
        return labels;
    }

    /** Listings as the list rows read them (with their label block). */
    static List<JsonObject> rows(List<JsonObject> listings) {
        for (JsonObject x : listings) {
            x.add("sourceLabelsVO", labels(x));
            // as a category's product list reads a listing (EntertainmentEntity: labels split at "|")
            x.addProperty("name", Store.str(x, "sourceName"));
            x.addProperty("areaName", Store.str(x, "districtName"));
            x.addProperty("lable", Store.str(x, "lables").replace(',', '|'));
        }
        return listings;
    }

    /** Rows as the lists that split their labels at "|" read them (the store joins them with ","). */
    static List<JsonObject> barred(List<JsonObject> listings) {
        rows(listings).forEach(x -> labelsJoinedBy(x, '|'));
        return listings;
    }

    /** The record with its labels joined by the mark its screens split them at, "|" or "," (the store keeps each form's own). */
    static JsonObject labelsJoinedBy(JsonObject x, char mark) {
        x.addProperty("lables", Store.str(x, "lables").replace(mark == '|' ? ',' : '|', mark));
        return x;
    }

    private static boolean is(String wanted, JsonObject x, String field) {
        return wanted.isEmpty() || wanted.equals(Store.str(x, field));
    }

    private static boolean oneOf(String wanted, JsonObject x, String field) {
        return wanted.isEmpty() || Arrays.asList(wanted.split(",")).contains(Store.str(x, field));
    }

    private static String first(Request r, String name, String other) {
        return r.param(name).isEmpty() ? r.param(other) : r.param(name);
    }

    /** Whether the listing's field lies from begin to end, each when sent; a price counts by the year (VideoEndpoints.yearly). */
    private static boolean within(JsonObject x, String field, String begin, String end) {
        double v = "price".equals(field) ? VideoEndpoints.yearly(x) : number(Store.str(x, field));
        return (begin.isEmpty() || v >= number(begin)) && (end.isEmpty() || v <= number(end));
    }

    /** A "yyyy-MM-dd HH:mm:ss" date in milliseconds (0 when it isn't one). */
    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The listings that match, ordered by the sort code: prices (by the year) and areas up or down, popularity
     * (how often each was looked at), use years, stars; newest first otherwise. The codes of the
     * list tab's menu (BaseDataUtil "排序"), or with {@code search} those of the search and
     * transfer screens' ("排序5").
     */
    static List<JsonObject> found(Request r, Store s, boolean search) {
        List<JsonObject> found = s.filter("sources", x -> matches(r, x));
        found.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        Comparator<JsonObject> sort = sort(r, s, search);
        if (sort != null) {
            found.sort(sort);
        }
        return found;
    }

    /** The order of the request's sort code (see found), or null for none. */
    static Comparator<JsonObject> sort(Request r, Store s, boolean search) {
        Comparator<JsonObject> price = Comparator.comparingDouble(VideoEndpoints::yearly);
        Comparator<JsonObject> area = Comparator.comparingDouble(x -> number(Store.str(x, "wholeArea")));
        Map<String, Integer> views = views(s);
        Comparator<JsonObject> browse = Comparator.comparingInt(x -> views.getOrDefault(Store.str(x, "sourceCode"), 0));
        Comparator<JsonObject> years = Comparator.comparingDouble(x -> number(Store.str(x, "useYear")));
        Map<String, Comparator<JsonObject>> sorts = new LinkedHashMap<>();
        sorts.put("4", price);
        sorts.put(search ? "3" : "5", price.reversed());
        sorts.put("7", area);
        sorts.put("8", area.reversed());
        if (search) {
            sorts.put("5", browse.reversed());
            sorts.put("6", browse);
        } else {
            sorts.put("3", browse.reversed());
            sorts.put("9", years.reversed());
            sorts.put("2", Comparator.comparingInt(SearchEndpoints::stars).reversed());
        }
        return sorts.get(r.param("sort"));
    }

    /**
     * Keeps the word searched in the user's history: the text typed before a suggestion was taken
     * (historySearchKey) or else the keyword; a word searched again moves to the front.
     */
    static void keepHistory(Request r, Store s) {
        String user = r.param("loginUserCode").isEmpty() ? r.userCode() : r.param("loginUserCode");
        String word = (r.param("historySearchKey").isEmpty() ? r.param("searchKey") : r.param("historySearchKey")).trim();
        if (user.isEmpty() || word.isEmpty() || "null".equals(word)) {
            return;
        }
        s.delete("searchHistory", "historyKey", user + "|" + word);
        JsonObject h = new JsonObject();
        h.addProperty("historyKey", user + "|" + word);
        h.addProperty("userCode", user);
        h.addProperty("searchKey", word);
        h.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("searchHistory", "uid", "SH", h);
    }

    /**
     * One page of the listings that match (NearbyFarmEntity / FilterResultEntity: {"list"}); with
     * agentCode, the listings that agent published, with their audit status (MyAgentSourceEntity).
     */
    static Reply searchMultiSource(Request r, Store s) {
        keepHistory(r, s);
        String agent = r.param("agentCode");
        List<JsonObject> found = agent.isEmpty() ? found(r, s, false)
                : s.filter("stepSources", x -> agent.equals(Store.str(x, "createBy")));
        JsonObject data = new JsonObject();
        data.addProperty("ifRecommend", "");
        data.add("list", Store.array(barred(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)))));
        return Reply.ok(data);
    }

    /**
     * The labels of the records' field (separated by "," or "|") that some of them carry but not all (the
     * labels that narrow them), the most carried first, each with the share of the records that
     * carry it ({name, percentage: "50%"}).
     */
    static List<JsonObject> shares(List<JsonObject> records, String field) {
        Map<String, Integer> counts = Store.labelCounts(records, field);
        counts.values().removeIf(n -> n == records.size());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("percentage", Math.round(100.0 * e.getValue() / records.size()) + "%");
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> counts.get(Store.str(o, "name"))).reversed());
        return out;
    }

    /**
     * Adds to a search's result list the row of tiles that narrow it ({type, TYPE: [...]}), when
     * there are as many tiles as the row shows.
     */
    static void addTiles(JsonArray list, String type, List<JsonObject> tiles, int shown) {
        if (tiles.size() >= shown) {
            JsonObject row = new JsonObject();
            row.addProperty("type", type);
            row.add(type, Store.array(tiles));
            list.add(row);
        }
    }

    /** One page of the ownership-transfer listings that match (NewHomeBean: {"list", "allNum"}). */
    static Reply sourceList(Request r, Store s) {
        List<JsonObject> found = found(r, s, true);
        JsonObject data = new JsonObject();
        data.addProperty("allNum", String.valueOf(found.size()));
        data.add("list", Store.array(rows(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)))));
        return Reply.ok(data);
    }

    /** How many transferable listings match, in all and per transfer type (ListBeanEntity). */
    static Reply queryLeaseTypeNum(Request r, Store s) {
        List<JsonObject> found = s.filter("sources", x -> matches(r, x));
        long one = found.stream().filter(x -> "449701030001".equals(Store.str(x, "leaseType"))).count();
        long two = found.stream().filter(x -> "449701030002".equals(Store.str(x, "leaseType"))).count();
        JsonObject counts = new JsonObject();
        counts.addProperty("LeaseTypeAllNum", String.valueOf(one + two));
        counts.addProperty("LeaseTypeNum1", String.valueOf(one));
        counts.addProperty("LeaseTypeNum2", String.valueOf(two));
        JsonObject data = new JsonObject();
        data.add("list", counts);
        return Reply.ok(data);
    }

    /** The areas under parentCode (AddressEntity / countyEntity: {"list": [{code, name}]}). */
    static Reply findAreaByParentCode(Request r, Store s) {
        String parent = r.param("parentCode");
        List<JsonObject> areas = new ArrayList<>();
        for (JsonObject a : s.filter("areas", x -> parent.equals(Store.str(x, "parentCode")))) {
            JsonObject area = new JsonObject();
            area.addProperty("code", Store.str(a, "code"));
            area.addProperty("name", Store.str(a, "name"));
            areas.add(area);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(areas));
        return Reply.ok(data);
    }

    /**
     * The newest listings of the city (all when none is sent), pageSize of them, as the help-farm
     * strip reads them (HelpFarmerBean: "helpFarmList", each a house link with its sourceListVO,
     * as TopSearchAdapter and HotSearchAdapter name and open them) and as the hot
     * list of the search screen reads them (HelpFarmerBeanEntity: "list").
     */
    static Reply selectHelpFarmList(Request r, Store s) {
        String city = r.param("cityCode");
        List<JsonObject> sources = s.filter("sources", x -> city.isEmpty() || city.equals(Store.str(x, "cityCode")));
        sources.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        sources = Store.page(sources, 1, r.intParam("pageSize", 10));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject x : sources) {
            JsonObject e = new JsonObject();
            e.addProperty("uid", Store.str(x, "sourceCode"));
            e.addProperty("name", Store.str(x, "sourceName"));
            e.addProperty("code", Store.str(x, "sourceCode"));
            e.addProperty("linkType", HOUSE_LINK);
            e.addProperty("mainPic", Store.str(x, "mainPic"));
            e.addProperty("displayLocation", r.param("displayLocation"));
            e.addProperty("createDate", millis(Store.str(x, "createDate")));
            e.add("sourceListVO", barred(Collections.singletonList(x)).get(0));
            entries.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("helpFarmList", Store.array(entries));
        data.add("list", Store.array(rows(sources)));
        return Reply.ok(data);
    }

    /** The user's search words, newest first (SearchHistoryEntity: {"list": [{searchKey}]}). */
    static Reply querySourceHistorys(Request r, Store s) {
        List<JsonObject> words = new ArrayList<>();
        for (JsonObject h : s.filter("searchHistory", x -> r.userCode().equals(Store.str(x, "userCode")))) {
            JsonObject w = new JsonObject();
            w.addProperty("searchKey", Store.str(h, "searchKey"));
            words.add(0, w);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(words, 1, 10)));
        return Reply.ok(data);
    }

    /** Clears the user's search history (ResultEntity: {"success": "true"}). */
    static Reply deleteSourceHistorys(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return Reply.fail("请先登录");
        }
        while (s.delete("searchHistory", "userCode", r.userCode())) {
            // one record per call
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /** Listing names that contain the text typed (FuzzyQueryEntity: {"list": [{sourceName}]}). */
    static Reply sourceFuzzyQuery(Request r, Store s) {
        String text = r.param("sourceName").trim();
        List<JsonObject> names = new ArrayList<>();
        for (JsonObject x : s.filter("sources", x -> !text.isEmpty() && Store.str(x, "sourceName").contains(text)
                && oneOf(r.param("sourceTypes"), x, "sourceType"))) {
            JsonObject n = new JsonObject();
            n.addProperty("sourceName", Store.str(x, "sourceName"));
            names.add(n);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(names, 1, 10)));
        return Reply.ok(data);
    }

    /** The words searched most (by how many users keep them), at most ten, most searched first. */
    private static List<String> hotWords(Store s) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> history = s.list("searchHistory");
        Collections.reverse(history);
        for (JsonObject h : history) {
            counts.merge(Store.str(h, "searchKey"), 1, Integer::sum);
        }
        List<String> words = new ArrayList<>(counts.keySet());
        words.sort(Comparator.comparing((String w) -> counts.get(w)).reversed());
        return words.subList(0, Math.min(10, words.size()));
    }

    /** "Everyone searches": the hot words (SolrHotBean: {"result": [{solrKey, solrCode, isEnable}]}). */
    static Reply solrHot(Request r, Store s) {
        List<JsonObject> result = new ArrayList<>();
        for (String w : hotWords(s)) {
            JsonObject o = new JsonObject();
            o.addProperty("solrKey", w);
            o.addProperty("solrCode", "");
            o.addProperty("isEnable", "1");
            result.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("result", Store.array(result));
        return Reply.ok(data);
    }

    /** The hot words (SearchHotEntity / HotEntity: {"list": [{hotWord}]}). */
    static Reply querySourceHots(Request r, Store s) {
        List<JsonObject> list = new ArrayList<>();
        for (String w : hotWords(s)) {
            JsonObject o = new JsonObject();
            o.addProperty("hotWord", w);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(list));
        return Reply.ok(data);
    }

    /** One page of the city's scenic spots (HotSpotsBean: {"list": [{aroundId, name}]}). */
    static Reply hotSpots(Request r, Store s) {
        String city = r.param("cityCode");
        List<JsonObject> spots = new ArrayList<>();
        for (JsonObject x : s.filter("scenicSpots", x -> city.equals(Store.str(x, "cityCode")))) {
            JsonObject o = new JsonObject();
            o.addProperty("aroundId", Store.str(x, "uid"));
            o.addProperty("name", Store.str(x, "name"));
            spots.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(spots, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** One page of the listings' labels, each with how many listings carry it (LableSearchEntity). */
    static Reply queryLabelWords(Request r, Store s) {
        Map<String, Integer> counts = Store.labelCounts(s.list("sources"), "lables");
        List<JsonObject> labels = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("lables", e.getKey());
            o.addProperty("browseNum", e.getValue());
            labels.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(labels, r.intParam("pageNo", 1), r.intParam("pageSize", 8))));
        return Reply.ok(data);
    }

    /**
     * The hot areas under parentCode, most listings first, each with its share of them in percent
     * (HotRecommendEntity: {"result": [{type, searchCode, searchKey, percentage}]}): under a city
     * its districts and the scenic spots its listings lie by, under a district its towns.
     */
    static Reply searchHotList(Request r, Store s) {
        String parent = r.param("parentCode");
        JsonObject area = s.get("areas", "code", parent);
        boolean city = area == null || "city".equals(Store.str(area, "type"));
        String[][] kinds = city ? new String[][]{{"district", "districtCode", "districtName"}, {"scenic", "scenic4A", "scenic4A"}}
                : new String[][]{{"town", "townCode", "townName"}};
        List<JsonObject> found = s.filter("sources", x -> parent.equals(Store.str(x, city ? "cityCode" : "districtCode")));
        Map<String, JsonObject> hot = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject x : found) {
            for (String[] k : kinds) {
                if (!Store.str(x, k[1]).isEmpty()) {
                    JsonObject e = new JsonObject();
                    e.addProperty("type", k[0]);
                    e.addProperty("searchCode", Store.str(x, k[1]));
                    e.addProperty("searchKey", Store.str(x, k[2]));
                    hot.putIfAbsent(k[0] + Store.str(x, k[1]), e);
                    counts.merge(k[0] + Store.str(x, k[1]), 1, Integer::sum);
                }
            }
        }
        List<String> keys = new ArrayList<>(hot.keySet());
        keys.sort(Comparator.comparing((String k) -> counts.get(k)).reversed());
        List<JsonObject> result = new ArrayList<>();
        for (String k : keys) {
            hot.get(k).addProperty("percentage", String.valueOf(Math.round(100.0 * counts.get(k) / found.size())));
            result.add(hot.get(k));
        }
        JsonObject data = new JsonObject();
        data.add("result", Store.array(result));
        return Reply.ok(data);
    }

    /**
     * The areas named "province,city[,district]", each under the one before (LocationEntity /
     * AddressLocationEntity: {"obj": {provinceArea, cityArea, districtArea: {code, name}}}).
     */
    static Reply findAreaByNames(Request r, Store s) {
        String[] names = r.param("addressNames").split(",");
        String[] levels = {"provinceArea", "cityArea", "districtArea"};
        JsonObject obj = new JsonObject();
        String parent = "0";
        for (int i = 0; i < Math.min(names.length, levels.length); i++) {
            String name = names[i].trim();
            String under = parent;
            List<JsonObject> found = s.filter("areas", a -> under.equals(Store.str(a, "parentCode")) && name.equals(Store.str(a, "name")));
            if (found.isEmpty()) {
                return Reply.fail("未找到地区" + name);
            }
            JsonObject area = new JsonObject();
            area.addProperty("code", Store.str(found.get(0), "code"));
            area.addProperty("name", name);
            obj.add(levels[i], area);
            parent = Store.str(found.get(0), "code");
        }
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /**
     * The city's districts that hold listings (of the source type, when sent), most first
     * (HotAddressEntity: {"list": [{name, code}]}).
     */
    static Reply findHotCityByProvinceCode(Request r, Store s) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject x : s.filter("sources", x -> r.param("cityCode").equals(Store.str(x, "cityCode"))
                && oneOf(r.param("sourceType"), x, "sourceType"))) {
            counts.merge(Store.str(x, "districtCode"), 1, Integer::sum);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.filter("areas", a -> counts.containsKey(Store.str(a, "code")))) {
            JsonObject e = new JsonObject();
            e.addProperty("name", Store.str(a, "name"));
            e.addProperty("code", Store.str(a, "code"));
            list.add(e);
        }
        list.sort(Comparator.comparing((JsonObject e) -> counts.get(Store.str(e, "code"))).reversed());
        JsonObject data = new JsonObject();
        data.add("list", Store.array(list));
        return Reply.ok(data);
    }

    /** The list of allList's answer that holds the places of each type. */
    static final String[][] PLACE_LISTS = {{"airport", "airportRailwayStationList"}, {"business", "businessDistrictList"},
            {"district", "districtList"}, {"hospital", "hospitalList"}, {"metroStation", "metroStationList"},
            {"scenicSpot", "scenicSpotList"}, {"universities", "universitiesList"}};

    /**
     * The monthly section's places of the city named cityName (each {uid, cityName, type, name,
     * searchCode, subName, location}): its districts, its scenic spots and the places kept for it
     * ("places": stations by line or kind in subName, universities, hospitals, business districts).
     */
    static List<JsonObject> places(Store s, String cityName) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.filter("areas", a -> "city".equals(Store.str(a, "type")) && cityName.equals(Store.str(a, "name")))) {
            for (JsonObject d : s.filter("areas", a -> Store.str(c, "code").equals(Store.str(a, "parentCode")))) {
                out.add(place(cityName, "district", Store.str(d, "name"), Store.str(d, "code"), ""));
            }
            for (JsonObject spot : s.filter("scenicSpots", x -> Store.str(c, "code").equals(Store.str(x, "cityCode")))) {
                out.add(place(cityName, "scenicSpot", Store.str(spot, "name"), Store.str(spot, "uid"), Store.str(spot, "location")));
            }
        }
        out.addAll(s.filter("places", p -> cityName.equals(Store.str(p, "cityName"))));
        return out;
    }

    private static JsonObject place(String cityName, String type, String name, String searchCode, String location) {
        JsonObject p = new JsonObject();
        p.addProperty("cityName", cityName);
        p.addProperty("type", type);
        p.addProperty("name", name);
        p.addProperty("searchCode", searchCode);
        p.addProperty("location", location);
        return p;
    }

    /** The city's places by type (AllListBean: {"result": {airportRailwayStationList, ...}}). */
    static Reply allList(Request r, Store s) {
        List<JsonObject> places = places(s, r.param("cityName"));
        JsonObject result = new JsonObject();
        for (String[] t : PLACE_LISTS) {
            result.add(t[1], Store.array(places.stream().filter(p -> t[0].equals(Store.str(p, "type"))).collect(Collectors.toList())));
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** The city's places of the type (ScenicSpotBean: {"result": [...]}). */
    static Reply searchListByType(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("result", Store.array(places(s, r.param("cityName")).stream()
                .filter(p -> r.param("type").equals(Store.str(p, "type"))).collect(Collectors.toList())));
        return Reply.ok(data);
    }

    /** The city's places of the type by line or kind (MetroStationBean: {"result": [{subName, sub: [...]}]}). */
    static Reply searchSubListByType(Request r, Store s) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject p : places(s, r.param("cityName"))) {
            if (r.param("type").equals(Store.str(p, "type"))) {
                groups.computeIfAbsent(Store.str(p, "subName"), k -> new ArrayList<>()).add(p);
            }
        }
        List<JsonObject> result = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            JsonObject e = new JsonObject();
            e.addProperty("subName", g.getKey());
            e.add("sub", Store.array(g.getValue()));
            result.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("result", Store.array(result));
        return Reply.ok(data);
    }

    /** The placements of listings at the request's display location ("helpFarms" of linkType source), in placing order. */
    static List<JsonObject> placements(Request r, Store s) {
        return s.filter("helpFarms", x -> "source".equals(Store.str(x, "linkType"))
                && r.param("displayLocation").equals(Store.str(x, "displayLocation")));
    }

    /** The listings placed at the display location, of the city when one is sent. */
    static List<JsonObject> placed(Request r, Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : placements(r, s)) {
            JsonObject x = s.get("sources", "sourceCode", Store.str(p, "sourceCode"));
            if (x != null && is(r.param("cityCode"), x, "cityCode")) {
                out.add(x);
            }
        }
        return out;
    }

    /**
     * The first pageSize placed listings, as the help-farm lists read them (HelpFarmerBean:
     * "helpFarmList", each with its sourceListVO) and as the hot list reads them (NewHomeBean: "list").
     */
    static Reply placedFarms(Request r, Store s) {
        List<JsonObject> sources = rows(Store.page(placed(r, s), 1, r.intParam("pageSize", 10)));
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject x : sources) {
            JsonObject e = new JsonObject();
            e.addProperty("uid", Store.str(x, "sourceCode"));
            e.addProperty("name", Store.str(x, "sourceName"));
            e.addProperty("code", Store.str(x, "sourceCode"));
            e.addProperty("linkType", Store.str(x, "sourceType"));
            e.addProperty("mainPic", Store.str(x, "mainPic"));
            e.addProperty("displayLocation", r.param("displayLocation"));
            e.addProperty("createDate", millis(Store.str(x, "createDate")));
            e.add("sourceListVO", barred(Collections.singletonList(x.deepCopy())).get(0));
            entries.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("helpFarmList", Store.array(entries));
        data.add("list", Store.array(sources));
        return Reply.ok(data);
    }

    /**
     * The words the monthly section's search finds that hold the text typed: its rentals' names,
     * features, districts and towns (KeyWordBean: {"result": [{code}]}).
     */
    static Reply selectWordsSearch(Request r, Store s) {
        String typed = r.param("keywords").trim();
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject x : s.list("monthlySources")) {
            words.add(Store.str(x, "sourceName"));
            words.addAll(Arrays.asList(Store.str(x, "features").split(",")));
            words.add(Store.str(x, "districtName"));
            words.add(Store.str(x, "townName"));
        }
        List<JsonObject> result = new ArrayList<>();
        for (String w : words) {
            if (!typed.isEmpty() && w.contains(typed)) {
                JsonObject o = new JsonObject();
                o.addProperty("code", w);
                result.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", Store.array(result));
        return Reply.ok(data);
    }

    /**
     * One page of the listings that match, without those whose ownership is for transfer
     * (rejectType havaOwnership) and, with isCheapFarm, of the listings so marked (NewHomeBean).
     */
    static Reply selection(Request r, Store s) {
        List<JsonObject> found = found(r, s, true);
        found.removeIf(x -> ("havaOwnership".equals(r.param("rejectType")) && !Store.str(x, "leaseType").isEmpty())
                || !is(r.param("isCheapFarm"), x, "isCheapFarm"));
        JsonObject data = new JsonObject();
        data.addProperty("allNum", String.valueOf(found.size()));
        data.add("list", Store.array(rows(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)))));
        return Reply.ok(data);
    }
}
