/*
 * A segmented selector of up to four text views, whose labels come from a single comma-separated
 * styled attribute. Construction inflates the layout, hides the unused middle segments, fills in
 * the texts and selects the first segment. A tap first sends the segment's index to clickListener
 * and then marks that segment as the only selected one. setSelected moves the highlight by index
 * without calling the listener.
 */
package cn.zenmerio.jdwl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.zenmerio.base.ktx.onClick
import cn.zenmerio.jdwl.R
import cn.zenmerio.jdwl.databinding.ViewStateSwitchBinding

class StateSwitch : ConstraintLayout{
    /**
     * Receives the tapped segment's index, from 0 to labelCount - 1. It runs before the selection
     * changes. The default does nothing.
     */
    var clickListener: (Int)-> Unit = {
    }
    private lateinit var binding: ViewStateSwitchBinding
    /**
     * Holds the split size even when it is outside 2..4. In that case setSelected matches no
     * branch and does nothing.
     */
    private var labelCount = 2

    constructor(context: Context):super(context){
        initView(context,null)
    }

    constructor(context: Context,attrs: AttributeSet):super(context,attrs){
        initView(context,attrs)
    }

    constructor(context: Context,attrs: AttributeSet,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initView(context,attrs)
    }
    private fun initView(context: Context,attrs: AttributeSet?) {
        binding = ViewStateSwitchBinding.inflate(LayoutInflater.from(context),this,true)
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.StateSwitch, 0, 0)
        // labels are given as one comma-separated string; 2 to 4 labels are supported
        val str = a.getString(R.styleable.StateSwitch_labelStr)
        // The label string is read before the TypedArray is recycled, because it can't be used
        // after recycling.
        a.recycle()
        val list = str?.split(",")?: listOf<String>()
        labelCount = list.size
        // Outside this range no text, listener or default selection is set.
        if (list.size in 2..4) {
            // With "A,B,C", Middle1 shows B, Middle2 is GONE, Start shows A and End shows C.
            binding.tvStateMiddle1.visibility = if (list.size <= 2) View.GONE else View.VISIBLE
            binding.tvStateMiddle2.visibility = if (list.size <= 3) View.GONE else View.VISIBLE
            binding.tvStateStart.text = list[0]
            if (binding.tvStateMiddle1.visibility == View.VISIBLE) {
                binding.tvStateMiddle1.text = list[1]
            }
            if (binding.tvStateMiddle2.visibility == View.VISIBLE) {
                binding.tvStateMiddle2.text = list[2]
            }
            binding.tvStateEnd.text = list[list.size - 1]

            binding.tvStateStart.onClick {
                clickListener(0)
                setViewSelected(it)
            }
            binding.tvStateMiddle1.onClick {
                clickListener(1)
                setViewSelected(it)
            }
            // This can only be tapped with four labels, since Middle2 is GONE otherwise.
            binding.tvStateMiddle2.onClick {
                clickListener(2)
                setViewSelected(it)
            }
            binding.tvStateEnd.onClick {
                // End reports the last index, which is 1 for two labels and 3 for four.
                clickListener(list.size-1)
                setViewSelected(it)
            }
            binding.tvStateStart.isSelected = true
        }
    }

    /**
     * Clearing all four segments first leaves exactly one selected.
     */
    private fun setViewSelected(view:View){
        binding.tvStateStart.isSelected = false
        binding.tvStateMiddle1.isSelected = false
        binding.tvStateMiddle2.isSelected = false
        binding.tvStateEnd.isSelected = false
        view.isSelected = true
    }

    /**
     * Positions with no matching branch are ignored, and clickListener is not called.
     */
    fun setSelected(position:Int){
        when(labelCount){
            2 -> {
                when(position){
                    0 -> { setViewSelected(binding.tvStateStart)}
                    1 -> {setViewSelected(binding.tvStateEnd)}
                }
            }
            3 -> {
                when(position){
                    0 -> { setViewSelected(binding.tvStateStart)}
                    1 -> { setViewSelected(binding.tvStateMiddle1)}
                    2 -> { setViewSelected(binding.tvStateEnd)}
                }
            }
            4 -> {
                when(position){
                    0 -> { setViewSelected(binding.tvStateStart)}
                    1 -> { setViewSelected(binding.tvStateMiddle1)}
                    2 -> { setViewSelected(binding.tvStateMiddle2)}
                    3 -> { setViewSelected(binding.tvStateEnd)}
                }
            }
        }
    }

}
