/*
 * Serializable bean grouping one face's detection output: the type and flag ints plus liveness,
 * landmark, quality, pose, tracking and attribute sub-objects. FaceDetector.detectFace passes an
 * array of these to cwFaceDetectTrack and wraps the first outFaceNum entries in FaceInfo.
 */
package cn.lansatec;

import java.io.Serializable;

public class FaceParams implements Serializable
{
	public int type;//: 人脸检测状态, 是否完成单帧检测或者跟踪。
	public int flag;//: 全景活体校验过程中的各项状态。
	/**
	 * Each sub-object starts as a fresh instance, so its getter returns non-null until a setter
	 * stores null.
	 */
	public FaceLiveness liveness = new FaceLiveness();//活体检测结果；
	public FaceLandmarks landmarks = new FaceLandmarks();//关键点信息；
	public FaceQuality quality = new FaceQuality();//质量信息；
	public FacePose pose = new FacePose();//姿态信息；
	public FaceTracking tracking = new FaceTracking();//跟踪信息；
	public FaceAttributes attributes = new FaceAttributes();//属性信息；

	public int getType() {return type;}
	public FacePose getPose() {return pose;}
	public int getFlag() {return flag;}
	public FaceLiveness getLiveness() {return liveness;}
	public FaceQuality getQuality() {return quality;}
	public FaceLandmarks getLandmarks() {return landmarks;}
	public FaceAttributes getAttributes() {return attributes;}
	public FaceTracking getTracking() {return tracking;}

	public void setType(int type) {this.type = type;}
	public void setFlag(int flag) {this.flag = flag;}
	public void setPose(FacePose pose) {this.pose = pose;}
	public void setQuality(FaceQuality quality) {this.quality = quality;}
	public void setLandmarks(FaceLandmarks landmarks) {this.landmarks = landmarks;}
	public void setAttributes(FaceAttributes attributes) {this.attributes = attributes;}
	public void setTracking(FaceTracking tracking) {this.tracking = tracking;}
	public void setLiveness(FaceLiveness liveness) {this.liveness = liveness;}
}
