/*
 * Binds each SmsjWlListResult to a row of item_smsj_wl, copying its fields into text views and
 * masking the sender's ID number and the receiver's phone before they are shown.
 */
package cn.zenmerio.jdwl.adapter

import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.SmsjWlListResult
import cn.zenmerio.jdwl.util.maskIdNumber
import cn.zenmerio.jdwl.util.maskPhone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 实名寄递 物联单号Adapter
 */

class SmsjWlAdapter(data: MutableList<SmsjWlListResult>) :
    BaseQuickAdapter<SmsjWlListResult, BaseViewHolder>(R.layout.item_smsj_wl, data) {

    override fun convert(helper: BaseViewHolder, item: SmsjWlListResult) {
        helper.run {
            setText(R.id.tv_number, item.danhao)
            setText(R.id.tv_brand, item.pinpai)
            setText(R.id.tv_from_person, item.fromXingming)
            setText(R.id.tv_to_person, item.toXingming)
            // setVisible hides with INVISIBLE, so tv_xieyi keeps its space when isXy is anything
            // but "1".
            setVisible(R.id.tv_xieyi, "1" == item.isXy)
            setText(R.id.tv_sj_station, item.dwName)
            setText(R.id.tv_police_office, item.areaCodeName)
            // orEmpty turns a null value into "" before masking.
            setText(R.id.tv_from_idc, item.fromZhengjianhao.orEmpty().maskIdNumber())
            setText(R.id.tv_to_phone, item.toShoujig.orEmpty().maskPhone())
            setText(R.id.tv_time, item.reqDate)
        }
    }

}
