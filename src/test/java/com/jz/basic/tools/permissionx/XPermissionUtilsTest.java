package com.jz.basic.tools.permissionx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jz.basic.R;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.jz.basic.tools.permissionx.dialog.ContentAndTitleDialog;
import com.jz.basic.tools.permissionx.dialog.GrantedPermissionXDialog;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XPermissionUtilsTest {
    private final List<String> results = new ArrayList<>();
    private final PermissionResultListener listener = new PermissionResultListener() {
        @Override
        public void GrantedPermission() {
            results.add("granted");
        }

        @Override
        public void DeniedPermission() {
            results.add("denied");
        }
    };

    @Test
    public void deniedPermissionShowsTheReasonDialogAndRefusingItReportsDenied() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        XPermissionUtils utils = XPermissionUtils.getInstance();
        PermissionBean bean = utils.getCameraInfo(true);

        utils.getPermission(activity, listener, bean, Manifest.permission.CAMERA);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GrantedPermissionXDialog);
        assertEquals("开启相机权限", ((TextView) dialog.findViewById(R.id.tv_permission_title)).getText().toString());
        ((GrantedPermissionXDialog) dialog).getNegativeButton().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("denied"), results);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        utils.getPermission(activity, listener, bean, Manifest.permission.CAMERA);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("denied", "granted"), results);
    }

    @Test
    public void textsNameOnlyWhatIsDenied_andLocationServiceOffAsksForSettings() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        XPermissionUtils utils = XPermissionUtils.getInstance();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionBean bean = utils.getCameraAndExternalStorageInfo(activity);
        assertEquals("开启存储权限", bean.getOpenPermContent());
        assertEquals(R.drawable.basic_icon_permission_sdcard, bean.getOpenPermDrawable());

        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        utils.getLoactionPermission(activity, utils.getLocationInfo(), listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ContentAndTitleDialog);
        dialog.findViewById(R.id.bt_permission_left).performClick();
        assertEquals(List.of("denied"), results);
    }

    @Test
    public void locationRequestWithoutReasonReportsAccessAlreadyGranted() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        XPermissionUtils.getInstance().getLocationPermissionNotShowReasonDialog(activity, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("granted"), results);
    }
}
