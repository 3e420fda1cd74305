/*
 * Holds one record as a flat set of mutable properties with no behaviour of its own. Every field
 * is a nullable String starting at null, except leixing, which is an Int starting at 0. Callers
 * must therefore null-check each text field before use.
 */
package cn.zenmerio.jdwl.bean.remote

class DangerGoodsResult {
    /**
     * id is nullable like every other text field, so a record without an id can exist, and code
     * that keys records by id must handle null.
     */
    var id: String? = null
    var pfjc: String? = null
    var wxhwbh: String? = null
    var cas: String? = null
    var nameCn: String? = null
    var nameCn2: String? = null
    var nameEn: String? = null
    var nameEn2: String? = null
    var xdzqmd: String? = null
    var yhrscw: String? = null
    var qrtj: String? = null
    var bmjcdtj: String? = null
    var wxxlb: String? = null
    var hxxtfh: String? = null
    var ztbx: String? = null
    var sr: String? = null
    var xr: String? = null
    var wdx: String? = null
    var jpw: String? = null
    var fzl: String? = null
    var ljyl: String? = null
    var gckz: String? = null
    var zmx: String? = null
    var fqwxz: String? = null
    var fd: String? = null
    var sfh: String? = null
    var jcff: String? = null
    var mhff: String? = null
    var fqzysx: String? = null
    var qtfh: String? = null
    var wxtx: String? = null
    var un: String? = null
    var zjx: String? = null
    var xdmd: String? = null
    var bhzqy: String? = null
    var czzysx: String? = null
    var cczysx: String? = null
    var sd: String? = null
    var rd: String? = null
    var flxx: String? = null
    var wgyxz: String? = null
    var jxdx: String? = null
    var jkwh: String? = null
    var jhwh: String? = null
    var hjwh: String? = null
    var yjfh: String? = null
    var yjcl: String? = null
    var qtyhzy: String? = null
    var xbsfpxsdds: String? = null
    var yszysx: String? = null
    var zycf: String? = null
    var stfh: String? = null
    var zyyt: String? = null
    var ljwd: String? = null
    var rjx: String? = null
    var cjx: String? = null
    var yrwd: String? = null
    /**
     * modified, createDate and updateDate are kept as raw text with no parsing or format check
     * here, so sorting or comparing them needs parsing elsewhere.
     */
    var modified: String? = null
    var createDate: String? = null
    var updateDate: String? = null
    /**
     * This defaults to 0 rather than null, so a record where this value was never set reads the
     * same as one explicitly set to 0.
     */
    var leixing: Int = 0
    var rsr: String? = null
    var yjjc: String? = null
    var rbwx: String? = null
    var yjxhmxdx: String? = null
    var fzs: String? = null
    var bzxx: String? = null
    var bzff: String? = null
    var bzsx: String? = null
    var zyjcxz: String? = null
    var fjcw: String? = null
    var fqczff: String? = null
    var bzbz: String? = null
    var bzlb: String? = null

}
