/*
 * Checks what loading the mod leaves behind: how many entries it added to each registry, which
 * items each creative tab shows and in what order, and its block entities. It also checks the
 * starting health of its mobs, its client renderers, the spider model's leg swing and the spore
 * particle's frames. registered counts ids in the sar namespace. tab lists a tab's items by id,
 * and items turns registry entries into their items so the lists compare directly.
 */
package net.jalrodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import net.jalrodex.block.entity.HorizontalRootBlockEntity;
import net.jalrodex.block.entity.IncubatorBlockEntity;
import net.jalrodex.block.entity.SporeweederBlockEntity;
import net.jalrodex.client.model.ModelSculk_Spider;
import net.jalrodex.client.particle.SculkSporeParticle;
import net.jalrodex.client.renderer.AliveSculkMassRenderer;
import net.jalrodex.client.renderer.InfectorRenderer;
import net.jalrodex.client.renderer.SculkSpiderRenderer;
import net.jalrodex.entity.SculkSpiderEntity;
import net.jalrodex.init.SarModBlocks;
import net.jalrodex.init.SarModEntities;
import net.jalrodex.init.SarModItems;
import net.jalrodex.init.SarModParticleTypes;

class LoadingTest extends GameTest {
	private static long registered(IForgeRegistry<?> registry) {
		// Counts by namespace alone, so vanilla entries never count and every sar entry does.
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("sar")).count();
	}

	private static List<Item> tab(String id) {
		IForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.forKey(Registries.f_279569_);
		// Copies the display items into a list so order and sublists can be compared.
		return new ArrayList<>(tabs.getValue(new ResourceLocation(id)).getDisplayItems());
	}

	@SafeVarargs
	private static List<Item> items(RegistryObject<? extends ItemLike>... entries) {
		// Goes through ItemLike, so blocks and items fit in one list.
		return Stream.of(entries).map(entry -> entry.get().m_5456_()).toList();
	}

	@Test
	void loadingRegistersEveryPart() {
		assertEquals(50, registered(ForgeRegistries.BLOCKS));
		// Items outnumber blocks by 4 even though INFECTED_WATER has no item, so at least five
		// items have no block behind them, such as the processors, the shard and the spawn eggs.
		assertEquals(54, registered(ForgeRegistries.ITEMS));
		assertEquals(3, registered(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(3, registered(ForgeRegistries.ENTITY_TYPES));
		assertEquals(2, registered(ForgeRegistries.MOB_EFFECTS));
		assertEquals(1, registered(ForgeRegistries.PARTICLE_TYPES));
		// Four tabs: decorative, assimilated, items and assimilators.
		assertEquals(4, registered(ForgeRegistry.forKey(Registries.f_279569_)));
		// The door block's item is the very item registered as SCULK_WOOD_DOOR.
		assertSame(SarModItems.SCULK_WOOD_DOOR.get(), SarModBlocks.SCULK_WOOD_DOOR.get().m_5456_());
		assertNull(SarModBlocks.INFECTED_WATER.get().m_5456_());
		run("setblock 0 64 0 sar:incubator", "setblock 2 64 0 sar:sporeweeder", "setblock 4 64 0 sar:horizontal_root");
		assertInstanceOf(IncubatorBlockEntity.class, level.m_7702_(new BlockPos(0, 64, 0)));
		assertInstanceOf(SporeweederBlockEntity.class, level.m_7702_(new BlockPos(2, 64, 0)));
		assertInstanceOf(HorizontalRootBlockEntity.class, level.m_7702_(new BlockPos(4, 64, 0)));
		// A living entity whose attributes were never given cannot be spawned.
		run("summon sar:infector 0 70 0", "summon sar:sculk_spider 0 70 0", "summon sar:alive_sculk_mass 0 70 0");
		// skip(1) passes over the first entity in the list, which is none of the three; the
		// healths follow summon order: infector, spider, mass.
		assertEquals(List.of(20f, 16f, 30f), level.entities.stream().skip(1).map(entity -> ((LivingEntity) entity).m_21223_()).toList());
		// The items tab's name key resolves through the language table.
		assertEquals("Sculk Items", Main.LANG.get("item_group.sar.items"));
	}

	@Test
	void tabsHoldTheirItemsInOrderAndAddToThreeVanillaTabs() {
		// 21 decorative entries, led by the planks and then the stairs.
		assertEquals(21, tab("sar:decorative").size());
		assertEquals(items(SarModBlocks.SCULK_WOOD_PLANKS, SarModBlocks.SCULK_WOOD_STAIRS), tab("sar:decorative").subList(0, 2));
		// Holds the forms AssimilateProcedure writes except SCULK_ALGA and SCULKGRASS, in this
		// order.
		assertEquals(items(SarModBlocks.SCULK_WOOD, SarModBlocks.SCULK_STONE, SarModBlocks.INFECTION_SCULK, SarModBlocks.MINERAL_SCULK, SarModBlocks.SCULK_WOOD_2, SarModBlocks.LOOSE_SCULK, SarModBlocks.HARDENED_SCULK), tab("sar:assimilated"));
		assertEquals(items(SarModItems.PROCESSOR, SarModItems.SCULK_PROCESSOR, SarModItems.INFECTOR_SPAWN_EGG, SarModItems.SCULK_SPIDER_SPAWN_EGG), tab("sar:items"));
		assertEquals(14, tab("sar:assimilators").size());
		// The mod adds to three vanilla tabs: two entries, one entry and two entries.
		assertEquals(items(SarModBlocks.SCULK_WOOD_TRAPDOOR, SarModBlocks.TESTASSIMILATOR), tab("minecraft:redstone_blocks"));
		assertEquals(items(SarModItems.SCULK_SHARD), tab("minecraft:ingredients"));
		assertEquals(items(SarModBlocks.SCULKGRASSSMALL, SarModBlocks.SCULK_GRASS_MEDIUM), tab("minecraft:natural_blocks"));
	}

	@Test
	void renderersAreRegisteredAndSpiderLegsSwingWithTheLimbs() {
		assertInstanceOf(InfectorRenderer.class, Main.RENDERERS.get(SarModEntities.INFECTOR.get()));
		assertInstanceOf(SculkSpiderRenderer.class, Main.RENDERERS.get(SarModEntities.SCULK_SPIDER.get()));
		assertInstanceOf(AliveSculkMassRenderer.class, Main.RENDERERS.get(SarModEntities.ALIVE_SCULK_MASS.get()));
		ModelSculk_Spider<SculkSpiderEntity> spider = new ModelSculk_Spider<>(Main.LAYERS.get(ModelSculk_Spider.LAYER_LOCATION).m_171564_());
		// With the third argument 0 the back-left leg stays at 0, so the swing is scaled by that
		// argument.
		spider.m_6973_(null, 2, 0, 0, 0, 0);
		assertEquals(0, spider.leg_left_back.f_104204_);
		spider.m_6973_(null, 2, 0.5f, 0, 0, 0);
		// At 0.5 the back-left leg is Mth.m_14089_ of the second argument times 0.6662, then times
		// 0.5.
		assertEquals(Mth.m_14089_(2 * 0.6662f) * 0.5f, spider.leg_left_back.f_104204_, 1e-6);
		// The back legs mirror each other, and the front-right leg uses the second argument
		// without the 0.6662 factor.
		assertEquals(-spider.leg_left_back.f_104204_, spider.leg_right_back.f_104204_, 1e-6);
		assertEquals(Mth.m_14089_(2) * 0.5f, spider.leg_right_front.f_104204_, 1e-6);
	}

	@Test
	void sporeParticleShowsFourFramesOverItsLife() {
		assertEquals(1, Main.PARTICLES.size());
		List<Integer> frames = new ArrayList<>();
		// Each frame pick is recorded and answered with null, so only the choice of frame is
		// observed.
		Particle particle = SculkSporeParticle.provider((frame, of) -> {
			frames.add(frame);
			return null;
		}).m_6966_(SarModParticleTypes.SCULK_SPORE.get(), Main.CLIENT_LEVEL, 0, 0, 0, 0, 0, 0);
		// Runs 450 ticks, but only 401 picks come back: one at creation and then one per tick for
		// 400 ticks, after which the particle stops asking; the frame cycles 1, 2, 3, 4 and is
		// back at 1 by pick 400.
		for (int tick = 0; tick < 450; tick++)
			particle.m_5989_();
		// The first frame is picked from its age when it is made, then one frame per 100 ticks.
		assertEquals(List.of(0, 1, 1, 2, 3, 4, 1), List.of(frames.get(0), frames.get(1), frames.get(99), frames.get(100), frames.get(200), frames.get(399), frames.get(400)));
		assertEquals(401, frames.size());
	}
}
