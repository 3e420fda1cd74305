/*
 * Binds one AqjcMailModel into a list row and writes the row's edits back into that model. The row
 * holds a numbered label, a number field and a remark field, three picture grids filtered by type
 * from the model's annex list, and a yes/no radio group with a description field. Each EditText
 * becomes a flow of text changes that is collected in the lifecycle scope. Each collector's job is
 * kept per view, so a rebind cancels the old collector first. Picture deletions remove entries
 * from the model's annex list. Clicks go to the constructor callbacks with the row's current
 * adapter position.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.bean.remote.AqjcMailModel
import cn.zenmerio.jdwl.databinding.ItemAqjcMail2Binding
import cn.zenmerio.jdwl.module.code.OrderListActivity
import cn.zenmerio.jdwl.net.NetUtils
import cn.zenmerio.base.widget.GridSpacingItemDecoration
import cn.zenmerio.multitype.binder.PictureSquareItemViewBinder
import cn.zenmerio.multitype.item.PictureItem
import cn.zenmerio.multitype.item.ViewType
import com.drakeet.multitype.MultiTypeAdapter
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AqjcMailItemViewBinder(
    private val activity: Activity,
    private val lifeScope: LifecycleCoroutineScope,
    private val otherItemCount: Int,
    private val kxPictureListener: ((position: Int, type: Int) -> Unit)? = null,
    private val mdPictureListener: ((position: Int, type: Int) -> Unit)? = null,
    private val wjPictureListener: ((position: Int, type: Int) -> Unit)? = null,
    private val deleteListener: ((view: View, position: Int) -> Unit)? = null,
) : BaseItemViewBinder<AqjcMailModel, ItemAqjcMail2Binding>() {

    /**
     * Passed to each picture binder; the grids themselves are laid out with 5 spans.
     */
    private val columnCount = 3

    /**
     * Holds at most one running text collector per view, keyed by the view itself.
     */
    private val textJobs = WeakHashMap<View, Job>()

    /**
     * Cancels the collector left by an earlier bind of the same view before starting a new one, so
     * a recycled row never has two collectors writing into different models.
     */
    private fun Flow<Editable?>.launchOn(view: View) {
        textJobs.remove(view)?.cancel()
        textJobs[view] = launchIn(lifeScope)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemAqjcMail2Binding>,
        item: AqjcMailModel
    ) {
        val binding = holder.binding
        // Example: with otherItemCount 1 and adapter position 1, the label reads "1.".
        val realPos = holder.bindingAdapterPosition + 1 - otherItemCount
        binding.tvOrder.text = "$realPos."
        binding.tvNumber.setText(item.danhao)
        binding.etRemark.setText(item.beizhu)
        // The position is read when the click happens, not at bind time, so it follows any moves
        // made since binding.
        binding.ivDelete.onClick { deleteListener?.invoke(it, holder.bindingAdapterPosition) }
        binding.tvDetail.onClick { OrderListActivity.start(activity, item.danhao) }
        // The fields are filled above before these collectors start, so filling them does not
        // write back. Blank text is ignored, so clearing a field keeps the old model value. The
        // model is looked up in adapter.items at the current position and skipped if it is not an
        // AqjcMailModel.
        binding.tvNumber.textChanges().onEach {
            val text = it.toString()
            if (text.isNotBlank()) {
                val detail = (adapter.items[holder.bindingAdapterPosition] as? AqjcMailModel)
                    ?: return@onEach
                detail.danhao = text
            }
        }.launchOn(binding.tvNumber)
        binding.etRemark.textChanges().onEach {
            val text = it.toString()
            if (text.isNotBlank()) {
                val detail = (adapter.items[holder.bindingAdapterPosition] as? AqjcMailModel)
                    ?: return@onEach
                detail.beizhu = text
            }
        }.launchOn(binding.etRemark)
        // 开箱验视图
        // 配置recyclerview
        binding.rvKxys.apply {
            // A recycled RecyclerView keeps its decorations, so the spacing decoration is added
            // only while none is present.
            layoutManager = GridLayoutManager(activity, 5)
            if (itemDecorationCount == 0) addItemDecoration(GridSpacingItemDecoration(5, 10, false))
        }
        val typeKaixiang = "kaixiang"
        val kxImgList = mutableListOf<PictureItem>().apply {
            // filter builds a new list, so this grid's list is separate from item.mAnnexItemList.
            // The remove callback therefore drops from the model's list the entries of this type
            // that the list it is handed no longer holds.
            addAll(item.mAnnexItemList.filter { it.typeId == typeKaixiang })
            // In INSERT mode an empty grid gets one blank PictureItem.
            if (item.viewType == ViewType.INSERT && isEmpty()) {
                add(PictureItem())
            }
        }
        // 创建adapter并注册
        val kxPictureImpl = PictureSquareItemViewBinder(activity, columnCount, viewType = item.viewType,
            listener = { kxPictureListener?.invoke(it, holder.bindingAdapterPosition) },
            getCompletePicUrl = {
                NetUtils.getFujianDetailUrl(it)
            }, deleteAction = {
                item.mAnnexItemList.removeAll { p -> p.typeId == typeKaixiang && p !in it }
            })
        val kxAdapterImpl = MultiTypeAdapter(kxImgList).apply {
            register(PictureItem::class.java, kxPictureImpl)
        }
        binding.rvKxys.adapter = kxAdapterImpl

        // 面单图视图
        val rvMd = binding.rvMd
        rvMd.layoutManager = GridLayoutManager(activity, 5)
        if (rvMd.itemDecorationCount == 0) rvMd.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
        // Same build, filter and delete pattern as the kaixiang grid, for "miandantu" entries.
        val typeMianDangTu = "miandantu"
        val mianDanImgList = mutableListOf<PictureItem>().apply {
            addAll(item.mAnnexItemList.filter { it.typeId == typeMianDangTu })
            if (item.viewType == ViewType.INSERT && isEmpty()) {
                add(PictureItem())
            }
        }

        // 创建adapter并注册
        val mdPictureImpl = PictureSquareItemViewBinder(activity, columnCount, viewType = item.viewType,
            listener = { mdPictureListener?.invoke(it, holder.bindingAdapterPosition) },
            getCompletePicUrl = {
                NetUtils.getFujianDetailUrl(it)
            }, deleteAction = {
                item.mAnnexItemList.removeAll { p -> p.typeId == typeMianDangTu && p !in it }
            })
        val mdAdapterImpl = MultiTypeAdapter(mianDanImgList).apply {
            register(PictureItem::class.java, mdPictureImpl)
        }
        rvMd.adapter = mdAdapterImpl

        // 违禁品 单选
        val weijin = item.isWeijin
        // Any value other than 1, including null, shows "no" and hides the extra group.
        if (weijin == null || weijin != 1) {
            binding.rbWjpNo.isChecked = true
            binding.groupWjp.visibility = View.GONE
        } else {
            binding.rbWjpYes.isChecked = true
            binding.groupWjp.visibility = View.VISIBLE
        }
        // The bean is fetched when the check changes and stored as 1 for yes and 0 for anything
        // else, and the group's visibility is updated to match.
        binding.rgWjp.setOnCheckedChangeListener { _, checkId ->
            val bean = (adapter.items[holder.bindingAdapterPosition] as? AqjcMailModel)
                ?: return@setOnCheckedChangeListener
            if (checkId == binding.rbWjpYes.id) {
                bean.isWeijin = 1
                binding.groupWjp.visibility = View.VISIBLE
            } else {
                bean.isWeijin = 0
                binding.groupWjp.visibility = View.GONE
            }
        }
        // 违禁品说明
        binding.etWjpContent.setText(item.weijinInfo)
        binding.etWjpContent.textChanges().onEach {
            val text = it.toString()
            if (text.isNotBlank()) {
                val detail = (adapter.items[holder.bindingAdapterPosition] as? AqjcMailModel)
                    ?: return@onEach
                // Stored trimmed. As with the other fields, blank input leaves the previous value.
                detail.weijinInfo = text.trim().toString()
            }
        }.launchOn(binding.etWjpContent)
        // 违禁品 图片
        binding.rvWjp.apply {
            layoutManager = GridLayoutManager(activity, 5)
            if (itemDecorationCount == 0) addItemDecoration(
                GridSpacingItemDecoration(
                    5, 10, false
                )
            )
        }
        // Third grid, built the same way from "weijin" entries.
        val typeWeijin = "weijin"
        val weijinImgList = mutableListOf<PictureItem>().apply {
            addAll(item.mAnnexItemList.filter { it.typeId == typeWeijin })
            if (item.viewType == ViewType.INSERT && isEmpty()) {
                add(PictureItem())
            }
        }

        // 创建adapter并注册
        val wjPictureImpl = PictureSquareItemViewBinder(activity, columnCount, viewType = item.viewType,
            listener = { wjPictureListener?.invoke(it, holder.bindingAdapterPosition) },
            getCompletePicUrl = {
                NetUtils.getFujianDetailUrl(it)
            }, deleteAction = {
                item.mAnnexItemList.removeAll { p -> p.typeId == typeWeijin && p !in it }
            })
        val wjAdapterImpl = MultiTypeAdapter(weijinImgList).apply {
            register(PictureItem::class.java, wjPictureImpl)
        }
        binding.rvWjp.adapter = wjAdapterImpl
        // Only DETAIL changes anything here: it hides delete, disables the text fields and clears
        // their hints, sets fixed picture labels, and makes both radio pairs unclickable.
        when(item.viewType) {
            ViewType.DETAIL -> {
                binding.ivDelete.visibility = View.GONE
                binding.tvNumber.isEnabled = false
                binding.etRemark.isEnabled = false
                binding.etRemark.hint = ""
                binding.tvKxysPicKey.text = "开箱验视图"
                binding.tvWjpPicKey.text = "违禁品图片"
                binding.rbWjpYes.isClickable = false
                binding.rbWjpNo.isClickable = false
                binding.rbRsdjYes.isClickable = false
                binding.rbRsdjNo.isClickable = false
                binding.etWjpContent.isEnabled = false
                binding.etWjpContent.hint = ""
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ItemAqjcMail2Binding> {
        // Inflates with the parent's context rather than with the inflater passed in.
        val inflaterNew = LayoutInflater.from(parent.context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection.
        // The attach flag is false because RecyclerView adds the row view itself. Kotlin's
        // Boolean::class.java is the primitive boolean, which matches that signature.
        val bd = ItemAqjcMail2Binding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(
            null,
            inflaterNew, parent, false
        )
            ?: throw NullPointerException("null cannot be cast to non-null type cn.zenmerio.jdwl.databinding.ItemAqjcMail2Binding")
        return BindingViewHolder(bd as ItemAqjcMail2Binding)
    }
}

// Emits the editable after each text change; the watcher is removed when the flow is closed.
private fun EditText.textChanges(): Flow<Editable?> = callbackFlow {
    // Only afterTextChanged emits; the other two callbacks do nothing.
    val textChangedListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // trySend does not suspend, so the watcher never blocks the UI thread. Once the
            // channel is closed, nothing is sent.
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
    // Keeps the flow open until its collector is cancelled. Cancelling in launchOn therefore also
    // removes this watcher from the EditText.
    awaitClose { removeTextChangedListener(textChangedListener) }
}
