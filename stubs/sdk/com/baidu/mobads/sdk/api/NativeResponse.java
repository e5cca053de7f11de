// Stand-in for the Baidu Mobads SDK native ad response (no registry serves it). Holds no ad: the app only reads it by reflection.
package com.baidu.mobads.sdk.api;

public class NativeResponse {
}
