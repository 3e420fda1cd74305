/*
 * Carries two independent int counts through plain getters and setters; a count that is never set
 * reads back as 0.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics.model;

public class DeviceStatisticsResult {

	private int moduan;
	private int anjianji;

	public int getModuan() {
		return moduan;
	}

	public void setModuan(int moduan) {
		this.moduan = moduan;
	}

	public int getAnjianji() {
		return anjianji;
	}

	public void setAnjianji(int anjianji) {
		this.anjianji = anjianji;
	}
}
