/*
 * Declares four custom creative tabs in the "sar" namespace and adds a few entries to three
 * built-in tabs. Each tab is a deferred registry entry whose builder runs only at registration.
 * Its ItemStack supplier and its contents lambda run later still, so every get() on a block or
 * item inside them happens after those registries are filled. Block entries pass through the same
 * call on the block before being added, while item entries are added directly. The static handler
 * on the mod bus receives each BuildCreativeModeTabContentsEvent and adds entries only when the
 * event's tab key matches one of the three built-in tabs.
 */
package net.jalrodex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SarModTabs {
	/**
	 * The registry key matches the DeferredRegister's CreativeModeTab type. As with the other
	 * registers, the tabs exist only once this REGISTRY is attached to the mod bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "sar");
	public static final RegistryObject<CreativeModeTab> DECORATIVE = REGISTRY.register("decorative",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.sar.decorative")).m_257737_(() -> new ItemStack(SarModBlocks.SCULK_STONE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(SarModBlocks.SCULK_WOOD_PLANKS.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_WOOD_STAIRS.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_WOOD_SLAB.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_WOOD_PRESSURE_PLATE.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_WOOD_BUTTON.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_WOOD_DOOR.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULKGRASS.get().m_5456_());
				tabData.m_246326_(SarModBlocks.CRYSTAL_SCULK.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_STONE_STAIRS.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_STONE_SLAB.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_STONE_WALL.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_WOOD_FENCE.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_FLOWER.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCUK_STONE_DECORATIVE.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULKLAMP.get().m_5456_());
				tabData.m_246326_(SarModBlocks.CRYSTAL_SCULK_PANE.get().m_5456_());
				tabData.m_246326_(SarModBlocks.POLISHED_SCULK.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_SHELL.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_ALGA.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SPOREWEEDERDEAD.get().m_5456_());
				tabData.m_246326_(SarModBlocks.BIOMASS.get().m_5456_());
			}).m_257652_());
	public static final RegistryObject<CreativeModeTab> ASSIMILATED = REGISTRY.register("assimilated",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.sar.assimilated")).m_257737_(() -> new ItemStack(SarModBlocks.SCULKGRASS.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(SarModBlocks.SCULK_WOOD.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_STONE.get().m_5456_());
				tabData.m_246326_(SarModBlocks.INFECTION_SCULK.get().m_5456_());
				tabData.m_246326_(SarModBlocks.MINERAL_SCULK.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_WOOD_2.get().m_5456_());
				tabData.m_246326_(SarModBlocks.LOOSE_SCULK.get().m_5456_());
				tabData.m_246326_(SarModBlocks.HARDENED_SCULK.get().m_5456_());
			}).m_257652_());
	public static final RegistryObject<CreativeModeTab> ITEMS = REGISTRY.register("items",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.sar.items")).m_257737_(() -> new ItemStack(SarModItems.SCULK_PROCESSOR.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(SarModItems.PROCESSOR.get());
				tabData.m_246326_(SarModItems.SCULK_PROCESSOR.get());
				tabData.m_246326_(SarModItems.INFECTOR_SPAWN_EGG.get());
				tabData.m_246326_(SarModItems.SCULK_SPIDER_SPAWN_EGG.get());
			}).m_257652_());
	public static final RegistryObject<CreativeModeTab> ASSIMILATORS = REGISTRY.register("assimilators",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.sar.assimilators")).m_257737_(() -> new ItemStack(SarModBlocks.HORIZONTAL_ROOT.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(SarModBlocks.ASSIMILATOR_FLOWERER.get().m_5456_());
				tabData.m_246326_(SarModBlocks.ASSIMILATORROOT.get().m_5456_());
				tabData.m_246326_(SarModBlocks.FLOWERER.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_CORE.get().m_5456_());
				tabData.m_246326_(SarModBlocks.ASSIMILATOR_MEDIUM.get().m_5456_());
				tabData.m_246326_(SarModBlocks.ASSIMILATOR_ROOT_MEDIUM.get().m_5456_());
				tabData.m_246326_(SarModBlocks.CHAOTIC_ROOT.get().m_5456_());
				tabData.m_246326_(SarModBlocks.ROOT.get().m_5456_());
				tabData.m_246326_(SarModBlocks.ROOT_BLOCK_INSTANT.get().m_5456_());
				tabData.m_246326_(SarModBlocks.HORIZONTAL_ROOT.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SPOREWEEDER.get().m_5456_());
				tabData.m_246326_(SarModBlocks.INCUBATOR.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SCULK_PILLAR_SEED.get().m_5456_());
				tabData.m_246326_(SarModBlocks.SURFACE_ASSIMILATOR.get().m_5456_());
			}).m_257652_());

	/**
	 * Runs once for every creative tab being filled, including the four above. The if/else chain
	 * means each call adds entries to at most one built-in tab and ignores all others.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference, which works because the game keeps a single
		// ResourceKey instance for each key.
		if (tabData.getTabKey() == CreativeModeTabs.f_257028_) {
			tabData.m_246326_(SarModBlocks.SCULK_WOOD_TRAPDOOR.get().m_5456_());
			tabData.m_246326_(SarModBlocks.TESTASSIMILATOR.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(SarModItems.SCULK_SHARD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(SarModBlocks.SCULKGRASSSMALL.get().m_5456_());
			tabData.m_246326_(SarModBlocks.SCULK_GRASS_MEDIUM.get().m_5456_());
		}
	}
}
