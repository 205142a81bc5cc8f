// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;

		public Reference(ResourceKey<T> key) {
			this.key = key;
		}

		/**
		 * Prints only the location, while the game's Reference also prints its value.
		 */
		@Override
		public String toString() {
			return key.m_135782_().toString();
		}
	}
}
