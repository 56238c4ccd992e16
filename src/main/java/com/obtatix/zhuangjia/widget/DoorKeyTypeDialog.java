/*
 * A bottom-anchored dialog offering three choices, each turned into an integer code for a single
 * callback. onCreate sets the layout and sizes the window to the display, then binds the annotated
 * views, and only after that attaches this dialog as their click handler. onClick maps album to 1,
 * photo to 0 and cancel to 2 and passes the code to OnBottomItemClickListener.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class DoorKeyTypeDialog extends AlertDialog implements View.OnClickListener {
    private static final String TAG = DoorKeyTypeDialog.class.getSimpleName();
    private Activity mActivity;
    private String path = "";
    private OnBottomItemClickListener onBottomItemClickListener;

    @Bind(R.id.dialog_album)
    TextView mdialog_album;
    @Bind(R.id.dialog_photo)
    TextView mdialog_photo;
    @Bind(R.id.picdialog_cancelbtn)
    Button mpicdialog_cancelbtn;

    public DoorKeyTypeDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_key_type);
        // Width and height come from the default display, so the window is sized to the whole
        // display while the gravity puts the content at the bottom over a transparent background.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setGravity(Gravity.BOTTOM);
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.AnimationDialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Binding has to follow setContentView, since the views are found in the inflated layout,
        // and precede initListener, which dereferences the bound fields.
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        mdialog_album.setOnClickListener(this);
        mdialog_photo.setOnClickListener(this);
        mpicdialog_cancelbtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog does not dismiss itself here; closing it, even for the cancel button, is left
        // to the listener, and with no listener set a click does nothing.
        switch (v.getId()) {
            case R.id.dialog_album:
                if (onBottomItemClickListener != null) {
                    onBottomItemClickListener.onItemClick(v, 1);
                }
                break;
            case R.id.dialog_photo:
                if (onBottomItemClickListener != null) {
                    onBottomItemClickListener.onItemClick(v, 0);
                }
                break;
            case R.id.picdialog_cancelbtn:
                if (onBottomItemClickListener != null) {
                    onBottomItemClickListener.onItemClick(v, 2);
                }
                break;
        }
    }

    public interface OnBottomItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener l) {
        this.onBottomItemClickListener = l;
    }
}
