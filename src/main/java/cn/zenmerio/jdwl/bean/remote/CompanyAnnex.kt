/*
 * Serializable company qualification record whose dwFj holds Annex entries. pictureItemList keeps
 * PictureItem objects beside them, and yxqTypeCN maps the validity-type code to a Chinese label.
 */
package cn.zenmerio.jdwl.bean.remote

import cn.zenmerio.multitype.item.PictureItem
import com.google.gson.annotations.Expose
import java.io.Serializable

class CompanyAnnex : Serializable {
    var id: String? = null
    var tableId: String? = null
    var createDate: String? = null
    var updateDate: String? = null
    var beizhu: String? = null
    var zzId: String? = null
    var zzType: String? = null
    var zzName: String? = null
    var zzZhengjianhao: String? = null
    var zzFazhengdanwei: String? = null
    var zzFzrq: String? = null
    var zzYxq: String? = null
    var yxqType: String? = null
    var ztLx = 0
    var ztLxName: String? = null
    var dwFj: MutableList<Annex>? = null
    /**
     * Gson skips this list only when built with excludeFieldsWithoutExposeAnnotation; otherwise
     * Gson ignores the annotation.
     */
    @Expose(deserialize = false, serialize = false)
    var pictureItemList: MutableList<PictureItem> = mutableListOf()

    /**
     * Recomputed on every read: "1" gives 限期有效 and "2" gives 长期有效, while null, blank or any other
     * code gives an empty string.
     */
    val yxqTypeCN: String
        get() {
            var r = ""
            if (!yxqType.isNullOrBlank()) {
                when (yxqType) {
                    "1" -> r = "限期有效"
                    "2" -> r = "长期有效"
                }
            }
            return r
        }

}
