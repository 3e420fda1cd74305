/*
 * Mutable bean with no no-argument constructor, so every instance comes from one of the two
 * secondary constructors, which copy their arguments into the same-named properties. Neither
 * constructor sets isMinganDw, isMinganGa, gaClFangshi or kyjfj, so those stay null unless
 * assigned later.
 */
package cn.zenmerio.jdwl.bean.remote

class KyjInspectModel {
    var kyId: String? = null
    var sbrXingming: String? = null
    var kyMiaoshu: String? = null
    var isMinganDw: String? = null
    var dwClrXingming: String? = null
    var dwClDate: String? = null
    var dwClJieguo: String? = null
    var dwSbrXingming: String? = null
    var dwSbDate: String? = null
    var isMinganGa: String? = null
    var gaClrXingming: String? = null
    var gaClFangshi: String? = null
    var gaClDate: String? = null
    var gaClJieguo: String? = null
    var beizhu: String? = null
    var kyjfj: MutableList<Annex>? = null

    /**
     * With this eight-argument form, gaClrXingming, gaClDate, gaClJieguo and beizhu also stay
     * null.
     */
    constructor(
        kyId: String?,
        sbrXingming: String?,
        kyMiaoshu: String?,
        dwClrXingming: String?,
        dwClDate: String?,
        dwClJieguo: String?,
        dwSbrXingming: String?,
        dwSbDate: String?
    ) {
        this.kyId = kyId
        this.sbrXingming = sbrXingming
        this.kyMiaoshu = kyMiaoshu
        this.dwClrXingming = dwClrXingming
        this.dwClDate = dwClDate
        this.dwClJieguo = dwClJieguo
        this.dwSbrXingming = dwSbrXingming
        this.dwSbDate = dwSbDate
    }

    /**
     * Takes the same eight values in the same order as the shorter form, then four more;
     * gaClFangshi is not among them and stays null.
     */
    constructor(
        kyId: String?,
        sbrXingming: String?,
        kyMiaoshu: String?,
        dwClrXingming: String?,
        dwClDate: String?,
        dwClJieguo: String?,
        dwSbrXingming: String?,
        dwSbDate: String?,
        gaClrXingming: String?,
        gaClDate: String?,
        gaClJieguo: String?,
        beizhu: String?
    ) {
        this.kyId = kyId
        this.sbrXingming = sbrXingming
        this.kyMiaoshu = kyMiaoshu
        this.dwClrXingming = dwClrXingming
        this.dwClDate = dwClDate
        this.dwClJieguo = dwClJieguo
        this.dwSbrXingming = dwSbrXingming
        this.dwSbDate = dwSbDate
        this.gaClrXingming = gaClrXingming
        this.gaClDate = gaClDate
        this.gaClJieguo = gaClJieguo
        this.beizhu = beizhu
    }
}
