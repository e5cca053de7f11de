/*
 * Runs the face-verification step before sign-in. The caller first gives setActivity an activity
 * and a SignListener, then calls getServerToken. That fetches a FaceTokenBean and, depending on
 * newSign and is_call, either starts RPVerify directly or first shows a warning dialog whose right
 * button starts it. On a pass, is_call 1 sends the face id to the server before getSignClick;
 * otherwise getSignClick fires at once. A fail or not-verified result calls faceVerifyFail.
 * Activity, listener and token live on one shared instance, so each flow overwrites the last one.
 */
package com.torlanex.library.signin.client.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.dialog.CustomProgress;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.FaceTokenBean;
import com.jz.basic.tools.ThemeUtils;

public class RPVerifyUtils implements CommentDialog.OnMultipleButtonClickListener {

    /**
     * 签到和人脸识别结果回调
     */
    private SignListener signListener;
    /**
     * Shared instance that initialize creates on first use and returns afterwards.
     */
    private static RPVerifyUtils rpVerifyUtils;
    /**
     * Filled by getServerToken. startFaceVerify reads it, so the token must be fetched first.
     */
    private FaceTokenBean faceTokenBean;
    private Activity activity;
    private CustomProgress customProgress;

    public static RPVerifyUtils initialize() {
        if (rpVerifyUtils == null) {
            synchronized (RPVerifyUtils.class) {
                rpVerifyUtils = new RPVerifyUtils();
            }
        }
        return rpVerifyUtils;

    }

    /**
     * Replaces the activity and listener of the shared instance, so only the latest caller
     * receives results.
     */
    public void setActivity(Activity activity, SignListener signListener) {
        this.activity = activity;
        this.signListener = signListener;
    }

    /**
     * 人脸识别dialog
     */

    public void showFaceVerifyDialog() {
        // The left button does nothing, so "取消" only closes the dialog and no result reaches the
        // listener.
        CommentDialog mCommentDialog = new CommentDialog.Builder(activity).setCloseable(true).setTipsVisibility(false).setCancelOutSide(false).
                setContentGravity(Gravity.CENTER).setTitleText("提示").setContentText(" 第一次人脸识别时，请一定为本人。 \n 如果非本人进行，将造成以后签到时失败。").setLeftText("取消").
                setRightText("开始人脸识别").setRightButtonTextColor(ThemeUtils.getThemeColor(activity, R.attr.colorPrimary)).setSingleButton(false).setContentGravity(Gravity.CENTER).
                setContentTextSize(13).setCloseable(false).build();
        mCommentDialog.setOnMultipleButtonClickListener(this);
        mCommentDialog.show();

    }

    @Override
    public void onLeftButtonClick(View v) {
    }

    @Override
    public void onRightButtonClick(View v) {
        startFaceVerify();
    }


    /**
     * 加载进度Dialog
     */


    public void createCustomDialog() {
        // The progress dialog is closed in startFaceVerify's onFinish, whatever the result.
        customProgress = new CustomProgress(activity);
        customProgress.show(activity, null, false);

    }

    /**
     * 获取人脸识别SignStr
     */
    public void getServerToken(final boolean newSign) {
        // A null response or a failed request never calls the listener; a failed request closes
        // the progress dialog.
        SignClientHttpUtil.initialize().getFaceDetectSignStr(activity, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object response) {
                FaceTokenBean faceTokenBean = (FaceTokenBean) response;
                if (faceTokenBean != null) {
                    RPVerifyUtils.this.faceTokenBean = faceTokenBean;
                    // newSign skips the dialog. Otherwise is_call 1 shows the first-time warning
                    // before verifying.
                    if (newSign) startFaceVerify();
                    else {
                        if (faceTokenBean.getIs_call() == 1)
                            showFaceVerifyDialog();
                        else startFaceVerify();
                    }
                }
            }

            @Override
            public void httpFail() {
                if (customProgress != null) customProgress.closeDialog();
            }
        });
    }

    /**
     * 上传人脸识别通过结果到服务器
     */
    private void uploadServerVerified(String faceId) {
        // getSignClick fires only after the upload succeeds. A failed upload ends the flow without
        // a callback.
        SignClientHttpUtil.initialize().uploadServerVerified(activity, faceId, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object response) {
                if (RPVerifyUtils.this.signListener != null) {
                    signListener.getSignClick();
                }
            }

            @Override
            public void httpFail() {

            }
        });
    }


    /**
     * 开始人脸识别
     */
    private void startFaceVerify() {
        // The token's status value is passed to RPVerify as the verification token.
        RPVerify.startByNative(activity, faceTokenBean.getStatus(), new RPEventListener() {

            @Override
            public void onFinish(RPResult auditResult, String code, String message) {
                CommonMethod.makeNoticeLong(activity, auditResult + "", true);
                if (customProgress != null) customProgress.closeDialog();
                if (auditResult == RPResult.AUDIT_PASS) {
                    // is_call 1 needs the server told of the pass first, so sign-in waits for
                    // uploadServerVerified.
                    if (faceTokenBean.getIs_call() == 1)
                        uploadServerVerified(faceTokenBean.getId());
                    else if (signListener != null)
                        signListener.getSignClick();
                    CommonMethod.makeNoticeLong(activity, "人脸识别通过", true);
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    LUtils.e(auditResult.code + "---faceVerifyFail--11--" + auditResult.message);
                    if (RPVerifyUtils.this.signListener != null) {
                        signListener.faceVerifyFail();
                    }
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    LUtils.e(auditResult.code + "---faceVerifyFail--22--" + auditResult.message);
                    if (RPVerifyUtils.this.signListener != null) {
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
     * 签到和人脸识别监听器
     */
    public interface SignListener {
        void getSignClick();

        void faceVerifyFail();

    }


}
