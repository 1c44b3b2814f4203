/*
 * Stealth passive for players: in low light, sneaking gives the effect f_19609_ and, while also
 * moving, a 1.25 total speed multiplier, and holding that effect with the ability cuts incoming
 * damage to 75%. All light checks go through isDarkEnoughForStealth, and the speed modifier is
 * keyed by a fixed UUID so update adds it at most once and both update and m_6386_ can remove it.
 * The capability holds a shift-hold duration, a tackle cooldown and a notified flag; update
 * announces readiness once per ready period and onJump starts the Blindside Tackle animation and
 * sets the cooldown. State changes run only when f_46443_ is false.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class StealthAbility extends LegendsPassiveAbility {
    public StealthAbility(String name, MobEffectCategory playerType) {
        super(name, playerType);
    }

    /**
     * Fixed identity of the sneak speed modifier; the presence check and both removals look it up
     * by this UUID, so all three uses must share it.
     */
    private static final UUID STEALTH_SNEAK_SPEED_UUID = UUID.fromString("c6e4c9e2-3a9f-4f91-8c9b-3c0a4a7c1e11");
    @Override
    public List<Component> getDescription() {
        // Tooltip lines: name, category, spacer, the stealth explanation, then the Blindside
        // Tackle text.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "When in a dark area, sneak to vanish into the shadows. Will increase your movement speed while sneaking. While Invisible you will take 25% less damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Blindside Tackle:" + ChatFormatting.GRAY + " Crouch for 2 Seconds in a dark area and then jump to Tackle the opponent, taking them down and dealing damage. 15 Second Cooldown"));
        return list;
    }
    /**
     * Dark enough means all three readings are low: block light at most 2, sky light at most 4 and
     * the local reading at most 5; for example block 1, sky 3, local 6 fails on the last check.
     */
    private static boolean isDarkEnoughForStealth(Player player) {
        Level level = player.m_9236_();
        BlockPos pos = player.m_20183_();

        int sky = level.m_45517_(LightLayer.SKY, pos);
        int block = level.m_45517_(LightLayer.BLOCK, pos);
        // The local reading comes from m_46849_(pos, 10) when m_46470_() is true, otherwise from
        // m_46803_(pos).
        int local = level.m_46470_() ? level.m_46849_(pos, 10) : level.m_46803_(pos);

        final int MAX_BLOCK_LIGHT = 2;
        final int MAX_SKY_LIGHT = 4;
        final int MAX_LOCAL_LIGHT = 5;

        if (block > MAX_BLOCK_LIGHT) return false;
        if (sky > MAX_SKY_LIGHT) return false;
        return local <= MAX_LOCAL_LIGHT;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6386_(entity, attributes, amplifier);
        // The sneak speed modifier goes with the ability.
        AttributeInstance speed = entity.m_21051_(Attributes.f_22279_);
        // Skipped only when the entity has no movement speed attribute instance.
        if (speed != null) speed.m_22120_(STEALTH_SNEAK_SPEED_UUID);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Damage sources tagged BYPASSES_DAMAGE_REDUCTION return before the reduction is
        // considered.
        if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION))
            return;
        // Needs both this ability and f_19609_; an 8 point hit becomes 6.
        if (EntityHelper.hasAbility(event.getEntity(), this) && EntityHelper.hasAbility(event.getEntity(), MobEffects.f_19609_)) {
            event.setAmount(event.getAmount() * .75f);
        }
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && EntityHelper.hasAbility(player, this)) {
            boolean darknessFlag = isDarkEnoughForStealth(player);

            // Sneaking in the dark on the server refreshes f_19609_ at duration 40 and amplifier 1
            // each tick, so it lapses once it is no longer refreshed.
            if (player.m_6047_() && darknessFlag && !player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, MobEffects.f_19609_, 40, 1);

                if (PlayerHelper.isMoving(player)) {
                    double boost = 1.25;
                    // Multiplies movement speed by 1.25 through a transient modifier that is added
                    // once and stays while sneaking and moving in the dark.
                    AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
                    // The amount is boost - 1, that is 0.25, because MULTIPLY_TOTAL scales the
                    // total by 1 + amount, giving 1.25.
                    if (speed != null && speed.m_22111_(STEALTH_SNEAK_SPEED_UUID) == null) {
                        speed.m_22118_(new AttributeModifier(STEALTH_SNEAK_SPEED_UUID, "Stealth sneak speed", boost - 1, AttributeModifier.Operation.MULTIPLY_TOTAL));
                    }
                }
            }

            if (!player.m_9236_().f_46443_) {
                // Removal uses the same three conditions as the add, so the bonus stays only while
                // sneaking, darkness and movement all hold.
                if (!(player.m_6047_() && darknessFlag && PlayerHelper.isMoving(player))) {
                    AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
                    if (speed != null) speed.m_22120_(STEALTH_SNEAK_SPEED_UUID);
                }
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(val -> {
                    ILegendsPlayer cap = (ILegendsPlayer) val;
                    int shiftHold = cap.getShiftHoldDuration();
                    // Ready needs a shift-hold duration of at least 40, a cooldown of 0, and
                    // either darkness or m_21023_(f_19609_), so a player still holding the effect
                    // stays ready when the light check fails.
                    boolean readyCondition = shiftHold >= 40 && cap.getBlindsideTackleCooldown() == 0 && (darknessFlag || player.m_21023_(MobEffects.f_19609_));

                    // The notified flag makes the message and sound fire once when readiness
                    // begins; clearing it when readiness ends lets the next ready period announce
                    // again.
                    if (readyCondition && !cap.isBlindsideTackleNotified()) {
                        player.m_5661_(Component.m_237113_("Blindside Tackle Ready"), true);
                        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5F, 1.0F);
                        cap.setBlindsideTackleNotified(true);
                    } else if (!readyCondition && cap.isBlindsideTackleNotified()) {
                        cap.setBlindsideTackleNotified(false);
                    }
                });
            }
        }
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        LivingEntity entity = event.getEntity();
        // Only jumps with m_6144_() true, by players on the server who hold the ability, can start
        // a tackle.
        if (entity != null && entity.m_6144_() && entity instanceof Player player) {
            if (!player.m_9236_().f_46443_ && EntityHelper.hasAbility(player, this)) {
                boolean darknessFlag = isDarkEnoughForStealth(player);

                entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(val -> {
                    ILegendsPlayer cap = (ILegendsPlayer) val;
                    // Same readiness test as update; on success the animation plays and the
                    // cooldown becomes 200, which blocks both the tackle and the ready notice
                    // while it is nonzero.
                    if (cap.getShiftHoldDuration() >= 40 && cap.getBlindsideTackleCooldown() == 0) {
                        if (darknessFlag || player.m_21023_(MobEffects.f_19609_)) {
                            AnimationHelper.playAnimation(player, LegendsAnimations.BLINDSIDE_TACKLE);
                            cap.setBlindsideTackleCooldown(200);
                        }
                    }
                });
            }
        }
    }
}
