package com.torlanex.jlongg.main.activity.hotsplash

import android.app.Application
import com.jz.scaffold.keel.viewmodel.EasyAndroidViewModelKt

/** The hot-start splash page's view model: the page holds no data of its own. */
class HotSplashViewModel(application: Application) : EasyAndroidViewModelKt(application)
