// Stand-in for Forge's SidedThreadGroups.
package net.minecraftforge.fml.util.thread;

/**
 * The stand-in has no client thread: its server runs on the thread that starts the game, so SERVER
 * is that thread's group.
 */
public final class SidedThreadGroups {
	public static final ThreadGroup SERVER = Thread.currentThread().getThreadGroup();
}
