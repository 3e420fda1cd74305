/*
 * Callback that lets an implementer receive one string id through setZcId.
 */
package cn.bradelin.gzdeliverylogistics.modules.register.listener;

public interface IIDListener {
	void setZcId(String zcId);
}
