/*
 * Implements a leap ability driven by the tick count. Activation stores the duration, cost,
 * damage, cooldown and range through LegendsAbilities and plays the leap animation. While isActive
 * holds, update then works from the current tick: ticks up to 5 damage and slow nearby living
 * entities, tick 5 adds a sound, particles and two downward blasts, and ticks 6 to 12 lift the
 * entity and push it forward. getDescription builds the tooltip text from the same fields, so the
 * numbers it shows follow them.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.VibrationalBlastThrown;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ShockerLeapAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * Set once from duration when the object is built, so 20 + 100 = 120. getDescription shows 120
     * - 20 = 100 as the cooldown, the time left after the active window ends.
     */
    private int cooldown = duration + 100;
    private int range = 9;

    public ShockerLeapAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // Entity activation always stores the base damage of 15 and returns true. Unlike
        // onActivate, it has no ground check and adds no fall-damage immunity.
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.SHOCKER_LEAP);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList();
        // Each line joins formatting codes and text with string concatenation, so the color
        // switches partway from a gray label to a blue value.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + String.valueOf(ChatFormatting.BLUE) + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "By pointing your vibro smashers at the ground, you leap into the air bypassing Immobilization if Kinetic Overload is active. Dealing damage to anyone in the radius from where you leaped from and repositioning. If they have the Vibrate Effect, it will deal +5 damage."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> args) {
        // Everything, including the fall-damage immunity, happens only when this m_20096_ check
        // passes. Otherwise a ServerPlayer gets a red italic refusal and no ability state is set.
        if (player.m_20096_()) {
            // With Kinetic Overload active, the stored damage becomes 15 + 5 = 20. Every other
            // value is the same in both branches.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get()))
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 5, this.cooldown, this.range);
            else
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);

            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SHOCKER_LEAP);
            // The 100-tick immunity lasts well past the 20-tick active window, so it covers the
            // fall after the leap. It is added only when f_46443_ is false, the same flag
            // spawnDualVibrationalBlasts treats as not server side.
            if (!player.m_9236_().f_46443_)
                LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.FALL_DAMAGE_IMMUNITY.get(), 100, 1);
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SHOCKWAVE;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // The ticking entity need not be a player; the local name does not restrict it.
        LivingEntity player = event.getEntity();

        if (isActive(player)) {
            Vec3 vec = player.m_20154_();
            // Each lift tick adds 0.7 times the look x and z to the current horizontal velocity,
            // so the forward push builds up across the window rather than being set once.
            double boost = 0.7f;

            // Impaired movement cancels the lift and the push unless Kinetic Overload is active.
            // The damage pass and the blasts below still run in either case.
            if (!EntityHelper.isMovementImpaired(player) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
                // This is ticks 6 through 12 inclusive, seven ticks, starting right after the
                // blasts fire at tick 5.
                if (getCurrentTick(player) > 5 && getCurrentTick(player) <= 12) {
                    // With gravity 0.18 and height 10.5, the formula gives sqrt(3.78) ≈ 1.944. The
                    // y velocity is only raised to that value and never lowered, so a faster
                    // upward speed is kept.
                    double maxJumpHeight = 10.5;

                    double gravity = 0.18;

                    // Calculate the needed velocity for the Y component to jump to the specified height.
                    double maxVerticalVelocity = Math.sqrt(2 * gravity * maxJumpHeight);

                    // Set vertical velocity
                    if (player.m_20184_().f_82480_ < maxVerticalVelocity)
                        player.m_20256_(player.m_20184_().m_82520_(0, maxVerticalVelocity - player.m_20184_().f_82480_, 0));

                    // Push forward along the look direction
                    PlayerUtil.setVelocity(player, (player.m_20184_().f_82479_ + (vec.f_82479_ * boost)), player.m_20184_().f_82480_, player.m_20184_().f_82481_ + (vec.f_82481_ * boost), true);

                }
            }

            // This fires once, on the last tick of the damage window below.
            if (getCurrentTick(player) == 5) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                RenderHelper.spawnParticleAtEntity(player, (ParticleOptions) LegendsParticles.LIGHTNING_YELLOW.get(), 4, 1.5, 0.2F, 0.2F, 0.2F, 2, false);
                spawnDualVibrationalBlasts(player);
            }

            // The damage pass runs again on every tick up to 5, so an entity that stays in range
            // is tried several times. Effects follow only when m_6469_ returns true.
            if (getCurrentTick(player) <= 5) {
                for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                    if (!player.m_142582_(entity))
                        continue;

                    if (entity == player)
                        continue;

                    if (player.m_7307_(entity))
                        continue;

                    if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())
                        continue;

                    // Entities with the Vibrate effect take 5 more damage: a getDamage of 15
                    // becomes 20, or 25 under a stored overload damage of 20. A landed hit also
                    // adds STAGGERED for 40 ticks and uses f_19597_ at amplifier 10 instead of 4.
                    if (EntityHelper.hasAbility(entity, (MobEffect) SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get())) {
                        if (entity.m_6469_(SuperHeroesDamageSource.vibration(player.m_9236_(), entity, player, 40, false, true), this.getDamage(player) + 5)) {
                            // Effects are added only when f_46443_ is false, the same side check
                            // used for the immunity and the blast spawning.
                            if (!entity.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(entity, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 1);
                                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                            }
                        }
                    } else if (entity.m_6469_(SuperHeroesDamageSource.vibration(player.m_9236_(), entity, player, 40, false, true), this.getDamage(player))) {
                        if (!entity.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 4);

                    }
                }
            }
        }
    }

    /**
     * Works only on the server side. It fires two projectiles from points set evenly either side
     * of the user's flattened facing, both along the same forward-and-down direction with zero
     * spread.
     */
    private void spawnDualVibrationalBlasts(LivingEntity player) {
        Level level = player.m_9236_();
        if (level.f_46443_) {
            return; // server-side spawn only
        }

        // Direction player is facing
        Vec3 forward = player.m_20154_();

        // Make a right vector relative to player's forward on the XZ plane
        Vec3 forwardFlat = new Vec3(forward.f_82479_, 0, forward.f_82481_);
        if (forwardFlat.m_82556_() < 1.0E-6) {
            // If looking straight up/down, fallback to any forward vector
            forwardFlat = new Vec3(0, 0, 1);
        }
        forwardFlat = forwardFlat.m_82541_();

        // Right vector = forward x up (in Minecraft: up is (0,1,0))
        Vec3 up = new Vec3(0, 1, 0);
        // With a flat forward of (0,0,1), the cross with up gives (-1,0,0). The blasts then sit
        // 0.35 each way along it, 0.7 apart.
        Vec3 right = forwardFlat.m_82537_(up).m_82541_();

        // How far left/right from center the blasts spawn
        double side = 0.35;
        // How far forward from player center to spawn the blasts
        double forwardOff = 0.15;
        // How far to drop the spawn point back down (adjust for ydrop)
        double downOff = 0.85;

        // Spawn position: slightly forward, near the feet
        Vec3 base = player.m_20182_()
                .m_82520_(0, 0.9, 0)
                .m_82549_(forwardFlat.m_82490_(forwardOff))
                .m_82520_(0, -downOff, 0); // drop down

        // The base point is 0.15 ahead of the feet and 0.05 up (0.9 up, then 0.85 down). The two
        // spawn points are that base shifted by side in opposite directions.
        Vec3 leftPos = base.m_82546_(right.m_82490_(side));
        Vec3 rightPos = base.m_82549_(right.m_82490_(side));

        // Shoot straight forward, downward angle (adjust - 0.85 for more/less drop)
        Vec3 dir = new Vec3(forwardFlat.f_82479_, -0.85, forwardFlat.f_82481_).m_82541_();

        // Create two identical blast projectiles
        VibrationalBlastThrown left = new VibrationalBlastThrown(level, player, this.getDamage(player), true);
        left.m_6034_(leftPos.f_82479_, leftPos.f_82480_, leftPos.f_82481_);
        // With a facing of (0,0,1), dir starts as (0,-0.85,1), about 40 degrees below horizontal,
        // so both blasts strike the ground a short way ahead.
        left.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.2F, 0.0F); // speed 1.2, no divergence
        level.m_7967_(left);

        // The second blast repeats the first blast's setup; only its spawn position differs.
        VibrationalBlastThrown rightBlast = new VibrationalBlastThrown(level, player, this.getDamage(player), true);
        rightBlast.m_6034_(rightPos.f_82479_, rightPos.f_82480_, rightPos.f_82481_);
        rightBlast.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.2F, 0.0F);
        level.m_7967_(rightBlast);
    }


}
