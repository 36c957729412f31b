/*
 * Holds one picked item as a path string, a flag saying whether that path is a URI, and a File,
 * all fixed at construction.
 */
package com.zalterix.rental.operator.common.model;

import java.io.File;

public class PickedMedia {

    private String path;
    private boolean isUri;
    private File file;

    public File getFile() {
        return file;
    }

    public PickedMedia(String path, boolean isUri , File file) {
        this.path = path;
        this.isUri = isUri;
        this.file = file;
    }

    public String getPath() {
        return path;
    }

    public boolean isUri() {
        return isUri;
    }
}
