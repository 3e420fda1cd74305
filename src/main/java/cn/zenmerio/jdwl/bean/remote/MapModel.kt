/*
 * Holds paging, type and location parameters for a map query, with distance defaulting to 1000.
 */
package cn.zenmerio.jdwl.bean.remote

class MapModel(var start: String,
               val length: String,
               var type: Int,
               var distance: Int = 1000,
               var latitude: String = "",
               var longitude: String = "",
               var ztLx: String = "")
