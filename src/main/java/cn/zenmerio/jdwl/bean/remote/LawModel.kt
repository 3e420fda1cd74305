/*
 * Five nullable String properties, all null after the empty no-argument constructor runs.
 */
package cn.zenmerio.jdwl.bean.remote

class LawModel {

    constructor() {

    }

    var zhidingJigou: String? = null
    var falvName: String? = null

    var start: String? = null
    var length: String? = null
    var state: String? = null
}
