/*
 * Converts a banner between the text form and an NBT compound holding a Base int and a Patterns
 * list of Pattern/Color rows, and imports the banner a player is holding. Pattern names are
 * accepted only when the BannerPattern lookup knows them. held builds a compound from the item and
 * then passes it through encode and decode, so imported banners go through the same checks as
 * typed ones.
 */
package com.ralnonia.legends.guild;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPattern;

public final class GuildBanners {
    public static boolean known(String hash) {
        // "b" is refused before the lookup, matching the rule in GuildBannerDesign.
        return !hash.equals("b") && BannerPattern.m_222700_(hash) != null;
    }

    public static CompoundTag decode(String serialized) {
        // Bad text throws IllegalArgumentException from parse.
        GuildBannerDesign banner = GuildBannerDesign.parse(serialized, GuildBanners::known);
        CompoundTag result = new CompoundTag();
        result.m_128405_("Base", banner.base());
        ListTag patterns = new ListTag();
        for (GuildBannerDesign.Layer layer : banner.layers()) {
            CompoundTag row = new CompoundTag();
            row.m_128359_("Pattern", layer.pattern());
            row.m_128405_("Color", layer.color());
            patterns.add(row);
        }
        result.m_128365_("Patterns", patterns);
        return result;
    }

    public static String encode(CompoundTag banner) {
        ListTag patterns = banner.m_128437_("Patterns", 10);
        ArrayList<GuildBannerDesign.Layer> layers = new ArrayList<>();
        for (int index = 0; index < patterns.size(); index++) {
            layers.add(new GuildBannerDesign.Layer(
                    patterns.m_128728_(index).m_128461_("Pattern"),
                    patterns.m_128728_(index).m_128451_("Color")
            ));
        }
        // The constructor checks ranges and layer count here, but it does not check that the
        // pattern names are known.
        return new GuildBannerDesign(banner.m_128451_("Base"), layers).encode();
    }

    public static CompoundTag held(ServerPlayer player) {
        ItemStack stack = player.m_21205_();
        // The first stack checked is used if it is a banner; otherwise the other hand's stack is
        // checked.
        if (!(stack.m_41720_() instanceof BannerItem)) stack = player.m_21206_();
        GuildService.require(
                stack.m_41720_() instanceof BannerItem,
                "Hold a Minecraft banner in either hand to import it."
        );
        CompoundTag banner = new CompoundTag();
        banner.m_128405_("Base", ((BannerItem) stack.m_41720_()).m_40545_().m_41060_());
        ListTag patterns = BannerBlockEntity.m_58487_(stack);
        // A plain banner with no pattern list is allowed and ends up with no layers; more than six
        // layers are refused here with a player-facing message.
        GuildService.require(
                patterns == null || patterns.size() <= GuildBannerDesign.MAX_LAYERS,
                "Banners allow up to six pattern layers."
        );
        if (patterns != null) banner.m_128365_("Patterns", patterns.m_6426_());
        // The round trip checks dye ranges and pattern names and cuts the result down to just Base
        // and Patterns.
        return decode(encode(banner));
    }

    private GuildBanners() {
    }
}
