/*
 * Mod entry point. The constructor puts this instance on the Forge event bus and hands seven
 * DeferredRegisters to the mod event bus. queueServerWork and tick form a small delay scheduler:
 * callers add (action, remaining ticks) pairs to workQueue, and at the end of each server tick
 * every count drops by one and the actions whose count reaches zero run.
 */
package net.jalrodex;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.jalrodex.init.SarModBlockEntities;
import net.jalrodex.init.SarModBlocks;
import net.jalrodex.init.SarModEntities;
import net.jalrodex.init.SarModItems;
import net.jalrodex.init.SarModMobEffects;
import net.jalrodex.init.SarModParticleTypes;
import net.jalrodex.init.SarModTabs;

@Mod("sar")
public class SarMod {
	public static final String MODID = "sar";
	/**
	 * Both acceptance predicates compare the peer's version with this string, so client and server
	 * must both report "1" to connect.
	 */
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * SarModVariables sends the saved counter to the clients on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The key is the action and the value is its remaining tick count, which tick lowers in place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Registering this instance is what lets tick receive ServerTickEvent; the DeferredRegisters
	 * go to the mod bus, where registration is fired.
	 */
	public SarMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SarModBlocks.REGISTRY.register(bus);
		SarModBlockEntities.REGISTRY.register(bus);
		SarModItems.REGISTRY.register(bus);
		SarModEntities.REGISTRY.register(bus);
		SarModTabs.REGISTRY.register(bus);
		SarModMobEffects.REGISTRY.register(bus);
		SarModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Runs the action once the given number of server ticks have ended. Only the server's thread
	 * queues work: a call on the client's side (an item used there too) is dropped.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// Only a tick of 1 or more ever runs, because tick lowers the count before its == 0 test.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Example: queued with 3, the value goes 2, 1, 0 over three END phases, and the action
			// runs on the third.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the countdown pass, so work an action queues now starts
			// counting at the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
