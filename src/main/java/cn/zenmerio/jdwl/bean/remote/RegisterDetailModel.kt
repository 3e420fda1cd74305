/*
 * Has no primary constructor, so it is built either from a username and password or from an id
 * alone.
 */
package cn.zenmerio.jdwl.bean.remote

class RegisterDetailModel {


    constructor(username: String?, password: String?){
        this.username = username
        this.password = password
    }

    /**
     * Leaves username, password and deviceId null; neither constructor sets deviceId.
     */
    constructor(id: String?){
        this.id = id
    }

    var id: String? = null
    var username: String? = null
    var password: String? = null
    var deviceId: String? = null
}
