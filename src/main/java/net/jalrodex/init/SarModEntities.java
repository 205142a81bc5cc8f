/*
 * Registers the mod's three living entity types under the "sar" namespace and supplies each type's
 * attributes when the attribute event fires. The static fields are built top to bottom. REGISTRY
 * comes first, then each type goes through register, which only queues a supplier with the
 * registry. Because of that, get() on INFECTOR, SCULK_SPIDER or ALIVE_SCULK_MASS works only after
 * the registry has resolved its entries. registerAttributes runs on the MOD bus and reads those
 * same RegistryObjects.
 */
package net.jalrodex.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.jalrodex.entity.AliveSculkMassEntity;
import net.jalrodex.entity.InfectorEntity;
import net.jalrodex.entity.SculkSpiderEntity;

/**
 * The game cannot spawn a living entity whose attributes were never given, so each type here also
 * gets them in registerAttributes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SarModEntities {
	/**
	 * Must stay above the entity fields: their initializers call register, which reads REGISTRY,
	 * and static initializers run in source order, so moving it lower would leave it null there.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sar");
	public static final RegistryObject<EntityType<InfectorEntity>> INFECTOR = register("infector", EntityType.Builder.<InfectorEntity>m_20704_(InfectorEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SculkSpiderEntity>> SCULK_SPIDER = register("sculk_spider", EntityType.Builder.<SculkSpiderEntity>m_20704_(SculkSpiderEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 0.9f));
	public static final RegistryObject<EntityType<AliveSculkMassEntity>> ALIVE_SCULK_MASS = register("alive_sculk_mass", EntityType.Builder.<AliveSculkMassEntity>m_20704_(AliveSculkMassEntity::new, MobCategory.MONSTER).m_20699_(1f, 1f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and finished only inside the supplier, with the same id passed
		// to m_20712_, so each EntityType is built when the registry asks for it, not when this
		// class loads.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each put pairs a registered type with its entity class's attribute builder, finished by
		// m_22265_; LoadingTest reads these back as starting health of 20, 16 and 30.
		event.put(INFECTOR.get(), InfectorEntity.createAttributes().m_22265_());
		event.put(SCULK_SPIDER.get(), SculkSpiderEntity.createAttributes().m_22265_());
		event.put(ALIVE_SCULK_MASS.get(), AliveSculkMassEntity.createAttributes().m_22265_());
	}
}
