// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;

/** A placed banner; here only its helpers for the pattern lists in banner tags. */
public class BannerBlockEntity {
    /** getItemPatterns: the "Patterns" list of the stack's block entity tag, or null */
    public static ListTag m_58487_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128425_("BlockEntityTag", 10)) {
            return null;
        }
        CompoundTag blockEntityTag = tag.m_128469_("BlockEntityTag");
        return blockEntityTag.m_128425_("Patterns", 9) ? blockEntityTag.m_128437_("Patterns", 10) : null;
    }

    /** createPatterns: the base layer in the base colour, then each layer whose pattern is known */
    public static List<Pair<Holder<BannerPattern>, DyeColor>> m_58484_(DyeColor base, ListTag patterns) {
        List<Pair<Holder<BannerPattern>, DyeColor>> list = new ArrayList<>();
        list.add(Pair.of(BannerPattern.m_222700_("b"), base));
        if (patterns != null) {
            for (int index = 0; index < patterns.size(); index++) {
                CompoundTag layer = patterns.m_128728_(index);
                Holder<BannerPattern> pattern = BannerPattern.m_222700_(layer.m_128461_("Pattern"));
                if (pattern != null) {
                    list.add(Pair.of(pattern, DyeColor.m_41053_(layer.m_128451_("Color"))));
                }
            }
        }
        return list;
    }
}
