/*
 * Masks the middle of a string with three asterisks, keeping some leading and trailing characters
 * chosen by the string's length.
 */
package com.tordaro.shipowner.common.utils;

/**
 * @Description 字符串中间部分加*
 **/
public class MaskUtils {

    /**
     * 将字符串中间部分加 *
     * 策略: 当长度是7时，保留前2位和后2位
     *     当长度大于7时，(长度-3)为偶数则保留末尾 (长度-3)/2 位，否则保留末尾 (长度-3)/2-1 位；
     *     长度为11时保留前3位，否则保留前4位，中间替换为***
     *     长度小于7时返回空串
     */
    public static String maskMiddle(String s) {
        // A null argument throws here.
        int len = s.length();
        String maskMid="";
        if (len==7) {
            maskMid = s.substring(0,2)+"***"+s.substring(len-2,len);
        } else if(len>7){
            // Worked cases: length 11 gives 8, which is even, so 4 characters are kept at the end
            // and "12345678901" becomes "123***8901". Length 12 gives 9, which is odd, so 4 - 1 =
            // 3 are kept after the first four.
            int maskLen = (len-3)%2==0? (len-3)/2 : (len-3)/2-1 ;
            System.out.println(maskLen);
            if (len==11) {
                maskMid = s.substring(0,3)+"***"+s.substring(len-maskLen,len);
            } else {
                maskMid = s.substring(0,4)+"***"+s.substring(len-maskLen,len);
            }
        }

        return maskMid;
    }
}
