/*
 * Converts raw field values, mostly code strings, into display text and back, through independent
 * static lookups. Most methods return an empty string for null or empty input. The switch-based
 * ones return the input unchanged when it matches none of their cases, so unknown codes pass
 * through. Methods that parse with Integer.parseInt or Integer.valueOf throw NumberFormatException
 * on non-numeric text. Map lookups that assign map.get directly return null for unmatched keys.
 */
package cn.bradelin.gzdeliverylogistics.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TransUtils {
	/**
	 * 返回不为空的值（空字符串返回"0"）
	 */
	public static String getFormatableStr(String str) {
		// Null and empty both give "0"; any other text, including whitespace, is returned as is.
		return TextUtils.isEmpty(str) ? "0" : str;
	}

	/**
	 * 获取业务类型
	 *
	 * @param jcywbz   寄递业务标志
	 * @param wlywbz   物流业务标志
	 * @param mailFlag 邮寄标志
	 * @return 业务类型
	 */
	public static String getBusinessType(String jcywbz, String wlywbz, String mailFlag) {
		// The checks run in order and later matches overwrite earlier ones: jcywbz "1" alone gives
		// 寄递, wlywbz "1" alone gives 物流, both "1" give 寄递及物流, and neither leaves the empty string.
		String type = "";
		if ("1".equals(jcywbz)) {
			type = "寄递";
		}
		if ("1".equals(wlywbz)) {
			type = "物流";
		}
		if ("1".equals(jcywbz) && "1".equals(wlywbz)) {
			type = "寄递及物流";
		}
		return type;
	}

	/**
	 * 获取有效期
	 */
	public static String getValidate(String str) {
		String result = "";
		if (TextUtils.isEmpty(str)) {
			return result;
		}
		result = str;
		// Only this exact literal is replaced with 长期; any other non-empty value is passed through
		// unchanged.
		if ("99990101".equals(result)) {
			result = "长期";
		}

		return result;
	}

	public static String getCasesState(String a) {
		String result = "";
		// The empty check also keeps null out of the string switch below, which would otherwise
		// throw NullPointerException.
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		// Codes 0 to 2 map to handling-state labels; other codes fall through with result still
		// holding the raw input.
		switch (a) {
			case "0":
				result = "待单位处理";
				break;
			case "1":
				result = "待公安处理";
				break;
			case "2":
				result = "已处理";
				break;
		}
		return result;
	}

	public static String getDisposeState(String a) {
		String result = "";
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		switch (a) {
			case "0":
				result = "未处置";
				break;
			case "1":
				result = "已处置";
				break;
			case "2":
				result = "处置中";
				break;
		}
		return result;
	}

	public static String getCompanyTypeName(String a) {
		String result = "";
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		// Codes are matched as exact strings, so "10" maps to 物流公司 but "010" or " 10" is returned
		// unchanged.
		switch (a) {
			case "10":
				result = "物流公司";
				break;
			case "20":
				result = "品牌企业(广州分公司)";
				break;
			case "30":
				result = "营业部(一级网点)";
				break;
			case "31":
				result = "分拣中心";
				break;
			case "32":
				result = "仓储基地";
				break;
			case "40":
				result = "末端网点";
				break;
			case "15":
				result = "物流园区(货运站场)";
				break;
			case "45":
				result = "物流点档";
				break;
		}
		return result;
	}

	public static String getIdCardType(String a) {
		String result = "";
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		// Inverse of getIdCardTypeName: display names become codes 01 and 99, and any other name
		// is returned unchanged.
		switch (a) {
			case "居民身份证":
				result = "01";
				break;
			case "其他":
				result = "99";
				break;
		}
		return result;
	}

	public static String getIdCardTypeName(String a) {
		String result = "";
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		switch (a) {
			case "01":
				result = "居民身份证";
				break;
			case "99":
				result = "其他";
				break;
		}
		return result;
	}

	public static String getCompanyState(String a) {
		String result = "";
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		switch (a) {
			case "-2":
				result = "新注册";
				break;
			case "-1":
				result = "注销";
				break;
			case "0":
				result = "未发布";
				break;
			case "1":
				result = "已审核";
				break;
			case "2":
				result = "审核不通过";
				break;
		}
		return result;
	}

	public static String getNoticeGrade(String a) {
		String result = "";
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		// "0" and "01" are distinct cases; an input of "1" matches neither and is returned as is.
		switch (a) {
			case "0":
				result = "法律法规";
				break;
			case "01":
				result = "特急";
				break;
			case "02":
				result = "加急";
				break;
			case "03":
				result = "平急";
				break;
		}
		return result;
	}

	public static String getGoodsUnitChs(String a) {
		String result = "";
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		switch (a) {
			case "ml":
				result = "毫升";
				break;
			case "l":
				result = "升";
				break;
			case "kl":
				result = "千升";
				break;
			case "mg":
				result = "毫克";
				break;
			case "g":
				result = "克";
				break;
			case "kg":
				result = "千克";
				break;
			case "t":
				result = "吨";
				break;
		}
		return result;
	}

	public static String getGoodsUnitEng(String a) {
		String result = "";
		if (TextUtils.isEmpty(a)) {
			return result;
		}
		result = a;
		// Inverse of getGoodsUnitChs, so 千克 becomes kg and kg becomes 千克 again; matching is case
		// sensitive, so "KG" is not translated by getGoodsUnitChs.
		switch (a) {
			case "毫升":
				result = "ml";
				break;
			case "升":
				result = "l";
				break;
			case "千升":
				result = "kl";
				break;
			case "毫克":
				result = "mg";
				break;
			case "克":
				result = "g";
				break;
			case "千克":
				result = "kg";
				break;
			case "吨":
				result = "t";
				break;
		}
		return result;
	}

	public static String getCrkDjType(String djfsbz) {
		String result = "";
		if (TextUtils.isEmpty(djfsbz)) {
			return result;
		}
		// parseInt throws NumberFormatException on non-numeric text, and map.get returns null for
		// any number other than 1 or 2, e.g. "3" gives null rather than "3".
		int index = Integer.parseInt(djfsbz);
		Map<Integer, String> map = new HashMap<>();
		map.put(1, "企业登记");
		map.put(2, "公安分局登记");
		result = map.get(index);
		return result;
	}

	public static String getSex(String sex) {
		String result = "";
		if (TextUtils.isEmpty(sex)) {
			return result;
		}
		result = sex;
		// Values other than 1 and 2, such as 0, keep the raw string; non-numeric text throws.
		int index = Integer.valueOf(sex);
		if (index == 1) {
			result = "男";
		} else if (index == 2) {
			result = "女";
		}
		return result;
	}

	public static String getZhuxiao(String zhuxiaobz) {
		String result = "";
		if (TextUtils.isEmpty(zhuxiaobz)) {
			return result;
		}
		result = zhuxiaobz;
		int index = Integer.valueOf(zhuxiaobz);
		if (index == 0) {
			result = "未注销";
		} else if (index == 1) {
			result = "已注销";
		}
		return result;
	}

	public static String getStoreType(String store_type) {
		String result = "";
		if (TextUtils.isEmpty(store_type)) {
			return result;
		}
		result = store_type;
		int index = Integer.valueOf(store_type);
		Map<Integer, String> map = new HashMap<>();
		map.put(0, "虚拟库");
		map.put(1, "自用库");
		map.put(2, "租用库");
		// The containsKey check keeps the raw input for unknown numbers, e.g. "5" stays "5",
		// unlike getCrkDjType which returns null.
		if (map.containsKey(index)) {
			result = map.get(index);
		}
		return result;
	}

	public static String getPersonType(String zhiwei) {
		String result = "";
		if (TextUtils.isEmpty(zhiwei)) {
			return result;
		}
		Map<String, String> map = new HashMap<>();
		map.put("0", "管理员");
		map.put("1", "操作员");
		map.put("2", "保管员");
		map.put("3", "治安保卫员");
		map.put("4", "采购员");
		map.put("5", "驾驶员");
		map.put("6", "押运员");
		map.put("7", "其他人员");
		// Unlike the switch-based lookups, an unknown code such as "8" yields null, not the input.
		result = map.get(zhiwei);
		return result;
	}

	public static String getFangdaomenGrade(String fangdaomenjibie) {
		String result = "";
		if (TextUtils.isEmpty(fangdaomenjibie)) {
			return result;
		}
		Map<String, String> map = new HashMap<>();
		map.put("J", "甲级");
		map.put("Y", "乙级");
		map.put("B", "丙级");
		map.put("D", "丁级");
		// Keys are single uppercase letters; lowercase or unknown letters yield null.
		result = map.get(fangdaomenjibie);
		return result;
	}

	public static String getResultStr(String str) {
		// Null and empty become 无; getNotnullResult below maps them to an empty string instead, so
		// null never reaches the caller.
		return TextUtils.isEmpty(str) ? "无" : str;
	}

	public static String getNotnullResult(String str) {
		return TextUtils.isEmpty(str) ? "" : str;
	}

	public static String getHaveOrNot(String a) {
		String result;
		if (TextUtils.isEmpty(a)) {
			return "无";
		}

		// Only 1 gives 有; the default label sits on case 0, so every other number also gives 无,
		// while non-numeric text throws NumberFormatException.
		switch (Integer.parseInt(a)) {
			case 1:
				result = "有";
				break;
			default:
			case 0:
				result = "无";
				break;
		}

		return result;
	}

	public static String getYesOrNo(String param) {
		String result = "";

		if (TextUtils.isEmpty(param)) {
			return result;
		}

		result = param;
		// 1 and 0 become 是 and 否; any other integer, e.g. "2", keeps the raw string, and
		// non-numeric text throws.
		switch (Integer.parseInt(param)) {
			case 1:
				result = "是";
				break;
			case 0:
				result = "否";
				break;
		}

		return result;
	}
}
