/*
 * Shows a single picture chosen from three drawables by the position passed to setPosition.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.DragLayout;

public class CommonFragment extends Fragment implements DragLayout.GotoDetailListener {
    private ImageView imageView;
    private int mPosition;

    /**
     * Indexed by mPosition, so only positions 0, 1 and 2 are valid. Any other value throws
     * ArrayIndexOutOfBoundsException in onCreateView.
     */
    private int[] picArray = {R.drawable.ic_vip_v_pic, R.drawable.ic_vip_ci_pic, R.drawable.ic_vip_chao_pic};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip, null);
        imageView = (ImageView) view.findViewById(R.id.iv_pic);
        imageView.setImageDrawable(getResources().getDrawable(picArray[mPosition]));
        return view;
    }

    @Override
    public void gotoDetail() {

    }

    /**
     * Must be called before the view is created, because onCreateView reads mPosition once.
     * Without this call, picture 0 is shown.
     */
    public void setPosition(int position) {
        mPosition = position;
    }


}
