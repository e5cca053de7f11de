package com.torlanex.messageimpl.ui.activity

import android.app.Activity

/** The message page (not in this build: only the type the interstitial ad checks). */
class MessageActivity : Activity()
