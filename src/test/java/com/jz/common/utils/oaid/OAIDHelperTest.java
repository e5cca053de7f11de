package com.jz.common.utils.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bun.miitmdid.interfaces.IdSupplier;
import com.jz.basic.tools.EncryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OAIDHelperTest {

    @Test
    public void unsupportedDeviceFallsBackToTheInstallUuidAndALaterOaidIsStoredHashed() {
        List<String> results = new ArrayList<>();
        OAIDHelper helper = OAIDHelper.get();
        helper.init(RuntimeEnvironment.getApplication(), "com.torlanex.jlongg.kqb", false, results::add);
        assertEquals(1, results.size());
        assertNull(results.get(0));
        String uuid = helper.getOAID();
        assertEquals(32, uuid.length());
        assertEquals(uuid, helper.getUnencryptedOaidOrUuid());

        helper.onSupport(new IdSupplier() {
            public boolean isSupported() { return true; }
            public boolean isLimited() { return false; }
            public String getOAID() { return "oaid-1"; }
        });
        assertEquals("oaid-1", results.get(1));
        assertEquals(EncryptUtils.getMd5("kqb" + "oaid-1"), helper.getMSAOaid());
        assertEquals("oaid-1", helper.getUnencryptedOaidOrUuid());

        helper.onSupport(null);
        assertNull(results.get(2));
        assertEquals("oaid-1", helper.getOAIDFromUnencrypted());
    }
}
