/*
 * Makes lowercase hex MD5 digests of a string or a whole file. Both methods return null when
 * hashing fails instead of throwing.
 */
package com.obtatix.zhuangjia.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * MD5工具
 */
public class MD5Utils {

    /**
     * 密文的快速生成工具
     */
    public static String encode(String string) {
        try {
            //1.指定加密算法类型
            MessageDigest digest = MessageDigest.getInstance("MD5");
            //2.将需要加密的字符串,生成对应的byte数组
            byte[] bs = digest.digest(string.getBytes());

            //3.循环遍历bs,然后让每个byte和0xff进行与运算   得到数据
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : bs) {
                //得到一个int类型的整数   将这个整数转成十六进制表示
                int result = b & 0xff;
                String hexString = Integer.toHexString(result);
                if (hexString.length() == 1) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encode(File file) throws FileNotFoundException {

        FileInputStream in = null;
        String value = null;

        try {
            in = new FileInputStream(file);
            //将文件内存映射读取
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());

            //1.指定加密算法类型
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(byteBuffer);

            // Signum 1 keeps the digest positive. The value is padded to 32 hex digits so
            // leading zeros are kept.
            BigInteger bi = new BigInteger(1, digest.digest());
            value = String.format("%032x", bi);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception was caught and printed, so value is still null.
        return value;
    }

}
