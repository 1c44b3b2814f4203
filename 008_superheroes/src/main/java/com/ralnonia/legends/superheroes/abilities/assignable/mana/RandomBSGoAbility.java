/*
 * Runs an ability that spawns a fixed schedule of thrown projectiles and AnkhEntity instances,
 * several of them chosen by a random roll. onActivate only stores the ability state through
 * LegendsAbilities.setAbility and starts the animation, with no equipment or footing checks.
 * update then reads isActive and getCurrentTick each tick and, where f_46443_ is false, spawns one
 * entity at each of ticks 2, 5, 7, 13, 14, 17 and 24. Each spawn site sets its own damage instead
 * of reading the damage field.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.IvoryBoomerangThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MoonBladeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ScarabDartThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingIronThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RandomBSGoAbility extends LegendsAssignableAbility {

    /**
     * The active length given to setAbility; the spawn window in update is bounded separately by
     * the literal 25 there.
     */
    private int duration = 25;
    /**
     * Only passed to setAbility; no spawned entity reads it.
     */
    private int damage = 15;
    /**
     * Evaluated after duration: 25 + 100 = 125, shown in the description as 125 - 25 = 100.
     */
    private int cooldown = duration + 100;
    public RandomBSGoAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectCategory, category, type, defaultCost);
    }

    /**
     * A fixed label, independent of the name passed to the constructor.
     */
    public String getAbbreviatedName() {
        return "Random BS Go";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        // Prints the word Random, because each spawn site sets its own damage value.
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"Random"));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(""+ChatFormatting.GRAY + "Throw a barrage of random B.S. from your arsenal."));
        return list;
    }

    /**
     * Stores the state before starting the animation. Nothing is checked first, so every call
     * starts a new window.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.RANDOM_BS_GO);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            // Both bounds are strict, so only ticks 2 through 24 pass this gate.
            if (isActive(player) && getCurrentTick(player) > 1 && getCurrentTick(player) < 25) {
                // The m_6674_ calls below sit inside this f_46443_ check, so they run on the same
                // side as the throw.
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 2) {
                    if (!player.m_9236_().f_46443_) {
                        boolean isNight = player.m_9236_().m_46462_();
                        boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
                        // moonDmg is 15 when isNight holds and m_63936_ of m_8044_ is 0, 12 at
                        // other night times, and 10 by day. Only the moon blade uses it.
                        int moonDmg = isFullMoon ? 15 : isNight ? 12 : 10;
                        // Math.random returns a value in [0, 1), split into four 25% bands: moon
                        // blade, boomerang, throwing iron, or scarab dart, the last three at
                        // damage 10. Example: 0.6 picks the throwing iron.
                        double chance = Math.random();

                        if (chance < 0.25) {
                            MoonBladeThrown blade = new MoonBladeThrown(player.m_9236_(), player, moonDmg, false);
                            // Every throw in this class uses the player's current m_146909_ and
                            // m_146908_ with the same 0, 3.0, 0 arguments, so only the projectile
                            // type and damage vary.
                            blade.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(blade);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0f, 1.0f);
                        } else if (chance < 0.5) {
                            IvoryBoomerangThrown boom = new IvoryBoomerangThrown(player.m_9236_(), player, 10, false);
                            boom.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(boom);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        } else if (chance < 0.75) {
                            ThrowingIronThrown iron = new ThrowingIronThrown(player.m_9236_(), player, 10, false);
                            iron.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(iron);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        } else {
                            ScarabDartThrown scarab = new ScarabDartThrown(player.m_9236_(), player, 10, false);
                            scarab.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(scarab);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        }
                    }
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    player.m_6674_(InteractionHand.OFF_HAND);
                }
                // Tick 5 places an AnkhEntity at m_20188_ less 0.1 and sets its motion to m_20154_
                // scaled by 1.5; a look vector of (0, 0, 1) becomes (0, 0, 1.5).
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 5) {
                    AnkhEntity anKh = new AnkhEntity(player.m_9236_(), player);
                    anKh.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
                    Vec3 vector3D = player.m_20154_();
                    anKh.m_20334_(vector3D.f_82479_*1.5F, vector3D.f_82480_*1.5F, vector3D.f_82481_*1.5F);
                    player.m_9236_().m_7967_(anKh);
                    // Plays the sound through the level at the player's position with a null first
                    // argument.
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0f, 1.0f);
                }
                // Ticks 7, 14, 17 and 25 use this same pattern: a ThrowingIronThrown with damage
                // 0, followed by m_6674_ on both hands.
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 7) {
                    if (!player.m_9236_().f_46443_) {
                        ThrowingIronThrown iron = new ThrowingIronThrown(player.m_9236_(), player, 0, false);
                        iron.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                        player.m_9236_().m_7967_(iron);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                    }
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    player.m_6674_(InteractionHand.OFF_HAND);
                }
                // Tick 13 repeats the tick-2 roll with different damage: the iron and scarab drop
                // to 8, the boomerang stays at 10, and no m_6674_ calls follow.
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 13 && !player.m_9236_().f_46443_) {
                    {
                        boolean isNight = player.m_9236_().m_46462_();
                        boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
                        // The full-moon and night branches both give 12, so the moon test has no
                        // effect on the value here.
                        int moonDmg = isFullMoon ? 12 : isNight ? 12 : 10;
                        double chance = Math.random();

                        if (chance < 0.25) {
                            MoonBladeThrown blade = new MoonBladeThrown(player.m_9236_(), player, moonDmg, false);
                            blade.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(blade);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0f, 1.0f);
                        } else if (chance < 0.5) {
                            IvoryBoomerangThrown boom = new IvoryBoomerangThrown(player.m_9236_(), player, 10, false);
                            boom.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(boom);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        } else if (chance < 0.75) {
                            ThrowingIronThrown iron = new ThrowingIronThrown(player.m_9236_(), player, 8, false);
                            iron.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(iron);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        } else {
                            ScarabDartThrown scarab = new ScarabDartThrown(player.m_9236_(), player, 8, false);
                            scarab.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(scarab);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        }
                    }
                }

                // Lands one tick after the tick-13 random throw.
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 14) {
                    if (!player.m_9236_().f_46443_) {
                        ThrowingIronThrown iron = new ThrowingIronThrown(player.m_9236_(), player, 0, false);
                        iron.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                        player.m_9236_().m_7967_(iron);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                    }
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    player.m_6674_(InteractionHand.OFF_HAND);
                }
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 17) {
                    if (!player.m_9236_().f_46443_) {
                        ThrowingIronThrown iron = new ThrowingIronThrown(player.m_9236_(), player, 0, false);
                        iron.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                        player.m_9236_().m_7967_(iron);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                    }
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    player.m_6674_(InteractionHand.OFF_HAND);
                }
                // Tick 24 is the last tick the gate admits, and it rolls five ways: below 0.25
                // moon blade, below 0.5 boomerang at 10, below 0.75 scarab at 8, below 0.9 an
                // AnkhEntity (15%), otherwise a FlashBangThrown at damage 0 (10%). Example: 0.8
                // spawns the Ankh.
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 24) {
                    if (!player.m_9236_().f_46443_) {
                        boolean isNight = player.m_9236_().m_46462_();
                        boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
                        // Same rule as tick 13: 12 at any night time, 10 by day.
                        int moonDmg = isFullMoon ? 12 : isNight ? 12 : 10;
                        double chance = Math.random();

                        if (chance < 0.25) {
                            MoonBladeThrown blade = new MoonBladeThrown(player.m_9236_(), player, moonDmg, false);
                            blade.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(blade);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0f, 1.0f);
                        } else if (chance < 0.5) {
                            IvoryBoomerangThrown boom = new IvoryBoomerangThrown(player.m_9236_(), player, 10, false);
                            boom.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(boom);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        } else if (chance < 0.75) {
                            ScarabDartThrown scarab = new ScarabDartThrown(player.m_9236_(), player, 8, false);
                            scarab.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(scarab);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        } else if (chance < 0.9) {
                            // Copies the tick-5 placement, the 1.5 velocity scaling and the sound.
                            AnkhEntity anKh = new AnkhEntity(player.m_9236_(), player);
                            anKh.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
                            Vec3 vector3D = player.m_20154_();
                            anKh.m_20334_(vector3D.f_82479_*1.5F, vector3D.f_82480_*1.5F, vector3D.f_82481_*1.5F);
                            player.m_9236_().m_7967_(anKh);
                            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0f, 1.0f);
                        } else {
                            FlashBangThrown bang = new FlashBangThrown(player.m_9236_(), player, 0, false);
                            bang.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                            player.m_9236_().m_7967_(bang);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                        }
                    }
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    player.m_6674_(InteractionHand.OFF_HAND);
                }
                if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 25) {
                    if (!player.m_9236_().f_46443_) {
                        ThrowingIronThrown iron = new ThrowingIronThrown(player.m_9236_(), player, 0, false);
                        iron.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                        player.m_9236_().m_7967_(iron);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                    }
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    player.m_6674_(InteractionHand.OFF_HAND);
                }
            }
        }
    }
}
