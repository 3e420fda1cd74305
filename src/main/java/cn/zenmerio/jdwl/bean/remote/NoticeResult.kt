/*
 * Notice record whose fields are all nullable, plus attachment and sign lists and a derived
 * groupType label.
 */
package cn.zenmerio.jdwl.bean.remote

class NoticeResult {
    var id: String? = null//这里有个id有个messId
    var messId: String? = null
    var userId: String? = null
    var userName: String? = null
    var compCode: String? = null
    var compId: String? = null
    var compName: String? = null
    var messType: Int? = null
    var messGrade: Int? = null
    var messAreaCode: String? = null
    var messTitle: String? = null
    var messContent: String? = null
    var dwNatures: String? = null
    var pointForQyId: String? = null
    var pointForGaId: String? = null
    var reqDate: String? = null
    var spDate: String? = null//审批时间
    var createDate: String? = null
    var updateDate: String? = null
    var state: Int? = null
    var spUserId: String? = null
    var spUserName: String? = null
    /**
     * fj holds Annex attachments and sign holds NoticeSign entries; both stay null until assigned.
     */
    var fj: List<Annex>? = null
    var sign: List<NoticeSign>? = null

    /**
     * Recomputed on each read from groupType, not stored: 1 yields "所有人", 2 yields "单位类型", and
     * null or any other value yields an empty string, never null.
     */
    val groupTypeStr:String
        get() {
            var str = ""
            groupType?.let {
                when (it) {
                    1 -> {
                        str = "所有人"
                    }
                    2 -> {
                        str = "单位类型"
                    }
                    else -> {
                    }
                }
            }
            return str
        }

    var groupType: Int? = null//人员组
}
