// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/**
 * Every registry it hands out answers any key with a holder of that key.
 */
public interface RegistryAccess {
	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return Holder.Reference::new;
	}
}
