/*
 * Describes one patrol area returned by a list query, with read-only getters for its identifying,
 * descriptive and status fields. The numeric fields radius, maxRadius and the centre coordinates
 * default to zero rather than null. maxRadius and the centre coordinates have no getter, so they
 * cannot be read through this class.
 */
package cn.zenmerio.jdwl.module.patrol

class PatrolAreaListRes {

  private var code: String? = null
  private var creator: String? = null
  private var name: String? = null
  private var remark: String? = null
  private var note: String? = null
  private var id: String? = null
  private var status: Int? = null
  private var type: String? = null
  private var createTime: String? = null
  private var radius: Int? = 0
  private var maxRadius: Int? = 0
  private var centerLongitude: Double? = 0.0
  private var centerLatitude: Double? = 0.0

  fun getName(): String? {
    return name
  }

  fun getRemark(): String? {
    return remark
  }

  fun getCode(): String? {
    return code
  }

  fun getCreator(): String? {
    return creator
  }

  fun getNote(): String? {
    return note
  }

  fun getRadius(): Int? {
    return radius
  }

  fun getId(): String? {
    return id
  }

  fun getStatus(): Int? {
    return status
  }

  fun getType(): String? {
    return type
  }

  fun getCreateTime(): String? {
    return createTime
  }
}
