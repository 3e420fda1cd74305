/*
 * Row data for a list with several view types. getItemType, required by MultiItemEntity, tells the
 * adapter which layout to use. The constructors fill either a title with an optional Intent or a
 * left and right text pair, optionally with a color or divider flag.
 */
package cn.bradelin.gzdeliverylogistics.bean;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseMultiItem implements MultiItemEntity {
	
	private int itemType;	
	private String title;
	private String leftText;
	private String rightText;
	/**
	 * Stays 0 unless the int constructor or setRightTextColor supplies a color.
	 */
	private int rightTextColor;
	/**
	 * Rows show a divider by default; only the boolean constructor or setHasLine turns it off.
	 */
	private boolean hasLine = true;
	/**
	 * Set only by the title-and-Intent constructor or setIntent, so it is null for every other
	 * row.
	 */
	private Intent intent;
	
	public BaseMultiItem(int itemType) {
		this.itemType = itemType;
	}
	
	public BaseMultiItem(int itemType, String title) {
		this.itemType = itemType;
		this.title = title;
	}
	
	public BaseMultiItem(int itemType, String title, Intent intent) {
		this.itemType = itemType;
		this.title = title;
		this.intent = intent;
	}
	
	public BaseMultiItem(int itemType, String leftText, String rightText) {
		this.itemType = itemType;
		this.leftText = leftText;
		this.rightText = rightText;
	}
	
	public BaseMultiItem(int itemType, String leftText, String rightText, int rightTextColor) {
		this.itemType = itemType;
		this.leftText = leftText;
		this.rightText = rightText;
		this.rightTextColor = rightTextColor;
	}
	
	public BaseMultiItem(int itemType, String leftText, String rightText, boolean hasLine) {
		this.itemType = itemType;
		this.leftText = leftText;
		this.rightText = rightText;
		this.hasLine = hasLine;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}
	
	public String getLeftText() {
		return leftText;
	}

	public void setLeftText(String leftText) {
		this.leftText = leftText;
	}

	public String getRightText() {
		return rightText;
	}

	public void setRightText(String rightText) {
		this.rightText = rightText;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public int getRightTextColor() {
		return rightTextColor;
	}

	public void setRightTextColor(int rightTextColor) {
		this.rightTextColor = rightTextColor;
	}
	
	public boolean isHasLine() {
		return hasLine;
	}
	
	public void setHasLine(boolean hasLine) {
		this.hasLine = hasLine;
	}
	
	public Intent getIntent() {
		return intent;
	}
	
	public void setIntent(Intent intent) {
		this.intent = intent;
	}
	
}
