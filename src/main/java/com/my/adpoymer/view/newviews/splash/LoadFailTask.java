/*
 * Reports a failed splash image layout to the splash listener with the fixed error code "8502".
 */
package com.my.adpoymer.view.newviews.splash;

class LoadFailTask implements Runnable {
    final ImageLoadCallback loadCallback;

    LoadFailTask(ImageLoadCallback imageCallback) {
        loadCallback = imageCallback;
    }

    public void run() {
        loadCallback.splashView.listener.onAdFailed("8502");
    }
}
