/*
 * Runs a RecyclerView of video rows: each row shows one entry from mData, starts its video, tracks
 * progress on a seek bar, and offers collect, comment, share and detail-page actions. In
 * onBindViewHolder the row is filled and playback set up; once the player is prepared, a play is
 * reported and a thread starts posting progress ticks to a main-thread Handler. Taps go through
 * ShowPicOneHolder.onViewClicked, which first copies the tapped row's uid into the adapter-wide
 * uid field that most requests read. Requests subscribe on the io scheduler, and their responses
 * are AES-decrypted and parsed with Gson on the main thread. The back-button branch reads
 * ActivityType, collectionType and sourceType, which only setData assigns.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.IsCollect;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceWrapper;
import com.obtatix.zhuangjia.javabean.VideoAddCollectionEntity;
import com.obtatix.zhuangjia.javabean.VideoCommentBean;
import com.obtatix.zhuangjia.javabean.VideoCommentBeanobj;
import com.obtatix.zhuangjia.javabean.VideoCommentDetailBean;
import com.obtatix.zhuangjia.javabean.VideoSearchNumBean;
import com.obtatix.zhuangjia.javabean.VideoSourceDetailListEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.PaySourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.VillageDetilalActivity;
import com.obtatix.zhuangjia.ui.activity.video.CommentExpandableListView;
import com.obtatix.zhuangjia.ui.activity.video.VideoTopSort;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.ToastUtil2;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VideoDetailsAdapter extends RecyclerView.Adapter<VideoDetailsAdapter.ViewHolder> {
    public Activity mActivity;
    String sourcelinkType;
    //初始化弹窗，评论
    private CommentExpandableListView expandableListView;
    /**
     * Replaced by getComment with the latest server list and handed to the dialog's expandable
     * list adapter.
     */
    private List<VideoCommentDetailBean> commentsList;
    private VideoCommentExpandAdapter adapter;
    private VideoCommentBean commentBean;
    /**
     * Input sheet built by showDescriptionDialogInpout. addComment dismisses it on success, so a
     * comment is only posted from that sheet.
     */
    private BottomSheetDialog botdialog;
    /**
     * Comment-list dialog from showDescriptionDialog. getComment's callbacks find the count label
     * through this reference.
     */
    private Dialog dialog;
    /**
     * Parent comment id sent with each new comment. The send action sets it to "0" when it is null
     * or empty, and it keeps that value for later sends.
     */
    private String supUid;
    private View mDialogView;
    private ToastUtil2 toastUtil;
    /**
     * Set by setData and read only by the back-button branch.
     */
    private String collectionType;
    private String sourceType;

    /**
     * Set by setData from its Activity argument. The back button compares it to "VideoList".
     */
    private String ActivityType;


    int Height = 0;
    /**
     * Shared by every row: onPrepared writes this and videoCurrentPosition, and the progress
     * thread stops once the two are equal.
     */
    int videoDuration = 0;
    int videoCurrentPosition = 0;
    private boolean mIsCollection;
    /**
     * Completion count for the current video. It is reset to 0 on each bind and on each manual
     * play.
     */
    int runcount = 0;//默认播放一次。

    /**
     * Set true when a video finishes. The next manual play then reports a play through addPlyNum
     * and clears the flag, while resuming after a pause reports nothing.
     */
    boolean isPlayingVideo = false;//是否播放视频，如果是继续播放视频之前，就发出请求，否则暂停了再播放，就不能播放了

    /**
     * Base type the adapter is declared with. onCreateViewHolder always returns the
     * ShowPicOneHolder subtype, and onBindViewHolder casts to that subtype.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Last collection status parsed by isCollection.
     */
    private IsCollect isCollect;

    /**
     * Holds one row's bound views and runs every per-row action and request against the shared
     * uid.
     */
    public class ShowPicOneHolder extends ViewHolder {
        @Bind(R.id.vi_CollectionNum)
        TextView CollectionNum;
        @Bind(R.id.tv_sourcetype)
        TextView txtsourcetype;
        @Bind(R.id.vi_commentNum)
        TextView tvcommentNum;
        @Bind(R.id.iv_collection)
        ImageView mIvCollection;
        @Bind(R.id.bt_comment)
        ImageView btcomment;
        @Bind(R.id.tv_name)
        TextView tvname;
        @Bind(R.id.vi_htmlurl)
        VideoView tvhtml;
        @Bind(R.id.btn_plyvideoimg)
        ImageView imgplyvideo;
        @Bind(R.id.sp_jdt)
        SeekBar spjdt;
        /**
         * This row's running progress updater. onPrepared interrupts the previous updater before
         * storing a new one.
         */
        private Thread progressThread;

        public ShowPicOneHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields and routes the @OnClick ids to onViewClicked through the
            // row's ViewBinder.
            ButterKnife.bind(this, itemView);
            // An empty listener makes the row itself clickable without doing anything.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        /**
         * Handles all nine click ids. It first reads the tapped row's uid via getPosition, so the
         * requests started below act on that row rather than on whichever row was bound last.
         */
        @OnClick({R.id.iv_back, R.id.bt_addcomment, R.id.tv_sourcetype, R.id.vi_commentNum, R.id.iv_collection, R.id.bt_comment, R.id.btn_plyvideo, R.id.btn_plyvideoimg, R.id.btn_share})
        public void onViewClicked(View view) {
            uid = mData.get(getPosition()).getUid();
            switch (view.getId()) {
                case R.id.iv_back:
                    // From the video list, back opens VideoTopSort with viewtype 0 and finishes
                    // this screen. Otherwise an empty collectionType finishes the screen only for
                    // a "source" or "country" sourceType; any other value leaves it open. A
                    // non-empty collectionType reopens VideoTopSort with viewtype 1.
                    if (ActivityType.equals("VideoList")) {
                        Intent intent = new Intent(mContext, VideoTopSort.class);
                        intent.putExtra("viewtype", 0);
                        intent.putExtra("datatype", "");
                        intent.putExtra("name", "");
                        ((Activity) mContext).startActivityForResult(intent, 1);
                        ((Activity) mContext).finish();
                    } else {
                        if (collectionType.equals("")) {
                            if (sourceType.equals("source")) {
                                ((Activity) mContext).finish();
                            } else if (sourceType.equals("country")) {
                                ((Activity) mContext).finish();
                            }
                        } else {
                            Intent intent = new Intent(mContext, VideoTopSort.class);
                            intent.putExtra("viewtype", 1);
                            intent.putExtra("datatype", "");
                            intent.putExtra("name", "");
                            ((Activity) mContext).startActivityForResult(intent, 1);
                            ((Activity) mContext).finish();
                        }
                    }
                    break;

                case R.id.bt_addcomment:

                    // Commenting needs a logged-in user. Without one, the login screen opens
                    // instead.
                    if (SPUitl.getLocalUser() != null) {
                        showDescriptionDialogInpout();
                    } else {
                        IntentHelper.gotoLoginActivity(mContext);
                    }
                    break;
                case R.id.tv_sourcetype:
                    if (SPUitl.getLocalUser() != null) {
                        // A "source" row first fetches its building record to learn the detail
                        // type. Any other row opens the village page directly with its countryCode
                        // and logs an analytics event.
                        String type = mData.get(getPosition()).getType();
                        if (type.equals("source")) {
                            findBuildingDetail(mData.get(getPosition()).getSourceCode());
                        } else {
                            Intent intent = new Intent(mContext, VillageDetilalActivity.class);
                            intent.putExtra("countryCode", mData.get(getPosition()).getCountryCode());
                            MobAnalySDKUtils.add007(mData.get(getPosition()).getCountryCode());
                            mContext.startActivity(intent);
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(mContext);
                    }
                    break;
                case R.id.vi_commentNum:
                    showDescriptionDialog();
                    break;
                case R.id.bt_comment:

                    showDescriptionDialog();
                    break;
                case R.id.iv_collection:
                    if (SPUitl.getLocalUser() != null) {
                        // This local variable shadows the sourceType field. It picks the
                        // collection category sent to the server: "sourceVideo" for source rows
                        // and "countryVideo" for all others.
                        String sourceType = "";
                        if (mData.get(getPosition()).getType().equals("source")) {
                            sourceType = "sourceVideo";

                        } else {
                            sourceType = "countryVideo";
                        }
                        addCollection(sourceType);
                    } else {
                        IntentHelper.gotoLoginActivity(mContext);
                    }
                    break;

                case R.id.btn_plyvideo:
                    // Both play buttons share this toggle: pausing shows the overlay icon, and
                    // playing hides it.
                    if (tvhtml.isPlaying()) {
                        tvhtml.pause();
                        imgplyvideo.setVisibility(View.VISIBLE);
                    } else {
                        // Restarts the completion count for the replay that begins here.
                        runcount = 0;
                        // A play is only reported when the video had already finished, so resuming
                        // after a pause is not counted again.
                        if (isPlayingVideo) {
                            addPlyNum();
                            isPlayingVideo = false;//播放的时候发出请求播放接口，暂停的时候直接播放

                        }
                        tvhtml.start();
                        imgplyvideo.setVisibility(View.GONE);
                    }
                    break;
                case R.id.btn_plyvideoimg:
                    if (tvhtml.isPlaying()) {
                        tvhtml.pause();
                        imgplyvideo.setVisibility(View.VISIBLE);
                    } else {
                        runcount = 0;
                        if (isPlayingVideo) {
                            addPlyNum();
                            isPlayingVideo = false;//播放的时候发出请求播放接口，暂停的时候直接播放

                        }
                        tvhtml.start();
                        imgplyvideo.setVisibility(View.GONE);
                    }
                    break;
                case R.id.btn_share:
                    // Sharing needs login. A MobLink scene id is requested first, and the
                    // ShareDialog opens only when a non-null id comes back; an error shows its
                    // message as a toast.
                    if (SPUitl.getLocalUser() != null) {

                        HashMap<String, Object> params = new HashMap<String, Object>();
                        final Scene s = new Scene();
                        s.path = "/building/findBuildingDetail";
                        s.params = params;
                        MobLink.getMobID(s, new ActionListener<String>() {
                            @Override
                            public void onResult(String mobID) {
                                if (mobID != null) {

                                    // The share address carries the row's uid as a query
                                    // parameter.
                                    String ShareUrl = "http://activity.videoshare.example/h5/homeVideo/html/video.html?uid=" + uid;

                                    // The row's name fills both the title and description
                                    // arguments.
                                    new ShareDialog((Activity) mContext,
                                            mData.get(getPosition()).getName(),
                                            mData.get(getPosition()).getName(), ShareUrl, 2, "");


                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                if (throwable != null) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        IntentHelper.gotoLoginActivity(mContext);
                    }

                    break;


            }
        }

        //添加视频播放次数
        public void addPlyNum() {
            // Reports one play of the video in uid. Only a non-success code shows the server
            // message; network errors are ignored.
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("uid", uid);
            api.addVideoPlay(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    if (rbResponse.code != Constants.SUCCESS) {
                        ToastUtil.show(rbResponse.msg);
                    }
                }
            }, throwable -> {
            });
        }

        /**
         * Asks whether the logged-in user has collected the video in uid and sets the collection
         * icon to match. Nothing happens when no user is stored, and request errors are ignored.
         * The uid is sent under the countryCode key.
         */
        public void isCollection() {
            if (SPUitl.getLocalUser() != null) {
                String userCode = SPUitl.getLocalUser().getUser().getUserCode();
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("countryCode", uid);
                param.put("userCode", userCode);

                api.isCollectionVillage(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {

                    // The payload arrives encrypted in data and is decrypted before Gson parses
                    // it.
                    String desAESCode = AESUtils.desAESCode(rbResponse.data);
                    isCollect = new Gson().fromJson(desAESCode, IsCollect.class);

                    if (isCollect.isIsCollection()) {
                        mIvCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.videodz));
                    } else {
                        mIvCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.viguangzhu));
                    }

                    LogUtils.iFull("是否收藏" + desAESCode);

                }, throwable -> {
                });
            }
        }

        /**
         * Toggles collection of the video in uid. The reply's type tells which way it went:
         * "cancel" restores the uncollected icon, and any other type shows the collected icon and
         * sets mIsCollection. Both paths copy the new count from the reply. It reads the local
         * user without a null check, so callers check login first, as onViewClicked does.
         */
        public void addCollection(String collectionType) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("lableId", uid);

            param.put("userCode", userCode);
            param.put("collectionType", collectionType);


            api.lableCollection(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String data = rbResponse.data;
                                String desAESCode = AESUtils.desAESCode(data);
                                VideoAddCollectionEntity addCollEntity = new Gson().fromJson(desAESCode, VideoAddCollectionEntity.class);

                                if (addCollEntity.getMapEntity().getType().equals("cancel")) {
                                    ToastUtil.show("已取消收藏！");
                                    mIvCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.viguangzhu));
                                    CollectionNum.setText(addCollEntity.getMapEntity().getCollectionNum());

                                } else {
                                    ToastUtil.show("收藏成功！");
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.videodz));
                                    CollectionNum.setText(addCollEntity.getMapEntity().getCollectionNum());
                                }
                            } else {
                                ToastUtil.show("收藏失败！");
                            }
                        }
                    }, throwable -> ToastUtil.show("收藏失败！"));
        }

        private SourceWrapper viEntity;

        //根据编码获取详细信息
        private void findBuildingDetail(String sourceid) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceid + "");
            api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = rbResponse.data;
                            String desAESCode = AESUtils.desAESCode(data);
                            viEntity = new Gson().fromJson(desAESCode, SourceWrapper.class);
                            //根据类型进入详情页面
                            Intent intent = new Intent(mContext, PaySourceDetailActivity.class);
                            String linkType = viEntity.source.getSourceType();
                            String SourceCode = viEntity.source.getSourceCode();
                            intent.putExtra("value", linkType);
                            intent.putExtra("sourceCode", SourceCode);
                            mContext.startActivity(intent);
                        } else {
                            String msg = rbResponse.msg;
                            ToastUtil.show(msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("加载失败，请稍后重试");

                    });
        }

        /**
         * Builds a new comment adapter and expands every group so replies show at once; an empty
         * list expands nothing. The group click listener returns true, which consumes the tap, so
         * a group cannot be collapsed by tapping it.
         */
        private void initExpandableListView(List<VideoCommentDetailBean> commentList) {
            //ExpandableListView去掉箭头
            expandableListView.setGroupIndicator(null);
            //为ExpandableListView设置装载数据的适配器

            adapter = new VideoCommentExpandAdapter(mContext, commentList);
            expandableListView.setAdapter(adapter);
            for (int i = 0; i < commentList.size(); i++) {
                expandableListView.expandGroup(i);
            }
            //点击分组时不折叠
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    boolean groupExpanded = parent.isGroupExpanded(groupPosition);
                    return true;
                }
            });
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                    // Returning false leaves child clicks to the list's default handling.
                    return false;
                }
            });
            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {

                }
            });
        }

        /**
         * Refreshes only the comment count label from the server. An empty decrypted payload
         * leaves the label as it was.
         */
        private void searchNum() {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("uid", uid);
            api.getSearchNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = rbResponse.data;
                            String desAESCode = AESUtils.desAESCode(data);
                            if (!TextUtils.isEmpty(desAESCode)) {
                                VideoSearchNumBean obj = new Gson().fromJson(desAESCode, VideoSearchNumBean.class);
                                String commentNum = obj.getObj().getCommentNum();
                                tvcommentNum.setText(commentNum);
                            }
                        } else {
                            String msg = rbResponse.msg;
                            ToastUtil.show(msg);
                        }

                    }, throwable -> {

                    });
        }

        /**
         * Posts context1 as a comment on video uid under parent supUid. A success with a non-empty
         * payload closes the input sheet, shows a toast and calls searchNum to refresh the count
         * label.
         */
        private void addComment(String context1, String supUid) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            param.put("supUid", supUid);
            param.put("userCode", userCode);
            param.put("videoId", uid);
            param.put("content", context1);
            api.addVideoComment(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = rbResponse.data;
                            String desAESCode = AESUtils.desAESCode(data);
                            if (!TextUtils.isEmpty(desAESCode)) {
                                VideoCommentBeanobj obj = new Gson().fromJson(desAESCode, VideoCommentBeanobj.class);
                                String userName = obj.getObj().getUserName();
                                String Content = obj.getObj().getContent();
                                String usercode = obj.getObj().getUserCode();
                                String headPic = obj.getObj().getHeadPic();
                                VideoCommentDetailBean commentBean = new VideoCommentDetailBean(usercode, userName, Content, System.currentTimeMillis() + "", uid, supUid, headPic);
                                botdialog.dismiss();
                                Toast.makeText(mContext, "评论成功", Toast.LENGTH_SHORT).show();
                                searchNum();
                            }

                        } else {
                            String msg = rbResponse.msg;
                            ToastUtil.show(msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("提交失败，请稍后重试");
                    });
        }

        /**
         * Opens the comment list as a bottom-anchored dialog that is as wide as the display and
         * two thirds of its height; for example, a display 1920 pixels tall gives 1920 * 2 / 3 =
         * 1280. The count label shows loading text until getComment fills it, and the close area
         * dismisses the dialog and refreshes the count.
         */
        private void showDescriptionDialog() {
            final View commentView = View.inflate(mContext, R.layout.video_dialog_comment, null);
            dialog = new AlertDialog.Builder(mContext).create();
            // Outside taps and the back key are both ignored, so only rl_close_dialog closes the
            // dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            TextView tossum = (TextView) commentView.findViewById(R.id.commentsum);
            tossum.setText("加载中.........");
            final RelativeLayout rl_close_dialog = (RelativeLayout) commentView.findViewById(R.id.rl_close_dialog);
            expandableListView = (CommentExpandableListView) commentView.findViewById(R.id.detail_page_lv_comment);
            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    searchNum();
                }
            });
            // The dialog was created just above and is not showing yet, so this branch always
            // fetches comments and shows the dialog.
            if (!dialog.isShowing()) {
                // The response is delivered on the main thread, so it cannot run until this method
                // returns. By then setContentView has attached commentView, and
                // dialog.findViewById can find the count label.
                getComment();
                dialog.show();
            }
            // Clearing these flags lets the dialog window take focus and use the soft keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
            dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Setting the window content after show replaces the layout that AlertDialog installs
            // when it is first shown.
            dialog.getWindow().setContentView(commentView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //通过这种方式获取高度
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            int height = display.getHeight() * 2 / 3;
            WindowManager.LayoutParams lparams = dialog.getWindow().getAttributes();
            lparams.width = display.getWidth(); // 设置宽度

            lparams.height = height; // 设置高度
            dialog.getWindow().setAttributes(lparams);
        }

        /**
         * Opens a bottom sheet with a single-line text field whose send key posts the comment. The
         * keyboard request is posted 300 ms ahead, so it runs after show has been called below.
         */
        private void showDescriptionDialogInpout() {
            botdialog = new BottomSheetDialog(mContext, R.style.BottomSheetStyle);
            final View commentView = LayoutInflater.from(mContext).inflate(R.layout.video_comment_dialog_layout, null);
            final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
            commentText.setInputType(InputType.TYPE_CLASS_TEXT);
            commentText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(commentText);
                }
            }, 300);
            botdialog.setContentView(commentView);
            // The parent is read after setContentView, once the sheet has wrapped commentView in
            // the container that carries its BottomSheetBehavior.
            View parent = (View) commentView.getParent();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            // measure(0, 0) uses UNSPECIFIED specs, so the peek height becomes the view's natural
            // height and the whole input row is visible.
            commentView.measure(0, 0);
            behavior.setPeekHeight(commentView.getMeasuredHeight());


            commentText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            commentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;

                    // Only the send action is handled. It hides the keyboard, then either posts
                    // the trimmed text or shows a toast for empty input. Returning true consumes
                    // the action.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                        String commentContent = commentText.getText().toString().trim();
                        if (!TextUtils.isEmpty(commentContent)) {
                            //网络请求，上传评论内容
                            if (commentContent != null && commentContent.length() != 0) {
                                // A missing parent id becomes "0" before posting.
                                if (supUid == null || supUid.length() == 0) {
                                    supUid = "0";
                                }
                                addComment(commentContent, supUid);
                            }
                        } else {
                            Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                        }

                        handled = true;

                    }

                    return handled;

                }
            });


            botdialog.show();
        }

        /**
         * Makes the field focusable, focuses it and asks the input method to show. A null field is
         * ignored.
         */
        public void showKeyboard(EditText editText) {
            if (editText != null) {
                //设置可获得焦点
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                //请求获得焦点
                editText.requestFocus();
                //调用系统输入法
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }

        /**
         * Loads all comments on video uid, writes the list size followed by a label into the
         * dialog's count text (3 comments give "3" then the label), and fills the expandable list.
         * On error the count text shows a failure message if the label is found.
         */
        private void getComment() {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("uid", uid);
            api.getVideoComment(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = rbResponse.data;
                            String desAESCode = AESUtils.desAESCode(data);
                            commentBean = new Gson().fromJson(desAESCode, VideoCommentBean.class);
                            commentsList = commentBean.getList();
                            //初始化ExpandableListView
                            TextView tossum = (TextView) dialog.findViewById(R.id.commentsum);
                            tossum.setText(commentsList.size() + "条评论");
                            initExpandableListView(commentsList);
                        } else {
                            String msg = rbResponse.msg;
                            ToastUtil.show(msg);
                        }

                    }, throwable -> {
                        TextView tossum = (TextView) dialog.findViewById(R.id.commentsum);
                        if (tossum != null) {
                            tossum.setText("加载失败");
                        }
                        ToastUtil.show("加载失败，请稍后重试");
                    });
        }
    }

    /**
     * Rows shown by the adapter. setData replaces the list, and getItemCount returns its size.
     */
    private ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public VideoDetailsAdapter(Context context, ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> data) {
        mData = data;
        mContext = context;
    }

    @NonNull
    @Override
    public VideoDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row inflates video_source_detail and becomes a ShowPicOneHolder, which the casts
        // in onBindViewHolder depend on.
        return new VideoDetailsAdapter.ShowPicOneHolder(LayoutInflater.from(mContext).inflate(R.layout.video_source_detail, parent, false));

    }

    /**
     * Fills the row, checks its collection state and starts playback. runOnUiThread runs the work
     * at once when called on the main thread, as RecyclerView binding is.
     */
    @Override
    public void onBindViewHolder(final VideoDetailsAdapter.ViewHolder holder, final int position) {
        // Resets the shared completion count for the newly bound video.
        runcount = 0;
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // uid must be set before isCollection, which sends it.
                uid = mData.get(position).getUid();
                ((ShowPicOneHolder) holder).isCollection();
                String type = mData.get(position).getType();
                // Only "source" and "country" set the label. Any other type keeps whatever text
                // the recycled view last showed.
                if (type.equals("source")) {
                    ((ShowPicOneHolder) holder).txtsourcetype.setText("查看房源详情");
                } else if (type.equals("country")) {
                    ((ShowPicOneHolder) holder).txtsourcetype.setText("查看村落详情");
                }

                //改变默认的单色
                ((ShowPicOneHolder) holder).spjdt.getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), android.graphics.PorterDuff.Mode.SRC_ATOP);

                ((ShowPicOneHolder) holder).CollectionNum.setText(mData.get(position).getCollectionNum());
                ((ShowPicOneHolder) holder).tvcommentNum.setText(mData.get(position).getCommentNum());
                ((ShowPicOneHolder) holder).tvname.setText(mData.get(position).getName());
                ((ShowPicOneHolder) holder).tvhtml.setVideoPath(mData.get(position).getHtml());
                //取得焦点
                ((ShowPicOneHolder) holder).tvhtml.requestFocus();
                ((ShowPicOneHolder) holder).tvhtml.start();//开始播放
                ((ShowPicOneHolder) holder).tvhtml.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Each completion adds one, so the count is at least 1 after this step.
                        runcount = runcount + 1;
                        if (runcount == 0) {
                            //循环播放
                            ((ShowPicOneHolder) holder).imgplyvideo.setVisibility(View.GONE);
                            ((ShowPicOneHolder) holder).tvhtml.start();
                        } else {
                            // After a completion the video stays paused with the play icon shown.
                            // isPlayingVideo marks the next manual play as a new one to be
                            // reported.
                            isPlayingVideo = true;//这样设定为了，播放的时候才返回，暂停的时候点击就继续播放了。不再更新播放次数
                            ((ShowPicOneHolder) holder).tvhtml.pause();
                            ((ShowPicOneHolder) holder).imgplyvideo.setVisibility(View.VISIBLE);
                        }
                    }
                });
                ((ShowPicOneHolder) holder).tvhtml.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // The row's own uid is restored before reporting, because other rows'
                        // binds and clicks write the same shared field.
                        uid = mData.get(position).getUid();
                        ((ShowPicOneHolder) holder).addPlyNum();
                        mediaPlayer.start();//开始播放
                        ((ShowPicOneHolder) holder).imgplyvideo.setVisibility(View.GONE);
                        // The seek bar maximum is the duration in milliseconds, and progress ticks
                        // set positions on the same scale.
                        videoDuration = ((ShowPicOneHolder) holder).tvhtml.getDuration();//视频总时间
                        videoCurrentPosition = ((ShowPicOneHolder) holder).tvhtml.getCurrentPosition();//开始播放时间
                        ((ShowPicOneHolder) holder).spjdt.setMax(videoDuration);
                        //开启线程
                        if (((ShowPicOneHolder) holder).progressThread != null) {
                            ((ShowPicOneHolder) holder).progressThread.interrupt();
                        }
                        // Any earlier updater of this holder was interrupted just above, so each
                        // prepare leaves only one updater posting for the row.
                        VideoThreed videoThreed = new VideoThreed();
                        ((ShowPicOneHolder) holder).progressThread = videoThreed;
                        videoThreed.start();
                    }

                    // Created on the main thread during bind, so its messages are handled there
                    // and may touch views. A what-5 message moves the seek bar to the player's
                    // current position.
                    Handler myHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            try {
                                switch (msg.what) {
                                    /**
                                     * 更新视频播放进度条
                                     */
                                    case 5:
                                        ((ShowPicOneHolder) holder).spjdt.setProgress(((ShowPicOneHolder) holder).tvhtml.getCurrentPosition());
                                        break;


                                    default:
                                        Thread.currentThread().interrupt();
                                }
                            } catch (Exception e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    };

                    // Posts a what-5 message about every 100 ms, so the seek bar follows playback
                    // without this thread touching views.
                    class VideoThreed extends Thread {
                        @Override
                        public void run() {
                            // Runs until the thread is interrupted, the video view leaves the
                            // window, or videoDuration equals videoCurrentPosition. Both values
                            // are set in onPrepared.
                            while (!Thread.currentThread().isInterrupted() && videoDuration != videoCurrentPosition
                                    && ViewCompat.isAttachedToWindow(((ShowPicOneHolder) holder).tvhtml)) {
                                Message message = new Message();
                                message.what = 5;
                                myHandler.sendMessage(message);
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    // sleep clears the interrupt flag when it throws, so setting
                                    // the flag again lets the loop condition see it and stop.
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Shared by all rows. It is written on bind, in onPrepared and at the start of each click, and
     * read by every holder request except findBuildingDetail.
     */
    String uid;

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the rows and the values the back button depends on, then redraws all rows.
     * Rebinding a row restarts its video.
     */
    public void setData(ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> data, String linkType, String Activity, String collectionType, String sourceType) {
        mData = data;
        ActivityType = Activity;
        sourcelinkType = linkType;
        this.collectionType = collectionType;
        this.sourceType = sourceType;
        notifyDataSetChanged();
    }

}
