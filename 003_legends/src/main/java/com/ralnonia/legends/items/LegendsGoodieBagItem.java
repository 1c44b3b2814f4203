/*
 * A single-use reward bag whose tier is stored in the stack tag as a string id, where common means
 * no entry at all. Using the bag draws one reward from a fixed weighted pool for its tier, gives
 * the player a copy, sends a coloured chat message and removes one bag unless a player ability
 * flag is set. The tier also chooses the display-name translation key and the tooltip's tier line.
 * An optional suit id in the tag adds a tooltip line naming that suit.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryManager;

import org.jetbrains.annotations.Nullable;

public class LegendsGoodieBagItem extends Item {
    /**
     * Only read in this class, never written, so the source tooltip line appears only on stacks
     * that already carry a suit id under this key.
     */
    private static final String SUIT_ID_TAG = "MasterySuit";
    /**
     * Holds the tier id string; common bags have no entry (see create and getTier).
     */
    public static final String TIER_TAG = "GoodieBagTier";

    /**
     * Each tier has the id stored in the tag and appended to translation keys, a display name for
     * chat and tooltips, and a text colour.
     */
    public enum GoodieBagTier {
        COMMON("common", "Common", ChatFormatting.WHITE),
        UNCOMMON("uncommon", "Uncommon", ChatFormatting.GREEN),
        RARE("rare", "Rare", ChatFormatting.BLUE),
        EPIC("epic", "Epic", ChatFormatting.LIGHT_PURPLE);

        private final String id;
        private final String displayName;
        private final ChatFormatting color;

        GoodieBagTier(String id, String displayName, ChatFormatting color) {
            this.id = id;
            this.displayName = displayName;
            this.color = color;
        }

        /**
         * An unknown id falls back to COMMON instead of failing, so a stored "legendary" reads as
         * a common bag.
         */
        private static GoodieBagTier byId(String id) {
            for (GoodieBagTier tier : values()) {
                if (tier.id.equals(id)) {
                    return tier;
                }
            }
            return COMMON;
        }
    }

    /**
     * Pairs a template stack with its relative weight; the template is copied before it is handed
     * out.
     */
    private record WeightedReward(ItemStack stack, int weight) {
    }

    public LegendsGoodieBagItem(Properties pProperties) {
        super(pProperties);
    }

    public static ItemStack create() {
        return create(GoodieBagTier.COMMON);
    }

    /**
     * COMMON writes no tag, so a common bag made here matches one that never had a tag; other
     * tiers store their id.
     */
    public static ItemStack create(GoodieBagTier tier) {
        ItemStack stack = new ItemStack(LegendsItems.LEGENDS_GOODIE_BAG.get());
        if (tier != GoodieBagTier.COMMON) {
            stack.m_41784_().m_128359_(TIER_TAG, tier.id);
        }
        return stack;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);

        // The roll, messages and shrink run only when the level flag is false; otherwise the stack
        // is returned untouched.
        if (!level.f_46443_) {
            GoodieBagTier tier = getTier(stack);
            ItemStack reward = getRandomGoodieBagReward(player.m_217043_(), tier);
            // An empty reward means the tier's pool was empty; the bag is kept and the use fails
            // without using anything.
            if (reward.m_41619_()) {
                player.m_213846_(Component.m_237113_("This goodie bag has no rewards configured.")
                        .m_130940_(ChatFormatting.RED));
                return InteractionResultHolder.m_19100_(stack);
            }

            // The reward is copied again before it is given, so whatever giveItem does to that
            // stack cannot change the name used in the message below.
            PlayerHelper.giveItem(player, reward.m_41777_());
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            player.m_213846_(Component.m_237113_(
                            "Opened " + tier.displayName + " Legends Goodie Bag: "
                            + reward.m_41786_().getString())
                    .m_130940_(tier.color));

            // One bag is removed only when this ability flag is false; when the flag is true the
            // bag stays.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        GoodieBagTier tier = getTier(stack);
        if (tier == GoodieBagTier.COMMON) {
            return super.m_7626_(stack);
        }

        return Component.m_237115_("item.legendsmod.legends_goodie_bag." + tier.id);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip,
            TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.legendsmod.legends_goodie_bag_open")
                .m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237110_("tooltip.legendsmod.legends_goodie_bag_tier", getTier(stack).displayName)
                .m_130940_(getTier(stack).color));

        LegendsSuit suit = getStoredSuit(stack);
        if (suit != null) {
            tooltip.add(Component.m_237110_("tooltip.legendsmod.legends_goodie_bag_source", getSuitName(suit))
                    .m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * Sums the weights, draws a roll in [0, total), then subtracts each weight in order until the
     * roll goes below zero. For example, the common pool totals 100, and a roll of 30 goes 15, 1,
     * -11, which picks the third entry.
     */
    public static ItemStack getRandomGoodieBagReward(RandomSource random, GoodieBagTier tier) {
        List<WeightedReward> rewards = getGoodieBagPool(tier);

        if (rewards.isEmpty()) {
            return ItemStack.f_41583_;
        }

        int totalWeight = 0;
        for (WeightedReward reward : rewards) {
            totalWeight += reward.weight;
        }

        int roll = random.m_188503_(totalWeight);
        for (WeightedReward reward : rewards) {
            roll -= reward.weight;
            if (roll < 0) {
                return reward.stack.m_41777_();
            }
        }

        // While every weight is positive the loop always returns first, because the roll is below
        // the total; this line returns a copy of the last entry.
        return rewards.get(rewards.size() - 1).stack.m_41777_();
    }

    /**
     * Each call builds fresh stacks, so no template is shared between calls. Weights are relative
     * within a tier: the uncommon pool totals 84, so its weight-16 entry comes up about 19% of the
     * time.
     */
    private static List<WeightedReward> getGoodieBagPool(GoodieBagTier tier) {
        return switch (tier) {
            case COMMON -> List.of(
                    reward(new ItemStack(Items.f_42416_, 9), 15),
                    reward(new ItemStack(Items.f_42417_, 7), 14),
                    reward(new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 5), 12),
                    reward(new ItemStack(Items.f_42415_, 3), 9),
                    reward(new ItemStack(Items.f_42593_, 4), 9),
                    reward(new ItemStack(Items.f_42419_, 1), 5),
                    reward(new ItemStack(Items.f_41870_, 12), 12),
                    reward(new ItemStack(Items.f_42401_, 14), 12),
                    reward(new ItemStack(Items.f_42454_, 8), 12));
            case UNCOMMON -> List.of(
                    reward(new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 8), 16),
                    reward(new ItemStack(Items.f_42415_, 5), 14),
                    reward(new ItemStack(Items.f_42616_, 10), 12),
                    reward(new ItemStack(Items.f_42419_, 2), 9),
                    reward(new ItemStack(LegendsItems.MASTERY_BOOSTER_10.get()), 8),
                    reward(new ItemStack(LegendsItems.OBJECTIVE_REWEAVER.get()), 5),
                    reward(new ItemStack(LegendsItems.WISP_ESSENCE.get(), 3), 8),
                    reward(new ItemStack(Items.f_42612_, 16), 12));
            case RARE -> List.of(
                    reward(new ItemStack(LegendsItems.TITANIUM_INGOT.get(), 14), 15),
                    reward(new ItemStack(Items.f_42415_, 9), 13),
                    reward(new ItemStack(Items.f_42419_, 4), 10),
                    reward(new ItemStack(LegendsItems.MASTERY_BOOSTER_25.get()), 8),
                    reward(new ItemStack(LegendsItems.OBJECTIVE_REWEAVER.get(), 2), 7),
                    reward(new ItemStack(LegendsItems.ECHO_REMNANT.get(), 2), 7),
                    reward(new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get(), 2), 5),
                    reward(new ItemStack(Items.f_42612_, 32), 12));
            // The epic weights total 68, so each weight-5 entry comes up about 7% of the time.
            case EPIC -> List.of(
                    reward(new ItemStack(Items.f_41959_, 2), 12),
                    reward(new ItemStack(Items.f_42418_, 1), 10),
                    reward(new ItemStack(LegendsItems.MASTERY_BOOSTER_50.get()), 8),
                    reward(new ItemStack(LegendsItems.OBJECTIVE_REWEAVER.get(), 3), 8),
                    reward(new ItemStack(LegendsItems.SHADOW_FRAGMENT.get(), 3), 8),
                    reward(new ItemStack(LegendsItems.NEXUS_CONDUIT.get(), 1), 5),
                    reward(new ItemStack(LegendsItems.STABILITY_PILLAR.get(), 1), 5),
                    reward(new ItemStack(Items.f_42612_, 64), 12));
        };
    }

    private static WeightedReward reward(ItemStack stack, int weight) {
        return new WeightedReward(stack, weight);
    }

    @Nullable
    private static LegendsSuit getStoredSuit(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(SUIT_ID_TAG)) {
            return null;
        }

        // An id string that gives null here leaves the bag with no source suit instead of failing.
        ResourceLocation suitId = ResourceLocation.m_135820_(tag.m_128461_(SUIT_ID_TAG));
        if (suitId == null) {
            return null;
        }

        // Resolves the id through the active LEGENDS_SUITS registry; the tooltip adds its source
        // line only when the result is not null.
        return RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValue(suitId);
    }

    /**
     * Alt suits prefer their alt name, but a null or blank alt name falls back to the regular
     * display name.
     */
    private static String getSuitName(LegendsSuit suit) {
        if (suit.isAlt()) {
            String altName = suit.getAltName();
            if (altName != null && !altName.isBlank()) {
                return altName;
            }
        }

        return suit.getDisplayName();
    }

    /**
     * A missing tag or missing tier key gives COMMON, and an unrecognised id also ends up as
     * COMMON through byId.
     */
    public static GoodieBagTier getTier(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TIER_TAG)) {
            return GoodieBagTier.COMMON;
        }

        return GoodieBagTier.byId(tag.m_128461_(TIER_TAG));
    }
}
