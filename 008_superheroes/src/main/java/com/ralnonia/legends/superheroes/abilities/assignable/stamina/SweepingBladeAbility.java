/*
 * Defines a sliding sword-sweep ability that starts only when the katana item is in one of the two
 * checked hands; otherwise a server player is told to equip it and setAbility is skipped. While
 * active, the tick update pushes the player along the look direction in ticks 3 to 10. In ticks 7
 * to 15 it slashes each filtered target in a box around the player, adding PRONE, f_19597_ and
 * GROUNDED where f_46443_ is false. The animation played on activation is the same one
 * getAnimationTag reports.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SweepingBladeAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * With 20 active ticks, cooldown becomes 220, and the description shows 220 - 20 = 200.
     */
    private int duration = 20;
    private int damage = 10;
    private int cooldown = duration + 200;

    private float range = 4.5f;


    public SweepingBladeAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Start Sprinting to perform a sliding leg sweep with the sword that knocks enemies off their feet."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.SWEEPING_BLADE.getName();
    }

    @Override
    public void onActivate(final Player player, final Map<Integer, Boolean> activeKeys) {
        if(player.m_21205_().m_41720_() != SuperHeroesItems.HAWKEYE_KATANA.get() && player.m_21206_().m_41720_() != SuperHeroesItems.HAWKEYE_KATANA.get()) {
            // Only a ServerPlayer gets the red italic message. On this branch setAbility is never
            // called, whatever the player type.
            if(player instanceof ServerPlayer) {
                ((ServerPlayer)player).m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWEEPING_BLADE);
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();
        if(!isActive(player)) return;

        // Read before any phase check; only the slide uses it.
        Vec3 looking = player.m_20154_();
        double speed = 0.65f;

        // Runs on every active tick, independent of the phase windows below.
        player.m_6210_();
        // Slide forward along the look direction while damping vertical motion
        if(getCurrentTick(player) < 11 && getCurrentTick(player) > 2 && !EntityHelper.isMovementImpaired(player)) {
            double y = player.m_20184_().f_82480_;
            // Dividing by 5 keeps a fifth of the vertical motion, e.g. 0.5 becomes 0.1. Each tick
            // also adds 0.65 times the look components to horizontal motion, so a look x of 1.0
            // adds 0.65.
            y = y / 5D;
            player.m_20334_(player.m_20184_().f_82479_ + looking.f_82479_ * speed, y, player.m_20184_().f_82481_ + looking.f_82481_ * speed);
        }

        // Ticks 7 through 15. Ticks 7 to 10 overlap the slide, so the slide velocity set above is
        // zeroed again whenever a target passes the filters.
        if(getCurrentTick(player) < 16 && getCurrentTick(player) > 6) {
            Iterator iterator = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player))).iterator();

            // Same filter chain as the kick and pummel: skip when m_142582_ is false, the entity
            // is the player, m_7307_ is true, or it is an ArmorStand with m_31677_. Running out of
            // entities returns from update.
            while (true) {
                LivingEntity entity;
                do {
                    do {
                        do {
                            do {
                                if(!iterator.hasNext()) {
                                    return;
                                }

                                entity = (LivingEntity) iterator.next();
                            } while(!player.m_142582_(entity));
                        } while(entity == player);
                    } while(player.m_7307_(entity));
                } while(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_());
                // Skips a tamable animal whose m_269323_ is this player before anything is damaged
                // or stopped.
                if(entity instanceof TamableAnimal && ((TamableAnimal)entity).m_269323_() == player) continue;

                // The three effects are added only when the slash returns true from m_6469_.
                if (entity.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), entity, player, 40, false, false), getDamage(player))) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASHED, 1.0F, 1.0f);
                    if(!entity.m_9236_().f_46443_){
                        LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);
                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                        LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 40, 10);
                    }

                    // Player targets for which m_20096_ is true also get m_6135_, 0.22 extra
                    // vertical motion and the prone animation.
                    if(entity instanceof Player && entity.m_20096_()) {
                        Player targetPlayer = (Player) entity;
                        targetPlayer.m_6135_();
                        targetPlayer.m_20334_(targetPlayer.m_20184_().f_82479_, targetPlayer.m_20184_().f_82480_ + 0.22F, targetPlayer.m_20184_().f_82481_);
                        AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                    }
                }
                // Runs for every remaining target even when the damage call returned false. It
                // also stops the player, ending the slide at the first such target.
                entity.m_20334_(0, 0,0);
                player.m_20334_(0, 0,0);
            }
        }
    }
}
