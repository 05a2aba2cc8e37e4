/*
 * Computes MD5 digests: md5String rejects null or blank input, encodes the rest as UTF-8 and
 * passes the bytes to md5Bytes, which digests them and formats the 16-byte result with HexUtil.
 */
package com.lorsario.melveto.utils.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Md5 utility class
 * 
 */
public class Md5Util {
	public static String md5String(String string) {
		// Whitespace-only input such as " " returns null, but other input is hashed untrimmed, so
		// " a" and "a" give different digests.
		if (string == null || string.trim().length() < 1)
			return null;

		try {
			return md5Bytes(string.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public static String md5Bytes(byte[] paramArrayOfBytes) {
		try {
			MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");

			return HexUtil.toHexString(localMessageDigest.digest(paramArrayOfBytes));
		} catch (Exception localException) {
			throw new RuntimeException(localException.getMessage(), localException);
		}
	}
}
