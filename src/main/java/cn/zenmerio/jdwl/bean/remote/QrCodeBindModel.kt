/*
 * Carries four mutable non-null strings that must all be given at construction.
 */
package cn.zenmerio.jdwl.bean.remote

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class QrCodeBindModel (
    var id
            : String,
    var ztId
            : String,
    var opLx
            : String,
    var ztLx
            : String
)
