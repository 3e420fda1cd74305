/*
 * Shows each SmsjDetailResult as a row of item_real_name_order and opens its photo when
 * tv_open_box_photo is tapped. convert fills the texts, colors two state labels and sets the check
 * views by xchcId; its click listener picks a loader by lyBiaoshi. Both loaders run
 * requestWithLoading on the given scope and, on success, start PictureViewActivity from the
 * context activity: loadDetailPhotos with attachment URLs from xchcDetail, loadShunfengPhotos with
 * a URL or decoded file from getSfPic.
 */
package cn.zenmerio.jdwl.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import cn.zenmerio.base.base.ViewDelegate
import cn.zenmerio.base.ktx.createImageFile
import cn.zenmerio.base.ktx.isNotNullOrEmpty
import cn.zenmerio.base.ui.PictureViewActivity
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.ShunfengPicModel
import cn.zenmerio.jdwl.bean.remote.ShunfengPicResult
import cn.zenmerio.jdwl.bean.remote.SmsjDetailResult
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.FileUtil
import cn.zenmerio.jdwl.util.TransUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import es.dmoral.toasty.MyToast
import kotlinx.coroutines.CoroutineScope

/**
 * 实名寄递新版adapter
 */

class SmsjNewAdapter(
    data: MutableList<SmsjDetailResult>,
    val context: Activity,
    private val scope: CoroutineScope,
    val viewDelegate: ViewDelegate,
    val apiService: ApiService
) : BaseQuickAdapter<SmsjDetailResult, BaseViewHolder>(R.layout.item_real_name_order, data) {

    override fun convert(helper: BaseViewHolder, item: SmsjDetailResult) {
        helper.run {
            setText(R.id.tx_name, TransUtils.nullToEmpty(item.danhao))

            setText(R.id.tx_time, TransUtils.nullToEmpty(item.shoujianTime))

            setText(R.id.tx_type, TransUtils.nullToEmpty(item.pinpai))
            setText(R.id.tx_from_person, TransUtils.nullToEmpty(item.fromXingming))
            setText(R.id.tx_from_address, TransUtils.nullToEmpty(item.fromDizhi))
            setText(R.id.tx_to_person, TransUtils.nullToEmpty(item.toXingming))
            setText(R.id.tx_to_address, TransUtils.nullToEmpty(item.toDizhi))
            setText(R.id.tx_value_line1, TransUtils.nullToEmpty(item.dwName))
            setText(R.id.tx_value_line2, TransUtils.nullToEmpty(item.wupinName))

            setText(R.id.tv_xieyi, SmsjDetailResult.getXieyi(item.isXy))
            setText(R.id.tv_real_name_state, SmsjDetailResult.getRealNameState(item.isSm))
            setText(R.id.tv_open_box_state, SmsjDetailResult.getOpenBoxState(item.isPic))

            // Red for "0", green for "1"; any other isSm value, null included, sets no background,
            // so a recycled row keeps the one from its previous item.
            if ("0" == item.isSm) {
                setBackgroundRes(R.id.tv_real_name_state, cn.zenmerio.base.R.drawable.shape_red)
            } else if ("1" == item.isSm) {
                setBackgroundRes(R.id.tv_real_name_state, cn.zenmerio.base.R.drawable.shape_green)
            }

            if ("0" == item.isPic) {
                setBackgroundRes(R.id.tv_open_box_state, cn.zenmerio.base.R.drawable.shape_red)
            } else if ("1" == item.isPic) {
                setBackgroundRes(R.id.tv_open_box_state, cn.zenmerio.base.R.drawable.shape_green)
            }

            // Each bind replaces the listener, so a click acts on the item bound last; only
            // "myself" goes to the detail request, every other lyBiaoshi, null included, to
            // loadShunfengPhotos.
            getView<View>(R.id.tv_open_box_photo).setOnClickListener {
                if ("myself" == item.lyBiaoshi) {
                    loadDetailPhotos(item)
                } else {
                    loadShunfengPhotos(item)
                }
            }

            // TextUtils.isEmpty treats null and "" alike, so both views get false when xchcId is
            // missing and true otherwise.
            if (TextUtils.isEmpty(item.xchcId)) {
                setGone(R.id.iv_check_state, false)
                setGone(R.id.ll_state, false)
            } else {
                setGone(R.id.iv_check_state, true)
                setGone(R.id.ll_state, true)
            }

        }
    }


    /**
     * The same smId, null turned into "", is sent both as xchcDetail's first argument and as the
     * map's "id" entry.
     */
    private fun loadDetailPhotos(item: SmsjDetailResult) {
        val map = HashMap<String, String>()
        map["id"] = item.smId.orEmpty()
        scope.requestWithLoading(viewDelegate, api = {
            apiService.xchcDetail(item.smId.orEmpty(), map)
        }, success = {
            try {
                // Every entry whose fjLxId is "kxys" launches its own viewer, so two matches open
                // two screens, and a non-empty list without a match opens nothing and shows no
                // toast.
                if (it.data?.picList.isNotNullOrEmpty()) {
                    it.data?.picList?.forEach { it ->
                        if ("kxys" == it.fjLxId) {
                            PictureViewActivity.launch(
                                context,
                                NetUtils.getFujianDetailUrl(it.fjId.orEmpty(), true)
                            )
                        }
                    }
                } else {
                    viewDelegate.showToast("没有开箱验视图片")
                }
            } catch (e: Exception) {
                viewDelegate.showToast(e.message)
                e.printStackTrace()
            }
        })
    }

    private fun loadShunfengPhotos(item: SmsjDetailResult) {
        // A "shunfeng" item with isXy "1" stops here with a toast and sends no request; all other
        // combinations reach getSfPic.
        if ("shunfeng" == item.lyBiaoshi && "1" == item.isXy) {
            MyToast.errorBig("暂无数据")
            return
        }

        // When the response has no obj nothing happens, and an objType other than "base64" or
        // "url" opens nothing either.
        scope.requestWithLoading(
            viewDelegate,
            api = {
                val strings =
                    ShunfengPicModel(
                        item.danhao,
                        item.lyBiaoshi
                    )
                apiService.getSfPic(strings)
            },
            success = {
                if (it.data?.obj == null) return@requestWithLoading
                if ("base64" == it.data!!.objType) {
                    // Each base64 result gets a new image file; if decoding throws, the message is
                    // toasted and the viewer is not started.
                    val file = createImageFile(context)
                    try {
                        FileUtil.decodeBase64ToFile(it.data!!.obj!!, file.path)
                    } catch (e: Exception) {
                        viewDelegate.showToast(e.message)
                        e.printStackTrace()
                        return@requestWithLoading
                    }
                    PictureViewActivity.launch(
                        context,
                        file.path
                    )
                } else if ("url" == it.data!!.objType) {
                    PictureViewActivity.launch(
                        context,
                        it.data!!.obj!!
                    )
                }
            }
        )
    }

}
