package cn.zenmerio.jdwl.bean.remote

/**
 * 字典项目
 * */
data class DictionaryModel(
    var dictName: String,
    var fieldValue: String? = "",
)
