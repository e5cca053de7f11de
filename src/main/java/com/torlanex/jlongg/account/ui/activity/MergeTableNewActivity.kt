package com.torlanex.jlongg.account.ui.activity

import android.app.Activity

/** The merged table page (not in this build: only the type the interstitial page mapping checks). */
class MergeTableNewActivity : Activity()
