/*
 * Holds the full detail of one record, with one getter and setter per field and Java's implicit
 * no-argument constructor. TerminalInsertModel keeps every value as a String, but this class types
 * the coordinates as Double and the flags, counts and state as int, while dates stay Strings.
 * Moving values between the two classes therefore needs parsing. Primitive ints start at 0, so an
 * unset flag or state reads the same as an explicit 0. No setter validates its input.
 */
package cn.bradelin.gzdeliverylogistics.modules.inforecord.model;

import java.util.List;

/**
 * The int fields have no range checks. Values outside the documented 0/1 codes are stored and
 * returned unchanged.
 */
public class TerminalDetailResult {
	/** 货柜id */
	private String id;
	/** 创建时间 */
	private String createDate;
	/** 更新时间 */
	private String updateDate;
	/** 货柜站点ID */
	private String kdgId;
	/** 货柜站点名称 */
	private String kdgName;
	/** 货柜站点编号 */
	private String kdgBianhao;
	/** 管理员ID */
	private String managerId;
	/** 管理员名称 */
	private String managerName;
	/** 管理员编号 */
	private String managerCode;
	/** 单位ID */
	private String dwId;
	/** 单位名称 */
	private String dwName;
	/** 单位编码 */
	private String dwCode;
	/** 区域编码 */
	private String areaCode;
	/** 货柜地址 */
	private String kdgDizhi;
	/** 货柜经度 */
	private Double kdgJingdu;
	/** 货柜纬度 */
	private Double kdgWeidu;
	/** 是否送件 0 否 1是  */
	private int isJd;
	/** 是否物流接入 0 否 1是 */
	private int isWl;
	/** 经营模式 租赁 合作*/
	private String jingyinmoshi;
	/** 负责人姓名 */
	private String fzrXingming;
	/** 负责人证件类型 */
	private String fzrZhengjianLx;
	/** 负责人证件号码 */
	private String fzrZhengjianhao;
	/** 负责人手机号 */
	private String fzrShoujihao;
	/** 品牌 */
	private String brands;
	/** 大格口数量 */
	private int daGekouShuliang;
	/** 大格口尺寸 */
	private String daGekouChicun;
	/** 中格口数量 */
	private int zhongGekouShuliang;
	/** 中格口尺寸 */
	private String zhongGekouChicun;
	/** 小格口数量 */
	private int xiaoGekouShuliang;
	/** 小格口尺寸 */
	private String xiaoGekouChicun;
	/** 派件数量 */
	private int paijianShuliang;
	/** 收件数量 */
	private int shoujianShuliang;
	/** 布控区域 */
	private String zhongdianbaowei;
	/** 备注 */
	private String beizhu;
	/** 流域标识 */
	private String lyBiaoshi;
	/** 流域名称 */
	private String lyMingcheng;
	/** 货柜状态  0 待审核 1已通过 */
	private int state;
	/** 申请日期 */
	private String reqDate;
	/** 审核单位 */
	private String shenheDanwei;
	/** 审核人 */
	private String shenheRen;
	/** 审核意见 */
	private String shenheYijian;
	/** 审核时间 */
	private String shenheShijian;
	/** 区域名称 */
	private String areaCodeName;

	/**
	 * arrs has no initializer, so it stays null until setArrs is called rather than starting as an
	 * empty list.
	 */
	private List<String> arrs;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getKdgId() {
		return kdgId;
	}

	public void setKdgId(String kdgId) {
		this.kdgId = kdgId;
	}

	public String getKdgName() {
		return kdgName;
	}

	public void setKdgName(String kdgName) {
		this.kdgName = kdgName;
	}

	public String getKdgBianhao() {
		return kdgBianhao;
	}

	public void setKdgBianhao(String kdgBianhao) {
		this.kdgBianhao = kdgBianhao;
	}

	public String getManagerId() {
		return managerId;
	}

	public void setManagerId(String managerId) {
		this.managerId = managerId;
	}

	public String getManagerName() {
		return managerName;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}

	public String getManagerCode() {
		return managerCode;
	}

	public void setManagerCode(String managerCode) {
		this.managerCode = managerCode;
	}

	public String getDwId() {
		return dwId;
	}

	public void setDwId(String dwId) {
		this.dwId = dwId;
	}

	public String getDwName() {
		return dwName;
	}

	public void setDwName(String dwName) {
		this.dwName = dwName;
	}

	public String getDwCode() {
		return dwCode;
	}

	public void setDwCode(String dwCode) {
		this.dwCode = dwCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getKdgDizhi() {
		return kdgDizhi;
	}

	public void setKdgDizhi(String kdgDizhi) {
		this.kdgDizhi = kdgDizhi;
	}

	/**
	 * Returns the boxed Double, which is null if kdgJingdu was never set. Assigning that null to a
	 * primitive double throws NullPointerException; the same holds for getKdgWeidu.
	 */
	public Double getKdgJingdu() {
		return kdgJingdu;
	}

	public void setKdgJingdu(Double kdgJingdu) {
		this.kdgJingdu = kdgJingdu;
	}

	public Double getKdgWeidu() {
		return kdgWeidu;
	}

	public void setKdgWeidu(Double kdgWeidu) {
		this.kdgWeidu = kdgWeidu;
	}

	/**
	 * A new instance already returns 0 here before any setter runs, so a 0 cannot tell "set to 0"
	 * apart from "never set". isWl behaves the same way.
	 */
	public int getIsJd() {
		return isJd;
	}

	/**
	 * Accepts any int. A value such as 2 or -1 is stored as given, even though only 0 and 1 are
	 * documented.
	 */
	public void setIsJd(int isJd) {
		this.isJd = isJd;
	}

	public int getIsWl() {
		return isWl;
	}

	public void setIsWl(int isWl) {
		this.isWl = isWl;
	}

	public String getJingyinmoshi() {
		return jingyinmoshi;
	}

	public void setJingyinmoshi(String jingyinmoshi) {
		this.jingyinmoshi = jingyinmoshi;
	}

	public String getFzrXingming() {
		return fzrXingming;
	}

	public void setFzrXingming(String fzrXingming) {
		this.fzrXingming = fzrXingming;
	}

	public String getFzrZhengjianLx() {
		return fzrZhengjianLx;
	}

	public void setFzrZhengjianLx(String fzrZhengjianLx) {
		this.fzrZhengjianLx = fzrZhengjianLx;
	}

	public String getFzrZhengjianhao() {
		return fzrZhengjianhao;
	}

	public void setFzrZhengjianhao(String fzrZhengjianhao) {
		this.fzrZhengjianhao = fzrZhengjianhao;
	}

	public String getFzrShoujihao() {
		return fzrShoujihao;
	}

	public void setFzrShoujihao(String fzrShoujihao) {
		this.fzrShoujihao = fzrShoujihao;
	}

	/**
	 * Every Shuliang count is a primitive int defaulting to 0, so an unset count reads as zero.
	 * Their setters also accept negative numbers unchanged.
	 */
	public int getDaGekouShuliang() {
		return daGekouShuliang;
	}

	public void setDaGekouShuliang(int daGekouShuliang) {
		this.daGekouShuliang = daGekouShuliang;
	}

	public String getDaGekouChicun() {
		return daGekouChicun;
	}

	public void setDaGekouChicun(String daGekouChicun) {
		this.daGekouChicun = daGekouChicun;
	}

	public int getZhongGekouShuliang() {
		return zhongGekouShuliang;
	}

	public void setZhongGekouShuliang(int zhongGekouShuliang) {
		this.zhongGekouShuliang = zhongGekouShuliang;
	}

	public String getZhongGekouChicun() {
		return zhongGekouChicun;
	}

	public void setZhongGekouChicun(String zhongGekouChicun) {
		this.zhongGekouChicun = zhongGekouChicun;
	}

	public int getXiaoGekouShuliang() {
		return xiaoGekouShuliang;
	}

	public void setXiaoGekouShuliang(int xiaoGekouShuliang) {
		this.xiaoGekouShuliang = xiaoGekouShuliang;
	}

	public String getXiaoGekouChicun() {
		return xiaoGekouChicun;
	}

	public void setXiaoGekouChicun(String xiaoGekouChicun) {
		this.xiaoGekouChicun = xiaoGekouChicun;
	}

	public int getPaijianShuliang() {
		return paijianShuliang;
	}

	public void setPaijianShuliang(int paijianShuliang) {
		this.paijianShuliang = paijianShuliang;
	}

	public int getShoujianShuliang() {
		return shoujianShuliang;
	}

	public void setShoujianShuliang(int shoujianShuliang) {
		this.shoujianShuliang = shoujianShuliang;
	}

	public String getZhongdianbaowei() {
		return zhongdianbaowei;
	}

	public void setZhongdianbaowei(String zhongdianbaowei) {
		this.zhongdianbaowei = zhongdianbaowei;
	}

	public String getBeizhu() {
		return beizhu;
	}

	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}

	public String getLyBiaoshi() {
		return lyBiaoshi;
	}

	public void setLyBiaoshi(String lyBiaoshi) {
		this.lyBiaoshi = lyBiaoshi;
	}

	public String getLyMingcheng() {
		return lyMingcheng;
	}

	public void setLyMingcheng(String lyMingcheng) {
		this.lyMingcheng = lyMingcheng;
	}

	/**
	 * Only 0 and 1 are documented for this field. Because it defaults to 0, a freshly built object
	 * reports 0 until setState is called. TerminalListResult keeps its state as a String and also
	 * documents -1.
	 */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * reqDate, createDate, updateDate and shenheShijian are plain Strings. Sorting or comparing
	 * them depends on their text format, which this class does not fix.
	 */
	public String getReqDate() {
		return reqDate;
	}

	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}

	public String getShenheDanwei() {
		return shenheDanwei;
	}

	public void setShenheDanwei(String shenheDanwei) {
		this.shenheDanwei = shenheDanwei;
	}

	public String getShenheRen() {
		return shenheRen;
	}

	public void setShenheRen(String shenheRen) {
		this.shenheRen = shenheRen;
	}

	public String getShenheYijian() {
		return shenheYijian;
	}

	public void setShenheYijian(String shenheYijian) {
		this.shenheYijian = shenheYijian;
	}

	public String getShenheShijian() {
		return shenheShijian;
	}

	public void setShenheShijian(String shenheShijian) {
		this.shenheShijian = shenheShijian;
	}

	public String getAreaCodeName() {
		return areaCodeName;
	}

	public void setAreaCodeName(String areaCodeName) {
		this.areaCodeName = areaCodeName;
	}

	/**
	 * brands is a single String, kept separate from the arrs list.
	 */
	public String getBrands() {
		return brands;
	}

	public void setBrands(String brands) {
		this.brands = brands;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made through the returned list change
	 * this object. Returns null if setArrs was never called.
	 */
	public List<String> getArrs() {
		return arrs;
	}

	/**
	 * Stores the caller's list reference. Later changes the caller makes to that list show through
	 * getArrs. TerminalInsertModel.setArrs works the same way, so a list handed from one class to
	 * the other ends up shared by both.
	 */
	public void setArrs(List<String> arrs) {
		this.arrs = arrs;
	}
}
