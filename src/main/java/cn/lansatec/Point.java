package cn.lansatec;

import java.io.Serializable;

/**
 * A point of a face image.
 */
public class Point implements Serializable
{
	public float x;
	public float y;

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
