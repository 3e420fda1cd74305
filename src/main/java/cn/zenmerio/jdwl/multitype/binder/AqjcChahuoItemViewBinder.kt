/*
 * Binds one checkable item row in a list, using a model that has a type label, quantity, weight,
 * remark, a selection flag and a list of attachments. Each bind cancels the previous text flows
 * for the reused holder. It then starts three new ones that write non-blank edits back into the
 * outer adapter's model at the holder's current position. The checkbox shows or hides the detail
 * groups and stores the selection. A nested adapter shows the attachments. In DETAIL mode the row
 * is forced to read-only and checked.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.jdwl.bean.remote.AqjcChahuoModel
import cn.zenmerio.jdwl.databinding.ItemAqjcChahuoBinding
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AqjcChahuoItemViewBinder(
    private val context: Activity,
    private val lifeScope: LifecycleCoroutineScope,
    private var viewType:ViewType = ViewType.INSERT,
    private val pictureListener: ((Int,Int) ->  Unit)? = null

) : BaseItemViewBinder<AqjcChahuoModel, ItemAqjcChahuoBinding>() {

    /**
     * One limit serves three uses: the upload hint text, the trimming of the attachment list in
     * INSERT mode, and the value passed to the picture binder.
     */
    private val maxAnnexCount = 3

    /**
     * Keyed by holder so that a recycled holder can cancel the flows from its last bind; an entry
     * is replaced only when the same holder is bound again.
     */
    private val textJobs = HashMap<BindingViewHolder<ItemAqjcChahuoBinding>, List<Job>>()

    @SuppressLint("SetTextI18n", "FragmentLiveDataObserve", "CheckResult")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemAqjcChahuoBinding>,
        item: AqjcChahuoModel
    ) = holder.binding.run {
        checkBox.text = item.wpType
        checkBox.isChecked = item.isSelected
        etAmount.setText(item.quantity)
        etWeight.setText(item.weight)
        etRemark.setText(item.beizhu)
        // Without this cancel, earlier collectors would still be writing into models at this
        // holder's new position as well.
        textJobs.remove(holder)?.forEach { it.cancel() }


        //输入监听
        val amountJob = etAmount.textChanges().onEach { editable->
            val text = editable.toString()
            // Blank input is not written back, so clearing a field leaves the model's previous
            // value in place.
            if(text.isNotBlank()){
                // Here `adapter` is the binder's own list adapter, not the attachment adapter
                // declared further down; the position is read at each edit, so it follows moves.
                val  model =   adapter.items[holder.bindingAdapterPosition]
                if(model is AqjcChahuoModel){
                    model.quantity =     text
                }
            }
        }.launchIn(lifeScope)
        val weightJob = etWeight.textChanges().onEach { editable ->
            val text = editable.toString()
            if(text.isNotBlank()){
                val  model =    adapter.items[holder.bindingAdapterPosition]
                if(model is AqjcChahuoModel){
                    model.weight =   text
                }
            }
        }.launchIn(lifeScope)
        val remarkJob = etRemark.textChanges().onEach { editable ->
            val text = editable.toString()
            if(text.isNotBlank()){
                val  model =   adapter.items[holder.bindingAdapterPosition]
                if(model is AqjcChahuoModel){
                        model.beizhu  =     text
                }
            }
        }.launchIn(lifeScope)
        // Stored so the next bind of this holder can cancel all three collectors.
        textJobs[holder] = listOf(amountJob, weightJob, remarkJob)

        //是否选中
        groupContent.isVisible = item.isSelected
        groupAmount.isVisible = item.isSelected
        groupWeight.isVisible = item.isSelected
        tvHintUpload.isVisible = item.isSelected
        // The listener is attached after isChecked is set from the model, so the initial state
        // does not trigger it during this bind.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->

            groupContent.isVisible = isChecked
            groupAmount.isVisible = isChecked
            groupWeight.isVisible = isChecked
            tvHintUpload.isVisible = isChecked

            if(viewType == ViewType.DETAIL){
                tvHintUpload.isVisible = false
            }

            // Rows whose type label contains this marker text never show the weight group when
            // toggled.
            if(item.wpType.orEmpty().contains("枪弹")){
                groupWeight.isVisible = false
            }
            adapter.items[holder.bindingAdapterPosition].let {
                if(it is AqjcChahuoModel){
                    it.isSelected = isChecked
                }
            }
        }
        //上传数量及大小提示
        tvHintUpload.text =
            String.format("*可上传${maxAnnexCount}个文件，每个文件最大不超过1Mb")

        //设置附件列表
        rvAnnex.layoutManager = GridLayoutManager(context, 5)
        // The holder is reused, so without this check every bind would add another spacing
        // decoration.
        if (rvAnnex.itemDecorationCount == 0) rvAnnex.addItemDecoration(GridSpacingItemDecoration(5, 10, false))

        //列表为空时加入一个默认项
        if(viewType == ViewType.INSERT){
            // An empty INSERT list gets one blank PictureItem, presumably the add slot.
            if (item.mAnnexItemList.size == 0) {
                item.mAnnexItemList.add(PictureItem())
            }

            //最多显示N个
            if (item.mAnnexItemList.size > maxAnnexCount) {
                // Only one item is removed per bind, so a list of 4 becomes 3.
                item.mAnnexItemList.removeAt(item.mAnnexItemList.size - 1)
            }
        }

        val adapter = MultiTypeAdapter(item.mAnnexItemList)
        // Click callbacks forward the Int they receive along with this row's current adapter
        // position, and deletions replace the model's attachment list with the one the binder
        // passes back.
        val binder = PictureSquareItemViewBinder(
            context,
            maxAnnexCount,
            viewType = viewType,
            listener = {
                pictureListener?.invoke(it, holder.bindingAdapterPosition)
            },
            getCompletePicUrl = { url ->
                NetUtils.getFujianDetailUrl(url)
            },
            deleteAction = {
                item.mAnnexItemList = it
            }
        )
        adapter.register(PictureItem::class.java, binder)
        rvAnnex.adapter = adapter


        // This runs after the listener is attached, so if the box was unchecked, setting it
        // checked fires the listener. That marks the model as selected and may hide the weight
        // group again.
        if(viewType == ViewType.DETAIL){
            etAmount.hint = ""
            etWeight.hint = ""
            etRemark.hint = ""

            etAmount.isEnabled = false
            etWeight.isEnabled = false
            etRemark.isEnabled = false
            tvHintUpload.isVisible = false
            groupContent.isVisible = true
            groupAmount.isVisible = true
            groupWeight.isVisible = true
            checkBox.isClickable = false
            checkBox.isChecked = true

        }
    }

    /**
     * The binding's static inflate(LayoutInflater, ViewGroup, boolean) is called with
     * attachToParent false, as RecyclerView requires.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemAqjcChahuoBinding> {
        //通过反射调用 ViewBinding 的 inflate 方法
        val binding = ItemAqjcChahuoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemAqjcChahuoBinding
        return BindingViewHolder(binding)
    }

    //输入内容变化转为 Flow
    private fun EditText.textChanges(): Flow<Editable?> = callbackFlow {
        // Only afterTextChanged emits; the editor's Editable is sent as is, and collectors read it
        // through toString().
        val textChangedListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // trySend does not suspend, and this check skips sending once the channel is
                // closed.
                if (!isClosedForSend) {
                    try {
                        trySend(s)
                    } catch (e: CancellationException) {
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        addTextChangedListener(textChangedListener)
        // Keeps the flow open until its collector is cancelled, then detaches the watcher so the
        // EditText stops holding it.
        awaitClose { removeTextChangedListener(textChangedListener) }
    }
}
