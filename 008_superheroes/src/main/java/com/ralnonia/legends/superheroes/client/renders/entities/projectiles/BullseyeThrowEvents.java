/*
 * Lets a player wearing the Bullseye suit throw held items, or fire held arrows, by
 * right-clicking, through Forge event subscribers. Both handlers send arrow items to
 * fireArrowLikeBow and pass other stacks through isThrowableItem into throwGenericItem. They then
 * cancel the event so the item's normal use does not also run. A throw takes one item, derives
 * damage from item type, tier and enchantment level, and spawns a BullseyeItemThrown. Both paths
 * put the item type on a 60 cooldown and shrink the held stack unless the player's f_35937_
 * ability flag is set.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.items.ThrowingKnifeItem;
import com.ralnonia.legends.superheroes.armors.suits.bullseye.Bullseye;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeItemThrown;
import com.ralnonia.legends.utils.ArmorHelper;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.EnderEyeItem;
import net.minecraft.world.item.EnderpearlItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class BullseyeThrowEvents {
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = player.m_9236_();
        // Exits when the level's f_46443_ flag is true, so spawning and stack changes below run
        // only when it is false.
        if (level.f_46443_) return;
        if (!isBullseye(player)) return;
        // Ignores clicks while the throw animation is active, so a new throw cannot start
        // mid-animation; getActiveAnimation must not return null here or equals would throw.
        if (AnimationHelper.getActiveAnimation(player).equals("animation.player.throw")) return;

        InteractionHand hand = event.getHand();
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) return;

        // Arrows return here whether or not they fire, so they never reach the generic throw; the
        // event is cancelled only when fireArrowLikeBow reports true.
        if (stack.m_41720_() instanceof ArrowItem arrowItem) {
            if (fireArrowLikeBow(player, hand, stack, arrowItem)) {
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
            return;
        }

        // Stacks the filter rejects are left uncancelled and keep their normal right-click use.
        if (!isThrowableItem(stack)) {
            return;
        }

        throwGenericItem(player, hand, stack);
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /**
     * Same routing as onRightClickItem, but it always reads the main hand, guards against a null
     * player, and sets no cancellation result.
     */
    @SubscribeEvent
    public static void onRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
        Player player = event.getEntity();
        if (player == null) return;
        if (player.m_9236_().f_46443_) return;

        ItemStack main = player.m_21205_();
        if (main.m_41619_()) return;

        if (main.m_41720_() instanceof ArrowItem arrowItem) {
            if (fireArrowLikeBow(player, InteractionHand.MAIN_HAND, main, arrowItem)) {
                event.setCanceled(true);
            }
            return;
        }

        if (!isThrowableItem(main)) {
            return;
        }

        throwGenericItem(player, InteractionHand.MAIN_HAND, main);
        event.setCanceled(true);
    }

    /**
     * Returns false when ArmorHelper finds no character item; otherwise the answer rests only on
     * whether that item's suit is a Bullseye.
     */
    private static boolean isBullseye(Player player) {
        LegendsArmorItem characterItem = ArmorHelper.getCharacter(player);
        if (characterItem == null) {
            return false;
        }
        LegendsSuit suit = characterItem.getSuit();
        return suit instanceof Bullseye;
    }

    /**
     * Any single matching check rejects the stack, so true comes back only for items that pass all
     * of them; both callers rule out an empty stack before calling.
     */
    private static boolean isThrowableItem(ItemStack stack) {
        Item item = stack.m_41720_();

        // Armor must never be thrown.
        if (item instanceof ArmorItem) return false;
        if (item instanceof ElytraItem) return false;

        // Blocks are reserved for placement.
        if (item instanceof BlockItem) return false;

        if (stack.m_41614_()) return false; // food
        if (item instanceof EnderEyeItem) return false;
        if (item instanceof BowItem) return false;
        if (item instanceof CrossbowItem) return false;
        if (item instanceof TridentItem) return false;

        // Other explicit exclusions.
        if (item instanceof ShieldItem) return false;
        if (item instanceof PotionItem) return false;
        if (item instanceof BucketItem) return false;
        if (item instanceof EnderpearlItem) return false;
        if (item instanceof SpawnEggItem) return false;
        if (item instanceof ThrowingKnifeItem) return false;
        if (item instanceof WrittenBookItem) return false;

        // Usable items should use normal right-click behavior.
        if (stack.m_41780_() != UseAnim.NONE) return false;
        // Rejects any positive use duration, even when the use animation is NONE.
        if (stack.m_41779_() > 0) return false;

        return true;
    }

    /**
     * Starts from 6.0 or a tool-specific base, multiplies by a tier factor picked from durability
     * bands plus a small attack-bonus term, then adds 0.75 per enchantment level after the
     * multiply, so enchantment damage is not scaled by tier. Example: a sword with uses 1561 and
     * atkBonus 3.0 gets 14 × 1.35 = 18.9, and level 5 adds 3.75 for 22.65. Non-tiered items skip
     * the multiplier entirely.
     */
    private static double getThrownDamage(ItemStack stack) {
        Item item = stack.m_41720_();
        double base = 6.0;

        if (item instanceof SwordItem) base = 14.0;
        else if (item instanceof AxeItem) base = 12.0;
        else if (item instanceof PickaxeItem) base = 10.5;
        else if (item instanceof ShovelItem) base = 8.0;
        else if (item instanceof HoeItem) base = 8.5;

        if (item instanceof TieredItem tiered) {
            Tier tier = tiered.m_43314_();

            double mult = 1.0;

            // Scale by tier durability
            int uses = tier.m_6609_();
            float atkBonus = tier.m_6631_();
            if (uses <= 70) mult = 0.85;
            else if (uses <= 250) mult = 1.0;
            else if (uses <= 750) mult = 1.15;
            else if (uses <= 2000) mult = 1.35;
            else mult = 1.5;

            // Only an atkBonus above 3.0 raises mult, by 0.03 per point: 4.0 adds 0.03, while 2.0
            // or below adds nothing because of the max with zero.
            mult += Math.max(0.0, (atkBonus - 3.0) * 0.03);

            base *= mult;
        }

        int sharp = EnchantmentHelper.m_44843_(Enchantments.f_44977_, stack);
        if (sharp > 0) base += sharp * 0.75;

        return base;
    }

    private static void throwGenericItem(Player player, InteractionHand hand, ItemStack stack) {
        Level level = player.m_9236_();

        // The cooldown is keyed on the item type, not the stack, so every stack of that item is
        // blocked for the same 60 that the arrow path labels three seconds.
        player.m_36335_().m_41524_(stack.m_41720_(), 60);

        // Split a single item off the stack
        ItemStack thrown = stack.m_41777_();
        thrown.m_41764_(1);

        // The held stack loses one only when f_35937_ is false, and it is written back into the
        // same hand.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
            player.m_21008_(hand, stack);
        }

        double damage = getThrownDamage(thrown);
        BullseyeItemThrown proj = new BullseyeItemThrown(level, player, thrown, damage, true);
        // Spawns at the player's horizontal position, 0.1 below eye height, matching the arrow
        // path.
        proj.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());

        // Launches along the player's current pitch and yaw, with the arguments the arrow path
        // names velocity and inaccuracy: 2.6 and 0.6 here, against 3.0 and 1.0 for arrows.
        proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.6F, 0.6F);

        level.m_7967_(proj);

        player.m_21011_(hand, true);
        player.m_5496_(SoundEvents.f_12317_, 1.0F, 1.2F);
    }

    private static boolean fireArrowLikeBow(Player player, InteractionHand hand, ItemStack stack, ArrowItem arrowItem) {
        Level level = player.m_9236_();

        // This is the only false return; past it the method always returns true, which is what
        // lets both callers cancel.
        if (stack.m_41619_()) return false;

        // 3 second cooldown
        player.m_36335_().m_41524_(stack.m_41720_(), 60);

        // The arrow is created from the stack before it shrinks, so it is built while the stack
        // still holds the item being fired.
        AbstractArrow arrow = arrowItem.m_6394_(level, stack, player);
        arrow.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());

        float velocity = 3.0F;
        float inaccuracy = 1.0F;
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, velocity, inaccuracy);
        arrow.m_36762_(false);

        level.m_7967_(arrow);

        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
            player.m_21008_(hand, stack);
        }

        player.m_21011_(hand, true);
        player.m_5496_(SoundEvents.f_11687_, 1.0F, 1.0F);
        return true;
    }
}
