/*
 * Runs a lightning-strike ability that needs Mjolnir or Stormbreaker held. onActivate checks the
 * weapon, may adjust damage, cost and cooldown through the character's divinity, then starts the
 * animation and registers the ability with LegendsAbilities. Each tick the ability then uses
 * getCurrentTick to decide what to do. Ticks 11–34 shock nearby targets, ticks 25, 30 and 40 drop
 * bolts on the caster, and ticks 36–49 deal the main wave with knockback. execute stores a growing
 * distance with setDistance; update's block loop and spawnParticles work over a box of that size.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IStormbreakerDivinity;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ThorLightningStrikeAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    /**
     * Active length in ticks, passed to LegendsAbilities.setAbility on each cast.
     */
    private int duration = 60;
    private int damage = 25;
    /**
     * Stored cooldown includes the active time: 60 + 600 = 660. getDescription subtracts duration
     * back out, so the tooltip shows 600.
     */
    private int cooldown = duration + 600;
    /**
     * Radius of the early shock search box in update, and the upper clamp for the wave distance in
     * execute.
     */
    private double range = 30d;

    public ThorLightningStrikeAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int cost) {
        super(name, type, categoryType, abilityType, cost);
    }

    public String getAbbreviatedName() {
        return "LTNG Strike";
    }

    /**
     * Builds the tooltip lines in a fixed order. Cost, damage and cooldown show the base values,
     * not the divinity-adjusted ones chosen in onActivate.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use Mjolnir to call down a bolt of lightning onto your position, generating a wave that knocks back all nearby. Has a 5% chance to stun all affected opponents out of an attack. Sky must not be obscured."));

        return list;
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.THOR_LIGHTNING_STRIKE.getName();
    }

    @Override
    public double getRange(LivingEntity player) {
        return this.range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        return this.isActive(player);
    }

    /**
     * Returns early when the held item fails the first check or neither MjolnirItem nor
     * StormbreakerItem reports the weapon. Only a ServerPlayer gets the red italic message.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        if(player.m_21205_().m_41619_() || (!MjolnirItem.hasItem(player) && !StormbreakerItem.hasItem(player))) {
            if(player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));

            return;
        }

        // Adjustments go into local copies, so the divinity bonus never changes the fields that
        // later casts and the tooltip read.
        int cost = this.getDefaultCost();
        int damage = this.damage;
        int cooldown = this.cooldown;

        // Only a character implementing IStormbreakerDivinity that also holds Stormbreaker gets
        // the bonus; Mjolnir users keep the base values. Each such cast also calls consumeDivinity
        // with 18.
        if(PlayerHelper.getPlayerCharacter(player) instanceof IStormbreakerDivinity divinity && StormbreakerItem.hasItem(player)) {
            damage = damage + divinity.getDivinityDamageBonus(player, 10);
            cost = divinity.getDivinityCost(player, this.getDefaultCost(), 0.2f);
            cooldown = divinity.getDivinityCooldown(player, this.cooldown, 0.2f);
            divinity.consumeDivinity(player, 18);
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.THOR_LIGHTNING_STRIKE);
        // Duration comes from the field and is never adjusted. The range is narrowed to float for
        // the call.
        LegendsAbilities.setAbility(player, this, duration, cost, damage, cooldown, (float) this.getRange(player));
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.MJOLNIR_LIGHTNING_STRIKE;
    }

    @Override
    public void execute(LivingEntity player) {
        super.execute(player);

        // Wave radius is 0 before tick 40, then tick minus 40, clamped to [0, range]. For example,
        // tick 45 gives 5. update reads this value back through getDistance to size its block box.
        double distance = (this.getCurrentTick(player) < 40)? 0 : Mth.m_14008_(this.getCurrentTick(player) -40, 0d, this.getRange(player));

        this.setDistance(player, distance, false);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Stops unless the entity is a Player with this ability active, so non-player entities
        // never trigger any of the effects below.
        if(!(event.getEntity() instanceof Player player) || !this.isActive(player))
            return;

        // Early shock phase covers ticks 11 through 34 inclusive and searches the full range box
        // around the caster.
        if(this.getCurrentTick(player) > 10 && this.getCurrentTick(player) < 35) {
            for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                // Skips the caster, targets that fail either of the two player checks, and armor
                // stands whose flag is set. The same filter is used for the wave below.
                if(!player.m_142582_(target) || (target == player || player.m_7307_(target) || target instanceof ArmorStand marker && marker.m_31677_()))
                    continue;

                // Deals 4 shock damage. The effect is added only when the damage call returns true
                // and the target level's f_46443_ flag is false.
                if(target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 20, false, true), 4) && !target.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                }

                // A bolt lands on the target's own block position on every even value of the
                // target's tick counter. The zero offset leaves the position unchanged.
                if(target.f_19797_ % 2 == 0) {
                    BlockPos blockpos = target.m_20183_().m_7918_(0, 0, 0);

                    LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.m_9236_());
                    lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                    lightningbolt.m_20874_(true);

                    player.m_9236_().m_7967_(lightningbolt);
                }
            }
        }

        // Caster bolts fall at ticks 25 and 30, two blocks above the caster. At tick 40 a bolt
        // falls at the feet, but only when m_20096_ is true for the caster.
        if(this.getCurrentTick(player) == 25 || this.getCurrentTick(player) == 30 || (player.m_20096_() && this.getCurrentTick(player) == 40)) {
            BlockPos blockpos = player.m_20183_().m_7918_(0, this.getCurrentTick(player) == 40? 0 : 2, 0);

            // The bolt is spawned only when the level check on that position passes; otherwise the
            // tick passes without one.
            if(player.m_9236_().m_45527_(blockpos)) {
                LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.m_9236_());
                lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                lightningbolt.m_20874_(true);

                player.m_9236_().m_7967_(lightningbolt);
            }
        }

        // Everything below runs only in the wave window, ticks 36 through 49.
        if(this.getCurrentTick(player) < 36 || this.getCurrentTick(player) >= 50)
            return;

        double distance = Math.max(0, this.getCurrentTick(player) -40);

        // Box radius is three times ticks past 40, with a floor of 3. Ticks 36–41 give 3, tick 42
        // gives 6 and tick 49 gives 27.
        distance = Math.max(3d, distance*3);

        for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(distance))) {
            if(!player.m_142582_(target) || (target == player || player.m_7307_(target) || target instanceof ArmorStand marker && marker.m_31677_()))
                continue;

            // With WARRIORS_FURY active the wave deals getDamage + 5. Both branches otherwise
            // apply the same knockback, vertical boost and effect.
            if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WARRIORS_FURY.get())) {
                if(target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 100, false, true), this.getDamage(player) +5)) {
                    DamageHelper.knockback(target, player, 1f);
                    // After knockback, only the vertical motion is multiplied by 1.3, so targets
                    // are thrown higher while horizontal motion stays as knockback set it.
                    target.m_20334_(target.m_20184_().f_82479_, target.m_20184_().f_82480_ *1.3f, target.m_20184_().f_82481_);

                    if (!target.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 100, 10);
                    }
                }
            } else {
                if(target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 100, false, true), this.getDamage(player))) {
                    DamageHelper.knockback(target, player, 1f);
                    target.m_20334_(target.m_20184_().f_82479_, target.m_20184_().f_82480_ *1.3f, target.m_20184_().f_82481_);

                    if (!target.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 100, 10);
                    }
                }
            }

            // Targets for which m_20096_ is false get a bolt and lightning particles, but only on
            // even values of their own tick counter.
            if(!target.m_20096_() && target.f_19797_ % 2 == 0) {
                BlockPos blockpos = target.m_20183_().m_7918_(0, 0, 0);

                LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.m_9236_());
                lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                lightningbolt.m_20874_(true);

                player.m_9236_().m_7967_(lightningbolt);

                RenderHelper.spawnParticleAtEntity(target, (ParticleOptions) LegendsParticles.LIGHTNING.get(), 10, 0.5, 0.2f, 0.2f, 0.2f, 2, false);
            }

            // Runs once per target in each activation. The draw passes for the values 0 through 4.
            if(this.getCurrentTick(player) == 40) {
                if(player.m_9236_().f_46441_.m_188503_(100) < 5) {
                    LegendsAbilities.resetAbilities(target);
                }
            }
        }

        // Block changes need the caster's m_20096_ to be true and the disableAbilityGrief rule to
        // be off. They run only on ticks where the caster's counter is a multiple of 10, so at
        // most twice in the wave window.
        if(player.m_20096_() && !LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief) && player.f_19797_ % 10 == 0) {
            // Box is the caster's bounding box grown by the stored distance on every side, floored
            // to block coordinates. The loops below include both ends.
            int xStart = Mth.m_14107_(player.m_20191_().f_82288_ - this.getDistance(player));
            int yStart = Mth.m_14107_(player.m_20191_().f_82289_ - this.getDistance(player));
            int zStart = Mth.m_14107_(player.m_20191_().f_82290_ - this.getDistance(player));
            int xEnd = Mth.m_14107_(player.m_20191_().f_82291_ + this.getDistance(player));
            int yEnd = Mth.m_14107_(player.m_20191_().f_82292_ + this.getDistance(player));
            int zEnd = Mth.m_14107_(player.m_20191_().f_82293_ + this.getDistance(player));

            for(int xi = xStart; xi <= xEnd; ++xi) {
                for(int yi = yStart; yi <= yEnd; ++yi) {
                    for(int zi = zStart; zi <= zEnd; ++zi) {
                        BlockPos pos = new BlockPos(xi, yi, zi);
                        BlockState block = player.m_9236_().m_8055_(pos);

                        // The f_50016_ block type is skipped before the other tests.
                        if(block.m_60713_(Blocks.f_50016_))
                            continue;

                        // Only the three listed block types, or states for which m_247087_ is
                        // true, are passed to m_46961_ with false; all other blocks stay.
                        if(block.m_60713_(Blocks.f_152544_) || block.m_247087_() || block.m_60713_(Blocks.f_50033_) || block.m_60713_(Blocks.f_50058_)) {
                            player.m_9236_().m_46961_(pos, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the ground wave only while m_20096_ is true for the caster, between ticks 40 and 49.
     * Tick 40 gives a single burst of 20 particles; later ticks draw block particles.
     */
    public void spawnParticles(LivingEntity player) {
        if(player.m_20096_() && this.getCurrentTick(player) >= 40 && this.getCurrentTick(player) < 50) {

            if(this.getCurrentTick(player) == 40) {
                RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 20, 1.0D, 0.2f, 0f, 0.2f, 0.0, 0.0);
            } else if(player.f_19797_ % 5 == 0) {
                // Same distance formula as execute, so the particle box matches the box update
                // uses for blocks.
                double distance = (this.getCurrentTick(player) < 40)? 0 : Mth.m_14008_(this.getCurrentTick(player) -40, 0d, this.getRange(player));

                int xStart = Mth.m_14107_(player.m_20191_().f_82288_ - distance);
                int yStart = Mth.m_14107_(player.m_20191_().f_82289_ - distance);
                int zStart = Mth.m_14107_(player.m_20191_().f_82290_ - distance);
                int xEnd = Mth.m_14107_(player.m_20191_().f_82291_ + distance);
                int yEnd = Mth.m_14107_(player.m_20191_().f_82292_ + distance);
                int zEnd = Mth.m_14107_(player.m_20191_().f_82293_ + distance);

                for(int xi = xStart; xi <= xEnd; ++xi) {
                    for(int yi = yStart; yi <= yEnd; ++yi) {
                        for(int zi = zStart; zi <= zEnd; ++zi) {
                            BlockPos pos = new BlockPos(xi, yi, zi);
                            BlockState block = player.m_9236_().m_8055_(pos);

                            if(block.m_60713_(Blocks.f_50016_))
                                continue;

                            // Each non-skipped block emits a particle of its own state one block
                            // above it, with a spread of 0.4 on each axis. This repeats every 5th
                            // tick of the caster's counter.
                            player.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, block).setPos(pos), pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), 0.4d, 0.4d, 0.4d);
                        }
                    }
                }
            }
        }
    }
}
