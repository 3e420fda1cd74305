package cn.lansatec;

import java.io.Serializable;

/**
 * The liveness result of a face.
 */
public class FaceLiveness implements Serializable
{
}
