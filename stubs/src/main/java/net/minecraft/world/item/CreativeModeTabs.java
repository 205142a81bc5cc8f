// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Only the vanilla tabs that the mod adds to; they hold none of the game's own items here.
 */
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_257028_ = register("redstone_blocks", "redstone");
	public static final ResourceKey<CreativeModeTab> f_256968_ = register("ingredients", "ingredients");
	public static final ResourceKey<CreativeModeTab> f_256776_ = register("natural_blocks", "natural");

	private static ResourceKey<CreativeModeTab> register(String name, String title) {
		ForgeRegistry.forKey(Registries.f_279569_).register(new ResourceLocation(name), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + title)).m_257652_());
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
	}
}
