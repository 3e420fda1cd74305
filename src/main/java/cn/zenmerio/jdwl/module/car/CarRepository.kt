/*
 * Wraps the car endpoints of ApiService as cold flows that emit one service result each. Insert
 * and update first upload the attachments that have a path in one multipart call. They then write
 * the returned server file names into the params, and only after that send the params.
 */
package cn.zenmerio.jdwl.module.car

import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ktx.toMultipartPart
import cn.zenmerio.base.net.bean.ReturnModel
import cn.zenmerio.jdwl.bean.remote.Annex
import cn.zenmerio.jdwl.bean.remote.CarInsertParams
import cn.zenmerio.jdwl.net.ApiService

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CarRepository @Inject constructor(
    private val service: ApiService,
) {

    suspend fun detail(
        id: String,
    ) = flow { emit(service.carDetail(id)) }

    suspend fun insert(
        params: CarInsertParams,
    ): Flow<ReturnModel<String>> = uploadAnnexAndSetParams(params).map { service.carInsert(it) }

    suspend fun update(
        id: String,
        params: CarInsertParams,
    ): Flow<ReturnModel<String>> = uploadAnnexAndSetParams(params).map { service.carUpdate(id, it) }

    suspend fun delete(
        id: String,
    ) = flow { emit(service.carDelete(id)) }

    private suspend fun uploadAnnex(annexList: List<Annex>): Flow<ReturnModel<String>> = flow {
        val files = annexList.map { File(it.fjPath.orEmpty()).toMultipartPart() }
        emit(service.uploadMulti(files))
    }

    private suspend fun uploadAnnexAndSetParams(params: CarInsertParams): Flow<CarInsertParams> {
        // Attachments with a null or empty path are dropped; if none remain, params pass through
        // unchanged with no upload.
        val fjList = params.clFj?.filter { it.fjPath.isNotNullOrEmpty() } ?: emptyList()
        if (fjList.isEmpty()) return flow { emit(params) }
        val partList = fjList.map { File(it.fjPath.orEmpty()).toMultipartPart() }
        return flow { emit(service.uploadMulti(partList)) }.map {
            // A failed upload throws, so the flow ends in error and carInsert or carUpdate is
            // never called.
            if (it.isSuccess) {
                // server returns the stored file names comma-separated, in upload order
                val list = it.info?.split(",") ?: emptyList<String>()
                // The index-th name is copied to every attachment sharing fj's fjLeixingId, e.g.
                // types A, B uploaded with reply "a,b" set A entries to "a" and B entries to "b".
                fjList.forEachIndexed { index, fj ->
                    params.clFj?.forEach { mine ->
                        if (fj.fjLeixingId == mine.fjLeixingId) {
                            mine.serverFileName = list[index]
                        }
                    }
                }
                params
            } else
                throw IllegalStateException("上传图片失败")
        }
    }

}
