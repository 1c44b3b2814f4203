/*
 * Implements a twin baton weapon whose state lives in item NBT and in the holder's persistent
 * data. On the server, each inventory tick counts down an electrified timer on the baton, keeps a
 * tagged secondary copy in the off hand that mirrors the main-hand primary's timer, and removes
 * that copy once no primary is held in the main hand. A sneaking right-click electrifies both
 * batons and starts a cooldown, while a plain right-click starts a block-style parry use. Each
 * swing of the primary advances a three-stage combo stored on the player, and the third stage
 * strikes every non-allied living entity nearby.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.items.WidowBatonDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class WidowBatonItem extends Item {
    /**
     * Marks a stack as the off-hand copy made by inventoryTick; any stack without this flag set to
     * true counts as a primary baton.
     */
    private static final String TAG_SECONDARY          = "WidowSecondary";

    /**
     * Remaining electrified ticks on this stack; setElectrifiedTicks never stores a value below 0.
     */
    private static final String TAG_ELECTRIFIED        = "WidowElectrifiedTicks";

    /**
     * Combo stage (0 to 2) and the game time of the last counted swing are kept in player
     * persistent data, so the combo follows the player rather than one stack.
     */
    private static final String TAG_COMBO_STAGE   = "WidowComboStage";
    private static final String TAG_LAST_SWING_TICK = "WidowLastSwingTick";
    /**
     * A swing more than 30 ticks after the previous one restarts the combo at stage 0.
     */
    private static final int    COMBO_WINDOW      = 30;

    /**
     * The 200-tick cooldown starts when the 100-tick charge starts, so a new charge can begin
     * about 100 ticks after the old one runs out.
     */
    private static final int ELECTRIFY_DURATION  = 100;
    private static final int ELECTRIFY_COOLDOWN  = 200;
    private static final int PARRY_DURATION      = 40;

    public WidowBatonItem(Properties properties) {
        super(properties);
    }

    /**
     * Gives false when the stack has no tag, has no flag, or has the flag set to false.
     */
    public static boolean isSecondary(ItemStack stack) {
        CompoundTag t = stack.getTag();
        return t != null && t.contains(TAG_SECONDARY) && t.getBoolean(TAG_SECONDARY);
    }

    public static boolean isElectrified(ItemStack stack) {
        CompoundTag t = stack.getTag();
        return t != null && t.contains(TAG_ELECTRIFIED) && t.getInt(TAG_ELECTRIFIED) > 0;
    }

    /**
     * Gives 0 for a stack with no tag or no timer entry.
     */
    public static int getElectrifiedTicks(ItemStack stack) {
        CompoundTag t = stack.getTag();
        return (t != null && t.contains(TAG_ELECTRIFIED)) ? t.getInt(TAG_ELECTRIFIED) : 0;
    }

    /**
     * Creates the tag if needed and clamps negative input to 0, so the timer can't go below zero.
     */
    public static void setElectrifiedTicks(ItemStack stack, int ticks) {
        stack.getOrCreateTag().putInt(TAG_ELECTRIFIED, Math.max(0, ticks));
    }

    private static void markSecondary(ItemStack stack) {
        stack.getOrCreateTag().putBoolean(TAG_SECONDARY, true);
    }

    private static boolean isPrimaryBaton(ItemStack stack, Item batonItem) {
        return stack.getItem() == batonItem && !isSecondary(stack);
    }

    // An off-hand secondary baton may only stay while a primary baton is held in the main hand.
    private static void enforceOffhandRule(Player player, Item batonItem) {
        ItemStack main = player.getMainHandItem();
        ItemStack off  = player.getOffhandItem();
        boolean mainIsPrimary = isPrimaryBaton(main, batonItem);
        boolean offIsBaton    = off.getItem() == batonItem;
        // A secondary baton in the off hand is dropped to EMPTY; a primary baton there is kept.
        if (!mainIsPrimary && offIsBaton && isSecondary(off)) {
            player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        }
    }

    /**
     * Shared by every stack of this item; inventoryTick calls electrified or idle on it once per
     * tick for each baton stack.
     */
    public final WidowBatonDispatcher dispatcher = new WidowBatonDispatcher();

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        // Under Forge this is the dropped item entity's lifespan, so a dropped baton entity
        // expires as soon as it ticks.
        return 0;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // A pass result lets the game try the other hand, so right-clicking with the secondary
        // does nothing on its own.
        if (isSecondary(stack)) return InteractionResultHolder.pass(stack);

        if (player.isShiftKeyDown()) {
            // The charge is applied only on the server and only off cooldown; the client still
            // gets success so the hand animates.
            if (!level.isClientSide() && !player.getCooldowns().isOnCooldown(this)) {
                setElectrifiedTicks(stack, ELECTRIFY_DURATION);

                // The off-hand baton gets the same timer at once; inventoryTick would otherwise
                // only copy it over on a later tick.
                ItemStack offhand = player.getOffhandItem();
                if (offhand.getItem() == this) {
                    setElectrifiedTicks(offhand, ELECTRIFY_DURATION);
                }
                player.getCooldowns().addCooldown(this, ELECTRIFY_COOLDOWN);
            }
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        // A plain use holds the baton for up to PARRY_DURATION ticks with the BLOCK animation;
        // onEntitySwing ignores swings while this stack is in use.
        player.startUsingItem(hand);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return PARRY_DURATION;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
        super.inventoryTick(stack, level, entity, slot, isSelected);
        if (level.isClientSide()) return;
        if (!(entity instanceof Player player)) return;
        // While staggered or frozen, the timer pauses and the off-hand rule and sync are skipped.
        if (EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get())
                || EntityHelper.isCompletelyFrozen(player)) return;

        // Runs for every baton stack in the inventory, so it may run several times in one tick
        // with the same outcome.
        enforceOffhandRule(player, this);

        // One tick is taken off per unskipped inventory tick, so a fresh charge of 100 is spent
        // after 100 such ticks.
        int t = getElectrifiedTicks(stack);
        if (t > 0) {
            setElectrifiedTicks(stack, t - 1);
        }

        if (isElectrified(stack)) dispatcher.electrified(player, stack);
        else dispatcher.idle(player, stack);

        // Only primary stacks go on, and only while the main hand holds a primary, even if this
        // stack sits in another slot.
        if (isSecondary(stack)) return;
        boolean mainHasPrimary = isPrimaryBaton(player.getMainHandItem(), this);
        if (!mainHasPrimary) return;

        ItemStack off = player.getOffhandItem();
        // An empty off hand gets a new secondary carrying the main-hand timer; a non-baton item or
        // a primary baton in the off hand is left alone.
        if (off.isEmpty()) {
            ItemStack secondary = new ItemStack(this);
            markSecondary(secondary);
            int mainTicks = getElectrifiedTicks(player.getMainHandItem());
            if (mainTicks > 0) setElectrifiedTicks(secondary, mainTicks);
            player.setItemInHand(InteractionHand.OFF_HAND, secondary);
        } else if (off.getItem() == this && isSecondary(off)) {
            int mainTicks = getElectrifiedTicks(player.getMainHandItem());
            if (getElectrifiedTicks(off) != mainTicks) {
                setElectrifiedTicks(off, mainTicks);
            }
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Only a slot change or a change of item type replays the equip animation, so timer
        // updates to the NBT every tick do not.
        if (slotChanged) return true;
        if (!oldStack.is(newStack.getItem())) return true;

        CompoundTag old = oldStack.getTag();
        CompoundTag now = newStack.getTag();
        return false;
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (!(entity instanceof Player player)) return false;
        if (isSecondary(stack)) return false;

        if (!isPrimaryBaton(stack, this)) return false;

        // Swings made while parrying with this same stack don't advance the combo.
        if (player.isUsingItem() && player.getUseItem() == stack) return false;

        if (AnimationHelper.isInAnimation(player)) return false;
        if (EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get())
                || EntityHelper.isCompletelyFrozen(player)) return false;

        CompoundTag data = player.getPersistentData();
        long now = player.level().getGameTime();
        long last = data.getLong(TAG_LAST_SWING_TICK);
        int stage = data.getInt(TAG_COMBO_STAGE);
        // Reset to -1 so the next step gives 0; e.g. last 1000 and now 1020 moves stage 0 to 1,
        // but now 1040 is 40 ticks later and restarts at 0. A stored time of 0 means no earlier
        // swing.
        if (last == 0 || now - last > COMBO_WINDOW) stage = -1;
        // Cycles 0, 1, 2, 0, and the new stage and time are saved before any effect plays.
        stage = (stage + 1) % 3;
        data.putLong(TAG_LAST_SWING_TICK, now);
        data.putInt(TAG_COMBO_STAGE, stage);

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WIDOW_BATON, 1.0F, 1.0F);

        if (stage == 0) {

            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WIDOW_BATON_SWING_1);

        } else if (stage == 1) {

            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WIDOW_BATON_SWING_2);
            // The second stage also swings the off-hand secondary.
            player.swing(InteractionHand.OFF_HAND, true);

        } else {

            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WIDOW_BATON_SWING_3);
            // Only the third stage deals area damage; the first two only animate.
            doWidowAoeSlash(player, stack);

        }

        return false;
    }

    /**
     * The box grows the player's bounds by 6 blocks sideways and 1 up and down. Each target takes
     * melee damage plus 5, and effects are added only when hurt returns true. Electrified hits
     * deal shock damage with slowness at amplifier 6, grounded, and a 25% chance of staggered, all
     * for 40 ticks. Plain hits use slowness at amplifier 2 and grounded.
     */
    private static void doWidowAoeSlash(Player player, ItemStack batonStack) {
        float radius = 6.0F;
        AABB box = player.getBoundingBox().inflate(radius, 1.0D, radius);
        boolean electrified = isElectrified(batonStack);
        for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, box)) {
            if (target == player) continue;
            if (player.isAlliedTo(target)) continue;
            // Skips the player, allies and marker armor stands.
            if (target instanceof ArmorStand armorStand && armorStand.isMarker()) continue;
            float dmg = (float) (EntityHelper.getMeleeDamage(player) + 5.0);
            if (electrified) {

                if (target.hurt(LegendsDamageSource.shock(
                        player.level(), target, player, 40, false, true), dmg)) {
                    LegendsAbilities.addEffect(target, MobEffects.MOVEMENT_SLOWDOWN, 40, 6);
                    LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 1);
                    if (player.getRandom().nextFloat() < 0.25F) {
                        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                    }
                }
            } else {
                if (target.hurt(player.damageSources().playerAttack(player), dmg)) {
                    LegendsAbilities.addEffect(target, MobEffects.MOVEMENT_SLOWDOWN, 40, 2);
                    LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 1);
                }
            }
        }
    }

}
