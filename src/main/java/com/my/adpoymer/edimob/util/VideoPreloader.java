/*
 * Warms a local HTTP proxy cache for video URLs. A lazily built singleton holds one
 * HttpProxyServer, limited to 512MB and 15 files, which maps each video URL to a proxy URL. A
 * background thread then reads that proxy URL to the end and discards the bytes. Callers go
 * through getInstance and then preloadVideo, which skips a URL when it has no proxy URL or is
 * already reported cached. On failure the thread asks the proxy server to delete the entry for the
 * video URL. A partial entry is kept only when a read timed out after reaching at least a quarter
 * of a known length.
 */
package com.my.adpoymer.edimob.util;

import android.content.Context;
import android.text.TextUtils;

import com.my.adpoymer.http.mobJz.HttpProxyServer;
import com.my.adpoymer.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public class VideoPreloader {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile VideoPreloader instance;
    /**
     * Null until a build succeeds; initProxyServer retries the build on each getProxyUrl call
     * while it stays null.
     */
    private HttpProxyServer proxyServer;

    /**
     * Only the first call's context is used to build the instance; contexts passed to later calls
     * are ignored here.
     */
    public static VideoPreloader getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPreloader.class) {
                if (instance == null) {
                    instance = new VideoPreloader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 预加载视频
     *
     * @param videoUrl 视频的url
     */
    public void preloadVideo(Context context, String videoUrl) {
        try {
            final String proxyUrl = getProxyUrl(context, videoUrl);
            // isCached reads proxyServer, which getProxyUrl has just tried to build, so the order
            // of these two calls matters.
            if (!TextUtils.isEmpty(proxyUrl) && !isCached(videoUrl)) {
                new Thread(() -> {
                    HttpURLConnection connection = null;
                    InputStream inputStream = null;
                    BufferedInputStream bufferedInputStream;
                    // -1 marks an unknown length; it stays -1 when the header is missing or is not
                    // a number.
                    long totalSize = -1;
                    long downloadedSize = 0;
                    try {
                        connection = (HttpURLConnection) new URL(proxyUrl).openConnection();
                        connection.setRequestMethod("GET");
                        connection.setConnectTimeout(60000);
                        connection.setReadTimeout(60000);
                        connection.setDoInput(true);
                        // A non-200 response reads nothing and deletes nothing.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            String contentLength = connection.getHeaderField("Content-Length");
                            if (contentLength != null) {
                                try {
                                    totalSize = Long.parseLong(contentLength);
                                } catch (NumberFormatException e) {
                                    LogUtil.log("initCreateVideo NumberFormatException: " + contentLength);
                                }
                            }
                            bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                            inputStream = bufferedInputStream;
                            byte[] buffer = new byte[4096];
                            downloadedSize = 0;
                            int bytesRead;
                            // The bytes are discarded; only downloadedSize is kept, so the timeout
                            // branch can judge how far the read got.
                            while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
                                downloadedSize += bytesRead;
                            }
                        }
                    } catch (SocketTimeoutException e) {
                        // 处理连接超时的情况：长度未知或下载不足四分之一时删除缓存
                        try {
                            if (proxyServer != null) {
                                // Example: totalSize 1000 and downloadedSize 200 gives 200 < 250,
                                // so the entry is deleted, while 300 bytes would keep it; integer
                                // division rounds the quarter down.
                                boolean isRemove = totalSize > 0 && downloadedSize < (totalSize / 4);
                                LogUtil.log("MobJzProxyServer totalSize: " + totalSize + "/" + downloadedSize + ",DELETE: " + isRemove);
                                // An unknown or zero length always deletes, since no fraction of
                                // it can be judged.
                                if (totalSize <= 0 || isRemove) {
                                    proxyServer.deleteCache(videoUrl);
                                }
                            }
                        } catch (Exception ex) {

                        }
                    } catch (Exception e) {
                        // Any other failure, such as a connect error or a bad URL, drops whatever
                        // the proxy stored for this video.
                        if (proxyServer != null) {
                            proxyServer.deleteCache(videoUrl);
                        }
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }).start();
            }
        } catch (Throwable ignored) {
        }
    }

    private HttpProxyServer initProxyServer(Context context) {
        try {
            if (proxyServer == null) {
                // 512L keeps the byte product in long arithmetic; a build failure is swallowed and
                // leaves proxyServer null.
                proxyServer = new HttpProxyServer.HttpProxyServerBuilder(context)
                        // 本地缓存文件夹最大缓存空间大小 512MB
                        .maxCacheSize(512L * 1024 * 1024)
                        .maxCacheFileCount(15)
                        .build();
            }
        } catch (Throwable e) {
        }
        return proxyServer;
    }

    /**
     * 获取代理地址
     *
     * @param videoUrl 视频的url
     */
    public String getProxyUrl(Context context, String videoUrl) {
        // Returns null when no server could be built, which makes preloadVideo skip the URL.
        proxyServer = initProxyServer(context);
        return proxyServer != null ? proxyServer.getProxyUrl(videoUrl, true) : null;
    }

    /**
     * 是否有缓存
     */
    public boolean isCached(String videoUrl) {
        // Returns false before any server exists, without consulting a cache.
        return proxyServer != null && proxyServer.isCached(videoUrl);
    }

    private VideoPreloader(Context context) {
        initProxyServer(context);
    }
}
