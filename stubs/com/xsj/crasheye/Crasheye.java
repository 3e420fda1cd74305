// Stand-in for the Crasheye crash-reporting SDK: nothing is reported anywhere.
package com.xsj.crasheye;

import android.content.Context;

public class Crasheye {
    private static String userIdentifier;

    public static void init(Context context, String appKey) {
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }
}
