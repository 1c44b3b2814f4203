/*
 * Gives the caster a timed spin that pulls in, damages and slows nearby living entities and
 * removes hostile projectiles within range. Activation stores the duration, cost, damage, cooldown
 * and range through LegendsAbilities.setAbility and plays the spin animation. After that, update
 * drives all per-tick effects while isActive holds. The client-side dust runs only on client
 * ticks, while the pull and projectile removal carry no side check. The two render hooks draw the
 * vortex on the armor layer and in first-person for the same active window.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class VortexSpinAbility extends LegendsAssignableAbility implements IRestictiveAbility, IVoidMoves {

    /**
     * Duration in the units that setAbility and getTimeConverstion take; cooldown below is built
     * from it.
     */
    private int duration = 100;
    private int damage = 5;
    /**
     * Field initializers run in order, so this is 100 + 300 = 400, which counts the active time
     * plus the wait after it.
     */
    private int cooldown = duration + 300;
    private float range = 20.0F;

    public VortexSpinAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows cooldown minus duration (400 - 100 = 300), so the tooltip gives only the wait
        // after the spin ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Spin in a vortex, sucking in nearby enemies, suffocating and damaging them. Any projectile will be repelled and makes you immune to physical attacks."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The restriction is tied to the active window, so it starts and ends with the spin.
        return this.isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Players and non-player casters (onActivateEntity) get the same stored values and
        // animation, so both share the same range, damage and cooldown.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VORTEX_SPIN);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.VORTEX_SPIN);
        return true;
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.WIND;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (isActive(player)) {
            // Dust is drawn only where the level's f_46443_ flag is set, and only on even values
            // of the entity's f_19797_ counter, so it appears every second tick.
            if (player.m_9236_().f_46443_ && player.f_19797_ % 2 == 0) {
                this.spawnLightDustClient(player.m_9236_(), player);
            }
            // Has no side check, so the pull and the damage attempt run wherever update runs; only
            // the added effect inside is limited to one side.
            this.pullEntitiesTowardsCenter(player);

            // Discard hostile projectiles within range
            List<Entity> entities = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(range),
                    (e) -> e instanceof Projectile);

            for (Entity entity : entities) {
                if (entity instanceof Projectile) {
                    Projectile projectile = (Projectile) entity;
                    // Don't affect indestructible entities, ownerless projectiles or those of the caster and its allies

                    if (!(projectile instanceof IIndestructibleEntity) &&
                            projectile.m_19749_() != null &&
                            projectile.m_19749_() != player &&
                            !player.m_7307_(projectile.m_19749_())) {
                        entity.m_142687_(Entity.RemovalReason.DISCARDED);
                    }
                }
            }
        }
    }

    private void pullEntitiesTowardsCenter(LivingEntity entity) {
        // Reads the range through getRange(entity), not the field, so the pull uses the per-entity
        // value that the caller looks up.
        double range = getRange(entity);

        Vec3 bombPos = entity.m_20182_();
        for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(range))) {
            // Entities that fail the caster's m_142582_ check are skipped before any other filter.
            if (!entity.m_142582_(living)) continue;
            // The caster, its allies, armor stands and tamables for which m_21830_(entity) holds
            // are never pulled or damaged.
            if (living == entity || living instanceof ArmorStand || entity.m_7307_(living) || (living instanceof TamableAnimal && ((TamableAnimal) living).m_21830_(entity))) {
                continue;
            }
            // The direction is the caster position minus the target position, normalized, so it
            // points from the target toward the caster.
            Vec3 direction = bombPos.m_82546_(living.m_20182_()).m_82541_();
            // The pull is added to the current velocity every tick rather than replacing it.
            // Example: a target 10 blocks due east gets direction (-1, 0, 0), so 0.65 is taken
            // from its x velocity each tick and the pull builds up.
            living.m_20256_(living.m_20184_().m_82549_(direction.m_82490_(0.65)));

            // The damage amount comes from getDamage(entity), not the field. The slowing effect is
            // added only when m_6469_ returns true and only when f_46443_ is false, so blocked or
            // cancelled hits are not followed by it.
            if (living.m_6469_(LegendsDamageSource.suffocation(entity.m_9236_(), living, entity, 40, false, true), getDamage(entity))) {
                if (!living.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                }
            }

        }
    }

    /**
     * Spawns 8 particles on a random ring around a point 0.15 above the caster's feet, each moving
     * inward and sideways so the dust spirals in. It also spawns 3 particles at the centre that
     * move straight up at 0.16.
     */
    private void spawnLightDustClient(Level level, LivingEntity player) {
        Vec3 c = player.m_20182_().m_82520_(0.0D, 0.15D, 0.0D);
        for (int i = 0; i < 8; i++) {
            // The factor is 2π, so the angle covers a full turn.
            double a = level.f_46441_.m_188500_() * 6.2831854820251465D;
            // The ring radius falls in [2.8, 6.6).
            double rr = 2.8D + level.f_46441_.m_188500_() * 3.8D;
            double px = c.f_82479_ + Math.cos(a) * rr;
            double pz = c.f_82481_ + Math.sin(a) * rr;
            double py = c.f_82480_ + level.f_46441_.m_188500_() * 2.4D;

            double ix = c.f_82479_ - px;
            double iz = c.f_82481_ - pz;
            // The 1.0E-4 floor keeps the division finite if a point lands on the centre.
            double inv = 1.0D / Math.max(1.0E-4D, Math.sqrt(ix * ix + iz * iz));
            ix *= inv;
            iz *= inv;
            // The tangent is the inward direction turned 90° in the horizontal plane. Example:
            // inward (1, 0) gives tangent (0, 1) and velocity (0.18, 0.08).
            double tx = -iz;
            double tz = ix;

            double vx = ix * 0.18D + tx * 0.08D;
            double vz = iz * 0.18D + tz * 0.08D;
            double vy = 0.02D + level.f_46441_.m_188500_() * 0.03D;
            level.m_7106_(ParticleTypes.f_123796_, px, py, pz, vx, vy, vz);
        }
        for (int i = 0; i < 3; i++) {
            // Jitter of up to ±0.175 spreads the rising centre particles.
            double jx = (level.f_46441_.m_188500_() - 0.5D) * 0.35D;
            double jz = (level.f_46441_.m_188500_() - 0.5D) * 0.35D;
            level.m_7106_(ParticleTypes.f_123759_, c.f_82479_ + jx, c.f_82480_ + 0.2D, c.f_82481_ + jz, 0.0D, 0.16D, 0.0D);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity p = event.getLivingEntity();
        // super runs first, so base-class layer rendering happens even when the spin is inactive.
        if (!isActive(p)) return;

        // The current tick, duration and range go to the shared renderer, so the armor-layer and
        // first-person vortex get the same inputs.
        SuperHeroesClientUtil.renderVortexSpin(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), p, event.getPartialTicks(), getCurrentTick(p), this.duration, (float) getRange(p));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        if (!isActive(player)) return;
        // The calls on the pose stack before and after the render wrap the (0, -0.2, -0.4) offset,
        // so it applies only to this first-person vortex draw.
        event.getPoseStack().m_85836_();
        event.getPoseStack().m_85837_(0.0D, -0.2D, -0.4D);
        SuperHeroesClientUtil.renderVortexSpin(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), player, event.getPartialTick(), getCurrentTick(player), this.duration, (float) getRange(player));
        event.getPoseStack().m_85849_();
    }
}
