/*
 * Builds and immediately shows a full-width share sheet anchored to the bottom of the screen as
 * soon as an instance is constructed. The four platform rows send their clicks to onClick, which
 * maps each row to a numeric share type and passes it to doShare. doShare builds a Umeng
 * ShareAction from the stored name, description, image URL and target URL, sends it to the chosen
 * SHARE_MEDIA platform and dismisses the sheet. Umeng reports the outcome through umShareListener,
 * which shows a toast and dismisses the same shareDialog field. doShare may replace descrip, so
 * that change carries over to later shares from the same instance.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

/**
 * Handles clicks for the four platform rows only; the cancel row gets its own listener inside
 * init.
 */
public class ShareDialog implements View.OnClickListener {
    private Activity mContext;
    private String name, descrip, url, orderCode,imageUrl;
    /**
     * Keeps the default of 1 when one of the five-argument constructors is used; doShare only
     * tests it against 1, 2 and 3.
     */
    private int showType = 1;
    private Dialog shareDialog;

    public ShareDialog (Activity context, String name, String descrip, String url, int showType,String imageUrl) {
        this.mContext = context;
        this.name = name;
        this.descrip = descrip;
        this.url = url;
        this.showType = showType;
        this.imageUrl = imageUrl;
        // Each constructor ends by calling init, so creating the object also puts the dialog on
        // screen.
        init();
    }
    public ShareDialog (Activity context, String name, String descrip, String url,String imageUrl) {
        this.mContext = context;
        this.name = name;
        this.descrip = descrip;
        this.url = url;
        this.imageUrl = imageUrl;
        init();
    }
    public ShareDialog (Context context, String name, String descrip, String url,String imageUrl) {
        // The cast needs an Activity at runtime, because init calls getWindowManager; any other
        // Context throws ClassCastException here.
        this.mContext = (Activity) context;
        this.name = name;
        this.descrip = descrip;
        this.url = url;
        this.imageUrl = imageUrl;
        init();
    }

    private void init() {
        View shareView = View.inflate(mContext, R.layout.dialog_share, null);
        RelativeLayout rl_weixin = (RelativeLayout) shareView.findViewById(R.id.rl_weixin);
        RelativeLayout rl_weixin_f = (RelativeLayout) shareView.findViewById(R.id.rl_weixin_f);
        RelativeLayout rl_weibo = (RelativeLayout) shareView.findViewById(R.id.rl_weibo);
        RelativeLayout rl_qq = (RelativeLayout) shareView.findViewById(R.id.rl_qq);
        TextView tv_cancel = (TextView) shareView.findViewById(R.id.tv_cancel);
        rl_weixin.setOnClickListener(this);
        rl_weixin_f.setOnClickListener(this);
        rl_weibo.setOnClickListener(this);
        rl_qq.setOnClickListener(this);
        // The dialog is shown before its content is set because AlertDialog installs its default
        // layout on first show, which would overwrite an earlier setContentView.
        shareDialog = new AlertDialog.Builder(mContext).create();
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
        shareDialog.getWindow().setContentView(shareView);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        shareDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);

        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = shareDialog.getWindow().getAttributes();
        shareDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Setting the width to the screen width in pixels, together with bottom gravity, makes the
        // sheet span the full screen edge to edge.
        lparams.width = metrics.widthPixels;
        shareDialog.getWindow().setAttributes(lparams);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        });
    }

    /**
     * Holds the code of the last row tapped; doShare receives the same value as a parameter.
     */
    private int shareType;
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the enum constant's name, so only WEIXIN_FAVORITE results get the distinct
            // toast; every other platform gets the generic success toast.
            if(platform.name().equals("WEIXIN_FAVORITE")){
                Toast.makeText(mContext," 收藏成功!",Toast.LENGTH_SHORT).show();
                shareDialog.dismiss();
            }else{
                ToastUtil.show(mContext, " 分享成功!");
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(mContext, "分享失败!" );
            // The dialog is dismissed and the message logged only when a throwable is supplied;
            // the failure toast is shown either way.
            if (t != null) {
                shareDialog.dismiss();
                LogUtils.i("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext, " 分享取消!");
            shareDialog.dismiss();
        }
    };

    @Override
    public void onClick(View view) {
        // Row-to-code mapping used by doShare: rl_weixin → 1, rl_weixin_f → 2, rl_weibo → 3, rl_qq
        // → 4.
        switch (view.getId()) {
            case R.id.rl_qq:
                shareType = 4;
                doShare(shareType);
                break;
            case R.id.rl_weibo:
                shareType = 3;
                doShare(shareType);
                break;
            case R.id.rl_weixin:
                shareType = 1;
                doShare(shareType);
                break;
            case R.id.rl_weixin_f:
                shareType = 2;
                doShare(shareType);
                break;
        }
    }

    /**
     * Returns the existing backing bitmap for a BitmapDrawable. For any other drawable it draws
     * the drawable into a new ARGB_8888 bitmap at its intrinsic size. A drawable that reports -1
     * for its intrinsic size, such as a ColorDrawable, makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the canvas, or the drawable would render at its previous or
            // empty bounds instead of filling the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    private void doShare(int shareType) {
        ShareAction shareAction= new ShareAction(mContext);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ);
        // Only an exact empty string is replaced. Whitespace-only text is kept, and the field is
        // overwritten, so later shares reuse the default text.
        if ("".equals(descrip)) {
            descrip = "精彩活动快来参与吧！";
        }
        // Html.fromHtml followed by toString strips markup, so "<b>Farm</b> stay" is sent as the
        // plain text "Farm stay".
        Spanned span = Html.fromHtml(descrip);
        shareAction.withText(span.toString());
        UMImage image;
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to the
        // bundled launcher icon.
        if (TextUtils.isEmpty(imageUrl)){
            image = new UMImage(mContext, R.drawable.ic_launcher);//资源文件
        }else {
            image = new UMImage(mContext, imageUrl);
        }
        shareAction.withMedia(image);
        // Only showType values 1, 2 and 3 set a title; any other value leaves the ShareAction
        // without one.
        if (showType == 2) {
            shareAction.withTitle("推荐:" + name + "|租农庄，找庄家");
        } else if (showType == 1) {
            shareAction.withTitle("推荐:" + name + "|租农庄，找庄家");
        }else if (showType == 3) {
            shareAction.withTitle("推荐:" + name + "|租农庄，找庄家");
        }
        shareAction.withTargetUrl(url);
        // The callback is attached before share() so that the result, error or cancel reaches
        // umShareListener for whichever platform is chosen.
        if (shareType == 1) { //微信好友
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
        }else if(shareType == 2){ //微信朋友圈
            if (showType == 1) {
                shareAction.withTitle("推荐:" +name + "|租农庄，找庄家");
            }
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
        }else if(shareType == 3){//微博
            shareAction.setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).share();
        }else if(shareType == 4){//qq好友
            shareAction.setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).share();
        }else if(shareType == 5){//qq空间
            shareAction.setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).share();
        }
        // Dismisses the sheet straight after share() is called, without waiting for the listener.
        shareDialog.dismiss();
    }
}
