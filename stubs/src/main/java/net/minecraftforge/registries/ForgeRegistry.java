// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * Names to values and back. Its tags are read from data/<namespace>/tags/<folder>/<path>.json:
 * ids of entries, and #ids of other tags.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
	private final ResourceKey<Registry<V>> key;
	private final String tagFolder;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	private final Map<ResourceLocation, Set<V>> tags = new HashMap<>();

	ForgeRegistry(ResourceKey<Registry<V>> key, String tagFolder) {
		this.key = key;
		this.tagFolder = tagFolder;
		REGISTRIES.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> forKey(ResourceKey<? extends Registry<V>> key) {
		ForgeRegistry<?> registry = REGISTRIES.get(key);
		return registry != null ? (ForgeRegistry<V>) registry : new ForgeRegistry<>((ResourceKey<Registry<V>>) key, key.m_135782_().m_135815_() + "s");
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public void register(ResourceLocation id, V value) {
		if (values.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id);
		keys.put(value, id);
	}

	@Override
	public V getValue(ResourceLocation id) {
		return values.get(id);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return values.keySet();
	}

	@Override
	public ITagManager<V> tags() {
		return name -> {
			Set<V> members = tag(name.f_203868_());
			return new ITag<>() {
				@Override
				public boolean contains(V value) {
					return members.contains(value);
				}

				@Override
				public Optional<V> getRandomElement(RandomSource random) {
					return members.stream().skip(random.m_188503_(members.size())).findFirst();
				}
			};
		};
	}

	private Set<V> tag(ResourceLocation name) {
		Set<V> members = tags.get(name);
		if (members != null)
			return members;
		members = new LinkedHashSet<>();
		// Tags are read once on first use and kept; Minecraft reloads them with its data packs.
		JsonObject json = Main.json("data/" + name.m_135827_() + "/tags/" + tagFolder + "/" + name.m_135815_() + ".json");
		if (json != null) {
			for (JsonElement entry : json.getAsJsonArray("values")) {
				// Only plain string ids are read; Minecraft also accepts objects with id and
				// required, and rejects a tag naming an unknown required id, which is skipped
				// here.
				String id = entry.getAsString();
				if (id.startsWith("#"))
					members.addAll(tag(new ResourceLocation(id.substring(1))));
				else if (values.containsKey(new ResourceLocation(id)))
					members.add(values.get(new ResourceLocation(id)));
			}
		}
		tags.put(name, members);
		return members;
	}
}
