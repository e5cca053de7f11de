package com.torlanex.jlongg.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.jz.basic.network.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import stub.BackendStub;

/**
 * The app's start under Robolectric (README): starts the backend stand-in (unless -Dbackend.url names a
 * running one), boots UclientApplication from the manifest, starts the activity named by -Dactivity
 * (AppMainActivity by default) with the string extras -Dextras=k=v,k2=v2, taps in turn the views whose ids -Dtap
 * names (e.g. my_layout, or bt_bottom_end in a dialog shown), lets its work run, and writes target/screenshot.png and target/view-tree.txt.
 * Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty(ApiManager.BACKEND_URL_SETTING) == null) {
            System.setProperty(ApiManager.BACKEND_URL_SETTING, BackendStub.start(0).url());
        }
        String name = System.getProperty("activity", AppMainActivity.class.getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        android.content.Intent intent = new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), cls);
        for (String kv : System.getProperty("extras", "").split(",")) {
            if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) continue;
            int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            View view = activity.findViewById(id);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (view == null && dialog != null && dialog.isShowing()) view = dialog.findViewById(id);
            view.performClick();
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("user.dir"), "target");
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screenshot.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "view-tree.txt"), "UTF-8")) {
            dump(root, "", out);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) dump(dialog.getWindow().getDecorView(), "dialog ", out);
        }
        System.out.println("started " + name + ": target/screenshot.png, target/view-tree.txt");
    }

    private static void dump(View v, String indent, PrintWriter out) {
        String id = v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        out.println(indent + v.getClass().getName() + id + text
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)") + (v.isSelected() ? " [selected]" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String safeName(View v) {
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
