package com.torlanex.share.util;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.torlanex.share.bean.MiniProgramBean;
import com.torlanex.share.bean.ShareWechatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void imageShareHandsTheHeldBitmapToWeChatWhenThereIsNoUrl() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ShareWechatInfo info = new ShareWechatInfo();
        info.setTitle("招工");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        info.setShare_pic_bitmap(bitmap);
        ShareUtils.INSTANCE.shareToWXApp(activity, info, SendMessageToWX.Req.WXSceneSession, ShareUtils.SHARE_IMAGE);
        assertTrue(bitmap.isRecycled());
        // no WeChat on this device: the mini program request goes nowhere, and nothing fails
        MiniProgramBean bean = new MiniProgramBean();
        bean.setApp_id("gh_0");
        MiniProgramUtil.getInstance().openMiniProgram(activity, bean);
    }
}
