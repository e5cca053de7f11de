package com.torlanex.jlongg.account

import android.app.Activity

/** The week calendar page (not in this build: only the type the interstitial page mapping checks). */
class WeekCalendarActivity : Activity()
