/*
 * Runs a charged forward punch that lunges the caster along their look direction, breaks weak
 * blocks ahead and damages nearby targets during a short tick window. Activation clears the caster
 * from hasHit, stores the cast through LegendsAbilities.setAbility and starts the animation. Each
 * living tick then reads getCurrentTick to choose the phase: wind-up sounds at tick 4, then dash,
 * wall smashing and damage for ticks 5 to 13. hasHit is shared across ticks so knockback, the
 * stop, the impact sounds and slowness happen once per cast, while damage can be attempted every
 * tick. The offhand methods drive the swing pose from the same active state.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class VibroSmashersAbility extends LegendsAssignableAbility implements IOffhandAbility {
    private int duration = 20;
    private int damage = 25;
    /**
     * 20 + 100 = 120 ticks; the description subtracts duration, so it shows 100 ticks of cooldown.
     */
    private int cooldown = duration + 100;
    /**
     * Passed into the stored cast and read back through getRange as the radius the caster's box is
     * grown by when looking for targets.
     */
    private float range = 3;
    /**
     * Entities whose cast has already hit. It limits knockback, impact sounds and slowness to the
     * first damaging hit after activation clears the entity's entry.
     */
    private final Set<LivingEntity> hasHit = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));
    public VibroSmashersAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, abilityCategory, abilityType, defaultCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // A non-player activation never gets the Kinetic Overload bonus; removing the entity first
        // re-arms the once-per-cast hit effects.
        hasHit.remove(entity);
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.VIBRO_SMASHERS);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the part after the active time, 120 - 20 = 100 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charges up your right hand, then punches forward. Sending them backwards, " +
                "grounding and slowing them for 2 seconds. If they have the Vibrate Effect, it will deal +5 damage."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Must come before the new cast starts, or the first hit of this cast would skip
        // knockback, sounds and slowness.
        hasHit.remove(player);
        // With Kinetic Overload active the stored damage becomes 25 + 5 = 30, which getDamage
        // later returns.
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())){
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown, range);
        } else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VIBRO_SMASHERS);
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if(isActive(event.getEntity())) {
            // Wind-up sounds play one tick before the hit window opens.
            if(getCurrentTick(player) == 4){
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.2f, 1);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1, 1);
            }
            // The window covers ticks 5 to 13, so the tick checks of 3 inside the dash conditions
            // always pass here.
            if(getCurrentTick(player) < 14 && getCurrentTick(player) > 4) {
                // Rotates the current velocity by the angle from m_6080_ and tests its z component
                // for forward motion; if so, the caster is pushed 2.85 along the look vector each
                // tick from 5 to 10.
                if(!EntityHelper.isMovementImpaired(player) && player.m_20184_().m_82524_((float) Math.toRadians(player.m_6080_())).f_82481_ > 0.0 && getCurrentTick(player) >= 3 && getCurrentTick(player) <= 10){
                    Vec3 lookVec = player.m_20154_();
                    double dashDistance = 2.85;
                    Vec3 dashVec = lookVec.m_82490_(dashDistance);
                    player.m_20256_(dashVec);
                    player.f_19864_ = true;
                } else if(!EntityHelper.isMovementImpaired(player) && getCurrentTick(player) >= 3 && getCurrentTick(player) <= 8){
                    Vec3 lookVec = player.m_20154_();
                    double dashDistance = 2.25;
                    Vec3 dashVec = lookVec.m_82490_(dashDistance);
                    player.m_20256_(dashVec);
                    player.f_19864_ = true;
                }
                // Blocks are broken only on the server side and only while the disableAbilityGrief
                // rule is off.
                if(!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel serverLevel) {
                    if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                        smashWallsInFront(serverLevel, player);
                    }
                }
                // The search repeats every tick of the window, so the same target can be hurt on
                // several ticks.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living) && !((living instanceof ArmorStand) && ((ArmorStand) living).m_31677_())) {
                        // Example: a normal cast against a target with the Vibrate Shocker effect
                        // deals 25 + 5 = 30, or 35 after Kinetic Overload.
                        if (living.m_6469_(SuperHeroesDamageSource.vibration(player.m_9236_(), living, player,40, false, false), getDamage(player) + (EntityHelper.hasAbility(living, SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get()) ? 5 : 0))) {
                            // hasHit holds the caster, not the target, so only the first
                            // successful hit of the cast, on any target, gets these effects;
                            // zeroing the caster's velocity ends the dash on contact.
                            if (!hasHit.contains(player)) {
                                DamageHelper.knockback(living, player,3.0F);
                                PlayerUtil.setVelocity(player, 0, 0, 0, true);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1, 1);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 1, 1);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1, 1);
                                if (!living.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                                }
                                hasHit.add(player);
                            }
                        }
                    }
                }

            }
        }
    }

    /** Breaks blocks with a destroy speed of up to 25 in a box just ahead of the player, from feet level up */
    private void smashWallsInFront(ServerLevel level, LivingEntity player) {
        // Normalized look scaled by 0.85 places the probe just ahead of the caster; only its x and
        // z are used, the height comes from the caster's box.
        Vec3 look = player.m_20154_().m_82541_();
        double step = 0.85;
        Vec3 probeCenter = player.m_20182_().m_82549_(look.m_82490_(step));
        // Example: a width of 0.6 gives 0.3 + 0.25 = 0.55, a box 1.1 wide, grown by 0.15 per side
        // to 1.4.
        double halfW = (player.m_20205_() * 0.5) + 0.25;
        double minY = player.m_20191_().f_82289_;
        double maxY = player.m_20191_().f_82292_;
        // The small offset keeps a foot height that sits just under a whole number from flooring
        // one block lower.
        int feetY = Mth.m_14107_(minY + 0.01);
        AABB carve = new AABB(
                probeCenter.f_82479_ - halfW,
                minY,
                probeCenter.f_82481_ - halfW,
                probeCenter.f_82479_ + halfW,
                maxY,
                probeCenter.f_82481_ + halfW).m_82400_(0.15);
        BlockPos min = BlockPos.m_274561_(carve.f_82288_, carve.f_82289_, carve.f_82290_);
        BlockPos max = BlockPos.m_274561_(carve.f_82291_, carve.f_82292_, carve.f_82293_);
        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            // Blocks below foot level are skipped so the floor under the caster stays intact.
            if (pos.m_123342_() < feetY) {
                continue;
            }
            BlockState state = level.m_8055_(pos);
            // Skips air, blocks that hold fluid and blocks with no collision shape.
            if (state.m_60795_() || !state.m_60819_().m_76178_() || state.m_60812_(level, pos).m_83281_()) {
                continue;
            }
            float destroySpeed = state.m_60800_(level, pos);
            // A negative destroy speed, as for unbreakable blocks, or one above 25 leaves the
            // block in place.
            if (destroySpeed < 0F || destroySpeed > 25F) {
                continue;
            }
            // Drops are enabled and the caster is passed as the breaker; a sound plays for each
            // broken block.
            level.m_46953_(pos, true, player);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.5f, 1);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        if(isActive(player) && player.f_20911_) {
            event.getPlayerModel();
        }
    }

    public boolean isOffhandActive(LivingEntity entity) {
        // The offhand pose lasts exactly as long as the cast is active.
        return isActive(entity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer targetPlayer, float partialTicks) {
        // Example: a tick count of 50 gives 50 % 24 = 2 and returns 0, while 51 gives 3 and
        // returns the real swing progress; only remainders 3 to 7 swing.
        return (targetPlayer.f_19797_ % 24 > 2 && targetPlayer.f_19797_ % 24 < 8) ? targetPlayer.m_21324_(partialTicks) : 0.0f;
    }
}
