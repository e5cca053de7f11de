// Stand-in for the xCrash crash-capture module (not in the project, no registry serves it): it has no native
// library, so its native-crash test throws a Java error instead.
package com.daltato.xcrash;

public class XCrash {
    public static void testNativeCrash(boolean runInNewThread) {
        throw new UnsupportedOperationException("xCrash test native crash: no native library in this build");
    }
}
