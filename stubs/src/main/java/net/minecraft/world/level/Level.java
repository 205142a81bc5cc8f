// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The world is a map of positions to block states; what was never set is air.
 */
public abstract class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	protected final PriorityQueue<ScheduledTick> ticks = new PriorityQueue<>((a, b) -> Long.compare(a.due(), b.due()));
	protected final RandomSource random = RandomSource.m_216327_();
	protected long gameTime;
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	/**
	 * Every unset or out-of-height position reads as plain air; the game gives void air outside
	 * the height.
	 */
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	/**
	 * Stores the state; a new block drops the old block entity. On the server the new state's
	 * onPlace runs, then an entity block without its block entity gets one.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored, so there are no neighbour updates or client sync, and the old
		// state's onRemove never runs.
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_())
			blockEntities.remove(pos);
		if (!clientSide)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos))
			blockEntities.put(pos, entityBlock.m_142194_(pos, state));
		return true;
	}

	/**
	 * drop is ignored: nothing drops and no break effect plays.
	 */
	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/**
	 * A fresh empty RegistryAccess comes back on each call.
	 */
	@Override
	public RegistryAccess m_9598_() {
		return new RegistryAccess() {
		};
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		ticks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/**
	 * Sounds are only printed.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + sound + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.printf("[sound] %s at (%.1f, %.1f, %.1f)%n", sound, x, y, z);
	}

	/**
	 * Always true; the game's server refuses an entity already added.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		System.out.println("[spawn] " + entity);
		return true;
	}

	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}
}
