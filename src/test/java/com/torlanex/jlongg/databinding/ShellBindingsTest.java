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

        MessageFindWorkerDetailBinding worker = MessageFindWorkerDetailBinding.inflate(inflater);
        assertSame(worker.getRoot(), worker.findWorkerParentItem);
        assertEquals("拨打电话", worker.txtCallPhone.getText().toString());

        RecordWorkAccountFragmentBinding record = RecordWorkAccountFragmentBinding.inflate(inflater);
        assertSame(record.getRoot(), record.layoutDrawer);
        assertSame(record.layoutDrawer, record.layoutDrawerChild.getParent());
        record.tvHelp.setPressed(true);
        assertEquals(0.5f, record.tvHelp.getAlpha(), 0f);
    }
}
