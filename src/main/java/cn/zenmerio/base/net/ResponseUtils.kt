package cn.zenmerio.base.net
