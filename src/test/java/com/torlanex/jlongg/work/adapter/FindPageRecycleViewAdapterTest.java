package com.torlanex.jlongg.work.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.bean.HomePageFindInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindPageRecycleViewAdapterTest {

    @Test
    public void oneRowPerGroupWithItsEntriesAndTheUnreadCountWhereAsked() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<List<HomePageFindInfoBean>> groups = Arrays.asList(
                Arrays.asList(new HomePageFindInfoBean("找活", "新的招工", true), new HomePageFindInfoBean("工友圈", "", false)),
                Collections.singletonList(new HomePageFindInfoBean("小说", "", true)));
        FindPageRecycleViewAdapter adapter = new FindPageRecycleViewAdapter(activity, groups, 3);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);

        assertEquals(2, list.getChildCount());
        RecyclerView first = list.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(2, first.getChildCount());
        assertEquals("找活", ((TextView) first.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        TextView unread = first.getChildAt(0).findViewById(R.id.tv_unread);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("3", unread.getText().toString());
        assertEquals(View.GONE, first.getChildAt(1).findViewById(R.id.tv_unread).getVisibility());

        adapter.setUnread_work_count(0);
        adapter.notifyDataSetChanged();
        layout(list);
        RecyclerView rebound = list.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(View.GONE, rebound.getChildAt(0).findViewById(R.id.tv_unread).getVisibility());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }
}
