package cn.lansatec;

import java.io.Serializable;

/**
 * The pose of a face.
 */
public class FacePose implements Serializable
{
}
