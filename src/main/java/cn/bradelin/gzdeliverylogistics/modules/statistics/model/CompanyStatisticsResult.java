/*
 * Stores one statistics result as eight separate CompanyData slots, each set and read on its own
 * through plain accessors. Nothing here fills, totals or checks the slots, so any slot left unset
 * reads back as null and callers must test for that before reading its fields. All eight share the
 * same nested type, so code that handles one slot handles every slot.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics.model;

public class CompanyStatisticsResult {

	private CompanyData zgs;

	private CompanyData fgs;

	private CompanyData yyb;

	private CompanyData fjzx;

	private CompanyData ccjd;

	private CompanyData mdwd;

	private CompanyData wlyq;

	private CompanyData wldd;

	public CompanyData getZgs() {
		return zgs;
	}

	public void setZgs(CompanyData zgs) {
		this.zgs = zgs;
	}

	public CompanyData getFgs() {
		return fgs;
	}

	public void setFgs(CompanyData fgs) {
		this.fgs = fgs;
	}

	public CompanyData getYyb() {
		return yyb;
	}

	public void setYyb(CompanyData yyb) {
		this.yyb = yyb;
	}

	public CompanyData getFjzx() {
		return fjzx;
	}

	public void setFjzx(CompanyData fjzx) {
		this.fjzx = fjzx;
	}

	public CompanyData getCcjd() {
		return ccjd;
	}

	public void setCcjd(CompanyData ccjd) {
		this.ccjd = ccjd;
	}

	public CompanyData getMdwd() {
		return mdwd;
	}

	public void setMdwd(CompanyData mdwd) {
		this.mdwd = mdwd;
	}

	public CompanyData getWlyq() {
		return wlyq;
	}

	public void setWlyq(CompanyData wlyq) {
		this.wlyq = wlyq;
	}

	public CompanyData getWldd() {
		return wldd;
	}

	public void setWldd(CompanyData wldd) {
		this.wldd = wldd;
	}

	/**
	 * Each entry holds an int total, which is 0 until set, and two strings, which are null until
	 * set; no setter checks or relates the values.
	 */
	public static class CompanyData {
		private int total;
		private String ztName;
		private String ztLx;

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public String getZtName() {
			return ztName;
		}

		public void setZtName(String ztName) {
			this.ztName = ztName;
		}

		public String getZtLx() {
			return ztLx;
		}

		public void setZtLx(String ztLx) {
			this.ztLx = ztLx;
		}
	}
}
