/*
 * Implements an assignable ability that launches a GliderAssistEntity from the player toward a
 * chosen living target. onActivate registers the ability through LegendsAbilities.setAbility and
 * dismounts the player if the SuperHeroes capability reports them mounted. Then, only when the
 * level's f_46443_ flag is false, it picks a target with lookedAtTarget and spawns the entity
 * through spawnRaid. spawnFinisher is a static entry point that builds the same entity aimed
 * straight at a given target, and it needs no ability instance. getDescription turns the tunable
 * fields into tooltip lines.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GliderRaidAbility extends LegendsAssignableAbility {
    private int duration = 20;
    /**
     * Cooldown includes the active duration: 20 + 300 = 320. getDescription subtracts duration
     * again, so the tooltip shows only the remaining 300.
     */
    private int cooldown = duration + 300;
    private float damage = 30f;
    // Look range used when the raid is started while crouching unmounted.
    private float searchRange = 15f;

    public GliderRaidAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int defaultCost) {
        super(name, category, abilityCategory, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.searchRange));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Send the Glider forward to pin, carry, and explode on an enemy, then gain Glider Charge for 5 seconds."));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Crouch while unmounted to raid every enemy within 15 blocks before pinning the foe in your sights."));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Glider Charge prevents mounting and grants 20% damage reduction, 25% shorter cooldowns, and +15% Stamina ability damage."));
        return description;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> pressedKeys) {
        ISuperHeroesPlayer cap = SuperHeroesPlayer.getCap(player);
        // A missing capability counts as unmounted, and cap is dereferenced below only when
        // mounted is true, so the dismount branch never runs on a null cap.
        boolean mounted = cap != null && cap.getMounted();
        // Computed before the dismount below, so both flags reflect the state at the moment of
        // activation. A mounted player never gets the area raid, even when m_6047_ is true.
        boolean crouchToggle = !mounted && player.m_6047_();

        // Registers duration, cost, damage, cooldown and searchRange before any state changes,
        // whatever the f_46443_ flag says.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(),
                this.damage, this.cooldown, this.searchRange);

        // The dismount clears the mounted flag, resets the glider state to IDLE, calls m_21195_
        // with GOBLIN_FLIGHT and plays GLIDER_STOP whatever f_46443_ says. The capability is
        // synced to others only in the branch further down.
        if (mounted) {
            cap.setMounted(false);
            cap.setGliderState(GliderAbilities.IDLE);
            player.m_21195_(SuperHeroesAbilities.GOBLIN_FLIGHT.get());
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.GLIDER_STOP);
        }

        if (!player.m_9236_().f_46443_) {
            // The area raid looks only searchRange (15) ahead; otherwise the lookup reaches 24. A
            // null target is passed on to spawnRaid unchanged.
            LivingEntity target = lookedAtTarget(player, crouchToggle ? this.searchRange : 24d);
            if (mounted) {
                cap.syncToAll();
                // Applies the f_19591_ effect with 60 and amplifier 0, only when this activation
                // dismounted the player.
                LegendsAbilities.addEffect(player, MobEffects.f_19591_, 60, 0);
            }
            spawnRaid(player, target, crouchToggle, this.damage);
        }
    }

    /**
     * Returns the entity hit within range only if it is a LivingEntity other than the player,
     * m_7307_ is false for it, and it is not a TamableAnimal whose m_269323_ is this player. Any
     * other entity, or no entity hit, yields null.
     */
    private LivingEntity lookedAtTarget(Player player, double range) {
        HitResult lookResult = EntityHelper.getPosLookingAt(player, range);
        if (lookResult instanceof EntityHitResult entityHitResult
                && entityHitResult.m_82443_() instanceof LivingEntity living
                && living != player
                && !player.m_7307_(living)
                && !(living instanceof TamableAnimal tamable && tamable.m_269323_() == player)) {
            return living;
        }
        return null;
    }

    private void spawnRaid(Player player, LivingEntity target, boolean areaRaid, float damage) {
        GliderAssistEntity glider = new GliderAssistEntity(SuperHeroesEntities.GLIDER_ASSIST.get(),
                player.m_9236_(), player.m_20148_());
        Vec3 look = player.m_20154_().m_82541_();
        // Spawns one normalized look step ahead on x and z, ignoring the look's y, and at 0.55 of
        // m_20206_ above m_20186_. For example, with m_20206_ of 1.8 that is 0.99 above.
        glider.m_6034_(player.m_20185_() + look.f_82479_, player.m_20186_() + player.m_20206_() * 0.55, player.m_20189_() + look.f_82481_);
        glider.m_146922_(player.m_146908_());
        // Passes the raw look vector, areaRaid from the crouch check, false for restoreCharge, and
        // true for the next flag, which spawnFinisher passes as false.
        glider.configureRaid(player, target, look, areaRaid, false, true, damage);
        player.m_9236_().m_7967_(glider);
    }

    // Reuses the raid projectile logic to send the glider from the player at the given target.
    public static void spawnFinisher(Player player, LivingEntity target, float damage, boolean restoreCharge) {
        // Returns without spawning when f_46443_ is set, so callers need no side check of their
        // own.
        if (player.m_9236_().f_46443_) {
            return;
        }
        GliderAssistEntity glider = new GliderAssistEntity(SuperHeroesEntities.GLIDER_ASSIST.get(),
                player.m_9236_(), player.m_20148_());
        // Aims from the player's position to the target's, normalized. For example, a target 3
        // east and 4 north gives a unit vector of 0.6 east and 0.8 north.
        Vec3 direction = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
        // Uses the player's own x and z with m_20186_ raised by 0.4, instead of the look-step and
        // height-scaled placement in spawnRaid.
        glider.m_6034_(player.m_20185_(), player.m_20186_() + 0.4, player.m_20189_());
        glider.m_146922_(player.m_146908_());
        // Never an area raid; restoreCharge comes from the caller.
        glider.configureRaid(player, target, direction, false, restoreCharge, false, damage);
        player.m_9236_().m_7967_(glider);
    }
}
