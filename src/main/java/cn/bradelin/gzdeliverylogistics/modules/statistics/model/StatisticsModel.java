/*
 * Collects six string parameters for a statistics query; ztId has both a getter and a setter, the
 * other five have setters only, and every field starts as null until set.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics.model;

public class StatisticsModel {
	private String tjManagerCode;
	private String ztId;
	private String time1;
	private String time2;
	private String ztLx;
	private String cxShebei;

	public String getZtId() {
		return ztId;
	}

	public void setZtId(String ztId) {
		this.ztId = ztId;
	}

	public void setTjManagerCode(String tjManagerCode) {
		this.tjManagerCode = tjManagerCode;
	}

	public void setTime1(String time1) {
		this.time1 = time1;
	}

	public void setTime2(String time2) {
		this.time2 = time2;
	}

	public void setZtLx(String ztLx) {
		this.ztLx = ztLx;
	}

	public void setCxShebei(String cxShebei) {
		this.cxShebei = cxShebei;
	}
}
