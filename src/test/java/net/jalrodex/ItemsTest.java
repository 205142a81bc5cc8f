/*
 * Checks the processor and sculk processor items through the server's player on a fresh game: the
 * recipe that crafting unlocks, and the sculk processor used on a catalyst versus on plain stone.
 * sculkProcessors counts the sculk processors the player holds. noLimiter reads the player's
 * progress on sar:no_limiter.
 */
package net.jalrodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.jalrodex.init.SarModBlocks;
import net.jalrodex.init.SarModItems;

class ItemsTest extends GameTest {
	private int sculkProcessors() {
		return server.player.m_150109_().m_36022_(stack -> stack.m_41720_() == SarModItems.SCULK_PROCESSOR.get(), 0, server.player.f_36095_.m_39730_());
	}

	private AdvancementProgress noLimiter() {
		return server.player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("sar:no_limiter")));
	}

	@Test
	void craftingAProcessorUnlocksTheSculkProcessorRecipe() {
		assertTrue(server.player.recipes.isEmpty());
		run("craft sar:processor");
		assertTrue(server.player.recipes.contains(new ResourceLocation("mod:sculk_processor_recipe")));
	}

	@Test
	void sculkProcessorOnACatalystMakesACoreAndAssimilatesAround() {
		// Stone surrounds a catalyst at the centre. One use consumes one of the two processors and
		// converts the stone at once. Twenty ticks later the catalyst is a SCULK_CORE and the
		// advancement is done.
		run("fill -5 60 -5 5 68 5 minecraft:stone", "setblock 0 64 0 minecraft:sculk_catalyst", "give sar:sculk_processor 2", "use sar:sculk_processor 0 64 0");
		assertEquals(1, sculkProcessors());
		assertTrue(count(SarModBlocks.SCULK_STONE.get(), -5, 60, -5, 5, 68, 5) > 100);
		run("tick 20");
		assertEquals(SarModBlocks.SCULK_CORE.get(), block(0, 64, 0));
		assertTrue(noLimiter().m_8193_());
	}

	@Test
	void sculkProcessorDoesNothingOnAnotherBlock() {
		// Control case: on stone nothing is consumed, the block stays stone and the advancement
		// stays open.
		run("setblock 0 64 0 minecraft:stone", "give sar:sculk_processor 2", "use sar:sculk_processor 0 64 0", "tick 20");
		assertEquals(2, sculkProcessors());
		assertEquals("minecraft:stone", block(0, 64, 0).toString());
		assertFalse(noLimiter().m_8193_());
	}
}
