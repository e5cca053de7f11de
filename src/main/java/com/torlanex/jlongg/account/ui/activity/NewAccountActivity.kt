package com.torlanex.jlongg.account.ui.activity

import android.app.Activity

/** The new account page (not in this build: only the type the interstitial page mapping checks). */
class NewAccountActivity : Activity()
