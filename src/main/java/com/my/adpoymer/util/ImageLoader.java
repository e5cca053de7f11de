/*
 * Loads images from URLs in the background and delivers them as Drawables on the main thread.
 * loadImage first checks a synchronized map of soft references keyed by URL. A live hit calls the
 * callback right away on the caller's thread; otherwise a LoadTask is queued on the thread pool.
 * The task opens a connection, decodes the stream, caches the result and posts onLoaded or onError
 * through a main-looper Handler.
 */
package com.my.adpoymer.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 图片异步加载类，多线程
 */
public class ImageLoader {
	private ThreadPoolExecutor executor;

	private static ImageLoader instance;

	/**
	 * Maps URL strings to SoftReference-wrapped Drawables, so the garbage collector may clear
	 * entries when memory is short. A cleared entry is treated as a miss.
	 */
	private Map cache; // 缓存已加载的图标

	private Handler handler;

	// 默认的构造方法
	public ImageLoader() {
		// Defaults to at most 5 threads and a queue of 20 tasks.
		this(5, 20);
	}

	public ImageLoader(int maxthread, int maxqueue) {
		// Keeps 2 core threads, and extra threads die after 3 idle seconds. Threads beyond the
		// core start only once the queue is full. If those are busy too, the oldest queued task is
		// dropped and its callback never fires.
		this(2, maxthread, 3, TimeUnit.SECONDS, new LinkedBlockingQueue(maxqueue), new ThreadPoolExecutor.DiscardOldestPolicy());
	}

	private void putCache(String url, Drawable drawable) {
		cache.put(url, new SoftReference(drawable));
	}

	public ImageLoader(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
			RejectedExecutionHandler handler) {
		// If setup throws, the stack trace is printed and the fields may stay null. A later
		// loadImage then fails inside its own catch, so no callback fires.
		try {
			this.cache = Collections.synchronizedMap(new HashMap());
			this.executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
			this.handler = new Handler(Looper.getMainLooper());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static ImageLoader getInstance() {
		if (instance == null)
			instance = new ImageLoader();
		return instance;
	}

	/**
	 * 提交线程执行文件下载任务
	 * @param url
	 * @param listener
	 */
	public void loadImage(String url, ImageCallback listener) {
		try {
			if (cache.containsKey(url)) {
				SoftReference sr = (SoftReference) cache.get(url);
				Drawable d = (Drawable) sr.get();
				// A cleared reference falls through to a fresh download. A hit calls onLoaded
				// synchronously on the calling thread.
				if (d != null) {
					listener.onLoaded(d);
					return;
				}
			}
			LoadTask load = new LoadTask(url, this, handler, listener);
			// Any exception here is only printed, and the listener gets no callback.
			executor.execute(load);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 异步更新UI的接口，供外部调用
	public interface ImageCallback {
		public void onLoaded(Drawable d);
		public void onError(Exception e);
	}

	// 图片加载类
	private static final class LoadTask implements Runnable {
		private Handler handler;
		private ImageCallback listener;
		private String url;
		private ImageLoader loader;

		public LoadTask(String url, ImageLoader loader, Handler handler, ImageCallback listener) {
			this.handler = handler;
			this.url = url;
			this.loader = loader;
			this.listener = listener;
		}

		public void run() {
			// A null or empty URL calls onError directly on the worker thread, not through the
			// handler.
			if (TextUtils.isEmpty(url)) {
				listener.onError(new Exception("The picture cannot be empty"));
				return;
			}
			try {
				URL _url = new URL(url);
				URLConnection conn = _url.openConnection();
				// Only the connect timeout is set, to 2000 ms. No read timeout is set here.
				conn.setConnectTimeout(2000);
				conn.connect();
				final Drawable d = Drawable.createFromStream(conn.getInputStream(), "src");
				// The decoded result is cached before delivery, so later loadImage calls for the
				// same URL can skip the download while the reference lives.
				loader.putCache(url, d);
				// Posting to the main-looper handler makes onLoaded run on the UI thread.
				handler.post(new Runnable() {
					public void run() {
						listener.onLoaded(d);
					}
				});
			} catch (final Exception e) {
				// Failures from URL parsing, connecting or decoding are logged and passed to
				// onError on the main thread.
				handler.post(new Runnable() {
					public void run() {
						Log.i("Nora & Log", "ImageLoader Exception: " + e.getMessage() + "\nrun:" + url);
						listener.onError(e);
					}
				});
			}
		}
	}
}
