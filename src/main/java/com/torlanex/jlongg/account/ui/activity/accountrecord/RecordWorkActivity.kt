package com.torlanex.jlongg.account.ui.activity.accountrecord

import android.app.Activity

/** The record work page (not in this build: only the type the interstitial ad checks and reopens). */
class RecordWorkActivity : Activity()
