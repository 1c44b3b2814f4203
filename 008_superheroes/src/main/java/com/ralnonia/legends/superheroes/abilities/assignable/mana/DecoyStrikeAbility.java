/*
 * Sends homing decoy projectiles at up to five nearby targets, then pulls close enemies in front
 * of the caster while the ability is active. onActivate picks targets into the lockedTargets list,
 * spawns one DecoyStrikeEntity for each, clears the list, and only then registers the ability,
 * which starts its duration and cooldown. update runs each tick and, after tick 5 of the active
 * window, drags living entities within 3 blocks to a point just ahead of the player and stops
 * their motion.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.DecoyStrikeEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DecoyStrikeAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 25;
    private int damage = 15;
    /**
     * 25 + 300 = 325 ticks in total; the description shows the 300 that remain after the duration.
     */
    private int cooldown = duration + 300;
    /**
     * Stored on the ability object rather than per player, and cleared at the end of every
     * successful onActivate.
     */
    private List<LivingEntity> lockedTargets = new ArrayList<>();

    public DecoyStrikeAbility(String name, MobEffectCategory effectCategory, AbilityCategory type, AbilityType executionType, int manaCost) {
        super(name, effectCategory, type, executionType, manaCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " +ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " +ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " +ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " +ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " +ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " +ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        // The range text is a literal and must be changed along with the 30.0 radius in
        // onActivate.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " +ChatFormatting.BLUE + "30"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Create Decoy Strikes of your self, send them out to nearby enemies. Anyone hit by the decoy get's sent to the owner and takes damage."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        // Always the same sound, whatever entity casts.
        return SuperHeroesSounds.CONCUSSIVE_BLAST;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> bindingStates) {
        // A new scan runs only when no targets are held; after a normal activation the list has
        // been cleared, so each cast scans again.
        if (this.lockedTargets.isEmpty()) {
            double radius = 30.0;
            // The box around the player grows by 30 blocks, and the filter drops the caster and
            // any entity that fails the other status and relation checks.
            List<LivingEntity> entities = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(radius),
                    entity -> entity != player
                            && entity.m_6084_()
                            && !entity.m_20145_()
                            && !entity.m_5833_()
                            && !player.m_7307_(entity)
                            && player.m_142582_(entity)
            );
            //Lock onto the entities that are 5 or lower
            this.lockedTargets = entities.stream().limit(5).collect(Collectors.toList());
        }

        // With no valid targets, the method returns before setAbility, so no cost or cooldown is
        // applied.
        if (this.lockedTargets.isEmpty()) return;

        for (LivingEntity target : this.lockedTargets) {
            DecoyStrikeEntity missile = new DecoyStrikeEntity(player.m_9236_(), player, this.getDamage(player));
            missile.setTarget(target);
            // Each missile starts at the player's position, 0.5 blocks up, and is aimed by its
            // target rather than by a launch velocity.
            missile.m_6034_(player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_());
            player.m_9236_().m_7967_(missile);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 1.0f, 1.0f);

        }

        // Clearing must follow the spawn loop, so the next cast scans fresh instead of firing at
        // stale targets.
        this.lockedTargets.clear();

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LASER_CLAW, 1.0f, 1.0f);
        // This registration starts the active window that update uses for its pull.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players are handled here; the pull never runs for other entities, active or not.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) return;
        Vec3 vec = player.m_20154_();
        // The pull waits until after tick 5, then repeats every tick for the rest of the 25-tick
        // window.
        if (this.getCurrentTick(player) > 5) {
            List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3));
            for (LivingEntity living : entities) {
                // Besides the caster, armor stands whose own check returns true are left alone.
                if (player.m_142582_(living) && living != player && !player.m_7307_(living) && !(living instanceof ArmorStand stand && stand.m_31677_())) {
                    // The pull point is 1 block ahead along the look vector; with the 0.4 lift
                    // below, every pulled entity ends up in the same spot.
                    Vec3 front = player.m_20182_().m_82549_(vec.m_82490_(1));
                    living.m_6027_(front.f_82479_, front.f_82480_ + 0.4, front.f_82481_);
                    // Zeroing velocity each tick keeps targets pinned in place instead of drifting
                    // off their teleported position.
                    living.m_20256_(Vec3.f_82478_);
                }
            }
        }
    }
}
