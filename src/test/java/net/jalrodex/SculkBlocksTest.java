/*
 * Checks the mod's blocks in a fresh level: the assimilation mapping and sculk grass, the
 * flowerer's four growths and the assimilator blocks. It also covers root and horizontal-root
 * growth, the sporeweeder's ageing, the incubator's hatching and the alga's waterlogging. Most
 * tests place blocks with commands, advance time with tick and read results with block, count and
 * data. A few call procedures directly to pin one step. airOrDecoration accepts air or any block
 * in the b:sdeco tag, for shell corners that may or may not be decorated.
 */
package net.jalrodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.jalrodex.block.SculkAlgaBlock;
import net.jalrodex.init.SarModBlocks;
import net.jalrodex.init.SarModEntities;
import net.jalrodex.init.SarModMobEffects;
import net.jalrodex.procedures.AssimilateProcedure;
import net.jalrodex.procedures.FlowererScriptProcedure;
import net.jalrodex.procedures.SporeweederUpdateTickProcedure;

class SculkBlocksTest extends GameTest {
	private static Block vanilla(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
	}

	private boolean airOrDecoration(int x, int y, int z) {
		// Shell corners can be left empty or decorated at random, so this accepts either.
		return block(x, y, z) == Blocks.f_50016_ || state(x, y, z).m_204336_(BlockTags.create(new ResourceLocation("b:sdeco")));
	}

	@Test
	void assimilationMapsEachKindOfBlockToItsSculkForm() {
		// The two lists pair by index, and case i goes at x = 3i, e.g. gravel, index 5, at x 15.
		// The last three cases show plain sculk going to the fallback, a mod block left alone and
		// air left as air.
		String[] from = {"minecraft:water", "minecraft:oak_log", "minecraft:oak_leaves", "minecraft:grass_block", "minecraft:sand", "minecraft:gravel", "minecraft:iron_ore", "minecraft:deepslate", "minecraft:stone", "minecraft:sculk", "sar:biomass", "minecraft:air"};
		List<Block> to = List.of(SarModBlocks.SCULK_ALGA.get(), SarModBlocks.SCULK_WOOD.get(), SarModBlocks.SCULK_WOOD_2.get(), SarModBlocks.SCULKGRASS.get(), SarModBlocks.LOOSE_SCULK.get(), SarModBlocks.LOOSE_SCULK.get(), SarModBlocks.MINERAL_SCULK.get(), SarModBlocks.HARDENED_SCULK.get(), SarModBlocks.SCULK_STONE.get(), SarModBlocks.INFECTION_SCULK.get(), SarModBlocks.BIOMASS.get(), Blocks.f_50016_);
		for (int i = 0; i < from.length; i++) {
			run("setblock " + 3 * i + " 64 0 " + from[i]);
			AssimilateProcedure.execute(level, 3 * i, 64, 0);
			// The source id is the failure message, naming the case that broke.
			assertEquals(to.get(i), block(3 * i, 64, 0), from[i]);
		}
	}

	@Test
	void sculkGrassCoveredTurnsToSculkAndOpenSprouts() {
		// The block at x 0 lies under stone; the 41 blocks from x 10 to 50 are open above.
		run("setblock 0 64 0 sar:sculkgrass", "setblock 0 65 0 minecraft:stone", "fill 10 64 0 50 64 0 sar:sculkgrass", "tick 4");
		// Unchanged after 4 ticks; the covered block turns only on the fifth.
		assertEquals(SarModBlocks.SCULKGRASS.get(), block(0, 64, 0));
		run("tick 1");
		assertEquals(Blocks.f_220855_, block(0, 64, 0));
		// None of the open blocks turned, and at least one grew a small or medium sprout on top.
		assertEquals(0, count(Blocks.f_220855_, 10, 64, 0, 50, 64, 0));
		assertTrue(count(SarModBlocks.SCULKGRASSSMALL.get(), 10, 65, 0, 50, 65, 0) + count(SarModBlocks.SCULK_GRASS_MEDIUM.get(), 10, 65, 0, 50, 65, 0) > 0);
	}

	@Test
	void flowererGrowsOneOfFourGrowthsAndItsRootTrunkHasNoHole() {
		Set<Block> bases = new HashSet<>();
		// Sixty tries, 20 blocks apart so the growths do not overlap; the block left at y 64 tells
		// which growth was chosen.
		for (int x = 0; x < 60 * 20; x += 20) {
			FlowererScriptProcedure.execute(level, x, 64, 0);
			Block base = block(x, 64, 0);
			bases.add(base);
			if (base == SarModBlocks.SCULK_STONE.get()) {
				// A SCULK_STONE base carries exactly one flower somewhere between y 66 and 79.
				assertEquals(1, count(SarModBlocks.SCULK_FLOWER.get(), x, 66, 0, x, 79, 0));
			} else if (base == SarModBlocks.INFECTION_SCULK.get()) {
				assertTrue(block(x, 65, 0) == SarModBlocks.SPOREWEEDER.get() || block(x, 65, 0) == SarModBlocks.SPOREWEEDERDEAD.get());
			} else if (base == SarModBlocks.ROOT_BLOCK_INSTANT.get()) {
				// On a root base the trunk also holds a root 4 blocks down; the scan from y 120
				// downward finds the trunk's top root.
				assertEquals(SarModBlocks.ROOT_BLOCK_INSTANT.get(), block(x, 60, 0));
				int top = 120;
				while (block(x, top, 0) != SarModBlocks.ROOT_BLOCK_INSTANT.get())
					top--;
				// The last segment's five roots stand in one piece, under a gap and three sculk.
				assertEquals(5, count(SarModBlocks.ROOT_BLOCK_INSTANT.get(), x, top - 4, 0, x, top, 0));
				assertEquals(Blocks.f_50016_, block(x, top + 1, 0));
				assertEquals(3, count(SarModBlocks.INFECTION_SCULK.get(), x, top + 2, 0, x, top + 4, 0));
			} else {
				// Any other base must be an incubator; with the set size checked below, all four
				// kinds must have appeared.
				assertEquals(SarModBlocks.INCUBATOR.get(), base);
			}
		}
		assertEquals(4, bases.size());
	}

	@Test
	void testAssimilatorConvertsTheBlockAboveIt() {
		// Placing the assimilator converts the stone above it at once, with no ticks, and the
		// assimilator stays in place.
		run("setblock 0 65 0 minecraft:stone", "setblock 0 64 0 sar:testassimilator");
		assertEquals(SarModBlocks.SCULK_STONE.get(), block(0, 65, 0));
		assertEquals(SarModBlocks.TESTASSIMILATOR.get(), block(0, 64, 0));
	}

	@Test
	void ultraAssimilatorConvertsEveryBlockAroundIt() {
		// 81 by 81 by 4 layers is 26,244 stone blocks, all expected to become SCULK_STONE, so the
		// reach is at least 40 blocks each way and 4 down; the log beside it becomes SCULK_WOOD.
		run("fill -40 60 -40 40 63 40 minecraft:stone", "setblock 5 64 5 minecraft:oak_log", "setblock 0 64 0 sar:ultra_assimilator");
		assertEquals(81 * 81 * 4, count(SarModBlocks.SCULK_STONE.get(), -40, 60, -40, 40, 63, 40));
		assertEquals(SarModBlocks.SCULK_WOOD.get(), block(5, 64, 5));
	}

	@Test
	void rootGrowsItsShellAfter600Ticks() {
		// 599 ticks leave the neighbour empty; the 600th tick builds the shell.
		run("setblock 0 64 0 sar:root", "tick 599");
		assertEquals(Blocks.f_50016_, block(1, 64, 0));
		run("tick 1");
		// Five sculk blocks in all, across the root's own 3×3 layer and the block below it.
		assertEquals(5, count(SarModBlocks.INFECTION_SCULK.get(), -1, 64, -1, 1, 64, 1) + count(SarModBlocks.INFECTION_SCULK.get(), 0, 63, 0, 0, 63, 0));
		// The block above is one of four kinds, chosen at random.
		assertTrue(List.of(SarModBlocks.INFECTION_SCULK.get(), SarModBlocks.ASSIMILATORROOT.get(), SarModBlocks.ASSIMILATOR_ROOT_MEDIUM.get(), SarModBlocks.HORIZONTAL_ROOT.get()).contains(block(0, 65, 0)));
		// corner 0..7 maps to x ±1, y 63 or 65 and z ±1, with bit 0 setting x, bit 1 setting y and
		// bit 2 setting z; e.g. corner 5 is (1, 63, 1).
		for (int corner = 0; corner < 8; corner++)
			assertTrue(airOrDecoration(corner % 2 * 2 - 1, corner / 2 % 2 * 2 + 63, corner / 4 * 2 - 1));
	}

	@Test
	void instantRootGrowsItsShellAndDecoratesItsCorners() {
		int decorations = 0;
		// Five instant roots 10 apart along x; the first count box runs to x 41, past the last
		// root at 40.
		for (int x = 0; x < 50; x += 10)
			run("setblock " + x + " 64 0 sar:root_block_instant");
		run("tick 4");
		// Nothing after 4 ticks; by 20 ticks each root has six sculk in its 3×3×3 cube.
		assertEquals(0, count(SarModBlocks.INFECTION_SCULK.get(), -1, 63, -1, 41, 65, 1));
		run("tick 16");
		for (int x = 0; x < 50; x += 10) {
			assertEquals(6, count(SarModBlocks.INFECTION_SCULK.get(), x - 1, 63, -1, x + 1, 65, 1));
			for (int corner = 0; corner < 8; corner++) {
				assertTrue(airOrDecoration(x + corner % 2 * 2 - 1, corner / 2 % 2 * 2 + 63, corner / 4 * 2 - 1));
				// Counts the corners that got a decoration; across the 40 corners at least one
				// must have one.
				decorations += block(x + corner % 2 * 2 - 1, corner / 2 % 2 * 2 + 63, corner / 4 * 2 - 1) == Blocks.f_50016_ ? 0 : 1;
			}
		}
		assertTrue(decorations > 0);
	}

	@Test
	void horizontalRootGrowsOneStepAndHandsOnItsHeading() {
		// Heading 1 steps +z: after 10 ticks the old spot is a plain ROOT and one new tip sits at
		// y 63, z 1, with x anywhere in -1..1.
		run("fill -5 63 -5 5 63 5 minecraft:stone", "setblock 0 64 0 sar:horizontal_root", "data 0 64 0 root_direction 1", "tick 10");
		assertEquals(SarModBlocks.ROOT.get(), block(0, 64, 0));
		assertEquals(1, count(SarModBlocks.HORIZONTAL_ROOT.get(), -1, 63, 1, 1, 63, 1));
		// Finds which of the three candidate x positions holds the new tip.
		int x = block(-1, 63, 1) == SarModBlocks.HORIZONTAL_ROOT.get() ? -1 : block(0, 63, 1) == SarModBlocks.HORIZONTAL_ROOT.get() ? 0 : 1;
		// The new tip carries the same heading, and 10 ticks later it is a ROOT too.
		assertEquals(1, data(x, 63, 1, "root_direction"));
		run("tick 10");
		assertEquals(SarModBlocks.ROOT.get(), block(x, 63, 1));
	}

	@Test
	void horizontalRootFollowsEachHeadingWithinTheHeightBandsAndStopsAtTheFloor() {
		// Headings 1 to 4 step +z, -z, +x and -x.
		int[][] steps = {{0, 1}, {0, -1}, {1, 0}, {-1, 0}};
		// One height below -32, one between -32 and 32, and one above 32.
		int[] heights = {-40, 0, 40};
		// Each root sits on stone at (10·heading, height, 10·band), e.g. heading 3 at height -40
		// goes to (30, -40, 0) on stone at y -41.
		for (int heading = 1; heading <= 4; heading++)
			for (int band = 0; band < 3; band++)
				run("setblock " + 10 * heading + " " + (heights[band] - 1) + " " + 10 * band + " minecraft:stone", "setblock " + 10 * heading + " " + heights[band] + " " + 10 * band + " sar:horizontal_root", "data " + 10 * heading + " " + heights[band] + " " + 10 * band + " root_direction " + heading);
		// Two more roots with heading 3: one at y 0 with nothing below it, and one at y -63 just
		// above the floor.
		run("setblock 0 0 50 sar:horizontal_root", "data 0 0 50 root_direction 3", "setblock 0 -63 60 sar:horizontal_root", "data 0 -63 60 root_direction 3", "tick 10");
		for (int heading = 1; heading <= 4; heading++) {
			for (int band = 0; band < 3; band++) {
				int x = 10 * heading, y = heights[band], z = 10 * band;
				assertEquals(SarModBlocks.ROOT.get(), block(x, y, z));
				// Exactly one new tip in the 3×3×3 cube around each old root.
				assertEquals(1, count(SarModBlocks.HORIZONTAL_ROOT.get(), x - 1, y - 1, z - 1, x + 1, y + 1, z + 1));
				// The heading's step, a sideways step of -1..1 on the other axis, and a vertical step
				// of +1 below -32, -1 above 32, -1..1 between.
				int dx = steps[heading - 1][0], dz = steps[heading - 1][1];
				// Searches the 3×3 slab one step along the heading, spanning the other axis and
				// the height.
				int sideways = dx == 0 ? count(SarModBlocks.HORIZONTAL_ROOT.get(), x - 1, y - 1, z + dz, x + 1, y + 1, z + dz) : count(SarModBlocks.HORIZONTAL_ROOT.get(), x + dx, y - 1, z - 1, x + dx, y + 1, z + 1);
				assertEquals(1, sideways);
				if (band != 1)
					assertEquals(1, count(SarModBlocks.HORIZONTAL_ROOT.get(), x - 1, y + (band == 0 ? 1 : -1), z - 1, x + 1, y + (band == 0 ? 1 : -1), z + 1));
			}
		}
		// With nothing under it the root drops straight down; at the floor it ends as a root.
		assertEquals(SarModBlocks.HORIZONTAL_ROOT.get(), block(0, -1, 50));
		// The dropped tip keeps heading 3.
		assertEquals(3, data(0, -1, 50, "root_direction"));
		assertEquals(SarModBlocks.ROOT.get(), block(0, -63, 60));
		// No tip anywhere around the root at the floor.
		assertEquals(0, count(SarModBlocks.HORIZONTAL_ROOT.get(), -1, -64, 59, 1, -62, 61));
	}

	@Test
	void sporeweederAgesThenDiesAndInfectsAround() {
		// With max_age 3, age rises by one every 10 ticks, so 20 ticks give age 2 and the
		// sporeweeder is still alive. Ten more ticks pass the limit, and it dies and gives the
		// spider three blocks away both infections.
		run("setblock 0 64 0 sar:sporeweeder", "data 0 64 0 max_age 3", "summon sar:sculk_spider 3 64 0", "tick 20");
		assertEquals(2, data(0, 64, 0, "age"));
		assertEquals(SarModBlocks.SPOREWEEDER.get(), block(0, 64, 0));
		run("tick 10");
		assertEquals(SarModBlocks.SPOREWEEDERDEAD.get(), block(0, 64, 0));
		LivingEntity spider = (LivingEntity) entities(SarModEntities.SCULK_SPIDER.get()).get(0);
		assertTrue(spider.m_21023_(SarModMobEffects.DEADLY_INFECTION.get()) && spider.m_21023_(SarModMobEffects.INFECTION.get()));
		// Without a max_age, or without its block entity, the first tick is its last.
		run("setblock 10 64 0 sar:sporeweeder", "tick 10");
		assertEquals(SarModBlocks.SPOREWEEDERDEAD.get(), block(10, 64, 0));
		// Called directly at a spot where no sporeweeder was ever placed, it still leaves a dead
		// sporeweeder there.
		SporeweederUpdateTickProcedure.execute(level, 20, 64, 0);
		assertEquals(SarModBlocks.SPOREWEEDERDEAD.get(), block(20, 64, 0));
	}

	@Test
	void incubatorBuildsItsShellThenHatchesByType() {
		run("setblock 0 64 0 sar:incubator", "data 0 64 0 type 1", "setblock 30 64 0 sar:incubator", "data 30 64 0 type 2");
		// One shell block every 10 ticks, nine in all over 90 ticks.
		for (int shells = 1; shells <= 9; shells++) {
			run("tick 10");
			assertEquals(shells, count(SarModBlocks.SCULK_SHELL.get(), -1, 65, -1, 1, 67, 1));
		}
		run("tick 10");
		// The tenth step fills both core spots above the incubator with biomass.
		assertEquals(2, count(SarModBlocks.BIOMASS.get(), 0, 65, 0, 0, 66, 0));
		// Waits until hatching progress first rises above 0.
		while (data(0, 64, 0, "progress") == 0)
			run("tick 10");
		// A broken core resets the progress and is filled again.
		run("setblock 0 65 0 minecraft:air", "tick 10");
		assertEquals(0, data(0, 64, 0, "progress"));
		assertEquals(2, count(SarModBlocks.BIOMASS.get(), 0, 65, 0, 0, 66, 0));
		// Up to 100 more steps of 10 ticks, until both incubators have hatched. The one at x 0
		// then becomes INFECTION_SCULK with its shell and core cleared. The two types give one
		// infector and one spider, and the spider stands at y 65.
		for (int ticks = 0; ticks < 100 && (block(0, 64, 0) == SarModBlocks.INCUBATOR.get() || block(30, 64, 0) == SarModBlocks.INCUBATOR.get()); ticks++)
			run("tick 10");
		assertEquals(SarModBlocks.INFECTION_SCULK.get(), block(0, 64, 0));
		assertEquals(0, count(SarModBlocks.SCULK_SHELL.get(), -1, 65, -1, 1, 67, 1) + count(SarModBlocks.BIOMASS.get(), 0, 65, 0, 0, 66, 0));
		assertEquals(1, entities(SarModEntities.INFECTOR.get()).size());
		assertEquals(1, entities(SarModEntities.SCULK_SPIDER.get()).size());
		assertEquals(65, entities(SarModEntities.SCULK_SPIDER.get()).get(0).m_20186_());
	}

	@Test
	void sculkAlgaTakesInWaterAndTurnsToSculkWhenWalledIn() {
		run("setblock 1 64 0 minecraft:water", "setblock 0 64 0 sar:sculk_alga", "setblock 10 64 0 sar:sculk_alga");
		// An alga placed next to water waterlogs itself; one placed in the open does not.
		assertTrue(state(0, 64, 0).m_61143_(SculkAlgaBlock.WATERLOGGED));
		assertFalse(state(10, 64, 0).m_61143_(SculkAlgaBlock.WATERLOGGED));
		// With stone on all four sides, a new alga turns at once into INFECTION_SCULK.
		run("setblock 19 64 0 minecraft:stone", "setblock 21 64 0 minecraft:stone", "setblock 20 64 1 minecraft:stone", "setblock 20 64 -1 minecraft:stone", "setblock 20 64 0 sar:sculk_alga");
		assertEquals(SarModBlocks.INFECTION_SCULK.get(), block(20, 64, 0));
	}
}
