package cn.zenmerio.base;

public final class BuildConfig {
}
