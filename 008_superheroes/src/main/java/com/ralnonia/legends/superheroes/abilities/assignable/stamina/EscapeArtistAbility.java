/*
 * Implements a stamina ability that throws a flashbang or a smoke pellet and then carries the
 * player through a backwards flip kick. onActivate stores the ability's duration, cost, damage,
 * cooldown and range through LegendsAbilities.setAbility and starts the back-flip animation. On
 * the server side only, it then spawns one of the two projectiles. From then on, update runs on
 * every living tick and, while the ability is active for a player, uses the current ability tick
 * to lift the player, push them backwards and hit visible enemies nearby.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SmokePelletThrown;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class EscapeArtistAbility extends LegendsAssignableAbility {
    /**
     * Measured in ticks; passed to setAbility and shown in the description through
     * BookOfLegends.getTimeConverstion.
     */
    private int duration = 20;
    private int damage = 20;
    /**
     * The cooldown includes the duration, giving 20 + 200 = 220 ticks, so the description
     * subtracts duration and shows only the 200-tick remainder.
     */
    private int cooldown = duration + 200;
    /**
     * Passed to setAbility; the hit search in update reads getRange(player) rather than this
     * field.
     */
    private int range = 6;

    public EscapeArtistAbility(String identifier, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(identifier, type, categoryType, abilityType, defaultCost);
    }

    /**
     * Every stat line shows the field values, not the per-player values that getDamage(player) or
     * getRange(player) return.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "+" + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw out a Flashbang or Smoke Bomb to escape, then perform a backwards staggering flip kick."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity playerEntity) {
        return LegendsSounds.SWING;
    }

    /**
     * setAbility runs before the projectile is built, ahead of the getDamage(player) calls that
     * give each projectile its damage.
     */
    public void onActivate(Player player, Map<Integer, Boolean> pressed) {
        LegendsAbilities.setAbility(player, this, duration,
                getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
        // Projectiles are spawned only when the level is not client side, so each activation adds
        // a single entity. Math.random() returns values in [0, 1), so a result above 0.5 picks the
        // flashbang and anything up to 0.5 picks the smoke pellet.
        if (!player.m_9236_().f_46443_) {
            // Randomly throw either a flashbang or a smoke pellet
            if (Math.random() > 0.5) {
                FlashBangThrown flashBangEntity = new FlashBangThrown(player.m_9236_(), player, getDamage(player), false);
                // Fired along the player's pitch and yaw at speed 3.0 with zero inaccuracy; both
                // branches use the same launch values.
                flashBangEntity.m_37251_(player, player.m_146909_(),
                        player.m_146908_(), 0.0F, 3.0F, 0.0F);
                player.m_9236_().m_7967_(flashBangEntity);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
            } else {
                SmokePelletThrown smokePelletThrown = new SmokePelletThrown(player.m_9236_(), player, getDamage(player));
                smokePelletThrown.m_37251_(player, player.m_146909_(),
                        player.m_146908_(), 0.0F, 3.0F, 0.0F);
                player.m_9236_().m_7967_(smokePelletThrown);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
            }
        }
    }

    /**
     * Runs for every living entity's tick, but only active players are handled. A player whose
     * movement is impaired skips the lift and the push but can still hit enemies.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        if (e.getEntity() instanceof Player player) {
            if (isActive(player)) {
                Vec3 lookVector = player.m_20154_();
                double dashSpeed = 0.50;
                if(!EntityHelper.isMovementImpaired(player)) {
                    if (getCurrentTick(player) <= 4) {
                        // The lift formula gives sqrt(2 * 0.08 * 5) = sqrt(0.8) ≈ 0.894. Only the
                        // shortfall is added, so a player already rising faster is left untouched.
                        double jumpStrength = 5;
                        // Vertical speed needed to reach jumpStrength blocks under gravity 0.08
                        double yMotion = Math.sqrt(2 * 0.08 * jumpStrength);
                        if (player.m_20184_().f_82480_ < yMotion) {
                            player.m_20256_(player.m_20184_().m_82520_(0, yMotion - player.m_20184_().f_82480_, 0.0));
                        }
                    }
                    // The backward push is added on each tick through tick 10, so it builds up.
                    // Facing +z with a look vector of (0, 0, 1), the z velocity drops by 0.5 per
                    // tick, and vertical speed is kept.
                    if (getCurrentTick(player) <= 10) {
                        // Push backwards, away from the look direction
                        PlayerUtil.setVelocity(player,
                                player.m_20184_().f_82479_ - lookVector.f_82479_ * dashSpeed,
                                player.m_20184_().f_82480_,
                                player.m_20184_().f_82481_ - lookVector.f_82481_ * dashSpeed, true
                        );
                    }
                    // A single particle burst on tick 5, at the top of the lift window.
                    if (getCurrentTick(player) == 5) {
                        RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123766_, 10, 0.5, 0.2f, 0.2f, 0.2f, 2, false);
                    }
                }
                // This runs on every tick below 10, so one entity can be hit more than once; the
                // knock-up and effects follow only when the hurt call reports that damage was
                // dealt.
                if (getCurrentTick(player) < 10) {
                    for (final LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                        // The checks are evaluated left to right, so damage is applied only to
                        // entities that are in line of sight, are not the player, are not allied
                        // and are not marker armor stands.
                        if (player.m_142582_(entity) && (entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand &&
                                ((ArmorStand) entity).m_31677_()) &&
                                entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), getDamage(player)))) {
                            // Replaces the entity's whole velocity with a straight-up 1.0, which
                            // cancels any horizontal motion.
                            PlayerUtil.setVelocity(entity, 0, 1.0, 0, true);
                            if (!entity.m_9236_().f_46443_) {
                                // Both effects last 40 ticks at amplifier 1 and are added only
                                // where the entity's level is not client side.
                                LegendsAbilities.addEffect(entity, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 1);
                                LegendsAbilities.addEffect(entity, (MobEffect) LegendsAbilities.GROUNDED.get(), 40, 1);
                            }
                        }
                    }
                }
            }
        }
    }
}
