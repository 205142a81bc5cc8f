// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	double m_188500_();

	default float m_188501_() {
		return (float) m_188500_();
	}

	/**
	 * Unlike the game, a bound of zero or less does not throw.
	 */
	default int m_188503_(int bound) {
		return (int) (m_188500_() * bound);
	}

	static RandomSource m_216327_() {
		return new Random()::nextDouble;
	}
}
