// Stand-in for mcxtzhang SuspensionIndexBar SuspensionDecoration: a title band with the index letter above the first
// item of each letter, and the current letter's band pinned at the top of the list.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final float mDensity;
    private int mColorTitleBg = 0xFFDFDFDF;
    private int mColorTitleFont = 0xFF999999;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mDensity = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * mDensity);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        mColorTitleFont = color;
        return this;
    }

    private String tagAt(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) return null;
        return mDatas.get(position).getSuspensionTag();
    }

    private boolean startsGroup(int position) {
        String tag = tagAt(position);
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), tagAt(position));
            }
        }
    }

    /**
     * The pinned band stays fixed at the top padding edge, whereas the library slides it upward as
     * the next letter's band arrives beneath it; this stub draws no such push.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        String tag = tagAt(parent.getChildAdapterPosition(parent.getChildAt(0)));
        if (tag == null) return;
        drawTitle(c, parent.getPaddingLeft(), parent.getPaddingTop(), parent.getWidth() - parent.getPaddingRight(), tag);
    }

    private void drawTitle(Canvas c, int left, int top, int right, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        c.drawText(tag, left + 16 * mDensity, top + mTitleHeight / 2f - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
