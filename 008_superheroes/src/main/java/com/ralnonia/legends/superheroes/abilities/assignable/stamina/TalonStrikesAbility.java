/*
 * A stamina ability that plays a slash-and-bite attack. Activation registers the ability with its
 * duration, cost, damage, cooldown and range and starts an animation. On each living tick while
 * the ability is active, the reach grows and sweep particles and sounds fire on fixed ticks. Up to
 * tick 30 it damages every living entity in a box around the player; after tick 30 it damages only
 * those in the box stretched along the view vector. On the client, the arm pose and the offhand
 * swing both follow a 24-tick cycle of the player's tick counter.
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
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.ParticleHelper;
import com.ralnonia.legends.superheroes.utils.VectorUtils;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class TalonStrikesAbility extends LegendsAssignableAbility implements IOffhandAbility {
    /**
     * Ticks the ability stays active; also the base the cooldown is built on in the constructor.
     */
    private int duration = 40;
    /**
     * Counted from activation, so it includes the active time; it is derived in the constructor
     * rather than given here.
     */
    private int cooldown;
    /**
     * Shown in the description and passed to setAbility; the hits in update use their own amounts
     * instead.
     */
    private int damage = 12;
    private float range = 6.0f;

    public TalonStrikesAbility(String name, MobEffectCategory color, AbilityCategory category, AbilityType type, int cost) {
        super(name, color, category, type, cost);
        // 40 + 200 = 240 ticks.
        this.cooldown = this.duration + 200;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracts the duration back out, so with the defaults 240 - 40 = 200 ticks are shown as
        // the wait after the ability ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your talons to strike your enemies with a flurry of attacks, then the last half second if they are close enough use your Fangs to finish them off."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> controls) {
        // Stores the per-player values that isActive, getCurrentTick and getRange read back during
        // update.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TALON_STRIKES);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs for every living entity's tick, so it stops early for anything that is not a player
        // with this ability active.
        if (!(event.getEntity() instanceof Player) || !this.isActive((Player) event.getEntity())) {
            return;
        }
        Player player = (Player) event.getEntity();
        // reach grows over the first ten ticks up to the full range
        double distance = this.getCurrentTick(player) < 10 ? Mth.m_14008_((double) (this.getCurrentTick(player) - 1) * (this.getRange(player) / 10), 0.0, this.getRange(player)) : this.getRange(player);
        // With range 6, tick 1 gives 0, tick 5 gives 4 * 0.6 = 2.4, tick 9 gives 4.8, and tick 10
        // or later gives the full 6.
        setDistance(player, distance, false);
        // Six sweep ticks: five fall in the talon phase (ticks up to 30) and one, tick 31, in the
        // fang phase.
        if (this.getCurrentTick(player) == 4 || this.getCurrentTick(player) == 9 || this.getCurrentTick(player) == 15 || this.getCurrentTick(player) == 20 || this.getCurrentTick(player) == 25 || this.getCurrentTick(player) == 31) {
            // The particles are spawned through a ServerLevel, so this only runs for a
            // ServerPlayer, while the sounds below play for any player.
            if (player instanceof ServerPlayer) {
                this.sweepParticle((ServerPlayer) player);
            }
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LASER_CLAW, 1.0f, 1.0f);
        }
        Vec3 viewVec = player.m_20252_(1.0f);
        // talon phase: hit everything around the player
        if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) <= 30) {
            // The box is the player's bounding box grown by the range on every side, so it reaches
            // in all directions regardless of the current distance.
            List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));
            for (LivingEntity living : list) {
                // Skips targets that fail the check with the player, the player itself, targets
                // for which the m_7307_ check holds, and ArmorStands for which m_31677_ holds. It
                // also skips any target whose call to m_6469_ returns false, so sounds and effects
                // only follow a hit that call accepted. Each talon hit deals the player's melee
                // damage minus 2.
                if (!player.m_142582_(living) || living == player || player.m_7307_(living) || living instanceof ArmorStand && ((ArmorStand) living).m_31677_() || !living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, player, 40, false, false), (float) EntityHelper.getMeleeDamage(player) - 2.0f)) continue;
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12313_, 1.0f, 1.0f);
                // Effects are only added when the target's level flag is false, the same flag the
                // outer phase check tests.
                if (living.m_9236_().f_46443_) continue;
                // Amplifier 4 for 40 ticks here; the fang phase adds the same effect with
                // amplifier 10.
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                LegendsAbilities.addEffect(living, MobEffects.f_19614_, 40, 1);
                // Bleeding only applies to targets that hasBlood reports as having blood; the
                // others keep the effects above.
                if (!EntityHelper.hasBlood(living)) continue;
                EntityHelper.setBleeding(living, 40);
            }
        }
        // fang phase: hit what lies in the look direction
        if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) > 30) {
            // Uses the ramped distance, not the raw range, and stretches the box only in the view
            // direction, so a target behind the player is missed.
            AABB aabb = player.m_20191_().m_82369_(viewVec.m_82542_(distance, distance, distance));
            List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, aabb);
            for (LivingEntity living : list) {
                // Same filters as the talon phase, but each fang hit is a flat 2 damage.
                if (!player.m_142582_(living) || living == player || player.m_7307_(living) || living instanceof ArmorStand && ((ArmorStand) living).m_31677_() || !living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, player, 40, false, false), 2.0f)) continue;
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.HISS, 1.0f, 1.0f);
                if (living.m_9236_().f_46443_) continue;
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 2);
                LegendsAbilities.addEffect(living, MobEffects.f_19614_, 40, 1);
                if (!EntityHelper.hasBlood(living)) continue;
                EntityHelper.setBleeding(living, 40);
            }
        }
    }

    /**
     * Picks a random point on a ring up to 3 units wide, centred 1.5 to 7.5 units from m_20299_(1)
     * along m_20154_, and spawns one sweep particle and one extra particle there.
     */
    private void sweepParticle(ServerPlayer sender) {
        ServerLevel level = (ServerLevel) sender.m_9236_();
        // A random angle in [0, 2π) with a random radius in [0, 3) gives a point on a flat disc in
        // the x–z plane.
        double unitRandomRad1 = Math.random() * Math.PI * 2;
        double randomRadius1 = Math.random() * 3;
        double randomRadius2 = Math.random() * 6;
        Vec3 center = sender.m_20299_(1).m_82549_(sender.m_20154_().m_82490_(1.5 + randomRadius2));
        Vec3 radius = new Vec3(randomRadius1 * (Math.cos(unitRandomRad1)), 0, randomRadius1 * (Math.sin(unitRandomRad1)));
        // The disc is rotated first by the fixed 90 and then by the negated m_146908_ value, so it
        // stays upright and turns with the player.
        radius = VectorUtils.rotateVector(radius, 0, 90);
        radius = VectorUtils.rotateVector(radius, -sender.m_146908_(), 0);
        Vec3 particlePos = center.m_82549_(radius);
        level.m_8767_(SuperHeroesParticles.SPIDERMAN_SWEEP.get(), particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 1, 0, 0, 0, 0);
        ParticleHelper.particleSpawnAll(level, particlePos, new Vector3f(0, 0, 0), ParticleTypes.f_123797_, 0.2f, 1);
    }

    @Override
    @OnlyIn(value = Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getPlayer();
        // The pose is only changed while the ability is active and f_20911_ is set; otherwise the
        // pose from super is kept.
        if (!this.isActive(player) || !player.f_20911_) {
            return;
        }
        PlayerModel<?> model = event.getPlayerModel();
        if (player.m_5737_() == HumanoidArm.LEFT) {
            // When the tick count mod 24 is 2 to 17, the other arm mirrors this arm's yaw and roll
            // and is pitched 0.4 lower. For example, tick 50 gives 50 % 24 = 2, so it applies.
            if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4f;
                model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2f;
                model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
            }
            // At 3 to 7 this overrides the block above with a 0.3 offset. The other arm must be
            // set before this arm is reset, because its values are read from this arm.
            if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3f;
                model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2f;
                model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                // This arm's pitch is pinned at -0.3 and its yaw and roll are cleared during this
                // short window.
                model.f_102812_.f_104203_ = -0.3f;
                model.f_102812_.f_104204_ = 0;
                model.f_102812_.f_104205_ = 0;
            }
        } else {
            if (player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18) {
                model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4f;
                model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2f;
                model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
            }
            // Mirror of the left-handed branch with the two arms swapped.
            if (player.f_19797_ % 24 > 2 && player.f_19797_ % 24 < 8) {
                model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3f;
                model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2f;
                model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                model.f_102811_.f_104203_ = -0.3f;
                model.f_102811_.f_104204_ = 0;
                model.f_102811_.f_104205_ = 0;
            }
        }
    }

    /**
     * The offhand state simply follows the ability's active flag for that entity.
     */
    public boolean isOffhandActive(LivingEntity entity) {
        return this.isActive(entity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTicks) {
        // Uses the same 2 to 17 window as setupAnimation, returning m_21324_ for the partial tick
        // inside it and 0 outside. For example, tick 42 gives 42 % 24 = 18, so the result is 0.
        return abstractClientPlayer.f_19797_ % 24 > 1 && abstractClientPlayer.f_19797_ % 24 < 18 ? abstractClientPlayer.m_21324_(partialTicks) : 0;
    }
}
