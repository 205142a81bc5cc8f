/*
 * Registers two mob effects in the "sar" namespace through a DeferredRegister. Each supplier
 * builds its effect instance only when Forge runs mob-effect registration, and the names given
 * here become the effects' registry ids.
 */
package net.jalrodex.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.jalrodex.potion.DeadlyInfectionMobEffect;
import net.jalrodex.potion.SculkInfectionMobEffect;

public class SarModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sar");
	public static final RegistryObject<MobEffect> DEADLY_INFECTION = REGISTRY.register("deadly_infection", () -> new DeadlyInfectionMobEffect());
	public static final RegistryObject<MobEffect> INFECTION = REGISTRY.register("infection", () -> new SculkInfectionMobEffect());
}
