/*
 * Person entry for a letter index bar, holding a name, an id and a selection flag; the index base
 * class takes its text from getTarget.
 */
package cn.zenmerio.jdwl.bean

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean
import java.io.Serializable

class PersonIndexBean : BaseIndexPinyinBean, Serializable {

    var name: String?=null
    var id: String?=null
    var isSelected = false

    constructor()
    constructor(name: String?) {
        this.name = name
    }

    constructor(name: String?, id: String?) {
        this.name = name
        this.id = id
    }

    /**
     * Throws NullPointerException when name is null, so an entry built with the no-argument
     * constructor needs name set before getTarget is called.
     */
    override fun getTarget(): String {
        return name!!
    }
}
