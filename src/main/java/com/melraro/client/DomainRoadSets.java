/*
 * Turns a flat list of domain roads, each a name and an id, into DomainNode children under a given
 * node. Dotted names become nested nodes, and each level takes a two-character-per-level suffix of
 * the id. format also copies this set's name and description onto that node.
 */
package com.melraro.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DomainRoadSets {
	public static class DomainRoad{
		public DomainRoad(String Name, String ID){
			this.Name = Name ;
			this.ID = ID ;
		}
		public final String Name ;
		public final String ID ;
	}
	public ArrayList<DomainRoad> domainRoads = new ArrayList<DomainRoad>() ;

	public String mName ;
	public String mDesc ;
	private static DomainNode findParent(DomainNode parent, String name){
		Map<String, TSNode> id2Children = parent.mID2NodeChildren;
		synchronized (parent) {
			Collection<TSNode> childNodes = id2Children.values();
			for(TSNode child : childNodes){
				if(child instanceof DomainNode){
					DomainNode node = (DomainNode)child ;
					if(name.equals(node.getName())){
						return node ;
					}
					if(name.contains(".")){
						name.split(".") ;					
					}	
				}	
			}
			return null ;
		}
	}
	
	/**
	 * Works on a snapshot of domainRoads under dn's lock. name2Node is keyed by id and lives only
	 * for this call, so a repeated id within one call reuses its node.
	 */
	public final void format(DomainNode dn){
		dn.mName = mName ;
		dn.mDesc = mDesc ;
		
		ArrayList<DomainRoad> drsCp = new ArrayList<DomainRoad>(this.domainRoads) ;
		Map<String, TSNode> id2Children = dn.mID2NodeChildren ;
		Map<String, DomainNode> name2Node = new HashMap<String, DomainNode>() ;
		DomainNode mParent = null ;
		synchronized (dn) {
			mParent = dn ;
			for(int i = 0 ; i < drsCp.size() ; ++i){
				String name = drsCp.get(i).Name ;
				String id = 	drsCp.get(i).ID  ;
				
				if(!id.contains("")){
					mParent = dn ;
				}
				
				// An undotted name becomes a direct child of dn, created only once per id.
				if(!name.contains(".")){
					if(name2Node.get(id) == null){
						DomainNode node = new DomainNode(name, id) ;
						node.setParent(dn);
						id2Children.put(node.id(), node) ;
						name2Node.put(node.id(), node);
					}
				
					continue ;					
				}
				
				// Dotted names need an even-length id, two characters per level; others are
				// skipped.
				if(id.length() % 2 != 0){
					continue ;
				}
				
				// walk the dotted name from its last part; each level's id is the trailing part of the full id
				int length = id.length() ;
				DomainNode node = mParent ;
				// Example: "A.B.C" with id "010203" creates C with id "03" under dn, B with "0203"
				// under C, then A with "010203" under B. If the name has more parts than id pairs,
				// the loop stops with a dotted name and nothing more is added.
				while(name.contains(".") && length > 2){
					String nodeName = name.substring(name.lastIndexOf(".") + 1, name.length()) ;
					String nodeId = id.substring(length - 2, id.length()) ;					
					// An existing node with this id is reused as the parent; its name is not
					// compared.
					if(name2Node.get(nodeId) != null){
							node = name2Node.get(nodeId) ; 
					}else{			
						DomainNode child = new DomainNode(nodeName, nodeId) ;
						child.setParent(node); 
						node.mID2NodeChildren.put(child.id(), child) ;
						name2Node.put(child.id(), child) ;
						node = child ;
					}
					name = name.substring(0,	name.lastIndexOf(".")) ;
					length -= 2 ;
				}
				
				if((!name.contains(".")) && length == 2){
					if(name2Node.get(id) == null){
						DomainNode nodeNext = new DomainNode(name, id) ;
						nodeNext.setParent(node); 
						node.mID2NodeChildren.put(nodeNext.id(), nodeNext) ;
						name2Node.put(nodeNext.id(), nodeNext) ;
					}
				}	
			}
		}
	}
}
