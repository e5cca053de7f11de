package com.my.adpoymer.view.qumeng;

class CountDownTick implements Runnable {
    final QumengSplashView splashView;

    CountDownTick(QumengSplashView splashView) {
        this.splashView = splashView;
    }

    @Override
    public void run() {
        splashView.skipView.setText("跳过");
        splashView.countdownSeconds--;
        if (splashView.countdownSeconds <= -1) {
            splashView.close();
        }
    }
}
