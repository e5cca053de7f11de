/*
 * Runs face verification for signing. A confirmation dialog's right button fetches a token from
 * the server when none is held, then starts the native RPVerify check. A pass is either reported
 * to the server first or passed straight to the SignListener, and a failed or unpassed audit goes
 * to faceVerifyFail. The state lives in one shared instance: the activity and listener from
 * setActivity, the cached token bean, and an optional progress dialog. setActivity must be called
 * first, because the dialog, both requests and the verifier all use the stored activity.
 */
package com.library.signinretrosign.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.alibaba.security.realidentity.ErrorCode;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.dialog.CustomProgress;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.ThemeUtils;
import com.library.signinretrosign.R;
import com.library.signinretrosign.bean.FaceTokenBean;

/**
 * Implements the dialog's button listener, so the dialog created in showFaceVerifyDialog calls
 * back into this same instance.
 */
public class RPVerifyUtils implements CommentDialog.OnMultipleButtonClickListener {
    /**
     * Single shared instance, so each setActivity call replaces the activity and listener for
     * every caller.
     */
    private static RPVerifyUtils rpVerifyUtils;
    private CustomProgress customProgress;
    private FaceTokenBean faceTokenBean;
    private Activity activity;
    private SignListener signListener;

    public static RPVerifyUtils initialize() {
        // Created on the first call; later calls return the same object.
        if (rpVerifyUtils == null)
            synchronized (RPVerifyUtils.class) {
                rpVerifyUtils = new RPVerifyUtils();
            }
        return rpVerifyUtils;
    }

    /**
     * Must run before any other method, since all of them read these two fields.
     */
    public void setActivity(Activity activity, SignListener signListener) {
        this.activity = activity;
        this.signListener = signListener;
    }

    public void showFaceVerifyDialog() {
        CommentDialog commentDialog = new CommentDialog.Builder(activity)
                .setCloseable(true)
                .setTipsVisibility(false)
                .setCancelOutSide(false)
                .setContentGravity(Gravity.CENTER)
                .setTitleText("提示")
                .setContentText(" 第一次人脸识别时，请一定为本人。 \n 如果非本人进行，将造成以后签到时失败。")
                .setLeftText("取消")
                .setRightText("开始人脸识别")
                .setRightButtonTextColor(ThemeUtils.getThemeColor(activity, R.attr.colorPrimary))
                .setSingleButton(false)
                .setContentGravity(Gravity.CENTER)
                .setContentTextSize(13)
                .setCloseable(false)
                .build();
        // The right button starts verification with the stored token, requesting one first if none
        // is stored yet; the left button only closes the dialog.
        commentDialog.setOnMultipleButtonClickListener(this);
        commentDialog.show();
    }

    @Override
    public void onRightButtonClick(View v) {
        // The bean is kept after the first successful fetch and never cleared here, so later
        // clicks skip the request and reuse it.
        if (faceTokenBean == null) {
            getServerToken();
            return;
        }
        startFaceVerify();
    }

    @Override
    public void onLeftButtonClick(View v) {

    }

    /**
     * Stores the progress dialog so that a fetch failure or the verifier's finish can close it; if
     * this is never called, the field stays null and those null checks skip the close.
     */
    public void createCustomDialog() {
        customProgress = new CustomProgress(activity);
        customProgress.show(activity, null, false);

    }

    /***
     * 获取人脸认证令牌并开始验证
     */
    public void getServerToken() {
        SignClientHttpUtil.initialize().getFaceDetectSignStr(activity, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                FaceTokenBean bean = (FaceTokenBean) object;
                // A null bean leaves the token unset and verification not started.
                if (bean != null) {
                    faceTokenBean = bean;
                    startFaceVerify();
                }
            }

            @Override
            public void httpFail() {
                // On success the progress dialog stays open until the verifier's onFinish closes
                // it.
                if (customProgress != null) {
                    customProgress.closeDialog();
                }
            }
        });
    }

    /***
     * 上传验证结果
     * @param id 认证记录id
     */
    private void uploadServerVerified(String id) {
        SignClientHttpUtil.initialize().uploadServerVerified(activity, id, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                if (signListener != null) {
                    signListener.getSignClick();
                }
            }

            @Override
            public void httpFail() {

            }
        });
    }

    /***
     * 进行阿里验证
     */
    private void startFaceVerify() {
        // The bean's status value is passed as the verifier token; both callers ensure
        // faceTokenBean is set before this runs.
        RPVerify.startByNative(activity, faceTokenBean.getStatus(), new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, ErrorCode errorCode) {
                if (customProgress != null) {
                    customProgress.closeDialog();
                }
                //上传服务器认证结果通知，并将结果返回给业务方
                if (auditResult == RPResult.AUDIT_PASS) {
                    // When is_call equals 1, the pass is first uploaded with the bean's id, and
                    // getSignClick waits for that request to succeed; if it fails, neither
                    // listener method is called.
                    if (faceTokenBean.getIs_call() == 1) {
                        uploadServerVerified(faceTokenBean.getId());
                    } else {
                        if (signListener != null) {
                            signListener.getSignClick();
                        }
                    }
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    LUtils.e(auditResult.code + "---faceVerifyFail--11--" + auditResult.message);
                    //验证失败
                    if (signListener != null) {
                        signListener.faceVerifyFail();
                    }
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    LUtils.e(auditResult.code + "---faceVerifyFail--22--" + auditResult.message);
                    //验证不通过
                    if (signListener != null) {
                        signListener.faceVerifyFail();
                    }
                }
            }

            @Override
            public void onBiometricsFinish(int resultCode) {

            }
        });
    }

    /**
     * getSignClick follows a pass (after the upload when one is required); faceVerifyFail follows
     * AUDIT_FAIL or AUDIT_NOT.
     */
    public interface SignListener {

        void getSignClick();

        void faceVerifyFail();
    }
}
