/*
 * Full-screen image pager that lets the user delete images and returns the edited list to the
 * caller. onCreate shows the delete button, reads the isSee flag and keeps the title counter in
 * step with the pager. A delete tap either refuses with a toast or opens a confirm dialog, and
 * confirming removes the current image. Paths of removed remote images (those starting with http)
 * build up in deletePic, and onBackPressed returns both the remaining list and deletePic through
 * setResult. A single tap switches the top bar and status bar between normal and full-screen
 * modes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;

public class ImagePreviewDelActivity extends ImagePreviewBaseActivity implements View.OnClickListener,IIgnoreAutoTrace {

    private boolean isSee;//身份证是否已经验证,如果已经验证，则不允许删除
    /**
     * Pipe-terminated list of removed remote image paths: deleting remote paths A then B gives
     * "A|B|". It starts empty each time the screen is created.
     */
    private String deletePic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deletePic="";
        ImageView mBtnDel = (ImageView) findViewById(R.id.btn_del);
            mBtnDel.setOnClickListener(this);
            mBtnDel.setVisibility(View.VISIBLE);
            // Read after the button is made visible, so the button shows even when deletion is
            // barred; the flag only changes what a tap does.
            isSee=getIntent().getBooleanExtra("isSee",false);


        topBar.findViewById(R.id.btn_back).setOnClickListener(this);
        mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, mImageItems.size()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Kept current because the delete dialog removes the item at mCurrentPosition.
                mCurrentPosition = position;
                mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, mImageItems.size()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_del:
                if (isSee){
                    ToastUtil.show("身份证已经验证,不可删除!");
                }else {
                    showDeleteDialog();
                }

                break;
            case R.id.btn_back:
                onBackPressed();
                break;

        }
    }

    private  void  showDeleteDialog(){
        new NDialog(this).setTitle("提示!")
                .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                .setTitleCenter(false)
                .setMessageCenter(false)
                .setMessage("要删除这张照片吗？")
                .setMessageSize(getResources().getDimensionPixelSize(R.dimen.base14dp))
                .setMessageColor(Color.parseColor("#000000"))
                .setNegativeTextColor(Color.parseColor("#000000"))
                .setPositiveTextColor(Color.parseColor("#000000"))
                .setButtonCenter(false)
                .setButtonSize(getResources().getDimensionPixelSize(R.dimen.base14dp))
                .setCancleable(true)
                .setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        // Only a which of 1 deletes; any other button value leaves the list
                        // untouched.
                        if (1 == which){
                            // Only remote paths are recorded for the caller; local files are
                            // simply dropped from the list.
                            if (mImageItems.get(mCurrentPosition).getPath().startsWith("http")){
                                deletePic=deletePic+mImageItems.get(mCurrentPosition).getPath()+"|";
                            }
                            mImageItems.remove(mCurrentPosition);
                            // Removing the last image ends the screen through onBackPressed,
                            // returning an empty list plus any recorded deletions.
                            if (mImageItems.size() > 0){
                                mAdapter.setData(mImageItems);
                                mAdapter.notifyDataSetChanged();
                                mTitleCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, mImageItems.size()));
                            }else {
                                onBackPressed();
                            }
                        }
                    }
                })
                .create(100).show();
    }


    @Override
    public void onBackPressed() {
        // The back button, the system back key and an emptied list all arrive here, so result code
        // 1005 with both extras is set before the activity finishes.
        Intent intent = new Intent();
        intent.putExtra("extra_image_items", mImageItems);
        intent.putExtra("deletePic",deletePic);
        setResult(1005, intent);
        finish();
        super.onBackPressed();
    }


    @Override
    public void onImageSingleTap() {
        // Hiding animates the bar out with top_out, makes the status-bar tint transparent and
        // requests full screen; showing reverses each step.
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out));
            topBar.setVisibility(View.GONE);
            tintManager.setStatusBarTintResource(R.color.transparent);//通知栏所需颜色
            //给最外层布局加上这个属性表示，Activity全屏显示，且状态栏被隐藏覆盖掉。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                content.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } else {
            topBar.setAnimation(AnimationUtils.loadAnimation(this, R.anim.top_in));
            topBar.setVisibility(View.VISIBLE);
            tintManager.setStatusBarTintResource(R.color.status_bar);//通知栏所需颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // LAYOUT_FULLSCREEN clears the hide flag but keeps the content laid out under the
                // status bar.
                content.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

    }

}
