// Stand-in for Forge's ITag.
package net.minecraftforge.registries.tags;

import java.util.Optional;

import net.minecraft.util.RandomSource;

/**
 * Has only these two members, unlike Forge's ITag, which is also Iterable.
 */
public interface ITag<V> {
	boolean contains(V value);

	Optional<V> getRandomElement(RandomSource random);
}
