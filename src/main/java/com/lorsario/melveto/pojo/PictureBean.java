/*
 * Holds String values describing a picture, such as a background image, file names, a path, a code
 * and a URL, behind plain getters and setters. It implements Serializable, and since every field
 * is a String the whole object can be written with Java serialization.
 */
package com.lorsario.melveto.pojo;

import java.io.Serializable;

public class PictureBean implements Serializable {
    private String backgroundImage;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getFileNames() {
        return fileNames;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPracticeCode() {
        return practiceCode;
    }

    public void setPracticeCode(String practiceCode) {
        this.practiceCode = practiceCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The fields are declared after the accessors; position has no effect, and each is null until
     * set.
     */
    private String fileNames;
    private String path;
    private String practiceCode;
    private String url;
}
