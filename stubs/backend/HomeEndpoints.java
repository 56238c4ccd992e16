package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: the home feed beside the listing grid
 * (Endpoints.searchListings) and the curated lists. The cities the platform serves are the
 * "areas" of type "city" that hold listings; a user's recommendations are the listings that
 * others published.
 */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the home page's city picker (NewHomePageFragment1)
        h.put("searchOrganizations", HomeEndpoints::searchOrganizations);
        // the Me tab's recommendations (RecommendHouseListActivity)
        h.put("findRecommendSource", HomeEndpoints::findRecommendSource);
    }

    /**
     * The banner row above the home grid's first page (NewHomeBean.ListDTO with a showType): the
     * boutique houses for the recommended feed ("recommend"), else the selected district's board
     * ("selectedBoard").
     */
    static JsonObject banner(Request r) {
        JsonObject row = new JsonObject();
        if ("recommend".equals(r.param("requestLocation"))) {
            row.addProperty("showType", "recommend");
        } else {
            row.addProperty("showType", "selectedBoard");
            row.addProperty("districtCode", r.param("districtCode"));
            row.addProperty("districtName", r.param("districtName"));
        }
        return row;
    }

    /** The cities that hold listings (AddressEntity: {"list": [{name, code}]}). */
    static Reply searchOrganizations(Request r, Store s) {
        List<JsonObject> cities = s.filter("areas", a -> "city".equals(Store.str(a, "type"))
                && !s.filter("sources", x -> Store.str(a, "code").equals(Store.str(x, "cityCode"))).isEmpty());
        JsonObject data = new JsonObject();
        data.add("list", Store.array(cities));
        return Reply.ok(data);
    }

    /** One page of the listings others published, newest first (NewHomeBean: {"list": [...]}). */
    static Reply findRecommendSource(Request r, Store s) {
        List<JsonObject> found = s.filter("sources", x -> !r.userCode().equals(Store.str(x, "createBy")));
        found.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("allNum", String.valueOf(found.size()));
        data.add("list", Store.array(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 8))));
        return Reply.ok(data);
    }
}
