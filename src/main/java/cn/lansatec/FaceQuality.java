package cn.lansatec;

import java.io.Serializable;

/**
 * Quality scores of a detected face.
 */
public class FaceQuality implements Serializable
{
	public float confidence;
	public float clarity;
	public float brightness;//亮度
	public float yaw;//摇头
	public float pitch;//点头
	public float roll;//旋转
	public float mouthOpening;//嘴巴:张闭
	public float leftEyeOpening;//左眼：开闭
	public float rightEyeOpening;//右眼：开闭
	public float blackFrameGlassProb;//黑框眼镜
	public float sunglassProb;//太阳眼镜
	public float skinScore;
	public float procedureMask;//手术口罩
	public float occlusion;//遮挡
	public float occlusionFace;//脸被遮挡
	public float occlusionNose;//鼻子被遮挡
	public float occlusionLeftEye;//左眼被遮挡
	public float occlusionRightEye;//右眼被遮挡
	public float occlusionMouth;//嘴巴被遮挡
}
