package cn.lansatec;

import java.io.Serializable;

/**
 * The attributes of a face.
 */
public class FaceAttributes implements Serializable
{
}
