package com.torlanex.jlongg.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

import com.jz.basic.network.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.Deque;

import stub.BackendStub;
import stub.LoginRoutes;

/**
 * The app's start under Robolectric (README): starts the backend stand-in (unless -Dbackend.url names a
 * running one), boots UclientApplication from the manifest, starts the activity named by -Dactivity
 * (AppMainActivity by default) with the string extras -Dextras=k=v,k2=v2, and takes the steps of -Dtap in turn on
 * the page on top: a name taps the view of that id name or text (e.g. my_layout), name=text types into it ({code}:
 * the code the stand-in issued to the number typed before); each step's work runs and pages it starts come on top.
 * -Dnumber gives the one-key login stand-in this device's number. Writes target/screenshot.png
 * and target/view-tree.txt.
 * Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LoginRoutes login = null;
        if (System.getProperty(ApiManager.BACKEND_URL_SETTING) == null) {
            BackendStub backend = BackendStub.start(0);
            login = LoginRoutes.of(backend);
            System.setProperty(ApiManager.BACKEND_URL_SETTING, backend.url());
        }
        String number = System.getProperty("number");
        if (number != null && login != null) {
            // the carrier's token for this device's number
            OneKeyLoginManager.carrierToken = "carrier-" + number;
            login.carrierTokens.put(OneKeyLoginManager.carrierToken, number);
        }
        String name = System.getProperty("activity", AppMainActivity.class.getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (String kv : System.getProperty("extras", "").split(",")) {
            if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        Deque<ActivityController<? extends Activity>> pages = new ArrayDeque<>();
        pages.push(Robolectric.buildActivity(cls, intent).setup());
        settle(pages);
        String typed = "";
        for (String step : System.getProperty("tap", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.contains("=")) {
                String value = step.substring(step.indexOf('=') + 1);
                if (value.equals("{code}") && login != null) value = login.codes.getOrDefault(typed, "");
                ((TextView) find(pages.peek().get(), step.substring(0, step.indexOf('=')))).setText(typed = value);
            } else {
                find(pages.peek().get(), step).performClick();
            }
            settle(pages);
        }
        Activity activity = pages.peek().get();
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
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) dump(dialog.getWindow().getDecorView(), "dialog ", out);
        }
        System.out.println("started " + name + ", on top " + activity.getClass().getName()
                + (ShadowToast.getLatestToast() == null ? "" : ", last toast \"" + ShadowToast.getTextOfLatestToast() + "\"")
                + ": target/screenshot.png, target/view-tree.txt");
    }

    /** The view on the page (or else in its latest dialog) whose id name or text is [name]. */
    private static View find(Activity page, String name) {
        int id = page.getResources().getIdentifier(name, "id", page.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (View root : new View[]{page.getWindow().getDecorView(), dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null}) {
            View v = root == null ? null : id != 0 ? root.findViewById(id) : withText(root, name);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + name + " on " + page.getClass().getName());
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lets the work run; a page that was started comes on top, a page that finished goes and uncovers the one below. */
    private static void settle(Deque<ActivityController<? extends Activity>> pages) throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> below = pages.peek().pause();
                pages.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
                below.stop();
            }
            while (pages.size() > 1 && pages.peek().get().isFinishing()) {
                ActivityController<? extends Activity> gone = pages.pop().pause();
                pages.peek().restart().resume();
                gone.stop().destroy();
            }
        }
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
