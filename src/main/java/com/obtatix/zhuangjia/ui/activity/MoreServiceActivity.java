/*
 * Shows a "更多服务" menu screen. Every entry in it routes to onViewClicked, which switches on the
 * clicked view's id to open another screen or place a phone call. Several entries first check for
 * a stored local user and go to the login screen when there is none. Most entries also record an
 * analytics event through StatService and, for some, through MobAnalySDKUtils before navigating.
 * The layout and title are supplied to BaseActivity through its setLayoutId and setTitle hooks.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;

public class MoreServiceActivity extends BaseActivity {
    /**
     * A single Intent field is reused by several cases, and each click overwrites it.
     */
    private Intent intent;

    @Override
    public int setLayoutId() {
        return R.layout.activity_more_service;
    }

    @Override
    public String setTitle() {
        return "更多服务";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate does nothing beyond the base class, so all setup comes from BaseActivity and
        // the generated binder.
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.ll_master, R.id.ll_yanzheng, R.id.ll_house_xiansuo, R.id.tv_phone,
            R.id.ll_interlocution, R.id.ll_service_zhuangjia, R.id.ll_analysis_report,
            R.id.ll_join_in, R.id.ll_house_appraisement, R.id.ll_designer, R.id.ll_publish_farm})
    public void onViewClicked(View view) {
        // The cases follow the ids listed in @OnClick, and each view id reaches exactly one case.
        switch (view.getId()) {
            case R.id.ll_master://经纪人申请
                // With no stored local user, this case opens the login screen and records no
                // event. The same gate guards the agent-verification, listing-lead, Q&A,
                // investment-analysis and join-us entries.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JJS", "经纪人申请");

                    intent = new Intent(this, CrowdPersonalInfoActivity.class);
                    // The "type" extra tells CrowdPersonalInfoActivity which application form to
                    // show.
                    intent.putExtra("type", "449700520003");
                    startActivity(intent);
                }

                break;
            case R.id.ll_yanzheng:  //经纪人验证
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JJY", "经纪人验证");

                    intent = new Intent(this, AgentQueryActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_house_xiansuo:  //房源线索
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "FXS", "提交房源线索");
                    MobAnalySDKUtils.add008009();
                    startActivity(new Intent(this, ReleaseHousesActivity.class));
                }
                break;
            case R.id.ll_interlocution:   //问一问
                if (SPUitl.getLocalUser()==null){
                    // This case and the analysis case use IntentHelper.gotoLoginActivity for the
                    // login redirect, while the other gated cases start LoginActivity directly.
                    IntentHelper.gotoLoginActivity(mContext);
                }else {
                    mContext.startActivity(new Intent(mContext, InterLocutionActivity.class));
                }
                break;
            case R.id.tv_phone://拨打电话
                // Calling is not gated by login.
                AppHelper.callPhone();
                break;

            case R.id.ll_service_zhuangjia: //庄家服务

                // This entry needs no login. It logs an event and opens a detail screen for a
                // fixed web article with the title "庄家服务" and an empty last argument.
                StatService.onEvent(mContext, "FWU", "庄家服务");

                IntentHelper.gotoDetailActivity(mContext, "449700340001",
                        "https://mp.weixin.qq.com/s/3UM1_1vkObr34sJ0l4QZMA",
                        "庄家服务", "");

                break;
            case R.id.ll_analysis_report: //投资分析
                if (SPUitl.getLocalUser()==null){
                    IntentHelper.gotoLoginActivity(mContext);
                }else {
                    MobAnalySDKUtils.add018();
                    StatService.onEvent(mContext, "zj-015", "投资分析");
                    intent = new Intent(mContext, InvestmentAppraisalActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case R.id.ll_join_in://加盟合作

                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JMH", "加盟合作");
                    MobAnalySDKUtils.add008013();
                    // This call is like the service entry, but it passes null rather than an empty
                    // string as the last argument.
                    IntentHelper.gotoDetailActivity(mContext, "449700340001",
                            "https://mp.weixin.qq.com/s/WnTtYr1gMPzUTbnXNkrIDQ",
                            "加盟合作", null);
                }
                break;
            case R.id.ll_house_appraisement://农庄估价
                // Farm valuation, the designer list and the publish entry are open without a login
                // check.
                StatService.onEvent(mContext, "zj-014", "农庄估价");
                MobAnalySDKUtils.add001008();

                intent=new Intent(mContext,FarmAssessActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_designer://设计师
                intent = new Intent(mContext, DesignerListActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.ll_publish_farm:
                intent = new Intent(mContext, DesignerListActivity.class);
                // This case records both analytics events and then opens CrowdListActivity.
                MobAnalySDKUtils.add001013();
                StatService.onEvent(mContext,"zj-005","投农庄");
                mContext.startActivity(new Intent(mContext,CrowdListActivity.class));
                break;
        }
    }
}
