/*
 * Reads a text file from the app's assets into one string. Lines are joined without separators, so
 * "a" and "b" on two lines come back as "ab". On an IOException the stack trace is printed and the
 * text read so far is returned, which is empty if the open failed.
 */
package com.lorsario.melveto.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Assets目录下对文件的操作类
 *
 */

public class AssetUtil {
    public  String readAssetFile(Context context, String fileName) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        BufferedReader input = null;
        try {
            AssetManager assets = context.getAssets();//获得assets资源管理器
            fIn = assets.open(fileName);
            input = new BufferedReader(new InputStreamReader(fIn));
            String line;
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the asset stream it wraps, so the raw stream is
                // closed directly only when the reader was never built.
                if (input != null) {
                    input.close();
                } else if (fIn != null) {
                    fIn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return returnString.toString();
    }

}
