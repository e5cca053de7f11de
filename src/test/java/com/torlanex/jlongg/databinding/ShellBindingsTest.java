package com.torlanex.jlongg.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellBindingsTest {

    @Test
    public void bindingsInflateTheirLayoutsWithEveryBoundView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LayoutInflater inflater = LayoutInflater.from(activity);

        PublishWorkItemViewBinding item = PublishWorkItemViewBinding.inflate(inflater);
        assertEquals("急招", item.tvQuickRecruit.getText().toString());
        assertSame(item.getRoot(), item.conItemRecruit.getParent().getParent());

        FrameLayout parent = new FrameLayout(activity);
        MonthlyWorkProInfoViewBinding pro = MonthlyWorkProInfoViewBinding.inflate(inflater, parent);
        assertSame(parent, pro.getRoot());
        assertSame(parent, pro.recyclerviewPro.getParent());
    }
}
