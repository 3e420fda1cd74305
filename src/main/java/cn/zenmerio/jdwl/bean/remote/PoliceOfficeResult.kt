/*
 * A company entry that a picker lists by its compName.
 */
package cn.zenmerio.jdwl.bean.remote

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

class PoliceOfficeResult(
    var id: String? = null,
    var compName: String? = null,
    var compCode: String? = null
) : Serializable, IPickerViewData {

    override fun getPickerViewText(): String {
        // A null compName shows as an empty string.
        return compName ?: ""
    }
}
