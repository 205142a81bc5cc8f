// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Where a command runs from; a silent source prints no feedback.
 */
public class CommandSourceStack {
	final Vec3 position;
	final ServerLevel level;
	final boolean silent;

	/**
	 * Drops all but position and level; the game's stack keeps every argument.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(position, level, false);
	}

	private CommandSourceStack(Vec3 position, ServerLevel level, boolean silent) {
		this.position = position;
		this.level = level;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(position, level, true);
	}
}
