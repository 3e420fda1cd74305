/*
 * A Serializable record whose fields are filled from two kinds of check results, as the comments
 * below mark, plus picture items and Annex attachments.
 */
package cn.zenmerio.jdwl.multitype.item

import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.multitype.item.PictureItem
import java.io.Serializable

class AqjcItem : Serializable {

    var needed: String? = null
    var beizhu: String? = null
    //防超员检查中返回的数据
    var fcState: Int = 0
    var number: Int = 0
    var state: Int = 0
    var parentId: String? = null

    //安全检查（new）返回的数据
    var ywLx: Int = 0
    var proId: String? = null
    var proName: String? = null
    var parentProName: String? = null
    var parentProId: String? = null
    var parentProOrderby: String? = null
        /**
         * The private setter lets outside code read this value and proOrderby but never assign
         * them.
         */
        private set
    var proOrderby: String? = null
        private set


     /**
      * Starts as an empty list rather than null, so pictures can be added without a null check,
      * unlike the nullable aqjcxFj below.
      */
     var mAnnexItemList: MutableList<PictureItem> = ArrayList()



    var aqjcxFj: ArrayList<Annex>? = null


}
