/*
 * Holds one node of a tree built from JSON: a display name, a puid, an id, a type code, the
 * JsonObject it came from, and links to its parent node and parent JsonObject. The type is fixed
 * at construction from the four JSON_NODE_* codes and has no setter, while the other fields,
 * including the online flag and resource index, can be replaced later.
 */
package com.melraro.client;

import com.google.gson.JsonObject;

public class JsonNode {
	private int resIdx;
	private String name;
	private String puid;
	private  String id;
	private JsonObject nodeJson;
	private JsonNode parentNode;
	private JsonObject parentJson;
	public String getId() {
		return id;
	}


	public static final int JSON_NODE_ROOT   = 0;

	public static final int JSON_NODE_GROUP  = 1;

	public static final int JSON_NODE_DEVICE = 2;


	public static final int JSON_NODE_VIDEO  = 3;

	/**
	 * The only constructor overwrites this default, so every instance carries the type passed in.
	 */
	private int nodeType = JSON_NODE_ROOT;
    public JsonNode(String name, String puid, String id, int type){
    	this.name = name;
    	this.puid = puid;
        this.id = id;
    	this.nodeType = type;
    }

    public String getName(){
    	return name;
    }

    public String getPuid(){
    	return puid;
    }

    @Override 
    public String toString(){
    	// Falls back to an empty string, so a node without a name never renders as the text null.
    	return this.name != null ? this.name : "";
    }

	public JsonObject getNodeJson() {
		return nodeJson;
	}


	public void setNodeJson(JsonObject nodeJson) {
		this.nodeJson = nodeJson;
	}


	public int getNodeType() {
		return nodeType;
	}


	public void setId(String id){
		this.id = id;
	}
	public void setName(String mName) {
		this.name = mName;
	}

	public void setPuid(String puid) {
		this.puid = puid;
	}


	public JsonObject getParentJson() {
		return parentJson;
	}


	public void setParentJson(JsonObject parentJson) {
		this.parentJson = parentJson;
	}


	public JsonNode getParentNode() {
		return parentNode;
	}


	public void setParentNode(JsonNode parentNode) {
		this.parentNode = parentNode;
	}





	private boolean isOnline;
	public boolean isOnline() {
		return isOnline;
	}

	public void setOnline(boolean online) {
		isOnline = online;
	}

	public int getResIdx() {
		return resIdx;
	}

	public void setResIdx(int resIdx) {
		this.resIdx = resIdx;
	}



}
