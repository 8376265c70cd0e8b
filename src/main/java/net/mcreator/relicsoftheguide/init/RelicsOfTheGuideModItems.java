/*
 * Declares the mod's six items in one deferred register under the relics_of_the_guide namespace.
 * Each constant is a handle whose get() only yields the item once registration has run. For that
 * reason the creative tab and the items themselves resolve these handles lazily, inside suppliers
 * and methods, not at class load.
 */
package net.mcreator.relicsoftheguide.init;

import net.mcreator.relicsoftheguide.item.AngelWingsItem;
import net.mcreator.relicsoftheguide.item.DemonWingsItem;
import net.mcreator.relicsoftheguide.item.HermesBootsItem;
import net.mcreator.relicsoftheguide.item.MagicMirrorItem;
import net.mcreator.relicsoftheguide.item.RecallPotionItem;
import net.mcreator.relicsoftheguide.item.SoulOfFlightItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RelicsOfTheGuideModItems {
	/**
	 * Must be registered on the mod event bus for any of the entries below to be created; registry
	 * ids are the first arguments.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("relics_of_the_guide");
	public static final DeferredItem<Item> RECALL_POTION = REGISTRY.register("recall_potion", RecallPotionItem::new);
	public static final DeferredItem<Item> MAGIC_MIRROR = REGISTRY.register("magic_mirror", MagicMirrorItem::new);
	public static final DeferredItem<Item> HERMES_BOOTS = REGISTRY.register("hermes_boots", HermesBootsItem::new);
	public static final DeferredItem<Item> SOUL_OF_FLIGHT = REGISTRY.register("soul_of_flight", SoulOfFlightItem::new);
	public static final DeferredItem<Item> ANGEL_WINGS = REGISTRY.register("angel_wings", AngelWingsItem::new);
	public static final DeferredItem<Item> DEMON_WINGS = REGISTRY.register("demon_wings", DemonWingsItem::new);
}
