package com.obtatix.zhuangjia.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.loading.ShapeLoadingDialog;

import org.devio.takephoto.app.TakePhotoFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The base of every fragment: inflates getLayoutId (none for 0), binds its views, then hands the
 * view to createView. Holds the progress dialog and the requests to cancel when it goes, and
 * picks pictures (results come to takeSuccess).
 */
public abstract class BaseSuperFragment extends TakePhotoFragment {

    @Nullable
    @Bind(R.id.tv_toolbar_title)
    public TextView mToolBarTtitle;

    public Activity mActivity;
    private ShapeLoadingDialog shapeLoadingDialog;
    private CompositeSubscription mCompositeSubscription;

    public abstract int getLayoutId();

    public abstract void createView(ViewGroup container, View parentView, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), container, false);
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        createView(container, view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismiss();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    public void showProgress() {
        showProgress("正在加载中...", false);
    }

    public void showProgress(String loadingText, boolean isCanTouchOut) {
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(getActivity())
                    .loadText(loadingText)
                    .build();
        } else {
            shapeLoadingDialog.setLoadingText(loadingText);
        }
        shapeLoadingDialog.setCanceledOnTouchOutside(isCanTouchOut);
        shapeLoadingDialog.show();
    }

    /** Changes the text of a progress dialog already shown once. */
    public void setLoadingTip(String loadingText, boolean isCanTouchOut) {
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.setLoadingText(loadingText);
            shapeLoadingDialog.setCanceledOnTouchOutside(isCanTouchOut);
        }
    }

    public void dismiss() {
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.dismiss();
        }
    }

    public void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    /** Takes a photo with the camera. */
    public void takePhoto() {
        PhotoPicker.capture(getTakePhoto(), getActivity());
    }

    /** Picks one picture from the gallery. */
    public void takeAlbum() {
        takeAlbum(1, false);
    }

    /** Picks up to limit pictures from the gallery, from the app's own gallery when asked. */
    public void takeAlbum(int limit, boolean withOwnGallery) {
        PhotoPicker.album(getTakePhoto(), limit, withOwnGallery);
    }
}
