/*
 * Creates the item registry under the "sar" namespace and fills it. Most entries are block items
 * that let each block from SarModBlocks be held and placed, alongside three items with their own
 * classes and two spawn eggs. Each field queues its entry as the class initialises, and each
 * supplier runs later, when Forge fires item registration. The two private helpers share one
 * pattern: the item takes its name from the block's id, and the block is resolved only inside the
 * supplier, so the blocks must be registered by then.
 */
package net.jalrodex.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.jalrodex.item.ProcessorItem;
import net.jalrodex.item.SculkProcessorItem;
import net.jalrodex.item.SculkShardItem;

public class SarModItems {
	/**
	 * Must stay the first field, because static fields initialise top to bottom and every field
	 * below calls REGISTRY.register, directly or through block(). Moving it lower would leave it
	 * null during those calls. Nothing is created until this DeferredRegister is attached to the
	 * mod event bus, and get() on any field fails before item registration has run.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "sar");
	public static final RegistryObject<Item> SCULK_WOOD = block(SarModBlocks.SCULK_WOOD);
	public static final RegistryObject<Item> SCULK_WOOD_PLANKS = block(SarModBlocks.SCULK_WOOD_PLANKS);
	public static final RegistryObject<Item> SCULK_WOOD_STAIRS = block(SarModBlocks.SCULK_WOOD_STAIRS);
	public static final RegistryObject<Item> SCULK_WOOD_SLAB = block(SarModBlocks.SCULK_WOOD_SLAB);
	public static final RegistryObject<Item> SCULK_WOOD_PRESSURE_PLATE = block(SarModBlocks.SCULK_WOOD_PRESSURE_PLATE);
	public static final RegistryObject<Item> SCULK_WOOD_BUTTON = block(SarModBlocks.SCULK_WOOD_BUTTON);
	public static final RegistryObject<Item> SCULK_WOOD_TRAPDOOR = block(SarModBlocks.SCULK_WOOD_TRAPDOOR);
	/**
	 * The door is the only entry that goes through doubleBlock. This gives it DoubleHighBlockItem,
	 * the vanilla item type for two-block-tall blocks, instead of a plain BlockItem.
	 */
	public static final RegistryObject<Item> SCULK_WOOD_DOOR = doubleBlock(SarModBlocks.SCULK_WOOD_DOOR);
	public static final RegistryObject<Item> SCULK_STONE = block(SarModBlocks.SCULK_STONE);
	public static final RegistryObject<Item> SCULKGRASS = block(SarModBlocks.SCULKGRASS);
	public static final RegistryObject<Item> INFECTION_SCULK = block(SarModBlocks.INFECTION_SCULK);
	public static final RegistryObject<Item> CRYSTAL_SCULK = block(SarModBlocks.CRYSTAL_SCULK);
	public static final RegistryObject<Item> TESTASSIMILATOR = block(SarModBlocks.TESTASSIMILATOR);
	public static final RegistryObject<Item> ASSIMILATOR_FLOWERER = block(SarModBlocks.ASSIMILATOR_FLOWERER);

	public static final RegistryObject<Item> MINERAL_SCULK = block(SarModBlocks.MINERAL_SCULK);
	public static final RegistryObject<Item> ULTRA_ASSIMILATOR = block(SarModBlocks.ULTRA_ASSIMILATOR);
	public static final RegistryObject<Item> SCULK_STONE_STAIRS = block(SarModBlocks.SCULK_STONE_STAIRS);
	public static final RegistryObject<Item> SCULKGRASSSMALL = block(SarModBlocks.SCULKGRASSSMALL);
	public static final RegistryObject<Item> SCULK_WOOD_2 = block(SarModBlocks.SCULK_WOOD_2);
	public static final RegistryObject<Item> SCULK_GRASS_MEDIUM = block(SarModBlocks.SCULK_GRASS_MEDIUM);
	public static final RegistryObject<Item> SCULK_STONE_SLAB = block(SarModBlocks.SCULK_STONE_SLAB);
	public static final RegistryObject<Item> SCULK_STONE_WALL = block(SarModBlocks.SCULK_STONE_WALL);
	public static final RegistryObject<Item> SCULK_WOOD_FENCE = block(SarModBlocks.SCULK_WOOD_FENCE);
	/**
	 * Items with their own class are registered by explicit name. That name must differ from every
	 * name produced by block(), since a DeferredRegister rejects duplicate names.
	 */
	public static final RegistryObject<Item> SCULK_SHARD = REGISTRY.register("sculk_shard", () -> new SculkShardItem());
	public static final RegistryObject<Item> SCULK_STEM = block(SarModBlocks.SCULK_STEM);
	public static final RegistryObject<Item> ASSIMILATORROOT = block(SarModBlocks.ASSIMILATORROOT);
	public static final RegistryObject<Item> LOOSE_SCULK = block(SarModBlocks.LOOSE_SCULK);
	public static final RegistryObject<Item> HARDENED_SCULK = block(SarModBlocks.HARDENED_SCULK);
	public static final RegistryObject<Item> SCULK_FLOWER = block(SarModBlocks.SCULK_FLOWER);
	public static final RegistryObject<Item> FLOWERER = block(SarModBlocks.FLOWERER);
	public static final RegistryObject<Item> SCUK_STONE_DECORATIVE = block(SarModBlocks.SCUK_STONE_DECORATIVE);
	public static final RegistryObject<Item> SCULKLAMP = block(SarModBlocks.SCULKLAMP);
	public static final RegistryObject<Item> CRYSTAL_SCULK_PANE = block(SarModBlocks.CRYSTAL_SCULK_PANE);
	public static final RegistryObject<Item> POLISHED_SCULK = block(SarModBlocks.POLISHED_SCULK);
	public static final RegistryObject<Item> PROCESSOR = REGISTRY.register("processor", () -> new ProcessorItem());
	public static final RegistryObject<Item> SCULK_PROCESSOR = REGISTRY.register("sculk_processor", () -> new SculkProcessorItem());
	public static final RegistryObject<Item> SCULK_CORE = block(SarModBlocks.SCULK_CORE);
	public static final RegistryObject<Item> SCULK_SHELL = block(SarModBlocks.SCULK_SHELL);
	public static final RegistryObject<Item> ASSIMILATOR_MEDIUM = block(SarModBlocks.ASSIMILATOR_MEDIUM);
	public static final RegistryObject<Item> ASSIMILATOR_ROOT_MEDIUM = block(SarModBlocks.ASSIMILATOR_ROOT_MEDIUM);
	public static final RegistryObject<Item> CHAOTIC_ROOT = block(SarModBlocks.CHAOTIC_ROOT);
	public static final RegistryObject<Item> ROOT = block(SarModBlocks.ROOT);
	public static final RegistryObject<Item> SCULK_ALGA = block(SarModBlocks.SCULK_ALGA);
	public static final RegistryObject<Item> ROOT_BLOCK_INSTANT = block(SarModBlocks.ROOT_BLOCK_INSTANT);
	public static final RegistryObject<Item> SCHUUM = block(SarModBlocks.SCHUUM);
	public static final RegistryObject<Item> HORIZONTAL_ROOT = block(SarModBlocks.HORIZONTAL_ROOT);
	public static final RegistryObject<Item> SPOREWEEDER = block(SarModBlocks.SPOREWEEDER);
	public static final RegistryObject<Item> SPOREWEEDERDEAD = block(SarModBlocks.SPOREWEEDERDEAD);
	/**
	 * The entity type is passed as its RegistryObject, which is a supplier, so the egg does not
	 * need the entity type resolved when it is built. The two ints fill ForgeSpawnEggItem's two
	 * colour parameters.
	 */
	public static final RegistryObject<Item> INFECTOR_SPAWN_EGG = REGISTRY.register("infector_spawn_egg", () -> new ForgeSpawnEggItem(SarModEntities.INFECTOR, -16777216, -15656155, new Item.Properties()));
	public static final RegistryObject<Item> BIOMASS = block(SarModBlocks.BIOMASS);
	public static final RegistryObject<Item> INCUBATOR = block(SarModBlocks.INCUBATOR);
	/**
	 * Passes the same two colour values as the infector egg, in swapped order.
	 */
	public static final RegistryObject<Item> SCULK_SPIDER_SPAWN_EGG = REGISTRY.register("sculk_spider_spawn_egg", () -> new ForgeSpawnEggItem(SarModEntities.SCULK_SPIDER, -15656155, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> SCULK_PILLAR_SEED = block(SarModBlocks.SCULK_PILLAR_SEED);
	public static final RegistryObject<Item> SURFACE_ASSIMILATOR = block(SarModBlocks.SURFACE_ASSIMILATOR);

	/**
	 * The name comes from the block RegistryObject's id, which exists as soon as the block was
	 * queued, so the item and the block share a name. block.get() is called only inside the lambda
	 * because blocks are not yet registered while this class initialises.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Uses the same naming and lazy lookup as block(), but wraps the block in a
	 * DoubleHighBlockItem.
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}
}
