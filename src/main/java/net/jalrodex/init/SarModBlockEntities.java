/*
 * Registers three block entity types under "sar". Each is tied to one block from SarModBlocks and
 * built from its block entity's constructor reference, and each block entity class reads its
 * RegistryObject back in its own constructor.
 */
package net.jalrodex.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.jalrodex.block.entity.HorizontalRootBlockEntity;
import net.jalrodex.block.entity.IncubatorBlockEntity;
import net.jalrodex.block.entity.SporeweederBlockEntity;

/**
 * The blocks whose procedures keep values in getPersistentData() need a block entity to hold them.
 */
public class SarModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "sar");
	public static final RegistryObject<BlockEntityType<?>> INCUBATOR = register("incubator", SarModBlocks.INCUBATOR, IncubatorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SPOREWEEDER = register("sporeweeder", SarModBlocks.SPOREWEEDER, SporeweederBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> HORIZONTAL_ROOT = register("horizontal_root", SarModBlocks.HORIZONTAL_ROOT, HorizontalRootBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() stays inside the supplier, so the block is read only when the registry
		// builds the type, after blocks are registered; at class load it would not yet exist. Each
		// type accepts only the one block given.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
