/*
 * Declares three creative mode tabs through one deferred register under the "legendsmod" namespace
 * and splits the registered suits between them by their alt() flag. Non-alt suits fill the
 * character tab with their four armor pieces. Alt suits fill the alts tab with their armor and the
 * scrolls tab with their scrolls. Each tab names the one before it, giving the chain character,
 * alts, scrolls, and nothing is registered until register is called with the mod event bus.
 */
package com.ralnonia.legends;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.items.LegendsItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class LegendsCreativeModeTab
{
	//-------------------------------------------------------------------------------
	// Class Variables
	/// ////////////////////////////////////////////////////////////////////////////
	
	// - The Deferred Creative Mode Tabs -
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "legendsmod");

	// - Constants -
	public static final RegistryObject<CreativeModeTab> TAB_CHARACTER = CREATIVE_MODE_TABS.register("legendscharacterstab", () -> CreativeModeTab.builder()
			.m_257737_(() -> new ItemStack(LegendsItems.CHARACTER.get()))
			.m_257941_(Component.m_237115_("creativetab.legendscharacterstab"))
			.m_257501_((params, output) ->
			{
				// The suit registry is read inside the lambda each time it runs, so item order
				// follows the registry's iteration order at that moment.
				for (var suit : RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()) {
					// Alt suits are skipped here and picked up by the alts tab, so each suit's
					// armor lands in exactly one of the two armor tabs.
					if (suit.alt()) continue;

					// Pieces go in helmet, chestplate, legs, boots order within each suit.
					output.m_246326_(suit.getHelmet());
					output.m_246326_(suit.getChestplate());
					output.m_246326_(suit.getLegs());
					output.m_246326_(suit.getBoots());
				}
			})
			.withTabsBefore(CreativeModeTabs.f_256839_)
			.m_257652_());

	/**
	 * Uses TAB_CHARACTER's id, so this tab is placed after the character tab.
	 */
	public static final RegistryObject<CreativeModeTab> TAB_ALTS = CREATIVE_MODE_TABS.register("legendsaltstab", () -> CreativeModeTab.builder()
			.m_257737_(() -> new ItemStack(LegendsItems.VARIANT.get()))
			.m_257941_(Component.m_237115_("creativetab.legendsaltstab"))
			.m_257501_((params, output) ->
			{
				for (var suit : RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()) {
					if (!suit.alt()) continue;

					output.m_246326_(suit.getHelmet());
					output.m_246326_(suit.getChestplate());
					output.m_246326_(suit.getLegs());
					output.m_246326_(suit.getBoots());
				}
			})
			.withTabsBefore(TAB_CHARACTER.getId())
			.m_257652_());

	/**
	 * Holds one scroll per alt suit and no armor; non-alt suits add nothing here.
	 */
	public static final RegistryObject<CreativeModeTab> TAB_SCROLLS = CREATIVE_MODE_TABS.register("legendsscrollstab", () -> CreativeModeTab.builder()
			.m_257737_(() -> new ItemStack(LegendsItems.SCROLL.get()))
			.m_257941_(Component.m_237115_("creativetab.legendsscrollstab"))
			.m_257501_((params, output) ->
			{
				for (var suit : RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues()) {
					if (!suit.alt()) continue;

					output.m_246326_(suit.getScroll());
				}
			})
			.withTabsBefore(TAB_ALTS.getId())
			.m_257652_());
	
	/// ////////////////////////////////////////////////////////////////////////////
	// Class Methods
	//-------------------------------------------------------------------------------

	/**
	 * Registers the Legends Creative Tabs.
	 * @param modBus The mod event bus
	 */
	public static void register(IEventBus modBus)
	{
		// Without this call none of the three tabs is registered.
		CREATIVE_MODE_TABS.register(modBus);
	}
	
}
