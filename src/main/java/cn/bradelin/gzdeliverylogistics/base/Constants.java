/*
 * Holds app-wide constant values: page size, activity request codes, launch-type codes, Intent
 * extra keys, regex and date-format patterns, server path strings, and the CompType enum. CompType
 * pairs each company kind's display name with a numeric type code. It looks up constants by either
 * value with a linear scan over values() and returns null when nothing matches.
 */
package cn.bradelin.gzdeliverylogistics.base;

public class Constants {
	
	public static final int PAGE_SIZE = 20;
		
	/**
	 * All six codes are distinct, so a result handler can tell the requests apart by code alone.
	 */
	public static class RequestCode {
		
		public static final int COMMON_REQUEST = 100;
		public static final int SELECT = 101;
		public static final int SELECT2 = 102;
		public static final int REFRESH = 300;
		public static final int SCAN = 201;
		public static final int SCAN2 = 202;
		
	}
	
	public static class LaunchType {
		
		public static final int TYPE_INSERT = 1;
		public static final int TYPE_UPDATE = 2;
		public static final int TYPE_DETAIL = 3;
		
		public static final int TYPE_APPROVE = 4;
		public static final int TYPE_APPROVE2 = 5;
		public static final int TYPE_APPROVE3 = 6;
		
	}
	
	public static class Key {
		public static final String KEY_ID = "key_id";
		public static final String KEY_ID2 = "key_id2";
		public static final String KEY_RESULT = "key_result";
		public static final String KEY_RESULT2 = "key_result2";
		public static final String KEY_ITEM = "key_item";
		public static final String KEY_TYPE = "key_type";
		public static final String KEY_TYPE2 = "key_type2";
		public static final String KEY1 = "key1";
		public static final String KEY2 = "key2";
		public static final String KEY3 = "key3";
		public static final String KEY4 = "key4";
		public static final String KEY5 = "key5";
		
	}
	
	public static class Pattern {
		
		/**
		 * Six to twenty ASCII letters or digits that are neither all digits nor all letters:
		 * "abc123" matches, "123456" and "abcdef" do not, and any symbol fails.
		 */
		public static final String REG_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
		/**
		 * Two unsigned integers joined by a literal asterisk, such as "40*30"; spaces or an "x"
		 * separator fail.
		 */
		public static final String REG_KDG_SIZE = "^\\d+\\*\\d+$";
		/**
		 * Eleven digits starting with 1; no country prefix, spaces or dashes are accepted.
		 */
		public static final String REG_PHONE = "^1\\d{10}$";
		/**
		 * Date-format patterns: the date has no separators, and the combined date-time pattern
		 * stops at minutes, unlike DEFAULT_TIME.
		 */
		public static final String DEFAULT_DATE = "yyyyMMdd";
		public static final String DEFAULT_TIME = "HH:mm:ss";
		public static final String DEFAULT_DATE_TIME = "yyyyMMdd HH:mm";
		
	}
	
	/**
	 * Path strings, each made of an entity segment and an action such as /insert, /list, /jdList
	 * or /wlList.
	 */
	public static class Permission {
		/** 新增物流公司 */
		public static final String INSERT_ZGS = "/danwei/insert";
		/** 单位查询列表 */
		public static final String SEARCH_DW = "/danwei/list";
		/** 新增品牌子公司 */
		public static final String INSERT_FGS = "/fzjg/insert";
		/** 新增营业部 */
		public static final String INSERT_YYB = "/yingyebu/insert";
		/** 新增分拣中心 */
		public static final String INSERT_FJZX = "/fbzx/insert";
		/** 新增仓储基地 */
		public static final String INSERT_CCJD = "/cangchu/insert";
		/** 新增末端门店 */
		public static final String INSERT_MDWD = "/wangdian/insert";
		/** 新增物流园区 */
		public static final String INSERT_WLYQ = "/yuanqu/insert";
		/** 新增物流点档 */
		public static final String INSERT_WLDD = "/wuliudangkou/insert";
		/** 新增物流商家 */
		public static final String INSERT_WLSJ = "/smsj/insert";
		/** 新增人员 */
		public static final String INSERT_RY = "/person/insert";
		/** 人员列表 */
		public static final String SEARCH_RY = "/person/list";
		/** 新增智能柜 */
		public static final String INSERT_ZNMD = "/kuaidigui/insert";
		/** 智能柜列表 */
		public static final String SEARCH_ZNMD = "/kuaidigui/list";
		/** 新增安检机 */
		public static final String INSERT_AJJ = "/anjianji/insert";
		/** 安检机列表 */
		public static final String SEARCH_AJJ = "/anjianji/list";
		/** 安检机指收点列表 */
		public static final String SEARCH_AJJZS = "/anjianjizhishou/list";
		public static final String INSERT_KYJ = "/keyijian/insert";
		public static final String SEARCH_KYJ = "/keyijian/list";
		/** 物流商家到店人员管理列表 */
		public static final String SEARCH_JDSJ = "/smsj/jdList";
		/** 物流商家人员管理列表 */
		public static final String SEARCH_WLSJ = "/smsj/wlList";
		/** 治安卡口列表 */
		public static final String SEARCH_AQJC = "/aqjc/list";
		/** 新增治安卡口 */
		public static final String INSERT_AQJC = "/aqjc/insert";
		
	}
	
	public enum CompType {
				
		/**
		 * Type codes are not in declaration order (WLYQ is 15 but is listed after WLDD at 45).
		 * They are all distinct, so getCompType(int) matches at most one constant.
		 */
		ZGS("物流公司", 10),
		FGS("品牌企业(广州分公司)", 20),
		YYB("营业部(一级网点)", 30),
		FJZX("分拣中心", 31),
		CCJD("仓储基地", 32),
		MDWD("末端网点", 40),
		WLDD("物流点档", 45),
		WLYQ("物流园区(货运站场)", 15),
		KDG("智能快件箱", 80),
		AJJ("安检机", 81),		
		;
		
		private String name;
		private int type;
		
		CompType(String name, int type) {
			this.name = name;
			this.type = type;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}
		
		/**
		 * For example, getCompType(31) returns FJZX, while a code such as 50 matches nothing and
		 * returns null.
		 */
		public static CompType getCompType(int type) {
			for (CompType ct : values()) {
				if (type == ct.type) {
					return ct;
				}
			}
			
			return null;
		}
		
		/**
		 * Matches the display name exactly and case-sensitively; a null name throws
		 * NullPointerException from name.equals.
		 */
		public static CompType getCompType(String name) {
			for (CompType ct : values()) {
				if (name.equals(ct.name)) {
					return ct;
				}
			}
			
			return null;
		}
	}
	
}
