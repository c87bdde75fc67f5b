/**
 * Stand-in for lzy imagepicker's ImageItem: one picked picture, by file path.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /**
     * Only path here; the library's ImageItem also holds name, size, width, height and type.
     */
    public String path;
}
