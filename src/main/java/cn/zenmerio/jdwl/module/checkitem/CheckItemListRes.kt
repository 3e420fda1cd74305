/*
 * Element type of the check-item list adapter's rows.
 */
package cn.zenmerio.jdwl.module.checkitem

class CheckItemListRes
