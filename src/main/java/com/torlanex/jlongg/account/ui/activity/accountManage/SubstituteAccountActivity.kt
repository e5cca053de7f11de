package com.torlanex.jlongg.account.ui.activity.accountManage

import android.app.Activity

/** The substitute account page (not in this build: only the type the interstitial page mapping checks). */
class SubstituteAccountActivity : Activity()
