/*
 * Sets up the application in every process, with one step reserved for the main process. Every
 * process installs the multidex delegate. Only the process whose name equals the package
 * initialises logging and utilities, builds the basic permission list, sets a max aspect meta-data
 * value and starts game event statistics. Permissions accumulate in mBasicPermissions through
 * addBasicPermission, and getBasicPermissions exposes that same list. initCommonModule runs first,
 * so the log tag is set before setMaxAspect can log an error.
 */
package wj.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fenvabex.statistics.service.GameEventStatistics;
import com.fenvabex.utils.AppInfoUtils;
import com.fenvabex.utils.LBChannel;
import com.fenvabex.utils.LogUtils;
import com.fenvabex.utils.UtilsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseApplication extends Application {

    private static final String TAG = "WJUtils";
    public static final String ACTIVITY_ACTION_HOST = ".game_activity";
    public static final String ACTIVITY_ACTION_SPLASH = ".splash_activity";
    public static final String ACTIVITY_ACTION_FIRST_TRANSITION = ".first_transition_activity";
    public static final String ACTIVITY_ACTION_SECOND_TRANSITION = ".second_transition_activity";

    /**
     * 基础权限列表，子类可以添加或删除项,使用 addBasicPermission 添加
     */
    private List<String> mBasicPermissions = new ArrayList<>();

    protected void addBasicPermission(String... permission) {
        // Duplicates are kept: adding CAMERA twice stores it twice, and an empty call adds
        // nothing.
        mBasicPermissions.addAll(Arrays.asList(permission));
    }

    public List<String> getBasicPermissions() {
        // Returns the stored list itself, so a caller's change to it alters the permissions for
        // everyone.
        return mBasicPermissions;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDexApplicationDelegte applicationDelegte = new MultiDexApplicationDelegte();
        applicationDelegte.attachBaseContext(base);
    }

    /**
     * 主进程和子进程 都会执行 该方法
     * 原则上只初始化 - 简单初始化 - 耗时不高 - 没有副作用
     * 尽量把初始化工作放在 onCreateOnlyInMainProcess() 方法中
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // A child process has a name beyond the package name, so only the main process matches. If
        // the lookup falls back to "unknown", main-process setup is skipped entirely.
        if (getPackageName().equals(getCurrentProcessName())) {
            onCreateOnlyInMainProcess();
        }
    }

    /**
     * 子类需要留意，初始化操作应该尽量放在这里
     */
    public void onCreateOnlyInMainProcess() {
        initCommonModule();
        // For a channel other than GOOGLEPLAY, the list ends up as READ_PHONE_STATE,
        // WRITE_EXTERNAL_STORAGE, CAMERA; on GOOGLEPLAY only the last two.
        preSetPermissions();
        addCameraPermissions();
        setMaxAspect();

        GameEventStatistics.init(this);
    }

    private void initCommonModule() {
        LogUtils.getCONFIG().setLogTag(TAG);
        UtilsManager.init(this);
    }

    /**
     * 添加相机权限
     */
    private void addCameraPermissions() {
        addBasicPermission(Manifest.permission.CAMERA);
    }


    /**
     * 预先设置权限，请不要随意修改权限
     */
    private void preSetPermissions() {
        if (!AppInfoUtils.getFenvabexChannel().equals(LBChannel.Channel.GOOGLEPLAY.toString())) {
            addBasicPermission(Manifest.permission.READ_PHONE_STATE);
        }
        addBasicPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 获取当前进程名称
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();

        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
            // The first entry whose pid matches this process gives the name.
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "unknown";
    }

    private void setMaxAspect() {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            LogUtils.E("setMaxAspect error:" + e.getMessage());
        }
        if (null == applicationInfo) {
            // Startup stops with an exception rather than continuing without application info.
            throw new IllegalArgumentException(" get application info = null, has no meta data! ");
        }
        // Writes a max aspect ratio of 2.4 into the manifest's meta-data, or a new bundle when it has
        // none, and hands it to the application's own info, as the lookup gives only a copy.
        Bundle metaData = null == applicationInfo.metaData ? new Bundle() : applicationInfo.metaData;
        metaData.putString("android.max_aspect", "2.4");
        getApplicationInfo().metaData = metaData;
    }

}
