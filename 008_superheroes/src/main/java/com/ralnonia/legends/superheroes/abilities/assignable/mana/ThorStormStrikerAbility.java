/*
 * Runs a hammer-slam ability. On activation, a player with enough stamina and Mjolnir or
 * Stormbreaker hops up and is nudged forward until tick 20, then is driven hard toward the ground.
 * From tick 26 to 44 on the server, it spawns lightning strikes and hurts nearby living entities.
 * Per-player Impact records in a weak map hold the UUIDs already struck, so each entity takes at
 * most one slam hit per cast, and the strikes share a second set. A persistent-data flag limits
 * the shockwave effect to one per cast, whether the tick update or the fall event reaches it
 * first. Client hooks draw the storm effect from tick 20 to 39 while the player is grounded.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.StormStrikerEntity;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class ThorStormStrikerAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    /**
     * Persistent-data key for the once-per-cast shockwave flag; onActivate clears it and
     * playImpactEffect sets it.
     */
    private static final String IMPACT_PLAYED = "StormStrikerImpactPlayed";
    private static final ResourceLocation SHOCKWAVE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "storm_striker_shockwave");
    /**
     * Active length in ticks; the tick windows used below (5, 20, 26 to 44, 50) all fall inside
     * it.
     */
    private int duration = 60;
    private int damage = 20;
    private int lightningDamage = 8;
    private int furyLightningBonus = 2;
    /**
     * 140 ticks in total, counted from activation.
     */
    private int cooldown = duration + 80;
    private float range = 10f;
    /**
     * Compared with the current tick in both render hooks to choose how the effect distance is
     * computed.
     */
    private int relativeMax = 10;

    /**
     * Holds one Impact per casting player; weak keys let entries for players no longer referenced
     * elsewhere be dropped even if endImpact never runs.
     */
    private static final Map<Player, Impact> IMPACTS = new WeakHashMap<>();

    /**
     * Server only, so client ticks never replace the server's record; a fresh Impact per cast
     * forgets who the previous cast hit.
     */
    public static void beginImpact(Player player) {
        if (!player.m_9236_().f_46443_) {
            IMPACTS.put(player, new Impact());
        }
    }

    /**
     * Creates a record lazily when none exists, so callers on either side, or after endImpact,
     * always get a non-null Impact; a client-side call builds its own separate record.
     */
    public static Impact impact(Player player) {
        return IMPACTS.computeIfAbsent(player, unused -> new Impact());
    }

    /**
     * Non-player entities and client-side calls are ignored, mirroring beginImpact.
     */
    public static void endImpact(LivingEntity entity) {
        if (entity instanceof Player player && !player.m_9236_().f_46443_){
            IMPACTS.remove(player);
        }
    }

    /**
     * Drops the cast's hit records when the ability is reset.
     */
    @Override
    public void onResetAbility(LivingEntity entity) {
        endImpact(entity);
    }

    public ThorStormStrikerAbility(String name, MobEffectCategory isBeneficial, AbilityCategory category, AbilityType type, int manaCost) {
        super(name, isBeneficial, category, type, manaCost);
    }

    /**
     * Builds tooltip lines; the numbers in the flavour text are fixed strings and do not read the
     * damage fields.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +  this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +  "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +  "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +  "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +  "Damage: "  + ChatFormatting.BLUE + damage));
        // Subtracting duration shows only the wait after the slam ends: 140 - 60 = 80 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY +  "Cooldown: "  + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Slam your hammer for 20 damage, followed by an 8-damage lightning wave. " +
                "Warriors Fury increases these to 25 and 10. The slam and lightning can each hit the same enemy once per cast."));
        return list;
    }

    /**
     * Chooses the mirrored slam when m_5737_ reports the left arm, matching the animation picked
     * in onActivate.
     */
    public String getAnimationTag(Player player) {
        return player.m_5737_() == HumanoidArm.LEFT ? SuperHeroesAnimations.HAMMER_SLAM_LEFT.getName() : SuperHeroesAnimations.HAMMER_SLAM.getName();
    }

    @Override
    public double getRange(LivingEntity entity) {
        return this.range;
    }

    /**
     * Restricts the player from tick 20 through 50 inclusive, and only while on the ground,
     * covering the landing and lightning phase.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity) && getCurrentTick(entity) >= 20 && getCurrentTick(entity) <= 50 && entity.m_20096_();
    }

    /**
     * Nothing happens unless stamina is strictly greater than the attribute cost plus 20; for
     * example, a cost of 30 needs more than 50 stamina.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyBindings) {
        if (AttributeHelper.getStamina(player) > this.getAttributeCost(player) + 20) {
            // The main hand must be non-empty and the player must carry one of the two hammers;
            // otherwise a server player gets a red italic notice and the ability does not start.
            if (!player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player))) {
                AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? SuperHeroesAnimations.HAMMER_SLAM_LEFT : SuperHeroesAnimations.HAMMER_SLAM);
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) this.getRange(player));
                // Clearing the flag lets playImpactEffect fire again for this cast; beginImpact
                // then starts empty hit sets.
                player.getPersistentData().m_128473_(IMPACT_PLAYED);
                beginImpact(player);
            }else if (player instanceof ServerPlayer serverPlayer){
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    /**
     * Drives the cast tick by tick through its launch, slam, and damage phases.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player && this.isActive(player)) {
            Vec3 look = player.m_20154_();
            double speed = 0.05f;
            // Flight mode is switched off on every active tick, so the player cannot stay in
            // flight mode while the slam runs.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer -> {
                if (legendsPlayer.isInFlightMode()) {
                    legendsPlayer.setFlightMode(false);
                }
            });

            // Launch phase, skipped while movement is impaired: a jump on ticks 0 to 5 when not
            // flying, and a forward push of look * 0.05 added on each tick before 20.
            if (!EntityHelper.isMovementImpaired(player)) {
                if (getCurrentTick(player) <= 5 && !PlayerHelper.isFlying(player)) {
                    player.m_6135_();
                }
                if (this.getCurrentTick(player) < 20) {
                    player.m_20334_(player.m_20184_().f_82479_ + look.f_82479_ * speed, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + look.f_82481_ * speed);
                }
            }

            // The same 0.05 forward nudge, reused for the descent; motionX already includes the
            // current velocity, while dz is only the increment added below.
            double dx = look.f_82479_ * speed;
            double motionX = player.m_20184_().f_82479_ + dx;
            double dz = look.f_82481_ * speed;
            int tick = this.getCurrentTick(player);

            // Reaching the ground on or after tick 20 triggers the shockwave; the persistent flag
            // keeps it to once per cast, although this check runs on every grounded tick.
            if (tick >= 20 && player.m_20096_()) {
                playImpactEffect(player);
            }

            // From tick 20 on, regardless of movement impairment, the forward nudge continues and
            // 3.5 is subtracted from vertical velocity every tick, slamming the player down and
            // holding them there.
            if (tick >= 20) {
                PlayerUtil.setVelocity(player, motionX, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + dz, true);
                // Drive the player straight down into the slam
                player.m_20256_(player.m_20184_().m_82492_(0.0, 3.5, 0.0));
            }

            // The damage window is ticks 26 to 44 and runs on the server only, so the client never
            // applies hits or records targets.
            if (!player.m_9236_().f_46443_ && getCurrentTick(player) > 25 && getCurrentTick(player) < 45) {
                // The sound and screen shake fire only on tick 26, and only when m_7500_ holds and
                // the player is grounded.
                if (player.m_7500_() && player.m_20096_() && getCurrentTick(player) == 26) {
                    LegendsSounds.playSoundAtEntity(event.getEntity(), SuperHeroesSounds.MJOLNIR_STORM_STRIKER, 0.6f, 1f);
                    ScreenShakeUtil.triggerShake(player, 15, 20.0f, range);
                }

                // Even ticks in the window give strikes on ticks 26, 28 and so on up to 44, which
                // is ten strikes if the player stays grounded, each at the player's current
                // position.
                if (player.m_20096_() && tick % 2 == 0) {
                    double x = player.m_20185_();
                    double y = player.m_20186_();
                    double z = player.m_20189_();
                    spawnStrike(player.m_9236_(), player, x, y, z, 0);
                }

                // A grounded player reaches entities within 10 blocks of their bounding box; an
                // airborne one reaches only 2. This local shadows the range field.
                double range = player.m_20096_() ? getRange(player) : 2.0D;
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
                for (LivingEntity entity : entities) {
                    // Invalid targets are skipped before they are recorded, so an entity that
                    // becomes valid later can still be hit in this cast.
                    if (!SuperHeroesPlayerHelper.isValidTarget(player, entity)) {
                        continue;
                    }
                    // Set.add returns false for a UUID already hit this cast. Because the UUID is
                    // recorded before the hurt call, a refused hit is not retried, and an entity
                    // clipped while airborne is not struck again after landing.
                    if (!impact(player).targets.add(entity.m_20148_())) {
                        continue;
                    }

                    // Excludes the caster, allies and marker armor stands; these are still
                    // recorded above, which only affects this set.
                    if (entity != player && !player.m_7307_(entity) && (!(entity instanceof ArmorStand armorStand) || !armorStand.m_31677_())) {
                        if (player.m_20096_()) {
                            // Warriors Fury adds 5 to the damage (a base of 20 becomes 25) plus
                            // lightning particles. Knockback of 0.25 and the 40-tick, level-5
                            // effect apply only when the hurt call returns true.
                            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WARRIORS_FURY.get())) {
                                if (entity.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 100, false, true), getDamage(player) + 5.0f)) {
                                    RenderHelper.spawnParticleAtEntity(entity, (ParticleOptions) LegendsParticles.LIGHTNING.get(), 10, 0.5D, 0.2f, 0.2f, 0.2f, 2D, false);
                                    DamageHelper.knockback(entity, player, 0.25f);
                                    if (!entity.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 5);
                                    }
                                }
                            } else {
                                if (entity.m_6469_(LegendsDamageSource.shock(entity.m_9236_(), entity, player, 100, false, true), getDamage(player))) {
                                    DamageHelper.knockback(entity, player, 0.25f);
                                    if (!entity.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 5);
                                    }
                                }
                            }
                        } else {
                            // Airborne hits add the same Fury bonus but pass 0 instead of 100 to
                            // the shock source, and apply no knockback or effect.
                            entity.m_6469_(LegendsDamageSource.shock(player.m_9236_(), entity, player, 0, false, true), getDamage(player) + (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WARRIORS_FURY.get()) ? 5 : 0));
                        }
                    }
                }
            }
        }
    }

    /**
     * Server only; the persistent flag gates a single SHOCKWAVE effect per cast.
     */
    private void playImpactEffect(LivingEntity entity) {
        if (entity.m_9236_().f_46443_)
            return;
        if (entity.getPersistentData().m_128471_(IMPACT_PLAYED)) return;
        entity.getPersistentData().m_128379_(IMPACT_PLAYED, true);
        SuperHeroesPlayerHelper.sendEntityEffect(entity, SHOCKWAVE, 0);
    }

    private void spawnStrike(Level level, Player player, double x, double y, double z, double yawOffset) {
        // Coordinates are floored to the block that contains them.
        BlockPos pos = new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
        // Move down to the first non-empty block below
        while (level.m_46859_(pos.m_7495_()) && pos.m_123342_() > level.m_141937_()) {
            pos = pos.m_7495_();
        }
        // The loop stops at the first position whose block below is not empty, or at the world's
        // minimum height. groundY is therefore the surface under the player: a player standing at
        // y 64.0 on a block at 63 gives 64.
        double groundY = pos.m_123342_();
        // Lightning does 8, or 10 under Warriors Fury; this check uses the ability's own isActive,
        // not EntityHelper.checkAbilityActive as update does.
        float damage = this.lightningDamage + (SuperHeroesAbilities.WARRIORS_FURY.get().isActive(player) ? this.furyLightningBonus : 0);
        // Every strike of a cast receives the same lightningTargets set object and faces the
        // player's yaw plus yawOffset, which update always passes as 0.
        StormStrikerEntity strike = new StormStrikerEntity(level, x, groundY, z,
                (float) (player.m_146908_() + yawOffset), player, impact(player).lightningTargets, damage);
        level.m_7967_(strike);
    }

    /**
     * A jump from tick 20 on has its motion replaced with a straight downward velocity, so the
     * player cannot leave the ground during the slam.
     */
    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        if (this.isActive(event.getEntity()) && getCurrentTick(event.getEntity()) >= 20) {
            event.getEntity().m_20334_(0, -1, 0);
        }
    }

    /**
     * A landing from tick 20 on is a second path to the shockwave, still gated by the flag; the
     * quieter 0.4 sound plays on any fall while active, including before tick 20.
     */
    @Override
    public void onFall(LivingFallEvent event) {
        super.onFall(event);
        if (this.isActive(event.getEntity()) && getCurrentTick(event.getEntity()) >= 20) {
            playImpactEffect(event.getEntity());
        }
        if (this.isActive(event.getEntity())) {
            LegendsSounds.playSoundAtEntity(event.getEntity(), SuperHeroesSounds.MJOLNIR_STORM_STRIKER, 0.4f, 1f);
        }
    }

    /**
     * Draws the third-person storm effect for ticks 20 to 39 while grounded; the push and pop
     * bracket the render call so its transforms do not carry into later layers.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (this.isActive(event.getLivingEntity()) && getCurrentTick(event.getLivingEntity()) >= 20 && getCurrentTick(event.getLivingEntity()) < 40 && event.getLivingEntity().m_20096_() && event.getLivingEntity() instanceof AbstractClientPlayer player) {
            Color color = getEffectColor(event.getLivingEntity());
            float alpha = getAlpha(player, event.getPartialTicks());
            double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14036_(getCurrentTick(event.getLivingEntity()) * 2, 0.0F, range): range;
            event.getPoseStack().m_85836_();
            if (event.getRenderer() instanceof PlayerRenderer renderer) {
                SuperHeroesClientUtil.renderStormStriker(event.getPoseStack(), event.getMultiBufferSource(), renderer, player, event.getPackedLight(), distance, 0.2f, 1, color, alpha);
            }
            event.getPoseStack().m_85849_();
        }
    }

    /**
     * The first-person version measures distance from the eye to the point returned by
     * EntityHelper.getPosLookingAt within range, so the effect ends where the player is looking.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (this.isActive(player) && getCurrentTick(player) >= 20 && getCurrentTick(player) < 40 && player.m_20096_()) {
            Color color = getEffectColor(player);
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult result = EntityHelper.getPosLookingAt(player, getRange(player));
            double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_(getCurrentTick(player) * 2, 0.0, player.m_146892_().m_82554_(result.m_82450_())): player.m_146892_().m_82554_(result.m_82450_());
            SuperHeroesClientUtil.renderFirstPersonStormStriker(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), distance, 0.2f, 1, color, alpha);
        }
    }

    /**
     * Characters implementing ILightningModifier supply their own colour; all others get light
     * blue.
     */
    public Color getEffectColor(LivingEntity entity){
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier lightningModifier){
            return lightningModifier.getEffectColor();
        }
        return LegendsColor.LIGHT_BLUE;
    }

    /**
     * Per-cast hit records: targets holds slam hits made in update, and lightningTargets is the
     * one set passed to every StormStrikerEntity of the cast.
     */
    public static class Impact {
        public final Set<UUID> targets = new HashSet<>();
        public final Set<UUID> lightningTargets = new HashSet<>();
    }
}
