/*
 * Builds and shows one-off modal dialogs over an Activity, each from its own layout resource, and
 * reports button taps back through the nested OnDialogListener callback. Every method follows the
 * same order: inflate the layout, create a Dialog, drop the window title, show it, set the
 * inflated view as window content, then look up child views and attach click handlers. Each call
 * creates a fresh Dialog that is stored nowhere, and the handlers capture it as a final local so
 * they can dismiss it. Buttons that call the listener dismiss the dialog first, except in
 * showDialogAuthentication, and outside touches never close any of these dialogs.
 */
package com.obtatix.zhuangjia.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

/**
 * Package:com.obtatix.zhuangjia.utils
 * Description：dialog工具类
 */
public class DialogUtils {

    /**
     * 通用型dialog
     */
    public static void showDialogToListenerTitle(Activity context, String title, String msg,
                                                 String btnCon, OnDialogListener listener) {
        // With a null parent, the root element's layout_ size attributes in the XML are not
        // applied to the inflated view.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_nomal, null);
        final Dialog dialog = new Dialog(context);
        // This must run before show() and setContentView(), because requesting a window feature
        // after content is added throws an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // show() runs first and the inflated view is set on the window afterwards, so the child
        // views below are looked up through layout itself.
        dialog.show();
        dialog.getWindow().setContentView(layout);

        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        // The literal "noTitle" hides the title row; any other value, including null, keeps the
        // row visible and uses the value as its text.
        if ("noTitle".equals(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
        TextView tv_msg = (TextView) layout.findViewById(R.id.tv_content);
        // Lets a message taller than the view be scrolled by touch, and the scrollbar stays shown
        // instead of fading out.
        tv_msg.setMovementMethod(new ScrollingMovementMethod());
        tv_msg.setScrollbarFadingEnabled(false);
        tv_msg.setText(msg);

        TextView tv_input = (TextView) layout.findViewById(R.id.tv_confirm);
        tv_input.setText(btnCon);
        tv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with this dialog already
                // closed; a null listener throws a NullPointerException only at tap time.
                dialog.dismiss();
                listener.onListener(v);
            }
        });

        // Outside taps no longer cancel the dialog, but the back key still can, because a Dialog
        // stays cancelable by default, and that path calls no listener.
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * 带关闭按钮的dialog
     */
    public static void showDialogToListenerImageViewTitle(Activity context ,final OnDialogListener dialogListener) {
        // The wiring is the reverse of showDialogToListenerImageView: here only the close image
        // notifies dialogListener, while the confirm text just dismisses.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_imgl, null);
        final Dialog dialog = new Dialog(context);
        // A ColorDrawable created without a color is fully transparent, so only the layout's own
        // background is drawn instead of the default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        ImageView closeimg = (ImageView)layout.findViewById(R.id. img_close);
        TextView tv_input = (TextView) layout.findViewById(R.id.tv_confirm);
        closeimg.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogListener.onListener(view);
            }
        });
        tv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * 说明dialog
     */
    public static void showConsentDialogView(Activity context, String title, String content,
                                                final OnDialogListener dialogListener) {
        // Fills a title and a body text and offers one submit button, which dismisses the dialog
        // and then passes the tapped view to dialogListener.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_consent, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // This runs after setContentView so the window spans the full width while its height wraps
        // the inflated content.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView titleTv = (TextView)layout.findViewById(R.id.title_tv);
        TextView contentTv = (TextView) layout.findViewById(R.id.content_tv);
        TextView submit = (TextView) layout.findViewById(R.id.submit_tv);
        titleTv.setText(title);
        contentTv.setText(content);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogListener.onListener(view);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * 消息显示认证弹窗dialog
     */
    public static Dialog showDialogAuthentication(Activity context, final OnDialogListener dialogListener) {
        // This is the only method here that returns its Dialog, because the confirm handler never
        // dismisses it; the caller keeps the returned reference and closes it itself.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_authentication, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setContentView(layout);
        TextView tv_input = (TextView) layout.findViewById(R.id.tv_confirm);

        tv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here, so each repeated tap calls the listener again while
                // the dialog stays open.
                dialogListener.onListener(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * 积分支付提示dialog
     */
    public static void showDialogpay(Activity context, String content) {
        // A message-only dialog with no listener, where confirm just dismisses. Unlike most
        // methods here, it keeps the window's default background.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_pay_integral, null);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        TextView tv_msg = (TextView) layout.findViewById(R.id.tv_content);
        TextView submit = (TextView) layout.findViewById(R.id.tv_confirm);
        tv_msg.setText(content);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 带图片浮层dialog
     */
    public static void showDialogToListenerImageView(Activity context, final OnDialogListener dialogListener) {
        // Three controls share this dialog: the close image and tv_right only dismiss, and only
        // tv_confirm dismisses and then calls dialogListener.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_imgview, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        ImageView closeimg = (ImageView) layout.findViewById(R.id. img_close);
        TextView tv_input = (TextView) layout.findViewById(R.id.tv_confirm);
        TextView tv_right = (TextView) layout.findViewById(R.id.tv_right);

        closeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 求助客服dialog
     */
    public static void showDialogToListenerView(Activity context, final OnDialogListener dialogListener) {
        // immediately_issue_tv dismisses and then notifies dialogListener, while seek_help_tv only
        // dismisses.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_seek_help_customer_service, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        TextView tv_input = (TextView) layout.findViewById(R.id.immediately_issue_tv);
        TextView tv_right = (TextView) layout.findViewById(R.id.seek_help_tv);

        tv_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 发布类型选择
     */
    public static void showDialogView(Activity context, final OnDialogListener dialogListener, final OnDialogListener twoDialogListener) {
        // Offers two choices, each with its own listener: issue_courtyard calls dialogListener and
        // wanted_ly calls twoDialogListener, both after dismissing. The close image calls neither
        // listener.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_diiaa, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        LinearLayout issue_courtyard = (LinearLayout)layout.findViewById(R.id.issue_courtyard);
        LinearLayout wanted_ly = (LinearLayout) layout.findViewById(R.id.wanted_ly);
        ImageView img_close = (ImageView) layout.findViewById(R.id.close_img);
        issue_courtyard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        wanted_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                twoDialogListener.onListener(v);
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 内容提示dialog
     */
    public static void showDialogView2(Activity context, final OnDialogListener dialogListener, String content) {
        // The overload is picked by argument order: (Activity, listener, String) lands here with
        // dialog_diiab, while (Activity, String, listener) picks the show_popup2 version. The
        // single close_tv button still notifies dialogListener.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_diiab, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        TextView issue_courtyard = (TextView) layout.findViewById(R.id.contenttv);
        TextView wanted_ly = (TextView) layout.findViewById(R.id.close_tv);
        issue_courtyard.setText(content);

        wanted_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * 提示dialog
     */
    public static void showDialogView1(Activity context, String content, final OnDialogListener dialogListener) {
        // A two-button confirmation where cancel_tv only dismisses, so a listener call always
        // means confirm_tv was tapped.
        View layout = context.getLayoutInflater().inflate(R.layout.show_popup1, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);

        TextView contentTv = (TextView) layout.findViewById(R.id.content_tv);
        TextView cancel_tv = (TextView) layout.findViewById(R.id.cancel_tv);
        TextView confirm_tv = (TextView) layout.findViewById(R.id.confirm_tv);
        contentTv.setText(content);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * 提示dialog2
     */
    public static void showDialogView2(Activity context, String content, final OnDialogListener dialogListener) {
        // Same wiring as showDialogView1 but with show_popup2; if content_tv, cancel_tv or
        // confirm_tv is absent from that layout, the lookup returns null and the next call on it
        // throws.
        View layout = context.getLayoutInflater().inflate(R.layout.show_popup2, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);

        TextView contentTv = (TextView) layout.findViewById(R.id.content_tv);
        TextView cancel_tv = (TextView) layout.findViewById(R.id.cancel_tv);
        TextView confirm_tv = (TextView) layout.findViewById(R.id.confirm_tv);
        contentTv.setText(content);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogListener.onListener(v);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 拨打电话弹窗
     */
    public static void showCallDialogView(Activity context, String phoneNumber, final OnDialogListener dialogListener) {
        // phoneNumber is only displayed and nothing here dials. The call_phone_img image is the
        // sole button, and it dismisses the dialog and then hands its view to dialogListener.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_call_phone, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView numberPhone = (TextView) layout.findViewById(R.id.phone_number_tv);
        ImageView img_close = (ImageView) layout.findViewById(R.id.call_phone_img);
        numberPhone.setText(phoneNumber);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogListener.onListener(view);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 说明弹窗
     */

    public static void showExplainDialogView(Activity context) {
        // Takes no caller input and no listener; the my_now text, held in a variable named
        // img_close, is the only button and just dismisses.
        View layout = context.getLayoutInflater().inflate(R.layout.dialog_explain, null);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView img_close = (TextView) layout.findViewById(R.id.my_now);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * One callback serves every reporting button, and it receives the tapped view, so a shared
     * listener can tell buttons apart by view id.
     */
    public interface OnDialogListener {
        void onListener(View view);
    }
}
