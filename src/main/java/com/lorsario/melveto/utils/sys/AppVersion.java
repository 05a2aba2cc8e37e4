/*
 * Reads the app's version code from PackageManager and caches it in a static field for later
 * calls.
 */
package com.lorsario.melveto.utils.sys;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * app version utility class
 * 
 */
public class AppVersion {
	private static int versionCode = 0;
	private static String versionName;

	public static final int getVersionCode(Context ctx) {
		// 0 doubles as "not loaded", so after a failed lookup or with a real version code of 0
		// every call queries PackageManager again.
		if (versionCode == 0)
			loadVersionInfo(ctx);

		return versionCode;
	}

	private static final void loadVersionInfo(Context context) {
		try {
			PackageManager pkgmgr = context.getPackageManager();
			PackageInfo packageInfo = pkgmgr.getPackageInfo(context.getPackageName(), 0);
			if (null != packageInfo) {
				versionCode = packageInfo.versionCode;
				versionName = packageInfo.versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A failed lookup leaves the cached values unchanged, so getVersionCode returns 0.
			e.printStackTrace();
		}
	}
}
