/*
 * Defines a timed area shockwave ability driven by the tick counter of its active state.
 * onActivate picks a grounded or airborne animation and registers the ability for 40 ticks. While
 * it is active, update fires the sound and screen shake at tick 5. At tick 7 it applies upward
 * recoil to airborne players looking down, then splits by side: one side spawns the
 * ShockwaveProjectile and the other plays the sonic boom and particles. While active, the ability
 * also reports itself as restrictive.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.ShockwaveProjectile;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class ThunderclapAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {

    /**
     * Effect id played by spawnSonicBoomEffect through PhotonEffectHelper.
     */
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "sonicboom");
    /**
     * Distance, along the normalized look vector, at which the sonic boom effect is offset from
     * the player.
     */
    private static final double SONIC_BOOM_FORWARD_OFFSET = 1.35D;
    /**
     * Fraction of the m_20192_ value used as the effect's base height before the look-based
     * vertical offset is added.
     */
    private static final double SONIC_BOOM_HEIGHT_MULTIPLIER = 0.7D;
    private int duration = 40;
    private int damage = 5;
    /**
     * Cooldown of 140 ticks counts the 40 active ticks; the description subtracts duration back
     * out and shows only the 100-tick remainder.
     */
    private int cooldown = duration + 100;

    public ThunderclapAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " +ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " +ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " +ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " +ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        // Passing null works because getRange ignores its argument and always returns 25.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + getRange(null)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Slam your hands together to generate a massive shock wave. Grounds targets for 2 seconds. If targets are 7.5 blocks away from you, they will be slowed and take more damage. Looking down while airborne launches you upward."));

        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // The animation tag is the ability's own id.
        return getAbilityID();
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 25;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entityLiving) {
        // Restriction lasts exactly as long as the ability is active, that is, the 40 ticks of
        // duration.
        return isActive(entityLiving);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> previousConfig) {
        // The FLYING animation is chosen when m_20096_ is false; otherwise the grounded one plays.
        if (!player.m_20096_()) {
            AnimationHelper.playAnimation(player, LegendsAnimations.THUNDERCLAP_FLYING);
        }
        else {
            AnimationHelper.playAnimation(player, LegendsAnimations.THUNDERCLAP);
        }
        // Registers duration 40, the default cost, damage 5, cooldown 140 and range 25;
        // getCurrentTick in update counts within this active window.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(player));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player && isActive(player)) {
            // Tick 5 is the audio and visual cue, two ticks before the shockwave at tick 7.
            if (getCurrentTick(player) == 5) {
                // sound and screen shake
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, 0.5F, 1.0F);
                // Shake with values 15 and 15.0 reaching out to the 25-block range.
                ScreenShakeUtil.triggerShake(player, 15, 15.0F, (float) getRange(player));
            }

            if (getCurrentTick(player) == 7) {
                // Recoil runs on both sides before the side split below, so both apply the same
                // velocity change.
                applyAirRecoil(player);

                // The sonic boom effect runs only when f_46443_ is true, the same condition as the
                // particle branch below.
                if (player.m_9236_().f_46443_) {
                    spawnSonicBoomEffect(player);
                }

                // The projectile is created only when f_46443_ is false, so a single shockwave
                // entity is added per activation.
                if (!player.m_9236_().f_46443_) {
                    Vec3 forward = player.m_20252_(1.0F);
                    // The shockwave starts one block above the player's position and travels along
                    // the unnormalized look vector.
                    player.m_9236_().m_7967_(new ShockwaveProjectile(
                        player.m_9236_(),
                        player,
                        player.m_20185_(),
                        player.m_20186_() + 1D,
                        player.m_20189_(),
                        forward.f_82479_,
                        forward.f_82480_,
                        forward.f_82481_));
                }
                else {
                    // particles
                    RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 5, 0.5D, 0.2F, 0.2F, 0.2F, 2.0D, false);
                }

            }
        }
    }

    /**
     * Offsets the effect 1.35 blocks along the look direction, raised by 0.7 times m_20192_;
     * looking level along x with a value of 1.6 gives about (1.35, 1.12, 0).
     */
    private void spawnSonicBoomEffect(Player player) {
        Vec3 look = player.m_20252_(1.0F).m_82541_();
        PhotonEffectHelper.playEntityEffect(
            player,
            PARTICLE,
            2,
            new Vector3f(
                (float)(look.f_82479_ * SONIC_BOOM_FORWARD_OFFSET),
                (float)(player.m_20192_() * SONIC_BOOM_HEIGHT_MULTIPLIER + look.f_82480_ * SONIC_BOOM_FORWARD_OFFSET),
                (float)(look.f_82481_ * SONIC_BOOM_FORWARD_OFFSET)
            )
        );
    }

    /**
     * Launches an airborne player who looks at least slightly downward, pushing them up and away
     * from the look direction.
     */
    private void applyAirRecoil(Player player) {
        // No recoil if m_20096_ is true or movement is impaired.
        if (player.m_20096_() || EntityHelper.isMovementImpaired(player)) {
            return;
        }

        Vec3 look = player.m_20252_(1.0F).m_82541_();
        // Downward force ranges from 0 when looking level or up to 1 when looking straight down.
        double downwardForce = Mth.m_14008_(-look.f_82480_, 0.0D, 1.0D);
        // Looks shallower than 0.2 down give no recoil.
        if (downwardForce < 0.2D) {
            return;
        }

        Vec3 motion = player.m_20184_();
        // Only upward motion adds to the launch, so falling does not weaken it; looking straight
        // down while falling gives 0 + 0.35 + 0.8 = 1.15, clamped to between 0.5 and 2.5.
        double recoilY = Mth.m_14008_(Math.max(motion.f_82480_ * 0.25D, 0.0D) + 0.35D + downwardForce * 0.8D, 0.5D, 2.5D);
        // Horizontal push ranges from 0.18 to 0.40 and is subtracted along the look's x and z;
        // looking straight down gives no horizontal change, because those components are zero.
        double horizontalRecoil = 0.18D + downwardForce * 0.22D;
        player.m_20334_(
            motion.f_82479_ - look.f_82479_ * horizontalRecoil,
            recoilY,
            motion.f_82481_ - look.f_82481_ * horizontalRecoil
        );
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;
    }
}
