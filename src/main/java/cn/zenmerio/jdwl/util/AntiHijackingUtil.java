/*
 * Answers three questions about what the user is looking at: whether this app or a system app
 * holds the foreground, whether a home-screen launcher is on top, and whether the keyguard is
 * locked. The foreground check first collects the package names of installed apps flagged as
 * system. It then finds the top package, using the foreground process state on Lollipop and later
 * or the top running task before that, and compares the two. The home check lists every activity
 * that answers the MAIN/HOME intent and tests the top task's package against that list. No state
 * is kept between calls.
 */
package cn.zenmerio.jdwl.util;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AntiHijackingUtil {

    /**
     * 判断应用（app）本身是不是位于前台
     */
    public static boolean isAppInForeground(Context context) {
        PackageManager manager = context.getPackageManager();
        // GET_UNINSTALLED_PACKAGES also returns apps that were uninstalled but whose data was
        // kept.
        List<ApplicationInfo> rlist = manager
                .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        Collections.sort(rlist, new ApplicationInfo.DisplayNameComparator(manager));

        List<String> systemList = new ArrayList<>();
        for (ApplicationInfo applicationInfo : rlist) {
            // A bitmask test: any app with FLAG_SYSTEM set in its flags counts as a system
            // package.
            if ((ApplicationInfo.FLAG_SYSTEM & applicationInfo.flags) != 0) {
                systemList.add(applicationInfo.packageName);
            }
        }

        String pName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pName = getTopProcessName(context);
        } else {
            // Only the single most recent task is asked for, and get(0) expects that list to be
            // non-empty.
            pName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
        }
        // On newer versions pName is null when no foreground process matched, and the method then
        // returns false.
        if (pName != null) {
            if (pName.equals(context.getPackageName())) { //应用（app）本身处于顶端
                return true;
            }
            for (String systemName : systemList) { //应用（app）处于合法的系统界面（即处于前台）
                if (systemName.equals(pName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * android 5.0以后获取顶部activity
     */
    private static String getTopProcessName(Context context) {
        String topProcessName = null;
        Object stateField = null;
        Field jf = null;
        try {
            // processState is read through reflection. If that lookup fails, jf stays null, so the
            // getInt call below throws inside its try. stateField then stays null and no process
            // is returned.
            jf = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
        if (procs != null && procs.size() > 0) {
            for (int i = 0; i < procs.size(); i++) {
                ActivityManager.RunningAppProcessInfo proc = procs.get(i);
                // Only processes whose importance is FOREGROUND are checked further; any other
                // process is skipped.
                if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    try {
                        stateField = jf.getInt(proc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Among the foreground processes, the first one in list order whose
                    // processState equals 2 wins.
                    if (stateField != null && (Integer) stateField == 2) {
                        return proc.processName;
                    }
                }
            }
        }
        // topProcessName is never reassigned, so this returns null when no process passed both
        // checks.
        return topProcessName;
    }

    /**
     * 获取Launcher的packageName
     */
    private static List<String> getHomeLauncherPackages(Context context) {
        List<String> home = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // MATCH_DEFAULT_ONLY keeps only activities that also accept CATEGORY_DEFAULT. More than
        // one launcher package can be returned.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfos) {
            home.add(resolveInfo.activityInfo.packageName);
        }
        return home;
    }

    /**
     * 应用（app）运行时用户是否位于Home场景
     */
    public static boolean isOnHomeScreen(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTask = am.getRunningTasks(1);
        // Assumes at least one running task is reported.
        ActivityManager.RunningTaskInfo task = appTask.get(0);
        List<String> launchers = getHomeLauncherPackages(context);
        return launchers.contains(task.topActivity.getPackageName());
    }

    /**
     * 检测手机是否锁屏
     */
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Returns true while the keyguard limits input, for example when the lock screen is
        // showing.
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }

}
