/*
 * Implements a timed shield ability. onActivate checks the energy meter and any EMP effect, then
 * registers the ability with a duration chosen from the overdrive and energy-output state, and
 * grants matching freeze immunity. While it is active, update hurts and knocks back nearby
 * non-allied living entities, gives allies and owned pets a short forcefield effect when energy is
 * high, and holds or removes projectiles fired by others. In its final ticks it discards such
 * projectiles and may drain energy by the number stopped. On the client a sphere is drawn around
 * the player, both in the world render and through a hand-render listener that the constructor
 * registers.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Implements the restrictive-ability and no-prone interfaces, so these behaviours key off whether
 * the shield is active.
 */
public class RepulsorShieldAbility extends LegendsAssignableAbility implements IRestictiveAbility, IDontProne {

    /**
     * Base active time in ticks. onActivate adds 0, 20 or 40 to it, and the cooldown is derived
     * from it in the constructor.
     */
    private int duration = 40;
    /**
     * Set once in the constructor to duration + 300, which is 340 ticks with the default duration.
     * It is passed to setAbility and shown in the description.
     */
    private int cooldown;
    /**
     * Radius in blocks used to inflate the player's bounding box for every search, for targeting,
     * and as the deflection threshold (plus one).
     */
    private final float range = 5;

    public RepulsorShieldAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super( name,category, type, executionType, cost);
        this.cooldown = this.duration + 300;
        // renderPlayerHand is client-only, so the listener is added only on a client distribution.
        // Each constructed instance adds its own listener.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }


    /**
     * Builds the tooltip lines shown for the ability. The cooldown is converted to display time by
     * BookOfLegends, and the range is printed as the raw float.
     */
    public List<Component> getDescription() {
        List<Component> compList = new ArrayList<>();
        compList.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        compList.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        compList.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        compList.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        compList.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        compList.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        compList.add(Component.m_237113_(" "));
        compList.add(Component.m_237113_(ChatFormatting.GRAY + ""));
        return compList;
    }

    /**
     * Returns the fixed range for every entity. onActivate casts it to float for setAbility.
     */
    @Override
    public double getRange(LivingEntity entity) {
        return range;
    }

    /**
     * Restriction applies exactly while the shield is active for that entity.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    /**
     * Runs only when the energy meter is above zero. Otherwise a server player gets an error
     * message and nothing else happens.
     */
    public void onActivate(Player player, Map<Integer, Boolean> arguments) {
        if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 0) {
            // An EMP effect blocks activation before any ability state is set. The warning is sent
            // only to server players, and the extra sound plays only for an Iron Man suit.
            if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
                if (player instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_213846_(Component.m_237113_("Systems offline — EMP interference detected.")
                            .m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
                }
                // Inside the EMP branch, this extra warning sound plays only when the character's
                // suit is IronMan.
                if(ArmorHelper.getCharacter(player).getSuit() instanceof IronMan){
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5f, 1.0f);
                }
                return;
            }
            // Duration by case: with overdrive active and DURABILITY output it is 40 + 40 = 80
            // ticks. With neither it is 40 ticks.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DURABILITY) {
                LegendsAbilities.setAbility(player, this, this.duration + 40, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
            } else if (!(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) && SuperHeroesPlayerHelper.getEnergyOutputState(player) != ISuperHeroesPlayer.EnergyOutputState.DURABILITY) {
                // This branch applies only when neither overdrive nor DURABILITY output is
                // present.
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
            } else {
                // Exactly one of overdrive or DURABILITY output is present, so the duration is 40
                // + 20 = 60 ticks.
                LegendsAbilities.setAbility(player, this, this.duration + 20, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
            }

            // Freeze immunity adds 20 ticks for each condition, so it matches the ability time in
            // every case: 40, 60 or 80 ticks. It is applied only off the client side.
            if (!player.m_9236_().f_46443_) LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), this.duration + (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) ? 20 : 0) + (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DURABILITY ? 20 : 0), 10);

            // Checked after setAbility. On the server, a flying player who passes the second check
            // gets the animation framework reset, and any other player resumes it.
            if (this.isActive(player) && !player.m_9236_().f_46443_) {
                if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                    AnimationHelper.resetFramework(player);
                } else {
                    AnimationHelper.resumeAnimation(player);
                }
            } else {
                // Reached when the shield is not active or on the client side. It plays the aim
                // animation for the player's main arm, left or right, with 11 passed as the last
                // argument.
                AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11);
            }
        } else {
            // Zero or negative energy: the same message that update sends when energy runs out
            // mid-use.
            if(player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have above 0 Energy to perform.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            }
        }
    }

    /**
     * Ends or resets the ability through the superclass, then resets animations.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean fullyReset) {
        super.resetTicks(entity, fullyReset);
        // Casts to Player, so this must only be called with a Player. Any other LivingEntity would
        // throw a ClassCastException.
        AnimationHelper.resetFramework((Player) entity);
    }

    /**
     * Per-tick logic for a player whose shield is active. The steps run in this order: energy-out
     * check, expiry cleanup, attacking non-allies, buffing allies, handling projectiles, and the
     * final energy drain.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity eventEntity = event.getEntity();
        if (eventEntity instanceof Player player) {

            if (this.isActive(player)) {

                // When energy hits exactly zero, the shield ends with a sound and a message. The
                // rest of this tick's body still runs afterwards.
                if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) == 0) {
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_DECONSTRUCT, 1, 1);
                    this.resetTicks(player, false);
                    if(player instanceof ServerPlayer serverPlayer) {
                        serverPlayer.m_213846_(Component.m_237113_("Must have above 0 Energy to perform.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
                    }
                }

                // From five ticks before the end, removes every nearby projectile that has an owner
                // other than this player or an ally. This keeps held projectiles from resuming
                // flight when the shield drops. Projectiles with no owner are left alone.
                if (this.getCurrentTick(player) >= this.getMaxTicks(player) - 5) {
                    int stoppedAtExpiry = 0;
                    // Finds every projectile within range of the player's bounding box, excluding
                    // the player.
                    List<Entity> projectiles = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(range), e -> e instanceof Projectile);
                    for (Entity entity : projectiles) {
                        if (entity instanceof Projectile projectile) {
                            // Entities marked IIndestructibleEntity are never discarded here.
                            if (!(projectile instanceof IIndestructibleEntity) &&
                                    projectile.m_19749_() != null &&
                                    projectile.m_19749_() != player &&
                                    !player.m_7307_(projectile.m_19749_())) {
                                entity.m_142687_(Entity.RemovalReason.DISCARDED);
                                stoppedAtExpiry++;
                            }
                        }
                    }
                }

                // Gathers every living entity within range for the damage pass.
                List<LivingEntity> livingEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));

                for (LivingEntity livingEntity : livingEntities) {
                    // Skips any entity the player can't see, the player itself, allies, armor
                    // stands with the checked flag set, entities failing the targeting check
                    // limited to range, and tamed animals owned by this player.
                    if (!player.m_142582_(livingEntity) || (livingEntity == player || player.m_7307_(livingEntity))
                            || livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_()
                            || !player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_148354_().m_26883_(range))
                            || livingEntity instanceof TamableAnimal && ((TamableAnimal) livingEntity).m_269323_() == player){
                        continue;
                    }

                    // Particles are spawned through the server player, once per affected entity.
                    if (player instanceof ServerPlayer serverPlayer) {
                        RenderHelper.spawnParticleAtEntity(serverPlayer, SuperHeroesParticles.WILLPOWER_PARTICLE.get(), 5, 0.5D, 0.2F, 0.2F, 0.2F, 2, false);
                    }

                    // Deals 2 damage with a repulsor source. Knockback, the sound and the 40-tick
                    // effect at level 2 follow only if that call returns true.
                    if (livingEntity.m_6469_(SuperHeroesDamageSource.repulsor(livingEntity.m_9236_(), livingEntity, player, 40, false, false), 2)) {
                        LegendsSounds.playSoundAtEntity(livingEntity, SuperHeroesSounds.LANTERN_UTILITY, 1, 1);
                        DamageHelper.knockback(livingEntity, player, 0.5F);
                        // The effect is added only off the client side.
                        if (!livingEntity.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 2);
                    }
                }

                // The ally pass runs only while energy is at least 75.
                if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) >= 75) {
                    livingEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
                    for (LivingEntity livingEntity : livingEntities) {
                        // Inverse of the damage filter: only visible allies, or tamed animals
                        // owned by the player, that pass the same targeting check get the
                        // forcefield.
                        if (!player.m_142582_(livingEntity) || (livingEntity == player || !player.m_7307_(livingEntity) && (!(livingEntity instanceof TamableAnimal) || ((TamableAnimal) livingEntity).m_269323_() != player))
                                || livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_()
                                || !player.m_21040_(livingEntity, TargetingConditions.f_26872_.m_148354_().m_26883_(range))) {
                            continue;
                        }

                        if (player instanceof ServerPlayer serverPlayer) {
                            RenderHelper.spawnParticleAtEntity(serverPlayer, SuperHeroesParticles.WILLPOWER_PARTICLE.get(), 5, 0.5D, 0.2F, 0.2F, 0.2F, 2, false);
                        }
                        // A 5-tick effect refreshed every tick, so it lasts only while the shield
                        // is active and energy stays at 75 or above.
                        if (!livingEntity.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(livingEntity, SuperHeroesAbilities.LANTERN_ALLY_FORCEFIELD.get(), 5, 1);
                    }
                }

                // A wider search than the expiry pass: any entity except the player, filtered to
                // projectiles below.
                AABB area = player.m_20191_().m_82400_((double)this.range);
                List<Entity> nearbyEntities = player.m_9236_().m_6249_(player, area, (e) -> e != player);
                // Budget of projectiles held this tick. Once 20 have been held, each later
                // qualifying projectile in the deflection zone is removed instead.
                int maxNonLivingEntities = 20;
                // Soft cap on projectiles held per tick
                boolean forceRemove = false;
                int stoppedThisTick =0;
                for (Entity entities : nearbyEntities) {

                    if (entities instanceof Projectile projectile) {
                        if (!(projectile instanceof IIndestructibleEntity) &&
                                projectile.m_19749_() != null &&
                                projectile.m_19749_() != player &&
                                !player.m_7307_(projectile.m_19749_()) && entities.m_20202_()!=player) {
                            // Same owner rules as the expiry pass. This check also skips
                            // projectiles for which the m_20202_ call returns the player.
                            double distance = player.m_20182_().m_82554_(entities.m_20182_());

                            // Inside repulsor zone → deflect
                            if (distance < this.range+1 && !forceRemove) {

                                // Compute deflection direction
                                Vec3 repelDirection = player.m_20182_()
                                        .m_82546_(entities.m_20182_())
                                        .m_82541_();

                                // repelDirection points from the projectile to the player, so
                                // negating it times 0.4 gives a horizontal push away from the
                                // player. The vertical velocity is kept at first.
                                Vec3 slowedVelocity = new Vec3(
                                        -repelDirection.f_82479_ * 0.4,
                                        entities.m_20184_().f_82480_,
                                        -repelDirection.f_82481_ * 0.4
                                );
                                // Below the budget the projectile is held. Within 1 block it keeps
                                // the horizontal push with vertical motion zeroed, and farther out
                                // its velocity becomes zero.
                                if (maxNonLivingEntities > 0) {
                                    entities.m_20331_(true);
                                    // Example: a projectile 0.8 blocks away keeps its horizontal
                                    // push, while one 3 blocks away is frozen in place.
                                    if(distance <=1){
                                        slowedVelocity = new Vec3(slowedVelocity.f_82479_, 0, slowedVelocity.f_82481_);
                                    } else {
                                        slowedVelocity = Vec3.f_82478_;
                                    }
                                    // Only near-zero velocities count as stopped, so a pushed
                                    // projectile within 1 block usually doesn't count.
                                    if(slowedVelocity.m_82556_() < 1e-6) {
                                        stoppedThisTick++;
                                    }
                                    // Each held projectile uses up one unit of the 20 budget.
                                    maxNonLivingEntities--;
                                    entities.m_20256_(slowedVelocity);
                                    // The field is set after the velocity so the change is flagged
                                    // on the same tick.
                                    entities.f_19864_ = true;

                                } else {
                                    // Soft limit reached — remove the projectile
                                    entities.m_146870_();
                                    // Removed projectiles always count toward the drain total.
                                    stoppedThisTick++;
                                }
                            } else {
                                // A projectile at or beyond range + 1 (6 blocks) has the same flag
                                // call made with false.
                                entities.m_20331_(false);
                            }
                        }
                    }
                }

                // Drain is considered only in the last 15 ticks. With the 40-tick base duration,
                // that is ticks 25 onward.
                if (getCurrentTick(player) >= getMaxTicks(player) - 15) {
                    drainEnergy(player, stoppedThisTick);
                }
            }
        }
    }

    /**
     * Decreases energy by the count only when it exceeds 25 and on the server side. For example,
     * 30 stopped projectiles drain 30 and 25 drain nothing.
     */
    private static void drainEnergy(Player player, int amount) {
        if (amount > 25 && !player.m_9236_().f_46443_) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.decreaseEnergy(amount);

            });
        }
    }


    /**
     * Draws the shield sphere for any rendered player whose shield is active, not only the local
     * player.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        if (this.isActive(event.getEntity())) {
            PoseStack pStack = event.getPoseStack();
            pStack.m_85836_();
            // The sphere is centred one block above the pose origin and rendered with the LASER
            // render type. The push and pop around it keep its transforms from reaching later
            // rendering.
            SuperHeroesClientUtil.drawSphere(
                    pStack,
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                    new Vec3(0, 1, 0),
                    3f, 20, 20,
                    0.4f, 0.6f, 1.0f, 0.25f,
                    event.getPackedLight()
            );

            pStack.m_85849_();
        }
    }

    /**
     * First-person counterpart to the world render, drawing the same sphere into the hand pass.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // The local player is null when no world is loaded, so nothing is drawn then.
        Player player = Minecraft.m_91087_().f_91074_;
        if(player != null) {
            if (this.isActive(player)) {
                PoseStack pStack = event.getPoseStack();
                pStack.m_85836_();
                SuperHeroesClientUtil.drawSphere(
                        pStack,
                        event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                        new Vec3(0, 1, 0),
                        3f, 20, 20,
                        0.4f, 0.6f, 1.0f, 0.25f,
                        event.getPackedLight()
                );

                pStack.m_85849_();
            }
        }
    }
}
