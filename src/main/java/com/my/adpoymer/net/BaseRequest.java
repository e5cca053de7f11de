package com.my.adpoymer.net;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * An HTTP request sent on TaskExecutor: a POST of {@link #body} when there is one, else a GET of
 * the URL with its params. Status 200 goes to notifySuccess, anything else (or no answer, -1) to
 * handleError and notifyFailure.
 */
public abstract class BaseRequest {
    protected byte[] body;
    private final String tag;
    private String baseUrl;
    private String baseParams;

    protected BaseRequest(String tag) {
        this.tag = tag;
    }

    protected abstract void notifySuccess(int statusCode, String data);

    protected abstract void notifyFailure(int statusCode, String message);

    protected abstract void handleError(int statusCode, String msg);

    public abstract String getUrl();

    protected String getBaseUrl() {
        return baseUrl;
    }

    protected void setBaseUrl(String url) {
        this.baseUrl = url;
    }

    protected void setBaseParams(String params) {
        this.baseParams = params;
    }

    public String getTag() {
        return tag;
    }

    public void send() {
        TaskExecutor.getInstance().execute(this::perform);
    }

    void perform() {
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            notifyFailure(-1, "no url");
            return;
        }
        if (!TextUtils.isEmpty(baseParams)) {
            url = url + (url.contains("?") ? "&" : "?") + baseParams;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code == 200 ? conn.getInputStream() : conn.getErrorStream();
            String data = "";
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                in.close();
                data = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
            if (code == 200) {
                notifySuccess(code, data);
            } else {
                handleError(code, data);
                notifyFailure(code, data);
            }
        } catch (Exception e) {
            notifyFailure(-1, String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
