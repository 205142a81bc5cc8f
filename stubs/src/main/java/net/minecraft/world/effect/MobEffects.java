// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only three of the game's effects exist in this stub, each with color 0.
 */
public class MobEffects {
	public static final MobEffect f_19610_ = register("blindness");
	public static final MobEffect f_19599_ = register("mining_fatigue");
	public static final MobEffect f_19604_ = register("nausea");

	private static MobEffect register(String name) {
		MobEffect effect = new MobEffect(MobEffectCategory.HARMFUL, 0);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
		return effect;
	}
}
