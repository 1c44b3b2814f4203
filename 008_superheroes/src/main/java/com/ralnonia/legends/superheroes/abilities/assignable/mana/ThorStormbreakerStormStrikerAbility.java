/*
 * Runs a timed axe-slam ability. Activation needs a Stormbreaker in hand; it applies any divinity
 * changes to damage, cost and cooldown, plays the slam animation and registers the cast for 50
 * ticks. Each living tick then drives the movement: a boosted jump, a forward push, and from tick
 * 35 a hard downward pull. Between ticks 30 and 49 the server spawns ground strikes and damages
 * nearby targets. Per-cast state from ThorStormStrikerAbility.impact(player) is opened by
 * beginImpact on activation and closed by endImpact on reset; its targets set limits each entity
 * to one slam pass per cast. Client hooks draw the striker visuals from tick 35.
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
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.superheroes.utils.interfaces.IStormbreakerDivinity;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LightningBolt;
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

public class ThorStormbreakerStormStrikerAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    /**
     * Persistent-data flag that limits the shockwave effect to one send per cast: onActivate
     * clears it and playImpactEffect sets it, though both update and onFall may call
     * playImpactEffect.
     */
    private static final String IMPACT_PLAYED = "StormStrikerImpactPlayed";
    private static final ResourceLocation SHOCKWAVE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "storm_striker_shockwave");

    /**
     * Length of a cast in ticks; update keys its phases off ticks 5, 20, 30, 35 and 49 inside this
     * span.
     */
    private int duration = 50;
    private int damage = 15;
    private int lightningDamage = 8;
    private int furyLightningBonus = 2;
    /**
     * Includes the 50-tick duration, so 50 + 100 = 150; the description subtracts duration and
     * shows 100 ticks.
     */
    private int cooldown = duration + 100;
    /**
     * Radius in blocks for the grounded hit search and the screen shake, and the range stored with
     * the cast.
     */
    private float range = 10;
    /**
     * Tick below which the rendered striker length is tick * 2, clamped, instead of the full
     * distance.
     */
    private int relativeMax = 10;

    public ThorStormbreakerStormStrikerAbility(String name, MobEffectCategory element, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, element, categoryType, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        // Shows only the wait after the slam ends: 150 - 50 = 100 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Slam your axe for 15 damage, followed by an 8-damage lightning wave. Warriors Fury adds 5 slam damage and 2 lightning damage. Each stage can hit the same enemy once per cast; Divinity can further empower the slam."));

        return list;
    }

    public String getAnimationTag(Player player) {
        // A left main arm picks the mirrored slam animation; onActivate makes the same choice when
        // it plays it.
        return player.m_5737_() == HumanoidArm.LEFT ? SuperHeroesAnimations.STORMBREAKER_SLAM_LEFT.getName() : SuperHeroesAnimations.STORMBREAKER_SLAM.getName();
    }

    @Override
    public double getRange(LivingEntity player) {
        return this.range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        // True only in the landing window, ticks 30 to 50 inclusive, and only while the player is
        // on the ground.
        return isActive(player) && getCurrentTick(player) >= 30 && getCurrentTick(player) <= 50 && player.m_20096_();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Needs both a non-empty main-hand item and a Stormbreaker; otherwise nothing is
        // registered and only server players get the red notice.
        if (!player.m_21205_().m_41619_() && StormbreakerItem.hasItem(player)) {
            int cost = getDefaultCost();
            int divinityDamage = damage;
            int divinityCooldown = cooldown;
            final Object characterObj = PlayerHelper.getPlayerCharacter(player);
            // Damage, cost and cooldown are all computed before consumeDivinity runs, so they see
            // the divinity held before this cast pays its 15.
            if (characterObj instanceof IStormbreakerDivinity divinity) {
                divinityDamage += divinity.getDivinityDamageBonus(player, 10);
                cost = divinity.getDivinityCost(player, getDefaultCost(), 0.2f);
                divinityCooldown = divinity.getDivinityCooldown(player, cooldown, 0.2f);
                divinity.consumeDivinity(player, 15);
            }
            StormbreakerItem.switchMode(player, "lit");
            AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? SuperHeroesAnimations.STORMBREAKER_SLAM_LEFT : SuperHeroesAnimations.STORMBREAKER_SLAM);
            // Stores the divinity-adjusted cost, damage and cooldown for this cast in place of the
            // field defaults.
            LegendsAbilities.setAbility(player, this, duration, cost, divinityDamage, divinityCooldown, (float) getRange(player));
            // The flag must be cleared before the new cast, or the shockwave set by the previous
            // cast would never play again.
            player.getPersistentData().m_128473_(IMPACT_PLAYED);
            // Opens the per-cast target sets that the hit loop and spawnStrike read through
            // impact(player).
            ThorStormStrikerAbility.beginImpact(player);
        } else {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            Vec3 vector3d = player.m_20154_();
            double dampener = 0.06F;
            // Flight mode is switched off on every active tick so the slam can't be held in the
            // air.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                if (cap.isInFlightMode()) {
                    cap.setFlightMode(false);
                }
            });
            // Impaired movement skips both the jump boost and the forward push; the tick-35
            // downward pull below still applies.
            if (!EntityHelper.isMovementImpaired((LivingEntity) player)) {
                // On each of ticks 0 to 5, unless the player is flying, this jumps again and, when
                // not sprinting, triples the vertical speed that results.
                if (getCurrentTick(player) <= 5 && !PlayerHelper.isFlying(player)) {
                    player.m_6135_();
                    if (!player.m_20142_()) {
                        player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ * 3.0, player.m_20184_().f_82481_);
                    }
                }
                // Ticks 0 to 19 add the look vector times 0.06 to horizontal velocity each tick;
                // for a look straight along +X, x speed gains 0.06 per tick.
                if (getCurrentTick(player) < 20) {
                    player.m_20334_(player.m_20184_().f_82479_ + vector3d.f_82479_ * dampener, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vector3d.f_82481_ * dampener);
                }
            }
            // Despite its name, y holds the x velocity plus the push; z is built the same way.
            // Both are read only in the tick-35 branch.
            double y = player.m_20184_().f_82479_ + vector3d.f_82479_ * dampener;
            double z = player.m_20184_().f_82481_ + vector3d.f_82481_ * dampener;
            int tick = getCurrentTick(player);
            // The first grounded tick from 35 on sends the shockwave; the flag keeps later ticks
            // from sending it again.
            if (tick >= 35 && player.m_20096_()) {
                playImpactEffect(player);
            }
            // From tick 35, every tick keeps the forward push and subtracts 3.5 from vertical
            // velocity, slamming the player down.
            if (tick >= 35) {
                PlayerUtil.setVelocity(player, y, player.m_20184_().f_82480_, z, true);
                player.m_20256_(player.m_20184_().m_82492_(0.0, 3.5, 0.0));
            }
            // Damage, strikes and item changes run only on the server side.
            if (!player.m_9236_().f_46443_) {
                if (getCurrentTick(player) >= 30 && getCurrentTick(player) < 50) {
                    // Sound and screen shake fire only at exactly tick 30, when the player is
                    // grounded and the extra player check also passes.
                    if (player.m_7500_() && player.m_20096_() && getCurrentTick(player) == 30) {
                        LegendsSounds.playSoundAtEntity(event.getEntity(), SuperHeroesSounds.MJOLNIR_STORM_STRIKER, 0.6f, 1.0f);
                        ScreenShakeUtil.triggerShake(player, 15, 20.0f, this.range);
                    }
                    // Even ticks from 30 to 48 give up to ten strikes, spawned at the player's own
                    // position while grounded.
                    if (player.m_20096_() && tick % 2 == 0) {
                        double minX = player.m_20185_();
                        double minY = player.m_20186_();
                        double minZ = player.m_20189_();
                        this.spawnStrike(player.m_9236_(), player, minX, minY, minZ, 0.0);
                    }
                    // The search radius is 10 on the ground but only 3 in the air.
                    double radius = player.m_20096_() ? this.getRange(player) : 3.0;
                    final List<LivingEntity> entityLivingBaseList = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(radius));
                    for (LivingEntity entityLivingBase : entityLivingBaseList) {
                        // The targets.add call returns false for a UUID already added, so each
                        // entity passes at most once per cast. It runs after isValidTarget but
                        // before the self, ally and armor-stand checks, so an entity those later
                        // checks reject is still recorded.
                        if (SuperHeroesPlayerHelper.isValidTarget(player, entityLivingBase) && ThorStormStrikerAbility.impact(player).targets.add(entityLivingBase.m_20148_()) && entityLivingBase != player && !player.m_7307_(entityLivingBase) && (!(entityLivingBase instanceof ArmorStand) || !((ArmorStand)entityLivingBase).m_31677_())) {
                            // A visual-only bolt spawns at the target's block only when the
                            // target's own tick counter is a multiple of 5.
                            if (entityLivingBase.f_19797_ % 5 == 0) {
                                final BlockPos blockpos = entityLivingBase.m_20183_().m_7918_(0, 0, 0);
                                final LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.m_9236_());
                                lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                                lightningbolt.m_20874_(true);
                                player.m_9236_().m_7967_(lightningbolt);
                            }
                            // Grounded hits deal full damage, plus 5 under Warriors Fury (15
                            // becomes 20). Knockback and 40 ticks of slowness at amplifier 5 apply
                            // only when the hit lands.
                            if (player.m_20096_()) {
                                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WARRIORS_FURY.get())) {
                                    if (entityLivingBase.m_6469_(LegendsDamageSource.shock(entityLivingBase.m_9236_(), entityLivingBase, player, 100, false, true), this.getDamage(player) + 5.0f)) {
                                        RenderHelper.spawnParticleAtEntity(entityLivingBase, (ParticleOptions) LegendsParticles.LIGHTNING.get(), 10, 0.5, 0.2f, 0.2f, 0.2f, 2.0, false);
                                        DamageHelper.knockback(entityLivingBase, player, 0.25f);
                                        if (!entityLivingBase.m_9236_().f_46443_) {
                                            LegendsAbilities.addEffect(entityLivingBase, MobEffects.f_19597_, 40, 5);
                                        }
                                    }
                                }
                                else if (entityLivingBase.m_6469_(LegendsDamageSource.shock(entityLivingBase.m_9236_(), entityLivingBase, player, 100, false, true), this.getDamage(player))) {
                                    DamageHelper.knockback(entityLivingBase, player, 0.25f);
                                    if (!entityLivingBase.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(entityLivingBase, MobEffects.f_19597_, 40, 5);
                                    }
                                }
                            }
                            else {
                                // Airborne hits deal half damage with no knockback or effects; 15
                                // becomes 7.5.
                                entityLivingBase.m_6469_(LegendsDamageSource.shock(player.m_9236_(), entityLivingBase, player, 0, false, true), this.getDamage(player) / 2.0f);
                            }
                        }
                    }
                    // Tick 49 is the last server tick of the window, where the axe leaves the
                    // "lit" mode set on activation.
                    if (getCurrentTick(player) == 49) {
                        StormbreakerItem.switchMode(player, "");
                    }
                }
            }
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        // Closes the per-cast impact state opened by beginImpact.
        ThorStormStrikerAbility.endImpact(entity);
    }

    /**
     * Does nothing on the client or once the flag is set, so only the first call in a cast sends
     * the effect.
     */
    private void playImpactEffect(LivingEntity wielder) {
        if (!wielder.m_9236_().f_46443_ && !wielder.getPersistentData().m_128471_(IMPACT_PLAYED)) {
            wielder.getPersistentData().m_128379_(IMPACT_PLAYED, true);
            SuperHeroesPlayerHelper.sendEntityEffect(wielder, SHOCKWAVE, 0);
        }
    }

    /**
     * The only caller passes an angleOffset of 0, so each strike faces the player's yaw.
     */
    private void spawnStrike(Level level, Player player, double curX, double curY, double curZ, double angleOffset) {
        BlockPos blockpos;
        // Walk down through air to the ground below the given position
        for (blockpos = new BlockPos(Mth.m_14107_(curX), Mth.m_14107_(curY), Mth.m_14107_(curZ)); level.m_46859_(blockpos.m_7495_()) && blockpos.m_123342_() > level.m_141937_(); blockpos = blockpos.m_7495_()) {
        }
        // The loop stops at the first block with a non-air block beneath it, or at the world's
        // minimum build height.
        double groundY = blockpos.m_123342_();
        // Lightning damage is 8, or 8 + 2 = 10 while Warriors Fury is active.
        float strikeDamage = (float) (this.lightningDamage + (SuperHeroesAbilities.WARRIORS_FURY.get().isActive(player) ? this.furyLightningBonus : 0));
        // All strikes in a cast share one lightningTargets set, kept apart from the slam's targets
        // set.
        StormStrikerEntity fangEntity = new StormStrikerEntity(level, curX, groundY, curZ, (float) (player.m_146908_() + angleOffset), player, ThorStormStrikerAbility.impact(player).lightningTargets, strikeDamage);
        level.m_7967_(fangEntity);
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);
        // Jumping from tick 20 on is turned into a straight downward velocity of -1, so the
        // descent can't be cancelled.
        if (isActive(event.getEntity()) && getCurrentTick(event.getEntity()) >= 20) {
            event.getEntity().m_20334_(0.0, -1.0, 0.0);
        }
    }

    @Override
    public void onFall(LivingFallEvent event) {
        super.onFall(event);
        // Landing from tick 35 also triggers the shockwave, in case the ground is reached between
        // update ticks; the flag removes any repeat.
        if (isActive(event.getEntity()) && getCurrentTick(event.getEntity()) >= 35) {
            playImpactEffect(event.getEntity());
        }
        if (isActive(event.getEntity())) {
            // The landing sound plays on any fall while the ability is active, regardless of tick.
            LegendsSounds.playSoundAtEntity(event.getEntity(), SuperHeroesSounds.MJOLNIR_STORM_STRIKER, 0.4f, 1.0f);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Third-person striker rendering runs for ticks 35 to 49 while grounded.
        if (isActive(event.getLivingEntity()) && getCurrentTick(event.getLivingEntity()) >= 35 && getCurrentTick(event.getLivingEntity()) < 50 && event.getLivingEntity().m_20096_() && event.getLivingEntity() instanceof AbstractClientPlayer player) {
            Color color = getEffectColor(event.getLivingEntity());
            float a = getAlpha(player, event.getPartialTicks());
            // When the tick is below relativeMax, distance is tick * 2 clamped to [0, range];
            // otherwise it is the full range of 10.
            double dist = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14036_(getCurrentTick(event.getLivingEntity()) * 2.0f, 0.0f, range) : range;
            // The pose is pushed and popped around the call so transforms made by
            // renderStormStriker don't leak into later layers.
            event.getPoseStack().m_85836_();
            if (event.getRenderer() instanceof PlayerRenderer playerRenderer) {
                SuperHeroesClientUtil.renderStormStriker(event.getPoseStack(), event.getMultiBufferSource(), playerRenderer, player, event.getPackedLight(), dist, 0.2f, 1, color, a);
            }
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // First-person rendering allows ticks up to 59, but still requires the ability to be
        // active and the player grounded.
        if (isActive(player) && getCurrentTick(player) >= 35 && getCurrentTick(player) < 60 && player.m_20096_()) {
            Color color = getEffectColor(player);
            float a = getAlpha(player, event.getPartialTick());
            HitResult trace = EntityHelper.getPosLookingAt(player, getRange(player));
            // The length is the distance from the eyes to the looked-at point within range, grown
            // as tick * 2 below relativeMax.
            double dist = getCurrentTick(player) < relativeMax ? Mth.m_14008_(getCurrentTick(player) * 2.0f, 0.0, player.m_146892_().m_82554_(trace.m_82450_())) : player.m_146892_().m_82554_(trace.m_82450_());
            SuperHeroesClientUtil.renderFirstPersonStormStriker(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), dist, 0.2f, 1, color, a);
        }
    }

    /**
     * Characters with a lightning modifier supply their own color; all others fall back to light
     * blue.
     */
    public Color getEffectColor(LivingEntity entity) {
        final Object characterObj = EntityHelper.getCharacter(entity, LegendsCharacter.class);
        if (characterObj instanceof ILightningModifier character) {
            return character.getEffectColor();
        }
        return LegendsColor.LIGHT_BLUE;
    }
}
