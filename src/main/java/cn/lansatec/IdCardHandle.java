package cn.lansatec;

/**
 * The engine handle of an ID-card recognizer, 0 before init.
 */
public class IdCardHandle {
	private long handle;

	public long getHandle() {return handle;}

	public void setHandle(long handle) {this.handle = handle;}
}
