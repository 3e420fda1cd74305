package cn.lansatec;

import java.io.Serializable;

/**
 * The tracking state of a face.
 */
public class FaceTracking implements Serializable
{
}
