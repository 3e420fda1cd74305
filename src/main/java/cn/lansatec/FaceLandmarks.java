/*
 * Serializable bean for one face's landmark points, their count and the detection confidence.
 * count is a separate field and is not derived from the length of the points array.
 */
package cn.lansatec;

import java.io.Serializable;

public class FaceLandmarks implements Serializable
{
	public static final int LANDMARK_COUNT = 68;

	public FacePoint[] points;//FacePoint[] 关键点坐标

	public int count;//int 关键点数量

	public float score;//float 关键点检测置信度

	public float getScore() {return score;}
	public int getCount() {return count;}
	public FacePoint[] getPoints() {return points;}

	public void setScore(float score) {this.score = score;}
	public void setCount(int count) {this.count = count;}
	public void setPoints(FacePoint[] points) {this.points = points;}
}
