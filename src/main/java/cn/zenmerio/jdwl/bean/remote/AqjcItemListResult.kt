/*
 * Groups ProjectListBean entries into ten nullable lists, one for each jd or wl prefix and suffix
 * pair, and each bean carries its own nested list of AqjcItem. It does not implement Serializable.
 */
package cn.zenmerio.jdwl.bean.remote

import cn.zenmerio.jdwl.multitype.item.AqjcItem

/**
 * Every list stays null until it is assigned, so callers must handle null as well as empty.
 */
class AqjcItemListResult {
    var jdProjectListFJ: ArrayList<ProjectListBean>? = null
    var wlProjectListPS: ArrayList<ProjectListBean>? = null
    var jdProjectListGY: ArrayList<ProjectListBean>? = null
    var jdProjectListPS: ArrayList<ProjectListBean>? = null
    var jdProjectListSJ: ArrayList<ProjectListBean>? = null
    var wlProjectListFJ: ArrayList<ProjectListBean>? = null
    var jdProjectListQY: ArrayList<ProjectListBean>? = null
    var wlProjectListGY: ArrayList<ProjectListBean>? = null
    var wlProjectListQY: ArrayList<ProjectListBean>? = null
    var wlProjectListSJ: ArrayList<ProjectListBean>? = null


    class ProjectListBean {
        var dwCode: String? = null
        var dwId: String? = null
        var dwName: String? = null
        var important: String? = null
        /**
         * isExpand and isSelected are Booleans defaulting to false, while flag-like fields such as
         * isJd are nullable strings.
         */
        var isExpand: Boolean = false
        var isJd: String? = null
        var isPublic: String? = null
        var isSelected: Boolean = false
        var isWl: String? = null
        var managerCode: String? = null
        var needed: String? = null
        var orderby: String? = null
        var parentId: String? = null
        var parentName: String? = null
        var proId: String? = null
        var proLeixing: String? = null
        var proName: String? = null
        var state: String? = null
        var ztLx: String? = null
        /**
         * Starts empty and has a non-null type, so nested items can be iterated without a null
         * check.
         */
        var projectList: ArrayList<AqjcItem> = arrayListOf()
    }


}
