/*
 * Builds the mod's creative tab, with its title from a translation key, a recall potion as its
 * icon, and the six items listed in a fixed order.
 */
package net.mcreator.relicsoftheguide.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RelicsOfTheGuideModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "relics_of_the_guide");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TERRARIA_ITEMS = REGISTRY.register("relics_of_the_guide",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.relics_of_the_guide.relics_of_the_guide")).icon(() -> new ItemStack(RelicsOfTheGuideModItems.RECALL_POTION.get())).displayItems((parameters, tabData) -> {
				tabData.accept(RelicsOfTheGuideModItems.RECALL_POTION.get());
				
				tabData.accept(RelicsOfTheGuideModItems.MAGIC_MIRROR.get());
				tabData.accept(RelicsOfTheGuideModItems.HERMES_BOOTS.get());
				
				tabData.accept(RelicsOfTheGuideModItems.SOUL_OF_FLIGHT.get());
				tabData.accept(RelicsOfTheGuideModItems.ANGEL_WINGS.get());
				tabData.accept(RelicsOfTheGuideModItems.DEMON_WINGS.get());
			}).build());
}
