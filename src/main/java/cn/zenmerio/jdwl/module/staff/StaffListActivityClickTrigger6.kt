package cn.zenmerio.jdwl.module.staff
