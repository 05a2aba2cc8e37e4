/*
 * Static entry point over the shared StorageDirManager. init sets up the storage root. getPath
 * builds a file path under a storage type and makes sure its parent directory exists. The mount
 * check is passed straight through.
 */
package com.lorsario.melveto.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class StorageUtils {

	public static void init(Context context, String rootPath) {
		StorageDirManager.getInstance().init(context, rootPath);
	}

	public static String getPath(String name, StorageType type) {
		return getPathCreatingParent(null, name, type, false);
	}

	private static String getPathCreatingParent(Context context, String name, StorageType type, boolean mustExist) {
		String result = null;

		result = StorageDirManager.getInstance().getPath2(name, type);

		// An empty result means no usable path, which is reported as null.
		if (TextUtils.isEmpty(result)) {
			return null;
		}

		File file = new File(result);
		File parent = file.getParentFile();
		// Since name is appended as is, a name like "sub/x.jpg" gets its sub directory created
		// here; a failed mkdirs is not reported.
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}

		return result;
	}

	public static boolean isExternalStorageMounted() {
		return StorageDirManager.getInstance().isExternalStorageMounted();
	}

}
