/*
 * Implements a short forward dash that hits whatever is in front of the player. onActivate refuses
 * to start while movement is impaired, records the ability with a cooldown shortened in SPEED
 * output, then plays the animation, thruster sound and per-piece IronMan thruster effects. While
 * the ability is active, update sets the player's motion from the look vector on every tick and
 * damages each qualifying entity within range, also on every tick. The class also reports itself
 * as an offhand ability whose swing follows a 24-tick cycle.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PowerThrustAbility extends LegendsAssignableAbility implements IOffhandAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * Derived from duration declared above it: 20 + 160 = 180 ticks, or 180 - 40 = 140 in SPEED
     * output. The book shows the full 180.
     */
    private int cooldown = duration + 160;
    /**
     * Passed to setAbility as the range; update searches with getRange(player).
     */
    private float range = 3.0F;

    public PowerThrustAbility(String name, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, effect, categoryType, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE +
                this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your thrusters to boost forward and hit anything in " +
                "front of you, while stunning the opponent."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // The guard returns before setAbility, the animation or the sound, so nothing starts. The
        // warning only shows when f_46443_ is true.
        if (EntityHelper.isMovementImpaired(player)) {
            if (player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_("WARNING: Cannot use Thrusters while immobilized!").m_130940_(ChatFormatting.RED), true);
            }
            return;
        }

        if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown - 40, this.range);
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        }


        // The animation, sound and thruster loop follow setAbility and run for every suit; only
        // the per-piece thruster call checks for IronMan.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.POWER_THRUST);
        LegendsSounds.playSoundAtEntity(player,
                SuperHeroesSounds.THRUSTERS,
                0.6F,
                1.0F);

        player.m_6168_().forEach(stack -> {
            if (stack != null) {
                Item i = stack.m_41720_();
                if (i instanceof LegendsArmorItem item) {
                    if (item.getSuit() instanceof IronMan) {
                        IronManArmorDispatcher.thrusters(player, stack);
                    }
                }
            }
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (this.isActive(event.getEntity())) {
            if (event.getEntity() instanceof Player player) {
                // Impaired mobility only skips the dash, and the hit scan below still runs on
                // every active tick. This uses isMobilityImpaired, a different helper from the
                // isMovementImpaired check in onActivate.
                if (!EntityHelper.isMobilityImpaired(player)) {
                    Vec3 lookVec = player.m_20154_();
                    double dashDistance = 2.5;

                    if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan) {
                        // IronMan suits get 4.25 when output is SPEED or the energy meter is above
                        // 100; every other case keeps 2.5.
                        if ((SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.SPEED) ||
                        SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100) {
                            dashDistance = 4.25;
                        }
                    }

                    Vec3 dashVec = lookVec.m_82490_(dashDistance);
                    // Motion is replaced, not added to. With a look vector of (0, 0, 1) and 2.5,
                    // the player's motion is set to (0, 0, 2.5) on each tick regardless of prior
                    // speed.
                    player.m_20256_(dashVec);
                    player.f_19864_ = true;
                }

                // Repeated on every active tick, so a target that stays within range can be hit on
                // several of the 20 ticks, subject to what m_6469_ accepts.
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)));


                for (LivingEntity entity_anglable : entities) {
                    if (player.m_142582_(entity_anglable) && !(entity_anglable == player) &&
                            !player.m_7307_(entity_anglable)) {
                        if (entity_anglable instanceof ArmorStand armorStand) {
                            // Armor stands with m_31677_ true are skipped; other armor stands are
                            // hit like any other entity.
                            if (armorStand.m_31677_()) {
                                continue;
                            }
                        }
                        if (entity_anglable.m_6469_(LegendsDamageSource.bludgeoning(entity_anglable.m_9236_(),
                                entity_anglable,
                                player,
                                40,
                                false,
                                false), this.getDamage(player))) {
                            // Both sounds play at the player and only for hits that m_6469_
                            // accepts, so a tick that hits several targets plays them several
                            // times.
                            LegendsSounds.playSoundAtEntity(player,
                                    LegendsSounds.IMPACT,
                                    1.0F,
                                    1.0F);
                            LegendsSounds.playSoundAtEntity(player,
                                    SuperHeroesSounds.IRONMAN_HIT,
                                    1.0F,
                                    1.0F);
                            if (!entity_anglable.m_9236_().f_46443_) {
                                // The effect, with arguments 40 and 10, is only added where
                                // f_46443_ is false.
                                LegendsAbilities.addEffect(entity_anglable, MobEffects.f_19597_, 40, 10);
                            }
                        }
                    }
                }
            }
        }
    }


    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player playerEntity = event.getPlayer();
        if (this.isActive(playerEntity) && playerEntity.f_20911_) {
            event.getPlayerModel();
        }
    }


    public boolean isOffhandActive(LivingEntity entity) {
        // Offhand activity is the same as general activity for this ability.
        return this.isActive(entity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer clientPlayer, float pt) {
        // Returns the real swing progress only when f_19797_ % 24 is between 3 and 7, and 0
        // otherwise. Example: 51 % 24 = 3 gives progress, while 50 % 24 = 2 gives 0.
        return clientPlayer.f_19797_ % 24 > 2 && clientPlayer.f_19797_ % 24 < 8 ? clientPlayer.m_21324_(pt) : 0.0F;
    }


}
