/*
 * Represents a group that refreshes its children by clearing one kind of cached child and then
 * asking MCHelper to query them again. A group is addressed by mIndex alone or, when mNodeIndex is
 * nonzero, by both indexes, and getIndex and id follow that rule. Each query prunes mID2Children
 * while holding this object's lock, then calls the helper after releasing it.
 */
package com.melraro.client;

import com.melraro.channel.MC;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class PUGroup extends TSNode{
    protected String mRefreshTime;
    protected String mRefreshInterval;
    protected int mIndex;
    protected int mNodeIndex;

    public int getIndex(){
        return mNodeIndex == 0 ? mIndex : mNodeIndex;
    }

    public boolean isPUGroupNode(){
        return mNodeIndex != 0;
    }

    public String id(){
        // For mIndex 3 and mNodeIndex 5 this gives "3-5"; with mNodeIndex 0 it gives "3".
        return isPUGroupNode() ? String.format("%d-%d", mIndex, mNodeIndex) : String.valueOf(mIndex);
    }

    public int queryPUGroupNode(MC mc) throws InterruptedException, ParserConfigurationException, SAXException, IOException {
        synchronized (this){
            Set<Map.Entry<String, TSNode>> entries = mID2Children.entrySet();
            Iterator<Map.Entry<String, TSNode>> iterator = entries.iterator();
            // Every map entry is examined, and each is removed only when it is a PUGroup.
            while(iterator.hasNext()){
                if(iterator.next().getValue() instanceof PUGroup){
                    iterator.remove();
                }
            }
        }
        // The helper runs outside the synchronized block, so other threads holding the lock may
        // change the children between pruning and the query.
        return MCHelper.queryPUGroupNode(mc, this, 0, Integer.MAX_VALUE);
    }

    public int queryPUGroupRes(MC mc) throws InterruptedException, ParserConfigurationException, SAXException, IOException {
        synchronized (this){
            Set<Map.Entry<String, TSNode>> entries = mID2Children.entrySet();
            Iterator<Map.Entry<String, TSNode>> iterator = entries.iterator();
            // As above, every entry is examined, and each is removed only when it is an
            // InputVideo.
            while(iterator.hasNext()){
                if(iterator.next().getValue() instanceof InputVideo){
                    iterator.remove();
                }
            }
        }
        return MCHelper.queryPUGroupResource(mc, this, 0, Integer.MAX_VALUE);
    }
}
