package com.torlanex.jlongg.work.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.work.bean.MyMenuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyMenuAdapterTest {

    @Test
    public void closeRecordAndFeedbackRowsWithTagBadgeContentAndDivider() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ListView list = new ListView(activity);
        list.setAdapter(new MyMenuAdapter(activity, Arrays.asList(
                new MyMenuBean(0, new ColorDrawable(0xFF2196F3), "免费领T恤", "plain", "", 3, 10),
                new MyMenuBean(2, new ColorDrawable(0xFF4CAF50), "反馈", "plain", "styled", 0, 1))));
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        View close = list.getChildAt(0);
        assertEquals("火爆", text(close, R.id.img_new));
        assertEquals("plain", text(close, R.id.tv_content));
        assertEquals("3", text(close, R.id.tv_close_unread));
        assertEquals(View.VISIBLE, close.findViewById(R.id.view_driver_10px).getVisibility());
        assertEquals(View.GONE, close.findViewById(R.id.view_driver_1px).getVisibility());

        View feedback = list.getChildAt(1);
        assertEquals("反馈", text(feedback, R.id.tv_menu));
        assertEquals("styled", text(feedback, R.id.tv_content));
        assertEquals(View.GONE, feedback.findViewById(R.id.tv_feedback_unread).getVisibility());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.view_driver_1px).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
