package com.melraro.client;

/**
 * An event kept in a unit's storage: its id, time, level and the resource it came from.
 */
public class TSEvent {

	/**
	 * The level as the unit names it in the "Level" attribute.
	 */
	public static final class Level {
		public final String mName;

		private Level(String name) {
			mName = name;
		}

		public static Level valueOf(String name) {
			return new Level(name);
		}

		@Override
		public String toString() {
			return mName;
		}
	}

	public static class Source {
		public String mResType;
		public String mResIdx;
	}

	public String mID;
	public long mTime;
	public Level mLevel;
	public final Source mSrc = new Source();
}
