package lansatec.live.api;

/**
 * Reads the numbers of the SDK's result maps, which come as numbers or as text; the default is
 * returned for a missing or unreadable value.
 */
public class ValueParser {

  public static int toInt(Object value, int defValue) {
    if (value instanceof Number) {
      return ((Number) value).intValue();
    }
    try {
      return value == null ? defValue : Integer.parseInt(value.toString().trim());
    } catch (NumberFormatException e) {
      return defValue;
    }
  }

  public static long toLong(Object value, long defValue) {
    if (value instanceof Number) {
      return ((Number) value).longValue();
    }
    try {
      return value == null ? defValue : Long.parseLong(value.toString().trim());
    } catch (NumberFormatException e) {
      return defValue;
    }
  }

  public static float toFloat(Object value, float defValue) {
    if (value instanceof Number) {
      return ((Number) value).floatValue();
    }
    try {
      return value == null ? defValue : Float.parseFloat(value.toString().trim());
    } catch (NumberFormatException e) {
      return defValue;
    }
  }
}
