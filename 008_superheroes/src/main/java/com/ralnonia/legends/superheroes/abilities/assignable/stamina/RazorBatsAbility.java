/*
 * Runs a short thrown-weapon ability. On activation, it picks a mounted or unmounted animation
 * from the player's capability data. Over its 20-tick window, update throws four bat projectiles
 * at fixed ticks, with swings alternating between hands. Damage flows from setAbility into each
 * projectile through getDamage.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RazorBatsAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Active window in ticks. The four throws all fall inside it.
     */
    private int duration = 20;
    private int damage = 15;
    /**
     * 20 + 40 = 60 ticks. Unlike some abilities, the tooltip shows this full value, active window
     * included.
     */
    private int cooldown = duration + 40;

    public RazorBatsAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, category, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw 4 Razor Bat's at your opponent."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.RAZOR_BATS.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybinds) {

        // Range is passed as 0 because the throws do not use an area.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0);

        // If the player has no capability, no animation plays, but the ability timer is already
        // set.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(given -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) given;
            // A mounted player gets the glider version of the throw animation.
            if (cap.getMounted()) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.RAZOR_BATS_GLIDER);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.RAZOR_BATS);
            }
        });
    }


    @Override
    @SuppressWarnings("DuplicatedCode")
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (!this.isActive(player)) return;
            // Throws happen only between ticks 2 and 19, at ticks 4, 9, 14 and 18.
            if (this.getCurrentTick(player) > 1 && this.getCurrentTick(player) < 20) {

                // Every throw is guarded by the server check, so projectiles are only spawned
                // there. The hand swing inside the same block is also triggered only from the
                // server.
                if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) == 4) {
                    if (!player.m_9236_().f_46443_) {

                        // Each bat carries the damage stored by setAbility, read back through
                        // getDamage.
                        RazorBatThrown batThrown = new RazorBatThrown(player.m_9236_(), player, this.getDamage(player), false);
                        // Aims along the player's current pitch and yaw, at speed 3 with no
                        // spread, so each bat follows the player's aim at the moment it is thrown.
                        batThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3, 0);
                        player.m_9236_().m_7967_(batThrown);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
                    }
                    // The swings alternate main, off, main, off over the four throws, to match the
                    // hand that throws.
                    player.m_6674_(InteractionHand.MAIN_HAND);
                }

                // Second throw, 5 ticks after the first.
                if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) == 9) {
                    if (!player.m_9236_().f_46443_) {

                        RazorBatThrown batThrown = new RazorBatThrown(player.m_9236_(), player, this.getDamage(player), false);
                        batThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3, 0);
                        player.m_9236_().m_7967_(batThrown);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
                    }
                    player.m_6674_(InteractionHand.OFF_HAND);
                }

                // Third throw, 5 ticks after the second.
                if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) == 14) {
                    if (!player.m_9236_().f_46443_) {

                        RazorBatThrown batThrown = new RazorBatThrown(player.m_9236_(), player, this.getDamage(player), false);
                        batThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3, 0);
                        player.m_9236_().m_7967_(batThrown);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
                    }
                    player.m_6674_(InteractionHand.MAIN_HAND);
                }

                // The fourth throw comes only 4 ticks after the third, still inside the tick-19
                // limit.
                if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) == 18) {
                    if (!player.m_9236_().f_46443_) {

                        RazorBatThrown batThrown = new RazorBatThrown(player.m_9236_(), player, this.getDamage(player), false);
                        batThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3, 0);
                        player.m_9236_().m_7967_(batThrown);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
                    }
                    player.m_6674_(InteractionHand.OFF_HAND);
                }

            }
        }
    }
}
