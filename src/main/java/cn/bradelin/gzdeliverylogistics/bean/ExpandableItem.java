/*
 * Node for an expandable, multi-level list: AbstractExpandableItem supplies the expand state and
 * sub-items, while this class reports its own level and item type. A node wraps a
 * PoliceOfficeResult, a CompListModel, or just a name with an optional company ID and level. It
 * also carries selection, enable and expand-visibility flags.
 */
package cn.bradelin.gzdeliverylogistics.bean;

import cn.bradelin.gzdeliverylogistics.modules.common.model.CompListModel;
import cn.bradelin.gzdeliverylogistics.modules.common.model.PoliceOfficeResult;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ExpandableItem extends AbstractExpandableItem implements MultiItemEntity, Serializable {

	/**
	 * Every constructor leaves the item type at 0; only setItemType changes it.
	 */
	private int itemType = 0;
	private String name;	
	private CompListModel compListModel;
	private PoliceOfficeResult policeOffice;
	/**
	 * Nodes start enabled, with the expand control visible, and unselected.
	 */
	private boolean isEnable = true;
	private boolean isExpandVisible = true;
	private int level;
	private String compId;
	
	private boolean isSelected;

	/**
	 * Copies the office's company name into name, so a null office throws NullPointerException. A
	 * later setPoliceOffice call leaves name unchanged.
	 */
	public ExpandableItem(PoliceOfficeResult policeOffice) {
		this.policeOffice = policeOffice;
		this.name = policeOffice.getCompName();
	}
	
	public ExpandableItem(CompListModel compListModel) {
		this.compListModel = compListModel;
		this.name = compListModel.getName();
	}

	public ExpandableItem(String name) {
		this.name = name;
	}
	
	public ExpandableItem(String name, String compId) {
		this.name = name;
		this.compId = compId;
	}
	
	public ExpandableItem(String name, String compId, int level) {
		this.name = name;
		this.compId = compId;
		this.level = level;
	}
	
	/**
	 * Unlike the one-argument office constructor, this one does not set name, so getName() returns
	 * null until setName is called.
	 */
	public ExpandableItem(PoliceOfficeResult policeOffice, int level) {
		this.policeOffice = policeOffice;
		this.level = level;
	}
	
	public boolean isSelected() {
		return isSelected;
	}
	
	public void setSelected(boolean selected) {
		isSelected = selected;
	}
	
	/**
	 * Returns the stored level, which is 0 unless a level constructor or setLevel set it.
	 */
	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}
	
	public String getCompId() {
		return compId;
	}
	
	public void setCompId(String compId) {
		this.compId = compId;
	}
	
	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public CompListModel getCompListModel() {
		return compListModel;
	}

	public void setCompListModel(CompListModel compListModel) {
		this.compListModel = compListModel;
	}

	public PoliceOfficeResult getPoliceOffice() {
		return policeOffice;
	}

	public void setPoliceOffice(PoliceOfficeResult policeOffice) {
		this.policeOffice = policeOffice;
	}
	
	public boolean isEnable() {
		return isEnable;
	}
	
	public void setEnable(boolean enable) {
		isEnable = enable;
	}
	
	public boolean isExpandVisible() {
		return isExpandVisible;
	}
	
	public void setExpandVisible(boolean expandVisible) {
		isExpandVisible = expandVisible;
	}
}
