/*
 * Wraps a nullable name and id as a pinyin index-bar entry, with a selection flag.
 */
package cn.zenmerio.jdwl.bean

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean
import java.io.Serializable

class PinyinIndexBean (
    var name: String?,
    var id: String? = ""
) : BaseIndexPinyinBean(), Serializable {

    var isSelected = false

    override fun getTarget(): String {
        // Throws NullPointerException when name is null, because the index needs a non-null
        // target.
        return name!!
    }

}
