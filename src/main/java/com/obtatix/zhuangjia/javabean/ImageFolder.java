/*
 * Describes one folder of images in a local picker: its name, its path, a cover image and the
 * images found inside it. Two folders count as equal when both path and name match ignoring case.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {
    public String name;     //当前文件夹的名字
    public String path;     //当前文件夹的路径
    public ImageItem cover; //文件夹的封面图片
    public ArrayList<ImageItem> images; //文件夹中的所有图片集合

    //路径和名称都相同（忽略大小写）即视为同一文件夹
    @Override
    public boolean equals(Object o) {
        // A non-ImageFolder argument makes the cast throw ClassCastException. That is caught, and
        // the method then falls back to Object identity, which returns false for such an argument.
        try {
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
