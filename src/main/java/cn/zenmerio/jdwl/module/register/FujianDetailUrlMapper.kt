package cn.zenmerio.jdwl.module.register

import cn.zenmerio.jdwl.net.NetUtils

// Maps an annex entry to its URL, leaving the other NetUtils parameters at their defaults.
val fujianDetailUrlMapper: (String) -> String = {
    NetUtils.getFujianDetailUrl(it)
}
