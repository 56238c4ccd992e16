/*
 * Dialog that shows room names in a five-column grid and forwards the tapped item's view and
 * position to a listener set by the caller. Each constructor stores the list and then calls init,
 * which builds the grid and installs it as the content view, so the dialog is ready once it is
 * constructed.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.adapter.DialogSelectRoomAdatper;

import java.util.ArrayList;

public class SelectRoomDialog extends Dialog {
    /**
     * Every constructor overwrites this list before init builds the adapter, so the list passed in
     * is what the grid shows.
     */
    private ArrayList<String> data = new ArrayList<>();
    private onItemClickListener listener;

    public SelectRoomDialog(Context context, ArrayList<String> data) {
        super(context);
        this.data = data;
        init();
    }

    public SelectRoomDialog(Context context, int themeResId, ArrayList<String> data) {
        super(context, themeResId);
        this.data = data;
        init();
    }

    protected SelectRoomDialog(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener, ArrayList<String> data) {
        super(context, cancelable, cancelListener);
        this.data = data;
        init();
    }

    /**
     * data must be assigned before this runs, because the adapter is built from it here and is not
     * rebuilt later. Inflating with no parent means the layout params of the XML root are not
     * applied.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_room, null);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        DialogSelectRoomAdatper dsra = new DialogSelectRoomAdatper(data);
        dsra.setOnItemClickListener(new DialogSelectRoomAdatper.onItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // listener is called without a null check, so setOnItemClickListener must be called
                // before any item can be tapped.
                listener.onClickItem(view, position);
            }
        });
        rv.setAdapter(dsra);

        setContentView(view);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void onClickItem(View view, int position);
    }
}
