/*
 * Requests Android runtime permissions through the PermissionX library and builds the
 * PermissionBean text-and-icon bundles that its reason and go-to-settings dialogs show. Callers
 * take the one shared instance, pick or build a bean with one of the info methods, and pass it
 * with the permission names to getPermission or to a location request. Results come back through
 * PermissionResultListener as GrantedPermission or DeniedPermission. Location requests first check
 * whether the GPS provider is on; if it is off, a dialog leading to the system location settings
 * is shown instead of a permission request. Several info methods check which permissions are still
 * denied so that their texts name only those.
 */
package com.jz.basic.tools.permissionx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jz.basic.R;
import com.jz.basic.log.LogProxy;
import com.jz.basic.tools.permissionx.bean.PermissionBean;
import com.jz.basic.tools.permissionx.dialog.ContentAndTitleDialog;
import com.jz.basic.tools.permissionx.dialog.DeniedPermissionXDialog;
import com.jz.basic.tools.permissionx.dialog.GrantedPermissionXDialog;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class XPermissionUtils {
    private final String TAG = "XPermissionUtils";
    /**
     * Set true at the start of each getPermission call and cleared when that request's first
     * reason dialog is shown; the PermissionX explain callback reads it.
     */
    private boolean isFirst;
    /**
     * Volatile, so a thread that reads a non-null value in getInstance sees a fully constructed
     * instance.
     */
    private volatile static XPermissionUtils xPermissionUtils;
    /**
     * Role flag read by getLocationInfoWithCustomText; it stays false until setCurrentWorkUserRole
     * is called.
     */
    private boolean isBoss;
    private ContentAndTitleDialog dialog;

    private XPermissionUtils() {

    }

    /**
     * Lazily creates the shared instance with double-checked locking. The first null test skips
     * the lock once the instance exists, and the second test inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static XPermissionUtils getInstance() {
        if (xPermissionUtils == null) {
            synchronized (XPermissionUtils.class) {
                if (xPermissionUtils == null) {
                    xPermissionUtils = new XPermissionUtils();
                }
            }
        }
        return xPermissionUtils;
    }

    /**
     * The instance is shared, so the role set here applies to every later custom location prompt
     * until it is set again.
     */
    public void setCurrentWorkUserRole(boolean isBoss) {
        this.isBoss = isBoss;
    }

    /**
     * Reports the current state only and never shows a dialog or asks the user: granted when the
     * GPS provider is enabled and neither location permission is denied, otherwise denied; with a
     * null listener the result is dropped.
     */
    public void userPassiveGpsApplyPermission(Activity mContext, PermissionResultListener listener) {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isHaveGpsService = (locationManager != null) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Compares against PERMISSION_DENIED rather than PERMISSION_GRANTED, so any result other
        // than denied counts as held; isHaveGpsPermission below tests for GRANTED on both
        // permissions instead.
        if (isHaveGpsService
                && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED)
                && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED)
        ) {
            LogProxy.instance().d(TAG, "PermissionX:权限已经授权过");
            if (listener != null) {
                listener.GrantedPermission();
            }
        } else {
            if (listener != null) {
                listener.DeniedPermission();
            }
        }
    }

    /**
     * 有定位权限
     */
    public boolean isHaveGpsPermission(Activity mContext) {
        // A null activity counts as having no permission instead of throwing.
        if (mContext == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isHaveGpsService = (locationManager != null) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // True only when the GPS provider is enabled and both coarse and fine location are
        // granted, so held permissions with GPS switched off still give false.
        if (isHaveGpsService
                && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        ) {
            return true;
        }
        return false;
    }

    /**
     * 获取GPS定位权限，没有有提示申请权限
     *
     * @param mPermiss 权限提示信息
     */
    public void getLoactionPermission(Activity mContext, PermissionBean mPermiss, PermissionResultListener permissionResultListener) {
        // mContext must not be null, because getSystemService is called on it directly.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isHaveGpsService = (locationManager != null) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With the GPS provider off, the permission request is skipped and the settings dialog is
        // shown instead; dismissing that dialog reports denied.
        if (!isHaveGpsService) {
            noGpsService(mContext, mPermiss, permissionResultListener);
        } else {
            // The reason dialog is built from the same bean and both location permissions, so the
            // explanation and the request cover coarse and fine together.
            getPermission(mContext, permissionResultListener, mPermiss, new GrantedPermissionXDialog(mContext, mPermiss, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * 获取GPS定位权限，不显示申请理由弹窗
     *
     * @param mContext  上下文
     * @param permissionResultListener 回调结果
     */
    public void getLocationPermissionNotShowReasonDialog(Activity mContext, PermissionResultListener permissionResultListener) {
        // Returns without calling permissionResultListener when the activity is not a FragmentActivity, because
        // PermissionX needs one.
        if (!(mContext instanceof FragmentActivity)) {
            return;
        }
        // The wording comes from the custom location bean, so it depends on the isBoss value set
        // by setCurrentWorkUserRole before this call.
        PermissionBean mPermiss = getInstance().getLocationInfoWithCustomText();
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isHaveGpsService = (locationManager != null) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isHaveGpsService) {
            noGpsService(mContext, mPermiss, permissionResultListener);
        } else {
            // When both permissions are already granted, it reports granted at once.
            if (isHaveGpsPermission(mContext)) {
                if (permissionResultListener != null) {
                    permissionResultListener.GrantedPermission();
                }
                return;
            }
            // No explainReasonBeforeRequest or onExplainRequestReason is set here, so no reason
            // dialog appears; only the forward-to-settings case shows a dialog, built from the
            // same bean.
            PermissionX.init((FragmentActivity) mContext)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onForwardToSettings((scope, deniedList) -> {
                        LogProxy.instance().d(TAG, "----PermissionX--区设置弹窗-" + deniedList);
                        scope.showForwardToSettingsDialog(
                                new DeniedPermissionXDialog(mContext, mPermiss, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION));
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // The result arrives later through the PermissionX callback, so the
                        // listener is checked here and a null listener just drops it.
                        if (permissionResultListener == null) {
                            return;
                        }
                        if (allGranted) {
                            permissionResultListener.GrantedPermission();
                        } else {
                            permissionResultListener.DeniedPermission();
                        }
                    });

        }
    }

    /**
     * GPS未开启时弹窗引导到系统定位设置
     */
    public void noGpsService(Activity mContext, PermissionBean mPermiss, PermissionResultListener permissionResultListener) {
        // Confirming the dialog opens the system location source settings; cancelling it reports
        // denied.
        new ContentAndTitleDialog(mContext, mPermiss, new ContentAndTitleDialog.PermissonIntetcface() {
            @Override
            public void PermissonSuccess() {
                // Uses request code 0, and nothing in this class reads the activity result, so the
                // listener is not called on this path; the caller has to check again itself, for
                // example with isHaveGpsPermission.
                mContext.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
            }

            @Override
            public void PermissonFail() {
                if (permissionResultListener != null) {
                    permissionResultListener.DeniedPermission();
                }
            }
        }).show();
    }

    /**
     * 申请权限：首次被拒时显示申请理由弹窗，再次被拒则回调失败
     */
    public void getPermission(final Activity mContext, final PermissionResultListener permissionResultListener, final PermissionBean
            permissionBean, RationaleDialog reasonDialog, final String... permission) {
        // Reset on every call so each request gets one reason dialog; the flag is a single field
        // on the shared instance, so a later call also resets it for any request still in
        // progress.
        isFirst = true;
        // Below API 23 permissions are granted at install time, so granted is reported without a
        // request; an empty permission list takes the same path and also reports granted.
        if (permission.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (permissionResultListener != null)
                permissionResultListener.GrantedPermission();
            return;
        }
        // The cast requires mContext to be a FragmentActivity; any other Activity throws
        // ClassCastException here.
        PermissionX.init((FragmentActivity) mContext)
                .permissions(permission)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, final List<String> deniedList) {
                        LogProxy.instance().d(TAG, isFirst + "----PermissionX--申请权限弹窗-" + deniedList);
                        // The first explain callback of this request shows the reason dialog; any
                        // later explain callback reports denied through the listener instead of
                        // explaining again.
                        if (isFirst) {
                            LogProxy.instance().d(TAG, isFirst + "----PermissionX-1111-申请权限弹窗-");
                            isFirst = false;
                            scope.showRequestReasonDialog(reasonDialog);
                        } else {
                            if (permissionResultListener != null) {
                                permissionResultListener.DeniedPermission();
                            }
                            LogProxy.instance().d(TAG, isFirst + "----PermissionX-22222-申请权限弹窗-");
                        }
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, final List<String> deniedList) {
                        LogProxy.instance().d(TAG, "----PermissionX--区设置弹窗-" + deniedList);
                        // The settings dialog is built from the bean and the full requested list,
                        // not only deniedList.
                        scope.showForwardToSettingsDialog(new DeniedPermissionXDialog(mContext, permissionBean, permission));
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, final List<String> grantedList, final List<String> deniedList) {
                        LogProxy.instance().d(TAG, "----PermissionX--GrantedPermission-CC");
                        // PermissionX sets allGranted only when every requested permission was
                        // granted, so a partial grant is reported as denied.
                        if (allGranted) {
                            LogProxy.instance().d(TAG, "----PermissionX--GrantedPermission-AA");
                            if (permissionResultListener != null) {
                                LogProxy.instance().d(TAG, "----PermissionX--GrantedPermission-BB");
                                permissionResultListener.GrantedPermission();
                            }
                        } else {
                            if (permissionResultListener != null) {
                                permissionResultListener.DeniedPermission();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the reason dialog from the same bean and permission list, then delegates to the
     * five-argument getPermission.
     */
    public void getPermission(final Activity mContext, final PermissionResultListener permissionResultListener, final PermissionBean permissionBean, final String
            ... permission) {
        getPermission(mContext, permissionResultListener, permissionBean, new GrantedPermissionXDialog(mContext, permissionBean, permission), permission);
    }

    /**
     * 获取"相册"权限提示信息
     */
    public PermissionBean getAlbumInfo(Context mContext) {
        // mContext is not used; every text here is fixed.
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用存储权限，才能使用\u201c相册\u201d功能，请开启权限");
        mPermiss.setOpenPermContent("开启存储权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_sdcard);
        mPermiss.setDeniedPermistitle("存储服务已关闭");
        mPermiss.setDeniedPermisContent("开启存储服务，才能使用\u201c相册\u201d功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    /**
     * 打开相机和存储权限
     */
    public PermissionBean getCameraAndExternalStorageInfo(Context mContext, boolean isQRcode) {
        // Each label is non-empty only while its permission is still denied: storage is named if
        // either write or read storage is denied, and camera if CAMERA is denied.
        String externalStorageText = getExternalStorageInfoText(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String cameraText = getCameraInfoText(mContext);

        // The combined camera-and-storage icon is the default and stays when both labels are set
        // or when neither is.
        int res = R.drawable.basic_icon_permission_camera_sdcard;
        String showContentKey = "";
        // Example: camera denied and both storage permissions granted gives a camera label and an
        // empty storage label, so the second branch picks the camera-only icon and the texts name
        // only the camera. With everything granted, showContentKey stays empty and the texts name
        // no permission.
        if (!TextUtils.isEmpty(cameraText) && !TextUtils.isEmpty(externalStorageText)) {
            showContentKey = cameraText + "和" + externalStorageText;
        } else if (!TextUtils.isEmpty(cameraText)) {
            res = R.drawable.basic_icon_permission_ccamera;
            showContentKey = cameraText;
        } else if (!TextUtils.isEmpty(externalStorageText)) {
            res = R.drawable.basic_icon_permission_sdcard;
            showContentKey = externalStorageText;
        }
        PermissionBean mPermiss = new PermissionBean();
        // isQRcode changes which feature is named, in both the request text and the denied text.
        mPermiss.setGrantedPermContent("需要使用手机" + showContentKey + (isQRcode ? "权限，才能使用\u201c二维码、相册\u201d功能，请开启权限" : "权限，才能使用\u201c拍照\u201d等功能，请开启权限"));
        mPermiss.setOpenPermContent("开启" + showContentKey + "权限");
        mPermiss.setOpenPermDrawable(res);
        mPermiss.setDeniedPermistitle(showContentKey + "服务已关闭");
        mPermiss.setDeniedPermisContent("开启" + showContentKey + "服务，才能使用\u201c" + (isQRcode ? "二维码" : "拍照") + "\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    /**
     * 扫一扫权限
     */
    public PermissionBean getScanCameraInfo() {
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用手机相机权限，才能使用\u201c扫一扫\u201d功能，请开启权限");
        mPermiss.setOpenPermContent("开启相机权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_ccamera);
        mPermiss.setDeniedPermistitle("相机服务已关闭");
        mPermiss.setDeniedPermisContent("开启相机服务，才能使用\u201c扫一扫\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    /**
     * 打开相册和相机权限
     */
    public PermissionBean getCameraAndExternalStorageInfo(Context mContext) {
        // Same as the two-argument version with isQRcode false, so the texts name the photo-taking
        // feature.
        return getCameraAndExternalStorageInfo(mContext, false);
    }

    /**
     * Counts the denied permissions and returns false only when every one is denied, so one
     * permission that is not denied makes it true. With no permissions, index 0 equals length 0
     * and the result is false.
     */
    public boolean checkPermissions(Context mContext, String... permission) {
        int index = 0;
        for (String permi : permission) {
            if (isPermissionDenied(mContext, permi)) {
                index++;
            }
        }
        if (index == permission.length) {
            return false;
        }
        return true;
    }

    /**
     * Stricter than checkPermissions: it returns false as soon as any permission is denied and
     * true only when none is; with no permissions the loop does not run and the result is true.
     */
    public boolean checkPermissions2(Context mContext, String... permission) {
        for (String permi : permission) {
            if (isPermissionDenied(mContext, permi)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null context counts as denied, so both check methods then return false for any non-empty
     * list.
     */
    private boolean isPermissionDenied(Context mContext, String permission) {
        if (mContext == null) {
            return true;
        }
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so this
        // branch means granted.
        if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_DENIED) {
            return false;
        }
        return true;
    }

    /**
     * 存储权限ToastTip
     */
    private String getExternalStorageInfoText(Context mContext, String... permission) {
        // Returns the storage label when at least one of the given permissions is denied, and an
        // empty string when all are held, so callers can leave storage out of their texts.
        if (!checkPermissions2(mContext, permission)) {
            return "存储";
        }
        return "";
    }

    /**
     * 相机权限ToastTip
     */
    private String getCameraInfoText(Context mContext) {
        // Returns the camera label while CAMERA is denied and an empty string once it is held.
        if (!checkPermissions2(mContext, Manifest.permission.CAMERA)) {
            return "相机";
        }
        return "";
    }

    /**
     * 打开语音聊天权限
     */
    public PermissionBean getVoiceAndExternalStorageInfo() {
        // The texts always name both microphone and storage, whatever is already held; no
        // left-button text is set, unlike the camera and location beans.
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用手机麦克风和存储权限，才能使用\u201c语音聊天\u201d等功能，请开启权限");
        mPermiss.setOpenPermContent("开启麦克风和存储权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_record_audio);
        mPermiss.setDeniedPermistitle("麦克风服务已关闭");
        mPermiss.setDeniedPermisContent("开启麦克风和存储服务，才能使用\u201c语音聊天\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        return mPermiss;
    }

    /**
     * 打开相机权限（用于扫脸验证存储功能）
     */
    public PermissionBean getCameraInfo(boolean isFaceCompre) {
        // isFaceCompre only picks the feature named in both texts; the icon and title are the same
        // either way.
        String showContentKey = isFaceCompre ? "实名认证" : "拍照";
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用手机相机权限，才能使用\u201c" + showContentKey + "\u201d等功能，请开启权限");
        mPermiss.setOpenPermContent("开启相机权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_ccamera);
        mPermiss.setDeniedPermistitle("相机服务已关闭");
        mPermiss.setDeniedPermisContent("开启相机服务，才能使用\u201c" + showContentKey + "\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    /**
     * 打开相机和存储权限
     */
    public PermissionBean getCameraAndWriteExternalStorageInfo(Context mContext) {
        // Same selection as getCameraAndExternalStorageInfo, except that storage is named only
        // while WRITE_EXTERNAL_STORAGE is denied; READ_EXTERNAL_STORAGE is not checked.
        String externalStorageText = getExternalStorageInfoText(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String cameraText = getCameraInfoText(mContext);

        int res = R.drawable.basic_icon_permission_camera_sdcard;
        String showContentKey = "";
        if (!TextUtils.isEmpty(cameraText) && !TextUtils.isEmpty(externalStorageText)) {
            showContentKey = cameraText + "和" + externalStorageText;
        } else if (!TextUtils.isEmpty(cameraText)) {
            res = R.drawable.basic_icon_permission_ccamera;
            showContentKey = cameraText;
        } else if (!TextUtils.isEmpty(externalStorageText)) {
            res = R.drawable.basic_icon_permission_sdcard;
            showContentKey = externalStorageText;
        }
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用手机" + showContentKey + "权限，才能使用\u201c拍照\u201d等功能，请开启权限");
        mPermiss.setOpenPermContent("开启" + showContentKey + "权限");
        mPermiss.setOpenPermDrawable(res);
        mPermiss.setDeniedPermistitle(showContentKey + "服务已关闭");
        mPermiss.setDeniedPermisContent("开启" + showContentKey + "服务，才能使用\u201c拍照\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    /**
     * 打开语音和存储权限
     */
    public PermissionBean getVoiceAndExternalStorageInfo(Context mContext) {
        // The microphone is always named, and storage is appended only while write or read storage
        // is denied. Example: both storage permissions granted leaves showContentKey empty and the
        // audio-only icon, so the texts mention only the microphone.
        String externalStorageText = getExternalStorageInfoText(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        int res = R.drawable.basic_icon_permission_audio;
        String showContentKey = "";
        if (!TextUtils.isEmpty(externalStorageText)) {
            res = R.drawable.basic_icon_permission_audio_sdcard;
            showContentKey = "和" + externalStorageText;
        }
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用手机麦克风" + showContentKey + "权限，才能使用\u201c语音聊天\u201d等功能，请开启权限");
        mPermiss.setOpenPermContent("开启麦克风" + showContentKey + "权限");
        mPermiss.setOpenPermDrawable(res);
        mPermiss.setDeniedPermistitle("麦克风服务已关闭");
        mPermiss.setDeniedPermisContent("开启麦克风" + showContentKey + "服务，才能使用\u201c语音聊天\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        return mPermiss;
    }

    /**
     * 打开录音权限
     */
    public PermissionBean getVoiceInfo(Context mContext) {
        // With externalStorageText empty, the bean keeps the audio-only icon and its texts name
        // only the microphone, for the speech recognition feature.
        String externalStorageText = "";

        int res = R.drawable.basic_icon_permission_audio;
        String showContentKey = "";
        if (!TextUtils.isEmpty(externalStorageText)) {
            res = R.drawable.basic_icon_permission_audio_sdcard;
            showContentKey = "和" + externalStorageText;
        }
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用手机麦克风" + showContentKey + "权限，才能使用\u201c语音识别\u201d等功能，请开启权限");
        mPermiss.setOpenPermContent("开启麦克风" + showContentKey + "权限");
        mPermiss.setOpenPermDrawable(res);
        mPermiss.setDeniedPermistitle("麦克风服务已关闭");
        mPermiss.setDeniedPermisContent("开启麦克风" + showContentKey + "服务，才能使用\u201c语音识别\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    /**
     * 打开通讯录权限提示
     */
    public PermissionBean getContactsInfo() {
        // Fixed texts; no left-button text is set.
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要开启手机通讯录权限，才能使 用\u201c手机通讯录\u201d和\u201c快速添加班组 成员\u201d等功能，请开启权限");
        mPermiss.setOpenPermContent("开启通讯录权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_contact);
        mPermiss.setDeniedPermistitle("通讯录服务已关闭");
        mPermiss.setDeniedPermisContent("开启手机通讯录服务，才能使 用\u201c通讯录\u201d和\u201c从手机联系人选择 班组长\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        return mPermiss;
    }

    /**
     * Same icon, title and denied text as getContactsInfo, with a shorter request text; no
     * left-button text is set.
     */
    public PermissionBean getContactsInfoV2() {
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("由于使用\"快速添加班组成员\"等功能需要用到手机通讯录，请开启权限");
        mPermiss.setOpenPermContent("开启通讯录权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_contact);
        mPermiss.setDeniedPermistitle("通讯录服务已关闭");
        mPermiss.setDeniedPermisContent("开启手机通讯录服务，才能使 用\u201c通讯录\u201d和\u201c从手机联系人选择 班组长\u201d等功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        return mPermiss;
    }

    /**
     * Fixed location texts that do not depend on isBoss; getLocationInfoWithCustomText is the
     * role-dependent variant.
     */
    public PermissionBean getLocationInfo() {
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用定位权限，才能获取到地址信息，请先开启权限。");
        mPermiss.setOpenPermContent("开启定位权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_location);
        mPermiss.setDeniedPermistitle("定位服务已关闭");
        mPermiss.setDeniedPermisContent("开启定位权限，才能使用该功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    public PermissionBean getLocationInfoWithCustomText() {
        PermissionBean mPermiss = new PermissionBean();
        // isBoss true picks the text about nearby candidates and false the text about nearby job
        // postings. This is the only info method that also sets the right-button text.
        mPermiss.setGrantedPermContent(isBoss ? "为了更精准向您推荐附近的牛人信息，提高您的效率，需要获取您的位置信息。" : "为了更精准向您推荐附近的招聘信息，提高您的效率，需要获取您的位置信息。");
        mPermiss.setOpenPermContent("开启定位权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_location);
        mPermiss.setDeniedPermistitle("定位服务已关闭");
        mPermiss.setDeniedPermisContent("开启定位权限，才能使用该功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setGrantRightText("好的");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    /**
     * Fixed storage texts, whatever is already held; no left-button text is set.
     */
    public PermissionBean getExternalStorageInfo() {
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需使用手机存储权限，才能使用该功能，请开启权限");
        mPermiss.setOpenPermContent("开启存储权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_sdcard);
        mPermiss.setDeniedPermistitle("存储服务已关闭");
        mPermiss.setDeniedPermisContent("开启存储权限，才能使用该功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        return mPermiss;
    }

    /**
     * Names camera, storage and location together, whatever is already held;
     * getWatermarkCameraInfo instead names only the denied camera or storage permission.
     */
    public PermissionBean getCameraAndStorageAndGpsInfoForWatermark() {
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用手机相机、存储和定位权限，才能使用水印相机功能，请开启权限");
        mPermiss.setOpenPermContent("开启相机、存储和定位权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_ccamera);
        mPermiss.setDeniedPermistitle("水印相机服务已关闭");
        mPermiss.setDeniedPermisContent("开启相机、存储和定位权限，才能使用水印相机功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }

    public PermissionBean getWatermarkCameraInfo(Context mContext) {
        // Checks only write storage and camera, as getCameraAndWriteExternalStorageInfo does; the
        // title is fixed, so only the request and denied contents change with the missing
        // permissions.
        String externalStorageText = getExternalStorageInfoText(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String cameraText = getCameraInfoText(mContext);

        int res = R.drawable.basic_icon_permission_camera_sdcard;
        String showContentKey = "";
        if (!TextUtils.isEmpty(cameraText) && !TextUtils.isEmpty(externalStorageText)) {
            showContentKey = cameraText + "和" + externalStorageText;
        } else if (!TextUtils.isEmpty(cameraText)) {
            res = R.drawable.basic_icon_permission_ccamera;
            showContentKey = cameraText;
        } else if (!TextUtils.isEmpty(externalStorageText)) {
            res = R.drawable.basic_icon_permission_sdcard;
            showContentKey = externalStorageText;
        }
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用手机" + showContentKey + "权限，才能使用水印相机功能，请开启权限");
        mPermiss.setOpenPermContent("开启" + showContentKey + "权限");
        mPermiss.setOpenPermDrawable(res);
        mPermiss.setDeniedPermistitle("水印相机服务已关闭");
        mPermiss.setDeniedPermisContent("开启" + showContentKey + "权限，才能使用水印相机功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }


    /**
     * Uses the storage icon for this prompt; no left-button text is set.
     */
    public PermissionBean getReadSMSPermission() {
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("允许读取短信，可自动填入内容，是否允许");
        mPermiss.setOpenPermContent("开启读取短信权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_sdcard);
        mPermiss.setDeniedPermistitle("读取短信已关闭");
        mPermiss.setDeniedPermisContent("开启读取短信权限，才能使用该功能。请到设置 > 应用管理 > 考勤表 > 权限管理中开启。");
        return mPermiss;
    }

    /**
     * Fixed texts using the camera icon, with a left-button text set.
     */
    public PermissionBean getCalenderSchedule() {
        PermissionBean mPermiss = new PermissionBean();
        mPermiss.setGrantedPermContent("需要使用日程权限，才能使用此功能，请开启权限");
        mPermiss.setOpenPermContent("日程权限");
        mPermiss.setOpenPermDrawable(R.drawable.basic_icon_permission_ccamera);
        mPermiss.setDeniedPermistitle("日程服务已关闭");
        mPermiss.setDeniedPermisContent("开启日程，才能使用此功能。请到设置 > 应用管理 > 示例应用 > 权限管理中开启。");
        mPermiss.setDeniedLeftText("残忍拒绝");
        return mPermiss;
    }


}
