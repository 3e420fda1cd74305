/*
 * Pairs a longitude and a latitude, with getters that map lng1 and lat1 to readable names.
 */
package cn.zenmerio.jdwl.module.patrol

data class ZuobiaoResult(
  private var lng1: Double? = null,
  private var lat1: Double? = null
) {

  fun getLatitude(): Double? {
    return lat1
  }

  fun getLongitude(): Double? {
    return lng1
  }

}
