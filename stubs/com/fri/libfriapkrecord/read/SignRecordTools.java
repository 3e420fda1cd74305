// Stand-in for libfriapkrecord SignRecordTools: the filing-number record format of that SDK is not known here,
// so no number is read from the package file and the answer is an empty string.
package com.fri.libfriapkrecord.read;

public class SignRecordTools {
    public static String readNumbers(String apkPath) {
        return "";
    }
}
