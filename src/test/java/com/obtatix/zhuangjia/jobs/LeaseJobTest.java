package com.obtatix.zhuangjia.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.testing.AppDriver;
import com.obtatix.zhuangjia.testing.TestBackend;
import com.obtatix.zhuangjia.ui.activity.ClientHousingFeedbackEvaluateActivity;
import com.obtatix.zhuangjia.ui.activity.ContractActivity;
import com.obtatix.zhuangjia.ui.activity.ContractDetialActivity;
import com.obtatix.zhuangjia.ui.activity.H5Activity;
import com.obtatix.zhuangjia.ui.activity.HousingReconstructionProceduresGuaranteeActivity;
import com.obtatix.zhuangjia.ui.activity.HousingRentalDisputeFilingActivity;
import com.obtatix.zhuangjia.ui.activity.HousingRentalInheritanceSecurityActivity;
import com.obtatix.zhuangjia.ui.activity.HousingRentoutDisputeActivity;
import com.obtatix.zhuangjia.ui.activity.HousingSourceTrackingActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.MyContractActivity;
import com.obtatix.zhuangjia.ui.activity.OptionContractsActivity;
import com.obtatix.zhuangjia.ui.activity.ScheduleDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.ShowContractActivity;
import com.obtatix.zhuangjia.ui.activity.SignAContractActivity;
import com.obtatix.zhuangjia.ui.activity.SignCommonResidentStatementActivity;
import com.obtatix.zhuangjia.ui.activity.SignCompensationStatementActivity;
import com.obtatix.zhuangjia.ui.activity.SignFlowWebViewActivity;
import com.obtatix.zhuangjia.ui.activity.SignHousingOriginProveActivity;
import com.obtatix.zhuangjia.ui.activity.SignMateLessActivity1;
import com.obtatix.zhuangjia.ui.activity.SignMatelessActivity;
import com.obtatix.zhuangjia.ui.activity.SignOherLegalHeirsAgreeToLease1Activity;
import com.obtatix.zhuangjia.ui.activity.SignOriginalLandLordActivity;
import com.obtatix.zhuangjia.ui.activity.SignOtherLegalHeirsAgreeToLeaseActivity;
import com.obtatix.zhuangjia.ui.activity.SignSubletInformedConsentActivity;
import com.obtatix.zhuangjia.ui.activity.SignatureConsentRentOutStatement1Activity;
import com.obtatix.zhuangjia.ui.activity.SignatureConsentRentOutStatement2Activity;
import com.obtatix.zhuangjia.ui.activity.SigningConsentSubletInformedActivity;
import com.obtatix.zhuangjia.ui.activity.SigningDeclarationCommitmentActivity;
import com.obtatix.zhuangjia.ui.activity.SigningLandlordDisclaimerAvtivity;
import com.obtatix.zhuangjia.ui.activity.SigningOriginDisclaimerAvtivity;
import com.obtatix.zhuangjia.ui.activity.SigningRenovateTransactionAgreementAvtivity;
import com.obtatix.zhuangjia.ui.activity.TransactionScheduleActivity;
import com.obtatix.zhuangjia.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URL;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * Jobs 28 and 29 (contract, progress): from the to-do list of the messages tab, buying the contract
 * service for a listing (unpaid until the pay provider says otherwise), then filling and sending the
 * lease to e-sign and signing it on its page, after which the deal's progress shows it signed and the
 * lease opens among the user's contracts with its dates; the consent forms that other
 * to-dos ask for (a listing's origin, co-residents, disputes, rebuilding), signed the same way; a
 * contract drawn up on a house's detail, shown and listed among the user's contracts.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseJobTest {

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
    public void aLeaseFromTheToDoListIsBoughtThenFilledAndSentToSignAndTheDealMovesOn() throws IOException {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        String shown = AppDriver.texts(main);
        assertTrue(shown, shown.contains("签约提醒\n2024-06-20 10:00:00\n怀柔山景小院的租赁意向已确认，请签订租赁合同\n立即签约\n"));
        assertTrue(shown, shown.contains("原房东声明\n") && !shown.contains("密云水库边农家院的租赁意向"));

        // No contract bought yet: the two contracts and their prices; the three-party one is ordered, and the
        // pay screen opens for it.
        AppDriver.clickText(main.getWindow().getDecorView(), "立即签约");
        Activity options = AppDriver.follow(main);
        assertEquals(OptionContractsActivity.class, options.getClass());
        shown = AppDriver.texts(options);
        assertTrue(shown, shown.contains("怀柔山景小院\n") && shown.contains("李新客\n13900139000\n"));
        assertEquals("299.0", AppDriver.text(options, R.id.b_reality_tv));
        AppDriver.click(options, R.id.b_rl);
        assertEquals("299.0", AppDriver.text(options, R.id.c_reality_tv));
        AppDriver.click(options, R.id.gopay_bt);
        Activity pay = AppDriver.follow(options);
        assertEquals(ModeOfPaymentActivity.class, pay.getClass());
        List<JsonObject> orders = server.store().filter("orders", o -> "A1001".equals(Store.str(o, "sourceCode"))
                && "449700210029".equals(Store.str(o, "businessType")));
        assertEquals(1, orders.size());
        assertEquals("299.0", pay.getIntent().getStringExtra("price"));

        // Not paid (no pay provider reports here): asked again, the to-do leads back to paying.
        AppDriver.clickText(main.getWindow().getDecorView(), "立即签约");
        Activity again = AppDriver.follow(main);
        assertEquals(ModeOfPaymentActivity.class, again.getClass());
        assertEquals(Store.str(orders.get(0), "orderCode"),
                ((OrderDetailEntity.OrderBean) again.getIntent().getSerializableExtra("model")).getOrderCode());

        // Paid (the pay provider's report, made by the test): the lease form, for the three-party contract.
        JsonObject paid = new JsonObject();
        paid.addProperty("orderStatus", "449700120002");
        server.store().update("orders", "orderCode", Store.str(orders.get(0), "orderCode"), paid);
        AppDriver.clickText(main.getWindow().getDecorView(), "立即签约");
        Activity form = AppDriver.follow(main);
        assertEquals(SignAContractActivity.class, form.getClass());
        assertEquals("房源编号：A1001", AppDriver.text(form, R.id.tv_number));
        assertEquals("怀柔区渤海镇北沟村", AppDriver.text(form, R.id.location_tv));

        // Sent with nothing filled in: the first required field's message, and nothing is sent.
        AppDriver.click(form, R.id.submit_tv);
        assertEquals("甲方姓名不能为空", AppDriver.toast());
        assertTrue(server.received.stream().noneMatch(r -> r.method.equals("createContractSignFlow")));

        fillLease(form);
        assertEquals("北京市 怀柔区 渤海镇", AppDriver.text(form, R.id.landlord_location_tv));
        String leaseStart = pickDate(form, R.id.input_starttime_tv, 1);
        // The end-date wheel cancelled clears the end date alone: the start date picked stays.
        AppDriver.click(form, R.id.input_endtime_tv);
        AppDriver.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(leaseStart, AppDriver.text(form, R.id.input_starttime_tv));
        assertEquals("", AppDriver.text(form, R.id.input_endtime_tv));
        String leaseEnd = pickDate(form, R.id.input_endtime_tv, 6);
        pickDate(form, R.id.jiaofu_time_tv, 1);
        String delivery = pickDate(form, R.id.select_time_tv, 1);
        AppDriver.click(form, R.id.notice_of_renewal_tv);
        Dialog renewal = ShadowDialog.getLatestDialog();
        ListView choices = findList(renewal.getWindow().getDecorView());
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        AppDriver.idle();
        assertEquals("书面", AppDriver.text(form, R.id.notice_of_renewal_tv));
        AppDriver.click(form, R.id.firstparty_checkbox_one);
        AppDriver.click(form, R.id.partyb_checkbox_two);
        AppDriver.click(form, R.id.radioButton_three);
        AppDriver.click(form, R.id.submit_tv);

        // The lease is kept with what was filled in, and its e-sign page opens.
        Activity signing = AppDriver.follow(form);
        assertEquals(SignFlowWebViewActivity.class, signing.getClass());
        JsonObject lease = server.store().get("contracts", "sourceCode", "A1001");
        assertEquals("李新客", Store.str(lease, "firstParty"));
        assertEquals("北京市 怀柔区 渤海镇", Store.str(lease, "firstPartyAddress"));
        assertEquals("北沟村", Store.str(lease, "countryName"));
        assertEquals("张庄主", Store.str(lease, "secondParty"));
        assertEquals("书面", Store.str(lease, "renewalType"));
        assertEquals(leaseStart, Store.str(lease, "leaseStart"));
        assertEquals(leaseEnd, Store.str(lease, "leaseEnd"));
        assertEquals(delivery, Store.str(lease, "deliverTime"));
        assertEquals("银行汇款", Store.str(lease, "paymentType"));
        assertEquals("449700940011", Store.str(lease, "templateType"));
        assertEquals(Store.str(orders.get(0), "orderCode"), Store.str(lease, "orderNo"));
        JsonObject flow = server.store().get("signFlows", "orderNo", Store.str(orders.get(0), "orderCode"));
        String signUrl = signing.getIntent().getStringExtra("signUrl");
        assertEquals(server.baseUrl() + "sign/" + Store.str(flow, "flowId"), signUrl);

        // The page names the form and the signer; its 签署 link signs the lease.
        String page = get(signUrl);
        assertTrue(page, page.contains("<h1>三方合同</h1>") && page.contains("签署人：张庄主 13800138000"));
        get(server.baseUrl() + page.replaceFirst("(?s).*href=\"/([^\"]*)\">签署<.*", "$1"));

        // The signing to-do is done: back on the list, it is gone; the others stay.
        AppDriver.back(main, form);
        shown = AppDriver.texts(main);
        assertFalse(shown, shown.contains("签约提醒"));
        assertTrue(shown, shown.contains("原房东声明\n"));

        // The deals' progress (Me tab): two deals, the one on this listing now at signing, its steps.
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_jyjd);
        Activity schedule = AppDriver.follow(main);
        assertEquals(TransactionScheduleActivity.class, schedule.getClass());
        assertEquals("2", AppDriver.text(schedule, R.id.total_tv));
        shown = AppDriver.texts(schedule);
        assertTrue(shown, shown.startsWith("怀柔山景小院\n编号：A1001\n房东姓名：李新客\n") && shown.contains("\n签约\n"));
        AppDriver.click(schedule, R.id.item_looking_next_step_tv);
        Activity steps = AppDriver.follow(schedule);
        assertEquals(ScheduleDetailsActivity.class, steps.getClass());
        assertEquals("房源编号：A1001", AppDriver.text(steps, R.id.tv_number));
        // Each progress row names its step beside its status.
        assertEquals("看房\n已完成\n", AppDriver.texts((View) steps.findViewById(R.id.lookhouse_tv).getParent()));
        assertEquals("签约\n已完成\n", AppDriver.texts((View) steps.findViewById(R.id.signcontract_tv).getParent()));
        assertEquals("支付租金\n未完成\n", AppDriver.texts((View) steps.findViewById(R.id.payrent_tv).getParent()));

        // The risk checks the deal lacks: the prices load, the risk assessment it has done is greyed, the rest
        // come picked; the ownership check left out, the package is ordered at the total shown.
        // 去处理 has room on the long page.
        assertTrue(steps.findViewById(R.id.contenttype_bt).getHeight() > 0);
        AppDriver.click(steps, R.id.contenttype_bt);
        Activity risk = AppDriver.follow(steps);
        assertEquals(ClientHousingFeedbackEvaluateActivity.class, risk.getClass());
        assertEquals(View.VISIBLE, risk.findViewById(R.id.cqfx_img).getVisibility());
        assertEquals("700.0", AppDriver.text(risk, R.id.fyqs_money_tv));
        AppDriver.click(risk, R.id.two_ly);
        assertEquals("1600.00", AppDriver.text(risk, R.id.reality_tv));
        AppDriver.click(risk, R.id.go_pay_tv);
        assertEquals("1600.0", AppDriver.follow(risk).getIntent().getStringExtra("price"));
        JsonObject checks = server.store().get("orders", "businessType", "449700210027");
        assertEquals("449700210023|449700210024|449700210025|449700210026", Store.str(checks, "businessTypes"));
        assertEquals(4, checks.getAsJsonArray("subOrder").size());

        // Waiting for a review, as its steps offer 立即评价 (none given yet): this deal too. Evaluated from there
        // (查看进度, 立即评价): still let, at the rent given; its steps then show the evaluation, and the list drops it.
        AppDriver.click(schedule, R.id.unevaluate_ly);
        Activity unreviewed = AppDriver.follow(schedule);
        AppDriver.click(AppDriver.row(unreviewed, "怀柔山景小院").findViewById(R.id.item_check_order_type_tv));
        Activity toReview = AppDriver.follow(unreviewed);
        AppDriver.click(toReview, R.id.immediate_evaluation_tv);
        Activity review = AppDriver.follow(toReview);
        AppDriver.click(review, R.id.item_message_backlog_two_button);
        AppDriver.type(review, R.id.et_input_money, "50000");
        AppDriver.type(review, R.id.edtinput_text, "院子比照片大");
        AppDriver.click(review, R.id.submit_tv);
        AppDriver.click(schedule, R.id.item_looking_next_step_tv);
        shown = AppDriver.texts(AppDriver.follow(schedule));
        assertTrue(shown, shown.contains("房源状态：继续出租\n") && shown.contains("当前租金：5万\n")
                && shown.contains("其他：院子比照片大\n") && !shown.contains("立即评价"));
        AppDriver.click(schedule, R.id.unevaluate_ly);
        assertFalse(AppDriver.texts(AppDriver.follow(schedule)).contains("怀柔山景小院"));

        // The deals still waiting for a viewing: the other listing's, whose steps open from there.
        AppDriver.click(schedule, R.id.unappointmentlook_ly);
        Activity waiting = AppDriver.follow(schedule);
        shown = AppDriver.texts(waiting);
        assertTrue(shown, shown.contains("密云水库边农家院\n") && !shown.contains("怀柔山景小院"));
        AppDriver.click(waiting, R.id.item_check_order_type_tv);
        Activity toSee = AppDriver.follow(waiting);
        assertEquals("房源编号：A1002", AppDriver.text(toSee, R.id.tv_number));
        // Its viewing asked for at a time picked: kept for the listing whose landlord's number the deal's order bought.
        AppDriver.click(toSee, R.id.contenttype_bt);
        Activity time = AppDriver.follow(toSee);
        pickDate(time, R.id.housing_evaluation_time_ly, 1);
        AppDriver.click(time, R.id.subscribe_tv);
        assertEquals("A1002", Store.str(server.store().get("appointments", "userCode", "U0001"), "sourceCode"));

        // The lease among the user's contracts, ending on the day picked.
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_contract);
        Activity mine = AppDriver.follow(business);
        shown = AppDriver.texts(mine);
        assertTrue(shown, shown.contains("怀柔山景小院\n终止日期: " + leaseEnd.replace('-', '/') + "\n"));
        // Opened: the lease's own dates and yearly rent.
        AppDriver.row(mine, "怀柔山景小院").performClick();
        shown = AppDriver.texts(AppDriver.follow(mine));
        assertTrue(shown, shown.contains(leaseStart.replace('-', '/') + " - " + leaseEnd.replace('-', '/') + "\n年租金\n68000.0元\n"));
    }

    /**
     * A house's landlord's number bought from its detail (金海湖农庄 charges for it; paid, the pay provider's report made
     * by the test) opens the user's deal on it: 交易进度 counts and lists it; its steps show its two labels as two.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void buyingAHousesLandlordsNumberOpensADealOnIt() {
        Activity main = AppDriver.launch();
        Activity detail = AppDriver.house(main, "金海湖农庄");
        AppDriver.click(detail, R.id.btn_schedule);
        ShadowDialog.getLatestDialog().findViewById(R.id.my_yes).performClick();
        AppDriver.idle();
        JsonObject paid = new JsonObject();
        paid.addProperty("orderStatus", "449700120002");
        server.store().update("orders", "sourceCode", "A1009", paid);
        AppDriver.tab(main, "我的");
        AppDriver.click(main, R.id.rl_jyjd);
        Activity schedule = AppDriver.follow(main);
        assertEquals("3", AppDriver.text(schedule, R.id.total_tv));
        String shown = AppDriver.texts(AppDriver.row(schedule, "金海湖农庄"));
        assertTrue(shown, shown.startsWith("金海湖农庄\n编号：A1009\n房东姓名：刘金海\n") && shown.contains("\n购买房东信息\n看房\n"));
        AppDriver.click(AppDriver.row(schedule, "金海湖农庄").findViewById(R.id.item_looking_next_step_tv));
        assertEquals("有鱼塘\n有菜地\n", AppDriver.texts(AppDriver.follow(schedule).findViewById(R.id.ll_label)));
    }

    /** What the server answers to a GET of the address (a page a web view of the app would show). */
    private static String get(String url) throws IOException {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void aConsentFormFromTheToDoListIsSignedAndItsFlowShown() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        AppDriver.clickText(main.getWindow().getDecorView(), "否");
        Activity statement = AppDriver.follow(main);
        assertEquals(SignCompensationStatementActivity.class, statement.getClass());
        assertEquals("平谷桃花坞小院", AppDriver.text(statement, R.id.tv_title));
        AppDriver.click(statement, R.id.three_rd);
        AppDriver.type(statement, R.id.sign_compensation_statement_house_number_et, "原房东放弃一切补偿");
        AppDriver.click(statement, R.id.sign_compensation_statement_submit_tv);

        Activity declaration = AppDriver.follow(statement);
        assertEquals(SigningDeclarationCommitmentActivity.class, declaration.getClass());
        JsonObject flow = server.store().get("signFlows", "sourceCode", "A1004");
        assertEquals("5", Store.str(flow, "damages"));
        assertEquals("原房东放弃一切补偿", Store.str(flow, "detail"));
        String shown = AppDriver.texts(declaration);
        // No face check ran for this user; the flow is being signed.
        assertTrue(shown, shown.contains("未认证\n") && shown.contains("签署中\n"));
        AppDriver.click(declaration, R.id.signing_declaration_commitment_submit_tv);
        Activity page = AppDriver.follow(declaration);
        assertEquals(H5Activity.class, page.getClass());
        assertEquals(server.baseUrl() + "sign/" + Store.str(flow, "flowId"), page.getIntent().getStringExtra("url"));

        AppDriver.back(main, declaration);
        assertFalse(AppDriver.texts(main).contains("原房东声明"));
    }

    /**
     * A listing's origin forms, signed from its tracking screen on a phone: the forms of the origin
     * picked come on screen by scrolling, the other origins' stay hidden, and the sublet form keeps
     * 提交 on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theOriginFormsOfAListingAreSignedFromItsTrackingScreenAndTheToDoMovesOnWithTheOneItAskedFor() {
        todo("tracingLandlord2", "A1005", "449700940004", "房源溯源");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        AppDriver.clickText(main.getWindow().getDecorView(), "上传");
        Activity tracking = AppDriver.follow(main);
        assertEquals(HousingSourceTrackingActivity.class, tracking.getClass());
        assertEquals("房源编号：A1005", AppDriver.text(tracking, R.id.tv_number));

        // Bequeathed: the proof of the house's origin, with the damages picked and a note of one's own.
        pick(tracking, R.id.housing_source_tracking_grid, "遗赠");
        AppDriver.scrollTo(tracking.findViewById(R.id.uploading_bequeath_agreement_tv));
        assertFalse(tracking.findViewById(R.id.go_lease_tv).isShown());
        AppDriver.click(tracking, R.id.go_bequeath_agreement_tv);
        Activity proof = AppDriver.follow(tracking);
        assertEquals(SignHousingOriginProveActivity.class, proof.getClass());
        AppDriver.click(proof, R.id.two_rd);
        AppDriver.type(proof, R.id.sign_housing_origin_prove_house_number_et, "受遗赠人自愿出租");
        AppDriver.click(proof, R.id.sign_housing_origin_prove_submit_tv);
        Activity proofSigning = AppDriver.follow(proof);
        assertEquals(SigningOriginDisclaimerAvtivity.class, proofSigning.getClass());
        JsonObject flow = server.store().get("signFlows", "templateType", "449700940003");
        assertEquals("A1005", Store.str(flow, "sourceCode"));
        assertEquals("3", Store.str(flow, "damages"));
        assertEquals("受遗赠人自愿出租", Store.str(flow, "detail"));
        assertEquals("签署中", AppDriver.text(proofSigning, R.id.sign_type_tv));
        assertEquals(server.baseUrl() + "sign/" + Store.str(flow, "flowId"), proofSigning.getIntent().getStringExtra("signUrl"));
        AppDriver.back(main, proofSigning);
        assertTrue(AppDriver.texts(main).contains("房源溯源\n"));

        // Inherited: the other heirs' consent to the lease.
        pick(tracking, R.id.housing_source_tracking_grid, "继承");
        AppDriver.click(tracking, R.id.go_inherit_agreement_tv);
        Activity heirs = AppDriver.follow(tracking);
        assertEquals(SignOtherLegalHeirsAgreeToLeaseActivity.class, heirs.getClass());
        AppDriver.click(heirs, R.id.one_rd);
        AppDriver.type(heirs, R.id.sign_other_legal_heirs_agree_to_lease_house_number_et, "其他继承人同意出租");
        AppDriver.click(heirs, R.id.sign_other_legal_heirs_agree_to_lease_submit_tv);
        Activity heirsSigning = AppDriver.follow(heirs);
        assertEquals(SignOherLegalHeirsAgreeToLease1Activity.class, heirsSigning.getClass());
        flow = server.store().get("signFlows", "templateType", "449700940002");
        assertEquals("2", Store.str(flow, "damages"));
        assertEquals("其他继承人同意出租", Store.str(flow, "detail"));
        assertEquals("签署中", AppDriver.text(heirsSigning, R.id.signtype_tv));

        // Leased: the landlord's informed consent to the sublet, with the lease's term.
        pick(tracking, R.id.housing_source_tracking_grid, "租赁");
        AppDriver.click(tracking, R.id.go_lease_tv);
        Activity sublet = AppDriver.follow(tracking);
        assertEquals(SignSubletInformedConsentActivity.class, sublet.getClass());
        AppDriver.type(sublet, R.id.number_et, "雁栖镇下庄村8号");
        AppDriver.type(sublet, R.id.landlord_et, "赵原主");
        AppDriver.type(sublet, R.id.year_et, "10");
        AppDriver.type(sublet, R.id.month_et, "6");
        View send = sublet.findViewById(R.id.housing_reconstruction_procedures_guarantee_submit_tv);
        assertTrue(send.getHeight() > 0 && send.getGlobalVisibleRect(new Rect()));
        AppDriver.click(sublet, R.id.housing_reconstruction_procedures_guarantee_submit_tv);
        Activity subletSigning = AppDriver.follow(sublet);
        assertEquals(SigningConsentSubletInformedActivity.class, subletSigning.getClass());
        flow = server.store().get("signFlows", "templateType", "449700940005");
        assertEquals("赵原主", Store.str(flow, "landlord"));
        assertEquals("10", Store.str(flow, "leaseYear"));
        assertEquals("6", Store.str(flow, "leaseMonth"));
        assertEquals("签署中", AppDriver.text(subletSigning, R.id.signtype_tv));

        // Bought: the original landlord's statement, the form the to-do asked for.
        pick(tracking, R.id.housing_source_tracking_grid, "买卖");
        AppDriver.click(tracking, R.id.go_buying_sign_one_tv);
        Activity statement = AppDriver.follow(tracking);
        assertEquals(SignOriginalLandLordActivity.class, statement.getClass());
        AppDriver.click(statement, R.id.four_rd);
        AppDriver.type(statement, R.id.sign_original_landlord_house_number_et, "原房东不再主张权利");
        AppDriver.click(statement, R.id.sign_original_landlord_submit_tv);
        Activity statementSigning = AppDriver.follow(statement);
        assertEquals(SigningLandlordDisclaimerAvtivity.class, statementSigning.getClass());
        flow = server.store().get("signFlows", "templateType", "449700940004");
        assertEquals("A1005", Store.str(flow, "sourceCode"));
        assertEquals("8", Store.str(flow, "damages"));
        assertEquals("原房东不再主张权利", Store.str(flow, "detail"));
        assertEquals("签署中", AppDriver.text(statementSigning, R.id.signtype_tv));
        AppDriver.back(main, statementSigning);
        assertFalse(AppDriver.texts(main).contains("房源溯源"));
    }

    @Test
    public void theCoResidentsStatementNeedsTheDoorNumberAndOneCoResidentThenIsSignedWithAll() {
        todo("leaseSuccession1", "A1006", "449700940006", "共同居住人");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        AppDriver.clickText(main.getWindow().getDecorView(), "添加");
        Activity form = AppDriver.follow(main);
        assertEquals(HousingRentalInheritanceSecurityActivity.class, form.getClass());

        // Fewer than three co-residents asks first; sent anyway, the required fields' messages, and nothing is sent.
        AppDriver.click(form, R.id.housing_rental_inheritance_security_submit_tv);
        assertEquals(View.VISIBLE, form.findViewById(R.id.dialog_rl).getVisibility());
        AppDriver.click(form, R.id.no_click);
        assertEquals("请添加门牌号", AppDriver.toast());
        AppDriver.type(form, R.id.house_number_et, "古北口村15号");
        AppDriver.click(form, R.id.no_click);
        assertEquals("请最少添加一个共同人", AppDriver.toast());
        assertTrue(server.store().list("signFlows").isEmpty());

        AppDriver.type(form, R.id.one_name_et, "孙大伯");
        AppDriver.type(form, R.id.two_name_et, "孙大娘");
        AppDriver.type(form, R.id.three_name_et, "孙小妹");
        AppDriver.click(form, R.id.housing_rental_inheritance_security_add_tv);
        AppDriver.type(form, R.id.four_name_et, "孙小弟");
        AppDriver.click(form, R.id.housing_rental_inheritance_security_submit_tv);
        Activity signing = AppDriver.follow(form);
        assertEquals(SignCommonResidentStatementActivity.class, signing.getClass());
        JsonObject flow = server.store().get("signFlows", "sourceCode", "A1006");
        assertEquals("古北口村15号", Store.str(flow, "detail"));
        assertEquals("孙大伯孙大娘孙小妹孙小弟", Store.str(flow, "cohabitant1") + Store.str(flow, "cohabitant2")
                + Store.str(flow, "cohabitant3") + Store.str(flow, "cohabitant4"));
        assertEquals("签署中", AppDriver.text(signing, R.id.signtype_tv));
        AppDriver.back(main, signing);
        assertFalse(AppDriver.texts(main).contains("共同居住人"));
    }

    @Test
    public void aLandlordsDisputeAndRebuildingFormsAreSignedFromTheirToDos() {
        todo("rentalDisputesLandlord", "A1007", "449700940007", "租赁纠纷");
        todo("rebuildingManagementLandlord", "A1008", "449700940009", "翻建手续");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        View list = main.getWindow().getDecorView();

        // No spouse: the statement that the landlord is unmarried.
        AppDriver.clickText(list, "否");
        Activity filing = AppDriver.follow(main);
        assertEquals(HousingRentalDisputeFilingActivity.class, filing.getClass());
        AppDriver.click(filing, R.id.go_sign_tv);
        Activity unmarried = AppDriver.follow(filing);
        assertEquals(SignMateLessActivity1.class, unmarried.getClass());
        AppDriver.click(unmarried, R.id.three_rd);
        AppDriver.type(unmarried, R.id.input_number_et, "房东本人未婚");
        AppDriver.click(unmarried, R.id.signature_consent_rent_out_statement2_submit_tv);
        Activity signing = AppDriver.follow(unmarried);
        assertEquals(SignMatelessActivity.class, signing.getClass());
        JsonObject flow = server.store().get("signFlows", "templateType", "449700940007");
        assertEquals("A1007", Store.str(flow, "sourceCode"));
        assertEquals("5万", Store.str(flow, "damages"));
        assertEquals("房东本人未婚", Store.str(flow, "detail"));
        assertEquals("签署中", AppDriver.text(signing, R.id.signtype_tv));

        // The spouse's consent to renting out, named.
        AppDriver.clickText(list, "是");
        Activity dispute = AppDriver.follow(main);
        assertEquals(HousingRentoutDisputeActivity.class, dispute.getClass());
        AppDriver.click(dispute, R.id.housing_rentout_dispute_one_tv);
        Activity spouse = AppDriver.follow(dispute);
        assertEquals(SignatureConsentRentOutStatement2Activity.class, spouse.getClass());
        AppDriver.click(spouse, R.id.two_rd);
        AppDriver.type(spouse, R.id.input_name_et, "周配偶");
        AppDriver.type(spouse, R.id.input_number_et, "配偶同意出租");
        AppDriver.click(spouse, R.id.signature_consent_rent_out_statement2_submit_tv);
        signing = AppDriver.follow(spouse);
        assertEquals(SignatureConsentRentOutStatement1Activity.class, signing.getClass());
        flow = server.store().get("signFlows", "templateType", "449700940006");
        assertEquals("周配偶", Store.str(flow, "spouse"));
        assertEquals("3万", Store.str(flow, "damages"));
        assertEquals("签署中", AppDriver.text(signing, R.id.signtype_tv));
        AppDriver.back(main, signing);
        assertFalse(AppDriver.texts(main).contains("租赁纠纷"));

        // Rebuilding: what the landlord owes, for how long the works may run and what rent is waived.
        AppDriver.clickText(list, "填写");
        Activity rebuilding = AppDriver.follow(main);
        assertEquals(HousingReconstructionProceduresGuaranteeActivity.class, rebuilding.getClass());
        pick(rebuilding, R.id.one_grid, "8万");
        pick(rebuilding, R.id.two_grid, "2个月");
        pick(rebuilding, R.id.three_grid, "免收一半租金");
        AppDriver.type(rebuilding, R.id.number_et, "翻建须经村委会同意");
        AppDriver.click(rebuilding, R.id.housing_reconstruction_procedures_guarantee_submit_tv);
        signing = AppDriver.follow(rebuilding);
        assertEquals(SigningRenovateTransactionAgreementAvtivity.class, signing.getClass());
        flow = server.store().get("signFlows", "templateType", "449700940009");
        assertEquals("A1008", Store.str(flow, "sourceCode"));
        assertEquals("8万", Store.str(flow, "damages"));
        assertEquals("2个月", Store.str(flow, "useMonth"));
        assertEquals("免收一半租金", Store.str(flow, "freeMonth"));
        assertEquals("签署中", AppDriver.text(signing, R.id.signtype_tv));

        AppDriver.back(main, signing);
        assertFalse(AppDriver.texts(main).contains("翻建手续"));
    }

    /** A landlord's pending to-do asking for a form ("templateType") on the listing. */
    private void todo(String type, String source, String form, String title) {
        JsonObject todo = new JsonObject();
        String[][] fields = {{"userCode", "U0001"}, {"type", "1"}, {"informationType", type}, {"sourceCode", source},
                {"templateType", form}, {"title", title}, {"content", title}, {"isRead", "449700420002"},
                {"isHandle", "0"}, {"createDate", "2024-06-19 09:00:00"}};
        for (String[] f : fields) {
            todo.addProperty(f[0], f[1]);
        }
        server.store().add("informations", "uid", "I", todo);
    }

    /** Taps the cell of the screen's grid that shows the text. */
    private static void pick(Activity screen, int id, String text) {
        GridView grid = screen.findViewById(id);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppDriver.texts(grid.getChildAt(i)).equals(text + "\n")) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no cell " + text);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aContractDrawnUpOnAHousesDetailIsShownAndListedInMyContracts() throws IOException {
        Activity main = AppDriver.launch();
        AppDriver.click(main, R.id.et_input);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "密云水库");
        AppDriver.clickText(search.getWindow().getDecorView(), "密云水库边农家院");
        Activity house = AppDriver.follow(search);
        AppDriver.click(house, R.id.rl_create_contract);
        Activity contract = AppDriver.follow(house);
        assertEquals(ContractActivity.class, contract.getClass());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_know).performClick();

        // What the platform knows of the listing comes filled in: the rent is its monthly rent for a year.
        assertEquals("密云水库边农家院", item(contract, R.id.cci_sourceName));
        assertEquals("42000", item(contract, R.id.cci_rentYearMoney));
        assertEquals("宅基地", item(contract, R.id.cci_landProperty));
        assertEquals("150", item(contract, R.id.cci_houseArea));

        AppDriver.click(contract, R.id.bt_create_contract);
        assertEquals("甲方姓名不能为空", AppDriver.toast());

        fill(contract, "李新客", "北京市密云区溪翁庄镇", "京密集建字第0012号", "13900139000",
                "110228198001011234", "张庄主", "北京市怀柔区", "13800138000",
                "110116199002023456", "甲方", "3", "45000",
                "7000", "李新客", "6228480010000000002", "农业银行密云支行", "60",
                "210000", "2", "20000", "15000",
                "7");
        AppDriver.type(contract, R.id.et_depositAgreement, "押金期满退还");
        AppDriver.type(contract, R.id.et_rentCropAgree, "院内果树归乙方");
        // On a phone the dialog's title shows above its banks.
        TextView title = bank(contract, 4).findViewById(R.id.tv_title);
        assertTrue(title.getText() + " " + title.getHeight(), "请选择银行".equals(title.getText().toString()) && title.getHeight() > 0);
        assertEquals("中国农业银行", AppDriver.text(contract, R.id.et_bankName));
        // On a phone the form scrolls down to its date rows; 创建合同 stays below it.
        AppDriver.scrollTo(contract.findViewById(R.id.rl_rentChangeDate));
        String start = pickDate(contract, R.id.rl_rentStartDate, 0);
        String end = pickDate(contract, R.id.rl_rentEndDate, 5);
        pickDate(contract, R.id.rl_rentChangeDate, 3);
        View create = contract.findViewById(R.id.bt_create_contract);
        assertTrue(create.isShown() && create.getHeight() > 0 && create.getGlobalVisibleRect(new Rect()));
        AppDriver.click(create);

        // The contract is kept with both parties, the landlord and the agent of the listing, and shown.
        Activity detail = AppDriver.follow(contract);
        assertEquals(ContractDetialActivity.class, detail.getClass());
        JsonObject kept = server.store().get("contracts", "sourceCode", "A1002");
        assertEquals("U0002", Store.str(kept, "firstPartyUserCode"));
        assertEquals("M0001", Store.str(kept, "agentUserCode"));
        assertEquals("U0001", Store.str(kept, "rentUserCode"));
        assertEquals("京密集建字第0012号", Store.str(kept, "propertyRightCode"));
        String number = Store.str(kept, "projectCode");
        String shown = AppDriver.texts(detail);
        assertTrue(shown, shown.contains("合同编号\n" + number + "\n租期\n" + start.replace('-', '/') + " - " + end.replace('-', '/')
                + "\n年租金\n42000.0元\n押金\n7000.0元\n支付方式\n一次性支付\n"));
        AppDriver.click(detail, R.id.bt_see_contract);
        Activity document = AppDriver.follow(detail);
        assertEquals(ShowContractActivity.class, document.getClass());
        String doc = get(document.getIntent().getStringExtra("value"));
        assertTrue(doc, doc.contains("projectCode: " + number + "\n") && doc.contains("firstParty: 李新客\n"));

        // The user's contracts, from the Me tab's business screen.
        AppDriver.tab(main, "我的");
        AppDriver.clickText(main.findViewById(R.id.rv_function), "更多业务");
        Activity business = AppDriver.follow(main);
        AppDriver.click(business, R.id.rl_my_contract);
        Activity mine = AppDriver.follow(business);
        assertEquals(MyContractActivity.class, mine.getClass());
        shown = AppDriver.texts(mine);
        assertTrue(shown, shown.contains("密云水库边农家院\n") && shown.contains("终止日期: " + end.replace('-', '/') + "\n合同编码: " + number + "\n"));
    }

    /** A listing found from 找院子 has its land type (as the seed gives it) filled in, so a new user's contract on it is created. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aContractOnAListingFoundFromTheHouseTabIsCreatedWithItsLandType() {
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "找院子");
        AppDriver.click(main, R.id.ly_search);
        Activity search = AppDriver.follow(main);
        AppDriver.submit(search, R.id.et_search, "桃花坞");
        AppDriver.row(search, "平谷桃花坞小院").performClick();
        AppDriver.idle();
        Activity house = AppDriver.follow(search);
        AppDriver.click(house, R.id.rl_create_contract);
        Activity contract = AppDriver.follow(house);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_know).performClick();
        assertEquals("农村宅基地", item(contract, R.id.cci_landProperty));

        fill(contract, "赵桃农", "北京市平谷区大华山镇", "京平集建字第0208号", "13500135000",
                "110117197505053456", "张庄主", "北京市朝阳区", "13800138000",
                "110105199002023456", "甲方", "2", "36000",
                "5000", "赵桃农", "6217000010000000308", "建设银行平谷支行", "36",
                "100800", "1", "8000", "6000",
                "10");
        AppDriver.type(contract, R.id.et_depositAgreement, "退租验房后退还");
        bank(contract, 2);
        pickDate(contract, R.id.rl_rentStartDate, 0);
        pickDate(contract, R.id.rl_rentEndDate, 3);
        pickDate(contract, R.id.rl_rentChangeDate, 2);
        AppDriver.click(contract, R.id.bt_create_contract);

        assertEquals(ContractDetialActivity.class, AppDriver.follow(contract).getClass());
        JsonObject kept = server.store().get("contracts", "sourceCode", "A1004");
        assertEquals("农村宅基地", Store.str(kept, "landProperty"));
        assertEquals("赵桃农", Store.str(kept, "firstParty"));
    }

    private static String item(Activity screen, int id) {
        return ((TextView) screen.findViewById(id).findViewById(R.id.et)).getText().toString();
    }

    /** Types the values into the contract's boxes: its parties, the house's use, the rent's terms, the bank account and the damages. */
    private static void fill(Activity contract, String... values) {
        int[] items = {R.id.cci_firstParty, R.id.cci_firstPartyAddress, R.id.cci_propertyRightCode, R.id.cci_firstPartyPhone,
                R.id.cci_firstPartyIdCardNo, R.id.cci_rentUser, R.id.cci_rentAddress, R.id.cci_rentPhone,
                R.id.cci_rentUserIdCardNo, R.id.cci_houseOwner, R.id.cci_rentChangePerYear, R.id.cci_rentChangePerYearMoney,
                R.id.cci_depositMoney, R.id.cci_accountName, R.id.cci_bankCardNo, R.id.cci_bankAddress, R.id.cci_month_num,
                R.id.cci_rentTotalMoney, R.id.cci_notEnoughYear, R.id.cci_makeUpMoney, R.id.cci_breakContractMoney,
                R.id.cci_after_contract_day};
        for (int i = 0; i < items.length; i++) {
            ((TextView) contract.findViewById(items[i]).findViewById(R.id.et)).setText(values[i]);
        }
    }

    /** Picks the bank at the position from the contract's list of banks; the list's dialog. */
    private static Dialog bank(Activity contract, int position) {
        AppDriver.click(contract, R.id.rl_bankName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView banks = findList(dialog.getWindow().getDecorView());
        banks.performItemClick(banks.getAdapter().getView(position, null, banks), position, position);
        AppDriver.idle();
        return dialog;
    }

    /** Opens the date wheel of the row, turns the year on by the given number of years, and keeps it. */
    static String pickDate(Activity screen, int row, int years) {
        AppDriver.click(screen, row);
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelView year = findWheel(wheels.getWindow().getDecorView());
        year.setCurrentItem(year.getCurrentItem() + years);
        AppDriver.clickText(wheels.getWindow().getDecorView(), "确定");
        Calendar c = Calendar.getInstance();
        return String.format(Locale.US, "%d-%02d-%02d", c.get(Calendar.YEAR) + years, c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    private static WheelView findWheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = findWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Leases of two listings, each from its to-do with its own contract service bought and paid (the pay provider's
     * report made by the test), filled and sent to sign: each lease is kept under its own order, not both under one.
     */
    @Test
    public void eachLeaseFromTheToDoListIsSentUnderItsOwnPaidContractOrder() {
        todo("signContract", "A1005", "", "雁栖湖畔四合院的租赁意向已确认");
        Activity main = AppDriver.launch();
        AppDriver.tab(main, "消息");
        String first = sendLease(main, "怀柔山景小院的租赁意向已确认，请签订租赁合同", "A1001");
        String second = sendLease(main, "雁栖湖畔四合院的租赁意向已确认", "A1005");
        assertEquals(first, Store.str(server.store().get("contracts", "sourceCode", "A1001"), "orderNo"));
        assertEquals(second, Store.str(server.store().get("contracts", "sourceCode", "A1005"), "orderNo"));
    }

    /** Buys and pays the to-do's three-party contract service, then fills its lease and sends it to sign; the order's code. */
    private String sendLease(Activity main, String todo, String code) {
        AppDriver.clickText(AppDriver.row(main, todo), "立即签约");
        Activity options = AppDriver.follow(main);
        AppDriver.click(options, R.id.b_rl);
        AppDriver.click(options, R.id.gopay_bt);
        AppDriver.follow(options);
        String order = Store.str(server.store().filter("orders", o -> code.equals(Store.str(o, "sourceCode"))
                && "449700210029".equals(Store.str(o, "businessType"))).get(0), "orderCode");
        TestBackend.reportPaid(server, "orders", order, "449700120002");
        AppDriver.clickText(AppDriver.row(main, todo), "立即签约");
        Activity form = AppDriver.follow(main);
        fillLease(form);
        pickDate(form, R.id.input_starttime_tv, 1);
        pickDate(form, R.id.input_endtime_tv, 6);
        pickDate(form, R.id.jiaofu_time_tv, 1);
        pickDate(form, R.id.select_time_tv, 1);
        AppDriver.click(form, R.id.notice_of_renewal_tv);
        ListView choices = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        AppDriver.idle();
        AppDriver.click(form, R.id.radioButton_three);
        AppDriver.click(form, R.id.submit_tv);
        assertEquals(SignFlowWebViewActivity.class, AppDriver.follow(form).getClass());
        AppDriver.back(main, form);
        return order;
    }

    /** Fills the lease form's fields and picks the landlord's address, level by level from the areas the platform knows. */
    private static void fillLease(Activity form) {
        int[] ids = {R.id.landlord_name_tv, R.id.landlord_identity_card_tv, R.id.landlord_phone_tv,
                R.id.lease_name_et, R.id.leaser_identity_card_et, R.id.leaser_location_et, R.id.leaser_phone_et,
                R.id.houser_number_et, R.id.orther_et, R.id.input_year_tv, R.id.input_day_et, R.id.input_money_tv,
                R.id.input_zong_tv, R.id.deposit_unit_et, R.id.deposit_bank_et, R.id.deposit_bank_number_et, R.id.money_et,
                R.id.one_et, R.id.two_et, R.id.three_et, R.id.one_money_et, R.id.two_money_et, R.id.four_et};
        String[] values = {"李新客", "110116198001011234", "13900139000",
                "张庄主", "110101199002023456", "北京市东城区", "13800138000",
                "北沟村12号", "300", "5", "30", "68000",
                "340000", "北京农庄经纪有限公司", "中国农业银行怀柔支行", "6228480010000000001", "3000",
                "院内果树归乙方", "不得砍伐林木", "设备由甲方维修", "20000", "10000", "押一付一"};
        for (int i = 0; i < ids.length; i++) {
            AppDriver.type(form, ids[i], values[i]);
        }
        AppDriver.click(form, R.id.landlord_location_tv);
        View areas = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        for (String area : new String[]{"北京市", "北京市", "怀柔区", "渤海镇", "田仙峪村"}) {
            AppDriver.clickText(areas, area);
        }
    }
}
