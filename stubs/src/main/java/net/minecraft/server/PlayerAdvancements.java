// Stand-in for Minecraft's PlayerAdvancements.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, key -> new AdvancementProgress(key.criteria()));
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress advancementProgress = m_135996_(advancement);
		if (!advancementProgress.m_8196_(criterion))
			return false;
		// Only prints a line, while the game grants the advancement's rewards when it is done.
		if (advancementProgress.m_8193_())
			System.out.println("[advancement] " + advancement.id() + " made");
		return true;
	}

	@Override
	public String toString() {
		return progress.entrySet().stream().filter(e -> e.getValue().m_8193_()).map(e -> e.getKey().id().toString()).toList().toString();
	}
}
