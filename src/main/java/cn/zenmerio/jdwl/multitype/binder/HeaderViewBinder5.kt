/*
 * Renders a section header row in a multitype list: a title, an optional jump link, a count text,
 * an arrow icon, a bottom divider and a background, each driven by a field of HeaderItem where 0
 * or blank means hide or use the default. Clicks on the count text and on the arrow are forwarded
 * to the item's jumpListener. A nonzero constructor color is written into each bound item before
 * the background is applied. The view holder is built by reflectively calling the generated
 * binding's static inflate, with attachToParent false.
 */
package cn.zenmerio.jdwl.multitype.binder

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.zenmerio.base.base.BaseItemViewBinder
import cn.zenmerio.base.base.BindingViewHolder
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.HeaderType5Binding
import cn.zenmerio.multitype.item.HeaderItem

/**
 * backgroundColor is a color resource id, since it ends up in ContextCompat.getColor; 0 keeps the
 * item's own value.
 */
class HeaderViewBinder5(private  val backgroundColor: Int = 0) : BaseItemViewBinder<HeaderItem, HeaderType5Binding>() {

    override fun onBindViewHolder(holder: BindingViewHolder<HeaderType5Binding>, item: HeaderItem) {
        holder.binding.apply {
                tvHeader.text = item.header

                //显示的内容
                if (TextUtils.isEmpty(item.jumpText)) {
                    tvJump.visibility = View.GONE
                } else {
                    tvJump.visibility = View.VISIBLE
                    tvJump.text = item.jumpText
                    tvJump.setOnClickListener(item.jumpListener)
                    // jumpTextColor goes straight to setTextColor as a color value, not a resource
                    // id. 0 restores the layout's color.
                    if (tvJump.tag == null) {
                        tvJump.tag = tvJump.textColors
                    }
                    if (item.jumpTextColor != 0) {
                        tvJump.setTextColor(item.jumpTextColor)
                    } else {
                        tvJump.setTextColor(tvJump.tag as ColorStateList)
                    }
                }

                //底部的分割线
                lineBottom.visibility = if (item.hasLine) View.VISIBLE else View.GONE

                //设置主标题颜色
                if (item.headerTextColor != 0) {
                    tvHeader.setTextColor(
                        holder.itemView.context.resources.getColor(
                            item.headerTextColor
                        )
                    )
                } else {
                    tvHeader.setTextColor(holder.itemView.context.resources.getColor(R.color.main_text))
                }

                //设置主标题字体大小
                if (item.headerTextSize != 0) {
                    tvHeader.textSize = item.headerTextSize.toFloat()
                } else {
                    tvHeader.textSize = 16f
                }

                //右侧的文字
                if (item.rightCount.isBlank().not()) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = item.rightCount
                    tvCount.onClick {
                        item.jumpListener?.onClick(it)
                    }
                } else {
                    tvCount.visibility = View.GONE
                }

                //右侧的箭头
                ivArrowRight.visibility = if (item.hasRightIcon) View.VISIBLE else View.GONE
                // 0 keeps whatever image the view already shows.
                if (item.rightIconRes != 0){
                    ivArrowRight.setImageResource(item.rightIconRes)
                }
                ivArrowRight.onClick {
                    item.jumpListener?.onClick(it)
                }

                //设置背景色
                with(this@HeaderViewBinder5.backgroundColor){
                    if (this != 0) {
                        item.backgroundColor = this
                    }
                }
                if (item.backgroundColor != 0) {
                    this.root.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, item.backgroundColor))
                }else{
                    this.root.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, cn.zenmerio.base.R.color.white))
                }
            }
        }



    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<HeaderType5Binding> {
        return BindingViewHolder(HeaderType5Binding::class.java.getMethod("inflate", LayoutInflater::class.java,
            ViewGroup::class.java,Boolean::class.java).invoke(null, LayoutInflater.from(parent.context), parent, false)
                as HeaderType5Binding)
    }

}
