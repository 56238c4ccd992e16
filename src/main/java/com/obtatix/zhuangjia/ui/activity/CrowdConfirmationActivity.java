/*
 * Shows a verification screen for one crowd record. onCreate reads the crowd code and audit status
 * from the launching intent, shows or hides the auditing panel by that status, and reads the local
 * user's code. Tapping the personal or organization row opens the matching detail screen with the
 * same crowd code, and the no button closes this screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.SPUitl;

/**
 * 可行信息确认
 */

public class CrowdConfirmationActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {


    @Bind(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @Bind(R.id.rl_personal)
    RelativeLayout rlPersonal;//个人
    @Bind(R.id.rl_organization)
    RelativeLayout rlOrganization;//组织
    @Bind(R.id.layout_auditing)
    LinearLayout layoutAuditing;

    /**
     * Holds the launching intent after onCreate, then is replaced by each outgoing intent built in
     * onClick.
     */
    private Intent intent;
    private String crowdCode;
    private String auditStatus;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_crowd_confirmation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("信息验证");
        intent = getIntent();
        crowdCode = intent.getStringExtra("crowdCode");
        auditStatus = intent.getStringExtra("auditStatus");
        // Only the two listed status codes hide the auditing panel; any other value, including a
        // missing extra, shows it. Calling equals on the constant means a null status cannot
        // throw.
        if("449700270001".equals(auditStatus)|| "449700270004".equals(auditStatus)){
            layoutAuditing.setVisibility(View.GONE);
        }else {
            layoutAuditing.setVisibility(View.VISIBLE);
        }
        // Assumes a local user has already been saved, since each step of this chain is
        // dereferenced directly.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
    }


    @OnClick({R.id.rl_personal, R.id.rl_organization, R.id.bt_no})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the binder routes all three bound views here, and
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_personal://个人
                // Both detail screens get only the crowd code, which is null if the launching
                // intent lacked it.
                intent = new Intent(CrowdConfirmationActivity.this, CrowdPersonalInfoActivity.class);
                intent.putExtra("crowdCode", crowdCode);
                startActivity(intent);
                break;
            case R.id.rl_organization://组织
                intent = new Intent(CrowdConfirmationActivity.this, CrowdOrganizationActivity.class);
                intent.putExtra("crowdCode", crowdCode);
                startActivity(intent);
                break;
            // Closing this screen returns to the screen that launched it.
            case R.id.bt_no:
                finish();
                break;
        }
    }
}
