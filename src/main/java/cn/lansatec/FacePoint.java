package cn.lansatec;

import java.io.Serializable;

/**
 * A key point of a face.
 */
public class FacePoint implements Serializable
{
}
