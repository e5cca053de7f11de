/* Stand-in of the one-key login SDK (carrier number authentication), which no registry serves. */
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.PrivacyClickListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/** The auth page: this device's number, the agreement box and links, the login button and the app's extra button. */
public class ShanYanOneKeyActivity extends Activity {
    private CheckBox agree;
    private ProgressBar loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        ShanYanUIConfig config = manager.getAuthThemeConfig();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);
        root.setBackgroundColor(Color.WHITE);

        TextView number = new TextView(this);
        number.setText("本机号码");
        number.setTextSize(22);
        number.setTextColor(Color.BLACK);
        root.addView(number);

        Button login = new Button(this);
        login.setText(config != null && config.getLogBtnText() != null ? config.getLogBtnText() : "一键登录");
        login.setBackgroundColor(Color.rgb(47, 124, 246));
        login.setTextColor(Color.WHITE);
        login.setOnClickListener(v -> manager.performLoginClick());
        root.addView(login);

        if (config != null && config.getCustomInterface() != null) {
            Button other = new Button(this);
            other.setText(config.getCustomText());
            other.setOnClickListener(v -> config.getCustomInterface().onClick(this, v));
            root.addView(other);
        }

        agree = new CheckBox(this);
        agree.setText("我已阅读并同意以下协议");
        root.addView(agree);
        if (config != null) {
            for (String[] privacy : config.getPrivacy()) {
                TextView link = new TextView(this);
                link.setText("《" + privacy[0] + "》");
                link.setTextColor(Color.rgb(47, 124, 246));
                link.setOnClickListener(v -> {
                    PrivacyClickListener listener = manager.getPrivacyClickListener();
                    if (listener != null) listener.onClick(privacy[1], privacy[0]);
                });
                root.addView(link);
            }
        }

        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        root.addView(loading);
        setContentView(root);
        manager.onPageShown(this);
    }

    @Override
    public void onBackPressed() {
        OneKeyLoginManager.getInstance().onPageBack();
    }

    @Override
    protected void onDestroy() {
        OneKeyLoginManager.getInstance().onPageGone(this);
        super.onDestroy();
    }

    public boolean isChecked() {
        return agree != null && agree.isChecked();
    }

    public void setChecked(boolean checked) {
        if (agree != null) agree.setChecked(checked);
    }

    public void setLoading(boolean visible) {
        if (loading != null) loading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
