/*
 * Holds eleven independent int head counts, one per person category, each read and written through
 * its own getter and setter. Nothing is derived or checked here, and every count starts at 0, so
 * an unset category cannot be told apart from a real zero.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics.model;

/**
 * No total is kept, so a caller needing the overall number must add all eleven counts itself;
 * setters accept any int, negatives included.
 */
public class PersonStatisticsResult {

	/**
	 * faren :  (法人)
	 * fuzeren :	(负责人)
	 * guanli :	(管理)
	 * anquanyuan : (安全员)
	 * wangyun :	(网运)
	 * kefu :	(客服)
	 * fenjianyuan :  (分件员)
	 * shoupaiyuan :	(收派员)
	 * caozuoyuan : (操作员)
	 * qita :	(其他)
	 */

	private int faren;
	private int fuzeren;
	private int guanli;
	private int anquanyuan;
	private int wangyun;
	private int kefu;
	private int fenjianyuan;
	private int shoupaiyuan;
	private int caozuoyuan;
	private int jiashiyuan;
	private int qita;

	public int getFaren() {
		return faren;
	}

	public void setFaren(int faren) {
		this.faren = faren;
	}

	public int getFuzeren() {
		return fuzeren;
	}

	public void setFuzeren(int fuzeren) {
		this.fuzeren = fuzeren;
	}

	public int getGuanli() {
		return guanli;
	}

	public void setGuanli(int guanli) {
		this.guanli = guanli;
	}

	public int getAnquanyuan() {
		return anquanyuan;
	}

	public void setAnquanyuan(int anquanyuan) {
		this.anquanyuan = anquanyuan;
	}

	public int getWangyun() {
		return wangyun;
	}

	public void setWangyun(int wangyun) {
		this.wangyun = wangyun;
	}

	public int getKefu() {
		return kefu;
	}

	public void setKefu(int kefu) {
		this.kefu = kefu;
	}

	public int getFenjianyuan() {
		return fenjianyuan;
	}

	public void setFenjianyuan(int fenjianyuan) {
		this.fenjianyuan = fenjianyuan;
	}

	public int getShoupaiyuan() {
		return shoupaiyuan;
	}

	public void setShoupaiyuan(int shoupaiyuan) {
		this.shoupaiyuan = shoupaiyuan;
	}

	public int getCaozuoyuan() {
		return caozuoyuan;
	}

	public void setCaozuoyuan(int caozuoyuan) {
		this.caozuoyuan = caozuoyuan;
	}

	public int getJiashiyuan() {
		return jiashiyuan;
	}

	public void setJiashiyuan(int jiashiyuan) {
		this.jiashiyuan = jiashiyuan;
	}

	public int getQita() {
		return qita;
	}

	public void setQita(int qita) {
		this.qita = qita;
	}
}
