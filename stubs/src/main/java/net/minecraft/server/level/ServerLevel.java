// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/**
	 * Prints and returns count, while the game sends the particles to nearby players and returns
	 * how many received them.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		System.out.printf("[particles] %s x%d at (%.1f, %.1f, %.1f)%n", ForgeRegistries.PARTICLE_TYPES.getKey((ParticleType<?>) type), count, x, y, z);
		return count;
	}

	/**
	 * One game tick: the block ticks that are due, whose block is still there, then every entity.
	 */
	public void tick() {
		gameTime++;
		while (!ticks.isEmpty() && ticks.peek().due() <= gameTime) {
			ScheduledTick tick = ticks.poll();
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				tick.block().m_213897_(state, this, tick.pos(), random);
		}
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.m_6084_())
				entity.m_8119_();
		}
		entities.removeIf(entity -> !entity.m_6084_());
	}
}
