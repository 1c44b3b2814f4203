/*
 * Implements a vibrational shield ability, with a 30-tick duration and a 130-tick cooldown.
 * Activation goes through LegendsAbilities.setAbility, and each living tick while it is active,
 * update does three things within a box grown by 5 around the user: it damages nearby living
 * entities, slows or holds enemy projectiles, and, near expiry, discards them. The client draws a
 * sphere, bands and rings around the user in the armour layer. A hand-render listener, registered
 * in the constructor only on the client dist, draws the same shell for the local player.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class VibrationalShieldAbility extends LegendsAssignableAbility implements IDontProne {
    private int duration = 30;
    /**
     * Derived in the constructor from duration, so changing duration also moves the cooldown.
     */
    private int cooldown;

    /**
     * Shown in getDescription, while getRange returns its own 5.0; both must change together for
     * the book text to match the ability.
     */
    private final float range = 5f;

    public VibrationalShieldAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // With duration 30 this gives 130 ticks.
        cooldown = duration + 100;
        // Only a client build registers the hand listener, since renderPlayerHand reads the
        // Minecraft client instance.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // Keep this call and the effect below in step with onActivate, which repeats them for the
        // player path.
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), 2f, cooldown, (float) getRange(entity));
        // The freeze immunity effect, 30 ticks at amplifier 10, is added only when f_46443_ is
        // false.
        if (!entity.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(entity, LegendsAbilities.FREEZE_IMMUNITY.get(), duration, 10);
        }
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Shows the derived cooldown, 130 ticks, converted by BookOfLegends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + String.valueOf(this.range)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Enable your Vibrational shield, making you immune to physical and projectile attacks. Anyone who hits you will be given the Vibration effect for 1 second."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 5.0;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }


    /**
     * Does the same work as onActivateEntity but returns nothing and ignores downPressed.
     */
    public void onActivate(Player player, Map<Integer, Boolean> downPressed) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 2f, cooldown, (float) getRange(player));
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), duration, 10);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass update runs first, before the shield's own area effects.
        super.update(event);
        LivingEntity player = event.getEntity();
        if (isActive(player)) {
            // From five ticks before the shield ends, enemy projectiles in range are discarded, so none
            // it was holding still are left around the user when it drops.
            if (getCurrentTick(player) >= getMaxTicks(player) - 5) {
                int stoppedAtExpiry = 0;
                // The box is the user's bounding box grown by 5 on every side, so it reaches past
                // 5 blocks at its corners.
                List<Entity> entities = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(5.0), entity -> entity instanceof Projectile);
                for (Entity entity : entities) {
                    if (entity instanceof Projectile projectile) {
                        // Indestructible projectiles, ones with a null m_19749_, the user's own
                        // and those of entities that pass m_7307_ are skipped, so only other shots
                        // are discarded.
                        if (projectile instanceof IIndestructibleEntity) {
                            continue;
                        }
                        if (projectile.m_19749_() == null || projectile.m_19749_() == player || player.m_7307_(projectile.m_19749_())) {
                            continue;
                        }
                        entity.m_142687_(Entity.RemovalReason.DISCARDED);
                        stoppedAtExpiry++;
                    }
                }
            }
            // Every tick, each living entity in the grown box that passes m_142582_ is hit.
            for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(5.0))) {
                if (!player.m_142582_(living)) {
                    continue;
                }
                // The user, entities that pass m_7307_, armour stands for which m_31677_ is true,
                // and tamed animals whose m_269323_ is the user are all spared.
                if (living == player || player.m_7307_(living) || living instanceof ArmorStand armorStand && armorStand.m_31677_() || living instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player) {
                    continue;
                }
                // Particles are spawned only when the user is a ServerPlayer, once for each entity
                // hit.
                if (player instanceof ServerPlayer serverPlayer) {
                    RenderHelper.spawnParticleAtEntity(serverPlayer, LegendsParticles.LIGHTNING_YELLOW.get(), 5, 0.5, 0.2f, 0.2f, 0.2f, 2.0, false);
                }
                // Sound, knockback and effects follow only when m_6469_ returns true, for a
                // 40-valued vibration source.
                if (living.m_6469_(SuperHeroesDamageSource.vibration(living.m_9236_(), living, player, 40, false, false), getDamage(player))) {
                    LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.VIBRATING_DEEP, 1f, 1f);
                    DamageHelper.knockback(living, player, 0.5f);
                    // Both effects last 20 ticks, amplifiers 1 and 2, and are added only when
                    // f_46443_ is false.
                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get(), 20, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 2);
                    }
                }
            }
            AABB area = player.m_20191_().m_82400_(5.0);
            List<Entity> nearbyEntities = player.m_9236_().m_6249_(player, area, entity -> entity != player);
            // Caps how many projectiles can be held in one tick; the count restarts at 20 on each
            // tick.
            int maxNonLivingEntities = 20;
            boolean forceRemove = false;
            int stoppedThisTick = 0;
            for (Entity entities : nearbyEntities) {
                if (entities instanceof Projectile projectile) {
                    if (projectile instanceof IIndestructibleEntity) {
                        continue;
                    }
                    if (projectile.m_19749_() == null || projectile.m_19749_() == player || player.m_7307_(projectile.m_19749_())) {
                        continue;
                    }
                    // A projectile that m_20202_ ties to the user is left alone.
                    if (entities.m_20202_() == player) {
                        continue;
                    }
                    double distance = player.m_20182_().m_82554_(entities.m_20182_());

                    // Because the box is grown from the bounding box, a projectile can be inside
                    // it yet 6 or more away; such projectiles go to the else branch and get
                    // m_20331_(false).
                    if (distance < 6 && !forceRemove) {
                        // This unit vector points from the projectile to the user; negating its x
                        // and z and scaling by 0.4 gives a sideways push away from the user, while
                        // the current y is kept.
                        Vec3 repelDirection = player.m_20182_().m_82546_(entities.m_20182_()).m_82541_();
                        Vec3 slowedVelocity = new Vec3(-repelDirection.f_82479_ * 0.4, entities.m_20184_().f_82480_, -repelDirection.f_82481_ * 0.4);

                        // After 20 projectiles have been held this tick, each further one within
                        // range is removed by m_146870_ and skips the flagging below; the 21st is
                        // the first removed.
                        if (maxNonLivingEntities <= 0) {
                            entities.m_146870_();
                            stoppedThisTick++;
                            continue;
                        }

                        // Only projectiles that are held, not the ones removed over the cap, get
                        // m_20331_(true).
                        entities.m_20331_(true);

                        // At distance 1.0 or less the outward push is kept with y zeroed. For
                        // example, at 0.8 directly east of the user the projectile moves 0.4 per
                        // tick further east. Farther out, the velocity is replaced by
                        // Vec3.f_82478_.
                        if (distance <= 1.0) {
                            slowedVelocity = new Vec3(slowedVelocity.f_82479_, 0.0, slowedVelocity.f_82481_);
                        } else {
                            slowedVelocity = Vec3.f_82478_;
                        }

                        // A squared length under 1e-6 counts the projectile as stopped this tick.
                        if (slowedVelocity.m_82556_() < 1e-6) {
                            stoppedThisTick++;
                        }

                        maxNonLivingEntities--;

                        // f_19864_ is set with the new velocity so the change is not skipped.
                        entities.m_20256_(slowedVelocity);
                        entities.f_19864_ = true;
                    } else {
                        entities.m_20331_(false);
                    }
                }
            }
        }
    }

    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity p = event.getLivingEntity();
        // The shell is drawn only while the ability is active for the rendered entity.
        if (!isActive(p)) {
            return;
        }

        // Adding the partial tick to the tick count lets the animation move smoothly between
        // ticks.
        float time = p.f_19797_ + Minecraft.m_91087_().m_91296_();

        // Pushed here and popped at the end, so the 1.0 upward shift does not leak into later
        // layer rendering; a return between the two would unbalance the pose stack.
        event.getPoseStack().m_85836_();
        event.getPoseStack().m_85837_(0, 1.0, 0);

        // Sphere radius; the bands and rings use 1.02 times this, 3.06, so they sit just outside
        // the sphere.
        float baseR = 3.0f;

        // Gold-yellow bubble shield
        SuperHeroesClientUtil.drawVibrationalShieldSphere(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), time, new Vec3(0, 0, 0), baseR, 52, 30, 1.0f, 0.85f, 0.20f, 0.06f);

        // Vibration pulse bands on the surface
        SuperHeroesClientUtil.renderHorizontalPulseBands(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), time, new Vec3(0, 0, 0), baseR * 1.02f, 24, 80, 0.12f, 1.0f, 0.85f, 0.20f, 0.28f);

        // Orbital vibration rings
        SuperHeroesClientUtil.renderVibrationRings(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), time, baseR * 1.02f, 0.18f, 1.0f, 0.85f, 0.20f);

        event.getPoseStack().m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // Reads the local player rather than anything on the event, so only that player's shield
        // is drawn on the hand pass.
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }
        if (isActive(player)) {
            float time = player.f_19797_ + Minecraft.m_91087_().m_91296_();

            // Same push, shift and pop pattern as the armour layer; both draw sequences must stay
            // matched for the two views to agree.
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(0, 1.0, 0);

            float baseR = 3.0f;

            // Gold-yellow bubble shield
            SuperHeroesClientUtil.drawVibrationalShieldSphere(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), time, new Vec3(0, 0, 0), baseR, 52, 30, 1.0f, 0.85f, 0.20f, 0.06f);

            // Vibration pulse bands on the surface
            SuperHeroesClientUtil.renderHorizontalPulseBands(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), time, new Vec3(0, 0, 0), baseR * 1.02f, 24, 80, 0.12f, 1.0f, 0.85f, 0.20f, 0.28f);

            // Orbital vibration rings
            SuperHeroesClientUtil.renderVibrationRings(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), time, baseR * 1.02f, 0.18f, 1.0f, 0.85f, 0.20f);

            event.getPoseStack().m_85849_();
        }
    }
}
