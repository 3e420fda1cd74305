/*
 * Pairs the two receive states with integer codes 1 and 0.
 */
package cn.zenmerio.jdwl.constant.enums

enum class NoticeReceiveState(val type: Int) {
    已签收(1),
    未签收(0);

    companion object {

    }
}
