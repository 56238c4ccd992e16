/*
 * Sends one HTTP POST from a background thread and hands the result back through a Handler.
 * ApiRequest fills the package-visible uri, payload and thread fields before starting the thread.
 * run encrypts the payload with AesUtil using the keys in SdkConfig, wraps it in a JSON body with
 * extra headers and enqueues the call. The reply body is treated as hex ciphertext, decrypted with
 * newPwd and parsed to a JSONObject, then delivered with what 0 on success or 2 with an empty
 * string on any failure.
 */
package com.drarazo.blesdk.net;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.drarazo.blesdk.SdkConfig;
import com.drarazo.blesdk.crypto.AesUtil;
import com.drarazo.blesdk.crypto.CommonUtil;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 此类为异步网络通讯
 */

public final class HttpRequestTask implements Runnable {
	private static final String TAG = "sanky.AsyncNetCom";
	
    
    private Call call;
    private static MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private ResultListener listener;
    private int code;
    private int type = 0;
    private boolean pending;

    Thread thread;
    URI uri;
    String payload;

    private HttpRequestTask(int code, int type, ResultListener listener) {
        this.code = code;
        this.type = type;
        this.listener = listener;
    }
    
    /**
     * Sets type 1, which selects the encrypted POST branch in run.
     */
    public HttpRequestTask( ResultListener listener) {
    	this.type = 1;
        this.listener = listener;
    }
    
    private void setPayload(String payload) {
        this.payload = payload;
    }

    public interface ResultListener {
        void onResult(int retcode, Object obj);
    }
    
    /**
     * The no-argument Handler is bound to the Looper of the thread that builds the task, so that
     * thread needs a Looper, and listener calls run there instead of on OkHttp threads.
     */
    private Handler mHandler = new Handler(){
    	public final void handleMessage(Message msg) {

    		if (listener != null) {
    			listener.onResult(
    					msg.what,
    					msg.obj );

    		}
    	}
    };

    /**
     * Starts a new thread only when none is alive, the same guard ApiRequest.execute applies.
     */
    private void start(URI uri) {
        if (thread == null || !thread.isAlive()) {
            this.uri = uri;
            thread = new Thread(this);
            thread.start();
        }
    }


    public final void run() {
        try {
            // 1-new define OkHttpClient
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connect and write time out after 15 s and read after 20 s; a timeout reaches
            // onFailure and is reported as what 2.
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.writeTimeout(15, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            
            Request.Builder request = new Request.Builder();
            Headers.Builder headers = new Headers.Builder();
            Log.i(TAG, "request data:payload===***");
            if(type == 0){
            	request.url( uri.toString() ).build();
            }else{
                Log.i(TAG, "request data:newpwd===***");
                Log.i(TAG, "request data:token===***");
                try{
                    JSONObject jsonBody = new JSONObject();
                    // Headers: CBefore is derived from the plaintext payload, CAfter is the
                    // payload encrypted with newPwd, and CLast plus the body's CKey carry the
                    // token encrypted with key, but only when a token is set.
                    headers.add("CBefore", CommonUtil.md5(payload));
                    headers.add("CAfter", AesUtil.encryptToHex(payload,SdkConfig.getInstance().newPwd));
                    if(!CommonUtil.isEmpty(SdkConfig.getInstance().token)){
                        headers.add("CLast", AesUtil.encryptToHex(SdkConfig.getInstance().token,SdkConfig.getInstance().key));
                        jsonBody.put("CKey", AesUtil.encryptToHex(SdkConfig.getInstance().token,SdkConfig.getInstance().key));
                    }
                    request.headers(headers.build());
                    jsonBody.put("CBody", AesUtil.encryptToHex(payload, SdkConfig.getInstance().newPwd));
                    // payload is replaced by the wrapper JSON holding CBody, so running the same
                    // task a second time would encrypt the wrapper rather than the original text.
                    payload = jsonBody.toJSONString();
                }catch(Exception e){
                    Log.i(TAG, "request data Exception:" + e.getMessage());
                }
                
                RequestBody body = RequestBody.create(JSON_TYPE, payload);
                // 4-async request,don't need to create thread
                client.newCall(request.url( uri.toString() ).post(body).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    	 Log.e(TAG, "onResponse: " + e.getMessage());
                        // ApiRequest.onResult turns this into a callback with retcode 2, an empty
                        // message and a null result.
                        mHandler.sendMessage(mHandler.obtainMessage(2, ""));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        String jsonData;
                        JSONObject obj = null;
                        try {
                            jsonData = response.body().string();
                            Log.i(TAG, "response data: " + jsonData);
                        	// The reply must be hex text encrypted with the same length-prefixed
                        	// CBC scheme and newPwd; bad hex or a wrong key lands in one of the
                        	// catches and is reported as what 2.
                        	jsonData = AesUtil.decryptHexToString(jsonData,SdkConfig.getInstance().newPwd);
                        	Log.e(TAG, "response===***");
                        	obj = JSON.parseObject(jsonData);
                        	mHandler.sendMessage(mHandler.obtainMessage(0, obj) );
                        } catch (IOException e) {
                            Log.e(TAG, "onResponse: IOException" + e.getMessage());
                            e.printStackTrace();
                            mHandler.sendMessage(mHandler.obtainMessage(2, ""));
                        }catch (JSONException e1) {
                            Log.e(TAG, "onResponse: JSONException" + e1.getMessage());
                            e1.printStackTrace();
                            mHandler.sendMessage(mHandler.obtainMessage(2, ""));
                        }catch (Exception e) {
                            Log.e(TAG, "onResponse: Exception" + e.getMessage());
                            e.printStackTrace();
                            mHandler.sendMessage(mHandler.obtainMessage(2, ""));
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interrupts only the launcher thread, which ends soon after enqueueing anyway; it does not
     * cancel the OkHttp call.
     */
    private void abort() {
        boolean isRunning = thread == null ? false : thread.isAlive();

        if (isRunning && !thread.isInterrupted()) {
            thread.interrupt();
        }
    }

    private boolean isRunning() {
        return thread == null ? false : thread.isAlive();
    }


    private int getCode() {
        return code;
    }

    private int getType() {
        return type;
    }

}
