/*
 * Mutable holder of nullable string fields, each starting empty; its no-argument @Inject
 * constructor lets the injection framework construct instances.
 */
package cn.zenmerio.jdwl.bean.remote

import javax.inject.Inject

public class GoodsTypeParams @Inject constructor(){
    public var start: String? = ""
    public var length: String? = ""
    public var wpLeibie: String? = ""
    public var wpGuigexinghao: String? = ""
    public var wpName: String? = ""
    public var state: String? = ""
    public var time1: String? = ""
    public var time2: String? = ""
}
