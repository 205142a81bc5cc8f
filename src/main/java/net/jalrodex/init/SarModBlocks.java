/*
 * Declares the mod's blocks in one DeferredRegister under "sar". Each field holds a RegistryObject
 * whose supplier builds the block only when the registration that SarMod wires to the mod bus
 * fires. Most entries are plain Block instances on the shared m_284310_() properties. Classes from
 * the game supply stairs, slabs, walls, fences, a pane, a door, a trapdoor, a pressure plate and a
 * button, and eleven entries use the mod's own classes, each of which runs a procedure.
 */
package net.jalrodex.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.jalrodex.block.HorizontalRootBlock;
import net.jalrodex.block.IncubatorBlock;
import net.jalrodex.block.InfectedWaterBlock;
import net.jalrodex.block.RootBlock;
import net.jalrodex.block.RootBlockInstantBlock;
import net.jalrodex.block.SculkAlgaBlock;
import net.jalrodex.block.SculkgrassBlock;
import net.jalrodex.block.SporeweederBlock;
import net.jalrodex.block.SurfaceAssimilatorBlock;
import net.jalrodex.block.TestassimilatorBlock;
import net.jalrodex.block.UltraAssimilatorBlock;

/**
 * Every block of the mod. The items in SarModItems take their names from these entries. Stairs
 * are built on a block registered above them.
 */
public class SarModBlocks {
	/**
	 * Each name is prefixed with "sar", so SCULK_WOOD's id is "sar:sculk_wood"; the register
	 * rejects a name that is already used, and renaming a string changes the saved id.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "sar");
	/**
	 * Plain blocks like this one add nothing to Block. The name string, not the field name, is
	 * what the game saves and looks up.
	 */
	public static final RegistryObject<Block> SCULK_WOOD = REGISTRY.register("sculk_wood", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCULK_WOOD_PLANKS = REGISTRY.register("sculk_wood_planks", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * StairBlock takes a supplier for its base state, so SCULK_WOOD_PLANKS.get() is not called
	 * while this entry's lambda runs.
	 */
	public static final RegistryObject<Block> SCULK_WOOD_STAIRS = REGISTRY.register("sculk_wood_stairs", () -> new StairBlock(() -> SCULK_WOOD_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_284310_()));
	/**
	 * SlabBlock, like the stair, wall, fence and pane classes here, defines its own state
	 * properties, so only base properties are passed.
	 */
	public static final RegistryObject<Block> SCULK_WOOD_SLAB = REGISTRY.register("sculk_wood_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_()));
	/**
	 * Sensitivity.EVERYTHING makes the plate respond to any entity rather than only mobs. It
	 * shares BlockSetType.f_271198_ with the button, trapdoor and door.
	 */
	public static final RegistryObject<Block> SCULK_WOOD_PRESSURE_PLATE = REGISTRY.register("sculk_wood_pressure_plate", () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_));
	/**
	 * In ButtonBlock's constructor, 30 is how many ticks the button stays pressed and true lets
	 * arrows press it.
	 */
	public static final RegistryObject<Block> SCULK_WOOD_BUTTON = REGISTRY.register("sculk_wood_button", () -> new ButtonBlock(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_, 30, true));
	/**
	 * The trapdoor and door take the same BlockSetType field as the plate and button, so all four
	 * share one set type; changing it on one would split them.
	 */
	public static final RegistryObject<Block> SCULK_WOOD_TRAPDOOR = REGISTRY.register("sculk_wood_trapdoor", () -> new TrapDoorBlock(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_));
	public static final RegistryObject<Block> SCULK_WOOD_DOOR = REGISTRY.register("sculk_wood_door", () -> new DoorBlock(BlockBehaviour.Properties.m_284310_(), BlockSetType.f_271198_));
	/**
	 * Base block for SCULK_STONE_STAIRS, which reads its default state through this
	 * RegistryObject.
	 */
	public static final RegistryObject<Block> SCULK_STONE = REGISTRY.register("sculk_stone", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * Built by SculkgrassBlock, which runs a procedure from m_6807_ and another on every m_213897_
	 * pass.
	 */
	public static final RegistryObject<Block> SCULKGRASS = REGISTRY.register("sculkgrass", () -> new SculkgrassBlock());
	public static final RegistryObject<Block> INFECTION_SCULK = REGISTRY.register("infection_sculk", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> CRYSTAL_SCULK = REGISTRY.register("crystal_sculk", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * TestassimilatorBlock runs its procedure once from m_6807_ and has no repeating cycle.
	 */
	public static final RegistryObject<Block> TESTASSIMILATOR = REGISTRY.register("testassimilator", () -> new TestassimilatorBlock());
	public static final RegistryObject<Block> ASSIMILATOR_FLOWERER = REGISTRY.register("assimilator_flowerer", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> MINERAL_SCULK = REGISTRY.register("mineral_sculk", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> ULTRA_ASSIMILATOR = REGISTRY.register("ultra_assimilator", () -> new UltraAssimilatorBlock());
	/**
	 * Reads SCULK_STONE's default state through a supplier, the same pattern as SCULK_WOOD_STAIRS,
	 * so SCULK_STONE is not read while this entry is built.
	 */
	public static final RegistryObject<Block> SCULK_STONE_STAIRS = REGISTRY.register("sculk_stone_stairs", () -> new StairBlock(() -> SCULK_STONE.get().m_49966_(), BlockBehaviour.Properties.m_284310_()));
	/**
	 * m_60910_ is added to the base properties here, on SCULK_GRASS_MEDIUM and SCULK_FLOWER, and
	 * in InfectedWaterBlock; the other plain blocks use the base properties alone.
	 */
	public static final RegistryObject<Block> SCULKGRASSSMALL = REGISTRY.register("sculkgrasssmall", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final RegistryObject<Block> SCULK_WOOD_2 = REGISTRY.register("sculk_wood_2", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCULK_GRASS_MEDIUM = REGISTRY.register("sculk_grass_medium", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final RegistryObject<Block> SCULK_STONE_SLAB = REGISTRY.register("sculk_stone_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_284310_()));
	/**
	 * WallBlock and FenceBlock handle their links to neighbours through their own state
	 * properties, so no extra setup is made here.
	 */
	public static final RegistryObject<Block> SCULK_STONE_WALL = REGISTRY.register("sculk_stone_wall", () -> new WallBlock(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCULK_WOOD_FENCE = REGISTRY.register("sculk_wood_fence", () -> new FenceBlock(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCULK_STEM = REGISTRY.register("sculk_stem", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> ASSIMILATORROOT = REGISTRY.register("assimilatorroot", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> LOOSE_SCULK = REGISTRY.register("loose_sculk", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> HARDENED_SCULK = REGISTRY.register("hardened_sculk", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCULK_FLOWER = REGISTRY.register("sculk_flower", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final RegistryObject<Block> FLOWERER = REGISTRY.register("flowerer", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCUK_STONE_DECORATIVE = REGISTRY.register("scuk_stone_decorative", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCULKLAMP = REGISTRY.register("sculklamp", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> CRYSTAL_SCULK_PANE = REGISTRY.register("crystal_sculk_pane", () -> new IronBarsBlock(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> POLISHED_SCULK = REGISTRY.register("polished_sculk", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCULK_CORE = REGISTRY.register("sculk_core", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SCULK_SHELL = REGISTRY.register("sculk_shell", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> ASSIMILATOR_MEDIUM = REGISTRY.register("assimilator_medium", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> ASSIMILATOR_ROOT_MEDIUM = REGISTRY.register("assimilator_root_medium", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> CHAOTIC_ROOT = REGISTRY.register("chaotic_root", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * RootBlock, like the RootBlockInstantBlock of ROOT_BLOCK_INSTANT, runs one procedure from
	 * m_6807_ with no repeating cycle.
	 */
	public static final RegistryObject<Block> ROOT = REGISTRY.register("root", () -> new RootBlock());
	/**
	 * SculkAlgaBlock adds a WATERLOGGED property, so its states differ from those of the plain
	 * blocks.
	 */
	public static final RegistryObject<Block> SCULK_ALGA = REGISTRY.register("sculk_alga", () -> new SculkAlgaBlock());
	public static final RegistryObject<Block> ROOT_BLOCK_INSTANT = REGISTRY.register("root_block_instant", () -> new RootBlockInstantBlock());
	public static final RegistryObject<Block> SCHUUM = REGISTRY.register("schuum", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * HORIZONTAL_ROOT, SPOREWEEDER and INCUBATOR are each passed to SarModBlockEntities, whose
	 * block entity types accept only that block, so renaming one of these fields means changing it
	 * there too.
	 */
	public static final RegistryObject<Block> HORIZONTAL_ROOT = REGISTRY.register("horizontal_root", () -> new HorizontalRootBlock());
	/**
	 * SporeweederBlock runs SporeweederUpdateTickProcedure on each m_213897_ pass and creates a
	 * SporeweederBlockEntity.
	 */
	public static final RegistryObject<Block> SPOREWEEDER = REGISTRY.register("sporeweeder", () -> new SporeweederBlock());
	public static final RegistryObject<Block> SPOREWEEDERDEAD = REGISTRY.register("sporeweederdead", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> BIOMASS = REGISTRY.register("biomass", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * IncubatorBlock pairs a repeating update procedure with an IncubatorBlockEntity, as
	 * SPOREWEEDER does.
	 */
	public static final RegistryObject<Block> INCUBATOR = REGISTRY.register("incubator", () -> new IncubatorBlock());
	public static final RegistryObject<Block> SCULK_PILLAR_SEED = REGISTRY.register("sculk_pillar_seed", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * SurfaceAssimilatorBlock repeats its procedure through m_186460_, but unlike the other
	 * ticking blocks it has no block entity and passes no position.
	 */
	public static final RegistryObject<Block> SURFACE_ASSIMILATOR = REGISTRY.register("surface_assimilator", () -> new SurfaceAssimilatorBlock());
	/**
	 * Has no item: it is placed only by the world, never by hand.
	 */
	public static final RegistryObject<Block> INFECTED_WATER = REGISTRY.register("infected_water", () -> new InfectedWaterBlock());
}
