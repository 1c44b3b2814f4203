/*
 * Defines a timed spinning-kick ability for players. onActivate records the night and full-moon
 * state as a level of 9, 10 or 11 and passes it with the duration, cost, cooldown and range to
 * LegendsAbilities.setAbility. While the ability stays active, update runs on each living tick and
 * hits every qualifying nearby entity, adding 1 damage when isNight holds and 2 under isFullMoon.
 * spawnParticles draws rings keyed to the same tick counter.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LunarWhirlwindAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    private int duration = 40;
    private int damage = 7;
    /**
     * The cooldown includes the active duration: 40 + 120 = 160, which is why getDescription
     * subtracts duration before showing it.
     */
    private int cooldown = duration + (40 * 3);
    /**
     * Range passed to setAbility; the target search in update reads it back through
     * getRange(player).
     */
    private float range = 6.0f;

    public LunarWhirlwindAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(name, effectCategory, abilityCategory, abilityType, defaultCost);
    }

    @Override
    public String getAbbreviatedName() {
        return "Lunar WW";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // Lines are built in a fixed order: name, then category, type, cost, damage, duration,
        // cooldown and range, then a blank spacer and the flavour text.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Shows the base field of 7 without the night bonus. Within this class the field is read
        // only here; update takes its damage from getDamage(player).
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows 160 - 40 = 120, the wait after the effect ends rather than the full stored
        // cooldown.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Execute a rapid spinning kick with hands planted firmly on the ground and legs whirling above, strikes all enemies within a 360-degree radius. This acrobatic maneuver disorient foes leaving them slowed, leaving them vulnerable. The damage dealt increases with the phases of the moon, reaching its peak under a full moon."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.LUNAR_WHIRLWIND.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> activeKeyMap) {
        // Stronger at night, strongest under a full moon
        boolean isNight = player.m_9236_().m_46462_();
        // isFullMoon can only be true when isNight is, so the three cases below are exclusive.
        boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
        // Gives 11 for a full moon, 10 for any other night and 9 otherwise; this class never reads
        // the value back.
        int moonPowerLevel = isFullMoon ? 11 : isNight ? 10 : 9;

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.LUNAR_WHIRLWIND);
        // The animation starts before the ability state is set, and both happen in the same call.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), moonPowerLevel, cooldown, range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Returns true for exactly as long as the ability is active on the entity.
        return this.isActive(entity);
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent update runs first on every tick, whether or not this entity qualifies below.
        super.update(event);
        LivingEntity livingEntity = event.getEntity();

        // The event fires for every living entity, so anything that is not a player with this
        // ability active is skipped.
        if (livingEntity instanceof Player player && this.isActive(player)) {
            // Swing sounds play at ticks 10, 20 and 30, giving three sounds within the 40-tick
            // duration.
            if(getCurrentTick(player) == 10){
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8f, 1.0f);
            }
            if(getCurrentTick(player) == 20){
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8f, 1.0f);
            }
            if(getCurrentTick(player) == 30){
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.8f, 1.0f);
            }

            // The search box is the player's bounding box grown by the range on every side.
            // Candidates must pass the player's m_142582_ check, and this runs on every active
            // tick.
            var targets = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)), (candidate) -> {
                return player.m_142582_(candidate);
            });

            for (Iterator<LivingEntity> iterator = targets.iterator(); iterator.hasNext(); ) {
                LivingEntity target = iterator.next();
                // Skips the player itself, entities for which m_7307_ is true, and armor stands
                // whose m_31677_ flag is set.
                if (target != player && !player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand)target).m_31677_())) {

                    boolean isNight = player.m_9236_().m_46462_();
                    // Night state is worked out again for each target rather than reused from
                    // onActivate.
                    boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
                    // With getDamage returning 7 this gives 9 under a full moon, 8 on other nights
                    // and 7 by day; the int cast drops any fraction.
                    int damageAmount = isFullMoon ? (int) (this.getDamage(player) + 2) : isNight ? (int) (this.getDamage(player) + 1) : (int) this.getDamage(player);

                    // Effects are applied only when the damage call returns true and the target
                    // level's f_46443_ flag is false.
                    if (target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), damageAmount) && !target.m_9236_().f_46443_) {
                        // Both effects last 40 ticks at amplifier 10.
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                        LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 10);
                        // Adds a 20-tick effect at amplifier 1 on any night, full moon included.
                        if (isNight)
                            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 1);
                    }
                }
            }
        }
    }

    // Client-side rings of particles expanding around the spinning entity
    public void spawnParticles(LivingEntity entity){
        // This burst fires once, at tick 9. The ring that follows fires on every call from tick 10
        // on.
        if (getCurrentTick(entity) == 9) {
            // Particles are added only where the level's f_46443_ flag is true, the opposite of
            // the effect check in update.
            if(entity.m_9236_().f_46443_){

                double initialRadius = 1.0;
                double expansionSpeed = 0.3;
                int particleCount = 10;
                double centerX = entity.m_20185_();
                double centerY = entity.m_20186_() + 1.9;
                double centerZ = entity.m_20189_();

                // At tick 9 this gives 1 + (9 - 15) * 0.3 = -0.8. Each of the 10 particles
                // therefore sits 0.8 from the centre on the side opposite its angle.
                double radius = initialRadius + (getCurrentTick(entity) - 15) * expansionSpeed;

                for (int i = 0; i < particleCount; i++) {
                    // The 10 points are spaced 36 degrees apart.
                    double angle = 2.0 * Math.PI * i / particleCount;
                    double xOffset = radius * Math.cos(angle);
                    double zOffset = radius * Math.sin(angle);

                    double x = centerX + xOffset;
                    double y = centerY;
                    double z = centerZ + zOffset;

                    // Velocity follows the offset from the centre, scaled 0.8 on x and 0.5 on z,
                    // so the spread is wider along x than along z.
                    double velocityX = xOffset * 0.8;
                    double velocityZ = zOffset * 0.5;

                    entity.m_9236_().m_7106_(ParticleTypes.f_123745_, x, y, z, velocityX, 0, velocityZ);
                }
            }
        }

        if (getCurrentTick(entity) >= 10) {
            if(entity.m_9236_().f_46443_){
                double initialRadius = 1.0;
                double expansionSpeed = 0.15;
                int particleCount = 20;
                double centerX = entity.m_20185_();
                double centerY = entity.m_20186_() + 1.9;
                double centerZ = entity.m_20189_();

                // The ring grows by 0.15 per tick: 0.25 at tick 10, 1.0 at tick 15 and 3.25 at
                // tick 30.
                double radius = initialRadius + (getCurrentTick(entity) - 15) * expansionSpeed;

                for (int i = 0; i < particleCount; i++) {
                    // The 20 points are spaced 18 degrees apart.
                    double angle = 2.0 * Math.PI * i / particleCount;
                    double xOffset = radius * Math.cos(angle);
                    double zOffset = radius * Math.sin(angle);

                    double x = centerX + xOffset;
                    double y = centerY;
                    double z = centerZ + zOffset;

                    double velocityX = xOffset * 0.8;
                    double velocityZ = zOffset * 0.5;

                    entity.m_9236_().m_7106_(ParticleTypes.f_123766_, x, y, z, velocityX, 0, velocityZ);
                }
            }
        }
    }
}
