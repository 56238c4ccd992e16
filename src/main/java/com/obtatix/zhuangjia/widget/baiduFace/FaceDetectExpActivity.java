/*
 * Builds its screen in code: a full-screen camera preview with a bar of two buttons across the
 * bottom. 取消 sets the cancelled result and finishes at once. 拍照 only asks the preview for a
 * picture; the result is set later in onCameraStopped, when the preview hands back the picture's
 * bytes.
 */
package com.obtatix.zhuangjia.widget.baiduFace;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.widget.camare.CameraPreview;

/**
 * Takes a picture of the user's face with the front camera for identity checking. 拍照 returns
 * RESULT_OK with the JPEG, Base64-encoded, as the "imageMessage" extra; 取消 or back returns
 * RESULT_CANCELED.
 */
public class FaceDetectExpActivity extends Activity implements CameraPreview.OnCameraStatusListener {
    private CameraPreview mPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mPreview = new CameraPreview(this);
        mPreview.setCheangeCamera(true);
        mPreview.setOnCameraStatusListener(this);
        root.addView(mPreview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        LinearLayout buttons = new LinearLayout(this);
        // 0x88000000 is black at about half opacity, so the preview shows through the bar.
        buttons.setBackgroundColor(0x88000000);
        TextView cancel = button("取消");
        TextView take = button("拍照");
        // Both buttons have zero width and weight 1, so they split the bar in halves.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(take, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set yet; the activity stays open until the preview reports back
                // through onCameraStopped.
                mPreview.takePicture();
            }
        });
    }

    private TextView button(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        // A TextView text size given without a unit is in sp.
        tv.setTextSize(18);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    @Override
    public void onCameraStopped(byte[] data) {
        Intent result = new Intent();
        // NO_WRAP gives the Base64 text as a single line with no line breaks.
        result.putExtra("imageMessage", Base64.encodeToString(data, Base64.NO_WRAP));
        setResult(RESULT_OK, result);
        finish();
    }
}
