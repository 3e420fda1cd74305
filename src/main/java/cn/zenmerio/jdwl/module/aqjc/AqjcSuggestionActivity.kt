/*
 * Builds an editable form for recording the outcome of a safety check and submits it. Checkbox
 * rows and key-value rows share one mutable list that also backs a MultiTypeAdapter. Each
 * checkbox's change action inserts or removes its detail rows and clears the other boxes in its
 * group, sending a matching adapter notification for each change. When the menu's commit action is
 * chosen, confirmSubmit validates the form and asks for confirmation. submitData then copies the
 * checked options into the model received through the intent, sends it to one of two endpoints,
 * and showQrCode ends the screen with RESULT_OK.
 */
package cn.zenmerio.jdwl.module.aqjc

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenmerio.base.base.BaseActivity
import cn.zenmerio.base.databinding.AllListToolbarBinding
import cn.zenmerio.base.ktx.initToolbar
import cn.zenmerio.base.ktx.viewBinding
import cn.zenmerio.base.widget.IosDialog
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.bean.remote.AqjcInsertModel
import cn.zenmerio.jdwl.event.RefreshEvent
import cn.zenmerio.jdwl.multitype.binder.CheckboxItemViewBinder
import cn.zenmerio.jdwl.multitype.item.CheckboxItem
import cn.zenmerio.jdwl.net.ApiService
import cn.zenmerio.jdwl.net.requestWithLoading
import cn.zenmerio.jdwl.util.DialogUtils
import cn.zenmerio.jdwl.util.QrCodeUtil
import cn.zenmerio.multitype.binder.DivideItemViewBinder
import cn.zenmerio.multitype.binder.HeaderViewBinder1
import cn.zenmerio.multitype.binder.KeyValueEditViewBinder
import cn.zenmerio.multitype.item.HeaderItem
import cn.zenmerio.multitype.item.KeyValueItem
import cn.zenmerio.multitype.item.ViewType
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.drakeet.multitype.MultiTypeAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class AqjcSuggestionActivity : Hilt_AqjcSuggestionActivity() {
    /**
     * Model read from the "data" intent extra in onCreate; submitData writes the chosen options
     * into it and sends the same object as the request body.
     */
    private lateinit var mUploadData: AqjcInsertModel
    /**
     * Chooses the endpoint in submitData: insertReviewcheck when true, insertcheck otherwise.
     */
    private var reCheck = false
    /**
     * Read from the "aqjcId" extra with orEmpty(), so it is never null; only the reCheck branch of
     * submitData sends it.
     */
    private lateinit var aqjcId: String

    @Inject
    lateinit var apiService: ApiService

    /**
     * Detail rows created in initItems. A row is in items only while its owning checkbox is
     * checked, but the field keeps the instance, so the same object and whatever value it holds is
     * reinserted on the next check.
     */
    private lateinit var ytTimeItem: KeyValueItem
    private lateinit var ytAddressItem: KeyValueItem
    private lateinit var pxTimeItem: KeyValueItem
    private lateinit var pxAddressItem: KeyValueItem
    private lateinit var zgTimeItem: KeyValueItem
    private lateinit var tyStartTimeItem: KeyValueItem
    private lateinit var tyEndTimeItem: KeyValueItem
    private lateinit var fkMoneyItem: KeyValueItem
    private lateinit var otherContentItem: KeyValueItem

    /**
     * Independent toggles: checking one of these does not affect the other.
     */
    private lateinit var ytItem: CheckboxItem
    private lateinit var jzpxItem: CheckboxItem

    /**
     * Kept mutually exclusive by their change actions; confirmSubmit requires one of the two to be
     * checked.
     */
    private lateinit var dczgItem: CheckboxItem
    private lateinit var xqzgItem: CheckboxItem

    /**
     * These five form one group in which each change action unchecks the other four, so a single
     * zzsd code is normally chosen.
     */
    private lateinit var warningItem: CheckboxItem
    private lateinit var stopItem: CheckboxItem
    private lateinit var fineItem: CheckboxItem
    private lateinit var closeItem: CheckboxItem
    private lateinit var otherItem: CheckboxItem


    private val mBinding by viewBinding<AllListToolbarBinding>()

    /**
     * Holds the same list instance the adapter renders, so every add or remove here must be
     * followed by the matching notifyItem call to keep the RecyclerView in step.
     */
    private val items: MutableList<Any> = mutableListOf()
    private val adapter = MultiTypeAdapter(items)


    /**
     * Blocks submission when neither dczgItem nor xqzgItem is checked, or when xqzgItem is checked
     * without a zgTimeItem value. The penalty group and the ytItem/jzpxItem details are not
     * validated here.
     */
    private fun confirmSubmit() {
        if (!dczgItem.isChecked && !xqzgItem.isChecked) {
            viewDelegate.showToast("请选择行政命令")
            return
        }

        if (xqzgItem.isChecked) {
            val zgDate = zgTimeItem.value
            if (zgDate.isNullOrEmpty()) {
                viewDelegate.showToast("请选择限期整改时间")
                return
            }
        }



        // Submission happens only from this dialog's positive button; the negative button only
        // closes the dialog.
        IosDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("是否提交此安全检查数据？")
            .setPositiveButton("是") { view ->
                onConfirmSubmit(view)
            }.setNegativeButton("否")
            .create()

    }

    /**
     * Positive-button handler for the confirm dialog; it passes straight through to submitData.
     */
    private fun onConfirmSubmit(view: View) {
        submitData()
    }

    /**
     * Copies the form state into mUploadData just before sending. Only checked options write their
     * detail values; unchecked ones leave those model fields as they came in through the intent.
     */
    private fun submitData() {
        // isYt and isJzpx are always written as 1 or 0. The date and place values are copied only
        // in the checked case, and places are trimmed.
        if (ytItem.isChecked) {
            mUploadData.isYt = 1
            mUploadData.ytDate = ytTimeItem.value
            mUploadData.ytPlace = ytAddressItem.value.toString().trim()
        } else {
            mUploadData.isYt = 0
        }
        if (jzpxItem.isChecked) {
            mUploadData.isJzpx = 1
            mUploadData.jzpxDate = pxTimeItem.value
            mUploadData.jzpxPlace = pxAddressItem.value.toString().trim()
        } else {
            mUploadData.isJzpx = 0
        }

        // If both boxes were somehow checked, the later assignment would make zgfs "2".
        // confirmSubmit guarantees at least one is checked, so zgfs is always set on this path.
        if (dczgItem.isChecked) {
            mUploadData.zgfs = "1"
        }

        if (xqzgItem.isChecked) {
            mUploadData.zgfs = "2"
            mUploadData.zgDate = zgTimeItem.value
        }


        // Codes written here are 1, 4, 5, 6 and 7. If no penalty box is checked, zzsd keeps the
        // value the incoming model already held.
        if (warningItem.isChecked) {
            mUploadData.zzsd = "1"
        }

        if (stopItem.isChecked) {
            mUploadData.zzsd = "4"
            mUploadData.tyStartDate =tyStartTimeItem.value
            mUploadData.tyEndDate =tyEndTimeItem.value
        }

        if (fineItem.isChecked) {
            mUploadData.zzsd = "5"
            mUploadData.fkJine = fkMoneyItem.value.toString().trim()
        }

        if (closeItem.isChecked) {
            mUploadData.zzsd = "6"
        }

        if (otherItem.isChecked) {
            mUploadData.zzsd = "7"
            mUploadData.zzsdQt = otherContentItem.value.toString().trim()
        }


        // Both endpoints share the same success handling: a toast, then showQrCode with the
        // returned data string.
        if(!reCheck){
            requestWithLoading(delegate = viewDelegate, api = {
                apiService.insertcheck(mUploadData)
                },
                success = {
                    viewDelegate.showSuccessToast("提交成功")
                    showQrCode(it.data)
                }
            )
        }else{
            requestWithLoading(delegate = viewDelegate, api = {
                val fagJczId = aqjcId.orEmpty()
                apiService.insertReviewcheck(fagJczId,mUploadData)
            },
                success = {
                    viewDelegate.showSuccessToast("提交成功")
                    showQrCode(it.data)
                }
            )
        }
    }

    /**
     * Posts a RefreshEvent before anything else, so listeners refresh even when no QR code can be
     * produced. Each path then ends the activity with RESULT_OK, either directly or after the user
     * dismisses a dialog.
     */
    private fun showQrCode(data: String?) {
        // 发布刷新事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(RefreshEvent::class.java.name, RefreshEvent(), 0L)

        // A null or blank response cannot be encoded, so the user is only told this and the
        // activity finishes when they confirm.
        if (data.isNullOrBlank()) {
            viewDelegate.showConfirm("获取不到安全检查id无法生成二维码", listener = {
                finishWithOk(it)
            })
            return
        }

        try {
            // Converts 200 dp to pixels for the current screen; at a density of 3.0 this gives a
            // 600 px square bitmap.
            val qrCodeSize = SizeUtils.dp2px(200f)
            val qrCodeBitmap = QrCodeUtil.encodeQrBitmap(
                QrCodeUtil.toAqjcDetailJson(data),
                qrCodeSize
            )
            // The activity finishes only when the dialog's positive button is pressed;
            // dismissAndFinish closes the dialog first.
            DialogUtils.showImageDialog(
                context  = context,
                title = "安全检查",
                bitmap = qrCodeBitmap,
                positiveListener = { dialog, _ ->
                    dismissAndFinish(dialog)
                }
            )
        } catch (e: Exception) {
            // An encoding failure still counts as a successful submission: the result is OK and
            // the screen closes without showing a code.
            viewDelegate.showToast("生成二维码失败")
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun finishWithOk(view: View) {
        setResult(RESULT_OK)
        finish()
    }

    private fun dismissAndFinish(dialog: DialogInterface) {
        dialog.dismiss()
        setResult(RESULT_OK)
        finish()
    }


    /**
     * Creates every row and wires its change action, then fills items with the initial eleven
     * rows. Detail rows start outside the list and appear only when their checkbox is checked.
     */
    private fun initItems() {
       ytTimeItem =   KeyValueItem(
            "约谈时间",
            itemType = KeyValueItem.TYPE_DATE_TIME_SECOND,
            isDateSelectDialog = true
        )

        ytAddressItem =   KeyValueItem(
            "约谈地点",
            itemType = KeyValueItem.TYPE_EDIT
        )


        // On check, the two detail rows go directly under ytItem. With the initial list, ytItem is
        // at 0, so ytTimeItem goes to 1, ytAddressItem goes to 2, and jzpxItem moves from 1 to 3.
        ytItem = CheckboxItem("约谈")
        ytItem.checkChangeAction = {
            if (it) {
                val index = items.indexOf(ytItem)
                if (!items.contains(ytTimeItem)) {
                    items.add(index + 1, ytTimeItem)
                    adapter.notifyItemInserted(index + 1)
                }
                if (!items.contains(ytAddressItem)) {
                    items.add(index + 2, ytAddressItem)
                    adapter.notifyItemInserted(index + 2)
                }
            } else {
                // The index is read before remove() so notifyItemRemoved receives the position the
                // row held.
                if (items.contains(ytTimeItem)) {
                    val index = items.indexOf(ytTimeItem)
                    items.remove(ytTimeItem)
                    adapter.notifyItemRemoved(index)
                }

                if (items.contains(ytAddressItem)) {
                    val index = items.indexOf(ytAddressItem)
                    items.remove(ytAddressItem)
                    adapter.notifyItemRemoved(index)
                }
            }
        }
        pxTimeItem =   KeyValueItem(
            "培训时间",
            itemType = KeyValueItem.TYPE_DATE_TIME_SECOND,
            isDateSelectDialog = true
        )

        pxAddressItem =   KeyValueItem(
            "培训地点",
            itemType = KeyValueItem.TYPE_EDIT
        )
        jzpxItem = CheckboxItem("集中培训")
        // Same insert-below and remove pattern as ytItem, applied to the training rows under
        // jzpxItem.
        jzpxItem.checkChangeAction = {
            if (it) {
                val index = items.indexOf(jzpxItem)
                if (!items.contains(pxTimeItem)) {
                    items.add(index + 1, pxTimeItem)
                    adapter.notifyItemInserted(index + 1)
                }
                if (!items.contains(pxAddressItem)) {
                    items.add(index + 2, pxAddressItem)
                    adapter.notifyItemInserted(index + 2)
                }
            } else {
                if (items.contains(pxTimeItem)) {
                    val index = items.indexOf(pxTimeItem)
                    items.remove(pxTimeItem)
                    adapter.notifyItemRemoved(index)
                }

                if (items.contains(pxAddressItem)) {
                    val index = items.indexOf(pxAddressItem)
                    items.remove(pxAddressItem)
                    adapter.notifyItemRemoved(index)
                }
            }
        }

        dczgItem = CheckboxItem("责令当场整改")
        xqzgItem = CheckboxItem("责令限期整改")

        // Calendar is lenient by default, so adding 2 to MONTH rolls into the next year. November
        // plus 2 becomes January of the following year, on the same day of month where it exists.
        val expireDate = Calendar.getInstance().apply {
            set(Calendar.MONTH, get(Calendar.MONTH) + 2)
        }
        // dateEnd caps the selectable rectifying deadline at two months from now.
        zgTimeItem =   KeyValueItem(
            "整改截止日期",
            itemType = KeyValueItem.TYPE_DATE,
            dateEnd = expireDate
        )

        // Unchecking dczgItem does nothing here; checking it clears xqzgItem, refreshes that row
        // and drops the deadline row.
        dczgItem.checkChangeAction = {
            if (it) {
                xqzgItem.isChecked = false
                adapter.notifyItemChanged(items.indexOf(xqzgItem))

                removeItem(zgTimeItem)
            }
        }

        // The deadline row sits directly below xqzgItem and is removed again when xqzgItem is
        // unchecked.
        xqzgItem.checkChangeAction = {
            if (it) {
                dczgItem.isChecked = false
                adapter.notifyItemChanged(items.indexOf(dczgItem))

                val index = items.indexOf(xqzgItem)
                if (!items.contains(zgTimeItem)) {
                    items.add(index + 1, zgTimeItem)
                    adapter.notifyItemInserted(index + 1)
                }

            } else {
                removeItem(zgTimeItem)
            }
        }


        warningItem = CheckboxItem("警告")
        stopItem = CheckboxItem("责令停产停业")
        fineItem = CheckboxItem("罚款")
        closeItem = CheckboxItem("责令关闭")
        otherItem = CheckboxItem("其他")

        tyStartTimeItem =   KeyValueItem(
            "停业开始时间",
            itemType = KeyValueItem.TYPE_DATE_TIME_SECOND,
            isDateSelectDialog = true
        )

        tyEndTimeItem =   KeyValueItem(
            "停业结束时间",
            itemType = KeyValueItem.TYPE_DATE_TIME_SECOND,
            isDateSelectDialog = true
        )

        fkMoneyItem =   KeyValueItem(
            "罚款金额",
            itemType = KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL
        )

        otherContentItem =   KeyValueItem(
            "其他处罚",
            itemType = KeyValueItem.TYPE_EDIT
        )

        // Checking warningItem clears the other four boxes and removes every penalty detail row,
        // because a warning has no extra fields.
        warningItem.checkChangeAction = {
            if (it) {
                stopItem.isChecked = false
                fineItem.isChecked = false
                closeItem.isChecked = false
                otherItem.isChecked = false

                adapter.notifyItemChanged(items.indexOf(stopItem))
                adapter.notifyItemChanged(items.indexOf(fineItem))
                adapter.notifyItemChanged(items.indexOf(closeItem))
                adapter.notifyItemChanged(items.indexOf(otherItem))

                removeItem(tyStartTimeItem)
                removeItem(tyEndTimeItem)
                removeItem(fkMoneyItem)
                removeItem(otherContentItem)
            }
        }

        // Only the start and end rows belong to stopItem. The fine and other-content rows are
        // removed first so they don't stay visible.
        stopItem.checkChangeAction = {
            if (it) {
                warningItem.isChecked = false
                fineItem.isChecked = false
                closeItem.isChecked = false
                otherItem.isChecked = false

                adapter.notifyItemChanged(items.indexOf(warningItem))
                adapter.notifyItemChanged(items.indexOf(fineItem))
                adapter.notifyItemChanged(items.indexOf(closeItem))
                adapter.notifyItemChanged(items.indexOf(otherItem))

                removeItem(fkMoneyItem)
                removeItem(otherContentItem)
                // The index is read after the removals so it matches the list as it now stands.
                val index = items.indexOf(stopItem)
                if (!items.contains(tyStartTimeItem)) {
                    items.add(index + 1, tyStartTimeItem)
                    adapter.notifyItemInserted(index + 1)
                }
                if (!items.contains(tyEndTimeItem)) {
                    items.add(index + 2, tyEndTimeItem)
                    adapter.notifyItemInserted(index + 2)
                }
            } else {
                removeItem(tyStartTimeItem)
                removeItem(tyEndTimeItem)
            }
        }

        // fineItem owns the single amount row; every other penalty detail row is removed before it
        // is inserted below fineItem.
        fineItem.checkChangeAction = {
            if (it) {
                stopItem.isChecked = false
                warningItem.isChecked = false
                closeItem.isChecked = false
                otherItem.isChecked = false

                adapter.notifyItemChanged(items.indexOf(stopItem))
                adapter.notifyItemChanged(items.indexOf(warningItem))
                adapter.notifyItemChanged(items.indexOf(closeItem))
                adapter.notifyItemChanged(items.indexOf(otherItem))

                removeItem(tyStartTimeItem)
                removeItem(tyEndTimeItem)
                removeItem(otherContentItem)
                val index = items.indexOf(fineItem)
                if (!items.contains(fkMoneyItem)) {
                    items.add(index + 1, fkMoneyItem)
                    adapter.notifyItemInserted(index + 1)
                }
            } else {
                removeItem(fkMoneyItem)
            }
        }

        // Like warningItem, closeItem has no detail rows, so checking it only clears the others
        // and their rows.
        closeItem.checkChangeAction = {
            if (it) {
                stopItem.isChecked = false
                fineItem.isChecked = false
                warningItem.isChecked = false
                otherItem.isChecked = false

                adapter.notifyItemChanged(items.indexOf(stopItem))
                adapter.notifyItemChanged(items.indexOf(fineItem))
                adapter.notifyItemChanged(items.indexOf(warningItem))
                adapter.notifyItemChanged(items.indexOf(otherItem))


                removeItem(tyStartTimeItem)
                removeItem(tyEndTimeItem)
                removeItem(fkMoneyItem)
                removeItem(otherContentItem)
            }
        }

        // otherContentItem is removed and then reinserted, so it always ends up directly below
        // otherItem.
        otherItem.checkChangeAction = {
            if (it) {
                stopItem.isChecked = false
                warningItem.isChecked = false
                closeItem.isChecked = false
                fineItem.isChecked = false

                adapter.notifyItemChanged(items.indexOf(stopItem))
                adapter.notifyItemChanged(items.indexOf(warningItem))
                adapter.notifyItemChanged(items.indexOf(closeItem))
                adapter.notifyItemChanged(items.indexOf(fineItem))

                removeItem(tyStartTimeItem)
                removeItem(tyEndTimeItem)
                removeItem(fkMoneyItem)
                removeItem(otherContentItem)

                val index = items.indexOf(otherItem)
                if (!items.contains(otherContentItem)) {
                    items.add(index + 1, otherContentItem)
                    adapter.notifyItemInserted(index + 1)
                }
            } else {
                removeItem(otherContentItem)
            }
        }

        // Initial positions: ytItem 0, jzpxItem 1, header 2, dczgItem 3, xqzgItem 4, header 5,
        // then the five penalty boxes at 6 through 10.
        items.clear()
        items.add(ytItem)
        items.add(jzpxItem)
        items.add(HeaderItem(header = "行政命令"))
        items.add(dczgItem)
        items.add(xqzgItem)
        items.add(HeaderItem(header = "行政处罚"))

        items.add(warningItem)
        items.add(stopItem)
        items.add(fineItem)
        items.add(closeItem)
        items.add(otherItem)
        adapter.notifyDataSetChanged()
    }

    /**
     * Does nothing when the row is absent, so change actions can call it without checking whether
     * the row was shown.
     */
    private fun removeItem(item: Any) {
        if (items.contains(item)) {
            val index = items.indexOf(item)
            items.remove(item)
            adapter.notifyItemRemoved(index)
        }
    }


    /**
     * Binders are registered and the adapter is attached before initItems fills the list. Each
     * item class placed in items needs a registered binder for the adapter to render it.
     */
    private fun initData() {
        adapter.register(KeyValueItem::class.java,
            KeyValueEditViewBinder(context)
        )
        adapter.register(CheckboxItem::class.java,
            CheckboxItemViewBinder()
        )
        adapter.register(ViewType::class.java, DivideItemViewBinder())
        adapter.register(HeaderItem::class.java, HeaderViewBinder1())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        initItems()
    }

    /**
     * The extras are read before initData, because the later submit path depends on mUploadData,
     * reCheck and aqjcId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.includeToolbar.initToolbar(this, "处理意见")
        // The launching intent must put a Serializable AqjcInsertModel under "data"; the unchecked
        // cast is made here.
        mUploadData = intent.getSerializableExtra("data") as AqjcInsertModel
        reCheck = intent.getBooleanExtra("isReCheck", false)
        aqjcId = intent.getStringExtra("aqjcId").orEmpty()
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The commit item only opens validation and confirmation; super is still called for every
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_commit) {
            confirmSubmit()
        }
        return super.onOptionsItemSelected(item)
    }
}
