// Stand-in for dylanc Callbacks Callback2: a two-argument callback that Kotlin lambdas convert to.
package com.dylanc.callbacks

fun interface Callback2<in P1, in P2> {
    operator fun invoke(p1: P1, p2: P2)
}
