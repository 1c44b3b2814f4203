/*
 * Decides whether a player's item belongs to a compatible namespace and detects a rendering mod.
 * The namespace list is this mod's id, then the pack manager's ids, then the entries from the
 * client config, and it is built again on each call.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.config.LegendsClientConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class ModCompatibilityHelper {

    public static ArrayList compatibleModsNamespaceDictionary() {
        ArrayList<String> list = new ArrayList<>();
        List<String> packs = LegendsMod.packManager.getPackIds();
        // The config value is split on commas only, so a space after a comma stays in the entry
        // and will not match a namespace.
        String[] configModIds = LegendsClientConfig.MODS_TO_INJECT_IN_RENDERS.get().split(",");
        list.add("legendsmod");
        list.addAll(packs);
        list.addAll(Arrays.asList(configModIds));
        return list;
    }

    public static boolean isWearingArmor(Player player, int i)
    {
        // Returns true only when the item at slot i has a registry key whose namespace appears in
        // the compatible list; otherwise it returns false.
        ItemStack itemStack = player.m_150109_().m_36052_(i);
        if (itemStack.m_41619_()) return false;
        ResourceLocation itemDomain = ForgeRegistries.ITEMS.getKey(itemStack.m_41720_());
        if (itemDomain == null) return false;
        var list = ModCompatibilityHelper.compatibleModsNamespaceDictionary();
        return list.contains(itemDomain.m_135827_());
    }

    public static boolean hasSodium() {
        // Either mod id being loaded counts as true.
        return ModList.get().isLoaded("sodium") || ModList.get().isLoaded("embeddium");
    }

}
