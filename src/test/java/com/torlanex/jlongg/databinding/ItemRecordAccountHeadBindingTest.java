package com.torlanex.jlongg.databinding;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemRecordAccountHeadBindingTest {

    @Test
    public void recordHeadInflatesWithTheProjectViewHoldingItsOwnBinding() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ItemRecordAccountHeadBinding head = ItemRecordAccountHeadBinding.inflate(LayoutInflater.from(activity));
        assertSame(head.layoutProchange, head.layoutProchange.getBinding().recyclerviewPro.getParent());
    }
}
