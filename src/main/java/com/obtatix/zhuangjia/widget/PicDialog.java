/*
 * Shows a full-width sheet at the bottom of the screen, built from the dialog_card layout. Each of
 * its three buttons leads to onClick. onClick starts the chosen picker through the owning activity
 * and then always closes the sheet.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;

import java.io.File;

/**
 * Bottom sheet for picking a head picture: 拍照 starts the camera writing to
 * Constants.DISK_HEAD_PATH + "img.jpg" (request code 1), 从相册选择 opens the gallery (request code
 * 2); the activity reads the result in onActivityResult. 取消 only closes.
 */
public class PicDialog extends Dialog implements View.OnClickListener {
    /**
     * The activity matches these codes in onActivityResult to tell a camera result from a gallery
     * result.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private final Activity mActivity;

    /**
     * The activity is kept because startActivityForResult must run on it for the result to reach
     * that activity.
     */
    public PicDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_card);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, anchored to the bottom by the gravity above.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        findViewById(R.id.dialog_photo).setOnClickListener(this);
        findViewById(R.id.dialog_album).setOnClickListener(this);
        findViewById(R.id.picdialog_cancelbtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_photo) {
            File dir = new File(Constants.DISK_HEAD_PATH);
            // Creates the folder so the camera has somewhere to write. If it already exists,
            // nothing changes.
            dir.mkdirs();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file name is fixed, so each new photo replaces the previous one.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, "img.jpg")));
            mActivity.startActivityForResult(intent, REQUEST_CAMERA);
        } else if (id == R.id.dialog_album) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            mActivity.startActivityForResult(intent, REQUEST_ALBUM);
        }
        // Reached for all three buttons, so 取消 also only closes the sheet.
        dismiss();
    }
}
