/*
 * Shows the paged comments for one item, named by the sourceCode intent extra, and lets a
 * logged-in user post a new one. listComment requests the page in pageNo, decodes and parses the
 * reply on the main thread, updates the count label, and replaces or extends mCommentData before
 * handing it to the adapter. Pull-to-refresh resets pageNo to 1 and load-more advances it, both
 * through listComment, and a failed load-more rolls the page back. Posting goes through a bottom
 * dialog whose text addComment sends, and a successful post reloads from page 1 so the new comment
 * and count appear.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.KnowCommentEntity;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.KnowledgeCommentAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.SoftInputUtils;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("unchecked")
public class KnowCommentActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    private KnowledgeCommentAdapter kcAdapter;
    /**
     * This is a 1-based page index read by listComment. Refresh, load-more and a successful post
     * set it before each call.
     */
    private int pageNo = 1;
    /**
     * Sent with every listing request, and also the threshold used to decide whether another page
     * may exist.
     */
    private int pageSize = 10;
    private String sourceCode;
    /**
     * Adapter data: a page-1 response replaces this list with the response list, and later pages
     * are appended to it.
     */
    private ArrayList<KnowCommentEntity.ObjBean.ListBean> mCommentData = new ArrayList<>();
    private View mDialogView;
    private Dialog addCommentDialog;
    private String content;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_know_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("评论");
        // Key of the item whose comments are listed, and it is sent again when posting.
        sourceCode = getIntent().getStringExtra("sourceCode");

        rv.setLayoutManager(new LinearLayoutManager(this));
        kcAdapter = new KnowledgeCommentAdapter(this, mCommentData);
        rv.setAdapter(kcAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        listComment();
    }

    private void listComment() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // Parameters are encoded by AppHelper. The call runs on the IO scheduler and results
        // arrive on the main thread, where the views may be touched.
        Subscription s = api.listComment(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Both indicators are cleared before checking the code, so neither a refresh
                    // nor a load-more stays spinning after any reply.
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("评论列表" + s1);
                        // The data field is AES-decoded and parsed as JSON into the comment
                        // entity.
                        KnowCommentEntity kcEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), KnowCommentEntity.class);
                        // An empty count string is shown as zero, giving "用户评论(0)" instead of
                        // empty parentheses.
                        if (TextUtils.isEmpty(kcEntity.getObj().getCountNum())) {
                            tvCommentNum.setText("用户评论(0)");
                        } else {
                            tvCommentNum.setText("用户评论(" + kcEntity.getObj().getCountNum() + ")");
                        }
                        // With a null list, the shown comments and the load-more state are left as
                        // they were.
                        if (kcEntity.getObj().getList() != null) {
                            if (pageNo == 1) {
                                mCommentData.clear();
                                mCommentData = (ArrayList<KnowCommentEntity.ObjBean.ListBean>) kcEntity.getObj().getList();
                            } else {
                                mCommentData.addAll(kcEntity.getObj().getList());
                            }
                            // A short page means the end was reached: 7 items against a size of 10
                            // disables load-more. A full page of 10 keeps it enabled, and if the
                            // next page then returns 0 items, load-more is disabled.
                            if (kcEntity.getObj().getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            kcAdapter.setData(mCommentData);
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    // loadMore has already incremented pageNo, so a failure undoes it. If loading
                    // page 3 fails, pageNo goes back to 2, and the next load-more asks for page 3
                    // again. Page 1 is never lowered.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    loadError(mToolBarTtitle, throwable);
                });
        addSubscription(s);
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        listComment();
    }

    @Override
    public void loadMore() {
        pageNo += 1;
        listComment();
    }

    @OnClick(R.id.tv_write_comment)
    public void onClick() {
        // Without a stored user or user object, the login screen opens and no dialog is shown.
        if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
            IntentHelper.gotoLoginActivity(this);
        } else {
            // The stored user's code is kept for addComment, which sends it both as a parameter
            // and as the user header.
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            showSearchDialog();

        }
    }


    private void showSearchDialog() {
        // A fresh view and dialog are built on each open, so earlier text does not carry over.
        mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_release_comments, null);
        EditText et = (EditText) mDialogView.findViewById(R.id.et_release_comment);
        TextView tv_release = (TextView) mDialogView.findViewById(R.id.tv_release_comment);
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is stored in the field that addComment reads when it builds the
                // request.
                content = et.getText().toString().trim();
                addComment();
            }
        });
        addCommentDialog = new AlertDialog.Builder(this).setView(mDialogView).setCancelable(true).create();
        //使dialog出现在屏幕下方
        addCommentDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //设定宽度为屏幕宽度
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = addCommentDialog.getWindow().getAttributes();
        // The dialog is widened to the full screen width and anchored to the bottom by the gravity
        // set above.
        lparams.width = metrics.widthPixels * 1;
        addCommentDialog.getWindow().setAttributes(lparams);
        addCommentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The 10 ms delay lets the dialog window finish showing before the keyboard is
                // requested for the text field.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        //焦点为EditText
                        imm.showSoftInput(et, 0);
                    }
                }, 10);
            }
        });
        addCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on any dismissal, whether cancelled or closed after a post, so the keyboard
                // never outlives the dialog.
                SoftInputUtils.hideSoftInput(KnowCommentActivity.this);
            }
        });
        addCommentDialog.show();
    }



    private void addComment() {
        // The progress indicator is closed by dismiss() in both the success and the error
        // callback.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "449700760002");
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("content", content);
        Subscription s = api.addComment(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The dialog closes only when a reply arrives. On error it stays open with the
                    // typed text, so the user can try again.
                    addCommentDialog.dismiss();
                    setRefresh(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("添加评论" + s1);
                        ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                        // Success is a string flag in the decoded result. When it reads "true",
                        // the list reloads from page 1 so the new comment and the updated count
                        // show.
                        if (resultEntity != null && resultEntity.getSuccess().equals("true")) {
                            pageNo = 1;
                            listComment();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    // A toast reports the failure, and loadError then receives the toolbar title
                    // view and the error.
                    ToastUtil.show("发布失败请重试!");
                    loadError(mToolBarTtitle, throwable);
                });
        addSubscription(s);
    }
}
