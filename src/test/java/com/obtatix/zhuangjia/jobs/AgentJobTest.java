package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.InviteActivity;
import com.obtatix.zhuangjia.ui.activity.InviteFriendsActivity;
import com.obtatix.zhuangjia.ui.activity.MainActivity;
import com.obtatix.zhuangjia.ui.activity.MyCompanyActivity;
import com.obtatix.zhuangjia.ui.activity.RecommendedCustomerActivity;
import com.obtatix.zhuangjia.ui.activity.ValidateJoinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Jobs 42 and 43 (agent, invite): from the Me tab, applying as an agent with one's papers, which
 * the platform reviews; an agent's recommendations and what they earned, and inviting friends
 * with the invite code, through the MobLink and Umeng share stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentJobTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login("13800138000", "abc12345");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void appliesAsAnAgentFromTheMeTabAndIsReviewed() throws Exception {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.ly2);
        Activity form = AppDriver.follow(main);
        assertEquals("经纪人", AppDriver.text(form, R.id.tv_choose_type));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_know));
        // A first application shows no review result; on a phone the form scrolls to its pictures.
        assertFalse(form.findViewById(R.id.bt_see_info).isShown() || form.findViewById(R.id.tv_apply_message).isShown());
        AppDriver.scrollTo(form.findViewById(R.id.iv_id_photo3));

        AppDriver.type(form, R.id.et_name, "张庄主");
        AppDriver.type(form, R.id.et_phone, "13800138000");
        AppDriver.type(form, R.id.et_id_card, "110101199001011234");
        picture(form, R.id.iv_id_photo1, 40, 30);
        picture(form, R.id.iv_id_photo2, 50, 30);
        picture(form, R.id.iv_id_photo3, 60, 30);
        AppDriver.click(form, R.id.rl_choose_bank);
        choose("中国农业银行");
        assertEquals("中国农业银行", AppDriver.text(form, R.id.tv_bank_name));
        AppDriver.click(form, R.id.rl_organizations);
        choose("怀柔区庄家加盟店");
        AppDriver.type(form, R.id.et_account_name, "张庄主");

        // A card number of the wrong length: the code's own message, nothing is sent.
        AppDriver.type(form, R.id.et_band_card, "62284800123");
        AppDriver.click(form, R.id.rl_toolbar_func);
        assertEquals("请输入16位或19位银行卡号", AppDriver.toast());
        assertTrue(server.store().list("masters").isEmpty());

        // An invite code nobody has: the server refuses it.
        AppDriver.type(form, R.id.et_band_card, "6228480012345678901");
        AppDriver.type(form, R.id.et_invite_code, "ZJ9999");
        AppDriver.click(form, R.id.rl_toolbar_func);
        assertEquals("邀请码不存在", AppDriver.toast());

        AppDriver.type(form, R.id.et_invite_code, "ZJ0002");
        AppDriver.click(form, R.id.rl_toolbar_func);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_auditing).getVisibility());
        assertEquals("您已成功提交验证信息,请耐心等待审核,我们将在一个工作日内与您联系!", AppDriver.text(form, R.id.tv_apply_message));
        JsonObject master = server.store().get("masters", "userCode", "U0001");
        assertEquals("449700270002", Store.str(master, "auditStatus"));
        assertEquals("449700520003", Store.str(master, "type"));
        assertEquals("G0001", Store.str(master, "manageCode"));
        assertEquals("6228480012345678901", Store.str(master, "bankCardNo"));
        assertEquals("ZJ0002", Store.str(master, "registerInviteCode"));
        assertEquals(40, width(Store.str(master, "companyLogo")));
        assertEquals(50, width(Store.str(master, "businessLicense")));
        assertEquals(60, width(Store.str(master, "handCardPic")));

        // Refused with a reason: the form opens with it; a clearer hand-held picture is sent again.
        review("U0001", "449700270004");
        JsonObject reason = new JsonObject();
        reason.addProperty("remark", "手持照片不清晰");
        server.store().update("masters", "userCode", "U0001", reason);
        AppDriver.click(main, R.id.ly2);
        form = AppDriver.follow(main);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_know));
        assertEquals("审核未通过!  原因: 手持照片不清晰", AppDriver.text(form, R.id.tv1));
        AppDriver.click(form, R.id.bt_see_info);
        picture(form, R.id.iv_id_photo3, 80, 30);
        AppDriver.click(form, R.id.rl_toolbar_func);
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_auditing).getVisibility());
        master = server.store().get("masters", "userCode", "U0001");
        assertEquals("449700270002", Store.str(master, "auditStatus"));
        assertEquals(40, width(Store.str(master, "companyLogo")));
        assertEquals(80, width(Store.str(master, "handCardPic")));

        // The platform passes the review: the form opens locked, with what was sent.
        review("U0001", "449700270003");
        AppDriver.click(main, R.id.ly2);
        form = AppDriver.follow(main);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_know));
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_success).getVisibility());
        assertEquals("怀柔区庄家加盟店", AppDriver.text(form, R.id.tv_organization));
        assertEquals("6228480012345678901", AppDriver.text(form, R.id.et_band_card));
        assertFalse(form.findViewById(R.id.et_name).isEnabled());
    }

    /**
     * Inviting friends: the Me tab's red-packet screen gives the code once the review passed. The
     * friends screen (the Me tab's 邀请好友, walked from the launcher below) opens here directly,
     * and its loop leads on to the recommendations screen (whose other starters are on the older
     * home page MainActivity does not host).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anAgentInvitesFriendsAndSeesWhatRecommendingEarned() {
        apply("U0001", "", "449700270002");
        Activity main = AppDriver.open(MainActivity.class);
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "邀请享红包");
        Activity packet = AppDriver.follow(main);
        assertEquals("验证个人信息正在审核中!", AppDriver.toast());
        AppDriver.click(packet, R.id.tb_copy_invite_code);
        assertEquals("请先成为庄主,如已提交,请耐心等待审核!", AppDriver.toast());

        // Passed; two friends applied with the user's code (one passed, one refused); two farms
        // published (one on the shelf); five yuan of the commission already withdrawn.
        review("U0001", "449700270003");
        apply("U0002", "ZJ0001", "449700270003");
        apply("U0003", "ZJ0001", "449700270004");
        farm("S9001", "449700270003");
        farm("S9002", "449700270002");
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("userCode", "U0001");
        withdrawal.addProperty("amount", 5);
        server.store().add("commissionWithdrawals", "uid", "W", withdrawal);

        AppDriver.clickText(main.findViewById(R.id.rv_function), "邀请享红包");
        packet = AppDriver.follow(main);
        assertEquals("邀请码: ZJ0001", AppDriver.text(packet, R.id.tv_invite_code));
        AppDriver.click(packet, R.id.tb_copy_invite_code);
        assertEquals("复制成功", AppDriver.toast());
        AppDriver.click(packet, R.id.rl_toolbar_func);
        assertEquals("MobLink is not available", AppDriver.toast());

        // By share: the Umeng stand-in reports it failed. From the phone's contacts: a search,
        // all of them by SMS, and one friend's invitation card.
        Activity friends = AppDriver.open(InviteFriendsActivity.class);
        AppDriver.click(friends, R.id.bt_invite2);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_weixin));
        assertEquals("分享失败!", AppDriver.toast());
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf((Application) App.getContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppDriver.click(friends, R.id.bt_invite1);
        Activity list = AppDriver.follow(friends);
        AppDriver.click(list, R.id.btn_all_invite);
        assertEquals("您所选择的联系人号码为空，请重新选择。", AppDriver.toast());
        AppDriver.click(list, R.id.toggle_button);
        AppDriver.click(list, R.id.btn_all_invite);
        assertEquals("smsto:13900139000,13600136000", AppDriver.started(list).getDataString());
        AppDriver.type(list, R.id.et_search, "赵");
        String rows = AppDriver.texts(list.findViewById(R.id.rv));
        assertTrue(rows, rows.contains("赵大姐\n13600136000") && !rows.contains("李新客"));
        AppDriver.clickText(list.findViewById(R.id.rv), "赵大姐");
        Activity join = AppDriver.follow(list);
        assertEquals("张庄主邀请您加入庄家,轻松挣外快~", AppDriver.text(join, R.id.tv_name));

        AppDriver.click(join, R.id.bt_receive1);
        Activity mine = AppDriver.follow(join);
        // The records open first, their four kinds side by side on the phone; 佣金 swaps in the
        // commission.
        View farms = mine.findViewById(R.id.lld);
        assertTrue(farms.isShown() && farms.getHeight() > 0 && !mine.findViewById(R.id.tv_money_1).isShown());
        AppDriver.click(mine, R.id.rb_1);
        assertTrue(mine.findViewById(R.id.tv_money_1).isShown() && !farms.isShown());
        assertEquals("12", AppDriver.text(mine, R.id.tv_money_1));
        assertEquals("7", AppDriver.text(mine, R.id.tv_money2));
        assertEquals("5", AppDriver.text(mine, R.id.tv_money3));
        assertEquals("邀请好友\n2元", AppDriver.text(mine, R.id.tv_center1));
        assertEquals("2\n1\n1", counters(mine));
        AppDriver.click(mine, R.id.lld);
        assertEquals("2\n1\n0", counters(mine));
        assertEquals("审核失败", AppDriver.text(mine, R.id.tv_l));
        AppDriver.click(mine, R.id.iv_invite);
        Intent invite = AppDriver.started(mine);
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("ZJ0001", invite.getStringExtra("inviteCode"));
    }

    /**
     * The Me tab's more business leads to the users who registered with the user's invite code.
     * The company screen (the Me tab's 区域加盟, walked from the launcher below) opens here directly.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOrganizationsOwnerSeesItsAgentsAndAnAgentIsLookedUpByPhone() {
        JsonObject invited = new JsonObject();
        invited.addProperty("registerInviteCode", "ZJ0001");
        server.store().update("users", "userCode", "U0003", invited);
        Activity main = AppDriver.open(MainActivity.class);
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_agent);
        Activity agents = AppDriver.follow(business);
        String rows = AppDriver.texts(agents.findViewById(R.id.mRv));
        assertTrue(rows, rows.contains("王求租\n13500135000") && !rows.contains("李新客"));

        // The user owns an organization: one agent of it passed with a farm on the shelf, one is in review.
        JsonObject organization = new JsonObject();
        organization.addProperty("organizationCode", "G0009");
        organization.addProperty("organizationName", "平谷区庄家加盟店");
        organization.addProperty("ownerCode", "U0001");
        server.store().add("organizations", "organizationCode", "G", organization);
        member("U0002", "李经纪", "13900139000", "449700270003");
        member("U0003", "王求租", "13500135000", "449700270002");
        JsonObject house = server.store().get("sources", "sourceCode", "A1001");
        house.addProperty("sourceCode", "S9101");
        house.addProperty("sourceName", "平谷桃园小院");
        house.addProperty("createBy", "U0002");
        house.addProperty("auditStatus", "449700270003");
        server.store().add("stepSources", "sourceCode", "S", house);

        Activity company = AppDriver.open(MyCompanyActivity.class);
        rows = AppDriver.texts(company.findViewById(R.id.rv));
        assertTrue(rows, rows.contains("平谷桃园小院"));
        AppDriver.click(company, R.id.tv_agent_list);
        rows = AppDriver.texts(company.findViewById(R.id.rv));
        assertTrue(rows, rows.contains("李经纪\n") && rows.contains("联系电话 13900139000"));
        assertFalse(rows, rows.contains("王求租"));

        // The agent check (更多服务 → 经纪人验证): a number too short is refused, a known agent's card
        // opens, and so does that of an agent the platform approved, counting the farm they let.
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.click(more, R.id.ll_yanzheng);
        Activity query = AppDriver.follow(more);
        AppDriver.type(query, R.id.et_agent_phone, "1370013");
        AppDriver.click(query, R.id.tv_agent_query);
        assertEquals("请输入正确的手机号", AppDriver.toast());
        AppDriver.type(query, R.id.et_agent_phone, "13700137000");
        AppDriver.click(query, R.id.tv_agent_query);
        Activity agent = AppDriver.follow(query);
        String card = AppDriver.texts(agent);
        assertTrue(card, card.contains("王经纪") && card.contains("所属公司：庄家房产"));
        // Below the card, the agent's listings and 电话 have room.
        assertTrue(agent.findViewById(R.id.recyclerView).getHeight() > 0 && agent.findViewById(R.id.tv_call).getHeight() > 0);
        // Its listings for rent, for sale, then for rent again: each row named and priced as its own.
        String held = AppDriver.texts(agent.findViewById(R.id.recyclerView));
        assertTrue(held, held.startsWith("密云水库边农家院\n") && held.contains("¥3500.0\n"));
        AppDriver.click(agent, R.id.ll_sall);
        held = AppDriver.texts(agent.findViewById(R.id.recyclerView));
        assertTrue(held, held.startsWith("延庆民宿整院出售\n") && held.contains("¥125万\n"));
        AppDriver.click(agent, R.id.ll_rent);
        assertTrue(AppDriver.texts(agent.findViewById(R.id.recyclerView)).startsWith("密云水库边农家院\n"));
        house.addProperty("createBy", "U0002");
        server.store().add("sources", "sourceCode", "S", house);
        AppDriver.type(query, R.id.et_agent_phone, "13900139000");
        AppDriver.click(query, R.id.tv_agent_query);
        card = AppDriver.texts(AppDriver.follow(query));
        assertTrue(card, card.contains("李经纪\n") && card.contains("所属公司：平谷区庄家加盟店\n服务范围：怀柔区\n1套\n0套\n"));
        AppDriver.type(query, R.id.et_agent_phone, "13500135000");
        AppDriver.click(query, R.id.tv_agent_query);
        assertEquals("未查询到该经纪人", AppDriver.toast());
    }

    @Test
    public void recommendsACustomerForAListingFromTheMeTab() {
        Activity form = recommendForm(AppDriver.launch());

        // Nothing typed, a number too short, then the customer: kept for the platform's review, once.
        AppDriver.click(form, R.id.recommendnow);
        assertEquals("姓名不能为空!", AppDriver.toast());
        AppDriver.type(form, R.id.recommend_name, "赵大姐");
        AppDriver.type(form, R.id.recommend_phone, "1360013");
        AppDriver.click(form, R.id.recommendnow);
        assertEquals("请输入正确的手机号", AppDriver.toast());
        AppDriver.type(form, R.id.recommend_phone, "13600136000");
        AppDriver.click(form, R.id.recommendnow);
        String done = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(done, done.contains("您推荐的客户信息已提交成功"));
        JsonObject kept = server.store().get("recommendCustomers", "phone", "13600136000");
        assertEquals("U0001", Store.str(kept, "userCode"));
        assertEquals(AppDriver.text(form, R.id.tv_title),
                Store.str(server.store().get("sources", "sourceCode", Store.str(kept, "sourceCode")), "sourceName"));
        AppDriver.click(form, R.id.recommendnow);
        assertEquals("信息已经提交,请勿重新提交!", AppDriver.toast());
    }

    /** On a phone, the company's listings left after a load-more for its agents and come back to: each listing once. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCompanysListingsComeBackToAfterLoadMoreShowEachOnce() {
        Activity company = company();
        RecyclerView rows = company.findViewById(R.id.rv);
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(7, rows.getAdapter().getItemCount());
        AppDriver.click(company, R.id.tv_agent_list);
        AppDriver.click(company, R.id.tv_source_list);
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    /** On a phone, the company's listings without labels, scrolled to a load-more in rows that showed labels: no label. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCompanysListingsWithoutLabelsShowNoneAfterLoadMore() {
        Activity company = company("近水|有菜园", "近水|有菜园", "有菜园");
        RecyclerView rows = company.findViewById(R.id.rv);
        rows.scrollBy(0, 100000);
        AppDriver.idle();
        String shown = AppDriver.texts(rows);
        assertTrue(shown, shown.contains("平谷桃园小院6号") && !shown.contains("近水") && !shown.contains("有菜园"));
    }

    /**
     * From the Me tab's 区域加盟, the company the user owns (area join passed): its agent put seven listings on the
     * shelf, 平谷桃园小院1号 to 7号, the first ones with these labels, the others with none.
     */
    private Activity company(String... labels) {
        JsonObject join = new JsonObject();
        join.addProperty("userCode", "U0001");
        join.addProperty("type", "449700520001");
        join.addProperty("auditStatus", "449700270003");
        server.store().add("masters", "userCode", "U", join);
        JsonObject organization = new JsonObject();
        organization.addProperty("organizationCode", "G0009");
        organization.addProperty("ownerCode", "U0001");
        server.store().add("organizations", "organizationCode", "G", organization);
        member("U0002", "李经纪", "13900139000", "449700270003");
        for (int i = 1; i <= 7; i++) {
            JsonObject house = server.store().get("sources", "sourceCode", "A1001");
            house.remove("sourceCode");
            house.addProperty("sourceName", "平谷桃园小院" + i + "号");
            house.addProperty("createBy", "U0002");
            house.addProperty("auditStatus", "449700270003");
            house.addProperty("lables", i <= labels.length ? labels[i - 1] : "");
            server.store().add("stepSources", "sourceCode", "S", house);
        }
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_qyjm);
        return AppDriver.follow(main);
    }

    /**
     * On a phone, 王经纪's card (更多服务 → 经纪人验证) with five more farms for rent, the fifth without labels:
     * its row, the list scrolled to the end, shows no other farm's labels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAgentsFarmWithoutLabelsShowsNoneAtTheListsEnd() {
        JsonObject agent = server.store().get("agents", "masterCode", "M0001");
        for (int i = 1; i <= 5; i++) {
            JsonObject house = server.store().get("sources", "sourceCode", "A1002");
            house.remove("sourceCode");
            house.addProperty("sourceName", "平谷桃园小院" + i + "号");
            house.addProperty("lables", i < 5 ? "近水|有菜园" : "");
            agent.getAsJsonArray("sourceCodes").add(Store.str(server.store().add("sources", "sourceCode", "A", house), "sourceCode"));
        }
        server.store().update("agents", "masterCode", "M0001", agent);
        assertEquals("", AppDriver.labelsAtTheEnd(card(), "平谷桃园小院5号"));
    }

    /** On a phone, 王经纪's card (更多服务 → 经纪人验证): a farm for rent with two labels shows them apart. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAgentsFarmShowsItsTwoLabelsApart() {
        assertEquals("近水有果园", AppDriver.labels(card(), "密云水库边农家院"));
    }

    /** 王经纪's card, from the launcher: 更多服务 → 经纪人验证, his phone typed and queried. */
    private static Activity card() {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.ll_more_service);
        Activity more = AppDriver.follow(main);
        AppDriver.click(more, R.id.ll_yanzheng);
        Activity query = AppDriver.follow(more);
        AppDriver.type(query, R.id.et_agent_phone, "13700137000");
        AppDriver.click(query, R.id.tv_agent_query);
        return AppDriver.follow(query);
    }

    @Test
    public void theAreaJoinOpensTheCompanyOnceItPassed() {
        // No area join yet: its application.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_qyjm);
        assertEquals(ValidateJoinActivity.class.getName(), AppDriver.started(main).getComponent().getClassName());

        // As the platform keeps them: the user joined an area (passed), then applied as an agent (in review); the
        // organization with an agent of it.
        for (String[] kept : new String[][]{{"449700520001", "449700270003"}, {"449700520003", "449700270002"}}) {
            JsonObject join = new JsonObject();
            join.addProperty("userCode", "U0001");
            join.addProperty("type", kept[0]);
            join.addProperty("auditStatus", kept[1]);
            server.store().add("masters", "userCode", "U", join);
        }
        JsonObject organization = new JsonObject();
        organization.addProperty("organizationCode", "G0009");
        organization.addProperty("organizationName", "平谷区庄家加盟店");
        organization.addProperty("ownerCode", "U0001");
        server.store().add("organizations", "organizationCode", "G", organization);
        member("U0002", "李经纪", "13900139000", "449700270003");
        AppDriver.click(main, R.id.rl_qyjm);
        Activity company = AppDriver.follow(main);
        assertEquals(MyCompanyActivity.class, company.getClass());
        AppDriver.click(company, R.id.tv_agent_list);
        String rows = AppDriver.texts(company.findViewById(R.id.rv));
        assertTrue(rows, rows.contains("李经纪\n") && rows.contains("联系电话 13900139000"));
        // The agent form shows the agent application, not the area join.
        AppDriver.click(main, R.id.ly2);
        assertEquals(View.VISIBLE, AppDriver.follow(main).findViewById(R.id.layout_auditing).getVisibility());
    }

    @Test
    public void invitesAFriendFromTheMeTabAndSeesWhatInvitingEarned() {
        // As the platform keeps it: a friend applied with the user's invite code and passed.
        apply("U0002", "ZJ0001", "449700270003");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf((Application) App.getContext()).grantPermissions(Manifest.permission.READ_CONTACTS);

        // The Me tab's invitation: a friend found among the contacts, the invitation card, what it earned.
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_invite_friends);
        Activity friends = AppDriver.follow(main);
        assertEquals(InviteFriendsActivity.class, friends.getClass());
        AppDriver.click(friends, R.id.bt_invite1);
        Activity list = AppDriver.follow(friends);
        AppDriver.type(list, R.id.et_search, "赵");
        AppDriver.clickText(list.findViewById(R.id.rv), "赵大姐");
        Activity card = AppDriver.follow(list);
        assertEquals("张庄主邀请您加入庄家,轻松挣外快~", AppDriver.text(card, R.id.tv_name));
        AppDriver.click(card, R.id.bt_receive1);
        assertEquals("2", AppDriver.text(AppDriver.follow(card), R.id.tv_money_1));
    }

    /** An agent of the user's organization, as the platform reviewed them. */
    private void member(String user, String name, String phone, String status) {
        JsonObject master = new JsonObject();
        master.addProperty("userCode", user);
        master.addProperty("masterName", name);
        master.addProperty("phone", phone);
        master.addProperty("manageCode", "G0009");
        master.addProperty("auditStatus", status);
        server.store().add("masters", "userCode", "U", master);
    }

    /** A friend's agent application with the invite code, as the platform reviewed it. */
    private void apply(String user, String inviteCode, String status) {
        JsonObject master = new JsonObject();
        master.addProperty("userCode", user);
        master.addProperty("masterCode", user);
        master.addProperty("inviteCode", Store.str(server.store().get("users", "userCode", user), "inviteCode"));
        master.addProperty("registerInviteCode", inviteCode);
        master.addProperty("auditStatus", status);
        server.store().add("masters", "userCode", "U", master);
    }

    private void review(String user, String status) {
        JsonObject change = new JsonObject();
        change.addProperty("auditStatus", status);
        server.store().update("masters", "userCode", user, change);
    }

    private void farm(String code, String status) {
        JsonObject house = new JsonObject();
        house.addProperty("sourceCode", code);
        house.addProperty("createBy", "U0001");
        house.addProperty("auditStatus", status);
        server.store().add("stepSources", "sourceCode", "S", house);
    }

    /** The phone's contacts. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor people = new MatrixCursor(projection);
            people.addRow(new Object[]{"李新客", "13900139000"});
            people.addRow(new Object[]{"赵大姐", "13600136000"});
            return people;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** From the launched home screen: 我的 → 推荐客户 → the first listing's 推荐客户: the customer's form. */
    static Activity recommendForm(Activity main) {
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_recommend_customer);
        Activity listings = AppDriver.follow(main);
        assertEquals(RecommendedCustomerActivity.class, listings.getClass());
        AppDriver.click(((RecyclerView) listings.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_tuijiankehu));
        return AppDriver.follow(listings);
    }

    private static String counters(Activity screen) {
        return AppDriver.text(screen, R.id.tv1) + "\n" + AppDriver.text(screen, R.id.tv2) + "\n" + AppDriver.text(screen, R.id.tv3);
    }

    /** Taps the row of the latest list dialog that shows the text. */
    private static void choose(String item) {
        ListView list = AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no row " + item);
    }

    /** Taps the photo slot, picks the album and answers the gallery with a picture of that width. */
    private static void picture(Activity screen, int slot, int width, int height) throws Exception {
        AppDriver.click(screen, slot);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album));
        Intent pick = AppDriver.started(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(App.getContext().getCacheDir(), "papers_" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppDriver.idle();
    }

    /** The width of a picture the server keeps. */
    private int width(String address) throws Exception {
        return ImageIO.read(new ByteArrayInputStream(server.store().file(address.substring(address.lastIndexOf('/') + 1)))).getWidth();
    }
}
