/*
 * Base class for JSON requests sent over HTTP. A subclass calls setPath, which creates a fresh
 * HttpRequestTask, then setPayload, then execute, which builds the URL from HOST, path and query
 * text and starts the task on its own thread unless one is still running. That order matters,
 * because setPayload writes into the task that setPath created. The task reports back through
 * onResult, which reads errno and errtext from the JSON reply and passes them on to callback.
 */
package com.drarazo.blesdk.net;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.net.URI;

/*
 * 此类是请求网络数据时使用的基类。
 */
public abstract class ApiRequest<T> implements HttpRequestTask.ResultListener {

	
	private static final String TAG = "sanky.UpdateData";
	private static int TYPE_POST = 2;
	private static int TYPE_GET = 1;
	private static int TYPE_BOTH;
	/**
	 * execute puts this in front of path and the query text to form the request URL.
	 */
	private static String HOST = ""; 
	
	private static int MODE_ENABLED = 1;
	private static int MODE_DISABLED ;
	private Context mContext;
	private ResultParser parser = null;
	private boolean started = false;
	private HttpRequestTask httpTask;
	private StringBuilder urlParams;
	private String path = "";
	private int  mode;
	/**
	 * Must be set before execute; when it is null, execute only marks the request as started.
	 */
	public ResultCallback<T> callback;
	
	public ApiRequest() {
		this.urlParams = new StringBuilder();
	}

	private ApiRequest(byte flag) {
		this.urlParams = new StringBuilder();
	}

	private static void reset() {

	}
	
	private void setCallback(ResultCallback<T> callback) {
		this.callback = callback;
	}
	
	public final void execute() {
		started = true;

		if (callback != null) {
			String url = new StringBuilder(String.valueOf(HOST)).append(path)
					.append(urlParams.toString()).toString();
			Log.i(TAG, "request url==" + url);
			
			// start the request thread unless one is already running
			HttpRequestTask task = httpTask;
			URI uri = URI.create(url);
			// A second execute while the previous thread is alive is ignored, and the task's uri
			// is not updated.
			if (task.thread == null || !task.thread.isAlive()) {
				task.uri = uri;
				task.thread = new Thread(task);
				task.thread.start();
			}
		}
	}

	private static void clearStatics() {

	}

	private static boolean isEnabled() {

		return false;
	}


	private boolean isStarted() {
		return started;
	}

	/**
	 * Interrupts only the thread that launched the call; the call itself is enqueued on OkHttp's
	 * own threads by HttpRequestTask.run.
	 */
	private void cancel() {
		if (httpTask != null) {
			HttpRequestTask task = httpTask;
			if ((task.thread == null ? false : task.thread.isAlive()) && !task.thread.isInterrupted()) {
				task.thread.interrupt();
			}
		}
	}


	protected final void setPath(String path) {
		// Each call replaces the task, so any earlier payload and thread handle on this request
		// are dropped.
		this.httpTask = new HttpRequestTask(this);
		this.path = path;
	}

	protected final void setPayload(String payload) {
		this.httpTask.payload = payload;
	}

	private ApiRequest<T> addParam(String key, String value) {
		urlParams.append( String.format("", new Object[]{ key, value }) );

		return this;
	}

	interface ResultParser {
		Object parse();
	}
	
	private void setParser(ResultParser parser) {
		this.parser = parser;
	}

	/**
	 * Called through HttpRequestTask's Handler. On retcode 0 it reads errno and errtext; with
	 * errno 0 the result is parser.parse() when a parser is set, otherwise the JSON itself, and
	 * the callback then gets (errno, errtext, result). A non-zero errno passes a null result, and
	 * a non-zero retcode passes obj.toString() as the message.
	 */
	@Override
	public final void onResult(int retcode, Object obj ) {
		if(callback == null){
			Log.println (Log.ERROR,"UpdateData. onNetCmd","mListener is null.");
		}else {
			if(retcode == 0){
				if (obj != null) {
					// 1 - 数据
					Object fromNet = null;
					// Assumes a JSONObject, which is what HttpRequestTask sends with code 0.
					JSONObject jo = (JSONObject)obj;

					int errno = jo.getIntValue("errno");
					String errtext = jo.getString("errtext"); 
					if (errno == 0) {

						if(jo != null && parser != null) {
							// parse takes no arguments, so the parser does not receive the reply
							// JSON.
							fromNet = parser.parse();
						}else{
							fromNet = jo;
						}

						// A null result ends here with only a log line; the callback is not
						// called.
						if (fromNet == null) {
							Log.println (Log.ERROR,"UpdateData. onNetCmd"," fromNet(jo) is null.");
							return;
						}
					}

					this.callback.onResult( errno, errtext, (T)fromNet );
				}else{
					Log.println (Log.ERROR,"UpdateData. onNetCmd","object is null.");
				}
			}else{
				this.callback.onResult(retcode, obj.toString(), null);
			}
		}

	}
	
	public interface ResultCallback<T> {
		void onResult(int retcode, String message, T fromNet);
	}

}
