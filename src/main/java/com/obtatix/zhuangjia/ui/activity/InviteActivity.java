/*
 * Shows the invite screen and builds a share link when the invite image is tapped. The link is a
 * registration link that carries the invite code from the launching intent. The tap asks MobLink
 * for a mob ID for the "/main" scene, appends it to the link and then opens a share dialog. The
 * shareUrl field is rebuilt on each tap and then extended later in the MobLink callback.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.HashMap;

public class InviteActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    private String inviteCode;
    private String shareUrl;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("邀请注册");
        // If the intent lacks this extra, inviteCode stays null and string concatenation puts the
        // text "null" into the link.
        inviteCode = getIntent().getStringExtra("inviteCode");
    }

    @OnClick(R.id.iv_invite)
    public void onViewClicked() {
        // Rebuilding the URL from scratch stops mob IDs from earlier taps from piling up as
        // repeated parameters.
        shareUrl = "http://activity.invite-portal.example/h5/register/register.html?registerInviteCode="+inviteCode;
        // 创建跳转路径和参数
        HashMap<String, Object> params_day = new HashMap<>();
        Scene s_day = new Scene();
        s_day.path = "/main";
        s_day.params = params_day;
        MobLink.getMobID(s_day, new ActionListener<String>() {
            @Override
            public void onResult(String mobId) {
                // With a null ID no dialog is built, so the tap has no visible effect.
                if (mobId != null) {
                    shareUrl = shareUrl+"&mobid="+mobId;
                    ShareDialog shareDialog = new ShareDialog(InviteActivity.this, "邀请码", "小伙伴邀请您成为庄家经纪人，赶快加入吧，赢好礼！", shareUrl, "");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable != null) {
                    Toast.makeText(InviteActivity.this,throwable.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
