/*
 * Obtains the device's advertising identifier (OAID) through the MSA SDK and keeps it in the
 * APP_OAID SharedPreferences file, with a generated random UUID as a fallback identity. init must
 * run first. It stores the context and listener, takes a prefix from the last segment of the
 * package name, makes sure a UUID is stored, loads the SDK certificate and starts the SDK with
 * this object as its identifier listener. onSupport is called either by the SDK or directly by
 * init when init gets an error code; it saves the OAID and notifies the listener. The getters then
 * read cached fields or those preferences, falling back to the stored UUID.
 */
package com.jz.common.utils.oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.google.gson.Gson;
import com.jz.basic.log.LogProxy;
import com.jz.basic.tools.EncryptUtils;
import com.jz.basic.tools.file.FileDirUtils;
import com.jz.common.AppGlobal;
import com.jz.common.utils.ErrorLogReportHelper;
import com.jz.common.utils.FileMD5Utils;
import com.jz.common.utils.LogProducerUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

public final class OAIDHelper implements IIdentifierListener {

    /**
     * Volatile so that the double-checked locking in get publishes a fully built instance to other
     * threads.
     */
    private static volatile OAIDHelper oaidHelper; // 单例模式
    private static final String TAG = "OAIDHelper";
    private static final String FILE_NAME = "APP_OAID";
    private static final String ASSET_FILE_NAME_CERT = "com.example.app.cert.pem";
    private Context context;
    /**
     * 证书文件名
     */
    private String localCertFileName;
    /**
     * 是否初始化证书
     */
    private boolean isCertInit = false;
    /**
     * 用于区分应用
     */
    private String prefix;
    /**
     * Holds a fresh random value on the first run; on later runs it holds whatever
     * handleApplicationId read back from the "msa_oaid" preference.
     */
    private String uuid;
    /**
     * sp未加密的Key
     */
    private static final String sp_key_unencrypted_oaid = "unencrypted_oaid";
    /**
     * 通过msa sdk 获取的oaid
     */
    private String msaOaid;
    /**
     * Set by init and called through notifyOAIDCallbackListener; while it is null, notifications
     * are dropped.
     */
    private OAIDCallbackListener oaidCallbackListener;
    /**
     * 未加密的OAID
     */
    private String unencryptedOaid;

    private OAIDHelper() {
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from creating two instances.
     */
    public static OAIDHelper get() {
        if (null == oaidHelper) {
            synchronized (OAIDHelper.class) {
                if (null == oaidHelper) {
                    oaidHelper = new OAIDHelper();
                }
            }
        }
        return oaidHelper;
    }


    /**
     * Takes the last dot-separated segment as the prefix, e.g. "com.example.app" splits into three
     * parts and gives "app". It then reuses the stored UUID or generates one; putUUid hashes it
     * with this prefix, so the prefix must be set before putUUid runs.
     */
    private void handleApplicationId(String applicationId) {
        String[] appIdArr = applicationId.split("\\.");
        prefix = appIdArr[appIdArr.length - 1];
        uuid = getUuid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            putUUid(uuid);
        }
    }


    /**
     * 初始化证书
     *
     * @param context       Context
     * @param applicationId 当前应用包名
     */
    private void initCert(Context context, String applicationId) {
        // The flag turns this into a no-op once a certificate has been accepted; a failed attempt
        // leaves it false, so a later init tries again.
        if (!isCertInit) {
            try {
                // A file named "<applicationId>.cert.pem" in the download directory takes
                // priority; otherwise the bundled asset "oaid/<applicationId>.cert.pem" is read.
                // getLocalCertFileName returns the right name only after setLocalCertFileName,
                // which init calls first.
                String certFileDir = getLocalCertFileDirectory();
                String certFileName = getLocalCertFileName();
                String cerFilePath = certFileDir + certFileName;
                File file = new File(cerFilePath);
                if (file.exists()) {
                    isCertInit = MdidSdkHelper.InitCert(context, loadCertFile(file));
                } else {
                    isCertInit = MdidSdkHelper.InitCert(context, loadCertFile(context, "oaid/" + applicationId + ".cert.pem"));
                }
            } catch (Error e) {
                e.printStackTrace();
            }

            // The failure is reported, but init still starts the SDK, which then returns its own
            // certificate result code.
            if (!isCertInit) {
                LogProxy.instance().e(TAG, "getDeviceIds: cert init failed");
                sendOAIDErrorLog(-1, "getDeviceIds: cert init failed");
            }
        }
    }

    /**
     * 初始化证书
     *
     * @param file 证书文件
     */
    private void initCert(File file) {
        // Uses the context field, which is null until init has set it.
        if (!isCertInit) {
            try {
                isCertInit = MdidSdkHelper.InitCert(context, loadCertFile(file));
            } catch (Error e) {
                e.printStackTrace();
            }

            if (!isCertInit) {
                LogProxy.instance().e(TAG, "getDeviceIds: cert init failed");
                sendOAIDErrorLog(-1, "getDeviceIds: cert init failed");
            }
        }
    }


    public String getLocalCertFileName() {
        return localCertFileName;
    }

    /**
     * Builds the certificate file name from the package name, e.g. "com.example.app" becomes
     * "com.example.app.cert.pem".
     */
    public void setLocalCertFileName(String applicationId) {
        this.localCertFileName = applicationId + ".cert.pem";
    }

    public String getLocalCertFileDirectory() {
        return FileDirUtils.getDownloadDir();
    }

    /**
     * @param cxt             ApplicationContext(上下文)
     * @param applicationId   应用包名
     * @param isDebug         是否是Debug(调试模式)
     * @param listener        OAID回调监听
     *                        <p>
     *                        此处逻辑：
     *                        1、根据包名初始化证书
     *                        2、根据{@link MdidSdkHelper#InitSdk}初始化的返回值，判断报错信息并写入log日志
     */

    public void init(Context cxt, String applicationId, Boolean isDebug, OAIDCallbackListener listener) {
        // The order matters: the certificate name must be set before initCert reads it, and prefix
        // and uuid must be set before the error branches log uuid or call onSupport.
        this.oaidCallbackListener = listener;
        this.context = cxt;
        setLocalCertFileName(applicationId);
        handleApplicationId(applicationId);
        initCert(cxt, applicationId);
        int initResult;
        try {
            // This object is passed as the listener, so the SDK can call onSupport itself. If the
            // call throws, the code becomes 0, which falls into the unknown-code branch, and init
            // sends no notification.
            initResult = MdidSdkHelper.InitSdk(cxt, isDebug, true, false, false, this);
        } catch (Exception e) {
            e.printStackTrace();
            initResult = 0;
        }

        // An empty supplier lets the error branches run onSupport right away. The listener is then
        // answered from stored preferences or with null, instead of waiting for an SDK callback.
        IdSupplier idSupplier = new IdSupplierImpl();
        if (initResult == MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT) {
            //1008612--不支持的设备
            LogProxy.instance().e(TAG, "不支持的设备>>uuid:" + uuid);
            sendOAIDErrorLog(initResult, "不支持的设备");
            onSupport(idSupplier);
        } else if (initResult == 1008613) {
            //1008613--加载配置文件出错
            LogProxy.instance().e(TAG, "加载配置文件出错>>uuid:" + uuid);
            sendOAIDErrorLog(initResult, "加载配置文件出错");
            onSupport(idSupplier);
        } else if (initResult == 1008611) {
            //1008611--不支持的设备厂商
            LogProxy.instance().e(TAG, "不支持的设备厂商>>uuid:" + uuid);
            sendOAIDErrorLog(initResult, "不支持的设备厂商");
            onSupport(idSupplier);
        } else if (initResult == 1008615) {
            //1008615--sdk调用出错
            LogProxy.instance().e(TAG, "sdk调用出错>>uuid:" + uuid);
            sendOAIDErrorLog(initResult, "sdk调用出错");
            onSupport(idSupplier);
        }else if (initResult == 1008616) {
            //1008616--证书未初始化或证书无效
            LogProxy.instance().e(TAG, "证书未初始化或证书无效>>uuid:" + uuid);
            sendOAIDErrorLog(initResult, "证书未初始化或证书无效");
            onSupport(idSupplier);
        } else if (initResult == 1008614) {
            //1008614--获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程
            LogProxy.instance().e(TAG, "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程>>uuid:" + uuid);
        } else if (initResult == 1008610) {
            //1008610--获取接口是同步的
            LogProxy.instance().i(TAG, "result ok (sync)");
        } else {
            // An unrecognised code is only logged; init makes no onSupport call and sends no error
            // report.
            LogProxy.instance().i(TAG, "getDeviceIds: unknown code: " + initResult);
        }
    }

    /**
     * msa 获取oaid 回调
     *
     * @param idSupplier idSupplier
     */
    @Override
    public void onSupport(IdSupplier idSupplier) {
        // A previously saved OAID wins. If one is stored, the listener is called with null, the
        // supplier is ignored, and callers read the value through getOAID.
        msaOaid = getMSAOaid();
        unencryptedOaid = getUnencryptedOaid();
        if (!TextUtils.isEmpty(msaOaid)) {
            LogProxy.instance().e(TAG, ":已保存OAID>>oaid:" + msaOaid + "," + new Gson().toJson(unencryptedOaid));
            notifyOAIDCallbackListener(null);
            return;
        }
        // With a null supplier the listener still gets null, so it is not left waiting, and the
        // failure is reported.
        if (null == idSupplier) {
            notifyOAIDCallbackListener(null);
            sendOAIDErrorLog(-1, "supplier is null");
            return;
        }
        // The OAID is read only when the supplier reports it as supported and not limited.
        if (idSupplier.isSupported() && !idSupplier.isLimited()) {
            String oaid = idSupplier.getOAID();
            LogProxy.instance().e(TAG, ":获取到OAID>>oaid:" + oaid + ",uuid:" + uuid);
            // Only a non-empty OAID is persisted. The caches are then reloaded, so msaOaid holds
            // the stored, possibly hashed form; apply updates the in-memory preferences at once,
            // so these reads see the new values.
            if (!TextUtils.isEmpty(oaid)) {
                putMSAOaid(oaid);
                msaOaid = getMSAOaid();
                unencryptedOaid = getUnencryptedOaid();
            }
            // The listener receives the raw OAID, even when it is empty or null.
            notifyOAIDCallbackListener(oaid);
        } else {
            LogProxy.instance().e(TAG, ":不支持或者限制获取OAID");
            notifyOAIDCallbackListener(null);
            sendOAIDErrorLog(-1, "不支持或者限制获取OAID");
        }


    }

    /**
     * Lookup order is the cached field, then the stored (possibly hashed) OAID, then the stored
     * UUID value. A fallback UUID stays cached in the field until onSupport overwrites it.
     */
    public String getOAID() {
        if (TextUtils.isEmpty(msaOaid)) {
            msaOaid = getMSAOaid();
            if (TextUtils.isEmpty(msaOaid)) {
                msaOaid = getUuid();
            }
        }
        return msaOaid;
    }
    /**
     * Same fallback chain for the raw OAID, ending in the stored UUID value.
     */
    public String getOAIDFromUnencrypted(){
        if (TextUtils.isEmpty(unencryptedOaid)) {
            unencryptedOaid = getUnencryptedOaid();
            if (TextUtils.isEmpty(unencryptedOaid)) {
                unencryptedOaid = getUuid();
            }
        }
        LogProxy.instance().d(TAG, "未加密的OAID: " + unencryptedOaid);
        return unencryptedOaid;
    }

    /**
     * Returns the value written by putMSAOaid, or an empty string when nothing is stored.
     */
    public String getMSAOaid() {
        return AppGlobal.getInstance().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("msa_ad_oaid", "");
    }

    public String getUnencryptedOaid() {
        return AppGlobal.getInstance().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(sp_key_unencrypted_oaid, "");
    }

    /**
     * Unlike getOAIDFromUnencrypted, this reads the preferences on every call and caches nothing;
     * any exception yields an empty string.
     */
    public String getUnencryptedOaidOrUuid() {
        try {
            String oaid = getUnencryptedOaid();
            if (oaidIsInvalid(oaid)) {
                LogProxy.instance().d(TAG, "获取的UUID: " + getUuid());
                return getUuid();
            }
            LogProxy.instance().d(TAG, "获取的OAID: " + oaid);
            return oaid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Empty strings and the all-zero identifier both count as missing.
     */
    private boolean oaidIsInvalid(String oaid) {
        return TextUtils.isEmpty(oaid) || "00000000-0000-0000-0000-000000000000".equals(oaid);
    }


    /**
     * Returns the UUID in its stored form, hashed with the prefix when one was set. It is empty
     * until handleApplicationId has stored one.
     */
    private String getUuid() {
        return AppGlobal.getInstance().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString("msa_oaid", "");
    }

    /**
     * When a prefix is set, the stored value is MD5(prefix + oaid); with prefix "app" and OAID
     * "x", the MD5 of "appx" is stored. The raw OAID goes under the unencrypted key in the same
     * edit.
     */
    private void putMSAOaid(String oaid) {
        SharedPreferences.Editor editor = AppGlobal.getInstance().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        String storedOaid;
        if (TextUtils.isEmpty(prefix)) {
            storedOaid = oaid;
        } else {
            storedOaid = EncryptUtils.getMd5(prefix + oaid);
        }
        editor.putString("msa_ad_oaid", storedOaid);
        LogProxy.instance().e(TAG, "putOaid  " + storedOaid + ",oaid  " + oaid);
        editor.putString(sp_key_unencrypted_oaid, oaid);
        // apply writes to disk asynchronously but updates the in-memory values at once.
        editor.apply();
    }

    private void putUUid(String uuid) {
        SharedPreferences.Editor editor = AppGlobal.getInstance().getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        String storedUuid;
        if (TextUtils.isEmpty(prefix)) {
            storedUuid = uuid;
        } else {
            storedUuid = EncryptUtils.getMd5(prefix + uuid);
        }
        editor.putString("msa_oaid", storedUuid);
        LogProxy.instance().e(TAG, "putUUid  " + storedUuid + ",uuid  " + uuid);
        editor.apply();
    }


    /**
     * An empty asset name gives a null stream, which the InputStream overload turns into an empty
     * string. A failure to open the asset is logged and also returns an empty string.
     */
    private String loadCertFile(Context context, String assetFileName) {
        try {
            InputStream is = null;
            if (!TextUtils.isEmpty(assetFileName)) {
                is = context.getAssets().open(assetFileName);
            }
            return loadCertFile(is);
        } catch (IOException e) {
            LogProxy.instance().e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }

    /**
     * A null or missing file likewise yields an empty certificate string instead of an exception.
     */
    private String loadCertFile(File file) {
        try {
            InputStream is = null;
            if (file != null && file.exists()) {
                is = new FileInputStream(file);
            }
            return loadCertFile(is);
        } catch (IOException e) {
            LogProxy.instance().e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }

    /**
     * Reads line by line and appends '\n' after each line, so the PEM line layout is rebuilt.
     * try-with-resources closes the reader and, with it, the underlying stream.
     */
    private String loadCertFile(InputStream inputStream) {
        if (null == inputStream) {
            return "";
        }
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line).append('\n');
            }
            return result.toString();
        } catch (IOException e) {
            LogProxy.instance().e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }

    private void sendOAIDErrorLog(int errorCode, String errorInfo) {
        // Reports go out only when the log client exists. The same message, e.g. "errorCode: -1,
        // errorInfo: supplier is null", is then sent both to the log producer and to
        // ErrorLogReportHelper.
        if (LogProducerUtil.getInstance().getClient() == null) {
            LogProxy.instance().e(TAG, "LogProducerUtil is null");
        } else {
            errorInfo = "errorCode: " + errorCode + ", errorInfo: " + errorInfo;
            LogProducerUtil.getInstance().setLevel(LogProducerUtil.LogLevel.ERROR)
                    .putContent("event", "get_oaid")
                    .putContent("oaid_error_info", errorInfo)
                    .sendLog();
            ErrorLogReportHelper.sendErrorLog("get_oaid", errorCode, errorInfo);
        }
    }

    /**
     * A null listener is skipped, so init may be called without one.
     */
    private void notifyOAIDCallbackListener(String oaid) {
        if (null != oaidCallbackListener) {
            oaidCallbackListener.onOAIDListener(oaid);
        }
    }
    /**
     * The file counts as valid only when both checksums are non-empty and equal. oaidFile must not
     * be null, because its path is read first.
     */
    public boolean checkOAIDFileValidity(String remoteFileMd5, File oaidFile) {
        String localFileMd5 = FileMD5Utils.getFileMD5(oaidFile.getPath());
        return !TextUtils.isEmpty(remoteFileMd5) && !TextUtils.isEmpty(localFileMd5) && TextUtils.equals(remoteFileMd5, localFileMd5);
    }

}
