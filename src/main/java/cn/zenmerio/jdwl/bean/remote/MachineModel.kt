/*
 * Mutable holder for machine state, with named integer constants nested beside the fields they may
 * describe.
 */
package cn.zenmerio.jdwl.bean.remote

class MachineModel {

    interface MachineOpenState {
        companion object {
            const val Open = 1
            const val Close = 0

        }
    }

    /**
     * The order here is the reverse of MachineOpenState: 0 means OnDuty, while 0 there means
     * Close.
     */
    interface MachineDutyState {
        companion object {
            const val OnDuty = 0
            const val EndDuty = 1
        }
    }

    var  ajj_guojiliang: String? = null
    var  gjl_update_time: String? = null

    /**
     * An unset state stays 0.
     */
    var kgj_state: Int = 0
    var kgj_update_time: String? = null
    var zs_state: Int = 0
    var zs_update_time: String? = null

    var ajj_id: String? = null
    var ajj_name: String? = null
    var dw_name: String? = null
}
