// Stand-in for TakePhoto (org.devio.takephoto): the base screen that owns a TakePhoto and
// receives its results (here an AppCompatActivity, so the app's screens keep the support
// library's features).
package org.devio.takephoto.app;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.devio.takephoto.model.TResult;

public class TakePhotoActivity extends AppCompatActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
