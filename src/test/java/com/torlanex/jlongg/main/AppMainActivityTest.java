package com.torlanex.jlongg.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.widget.TabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppMainActivityTest {

    @Test
    public void appStartsAndShowsSevenTabsThatSwitchOnTap() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof UclientApplication);
        AppMainActivity activity = Robolectric.setupActivity(AppMainActivity.class);
        assertEquals(7, activity.tabs().size());
        assertTrue(UclientApplication.getInstance().getActivityList().contains(activity));

        TabItem my = activity.tabBinding.myLayout;
        my.performClick();
        for (TabItem tab : activity.tabs()) {
            assertEquals(tab == my, tab.isSelected());
        }
    }
}
