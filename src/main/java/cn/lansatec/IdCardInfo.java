package cn.lansatec;

/**
 * What was read from one side of an ID card.
 */
public class IdCardInfo {
	public static class FaceImage {
		public int width;
		public int height;
		public byte[] data;
	}

	public int side;//证件面
	public String idNumber;
	public String name;
	public String gender;
	public String race;
	public String address;
	public String birth;
	public String province;
	public String city;
	public String authority;//签发机关
	public String validDate1;
	public String validDate2;
	public FaceImage faceImage;//证件上的人像
	public byte[] imageData;//识别的图像
}
