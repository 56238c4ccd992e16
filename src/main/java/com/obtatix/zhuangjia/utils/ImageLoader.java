/*
 * The private constructor means only ImageLoader itself can create instances.
 */
package com.obtatix.zhuangjia.utils;

public class ImageLoader {

    private static ImageLoader instance;

    private ImageLoader() {
    }

}
