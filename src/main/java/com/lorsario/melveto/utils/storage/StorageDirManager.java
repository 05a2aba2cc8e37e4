/*
 * Keeps one app-wide root directory path and lays out storage beneath it. init picks the root,
 * taken from the given path when it is a usable directory and otherwise from external storage plus
 * the package name, then creates one subdirectory per StorageType and a .nomedia marker in the
 * root. Paths are built afterwards by plain string joining of root, the type's storage path and a
 * name. init has to run first: until then rootPath is null, so built paths begin with "null" and
 * isExternalStorageMounted throws NullPointerException.
 */
package com.lorsario.melveto.utils.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * storage manager
 * 
 */
class StorageDirManager {

	private static StorageDirManager instance;
	private String rootPath = null;

	/**
	 * Android's media scanner skips media in a folder that holds a file with this name.
	 */
	protected static String NO_MEDIA_NAME = ".nomedia";

	private StorageDirManager() {
	}

	public static synchronized StorageDirManager getInstance() {
		if (null == instance) {
			instance = new StorageDirManager();
		}

		return instance;
	}

	/**
	 * Create multi path dir
	 * 
	 * @param path
	 *            the dir path
	 * @return return true if dir exist or create success
	 */
	private boolean makeDirs(String path) {

		File f = new File(path);
		// Gives true when the path already exists, even if it is a plain file.
		boolean result = f.exists();
		if (!result) {
			result = f.mkdirs();
		}
		return result;
	}

	/**
	 * Create storage Dirs if not exists
	 */
	private void createStorageDirs() {
		File root = new File(rootPath);
		// A plain file at the root path would make mkdirs fail for every child, so it is removed
		// first.
		if (root.exists() && !root.isDirectory()) {
			root.delete();
		}

		boolean success = true;
		// create all child dirs
		for (StorageType type : StorageType.values()) {
			String path = rootPath + type.getStoragePath();
			// Each type is still tried after a failure; success stays true only if every directory
			// exists.
			success &= makeDirs(path);
		}

		// if success create .nomedia flag file
		if (success) {
			createNoMediaFile(rootPath);
		}

	}

	public void init(Context context, String rootPathLoc) {
		if (!TextUtils.isEmpty(rootPathLoc)) {
			File locRoot = new File(rootPathLoc);
			if (!locRoot.exists()) {
				locRoot.mkdirs();
			}

			// A path that could not be created or that names a file is ignored, leaving rootPath
			// as it was.
			if (locRoot.exists() && !locRoot.isFile()) {
				this.rootPath = rootPathLoc;

				// Adds the trailing slash that joining relies on, e.g. "/a/b" becomes "/a/b/".
				if (!rootPathLoc.endsWith("/")) {
					this.rootPath += "/";
				}
			}

		}

		// The default is used only while no root is set, so a second init with a bad path keeps
		// the earlier root.
		if (TextUtils.isEmpty(rootPath)) {
			setDefaultRoot(context);
		}

		createStorageDirs();
	}

	public boolean isExternalStorageMounted() {
		String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();

		// Only roots on external storage depend on the mount state; any other root counts as
		// available.
		if (rootPath.startsWith(sdPath)) {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	private void setDefaultRoot(Context context) {
		rootPath = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName() + "/";
	}

	private void createNoMediaFile(String rootPath) {
		File file = new File(rootPath + "/" + NO_MEDIA_NAME);
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getPath2(String name, StorageType type) {
		return buildPath(name, type, false, false);
	}

	/**
	 * Joins root, type path and name with no separator inserted between type path and name. With
	 * mustExist, "" is returned unless the path exists as the requested kind: a directory for
	 * isDir, a file otherwise. getPath2 passes false for both flags, so there the joined string
	 * comes back unchecked.
	 */
	private String buildPath(String name, StorageType type, boolean isDir, boolean mustExist) {
		String result = null;

		String rootPath = getRootPathForType(type);
		StringBuilder sb = new StringBuilder(rootPath);
		if (!isDir) {
			sb.append(name);
		}

		result = sb.toString();

		File f = new File(result);
		if (mustExist) {
			if (f.exists() && ((isDir && f.isDirectory()) || (!isDir && !f.isDirectory()))) {
			} else {
				result = "";
			}
		}

		return result;
	}

	public String getRootPathForType(StorageType type) {
		return rootPath + type.getStoragePath();
	}

}
