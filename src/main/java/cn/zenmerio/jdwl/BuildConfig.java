package cn.zenmerio.jdwl;

public final class BuildConfig {
}
