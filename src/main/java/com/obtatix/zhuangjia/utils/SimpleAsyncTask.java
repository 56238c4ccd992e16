/*
 * Runs a subclass's doInBackground on a new thread, with onPreExecute first on the calling thread
 * and onPostExecute afterwards through a Handler. That Handler is bound to the Looper of the
 * thread that created the task. Each execute call starts one thread and posts one message.
 */
package com.obtatix.zhuangjia.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 简单AsyncTask异步执行类
 */
public abstract class SimpleAsyncTask {
    /**
     * Created when the task is constructed, so it uses that thread's Looper; constructing a task
     * on a thread without a Looper throws.
     */
    private final MyHandler mHandler = new MyHandler(this);

    static class MyHandler extends Handler {

        private WeakReference<SimpleAsyncTask> mTarget;

        public MyHandler(SimpleAsyncTask target) {

            mTarget = new WeakReference<>(target);
        }

        @Override
        public void handleMessage(Message msg) {

            // The task is held only weakly, so if it has already been collected, the result
            // callback is skipped.
            SimpleAsyncTask instance = mTarget.get();
            if (instance != null)
                instance.onPostExecute();
        }
    };

    public void onPreExecute() {

    }

    public abstract void doInBackground();

    public void onPostExecute() {

    }

    public void execute() {

        onPreExecute();
        new Thread() {

            @Override
            public void run() {

                doInBackground();
                mHandler.sendEmptyMessage(0);
            }
        }.start();
    }
}
