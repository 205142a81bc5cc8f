/*
 * Base for the game tests. Before each test it starts a server, keeps its main level and builds a
 * console command source. The helpers run commands and read blocks, block-entity data and living
 * entities from that level.
 */
package net.jalrodex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Each test gets a new game with an empty level; the mod is loaded once, by the stand-in's loader.
 */
abstract class GameTest {
	protected MinecraftServer server;
	protected ServerLevel level;
	private CommandSourceStack console;

	@BeforeEach
	void startGame() {
		server = Main.start();
		level = server.m_129783_();
		// Permission level 4 lets every command run; the source sits at the origin of the main
		// level with no entity behind it.
		console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, level, 4, "", Component.m_237113_(""), server, null);
	}

	/**
	 * A command whose result is not exactly 1 fails the test, with the command text as the
	 * message.
	 */
	protected void run(String... commands) {
		for (String command : commands)
			assertEquals(1, server.m_129892_().run(console, command), command);
	}

	protected BlockState state(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z));
	}

	protected Block block(int x, int y, int z) {
		return state(x, y, z).m_60734_();
	}

	protected double data(int x, int y, int z, String key) {
		// Reads the block entity's Forge persistent data, where the mod's blocks keep keys such as
		// age, root_direction and progress; with no block entity at the spot the call fails on
		// null.
		return level.m_7702_(new BlockPos(x, y, z)).getPersistentData().m_128459_(key);
	}

	protected int count(Block block, int x1, int y1, int z1, int x2, int y2, int z2) {
		int found = 0;
		// Bounds are inclusive at both ends and must run low to high; for example, -1..1 on every
		// axis covers 27 blocks.
		for (int x = x1; x <= x2; x++)
			for (int y = y1; y <= y2; y++)
				for (int z = z1; z <= z2; z++)
					found += block(x, y, z) == block ? 1 : 0;
		return found;
	}

	protected List<Entity> entities(EntityType<?> type) {
		// Only living entities of exactly this type are kept, so a killed mob drops out at once.
		return level.entities.stream().filter(entity -> entity.m_6095_() == type && entity.m_6084_()).toList();
	}
}
