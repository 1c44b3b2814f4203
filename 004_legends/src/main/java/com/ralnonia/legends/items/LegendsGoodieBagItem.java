/*
 * Turns a single bag item into a random item reward whose pool depends on a tier stored as a
 * string in the stack's NBT. On server-side use it reads the tier and any excluded item ids from
 * the stack, filters that tier's fixed weighted pool, rolls a weighted pick and gives a copy of
 * the result to the player. Bags with no tier tag count as common, so the tier tag, the exclusion
 * list and an optional suit id are the only state stored on a stack. Tooltip and name lookups read
 * the same tags.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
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
     * NBT key of a string list of item registry ids; matching entries are dropped from this bag's
     * pool before the roll.
     */
    private static final String excludedRewardsTag = "ExcludedRewards";
    /**
     * NBT key of a suit id string, read only to add a source line to the tooltip.
     */
    private static final String SUIT_ID_TAG = "MasterySuit";

    public LegendsGoodieBagItem(Properties prop) {
        super(prop);
    }

    public static ItemStack create() {
        return create(GoodieBagTier.COMMON);
    }

    public static ItemStack create(GoodieBagTier tier) {
        ItemStack stack = new ItemStack(LegendsItems.LEGENDS_GOODIE_BAG.get());
        // Common bags get no tag at all; getTier treats a missing tag as COMMON, so a bare stack
        // and one made here behave the same.
        if (tier != GoodieBagTier.COMMON) {
            stack.m_41784_().m_128359_(TIER_TAG, tier.id);
        }
        return stack;
    }

    /**
     * Does all of its work on the server; the client side falls through and returns a success
     * result with the stack unchanged.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        if (!level.f_46443_) {
            GoodieBagTier tier = getTier(stack);
            ItemStack reward = getRandomGoodieBagReward(player.m_217043_(), tier, stack);
            // An empty reward means every pool entry was excluded; the use fails and the bag is
            // kept.
            if (reward.m_41619_()) {
                player.m_213846_(Component.m_237113_("This goodie bag has no rewards configured.").m_130940_(ChatFormatting.RED));
                return InteractionResultHolder.m_19100_(stack);
            }

            // The pick is already a copy, and copying again keeps the given stack apart from the
            // one used for the chat name below.
            PlayerHelper.giveItem(player, reward.m_41777_());
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            player.m_213846_(Component.m_237113_("Opened " + tier.displayName + " Legends Goodie Bag: " + reward.m_41786_().getString()).m_130940_(tier.color));
            // Creative players with instant build keep the bag, so it can be opened repeatedly.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Non-common tiers use a per-tier translation key, e.g. RARE gives
     * "item.legendsmod.legends_goodie_bag.rare".
     */
    @Override
    public Component m_7626_(ItemStack stack) {
        GoodieBagTier tier = getTier(stack);
        if (tier == GoodieBagTier.COMMON) {
            return super.m_7626_(stack);
        }
        return Component.m_237115_("item.legendsmod.legends_goodie_bag." + tier.id);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.legendsmod.legends_goodie_bag_open").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237110_("tooltip.legendsmod.legends_goodie_bag_tier", getTier(stack).displayName).m_130940_(getTier(stack).color));
        LegendsSuit suit = getStoredSuit(stack);
        // Shown only when the stack carries a suit id that parses and is present in the active
        // suit registry.
        if (suit != null) {
            tooltip.add(Component.m_237110_("tooltip.legendsmod.legends_goodie_bag_source", getSuitName(suit)).m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * Passes the empty stack, which has no tag, so no exclusions apply and the full tier pool is
     * used.
     */
    public static ItemStack getRandomGoodieBagReward(RandomSource random, GoodieBagTier tier) {
        return getRandomGoodieBagReward(random, tier, ItemStack.f_41583_);
    }

    /**
     * Creates the tag if needed; getList returns a fresh empty list when the key is absent, so the
     * list is always written back at the end.
     */
    public static void excludeReward(ItemStack bag, Item item) {
        CompoundTag tag = bag.m_41784_();
        // 8 = string tag type
        ListTag exclusions = tag.m_128437_(excludedRewardsTag, 8);
        StringTag itemId = StringTag.m_129297_(BuiltInRegistries.f_257033_.m_7981_(item).toString());
        // A repeated exclusion of the same item is ignored, so each id appears at most once.
        if (!exclusions.contains(itemId)) {
            exclusions.add(itemId);
        }
        tag.m_128365_(excludedRewardsTag, exclusions);
    }

    private static ItemStack getRandomGoodieBagReward(RandomSource random, GoodieBagTier tier, ItemStack bag) {
        List<WeightedReward> rewards = getGoodieBagPool(tier);

        CompoundTag tag = bag.m_41783_();
        // 9 = list tag type
        if (tag != null && tag.m_128425_(excludedRewardsTag, 9)) {
            ListTag exclusions = tag.m_128437_(excludedRewardsTag, 8);
            // Matches on item id only, ignoring count: excluding an item removes every entry of
            // that item from the pool.
            rewards = rewards.stream()
                    .filter(reward -> !exclusions.contains(StringTag.m_129297_(BuiltInRegistries.f_257033_.m_7981_(reward.stack.m_41720_()).toString())))
                    .toList();
        }

        if (rewards.isEmpty()) {
            return ItemStack.f_41583_;
        }

        // Sums the weights of the filtered pool; for an unfiltered COMMON bag this is 100.
        int totalWeight = 0;
        for (WeightedReward reward : rewards) {
            totalWeight += reward.weight;
        }

        // Weighted pick: subtract weights until the roll falls below zero
        int roll = random.m_188503_(totalWeight);
        for (WeightedReward reward : rewards) {
            roll -= reward.weight;
            if (roll < 0) {
                return reward.stack.m_41777_();
            }
        }
        // The loop already returns for every roll when the weights are positive; this line only
        // supplies a return value after the loop.
        return rewards.get(rewards.size() - 1).stack.m_41777_();
    }

    /**
     * Builds new stacks on each call, so rewards never share instances. Weight totals are 100 for
     * COMMON, 84 for UNCOMMON, 77 for RARE and 68 for EPIC.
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

    /**
     * Returns null when the tag is absent, the id string does not parse, or the registry has no
     * such suit.
     */
    @Nullable
    private static LegendsSuit getStoredSuit(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_(SUIT_ID_TAG)) {
            ResourceLocation suitId = ResourceLocation.m_135820_(tag.m_128461_(SUIT_ID_TAG));
            if (suitId == null) {
                return null;
            }
            return RegistryManager
                    .ACTIVE
                    .getRegistry(LegendsSuit.LEGENDS_SUITS)
                    .getValue(suitId);
        }
        return null;
    }

    /**
     * Alt suits show their alt name unless it is null or blank, in which case the display name is
     * used.
     */
    private static String getSuitName(LegendsSuit suit) {
        if (suit.isAlt()) {
            String altName = suit.getAltName();
            return altName == null || altName.isBlank() ? suit.getDisplayName() : altName;
        }
        return suit.getDisplayName();
    }

    public static final String TIER_TAG = "GoodieBagTier";

    /**
     * Unknown tier strings also fall back to COMMON through byId.
     */
    public static GoodieBagTier getTier(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_(TIER_TAG)) {
            return GoodieBagTier.byId(tag.m_128461_(TIER_TAG));
        }
        return GoodieBagTier.COMMON;
    }

    /**
     * Each tier's id is both the stored NBT value and the translation key suffix; displayName and
     * color are used in chat and tooltip text.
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
         * Any id that matches no tier, including null, yields COMMON rather than failing.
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
     * One pool entry: a template stack that is copied on payout and its relative weight.
     */
    private record WeightedReward(ItemStack stack, int weight) {
    }
}
