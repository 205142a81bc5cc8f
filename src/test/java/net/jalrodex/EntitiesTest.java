/*
 * Exercises the two infections, the spider and infector mobs and the shared counter. Each test
 * runs commands on a fresh game, then checks health, effects, blocks and the counter. spider reads
 * the first living sculk spider in the level's entity list, and counter reads the server's
 * sm_capp. Some tests call procedures directly to pin exact numbers such as the tick gate and the
 * effect duration.
 */
package net.jalrodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.jalrodex.init.SarModBlocks;
import net.jalrodex.init.SarModEntities;
import net.jalrodex.init.SarModMobEffects;
import net.jalrodex.network.SarModVariables;
import net.jalrodex.procedures.DealyInfectProcedure;
import net.jalrodex.procedures.DeadlyInfectionOnEffectActiveTickProcedure;
import net.jalrodex.procedures.InfectionActiveTickConditionProcedure;
import net.jalrodex.procedures.IsSummergedProcedure;
import net.jalrodex.procedures.PassProcedure;

class EntitiesTest extends GameTest {
	private LivingEntity spider() {
		// Throws when no spider is alive, because entities lists only living ones.
		return (LivingEntity) entities(SarModEntities.SCULK_SPIDER.get()).get(0);
	}

	private double counter() {
		// Passes a server level, so it reads the saved instance, not the client copy.
		return SarModVariables.MapVariables.get(level).sm_capp;
	}

	@Test
	void infectedWaterHurtsAndBlindsWhatStandsInIt() {
		// The spider is summoned inside the water block, and one tick is enough for the water's
		// damage and effects to land.
		run("setblock 0 64 0 sar:infected_water", "summon sar:sculk_spider 0 64 0", "tick 1");
		assertEquals(11, spider().m_21223_());
		assertEquals(1, spider().m_21124_(MobEffects.f_19610_).m_19564_());
		assertEquals(5, spider().m_21124_(MobEffects.f_19599_).m_19564_());
		assertEquals(5, spider().m_21124_(MobEffects.f_19604_).m_19564_());
	}

	@Test
	void infectionSpreadsSculkAroundItsCarrier() {
		// Amplifier 6 makes the gate pass every tick, as the next test shows for duration 7, so
		// ten ticks are plenty to turn some of the surrounding stone.
		run("fill -2 62 -2 2 66 2 minecraft:stone", "summon sar:sculk_spider 0 64 0", "effect give @e[type=sar:sculk_spider] sar:infection 30 6", "tick 10");
		assertTrue(count(SarModBlocks.SCULK_STONE.get(), -2, 62, -2, 2, 66, 2) > 0);
	}

	@Test
	void infectionActsEvery60TicksHalvedByEachAmplifierLevel() {
		// Worked gate: amplifier 0 acts every 60 ticks, so 120 passes and 90 fails; amplifier 1
		// halves it to 30, which divides 90; amplifier 4 gives 60/16 and 7 fails; amplifier 6
		// drops below one tick and 7 passes.
		assertTrue(InfectionActiveTickConditionProcedure.execute(0, 120));
		assertFalse(InfectionActiveTickConditionProcedure.execute(0, 90));
		assertTrue(InfectionActiveTickConditionProcedure.execute(1, 90));
		assertFalse(InfectionActiveTickConditionProcedure.execute(4, 7));
		assertTrue(InfectionActiveTickConditionProcedure.execute(6, 7));
	}

	@Test
	void deadlyInfectionDrinksMilkThenBurstsAndKills() {
		// Deadly_infection for 1 second is 20 ticks, so the effect's final tick is the 20th.
		run("fill -5 -5 -5 5 5 5 minecraft:stone", "give minecraft:milk_bucket 64", "effect give @p sar:deadly_infection 1", "tick 19");
		// Alive after 19 ticks and dead after the 20th, so the last tick of the effect is the one
		// that kills.
		assertTrue(server.player.m_6084_());
		run("tick 1");
		assertFalse(server.player.m_6084_());
		// 44 buckets left of 64 means 20 were drunk, one for each of the 20 ticks the effect ran.
		assertEquals(44, server.player.m_150109_().m_36022_(stack -> stack.m_41720_() == Items.f_42455_, 0, server.player.f_36095_.m_39730_()));
		assertTrue(count(SarModBlocks.SCULK_STONE.get(), -5, -5, -5, 5, 5, 5) > 100);
	}

	@Test
	void deadlyInfectionBurstsOnlyWhenItsEffectIsAboutToEnd() {
		run("summon sar:sculk_spider 0 64 0");
		// The first call comes before the spider has the effect, the second with 100 ticks still
		// left; neither is the end, so health stays at the full 16.
		DeadlyInfectionOnEffectActiveTickProcedure.execute(level, 0.5, 64, 0.5, spider());
		spider().m_7292_(new MobEffectInstance(SarModMobEffects.DEADLY_INFECTION.get(), 100, 0, false, true));
		DeadlyInfectionOnEffectActiveTickProcedure.execute(level, 0.5, 64, 0.5, spider());
		assertEquals(16, spider().m_21223_());
	}

	@Test
	void infectorDeathLowersTheCounterAndInfectsAround() {
		// Two spider spawns raise the counter to 2 and the infector's death lowers it to 1; the
		// spider at x 20 is 2 blocks from the infector and the one at x 0 is 22 away.
		run("summon sar:sculk_spider 0 64 0", "summon sar:sculk_spider 20 64 0", "summon sar:infector 22 64 0", "kill @e[type=sar:infector]");
		assertEquals(1, counter());
		// get(1) is the near spider at x 20, infected; the far one at x 0 is not.
		assertTrue(((LivingEntity) entities(SarModEntities.SCULK_SPIDER.get()).get(1)).m_21023_(SarModMobEffects.INFECTION.get()));
		assertFalse(spider().m_21023_(SarModMobEffects.INFECTION.get()));
	}

	@Test
	void counterNeverGoesBelowZero() {
		run("summon sar:infector 0 64 0", "kill @e[type=sar:infector]");
		assertEquals(0, counter());
	}

	@Test
	void infectorKillSpreadsSculkAroundTheInfector() {
		// When the infector kills a spider, the stone around the infector turns to sculk, not the
		// area around the spider 20 blocks away.
		run("fill -5 59 -5 5 69 5 minecraft:stone", "summon sar:infector 0 64 0", "summon sar:sculk_spider 20 64 0", "damage @e[type=sar:sculk_spider] 100 by @e[type=sar:infector]");
		assertTrue(entities(SarModEntities.SCULK_SPIDER.get()).isEmpty());
		assertTrue(count(SarModBlocks.SCULK_STONE.get(), -5, 59, -5, 5, 69, 5) > 100);
	}

	@Test
	void spiderSpawnRaisesTheCounterAndTheClientCopyFollows() {
		run("summon sar:sculk_spider 0 64 0", "summon sar:sculk_spider 0 64 0");
		assertEquals(2, counter());
		// The second check reads the saved data's state after syncData marked it; the third reads
		// the client copy through a non-server level and only matches if the sync message was
		// handled.
		assertTrue(SarModVariables.MapVariables.get(level).m_77764_());
		assertEquals(2, SarModVariables.MapVariables.get(Main.CLIENT_LEVEL).sm_capp);
	}

	@Test
	void spawnEggsSpawnTheirMobOnTheClickedBlock() {
		// Each egg's mob stands one block above the clicked block, and only the spider raises the
		// counter.
		run("use sar:infector_spawn_egg 0 64 0", "use sar:sculk_spider_spawn_egg 5 64 0");
		Entity infector = entities(SarModEntities.INFECTOR.get()).get(0);
		assertEquals(new BlockPos(0, 65, 0), BlockPos.m_274561_(infector.m_20185_(), infector.m_20186_(), infector.m_20189_()));
		assertEquals(65, spider().m_20186_());
		assertEquals(1, counter());
	}

	@Test
	void publicCallsAnswerAsWritten() {
		assertEquals(0.0, PassProcedure.execute());
		run("summon sar:sculk_spider 0 80 0", "setblock 1 80 0 minecraft:water");
		DealyInfectProcedure.execute(spider());
		assertEquals(60, spider().m_21124_(SarModMobEffects.DEADLY_INFECTION.get()).m_19557_());
		assertEquals(1, spider().m_21124_(SarModMobEffects.DEADLY_INFECTION.get()).m_19564_());
		// The same spot at y 80, with water beside it, reads true while air is below and false
		// once stone is placed below.
		assertTrue(IsSummergedProcedure.execute(level, 0, 80, 0));
		run("setblock 0 79 0 minecraft:stone");
		assertFalse(IsSummergedProcedure.execute(level, 0, 80, 0));
	}
}
