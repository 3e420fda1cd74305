/*
 * Pairs three notice states with integer codes 0 through 2.
 */
package cn.zenmerio.jdwl.constant.enums

enum class NoticeState(val type: Int) {
    未发布(0),
    已发布(1),
    已失效(2);

    companion object {

    }
}
