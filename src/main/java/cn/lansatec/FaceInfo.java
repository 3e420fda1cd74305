package cn.lansatec;

import java.io.Serializable;

/**
 * One face found by the liveness detector: its image, pose, box, colour, key points and quality.
 */
public class FaceInfo implements Serializable
{
	public int channels;
	public int width;
	public int height;
	public byte[] data;
	public String encData;
	public long timestamp;
	public float pitch;
	public float roll;
	public float yaw;
	public int faceId;
	public int rectX;
	public int rectY;
	public int rectWidth;
	public int rectHeight;
	public int stage;
	public int red;
	public int green;
	public int blue;
	public float alpha;
	public float keypointScore;
	public int keypointCount;
	public Point[] keypoints;
	public FaceQuality quality;
}
