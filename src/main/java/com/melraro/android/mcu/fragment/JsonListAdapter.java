/*
 * Fills list rows with JsonNode names, highlighting the first case-insensitive match of the last
 * filter text and showing a replay control only for nodes of type 3. filter records the keywords
 * before passing the constraint on, so that getView can mark the match in each row it draws.
 */
package com.melraro.android.mcu.fragment;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melraro.android.mcu.MCUApp;
import com.melraro.android.mcu.R;
import com.melraro.client.JsonNode;

public class JsonListAdapter extends ArrayAdapter<JsonNode>{

	private String mQueryKeyWords;
	private final BackgroundColorSpan mYellow;
	private final View.OnClickListener mListener;
	
	public JsonListAdapter(Context context, View.OnClickListener listener){
		super(context, R.layout.res_list_item);
		mListener = listener;
		// One opaque yellow background span, attached to each row's fresh SpannableString.
		mYellow = new BackgroundColorSpan(0xffffff00);
	}
	
	public void filter(CharSequence constraint){
		// A null constraint clears the keywords, so rows are drawn without highlight.
		mQueryKeyWords = constraint!=null?constraint.toString():null;
		getFilter().filter(constraint);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.res_list_item, parent, false);
		}
		
		TextView name = (TextView)convertView.findViewById(android.R.id.text1);
		JsonNode node = getItem(position);
		String text = node.getName();
		SpannableString spantext = new SpannableString(text);
		if(!TextUtils.isEmpty(mQueryKeyWords)){
			// Example: name "Gate Camera" with keywords "cam" gives index 5, so characters 5 to 8
			// ("Cam") get the yellow background.
			int index = text.toLowerCase().indexOf(mQueryKeyWords.toLowerCase());
			if(-1!=index)
				spantext.setSpan(mYellow, index, index + mQueryKeyWords.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		name.setText(spantext);
		name.setCompoundDrawablesWithIntrinsicBounds(MCUApp.getJsonDrawable(getItem(position)), 0, 0, 0);
		
		View moreIcon = convertView.findViewById(R.id.camera_item_more);
		// The tag carries the row's node so the one shared click listener can tell which row's
		// replay was tapped.
		View replay = moreIcon.findViewById(R.id.camera_item_replay);
		replay.setTag(node);
		replay.setOnClickListener(mListener);
		
		// node type 3: camera resource, which offers replay
		if(node.getNodeType() == 3)
			moreIcon.setVisibility(View.VISIBLE);
		else
			moreIcon.setVisibility(View.GONE);
		
		return convertView;
	}
}
