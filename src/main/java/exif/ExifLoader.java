package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * 負責從 InputStream 讀取影像的 Exif 資料。
 */
public final class ExifLoader {

  /** 從輸入串流建立 ExifInterface。注意：此方法不會關閉 stream。 */
  public static ExifInterface openExif(InputStream stream) throws IOException {
    // Parsing happens in the constructor, so read failures surface here as IOException.
    return new ExifInterface(stream);
  }
}
