package lansatec.ocr.api;

import java.util.HashMap;

/**
 * The ID-card recognition engine of the lansatec_sdk library (loaded by IdCardRecognizer).
 */
public class CwNativeIdCard {

  public static native long init(String config, String activeCode, String licPath, String libPath);

  public static native int unInit(long handle);

  /**
   * The recognized fields by name ("card_recog_ret", "id", "name" ...), or null.
   */
  public static native HashMap recogIdCard(long handle, byte[] imageData, int width, int height, int channel,
                                           int side, boolean faceImage);

  public static native String getVersion();

  public static native int getLastErrorCode();
}
