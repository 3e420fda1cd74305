package cn.zenmerio.jdwl.util
