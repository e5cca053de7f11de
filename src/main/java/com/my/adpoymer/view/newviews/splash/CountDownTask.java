/*
 * Performs one countdown tick: reports the remaining time, resets the skip label and closes the
 * splash after the last tick.
 */
package com.my.adpoymer.view.newviews.splash;

class CountDownTask implements Runnable {
    final SplashAdView3 splashView;

    CountDownTask(SplashAdView3 splashAdView3) {
        splashView = splashAdView3;
    }

    public void run() {
        // Reports 950 ms per remaining step, so 5 gives 4750 and 0 gives 0.
        splashView.listener.onADTick(splashView.countdown * 950);
        splashView.skipText.setText( "跳过");
        splashView.countdown--;
        if (splashView.countdown <= -1) {
            splashView.close();
        }
    }
}
