/*
 * Holds the query parameters for a patrol area list request, including paging and a time range,
 * all as nullable strings that start as null. Only setters exist, so callers fill an instance
 * field by field and nothing in this class reads the values back. Whatever consumes the request
 * must read the private fields directly.
 */
package cn.zenmerio.jdwl.module.patrol

class PatrolAreaListReq {

  private var code: String? = null
  private var creator: String? = null
  private var name: String? = null
  private var remark: String? = null
  private var note: String? = null

  private var keyword: String? = null
  private var status: String? = null
  /**
   * Page and page size are strings rather than numbers, for example "1" and "20".
   */
  private var page: String? = null
  private var pageSize: String? = null
  private var startTime: String? = null
  private var endTime: String? = null

  fun setStatus(status: String?) {
    this.status = status
  }

  fun setCode(code:String?) {
    this.code = code
  }

  fun setKeyword(keyword:String?) {
    this.keyword = keyword
  }

  fun setCreator(creator: String?) {
    this.creator = creator
  }

  fun setName(name: String?) {
    this.name = name
  }

  fun setRemark(remark: String?) {
    this.remark = remark
  }

  fun setNote(note: String?) {
    this.note = note
  }

  fun setPage(page: String?) {
    this.page = page
  }

  fun setPageSize(pageSize: String?) {
    this.pageSize = pageSize
  }

  fun setStartTime(startTime: String?) {
    this.startTime = startTime
  }

  fun setEndTime(endTime: String?) {
    this.endTime = endTime
  }
}
