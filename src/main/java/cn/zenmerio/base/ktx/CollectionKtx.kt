package cn.zenmerio.base.ktx

/**
 * A new ArrayList with the elements of this one, e.g. for Serializable extras and ArrayList fields.
 */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
