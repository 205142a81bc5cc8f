// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final Set<ResourceLocation> recipes = new LinkedHashSet<>();
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	/**
	 * Only recipes that exist are unlocked; the rest are ignored, as the game does.
	 */
	public void m_7902_(ResourceLocation[] ids) {
		for (ResourceLocation id : ids) {
			// Checks only that the recipe JSON is on the class path, while the game asks its
			// recipe manager.
			if (Main.json("data/" + id.m_135827_() + "/recipes/" + id.m_135815_() + ".json") != null && recipes.add(id))
				System.out.println("[recipe] " + id + " unlocked");
		}
	}
}
