/*
 * Gives a player a timed hovering stance. Activation stores an anchor point, registers the ability
 * for 100 ticks, and plays a stance animation and sound. While the stance is active, each tick
 * event pulls the player toward a bobbing, drifting point around the anchor, with gravity off and
 * fall distance cleared, and the server adds stamina at intervals. Projectile and physical attack
 * attempts start a short sideways dodge, alternating sides, that is blended into the hover target.
 * Projectile attempts also penalise a living attacker. Crouching or a reset clears the per-player
 * state and restores gravity.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesExpressions;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ViltrumiteStanceAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Duration in ticks, passed to setAbility and shown in the tooltip; 100 ticks is the five
     * seconds the text promises.
     */
    private final int duration = 100;
    private final int cooldown = 700;
    /**
     * Hover centre per player UUID. It is written on activation and removed on reset.
     */
    private final Map<UUID, Vec3> hoverAnchors = new ConcurrentHashMap<>();
    /**
     * Remaining dodge ticks per player on the server side. Each dodge attempt sets it to 9, and
     * update counts it down to 0.
     */
    private final Map<UUID, Integer> dodgeTicks = new ConcurrentHashMap<>();
    /**
     * Client-side counterpart of dodgeTicks, so each side counts its own dodge.
     */
    private final Map<UUID, Integer> clientDodgeTicks = new ConcurrentHashMap<>();
    /**
     * Current dodge direction per player, either +1.0 or -1.0. An absent entry reads as 1.0, so a
     * player's first dodge goes to -1.0.
     */
    private final Map<UUID, Double> dodgeSides = new ConcurrentHashMap<>();

    public ViltrumiteStanceAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType) {
        super(name, mobEffectCategory, abilityCategory, abilityType, 0);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(600)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "You begin hovering in place for 5 seconds, during this time you dodge physical and projectile attacks. During this, gain increased Stamina Regeneration. When hit by projectiles, " +
                "Omni-Man taunts the opponent, leaving them open for follow-up attacks as they gain slowness and vulnerability." +
                " Press Shift to end this ability early."));
        return list;
    }

    /**
     * The ability counts as restrictive for an entity exactly while it is active for that entity.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SoundEvents.f_11736_;
    }

    public void onActivate(Player player, Map<Integer, Boolean> args) {
        // The anchor is the current position, lifted 0.65 blocks when the player is on the ground,
        // so the hover starts clear of it.
        Vec3 anchor = player.m_20182_().m_82520_(0, player.m_20096_() ? 0.65 : 0, 0);
        this.hoverAnchors.put(player.m_20148_(), anchor);
        // The 0, 700 and 0 sit in the argument slots where WWWeaponsAbility passes its damage,
        // cooldown and range.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0, 700, 0);
        // The chair animation plays only when that character expression is active; otherwise the
        // standard stance animation plays.
        if (MasteryUtil.isCharacterExpressionActive(player, RegisterSuperheroesExpressions.VILTRUMITE_STANCE_CHAIR.get())) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.VILTRUMITE_STANCE_CHAIR);
        }else AnimationHelper.playAnimation(player, SuperHeroesAnimations.VILTRUMITE_STANCE);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.8f, 0.75f);
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // The base reset runs first. Then this UUID's entries are dropped from all four maps, so a
        // later activation starts with no leftover dodge, and gravity is turned back on.
        super.onResetAbility(entity);
        if (entity instanceof Player player) AnimationHelper.resetFramework(player);
        this.hoverAnchors.remove(entity.m_20148_());
        this.dodgeTicks.remove(entity.m_20148_());
        this.clientDodgeTicks.remove(entity.m_20148_());
        this.dodgeSides.remove(entity.m_20148_());
        entity.m_20242_(false);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        // Only players with this ability active are steered; every other entity returns here
        // untouched.
        if (!(entity instanceof Player player) || !this.isActive(player)) {
            return;
        }
        // Crouching resets the animation and calls resetTicks(player, true), and no movement is
        // applied this tick; this is the shift-to-end path named in the tooltip.
        if (player.m_6047_()) {
            AnimationHelper.resetFramework(player);
            resetTicks(player, true);
            return;
        }

        // If no anchor was stored for this player, the current position becomes the anchor from
        // now on.
        Vec3 anchor = this.hoverAnchors.computeIfAbsent(player.m_20148_(), ignored -> player.m_20182_());
        int currentTick = this.getCurrentTick(player);
        // Vertical bob with a 40-tick period and a 0.28-block amplitude. At tick 10 the offset is
        // sin(π/2)·0.28 = 0.28; at tick 20 it is back to 0.
        double hoverOffset = Math.sin((currentTick / 40.0) * Math.PI * 2) * 0.28;
        // Horizontal wander of up to 0.08 blocks per axis. The entity id shifts the phase, so
        // different players don't sway in step.
        double driftX = Math.sin((currentTick + (player.m_19879_() * 13.0)) * 0.17) * 0.08;
        double driftZ = Math.cos((currentTick + (player.m_19879_() * 7.0)) * 0.13) * 0.08;
        // The dodge offset is read before this tick's decrement further down. A fresh dodge of 9
        // therefore contributes zero on its first tick and peaks in the middle of the count.
        Vec3 hoverTarget = anchor.m_82520_(driftX, hoverOffset, driftZ).m_82549_(this.getDodgeOffset(player));

        // Pull the player towards the hover target, capped so the motion stays smooth
        Vec3 velocityCorrection = hoverTarget.m_82546_(player.m_20182_()).m_82490_(0.42);
        // Example: 2 blocks from the target gives 0.84, which is rescaled to length 0.72; 1 block
        // gives 0.42, which passes unchanged.
        velocityCorrection = clamp(velocityCorrection, 0.72);

        // Gravity stays off until onResetAbility switches it back on. Zeroing fall distance every
        // tick stops the hover from building any up.
        player.m_20242_(true);
        PlayerUtil.setVelocity(player, velocityCorrection.f_82479_, velocityCorrection.f_82480_, velocityCorrection.f_82481_, true);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;

        // One dodge tick is counted down per update, stopping at 0. The map used depends on which
        // side this runs on.
        int remainingDodge = this.dodgeTicksFor(player).getOrDefault(player.m_20148_(), 0);
        if (remainingDodge > 0) {
            this.dodgeTicksFor(player).put(player.m_20148_(), remainingDodge - 1);
        }

        // Only the server adds stamina: 5 points whenever the ability tick is a multiple of 10.
        if (!player.m_9236_().f_46443_ && currentTick % 10 == 0) {
            AttributeHelper.addStaminaAndSync(player, 5);
        }
    }

    /**
     * Any attack event on an active player starts a dodge. The code then looks for a living
     * attacker: the causing entity first, and the direct entity if the causing one isn't living.
     */
    public void onProjectileAttempt(LivingAttackEvent event) {
        LivingEntity livingEntity = event.getEntity();
        if (!(livingEntity instanceof Player player) || !this.isActive(player)) {
            return;
        }
        this.onDodgeAttempt(player);
        Entity responsibleAttacker = event.getSource().m_7639_();
        if (!(responsibleAttacker instanceof LivingEntity)) {
            responsibleAttacker = event.getSource().m_7640_();
        }

        // Self-inflicted sources are skipped, and only the server applies this. It gives the
        // attacker slowness, vulnerable and staggered, plays a sound, and spawns 12 particles
        // around the player at eye height.
        if (responsibleAttacker instanceof LivingEntity attacker && attacker != player && !player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(attacker, MobEffects.f_19597_, 50, 4);
            LegendsAbilities.addEffect(attacker, LegendsAbilities.VULNERABLE.get(), 50, 25);
            LegendsAbilities.addEffect(attacker, LegendsAbilities.STAGGERED.get(), 15, 1);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12507_, 1.0f, 0.65f);
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20188_(), player.m_20189_(), 12, 0.45, 0.25, 0.45, 0.02);
            }
        }
    }

    /**
     * A physical dodge needs only an active ability. The woosh plays on whichever side calls this,
     * and no attacker is penalised.
     */
    public void onPhysicalAttempt(Player player) {
        if (!this.isActive(player)) {
            return;
        }

        this.onDodgeAttempt(player);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.7f, 1.35f);
    }

    // Alternates the dodge direction on every attempt
    private void onDodgeAttempt(Player player) {
        UUID playerId = player.m_20148_();
        // Negating the stored side flips it on each call: absent becomes -1.0, then 1.0, then
        // -1.0. Every attempt also restarts the countdown at 9, even in the middle of a dodge.
        double side = -this.dodgeSides.getOrDefault(playerId, 1.0);
        this.dodgeSides.put(playerId, side);
        this.dodgeTicksFor(player).put(playerId, 9);
    }

    // Sideways offset relative to the look direction, easing in and out over the dodge ticks
    private Vec3 getDodgeOffset(Player player) {
        int dodgeTick = this.dodgeTicksFor(player).getOrDefault(player.m_20148_(), 0);
        if (dodgeTick <= 0) {
            return Vec3.f_82478_;
        }

        // Worked: tick 9 gives sin(π) = 0; tick 5 gives sin(5π/9) ≈ 0.985, about 0.84 blocks; tick
        // 1 gives sin(π/9) ≈ 0.342, about 0.29 blocks.
        double progress = dodgeTick / 9.0;
        double curve = Math.sin(progress * Math.PI);
        Vec3 look = player.m_20154_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0, look.f_82481_);
        // A look straight up or down has no horizontal part, so +Z is used instead to keep the
        // normalize below defined.
        if (flatLook.m_82556_() <= 0.000001) {
            flatLook = new Vec3(0, 0, 1);
        }
        // (-z, 0, x) is the flat look turned 90° about the vertical axis; for example, a look of
        // (0, 0, 1) gives (-1, 0, 0).
        Vec3 right = new Vec3(-flatLook.f_82481_, 0, flatLook.f_82479_).m_82541_();
        return right.m_82490_(this.dodgeSides.getOrDefault(player.m_20148_(), 1.0) * 0.85 * curve);
    }

    private Map<UUID, Integer> dodgeTicksFor(Player player) {
        // The level's client-side flag picks the map, so a decrement on one side never shortens
        // the other side's dodge.
        return player.m_9236_().f_46443_ ? this.clientDodgeTicks : this.dodgeTicks;
    }

    /**
     * Comparing squared lengths avoids a square root. A vector within maxLength is returned as is;
     * a longer one keeps its direction and is scaled to exactly maxLength.
     */
    private Vec3 clamp(Vec3 vector, double maxLength) {
        if (vector.m_82556_() <= maxLength * maxLength) {
            return vector;
        }
        return vector.m_82541_().m_82490_(maxLength);
    }

}
