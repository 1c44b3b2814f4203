/*
 * Implements a katana item with four behaviours on one stack: a five-step light combo on swings, a
 * held parry, a held charged slash and an aerial down strike. The use handler picks a mode and
 * stores it as a string under TAG_MODE in the stack tag. The per-tick use callback, the release
 * callback, the inventory tick and the two Forge event handlers read that mode back to decide what
 * to do, and clearMode removes it when an action ends. Combo progress lives in the player's
 * persistent data, not the stack, so the swing handler writes the stage and the hit handler reads
 * it. Server-side area effects gather targets from a box around the player, then keep only those
 * inside a forward cone.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Each constructed instance registers itself on the Forge event bus so its parry and
 * damage-reduction handlers receive events; those handlers compare the in-use or main-hand item
 * against this instance.
 */
public class HawkeyeKatanaItem extends Item {
    private static final String TAG_COMBO_STAGE = "HawkeyeKatanaComboStage";
    private static final String TAG_LAST_SWING_TICK = "HawkeyeKatanaLastSwingTick";
    /**
     * Largest gap between two swings, in units of the value read from m_46467_, for the combo to
     * continue instead of restarting at stage 0.
     */
    private static final int COMBO_WINDOW = 20;
    private static final int COMBO_HITS = 5;
    private static final float THIRD_AOE_RADIUS = 5.0f;
    private static final float FINAL_AOE_RADIUS = 7.0f;
    private static final String TAG_MODE = "HK_KatanaMode";
    /**
     * isParryReady compares held ticks against this, so an attack in the first 6 ticks of holding
     * is not parried.
     */
    private static final int PARRY_WINDUP_TICKS = 6; // Show awaiting parry attitude first
    private static final int PARRY_MAX_TICKS = 100; //max parry time
    private static final int PARRY_COOLDOWN_TICKS = 100;
    private static final int CHARGE_MAX_TICKS = 100; // 5s
    private static final float CHARGE_MAX_DAMAGE = 30.0f; //max damage for charged slash
    private static final float CHARGE_MIN_DAMAGE = 6.0f; //min damage for charged slash
    private static final float CHARGE_MAX_RANGE = 15.0f;
    private static final float CHARGE_MIN_RANGE = 4.0f;
    /**
     * Counter that the server raises each use tick in charge mode and that the release callback
     * reads; it is removed after the slash.
     */
    private static final String TAG_CHARGE_TICKS = "HK_ChargeTicks";
    /**
     * Set together with TAG_DOWN_TICKS when a down strike starts; the server inventory tick counts
     * TAG_DOWN_TICKS down and clears both when the strike lands or the window runs out.
     */
    private static final String TAG_DOWN_ACTIVE = "HK_DownActive";
    private static final String TAG_DOWN_TICKS = "HK_DownTicks";
    private static final int DOWNSTRIKE_WINDOW_TICKS = 20;
    private static final float DOWNSTRIKE_RADIUS = 3.0f;
    private static final double PARRY_PROJECTILE_SCAN_RANGE = 3.5;
    private static final float PARRY_CONE_DOT = 0.5f; // ~60deg
    /**
     * Compared with Math.random() using <=, so about half of qualifying hits apply bleeding.
     */
    private static final double BASIC_BLEED_CHANCE = 0.5;
    /**
     * Built once in the constructor with a single additive modifier of 1.0; getAttributeModifiers
     * returns it only for the main hand.
     */
    protected Multimap<Attribute, AttributeModifier> weaponAttributes;

    public HawkeyeKatanaItem(Properties properties) {
        super(properties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 1.0D, AttributeModifier.Operation.ADDITION));
        weaponAttributes = builder.build();
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Reports every default sword action as supported, and only those.
     */
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.weaponAttributes : super.getAttributeModifiers(equipmentSlot, stack);
    }

    /**
     * True only when the main-hand stack holds the registered katana; the offhand is not checked.
     */
    public static boolean hasItem(Player player) {
        return player.m_21205_().m_41720_() == SuperHeroesItems.HAWKEYE_KATANA.get();
    }

    /**
     * Client-only; adds five translation keys to the tooltip in a fixed order.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.50bleed"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.hawkeye_katana_1"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.hawkeye_katana_2"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.hawkeye_katana_3"));
        tooltip.add(Component.m_237115_("tooltip.legends_superheroes.hawkeye_katana_4"));
    }

    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE; // handled by animations
    }

    /**
     * Total use duration; the callbacks derive ticks held as this minus the remaining count, e.g.
     * 72000 − 71950 = 50.
     */
    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    /**
     * The order of checks decides the action: when both m_20096_ and m_6144_ are false, a 30-tick
     * cooldown is set and the down strike starts without entering use; otherwise m_6144_ selects
     * charge, which resets the counter to 0 before use begins; parry comes last.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // Aerial down strike
        if (!player.m_20096_() && !player.m_6144_()) {
            player.m_36335_().m_41524_(this, 30);
            startDownstrike(level, player, stack);
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
        // Shift + RMB: charged slash
        if (player.m_6144_()) {
            setMode(stack, "charge");
            stack.m_41784_().m_128405_(TAG_CHARGE_TICKS, 0);
            player.m_6672_(usedHand);
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
        // RMB: parry
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        setMode(stack, "parry");
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Runs on each use tick; projectile slashing runs only on the server, and the charge counter
     * is raised only on the server, so the client's copy of the tag is not incremented here.
     */
    @Override
    public void m_5929_(Level level, LivingEntity living, ItemStack stack, int remainingUseDuration) {
        if (!(living instanceof Player player))
            return;
        String mode = getMode(stack);
        // e.g. with 71900 remaining, usedTicks is 100 and the parry ends on this tick.
        int usedTicks = this.m_8105_(stack) - remainingUseDuration;
        if ("parry".equals(mode)) {
            // Parry: sustain projectile slash while holding; do NOT animate here
            if (!level.m_5776_() && level instanceof ServerLevel server) {
                // Projectiles are scanned on every held tick, including the windup, so this does
                // not wait for PARRY_WINDUP_TICKS the way the melee parry does.
                doParryProjectileSlash(server, player);
            }
            // At 100 held ticks m_5810_ is called, a 100-tick cooldown is set and the mode is
            // cleared, so later callbacks see no mode.
            if (usedTicks >= PARRY_MAX_TICKS) {
                // Auto drop at max ticks
                player.m_5810_();
                player.m_36335_().m_41524_(this, PARRY_MAX_TICKS);
                clearMode(stack);
            }
        } else if ("charge".equals(mode)) {
            // Track charge time (cap at max)
            if (!level.m_5776_()) {
                CompoundTag tag = stack.m_41784_();
                int ticks = tag.m_128451_(TAG_CHARGE_TICKS);
                // Caps the stored counter at 100, so holding longer leaves it at 100.
                if (ticks < CHARGE_MAX_TICKS) {
                    tag.m_128405_(TAG_CHARGE_TICKS, ticks + 1);
                }
            }
        }
    }

    /**
     * On release, parry only sets its cooldown; charge works out the held time, fires the slash on
     * the server, then removes both the mode and the counter so the next use starts fresh.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {
        if (!(living instanceof Player player))
            return;
        String mode = getMode(stack);
        int usedTicks = this.m_8105_(stack) - timeLeft;
        if ("parry".equals(mode)) {
            // Parry released -> cooldown
            player.m_36335_().m_41524_(this, PARRY_COOLDOWN_TICKS);
            clearMode(stack);
        } else if ("charge".equals(mode)) {
            // Use the larger of tracked and measured charge time
            int tracked = stack.m_41782_() ? stack.m_41783_().m_128451_(TAG_CHARGE_TICKS) : 0;
            int measured = this.m_8105_(stack) - timeLeft;
            int finalUsedTicks = Math.max(tracked, measured);
            if (!level.m_5776_() && level instanceof ServerLevel server) {
                performChargeSlash(server, player, finalUsedTicks);
            }
            clearMode(stack);
            if (stack.m_41782_())
                stack.m_41783_().m_128473_(TAG_CHARGE_TICKS);
        }
    }

    /**
     * Advances the light combo once per swing and always returns false. The early returns leave
     * the stored stage and time untouched, so a swing blocked during use or an animation does not
     * count toward the combo.
     */
    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (!(entity instanceof Player player)) return false;

        // Do not allow light combo while holding RMB (use action)
        if (player.m_6117_() && player.m_21211_() == stack) return false;
        if (AnimationHelper.isInAnimation(player)) return false;

        CompoundTag data = player.getPersistentData();
        long now = player.m_9236_().m_46467_();
        long last = data.m_128454_(TAG_LAST_SWING_TICK);
        int stage = data.m_128451_(TAG_COMBO_STAGE);
        // A stored time of 0 means no earlier swing; that, or a gap above COMBO_WINDOW, sets stage
        // to -1 so the increment below yields 0. Example: last 100, now 115, stage 2 gives 3; now
        // 125 gives 0.
        if (last == 0L || now - last > COMBO_WINDOW) {
            stage = -1;
        }
        // Stages run 0 to 4 and wrap, so stage 4 becomes 0.
        stage = (stage + 1) % COMBO_HITS;
        // Stored before the animations so m_7579_ reads this swing's stage when the swing
        // connects.
        data.m_128356_(TAG_LAST_SWING_TICK, now);
        data.m_128405_(TAG_COMBO_STAGE, stage);

        // Always trigger swing sound on each swing
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 1.0F, 1.0F);

        // Stages 2 and 4 also run server-side area effects: the third swing calls doThirdSwingAoe,
        // the fifth calls doFinalSwingAoe.
        if (stage == 0) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_LIGHT_1);
        } else if (stage == 1) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_LIGHT_2);
        } else if (stage == 2) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_LIGHT_3);
            if (!player.m_9236_().m_5776_() && player.m_9236_() instanceof ServerLevel level) {
                doThirdSwingAoe(level, player);
            }
        } else if (stage == 3) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_LIGHT_4);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_LIGHT_5);
            if (!player.m_9236_().m_5776_() && player.m_9236_() instanceof ServerLevel level) {
                doFinalSwingAoe(level, player);
            }
        }
        return false;
    }

    /**
     * On the client it replays the charge or parry stance animation every tick while this stack is
     * selected, in the main hand and in use; on the server it drives the down-strike window.
     */
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
        super.m_6883_(stack, level, entity, slot, isSelected);
        if (!(entity instanceof Player player)) return;
        if (level.m_5776_()) {
            // Client: keep hold animations alive while the item is actively held
            if (isSelected && player.m_21205_() == stack) {
                if (player.m_6117_() && player.m_21211_() == stack) {
                    String mode = getMode(stack);
                    if ("charge".equals(mode)) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_CHARGE_STANCE);
                    } else if ("parry".equals(mode)) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_PARRY_STANCE);
                    }
                }
            }
            return;
        }
        // The window advances only while this exact stack is selected in the main hand; otherwise
        // the counter and flag stay as they are.
        if (!isSelected || player.m_21205_() != stack) return;
        if (!stack.m_41782_()) return;
        if (!stack.m_41783_().m_128471_(TAG_DOWN_ACTIVE)) return;
        // The counter drops before the checks, so a window of 20 yields 19 down to 0, and the
        // strike expires on the twentieth tick if the m_20096_ test never passes.
        int ticks = stack.m_41783_().m_128451_(TAG_DOWN_TICKS) - 1;
        stack.m_41783_().m_128405_(TAG_DOWN_TICKS, ticks);
        // When m_20096_ is true the impact fires once, and both tags are cleared so it cannot fire
        // again.
        if (player.m_20096_()) {
            doDownstrikeImpact((ServerLevel) level, player);
            stack.m_41783_().m_128379_(TAG_DOWN_ACTIVE, false);
            stack.m_41783_().m_128473_(TAG_DOWN_TICKS);
        } else if (ticks <= 0) {
            stack.m_41783_().m_128379_(TAG_DOWN_ACTIVE, false);
            stack.m_41783_().m_128473_(TAG_DOWN_TICKS);
        }
    }

    /**
     * For a player attacker the effect depends on the stage stored by the latest swing: stage 1
     * adds MobEffects.f_19597_ for 40 at level 2 and stage 3 adds STAGGERED. Stage 4 skips the
     * bleed roll, while doFinalSwingAoe bleeds targets in its cone. Other attackers get only the
     * bleed roll.
     */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        LegendsSounds.playSoundAtEntity(attacker, LegendsSounds.SWORD_SLASH, 1.0F, 1.0F);

        if (attacker instanceof Player player) {
            int stage = player.getPersistentData().m_128451_(TAG_COMBO_STAGE);
            if (stage == 1 && !player.m_9236_().m_5776_()) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
            } else if (stage == 3 && !player.m_9236_().m_5776_()) {
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 1);
            }
            if (stage != 4 && !player.m_9236_().m_5776_() && Math.random() <= BASIC_BLEED_CHANCE && EntityHelper.hasBlood(target)) {
                EntityHelper.setBleeding(target, 40);
            }
        } else if (Math.random() <= BASIC_BLEED_CHANCE && !target.m_9236_().m_5776_() && EntityHelper.hasBlood(target)) {
            EntityHelper.setBleeding(target, 40);
        }
        return super.m_7579_(stack, target, attacker);
    }

    /**
     * Every condition must hold: this stack is the one in use, no cooldown, mode parry, and at
     * least PARRY_WINDUP_TICKS held, counted from the remaining use ticks as in the use callbacks.
     */
    private boolean isParryReady(Player player, ItemStack stack) {
        if (!player.m_6117_()) return false;
        if (player.m_21211_() != stack) return false;
        if (player.m_36335_().m_41519_(this)) return false;
        String mode = getMode(stack);
        if (!"parry".equals(mode)) return false;
        int held = this.m_8105_(stack) - player.m_21212_();
        return held >= PARRY_WINDUP_TICKS;
    }

    /**
     * Cancels the attack event only for physical damage from a living source that passes the range
     * check against 5 + 1. It then swings, plays the counter animation, calls m_5706_ on the
     * attacker, sets a 40-tick cooldown and calls m_5810_, as the max-hold path does.
     */
    @SubscribeEvent
    public void onPlayerAttacked(LivingAttackEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        ItemStack inUse = player.m_21211_();
        // Reads the item in use rather than the main hand, so the stack in either hand can parry.
        if (inUse.m_41619_() || inUse.m_41720_() != this) return;
        if (!isParryReady(player, inUse)) return; // only after windup
        DamageSource src = event.getSource();
        Entity attacker = src.m_7639_();
        if (!LegendsDamageSource.isPhysical(src)) return; // only physical damage can be parried
        if (!(attacker instanceof LivingEntity livingAttacker)) return;
        if (!attacker.m_6084_() || attacker.m_20270_(player) > (5.0f + 1f)) return; // melee range check
        event.setCanceled(true);
        player.m_21011_(player.m_7655_(), true);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_PARRY_COUNTER);
        player.m_5706_(attacker);
        player.m_36335_().m_41524_(this, 40);
        player.m_5810_();
    }

    /**
     * Cuts incoming damage by 10% while the main-hand katana is in use in charge mode, e.g. 10
     * becomes 9; parry mode gets no reduction.
     */
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        ItemStack main = player.m_21205_();
        if (main.m_41619_() || main.m_41720_() != this) return;
        if (!player.m_6117_()) return; // only while block active
        if (player.m_21211_() != main) return; // ensure main hand is using
        String mode = getMode(main);
        if (!"charge".equals(mode)) return;
        // Small mitigation while charging
        event.setAmount(event.getAmount() * 0.9f);
    }

    /**
     * Sets motion to 0.9 times the look vector's horizontal components and −0.9 vertically, sets
     * f_19864_, and arms the 20-tick window that m_6883_ counts down.
     */
    private void startDownstrike(Level level, Player player, ItemStack stack) {
        // Push player downward quickly
        Vec3 look = player.m_20154_();
        Vec3 launch = new Vec3(look.f_82479_ * 0.9, -0.9, look.f_82481_ * 0.9);
        player.m_20256_(launch);
        player.f_19864_ = true;
        stack.m_41784_().m_128379_(TAG_DOWN_ACTIVE, true);
        stack.m_41784_().m_128405_(TAG_DOWN_TICKS, DOWNSTRIKE_WINDOW_TICKS);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_DOWNSTRIKE);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 0.9f, 1.2f);
    }

    /**
     * Hits every living, non-allied entity in a box 6 wide around m_20182_, from 1 below to 2
     * above, for a flat 15 slashing damage, plus 60 ticks of bleeding on entities with blood.
     * Armor stands for which m_31677_ is true are skipped.
     */
    private void doDownstrikeImpact(ServerLevel level, Player player) {
        Vec3 pos = player.m_20182_();
        AABB box = new AABB(pos.f_82479_ - DOWNSTRIKE_RADIUS, pos.f_82480_ - 1.0, pos.f_82481_ - DOWNSTRIKE_RADIUS,
                pos.f_82479_ + DOWNSTRIKE_RADIUS, pos.f_82480_ + 2.0, pos.f_82481_ + DOWNSTRIKE_RADIUS);
        player.m_269291_().m_269075_(player);
        level.m_6443_(LivingEntity.class, box, e -> e != player && e.m_6084_()).forEach(target -> {
            if (player.m_7307_(target) || (target instanceof ArmorStand stand && stand.m_31677_())) return;
            target.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), target, player, 40, false, false), 15.0f);
            if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 60);
        });
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 1.0f, 0.8f);
    }

    /**
     * Targets in the player's bounding box grown by 5 horizontally and 3 vertically, kept in front
     * by the 0.15 threshold, get an upward push of 0.35 and MobEffects.f_19597_ at level 3 for 40,
     * but no damage.
     */
    private void doThirdSwingAoe(ServerLevel level, Player player) {
        AABB box = player.m_20191_().m_82377_(THIRD_AOE_RADIUS, 3.0, THIRD_AOE_RADIUS);
        for (LivingEntity target : level.m_45976_(LivingEntity.class, box)) {
            if (target == player || !target.m_6084_()) continue;
            if (player.m_7307_(target)) continue;
            if (target instanceof ArmorStand stand && stand.m_31677_()) continue;
            Vec3 to = target.m_20182_().m_82546_(player.m_20182_());
            // A target at effectively the same position gives no usable direction, so it skips the
            // cone test and is always affected.
            if (to.m_82556_() > 0.0001) {
                Vec3 dir = to.m_82541_();
                if (dir.m_82526_(player.m_20154_()) < 0.15) continue; // keep forward cone
            }
            // Small upward knock and slowness only (no damage/stagger)
            target.m_5997_(0.0, 0.35, 0.0);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 3);
        }
    }

    /**
     * Uses the same box shape with radius 7 and the same 0.15 forward threshold; damage is the
     * melee value from EntityHelper plus 5, e.g. 8 becomes 13.
     */
    private void doFinalSwingAoe(ServerLevel level, Player player) {
        // Finisher: AoE slash with bleed, push, slowness and stagger
        AABB box = player.m_20191_().m_82377_(FINAL_AOE_RADIUS, 3.0, FINAL_AOE_RADIUS);
        Vec3 look = player.m_20154_().m_82541_();
        for (LivingEntity target : level.m_45976_(LivingEntity.class, box)) {
            if (target == player || !target.m_6084_()) continue;
            if (player.m_7307_(target)) continue;
            if (target instanceof ArmorStand stand && stand.m_31677_()) continue;

            // Keep mostly forward
            Vec3 to = target.m_20182_().m_82546_(player.m_20182_());
            if (to.m_82556_() > 0.0001) {
                Vec3 dir = to.m_82541_();
                if (dir.m_82526_(look) < 0.15) continue;
            }

            float dmg = (float) EntityHelper.getMeleeDamage(player);
            target.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), target, player, 40, false, true), dmg + 5);
            if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 40);

            // Gentle push away (not a launch)
            target.m_5997_(look.f_82479_ * 0.45, 0.1, look.f_82481_ * 0.45);

            // Effects: deep slow + stagger for finisher feel
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
        }
    }

    /**
     * On each parry tick, removes projectiles inside a cube of side 7 around the eyes that are not
     * the player's own, are ahead past the 0.5 threshold and do not implement
     * IIndestructibleEntity. Any removal plays the counter animation and a sound, and sets a
     * 40-tick cooldown.
     */
    private void doParryProjectileSlash(ServerLevel level, Player player) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        double r = PARRY_PROJECTILE_SCAN_RANGE;
        AABB scan = new AABB(eye.f_82479_ - r, eye.f_82480_ - r, eye.f_82481_ - r,
                eye.f_82479_ + r, eye.f_82480_ + r, eye.f_82481_ + r);
        boolean slashedAny = false;
        // Destroy projectiles in front of the player that are not their own
        for (Projectile proj : level.m_6443_(Projectile.class, scan, e -> e.m_6084_() && e.m_19749_() != player)) {
            if (proj instanceof IIndestructibleEntity) {
                continue; //if projectile cannot be destroyed
            }
            Vec3 toProj = proj.m_20182_().m_82546_(eye);
            double dist = toProj.m_82553_();
            // A projectile at the eye point has no direction and is left alone.
            if (dist < 0.001) continue;
            Vec3 dir = toProj.m_82541_();
            if (dir.m_82526_(look) > PARRY_CONE_DOT) {
                proj.m_146870_(); // destroy the projectile
                slashedAny = true;
            }
        }
        if (slashedAny) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 0.7f, 1.35f);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_PARRY_COUNTER);
            player.m_36335_().m_41524_(this, 40);
        }
    }

    /**
     * Turns held ticks into a fraction t of CHARGE_MAX_TICKS, e.g. 50 gives 0.5, while 130 is
     * clamped to 100 and gives 1.0. Damage, range and the cone threshold are each derived from t
     * and their MIN and MAX values; the cone threshold uses 0.75 and 0.55.
     */
    private void performChargeSlash(ServerLevel level, Player player, int usedTicks) {
        int clamped = Mth.m_14045_(usedTicks, 0, CHARGE_MAX_TICKS);
        float t = clamped / (float) CHARGE_MAX_TICKS;
        float damage = Mth.m_14179_(t, CHARGE_MIN_DAMAGE, CHARGE_MAX_DAMAGE);
        float range = Mth.m_14179_(t, CHARGE_MIN_RANGE, CHARGE_MAX_RANGE);
        float coneDot = Mth.m_14179_(t, 0.75f, 0.55f);
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 origin = player.m_146892_().m_82520_(0, -0.2, 0);
        // The box only prefilters candidates; the check below measures eye-to-eye distance against
        // range.
        AABB box = new AABB(origin.f_82479_ - range, origin.f_82480_ - 2.0, origin.f_82481_ - range,
                origin.f_82479_ + range, origin.f_82480_ + 3.0, origin.f_82481_ + range);
        boolean hitAny = false;
        for (LivingEntity target : level.m_6443_(LivingEntity.class, box, e -> e != player && e.m_6084_())) {
            if (player.m_7307_(target)) continue;
            if (target instanceof ArmorStand stand && stand.m_31677_()) continue;
            Vec3 to = target.m_146892_().m_82546_(player.m_146892_());
            double dist = to.m_82553_();
            if (dist > range) continue;
            Vec3 dir = to.m_82541_();
            if (dir.m_82526_(look) < coneDot) continue;
            // Knockup, effects, knockback and cooldown follow only when m_6469_ returns true.
            if (target.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), target, player, 40, false, true), damage)) {
                hitAny = true;
                PlayerUtil.setVelocity(target, 0, 0.8, 0, true);
                if (!target.m_9236_().m_5776_()) {
                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 8);
                    if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 40);
                }

                // At t = 0.5 the push is the look vector times 0.7, with 0.15 upward.
                Vec3 kb = look.m_82490_(0.4 + 0.6 * t);
                target.m_5997_(kb.f_82479_, 0.1 + 0.1 * t, kb.f_82481_);

                player.m_36335_().m_41524_(this, 40);
            }
        }
        // The animation and sound play even when nothing is hit; the pitch rises with t, from 0.9
        // to 1.2.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_CHARGE_SLASH);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 1.0f, 0.9f + 0.3f * t);
        // This 10-tick call is made after the 40-tick calls inside the loop.
        if (hitAny) {
            player.m_36335_().m_41524_(this, 10);
        }
    }

    /**
     * The only modes written are "charge" and "parry"; getMode returns "" for a stack without a
     * tag, which matches neither.
     */
    private static void setMode(ItemStack stack, String mode) {
        stack.m_41784_().m_128359_(TAG_MODE, mode);
    }

    private static String getMode(ItemStack stack) {
        return stack.m_41782_() ? stack.m_41783_().m_128461_(TAG_MODE) : "";
    }

    /**
     * Removes only the mode key; the charge counter and down-strike keys are cleared by their own
     * callers.
     */
    private static void clearMode(ItemStack stack) {
        if (stack.m_41782_()) stack.m_41783_().m_128473_(TAG_MODE);
    }
}
