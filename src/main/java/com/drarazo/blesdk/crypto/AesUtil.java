/*
 * AES-128/192/256 encryption without padding, in CBC and ECB modes, plus hex string wrappers.
 * encryptCbc puts the plaintext length as a 4-byte little-endian prefix in front of the data,
 * zero-fills to a 16-byte multiple and encrypts. decryptCbc reverses this: it decrypts, reads the
 * prefix and returns only that many following bytes, so the two must always be used as a pair. The
 * string and hex forms encode text and keys with the platform default charset and pass through
 * toHex and fromHex. Both CBC methods read the shared static iv, and runSelfTest runs round trips
 * that print to standard output.
 */
package com.drarazo.blesdk.crypto;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类
 */



public final class AesUtil {
	
	/**
	 * IV bytes used by both encryptCbc and decryptCbc; both sides must see the same value or the
	 * first decrypted block will differ from the original.
	 */
	private static String iv = "";

	
	
	/**
	 * Runs four encrypt/decrypt round trips, covering every mix of string or byte-array data with
	 * string or byte-array key; each sits in its own try so an exception ends only that block, and
	 * it is swallowed without output.
	 */
	private static void runSelfTest() {
        try {
            System.out.println("== 用字符串加密字符串 输出字符串 ==");
            // ----- 使用字符串加密字符串 开始
        	String src = "{\"businessId\":\"1\",\"certificate\":\"40283f8156b523c60156b523c6ea0000\",\"userIdentity\":\"test\"}";
        	
        	String key = "abcdefgabcdefgab";
            // The 16-character key becomes 16 bytes under the default charset, which selects
            // AES-128.
            byte[] encryptCbc = encryptCbc(src.getBytes(), key.getBytes());
            
            System.out.println("src1 : " + src );
            System.out.println("key1 : " + key );
            System.out.print("src len = ");
            System.out.print( src.length() );
            System.out.println("");
            System.out.println("");
            // 输出加密后字符串
            printHex(encryptCbc);
            
            // Decrypting through the string-key wrapper should print the same bytes as the source,
            // because decryptCbc strips both the length prefix and the zero fill.
            byte[] decrypted = decryptCbcWithKey(encryptCbc, key);
            System.out.println("");
            printHex(decrypted);
            System.out.println("");
            // 输出解密后字符串
            System.out.println(new String(decryptCbc(encryptCbc, key.getBytes())));
            
        // ----- 使用字符串加密字符串 结束
        } catch (Exception e) {
            
        }
        
        try{
        // ----------------------------------------------------------------
            // ----- 使用字节数组加密字符串 开始
            System.out.println("");
        	System.out.println("== 用字节数组加密字符串 输出字符串 ==");
        	String src2 = "{\"name\":\"Tom\",\"age\":10}";
        	byte[] key2 = new byte[0];
        	
        	byte[] encryptCbc2 = encryptCbc(src2.getBytes(), key2);
            
            System.out.println("src2 : " + src2 );
            System.out.print("key2 : ");
            printHex(key2);
            System.out.print("src len = ");
            System.out.print( src2.length() );
            System.out.println("");
            System.out.println("");
            // 输出加密后字符串
            printHex(encryptCbc2);
            
            byte[] decrypted2 = decryptCbc(encryptCbc2, key2 );
            System.out.println("");
            printHex(decrypted2);
            System.out.println("");
            // 输出解密后字符串
            System.out.println(new String( decryptCbc(encryptCbc2, key2) ) );
        // ----- 使用字节数组加密字符串 结束
        } catch (Exception e) {
        }
        
        try{
        // ----------------------------------------------------------------
        // 使用字符串加密字节数组 开始
        System.out.println("");
        System.out.println("== 用字符串加密字节数组 输出字节数组 ==");
        // Nineteen bytes with a zero byte in the middle and two at the end: with the 4-byte prefix
        // that is 23 bytes, zero-filled to 32, so two blocks; decryption still returns exactly 19
        // bytes because the length comes from the prefix, not from scanning for zeros.
        byte[] src3 = new byte[] {  (byte) 0x61, (byte) 0x62, (byte) 0x63, (byte) 0x0, 
        							(byte) 0x65, (byte) 0x66, (byte) 0x67, (byte) 0x61, 
        							(byte) 0x62, (byte) 0x63, (byte) 0x64, (byte) 0x65, 
        							(byte) 0x66, (byte) 0x67, (byte) 0x31, (byte) 0x32, 
        							(byte) 0xA8, 0x00, 0x00};
        String strKey = "abcdefgabcdefg12";
        byte[] encryptCbc = encryptCbc(src3 , strKey.getBytes());
        
        System.out.println("src3 : " );
        printHex(src3);
        System.out.println("");
        System.out.println("key3 : " + strKey );
        System.out.print("src len = ");
        System.out.print( src3.length );
        System.out.println("");
        System.out.println("");
        // 输出加密后字符串
        printHex(encryptCbc);
        
        byte[] decrypted = decryptCbcWithKey(encryptCbc, strKey);
        System.out.println("");
        printHex(decrypted);
        System.out.println("");
        
        // 使用字符串加密字节数组 结束
        } catch (Exception e) {
        }
        
        try{
        // ----------------------------------------------------------------
        // 使用字节数组加密字节数组 开始
        System.out.println("");
        System.out.println("");
        // Eighteen bytes plus the 4-byte prefix give 22, which is zero-filled to 32 before
        // encryption.
        byte[] enctyptBytes3 = new byte[] {  (byte) 0x61, (byte) 0x62, (byte) 0x63, (byte) 0x0, 
									        (byte) 0x65, (byte) 0x66, (byte) 0x67, (byte) 0x61, 
									        (byte) 0x62, (byte) 0x63, (byte) 0x64, (byte) 0x65, 
									        (byte) 0x66, (byte) 0x67, (byte) 0x31, (byte) 0x32,
									        0x00, 0x00 };

		byte[] key4 = new byte[0];

		byte[] encryptCbc4 = encryptCbc(enctyptBytes3, key4 );
		System.out.println("src4 : " );
		printHex(enctyptBytes3);
		System.out.println("");
		System.out.print("key4 : ");
		printHex(key4);
		
		System.out.print("src len = ");
		System.out.print( enctyptBytes3.length );
		System.out.println("");
		System.out.println("");
		printHex(encryptCbc4);
		
		byte[] decrypted4 = decryptCbc(encryptCbc4, key4);
		System.out.println("");
		printHex(decrypted4);
		System.out.println("");
		
        // 使用字节数组加密字节数组 结束
        } catch (Exception e) {
        }

    }

	/**
	 * Masks each byte with 0xFF so negative bytes print as their unsigned value, e.g. (byte)0xA8
	 * gives "A8" rather than "FFFFFFA8", then uppercases the digits.
	 */
	private static String toHex(byte[] buf) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = "" + hex;
            }
            result.append(hex.toUpperCase());
        }
        return result.toString();
    }

    /**
     * Decodes two hex characters per byte; an odd trailing character is ignored because the count
     * is length/2, an empty string returns null, and a non-hex character makes parseInt throw
     * NumberFormatException.
     */
    private static byte[] fromHex(String hexString) {
        if (hexString.length() > 0) {
        	byte[] bytesrc = new byte[hexString.length() / 2];
        	
            byte hig = 0;
            byte low = 0;
        	for(int i=0; i< hexString.length()/2; i++){
        		// High nibble shifted left by 4 and added to the low nibble: "A8" gives (byte)0xA0
        		// + 8, i.e. -96 + 8 = -88, which is byte 0xA8.
        		hig = (byte) (Integer.parseInt(hexString.substring(i*2, i*2+1), 16) << 4);
        		low = (byte) Integer.parseInt(hexString.substring(i*2+1, i*2+2), 16);
        		bytesrc[i] = (byte)(hig + low);
        	}
        	
        	return bytesrc;
        } else
            return null;
    }
    
    /**
     * Returns a new array holding first followed by second; neither input is modified.
     */
    private static byte[] concat(byte[] first, byte[] second) {
	  byte[] result = Arrays.copyOf(first, first.length + second.length);
	  System.arraycopy(second, 0, result, first.length, second.length);
	  return result;
	}
    
    
    /** int变byte数组 低端*/
	private static byte[] intToBytes(int number) {
		// Writes the int little-endian, lowest byte first: 23 becomes {0x17, 0, 0, 0}; the
		// arithmetic shift carries the sign bits, so -1 becomes four 0xFF bytes.
		int temp = number;
		byte[] b = new byte[4];
		for (int i = 0; i < b.length; i++) {
			b[i] = Integer.valueOf(temp & 0xff).byteValue();//将最低位保存在最低位  
			temp = temp >> 8;// 向右移8位  
		}
		return b;
		
	}
	
	/** byte[]变int 低端*/
	private static int bytesToInt(byte[] b) {
		// Needs at least four bytes, otherwise returns 0; only the first four are read, so a whole
		// decrypted buffer can be passed in.
		if(Integer.SIZE / Byte.SIZE <= b.length){
			int s = 0;
			for (int i = 0; i < Integer.SIZE / Byte.SIZE; i++) {
				// Reads from b[3] down to b[0], shifting the running value left one byte and
				// clearing its low byte before ORing the next, so {0x17, 0, 0, 0} gives 0x17 and
				// this is the inverse of intToBytes.
				s = (b[3 - i] & 0xff) | ((s << (i == 0 ? 0 : 8)) & ~0xff);
			}
			return s;
		}else{
			return 0;
		}
	}
	
	/**
	 * Prints lowercase hex separated by spaces, with an extra gap after every 8 bytes and a line
	 * break after every 16, so each printed line is one AES block.
	 */
	private static void printHex(byte[] hexByte){
		String hexStr = "";
		for(int i=0; i<hexByte.length; i++){
			//byte 2 hex
			hexStr = Integer.toHexString(hexByte[i] & 0xff);
			if(1 == hexStr.length()){
				hexStr = ""+hexStr;
			}
			System.out.print(hexStr + " ");
			if ( (i+1) % 8 == 0 ){
				System.out.print("   ");
			}
			if ( (i+1) % 16 == 0 ) {
				System.out.println("");
            }
		}
	}
	
	/**
	 * 将字符串str使用AES加密并用16进制表示
	 * @param str
	 * @param pwd
	 * @return
	 * @throws Exception
	 */
    public static String encryptToHex(String str, String pwd) throws Exception{
    	// Encodes text and password with the default charset, encrypts with the length-prefixed
    	// CBC scheme and returns uppercase hex; decryptHexToString with the same password reverses
    	// it, and HttpRequestTask uses this for its request headers and body.
    	byte[] encrypted = encryptCbc(str.getBytes(), pwd.getBytes());
    	return toHex(encrypted);
    }

    /**
     * 将bytes使用AES加密并用16进制表示
     * @param bytes
     * @param pwd
     * @return
     * @throws Exception
     */
    private static String encryptToHex(byte[] bytes, String pwd) throws Exception{
        byte[] encrypted = encryptCbc(bytes, pwd.getBytes());
        return toHex(encrypted);
    }
    
    private static String encryptToHex(String str, byte[] keyBytes) throws Exception{
        byte[] encrypted = encryptCbc(str.getBytes(), keyBytes);
        return  toHex(encrypted);
    }
    
    /**
     * Takes the key as raw bytes, so it must already be 16, 24 or 32 bytes long or the cipher
     * rejects it at init.
     */
    private static String encryptToHexBytes(byte[] bytes, byte[] pwd) throws Exception{
        byte[] encrypted = encryptCbc(bytes, pwd);
         return toHex(encrypted);
    }
    
    private static byte[] encryptCbcFromString(String sSrc, String sKey) throws Exception {

        return encryptCbc(sSrc.getBytes(), sKey.getBytes());

    }

    private static byte[] encryptCbcWithKey(byte[] encryptBytes, String sKey) throws Exception {

        return encryptCbc(encryptBytes, sKey.getBytes());

    }
    
    private static byte[] encryptCbcFromStr(String sSrc, byte[] encryptKey) throws Exception {

    	return encryptCbc(sSrc.getBytes(), encryptKey);
    }


                                                            /**
             * cbc/nopadding
             * @param encryptBytes
             * @param encryptKey
             * @return
             * @throws Exception
             */
    private static byte[] encryptCbc(byte[] encryptBytes, byte[] encryptKey) throws Exception {

        // The prefix holds the original plaintext length before any zero fill; this is what lets
        // decryptCbc drop the fill later.
        byte[] lenBytes = intToBytes(encryptBytes.length);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        
        SecretKeySpec skeySpec = new SecretKeySpec(encryptKey, "AES");
        IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv1);
        // Builds a single buffer laid out as [4-byte length][data].
        int offset = lenBytes.length;
        byte[] tmpEnBytes = Arrays.copyOf(lenBytes, encryptBytes.length + lenBytes.length);
        System.arraycopy(encryptBytes, 0, tmpEnBytes, offset, encryptBytes.length);
        // Rounds up to the next multiple of 16, but when the buffer is already aligned the formula
        // yields length + 16; the check leaves it unchanged then, because NoPadding needs whole
        // blocks and an extra block is not wanted. E.g. 4 + 19 = 23 becomes 32, while 4 + 12 = 16
        // stays 16.
        int alignLen = (16 - tmpEnBytes.length % 16) + tmpEnBytes.length;
        if(alignLen != tmpEnBytes.length + 16){
        	tmpEnBytes = Arrays.copyOf(tmpEnBytes, alignLen);
        }
        // With NoPadding the ciphertext is the same length as the aligned buffer.
        byte[] encrypted = cipher.doFinal(tmpEnBytes);

        return encrypted;
    }
    

    

    /**
     * Hex text is turned into bytes and decrypted with the password's default-charset bytes; the
     * plaintext is decoded with the default charset. Empty hex gives null from fromHex, which then
     * goes straight into decryptCbc.
     */
    public static String decryptHexToString(String str, String pwd) throws Exception{
    	byte[] bytesrc = fromHex(str);
    	return new String( decryptCbc(bytesrc, pwd.getBytes() ) );
    }
    
    private static byte[] decryptCbcHex(String str, String pwd) throws Exception{
    	byte[] bytesrc = fromHex(str);
        return  decryptCbc(bytesrc, pwd.getBytes() );
    }
    
    private static String decryptHexToString(String str, byte[] encryptKey) throws Exception{
        byte[] bytesrc = fromHex(str);
        return new String( decryptCbc(bytesrc, encryptKey ));
    }
    
    private static byte[] decryptCbcHexBytes(String str, byte[]  encryptKey  ) throws Exception{
        byte[] bytesrc = fromHex(str);
        
        return  decryptCbc(bytesrc, encryptKey );
       
    }
    

    

    private static String decryptToString(byte[] bytes, String pwd ) throws Exception{
    	return new String( decryptCbc(bytes, pwd.getBytes() ));
    }
    
    /**
     * Same as decryptCbc, but the key is given as a string and encoded with the default charset.
     */
    private static byte[] decryptCbcWithKey(byte[] encryptBytes, String sKey) throws Exception {

        return decryptCbc(encryptBytes, sKey.getBytes());

    }

    private static String decryptToString(byte[] bytes, byte[] decryptKey ) throws Exception{
    	return new String( decryptCbc(bytes, decryptKey ));
    }

      // cbc/nopadding
    private static byte[] decryptCbc(byte[] content, byte[] decryptKey ) throws Exception{
    	Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");

		SecretKeySpec skeySpec = new SecretKeySpec(decryptKey, "AES");
		IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);
		
		// Input must be a multiple of 16 bytes or doFinal throws IllegalBlockSizeException.
		byte[] originalBytes = cipher.doFinal(content);

		// The first four decrypted bytes are the little-endian length written by encryptCbc.
		int dstLen = bytesToInt(originalBytes);

		byte[] resultData = new byte[dstLen];
		// Copies dstLen bytes starting after the prefix: a 32-byte plaintext with prefix 19
		// returns bytes 4 to 22. A prefix larger than the remaining bytes makes arraycopy throw,
		// and a negative one makes the array allocation throw.
		System.arraycopy(originalBytes, Integer.SIZE / Byte.SIZE, resultData, 0, dstLen);

		return resultData;
    }

    // 加密 ecb/nopadding
    public static byte[] encryptEcb(byte[] content, String sKey) throws Exception {

    	byte[] lenBytes = intToBytes(content.length);

        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        // Key bytes come from the default charset, so the string must encode to 16, 24 or 32
        // bytes.
        SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        // Zero-fills to a multiple of 16 unless already aligned, as in encryptCbc, but with no
        // length prefix, so decryptEcb returns the zero fill too and the caller must know the real
        // length.
        int alignLen = (16 - content.length % 16) + content.length;
        if(alignLen != content.length + 16){
        	content = Arrays.copyOf(content, alignLen);
        }
        byte[] encrypted = cipher.doFinal(content);

        return encrypted;
    }

    // 解密 ecb/nopadding,sKey密钥
    public static byte[] decryptEcb(byte[] content, String sKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        SecretKeySpec skeySpec = new SecretKeySpec(sKey.getBytes(), "AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // Returns every decrypted byte, trailing zero fill included.
        byte[] originalBytes = cipher.doFinal(content);
        
        return originalBytes;
    }

}
