/*
 * Request whose single field avType defaults to "2" unless overridden.
 */
package cn.zenmerio.jdwl.bean.remote

class VersionModel(
    var avType: String = "2"
)
