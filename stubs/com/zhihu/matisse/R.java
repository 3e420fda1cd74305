// Stand-in for Matisse's R class: the theme name callers pass to theme() (the stand-in picker has no theme).
package com.zhihu.matisse;

public final class R {
    public static final class style {
        public static final int Matisse_Dracula = 0;
    }
}
