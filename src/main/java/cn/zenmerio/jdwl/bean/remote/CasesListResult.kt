/*
 * Describes one row of a case list query and the enum codes used to read its numeric states. State
 * maps an Int code or its display name back to a constant, and ReceiveState maps an Int code. Each
 * lookup scans values() in declaration order and returns null when nothing matches.
 */
package cn.zenmerio.jdwl.bean.remote

import java.io.Serializable

/**
 * 案件查询接口结果
 */
class CasesListResult : Serializable {


    /**
     * 案事件状态
     */
    enum class State(var typeName: String, var type: Int) {
        DWCL("待单位处理", 0),
        GACL("待公安处理", 1),
        YCL("已处理", 2)
        ;


        // 根据对应状态码获取处理状态!
        companion object {
            /**
             * Linear scan over values(); for example, 1 returns GACL and 5 returns null.
             */
            fun getState(type: Int): State? {
                for (state in State.values()) {
                    if (type == state.type) {
                        return state
                    }
                }
                return null
            }

            /**
             * Matches the exact display text, so 已处理 returns YCL and any other spelling returns
             * null.
             */
            fun getState(name: String): State? {
                for (state in State.values()) {
                    if (name == state.typeName) {
                        return state
                    }
                }
                return null
            }
        }
    }


    /**
     * 报案  签收类型  0未签收  1已签收
     */
    enum class ReceiveState(private val state: Int) {
        未签收(0), 已签收(1);

        companion object {
            /**
             * 0 gives 未签收, 1 gives 已签收, and any other value gives null.
             */
            fun getState(type: Int): ReceiveState? {
                for (state in ReceiveState.values()) {
                    if (type == state.state) {
                        return state
                    }
                }
                return null
            }
        }
    }


    var areaCode: String? = null //地址
    var asjId: String? = null // 案事件id
    var asjState = 0 // 事件状态
    var ffId // 方法id
        : String? = null
    var ffState = 0

    //方法状态 0 待单位处理 1 待公安处理 2已处理
    var sbrXingming //派出所
        : String? = null
    var reqDate: String? = null
    var dwName: String? = null
}
