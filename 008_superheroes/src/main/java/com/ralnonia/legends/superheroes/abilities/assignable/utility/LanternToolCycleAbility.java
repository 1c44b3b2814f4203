package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;
import com.ralnonia.legends.superheroes.utils.character.WillpowerConstructToolHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/**
 * Cycles the player through Green Lantern construct tools in the main hand.
 * Order: Empty -> Pickaxe -> Axe -> Shovel -> Hoe -> Shears -> Flint &amp; Steel -> Empty.
 *
 * Any previous non-construct item in the main hand is stowed into the
 * inventory or dropped.
 */
public class LanternToolCycleAbility extends LegendsAssignableAbility {

    /**
     * The list order is the cycle order. Moving past the last entry wraps to an empty hand.
     */
    private static final List<RegistryObject<Item>> CYCLE = WillpowerConstructToolHelper.CYCLE;
    private static boolean isLanternTool(Item item) {
        return WillpowerConstructToolHelper.isConstructTool(item);
    }

    // Tiny cooldown for spam guarding
    private final int cooldown = 20;

    public LanternToolCycleAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + String.valueOf(this.getCategoryType())));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + String.valueOf(this.getType())));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cycle tools: Empty → Pickaxe → Axe → Shovel → Hoe → Shears → Flint & Steel → Empty"));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressedMap) {
        // Require at least 1 Willpower to toggle
        if (!WillpowerPassiveAbility.hasWillpower(player, 1)) {
            // Willpower is only checked here, never consumed. With none left, construct tools are
            // purged on the server and no cooldown is set, so the key can be pressed again at
            // once.
            if (!player.m_9236_().f_46443_) {
                WillpowerConstructToolHelper.clearFromInventory(player);
                player.m_5661_(Component.m_237113_("Willpower depleted: construct tools unavailable.")
                        .m_130940_(ChatFormatting.RED), true);
            }
            return;
        }
        // Duration and cooldown are both 20 ticks. This runs on both sides, while item changes
        // happen only on the server.
        LegendsAbilities.setAbility(player, this, cooldown, this.getDefaultCost(), 0, cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            // Inspect the current item in main hand BEFORE any stowing
            ItemStack inHand = player.m_21120_(InteractionHand.MAIN_HAND);
            // An empty hand becomes null, so indexOf returns -1 and the cycle starts at the first
            // tool.
            Item current = inHand.m_41619_() ? null : inHand.m_41720_();

            // If it's a non-lantern item, stow it so we don't lose it
            if (current != null && !isLanternTool(current)) {
                WeaponEquipHelper.stowOrDrop(player, InteractionHand.MAIN_HAND);
            }

            // Uses the item read before stowing. A stowed non-construct item gives -1, so the
            // first tool goes into the now empty hand. A construct tool that is not in CYCLE also
            // gives -1 and is replaced by the first tool.
            int idx = indexOf(current);
            if (idx == -1) {
                equip(player, CYCLE.get(0).get());
            } else if (idx == CYCLE.size() - 1) {
                clearLanternInHand(player);
            } else {
                equip(player, CYCLE.get(idx + 1).get());
            }
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_MATERIALIZE, 1, 1);
        }
    }

    /** Returns index in CYCLE if item is a lantern tool, else -1. */
    private static int indexOf(Item item) {
        // Skips entries that are null or not present in the registry, and compares by item
        // identity.
        if (item == null) return -1;
        for (int i = 0; i < CYCLE.size(); i++) {
            RegistryObject<Item> ro = CYCLE.get(i);
            if (ro != null && ro.isPresent() && ro.get() == item) return i;
        }
        return -1;
    }

    /** Equip a prepared lantern tool into main hand, replacing any prior item via WeaponEquipHelper. */
    private static void equip(Player player, Item item) {
        // If a lantern tool is already in hand, remove it first so a fresh one is equipped.
        ItemStack hand = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!hand.m_41619_() && isLanternTool(hand.m_41720_())) {
            player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        }
        WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, item);
    }

    /** Remove our lantern tool from hand (used for wrap-around to Empty). */
    private static void clearLanternInHand(Player player) {
        ItemStack hand = player.m_21120_(InteractionHand.MAIN_HAND);
        if (hand.m_41619_()) return;
        if (isLanternTool(hand.m_41720_())) {
            player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        } else {
            // If not one of ours, stash it instead of silently deleting
            WeaponEquipHelper.stowOrDrop(player, InteractionHand.MAIN_HAND);
        }
    }
}
