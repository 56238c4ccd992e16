/*
 * Shows the invite-for-red-packet screen. onCreate sets up the toolbar share icon, prepares a
 * hidden amount line and then asks the server about the logged-in user's master status. The
 * response is decrypted and parsed into mEntity, and the audit status in it decides whether a
 * toast appears or the invite code is shown. The approved branch also stores the master flag and
 * JSON through SPUitl. onClick reads mEntity for sharing and reads both the stored flag and
 * mEntity for copying, so both actions need an earlier successful query.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InviteGetRedPacketActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.rl_toolbar_func)
    RelativeLayout rlToolbarFunc;
    @Bind(R.id.iv_toolbar_func)
    ImageView ivToolbarFunc;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_invite_code)
    TextView tvInviteCode;
    /**
     * Stays null until queryMaster gets a success response, which is why both click paths
     * null-check it and its master first.
     */
    private MasterEntity mEntity;
    /**
     * Rebuilt from the invite code on each share tap, then extended with the MobLink id when one
     * comes back.
     */
    private String shareUrl;

    @Override
    public int providerLayoutId() {
        return R.layout.acitivity_invite_red_packet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mToolBarTtitle.setText("邀请享红包");
        this.ivToolbarFunc.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_black));
        this.ivToolbarFunc.setVisibility(View.VISIBLE);
        this.rlToolbarFunc.setFocusable(true);
        // The amount line is filled but hidden; "累计 : 0元" has length 7, so the coloured range runs
        // from index 5 to 7 and spans "0元".
        this.tvPrice.setVisibility(View.GONE);
        String content = "累计 : 0元";
        this.tvPrice.setText(AppHelper.setTextColor(content,R.color.colorPYellow,5,content.length(),getResources().getDimensionPixelSize(R.dimen.textSiz_11sp)));
        // Called last so the views it updates in its callbacks are already set up.
        this.queryMaster();
    }

    /*查询是否是庄主*/
    public void queryMaster(){
        this.showProgress();
        // getLocalUser is dereferenced with no null check, so this screen expects a stored local
        // user.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("userCode",userCode);
        // The request runs on the IO scheduler and delivers on the main thread because both
        // callbacks touch views and show toasts; the user code is sent both inside the encoded map
        // and as the last argument.
        api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId,AppHelper.getVersionName(),App.phoneType,SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                // Any other code only dismisses the progress, leaving mEntity as it was.
                if (rbResponse.code == Constants.SUCCESS){
                    String masterJson = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("庄主信息"+masterJson);
                    // mEntity is replaced only here, so the click handlers always see the most
                    // recent successful result.
                    mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),MasterEntity.class);
                    //如果庄主信息不为空,并且审核状态不为空
                    if (null!=mEntity.getMaster() && !TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())){
                        String auditStatus = mEntity.getMaster().getAuditStatus();
                        // Statuses are compared as exact strings, and any value other than the two
                        // checked here falls through to the approved branch.
                        if (auditStatus.equals("449700270002")) { //已提交审核
                            ToastUtil.show("验证个人信息正在审核中!");
                        } else if (auditStatus.equals("449700270004")) { //审核未通过
                            ToastUtil.show("验证个人信息未通过,请重新提交申请!");
                        } else { //审核通过
                            // The flag and JSON are saved only when the stored flag is still
                            // false, so a later approved response does not overwrite the saved
                            // JSON.
                            if (!SPUitl.getIsMaster()){ //如果是第一次成为庄主
                                SPUitl.saveIsMaster(true);
                                SPUitl.saveMaster(masterJson);
                            }
                            tvInviteCode.setText("邀请码: "+mEntity.getMaster().getInviteCode());
                        }
                    }else{
                        ToastUtil.show("需要先验证个人信息!");
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setRefresh(false);
                loadError(tvInviteCode,throwable);
            }
        });

    }

    @OnClick({R.id.rl_toolbar_func,R.id.tb_copy_invite_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_toolbar_func: //弹出分享框
                // Sharing needs a non-null invite code from the last successful query; otherwise
                // only the toast at the end of this branch appears.
                if (null!=mEntity && null!=mEntity.getMaster() && mEntity.getMaster().getInviteCode() != null){
                    shareUrl = "http://app.example/h5/register/register.html?registerInviteCode="+mEntity.getMaster().getInviteCode();
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    Scene scene = new Scene();
                    scene.path = "/main";
                    scene.params = params;
                    // getMobID answers through a callback, so the dialog opens later, and only
                    // when a non-null id arrives.
                    MobLink.getMobID(scene, new ActionListener<String>() {
                        @Override
                        public void onResult(String mobId) {
                            if (null != mobId) {
                                // For invite code ABC and id 42, the link ends in
                                // "registerInviteCode=ABC&mobid=42"; resetting shareUrl on each
                                // tap keeps the id from being appended twice.
                                shareUrl = shareUrl + "&mobid=" + mobId;
                                new ShareDialog(InviteGetRedPacketActivity.this, "邀请码", "小伙伴邀请您成为庄家经纪人，赶快加入吧，赢好礼！", shareUrl, "");
                            }
                        }
                        @Override
                        public void onError(Throwable error) {
                            // An error with no message shows an empty toast.
                            if (null != error) {
                                Toast.makeText(InviteGetRedPacketActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        }
                    });
                }else{
                    ToastUtil.show(this,"邀请码不能为空!");
                }
                break;
            case R.id.tb_copy_invite_code:
                // Copying checks the stored master flag, which queryMaster sets on approval, as
                // well as mEntity.
                if (SPUitl.getIsMaster()){
                    if (null!=mEntity && null!=mEntity.getMaster() && mEntity.getMaster().getInviteCode() != null){
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the displayed text, so the "邀请码: " prefix added in queryMaster
                        // goes to the clipboard with the code.
                        cm.setText(tvInviteCode.getText().toString().trim());
                        ToastUtil.show("复制成功");
                    }else{
                        ToastUtil.show(this,"邀请码为空不能复制!");
                    }
                }else{
                    ToastUtil.show("请先成为庄主,如已提交,请耐心等待审核!");
                }
                break;
        }
    }
}
