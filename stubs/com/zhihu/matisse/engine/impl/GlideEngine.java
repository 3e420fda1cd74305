// Stand-in for Matisse GlideEngine (the stand-in picker draws no thumbnails itself).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
