/*
 * Sign-off request in which both the signer's name and the opinion must be non-null.
 */
package cn.zenmerio.jdwl.bean.remote

class CasesReceiveModel(var qsrXingming: String,
                        var qsYijian: String //签收意见
)
