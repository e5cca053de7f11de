package com.daltato.ad_helper

import android.content.DialogInterface
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The ad helper screen saves its switches to AdHelperCache; cancelling the new-device dialog rolls back. */
@RunWith(RobolectricTestRunner::class)
class AdHelperActivityTest {

    @Test
    fun savesSettingsAndRollsBackNewDeviceSwitchOnCancel() {
        val activity = Robolectric.setupActivity(AdHelperActivity::class.java)
        activity.findViewById<EditText>(R.id.etv_ad_group).setText("B")
        activity.findViewById<SwitchCompat>(R.id.switch_ad_pointer).isChecked = true
        activity.findViewById<SeekBar>(R.id.sb_diff).progress = 30
        activity.findViewById<EditText>(R.id.et_network_ids).setText("16,19")
        activity.findViewById<android.view.View>(R.id.et_network_ids_save).performClick()
        activity.findViewById<android.view.View>(R.id.btn_save).performClick()

        assertEquals("B", AdHelperCache.getAdGroup())
        assertTrue(AdHelperCache.isOpenAdPoint())
        assertEquals(0.3, AdHelperCache.getMultiPriceDiff(), 1e-9)
        assertEquals(listOf("16", "19"), AdHelperCache.getForceNoExposedList())

        val newDevice = activity.findViewById<SwitchCompat>(R.id.switch_new_device_show_ad)
        newDevice.isChecked = true
        assertTrue(AdHelperCache.isNewDeviceShowAdEnabled())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(newDevice.isChecked)
        assertFalse(AdHelperCache.isNewDeviceShowAdEnabled())
    }

    @Test
    fun reopenedScreenShowsSavedPriceDiff() {
        AdHelperCache.setMultiPriceDiff(0.29)
        val activity = Robolectric.setupActivity(AdHelperActivity::class.java)
        assertEquals(29, activity.findViewById<SeekBar>(R.id.sb_diff).progress)
    }
}
