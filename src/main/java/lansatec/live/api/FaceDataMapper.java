/*
 * Copies one face-detection result, held as a map of string keys to loosely typed values, into the
 * fields of a FaceInfo and its nested FaceQuality. parseFace reads the frame, pose, box, colour
 * and keypoint entries, then creates a fresh FaceQuality, attaches it and hands it to parseQuality
 * with an empty prefix. Numbers go through ValueParser with zero passed as the fallback, while
 * data and enc_data are cast directly. Both methods fill the caller's objects in place and return
 * false only when an argument is null.
 */
package lansatec.live.api;

import android.text.TextUtils;

import cn.lansatec.FaceInfo;
import cn.lansatec.FaceQuality;
import cn.lansatec.Point;

import java.util.Map;

/**
 * 人脸检测SDK的参数解析
 */
public class FaceDataMapper {

  /*把活体检测数据解析赋值到FaceInfo*/
  public static boolean parseFace(Map<String, Object> jsFaceInfo, FaceInfo faceInfoJNI) {
    // With a null argument nothing is written, so the FaceInfo keeps whatever values it held
    // before.
    if (jsFaceInfo == null || faceInfoJNI == null) return false;

    // Each numeric field is read by its fixed key through ValueParser, passing zero as the
    // fallback; String.format with no arguments returns the key text unchanged.
    faceInfoJNI.channels = ValueParser.toInt(jsFaceInfo.get(String.format("nChannels")), 0);
    faceInfoJNI.width = ValueParser.toInt(jsFaceInfo.get(String.format("width")), 0);
    faceInfoJNI.height = ValueParser.toInt(jsFaceInfo.get(String.format("height")), 0);
    // These two are plain casts, not parsed: a missing key stores null, and a value of another
    // type throws ClassCastException out of parseFace.
    faceInfoJNI.data = (byte[]) jsFaceInfo.get(String.format("data"));
    faceInfoJNI.encData = (String) jsFaceInfo.get(String.format("enc_data"));
    faceInfoJNI.timestamp = ValueParser.toLong(jsFaceInfo.get(String.format("timestamp")), 0L);

    faceInfoJNI.pitch = ValueParser.toFloat(jsFaceInfo.get(String.format("pitch")), 0f);
    faceInfoJNI.roll = ValueParser.toFloat(jsFaceInfo.get(String.format("roll")), 0f);
    faceInfoJNI.yaw = ValueParser.toFloat(jsFaceInfo.get(String.format("yaw")), 0f);
    faceInfoJNI.faceId = ValueParser.toInt(jsFaceInfo.get(String.format("faceId")), 0);
    faceInfoJNI.rectX = ValueParser.toInt(jsFaceInfo.get(String.format("rect_x")), 0);
    faceInfoJNI.rectY = ValueParser.toInt(jsFaceInfo.get(String.format("rect_y")), 0);
    faceInfoJNI.rectWidth = ValueParser.toInt(jsFaceInfo.get(String.format("rect_width")), 0);
    faceInfoJNI.rectHeight = ValueParser.toInt(jsFaceInfo.get(String.format("rect_height")), 0);
    faceInfoJNI.stage = ValueParser.toInt(jsFaceInfo.get(String.format("stage")), 0);
    faceInfoJNI.red = ValueParser.toInt(jsFaceInfo.get(String.format("r")), 0);
    faceInfoJNI.green = ValueParser.toInt(jsFaceInfo.get(String.format("g")), 0);
    faceInfoJNI.blue = ValueParser.toInt(jsFaceInfo.get(String.format("b")), 0);
    faceInfoJNI.alpha = ValueParser.toFloat(jsFaceInfo.get(String.format("alpha")), 0f);
    faceInfoJNI.keypointScore = ValueParser.toFloat(jsFaceInfo.get(String.format("keypoint_score")), 0f);
    faceInfoJNI.keypointCount = ValueParser.toInt(jsFaceInfo.get(String.format("nkeypt")), 0);
    // Appending an empty string turns a missing entry into the text "null", which holds no
    // semicolon, so keypoints then stays null.
    String keystr = jsFaceInfo.get(String.format("keypoints")) + "";
    Point[] keypoints = null;
    // Keypoints arrive as "x,y" pairs joined by semicolons; for example "10.5,20;30,40" gives
    // Point(10.5,20) and Point(30,40), while a single pair with no semicolon is not parsed at all.
    if (!TextUtils.isEmpty(keystr) && -1 != keystr.indexOf(";")) {
      String[] splits = keystr.split(";");
      if (splits != null && splits.length > 0) {
        keypoints = new Point[splits.length];
        for (int i = 0; i < splits.length; i++) {
          // A piece with fewer than two comma-separated parts leaves its slot null, so the array
          // length matches the number of semicolon pieces, not the number of valid points.
          String[] xxx = splits[i].split(",");
          if (xxx != null && xxx.length >= 2) {
            float x = ValueParser.toFloat(xxx[0], 0f);
            float y = ValueParser.toFloat(xxx[1], 0f);
            keypoints[i] = new Point(x, y);
          }
        }
      }
    }
    faceInfoJNI.keypoints = keypoints;

    {
      //质量检测
      FaceQuality quality = new FaceQuality();
      faceInfoJNI.quality = quality;
      // The empty prefix makes parseQuality look up keys such as "_quality.confidence", since the
      // format joins prefix and name with an underscore.
      parseQuality(jsFaceInfo, "", quality);
    }
    return true;
  }

  /**
   * Reads nineteen quality scores from keys built as prefix, underscore, then the quality name;
   * with prefix "face" the clarity key is "face_quality.clarity".
   */
  public static boolean parseQuality(Map<String, Object> json, String name, FaceQuality quality) {
    if (json == null || name == null || quality == null) return false;

    // Key names must match exactly as written, since several differ in case from the field they
    // fill, such as blackframeglassProb and proceduremask.
    quality.confidence = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.confidence")), 0f);
    quality.clarity = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.clarity")), 0f);
    quality.brightness = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.brightness")), 0f);/*亮度*/
    quality.yaw = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.yaw")), 0f);/*摇头*/
    quality.pitch = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.pitch")), 0f);/*点头*/
    quality.roll = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.roll")), 0f);/*旋转*/
    quality.mouthOpening = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.mouthOpening")), 0f);/*嘴巴:张闭*/
    quality.leftEyeOpening = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.leftEyeOpening")), 0f);/*左眼：开闭*/
    quality.rightEyeOpening = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.rightEyeOpening")), 0f);/*右眼：开闭*/
    quality.blackFrameGlassProb = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.blackframeglassProb")), 0f);/*黑框眼镜*/
    quality.sunglassProb = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.sunglassProb")), 0f);/*太阳眼镜*/
    quality.skinScore = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.skinScore")), 0f);
    quality.procedureMask = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.proceduremask")), 0f);/*手术口罩*/
    quality.occlusion = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.occlusion")), 0f);/*遮挡 */
    quality.occlusionFace = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.occlusion_face")), 0f);/*脸被遮挡*/
    quality.occlusionNose = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.occlusion_nose")), 0f);/*鼻子被遮挡*/
    quality.occlusionLeftEye = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.occlusion_lefteye")), 0f);/*左眼被遮挡*/
    quality.occlusionRightEye = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.occlusion_righteye")), 0f);/*右眼被遮挡*/
    quality.occlusionMouth = ValueParser.toFloat(json.get(String.format("%s_%s", name, "quality.occlusion_mouth")), 0f);/*嘴巴被遮挡*/

    return true;
  }
}
