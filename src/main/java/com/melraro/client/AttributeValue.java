package com.melraro.client;

/**
 * A ranged attribute of a unit's resource (brightness, volume ...): its value, range and unit.
 */
public class AttributeValue {
	public int Value;
	public int Max;
	public int Min;
	public String Unit;
}
