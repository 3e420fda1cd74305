/*
 * Holds camera and video settings as untyped values in a string-keyed map, with typed getters that
 * fall back to a default. The public key constants name the entries: preview size, bit rate, frame
 * rate, rotation, camera id, picture size and JPEG quality, plus two boolean flags.
 */
package com.melraro.va.app.camera;

import java.util.HashMap;
import java.util.Map;

public class VideoParam
{
	public static final String KEY_INT_PREVIEW_WIDTH = "width";
	public static final String KEY_INT_PREVIEW_HEIGHT = "height";
	public static final String KEY_INT_BIT_RATE = "bit_rate";
	public static final String KEY_INT_FRAME_RATE = "frame_rate";
	public static final String KEY_INT_VIDEO_QUALITY = "quality";
	public static final String KEY_INT_SCREEN_ROTATION = "screen_rotation";
	public static final String KEY_INT_CAMERA_ID = "camera_id";
    public static final String KEY_INT_DISPLAY_ROTATE_DEGREE = "display_rotate_degree";
	public static final String KEY_INT_FRAME_ROTATE_DEGREE = "frame_rotate_degree";
	public static final String KEY_INT_TAKE_PICTURE_WIDTH = "take_picture_width";
	public static final String KEY_INT_TAKE_PICTURE_HEIGHT = "take_picture_height";
	public static final String KEY_INT_TAKE_PICTURE_JPEG_QUALITY = "jpeg_quality";
	public static final String KEY_BOOLEAN_ENCODE_COMPATIBILITY = "encode_compatibility";
	public static final String KEY_BOOLEAN_EXTERNAL_CAMERA = "external_camera";
		
	/**
	 * Stores one value per key; a second putParam with the same key replaces the first, and a null
	 * value reads back as absent.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();
	public VideoParam()
	{
	}
	
	public int getIntParam(String key, int defVal)
	{
		Object obj = this.getParam(key);
		if(obj == null)
			return defVal;
		// A value stored under this key that is not an Integer makes this cast throw
		// ClassCastException instead of returning defVal.
		return (Integer) obj;
	}
	
	public boolean getBooleanParam(String key, boolean defVal)
	{
		Object obj = this.getParam(key);
		if(obj == null)
			return defVal;
		// Same rule as getIntParam: only a Boolean value unboxes here; any other type throws
		// ClassCastException.
		return (Boolean) obj;
	}
	
	public Object getParam(String key)
	{
		return params.get(key);
	}
	
	public void putParam(String key, Object val)
	{
		params.put(key, val);
	}
}
