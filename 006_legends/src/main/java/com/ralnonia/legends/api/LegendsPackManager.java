/*
 * Collects LegendsPack instances and, when the mod event bus fires RegisterEvent, registers armor
 * and scroll items for each suit id the packs report and for each suit in RegisterSuits.SUITS.
 * Packs have to be passed to register before the item registry event runs, because registry reads
 * the lists at that moment. Both lists are static, so every manager instance reads and adds to the
 * same entries, while each instance hooks its own listener.
 */
package com.ralnonia.legends.api;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsArmorMaterial;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.RegisterSuits;
import com.ralnonia.legends.items.ScrollItem;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

public class LegendsPackManager {
    /**
     * Static, so shared by all managers; register adds to this list and packIds together or to
     * neither, keeping them in step.
     */
    private static List<LegendsPack> legendsPacks = Lists.newArrayList();
    private static List<String> packIds = Lists.newArrayList();

    private boolean initialized;

    /**
     * Hooks registry onto the bus of the mod currently being loaded, so the manager has to be
     * built during mod construction while FMLJavaModLoadingContext is available.
     */
    public LegendsPackManager() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registry);
    }

    /**
     * Rejects a pack that equals one already held or reuses an id, throwing a plain Exception;
     * e.g. two packs both returning id "x" make the second call throw and leave both lists
     * unchanged.
     */
    public void register(LegendsPack pack) throws Exception {
        Preconditions.checkState(!this.initialized, "Attempted to register " + pack.getName() + " after startup!");
        Preconditions.checkNotNull(pack, "pack");

        if(!legendsPacks.contains(pack) && !getPackIds().contains(pack.getId())) {
            legendsPacks.add(pack);
            packIds.add(pack.getId());
            LegendsMod.LOGGER.info("Registered " + pack.getName() + " pack with id: " + pack.getId());
        } else {
            throw new Exception ("Attempted to register same Legends pack twice!");
        }
    }

    /**
     * Returns the live static list, so callers that change it change what registry iterates.
     */
    public List<LegendsPack> getPacks() {
        return legendsPacks;
    }

    public List<String> getPackIds() {
        return packIds;
    }

    /**
     * Forge fires RegisterEvent once per registry; event.register with the ITEMS key runs the
     * lambda only for the item registry and does nothing for the rest.
     */
    private void registry(final RegisterEvent event) {
        event.register(
            ForgeRegistries.Keys.ITEMS,
                helper -> {
                    // Pack suits go first, each id passed through the pack's callback straight
                    // into registerSuitItems.
                    for (LegendsPack legendsPack : legendsPacks) {
                        legendsPack.registerSuitIds(suitId ->
                                registerSuitItems(helper, suitId));
                    }
                    // Then each suit in the deferred SUITS register, using its registry id as the
                    // suit id.
                    for (RegistryObject<LegendsSuit> suit : RegisterSuits.SUITS.getEntries()) {
                        registerSuitItems(helper, suit.getId());
                    }
                }
        );
    }

    private static void registerSuitItems(RegisterEvent.RegisterHelper<Item> helper, ResourceLocation suitId) {
        // The suit is looked up only for its material; when no suit matches the id, all five items
        // still register and the armor falls back to CLOTH.
        LegendsSuit suit = LegendsSuit.getSuitFromID(suitId);
        ArmorMaterial material = suit != null ? suit.getSuitMaterial() : LegendsArmorMaterial.CLOTH;

        // The four armor pieces share the suit id and material and differ only in ArmorItem.Type
        // and the string passed to m_266382_, which gives each piece its own registry name.
        helper.register(
                suitId.m_266382_("_head"),
                new LegendsArmorItem(
                        suitId,
                        material,
                        ArmorItem.Type.HELMET,
                        new Item.Properties().m_41487_(1).m_41503_(0)
                )
        );
        helper.register(
                suitId.m_266382_("_chest"),
                new LegendsArmorItem(
                        suitId,
                        material,
                        ArmorItem.Type.CHESTPLATE,
                        new Item.Properties().m_41487_(1).m_41503_(0)
                )
        );
        helper.register(
                suitId.m_266382_("_legs"),
                new LegendsArmorItem(
                        suitId,
                        material,
                        ArmorItem.Type.LEGGINGS,
                        new Item.Properties().m_41487_(1).m_41503_(0))
        );
        helper.register(
                suitId.m_266382_("_feet"),
                new LegendsArmorItem(
                        suitId,
                        material,
                        ArmorItem.Type.BOOTS,
                        new Item.Properties().m_41487_(1).m_41503_(0)
                )
        );
        // The scroll uses m_246208_ with "scroll_" instead, and its properties skip the m_41503_
        // call made for the armor.
        helper.register(
                suitId.m_246208_("scroll_"),
                new ScrollItem(
                        suitId,
                        new Item.Properties().m_41487_(1)
                )
        );
    }
}
