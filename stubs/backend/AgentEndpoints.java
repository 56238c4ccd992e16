package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: agents and farm masters. A user applies to
 * be one (submitMaster) with their papers; the application is kept in "masters" (one for each
 * user and type, under masterKey; MeEndpoints.queryMaster reads the user's first) waiting for the
 * platform's review (auditStatus 449700270002; the review sets 449700270003 or 449700270004 with
 * a remark). An applicant may name the invite code of the user who invited them
 * (registerInviteCode) and the organization
 * ("organizations") they join. What an agent earns by recommending ("recommendRewards": yuan per
 * kind) is counted from their records: friends who applied with their invite code, housing clues
 * ("housingClues"), customers recommended ("recommendCustomers") and farms published
 * ("stepSources"), each reviewed with the same statuses; the commission withdrawn is in
 * "commissionWithdrawals".
 */
final class AgentEndpoints {

    static final String IN_AUDIT = "449700270002";
    static final String PASSED = "449700270003";
    static final String REFUSED = "449700270004";
    /** The agent's picture slots, by the number the app names each upload (1.png, 2.png, 3.png). */
    private static final String[] PICTURES = {"companyLogo", "businessLicense", "handCardPic"};

    private AgentEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // applying as an agent / farm master, the organizations to join
        h.put("submitMaster", AgentEndpoints::submitMaster);
        h.put("queryOrganizations", AgentEndpoints::queryOrganizations);
        // what the agent's recommendations earned; who registered with the agent's invite code
        h.put("queryRecommendByUserCode", AgentEndpoints::queryRecommendByUserCode);
        h.put("queryAgentUserList", AgentEndpoints::queryAgentUserList);
        // an organization's owner: its agents and their listings
        h.put("queryConpanyMaters", AgentEndpoints::queryConpanyMaters);
        h.put("queryConpanySources", AgentEndpoints::queryConpanySources);
        // a customer recommended for a listing (WriteCustomersInforMationActivity); the user's application of the kind asked
        // for (type: the area join of NewMeFragment.queryMasterCompany, the agent form's kind), else as the earlier handler has it
        h.put("recommendCustomers", AgentEndpoints::recommendCustomers);
        Handler master = h.get("queryMaster");
        h.put("queryMaster", (r, s) -> r.param("type").isEmpty() ? master.handle(r, s) : masterOfType(r, s));
        // whether the user is one of the platform's own agents (NewReleaseFarmInfoActivity)
        h.put("selectUserRole", AgentEndpoints::selectUserRole);
    }

    /** Whether the user is one of the platform's own agents ("agents", by the user's phone) (ResultBean: {"result"}). */
    static Reply selectUserRole(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject data = new JsonObject();
        data.addProperty("result", user != null && s.get("agents", "phone", Store.str(user, "phone")) != null);
        return Reply.ok(data);
    }

    /**
     * A new or changed application ({"success": "true"}), waiting for review again. The user is
     * the masterCode sent; pictures come as files named by their slot, or as the addresses kept
     * before.
     */
    static Reply submitMaster(Request r, Store s) {
        String user = r.param("masterCode");
        JsonObject owner = s.get("users", "userCode", user);
        if (owner == null) {
            return Reply.fail("用户不存在");
        }
        String invitedBy = r.param("registerInviteCode");
        if (!invitedBy.isEmpty() && (invitedBy.equals(Store.str(owner, "inviteCode"))
                || s.get("users", "inviteCode", invitedBy) == null)) {
            return Reply.fail("邀请码不存在");
        }
        JsonObject master = new JsonObject();
        for (String k : new String[]{"masterName", "phone", "licenseCode", "bankName", "bankCardNo", "accountName", "type",
                "registerInviteCode", "manageCode"}) {
            master.addProperty(k, r.param(k));
        }
        JsonObject organization = s.get("organizations", "organizationCode", r.param("manageCode"));
        master.addProperty("organizationName", organization == null ? "" : Store.str(organization, "organizationName"));
        for (int i = 0; i < PICTURES.length; i++) {
            int file = r.fileNames.indexOf((i + 1) + ".png");
            String kept = file >= 0 ? MeEndpoints.keep(s, "master_" + PICTURES[i], r.fileData.get(file)) : r.param(PICTURES[i]);
            if (kept.isEmpty()) {
                return Reply.fail("请上传证件照片");
            }
            master.addProperty(PICTURES[i], kept);
        }
        master.addProperty("auditStatus", IN_AUDIT);
        master.addProperty("remark", "");
        String key = user + "|" + r.param("type");
        if (s.get("masters", "masterKey", key) != null) {
            if (r.param("manageCode").isEmpty()) {
                // the form shows the organization kept but sends its code only when one is picked again
                master.remove("manageCode");
                master.remove("organizationName");
            }
            s.update("masters", "masterKey", key, master);
        } else {
            master.addProperty("masterKey", key);
            master.addProperty("userCode", user);
            master.addProperty("masterCode", user);
            master.addProperty("inviteCode", Store.str(owner, "inviteCode"));
            master.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.add("masters", "userCode", "U", master);
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /** The organizations an agent may join (OrganizationsEntity: {"list": [{organizationCode, organizationName}]}). */
    static Reply queryOrganizations(Request r, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject o : s.list("organizations")) {
            JsonObject row = new JsonObject();
            row.addProperty("organizationCode", Store.str(o, "organizationCode"));
            row.addProperty("organizationName", Store.str(o, "organizationName"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * The agent's recommendations by kind (MyRecommendEntitiy2: {"user": {...}}): for each kind, 1
     * all, 2 passed, 3 refused, 4 the reward in yuan for one passed; the commission is the rewards
     * of all passed, less what was withdrawn.
     */
    static Reply queryRecommendByUserCode(Request r, Store s) {
        String user = r.userCode();
        JsonObject me = s.get("users", "userCode", user);
        String code = me == null ? "" : Store.str(me, "inviteCode");
        JsonObject result = new JsonObject();
        int earned = 0;
        earned += count(s, result, "invitationFriends",
                s.filter("masters", m -> !code.isEmpty() && code.equals(Store.str(m, "registerInviteCode"))));
        earned += count(s, result, "housingClue", s.filter("housingClues", x -> user.equals(Store.str(x, "userCode"))));
        earned += count(s, result, "recommendCustomers",
                s.filter("recommendCustomers", x -> user.equals(Store.str(x, "userCode"))));
        earned += count(s, result, "publishFarms", s.filter("stepSources", x -> user.equals(Store.str(x, "createBy"))));
        int withdrawn = 0;
        for (JsonObject w : s.filter("commissionWithdrawals", x -> user.equals(Store.str(x, "userCode")))) {
            withdrawn += w.get("amount").getAsInt();
        }
        result.addProperty("commissionAmount", earned);
        result.addProperty("commissionAmounted", withdrawn);
        result.addProperty("commissionAmounting", earned - withdrawn);
        JsonObject data = new JsonObject();
        data.add("user", result);
        return Reply.ok(data);
    }

    /** Fills kind1..kind4 from the kind's records; the yuan they earned. */
    private static int count(Store s, JsonObject result, String kind, List<JsonObject> records) {
        JsonObject reward = s.get("recommendRewards", "kind", kind);
        int each = reward == null ? 0 : reward.get("amount").getAsInt();
        long passed = records.stream().filter(x -> PASSED.equals(Store.str(x, "auditStatus"))).count();
        long refused = records.stream().filter(x -> REFUSED.equals(Store.str(x, "auditStatus"))).count();
        result.addProperty(kind + "1", records.size());
        result.addProperty(kind + "2", passed);
        result.addProperty(kind + "3", refused);
        result.addProperty(kind + "4", each);
        return (int) passed * each;
    }

    /** One page of the users who registered with the user's invite code (MyAgentPersonEntity: {"obj": [...]}). */
    static Reply queryAgentUserList(Request r, Store s) {
        JsonObject me = s.get("users", "userCode", r.param("userCode"));
        String code = me == null ? "" : Store.str(me, "inviteCode");
        JsonArray obj = new JsonArray();
        List<JsonObject> invited = s.filter("users", u -> !code.isEmpty() && code.equals(Store.str(u, "registerInviteCode")));
        for (JsonObject u : Store.page(invited, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = new JsonObject();
            row.addProperty("headPic", Store.str(u, "headPic"));
            row.addProperty("userName", Store.str(u, "userName"));
            row.addProperty("phone", Store.str(u, "phone"));
            obj.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** One page of the passed agents of the organization the user owns (CompanyMasterEntity: {"list": [...]}). */
    static Reply queryConpanyMaters(Request r, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.page(members(s, r.param("userCode")), r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject user = s.get("users", "userCode", Store.str(m, "userCode"));
            JsonObject row = new JsonObject();
            row.addProperty("headPic", user == null ? "" : Store.str(user, "headPic"));
            row.addProperty("masterName", Store.str(m, "masterName"));
            row.addProperty("phone", Store.str(m, "phone"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** One page of the listings the organization's agents put on the shelf (RecommendMoreListEntity: {"list": [...]}). */
    static Reply queryConpanySources(Request r, Store s) {
        List<String> agents = new ArrayList<>();
        for (JsonObject m : members(s, r.param("userCode"))) {
            agents.add(Store.str(m, "userCode"));
        }
        List<JsonObject> listed = s.filter("stepSources", x -> agents.contains(Store.str(x, "createBy"))
                && PASSED.equals(Store.str(x, "auditStatus")));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(listed, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    private static List<JsonObject> members(Store s, String owner) {
        List<JsonObject> owned = s.filter("organizations", o -> owner.equals(Store.str(o, "ownerCode")));
        return s.filter("masters", m -> PASSED.equals(Store.str(m, "auditStatus")) && owned.stream()
                .anyMatch(o -> Store.str(o, "organizationCode").equals(Store.str(m, "manageCode"))));
    }

    /**
     * Keeps a customer recommended for a listing by the user whose invite code is sent, waiting for the platform's
     * review; the same phone for the same listing again is refused with code 1009 (already sent).
     */
    static Reply recommendCustomers(Request r, Store s) {
        JsonObject by = s.get("users", "inviteCode", r.param("askInviteCode"));
        if (by == null) {
            return Reply.fail("邀请码不存在");
        }
        if (s.get("sources", "sourceCode", r.param("sourceCode")) == null) {
            return Reply.fail("房源不存在");
        }
        if (!s.filter("recommendCustomers", x -> r.param("phone").equals(Store.str(x, "phone"))
                && r.param("sourceCode").equals(Store.str(x, "sourceCode"))).isEmpty()) {
            return new Reply(1009, "该客户已推荐", new JsonObject());
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("userCode", Store.str(by, "userCode"));
        customer.addProperty("userName", r.param("userName"));
        customer.addProperty("phone", r.param("phone"));
        customer.addProperty("sourceCode", r.param("sourceCode"));
        customer.addProperty("auditStatus", IN_AUDIT);
        customer.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("recommendCustomers", "uid", "C", customer);
        return Reply.ok(new JsonObject());
    }

    /** The user's application of the type asked for, else none (CrowdMasterEntity: {"master": {...}}). */
    static Reply masterOfType(Request r, Store s) {
        List<JsonObject> master = s.filter("masters", m -> r.userCode().equals(Store.str(m, "userCode"))
                && r.param("type").equals(Store.str(m, "type")));
        JsonObject data = new JsonObject();
        data.add("master", master.isEmpty() ? new JsonObject() : master.get(0));
        return Reply.ok(data);
    }
}
