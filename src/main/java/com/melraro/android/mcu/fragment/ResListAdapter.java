/*
 * Shows TSNode resources as list rows, each with an icon chosen by MCUApp.getDrawable. The first
 * case-insensitive match of the current query in a row's name gets a yellow background. filter
 * stores the query and then hands it to the inherited filter, so getView highlights the same text
 * the list is filtered by. Only InputVideo rows show the extra menu; its replay view carries the
 * row's node as its tag for the shared click listener.
 */
package com.melraro.android.mcu.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;
import com.melraro.client.InputVideo;
import com.melraro.client.TSNode;

/**
 * @ClassName: ResListAdapter
 * @Description: 资源列表适配器
 */
public class ResListAdapter extends ArrayAdapter<TSNode> {
    /**
     * One span object is reused for every row's highlight.
     */
    private final BackgroundColorSpan mYellow;
    private String mQueryKeyWords;
    private final View.OnClickListener mListener;

    public ResListAdapter(Context context, View.OnClickListener listener) {
        super(context, R.layout.res_list_item);
        mListener = listener;
        mYellow = new BackgroundColorSpan(Color.YELLOW);
    }

    public void filter(CharSequence chars) {
        // A null query clears the highlight on the next redraw.
        mQueryKeyWords = chars != null ? chars.toString() : null;
        getFilter().filter(chars);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so every per-row property below is set again on each
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.res_list_item, parent, false);
        }
        // 高亮搜索关键字
        TextView textView = convertView.findViewById(android.R.id.text1);
        TSNode item = getItem(position);
        String name = item.getName();
        SpannableString highlightName = new SpannableString(name);
        if (!TextUtils.isEmpty(mQueryKeyWords)) {
            // For example, the name "Gate Camera" with the query "cam" gives index 5, so
            // characters 5 to 8 ("Cam") are highlighted. Only the first match is marked.
            int index = name.toLowerCase().indexOf(mQueryKeyWords.toLowerCase());
            if (index != -1) {
                highlightName.setSpan(mYellow, index, index + mQueryKeyWords.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(highlightName);

        int drawable = MCUApp.getDrawable(getItem(position));
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);

        View moreMenu = convertView.findViewById(R.id.camera_item_more);
        View replay = moreMenu.findViewById(R.id.camera_item_replay);
        // The tag is set even on rows whose menu is hidden, so the listener can always get the
        // node from the clicked view.
        replay.setTag(item);
        replay.setOnClickListener(mListener);
        // Visibility is set in both branches, because a recycled row may still carry the state of
        // its previous item.
        if (item instanceof InputVideo) {
            moreMenu.setVisibility(View.VISIBLE);
        } else {
            moreMenu.setVisibility(View.GONE);
        }
        return convertView;
    }
}
