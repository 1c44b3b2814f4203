/*
 * Implements an assignable ability that fires once, at the tick where getCurrentTick reports 5, in
 * one of two forms chosen by the player's mounted flag in the SuperHeroes capability. onActivate
 * sets the glider state to GOBWEB for a mounted player, then registers the ability with
 * LegendsAbilities.setAbility. update runs on living ticks and, while the ability is active,
 * either fires a GobwebEntity (mounted) or throws a sticky PumpkinBombThrown (unmounted). Both
 * projectiles take their damage from getDamage(player) rather than reading the damage field
 * directly.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.GobwebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.PumpkinBombThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GobwebCannonAbility extends LegendsAssignableAbility {
    private int damage = 10;
    private int duration= 20;
    /**
     * Cooldown spans duration plus the wait: 20 + 60 = 80. The tooltip shows 80 - 20 = 60.
     */
    private int cooldown = duration+60;

    public GobwebCannonAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int defaultCost) {
        super(name, category, abilityCategory, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        // The range line is fixed text, not read from any field.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "2.5 Gobweb / 3.5 Bomb AOE"));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Fire a Gobweb from the Glider. While unmounted, throw a sticky pumpkin bomb that slows, exposes, and scatters Gobwebs."));
        return description;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {

        // If the capability is absent, the glider state is left unchanged, but the ability is
        // still registered below.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(playerSuper -> {
            if (playerSuper.getMounted()) {
                playerSuper.setGliderState(GliderAbilities.GOBWEB);
            }
        });
        // Range is passed as 0 here.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The inherited per-tick handling runs before this method checks for the firing tick.
        super.update(event);
        LivingEntity target = event.getEntity();
        if (isActive((target))) {
            if (target instanceof Player player) {
                // Only the tick where getCurrentTick equals 5 fires, so an activation releases a
                // projectile only if its counter reaches exactly 5.
                if (getCurrentTick(player) == 5) {


                    // Right is built from Look and the world up vector, and both projectiles use
                    // it as their sideways spawn offset.
                    Vec3 Look = player.m_20154_();  Vec3 Up = new Vec3(0, 1, 0);  Vec3 Right = Look.m_82537_(Up).m_82541_().m_82490_(0.5);
                    // A one-element array is used because the capability lambda cannot assign a
                    // local. If the capability is absent, the flag stays false and the bomb branch
                    // runs.
                    final boolean[] mounted = new boolean[1];
                    player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(playerSuper -> {
                        mounted[0] = playerSuper.getMounted();
                    });
                    // The web is built and spawned only when f_46443_ is false. It starts 1 below
                    // m_20186_ and is offset by Right on x only.
                    if (mounted[0] && !target.m_9236_().f_46443_) {
                        GobwebEntity web = new GobwebEntity(player.m_9236_(), player, this.getDamage(player));
                        web.m_6034_(player.m_20185_() + Right.f_82479_, player.m_20186_() - 1, player.m_20189_());
                        // The fifth argument is 5f here against 1.6f for the bomb, and both pass 0
                        // last.
                        web.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 5f, 0);
                        player.m_9236_().m_7967_(web);
                    } else if (!mounted[0]) {
                        // Unmounted: throw a sticky pumpkin bomb that scatters gobwebs.
                        PumpkinBombThrown bomb = new PumpkinBombThrown(player.m_9236_(), player, this.getDamage(player));
                        bomb.setStickyGobweb(true);
                        // The bomb is offset by Right on both x and z and starts 0.25 below
                        // m_20188_, unlike the web, which is offset on x only and placed relative
                        // to m_20186_.
                        bomb.m_6034_(player.m_20185_() + Right.f_82479_, player.m_20188_() - 0.25, player.m_20189_() + Right.f_82481_);
                        bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 1.6f, 0);
                        // The bomb object is built whatever f_46443_ says, but it joins the level
                        // only when that flag is false. The m_6674_ call on the main hand runs
                        // either way.
                        if (!target.m_9236_().f_46443_) player.m_9236_().m_7967_(bomb);
                        player.m_6674_(InteractionHand.MAIN_HAND);
                    }
                    // The sound plays in both branches and regardless of f_46443_:
                    // SuperHeroesSounds.web(player) when mounted, LegendsSounds.SWING otherwise. A
                    // mounted call with f_46443_ set plays the web sound without spawning a web.
                    LegendsSounds.playSoundAtEntity(player, mounted[0] ? SuperHeroesSounds.web(player) : LegendsSounds.SWING, 1f, 1f);
                }
            }
        }

    }
}
