package com.jigongjia.library_watermark_camera.activity

import android.app.Activity

/** The watermark camera page (not in this build: only the type the interstitial page mapping checks). */
class WorkWatermarkCameraActivity : Activity()
