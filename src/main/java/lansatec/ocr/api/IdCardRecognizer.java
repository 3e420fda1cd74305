/*
 * Wraps native ID-card recognition: one shared instance loads the native library, init binds a
 * native handle into an IdCardHandle, recognize reads card text and an embedded face image into an
 * IdCardInfo, and release frees the handle. The handle filled by init is the one recognize and
 * release must receive.
 */
package lansatec.ocr.api;

import cn.lansatec.IdCardHandle;
import cn.lansatec.IdCardInfo;

import lansatec.live.api.ValueParser;

import java.util.HashMap;

public class IdCardRecognizer {
  public static IdCardRecognizer instance;

  public IdCardRecognizer() {
    System.loadLibrary("lansatec_sdk");
  }

  /**
   * 释放句柄
   */
  public int release(IdCardHandle handle) {
    return CwNativeIdCard.unInit(handle.getHandle());
  }

  public int init(IdCardHandle handle, String config, String sActiveCode, String licPath, String libPath) {
    // The native init runs before the null check, so a null handle still returns -1 after that
    // call; otherwise the native value is stored and 0 returned.
    long jnihandle = CwNativeIdCard.init(config, sActiveCode, licPath, libPath);
    if (null != handle) {
      handle.setHandle(jnihandle);
      return 0;
    } else {
      return -1;
    }
  }

  /**
   * 身份证识别函数
   * @param handle init返回的对象
   * @param bmpdata 图像数据
   * @param id_side 证件面
   */
  public int recognize(IdCardHandle handle, byte[] bmpdata, int width, int height, int channel, int id_side, IdCardInfo result) {
    HashMap idcard_texts;
    int ret = -4;
    // The side flag is inverted for the native call: id_side 0 is sent as 1 and any other value as
    // 0, while result.side keeps the caller's value.
    idcard_texts = CwNativeIdCard.recogIdCard(handle.getHandle(), bmpdata, width, height, channel, id_side == 0 ? 1 : 0, true);
    if (idcard_texts != null) {
      // A null map gives -4; otherwise card_recog_ret is read with 1 as its fallback, and result
      // is filled only when that code is 0.
      ret = ValueParser.toInt(idcard_texts.get("card_recog_ret"), 1);
      if (ret == 0) {
        result.side = id_side;
        result.idNumber = (String) idcard_texts.get("id");
        result.name = (String) idcard_texts.get("name");
        result.gender = (String) idcard_texts.get("gender");
        result.race = (String) idcard_texts.get("race");
        result.address = (String) idcard_texts.get("address");
        result.birth = (String) idcard_texts.get("birth");
        result.province = (String) idcard_texts.get("province");
        result.city = (String) idcard_texts.get("city");
        result.authority = (String) idcard_texts.get("authority");/*签发机关*/
        result.validDate1 = (String) idcard_texts.get("validdate1");
        result.validDate2 = (String) idcard_texts.get("validdate2");
        try {
          // If either size entry is missing, "" + null gives the text "null", which fails to parse
          // and is swallowed by the empty catch, leaving faceImage unset while the text fields
          // stay filled.
          int w = Integer.valueOf("" + idcard_texts.get("face_image_width"));
          int h = Integer.valueOf("" + idcard_texts.get("face_image_height"));
          byte[] bitmap_data = (byte[]) idcard_texts.get("face_image_data");
          result.faceImage = new IdCardInfo.FaceImage();
          result.faceImage.width = w;
          result.faceImage.height = h;
          result.faceImage.data = bitmap_data;
        } catch (Exception e) {
        }
        // The caller's input array itself is stored, not a copy.
        result.imageData = bmpdata;
      }
    } else {
      ret = -4;
    }

    return ret;
  }

  public int appendVersion(StringBuilder sb) {
    sb.append(CwNativeIdCard.getVersion());
    return CwNativeIdCard.getLastErrorCode();
  }

  /**
   * Creates the shared instance lazily under a class lock with a second null check, so the native
   * library loads on the first call.
   */
  public static IdCardRecognizer getInstance() {
    if (instance == null) {
      synchronized (IdCardRecognizer.class) {
        if (instance == null) {
          instance = new IdCardRecognizer();
        }
      }
    }
    return instance;
  }
}
