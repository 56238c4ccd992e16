/*
 * Plays the video whose URL arrives in the videoUrl extra, using a VideoView with MediaController
 * controls. Playback starts at once, the play image is hidden, and the back view closes the
 * screen. Pausing records the position and stops playback; resuming reopens the same path and
 * seeks back to that position.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class VideoActivity extends SwipeRefreshBaseActivity {

    private String videoUrl;
    /**
     * -1 means no pause has happened yet. Because of this, the onResume that follows onCreate does
     * not reopen the video onCreate has just started.
     */
    private int pausedPosition = -1;
    VideoView tvhtml;
    RelativeLayout bak;
    ImageView imgplyvideo;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        bak = findViewById(R.id.iv_back);
        tvhtml = findViewById(R.id.video_htmlurl);
        imgplyvideo = findViewById(R.id.btn_plyvideoimg);
        imgplyvideo.setVisibility(View.GONE);

        videoUrl = getIntent().getStringExtra("videoUrl");

        MediaController mController = new MediaController(this);

        tvhtml.setVideoPath(videoUrl);
        tvhtml.setMediaController(mController);
        mController.setMediaPlayer(tvhtml);
        tvhtml.requestFocus();
        // On creation playback always begins at zero; a saved position is used only by onResume.
        tvhtml.seekTo(0);
        tvhtml.start();

        bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoActivity.this.finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stopPlayback runs on every pause; the position is kept so onResume can reopen the path
        // and continue playback when the screen returns.
        pausedPosition = tvhtml.getCurrentPosition();
        tvhtml.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pausedPosition >= 0) {
            tvhtml.setVideoPath(videoUrl);
            tvhtml.seekTo(pausedPosition);
            tvhtml.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
