/*
 * Sign entry for a notice: only signContent is set at construction, every other field starts null.
 */
package cn.zenmerio.jdwl.bean.remote

class NoticeSign(var signContent: String) {
    /**
     * Runs the primary constructor first, so signContent is set before signId.
     */
    constructor(signId: String?, signContent: String) : this(signContent) {
        this.signId = signId
    }

    var signId: String? = null

    var messId: String? = null

    var signUserId: String? = null

    var signUserName: String? = null

    var dwCode: String? = null

    var dwId: String? = null

    var dwName: String? = null
    var dwNatures: String? = null

    var messType: Int? = null
    var state: Int? = null
    var signDate: String? = null
}
