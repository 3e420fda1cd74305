package com.printer.tscdemo;

/**
 * 占位类文件
 */

public final class EmptyPlaceholderTwo {
}
