/*
 * A tree node with a name, a description, an extras Bundle, a parent link and two
 * insertion-ordered child maps keyed by string id. Parceling carries only the name, description
 * and extras, so whoever unparcels a node must rebuild its children and parent.
 */
package com.melraro.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TSNode implements Parcelable {

	public TSNode() {
		mExtra = new Bundle();
	}
	/**
	 * 孩子节点，按各自id索引
	 */
	public Map<String, TSNode> mID2Children = new LinkedHashMap<String, TSNode>();

	public Map<String, TSNode> mID2NodeChildren = new LinkedHashMap<String, TSNode>();

	public TSNode mParent;
	public String mName;
	public String mDesc;
	protected Bundle mExtra;



	/**
	 * Reads the fields in the same order writeToParcel writes them; the child maps start empty and
	 * mParent stays null.
	 */
	public TSNode(Parcel in) {
		mName = in.readString();
		mDesc = in.readString();
		mExtra = in.readBundle(Bundle.class.getClassLoader());
	}

	public static final Creator<TSNode> CREATOR = new Creator<TSNode>() {
		@Override
		public TSNode createFromParcel(Parcel in) {
			return new TSNode(in);
		}

		@Override
		public TSNode[] newArray(int size) {
			return new TSNode[size];
		}
	};

	public void copyFrom(TSNode node) {
		this.mName = node.mName;
		this.mDesc = node.mDesc;
		// Clearing first makes the extras an exact copy, so keys that node lacks are dropped;
		// children and parent are left as they are.
		this.mExtra.clear();
		this.mExtra.putAll(node.mExtra);
	}

	public void putAll(Bundle data) {
		mExtra.putAll(data);
	}

	/**
	 * 返回通道号
	 */
	public String id() {
		return null;
	}

	/**
	 * 返回资源名称或者设备名称
	 */
	public String getName() {
		return mName;
	}

	/**
	 * 返回设备描述
	 */
	public String getDesc() {
		return mDesc;
	}

	/**
	 * 返回孩子设备
	 */
	public Collection<TSNode> getChildren() {
		return mID2Children.values();
	}

	/**
	 * 按id查找孩子节点
	 */
	public TSNode findById(String id) {
		synchronized (this) {
			return mID2Children.get(id);
		}
	}


	public Bundle getExtra() {
		return mExtra;
	}

	/**
	 * 返回父设备
	 */
	public TSNode getParent() {
		return mParent;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity is checked first; otherwise another TSNode matches only when its id() is
		// non-null and equals this id(), so with the base null id only the same instance is equal.
		boolean ret = super.equals(obj);

		if (!ret && obj instanceof TSNode) {
			TSNode other = (TSNode) obj;

			ret = other.id() != null && other.id().equals(id());
		}

		return ret;
	}

	public Set<Map.Entry<String, TSNode>> getChildrenSet() {
		return mID2Children.entrySet();
	}

	public Set<Map.Entry<String, TSNode>> getNodeChildrenSet() {
		return mID2NodeChildren.entrySet();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mName);
		dest.writeString(mDesc);
		dest.writeBundle(mExtra);
	}


	@Override
	public String toString() {
		return getName();
	}
}
