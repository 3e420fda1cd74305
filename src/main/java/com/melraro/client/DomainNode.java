/*
 * Domain node in the TSNode tree, holding its children in the map inherited from TSNode.
 * queryPUIDRes pages through the PeerUnit children and passes their puids to MCHelper. Parcelling
 * writes the TSNode fields first and then the domain id, and the Parcel constructor reads them
 * back in that order.
 */
package com.melraro.client;

import android.os.Parcel;

import com.melraro.channel.MC;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class DomainNode extends TSNode {

	protected DomainNode(Parcel in) {
		super(in);
		mDomainId = in.readString() ;
	}

	private final String mDomainId;

	public DomainNode() {
		this("", "");
	}

	public void setParent(DomainNode node) {
		this.mParent = node;
	}

	public DomainNode(String mName, String mId) {
		this.mDomainId = mId;
		this.mName = mName;
	}

	@Override
	public String id() {
		return mDomainId;
	}

	/**
	 * Adds children from start_idx up to but not including end_idx under this node's lock; a child
	 * whose id is already present replaces the earlier entry.
	 */
	public void addAllPUs(PeerUnit[] children, int start_idx, int end_idx) {
		synchronized (this) {
			Map<String, TSNode> id2Children = mID2Children;
			for (int i = start_idx; i < end_idx; ++i) {
				id2Children.put(children[i].id(), children[i]);
				children[i].mParent = this;
			}
		}
	}

	/**
	 * count[0] is the page size on entry and the number of units queried on exit. Example: start
	 * 2, count 3 and six PeerUnits gives the 3rd to 5th puids, index stops at 5 and count[0]
	 * becomes 3. With only four units, index stops at 4, count[0] becomes 2 and pids[2] stays
	 * null.
	 */
	public int queryPUIDRes(MC mc, int start, int[] count)
			throws InterruptedException, ParserConfigurationException,
			SAXException, IOException {

		String[] pids = new String[count[0]];
		int index = 0;
		synchronized (this) {
			Collection<TSNode> nodes = mID2Children.values();
			for (TSNode node : nodes) {
				if (!(node instanceof PeerUnit)) {
					continue;
				}
				if (index < start) {
					index++;
					continue;
				}
				pids[index - start] = ((PeerUnit) node).getPuid();
				index++;
				if (index == start + count[0]) {
					break;
				}
			}
		}

		// When no PeerUnit lies at or beyond start, count[0] is set to 0 and no request is sent.
		if (index == 0 || index <= start) {
			count[0] = 0;
			return 0;
		}
		int result = MCHelper.queryPUIDRes(mc, this, pids);
		if (result == 0) {
			count[0] = index - start;
		}
		return result;
	}

	public int queryPUIDSets(MC mc, int start, final int[] count,
			PeerUnit[] units) throws InterruptedException,
			ParserConfigurationException, SAXException, IOException {
		return MCHelper.queryPUIDSets(mc, this, start, count, units);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mDomainId);
	}

}
