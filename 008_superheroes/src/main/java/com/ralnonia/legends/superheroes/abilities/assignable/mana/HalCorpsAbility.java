/*
 * Summons three to five allied constructs around the caster, after spending willpower. onActivate
 * pays 15 willpower, starts the animation and registers the activation; if the willpower cannot be
 * paid, nothing further happens. update then reacts to two fixed ticks of the activation. Tick 6
 * plays a burst of particles and sounds. Tick 10, on the server, spawns the constructs in a ring
 * and points them at the caster's current foe. The number of constructs is chosen from the
 * caster's willpower at the moment they spawn.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HalCorpsAbility extends LegendsAssignableAbility {
    private int duration;
    private int damage;
    private int cooldown;
    private double range;

    public HalCorpsAbility(String tag, MobEffectCategory effect, AbilityCategory category, AbilityType type, int cost) {
        super(tag, effect, category, type, cost);
        this.duration = 200;
        this.damage = 3;
        // The stored cooldown of 800 ticks includes the 200-tick duration; the tooltip subtracts
        // the duration again and shows 600.
        this.cooldown = this.duration + 600;
        this.range = 10;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Shows the same fixed 15 willpower that onActivate consumes.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + 15));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon 3-5 Lantern constructs whose strength scales with your willpower."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return this.range;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // If the consume fails, the method returns before the animation and registration, so no
        // cost or cooldown is applied.
        if (!WillpowerPassiveAbility.consume(player, 15)) {
            return;
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAL_CORPS);

        // The ring message is only sent from the server, so it is not shown twice.
        if (!player.m_9236_().f_46443_) {
            player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "[Ring] Corps relay open. Sector support inbound."), true);
        }

        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, (float) this.getRange(player));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }
        if (!this.isActive(player)) {
            return;
        }

        // Tick 6 is the materialize cue: particles spawn only on a server level, then the two
        // sounds play.
        if (this.getCurrentTick(player) == 6) {
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 10, 0.0D, 0.0D, 0.0D, 0.5D);
            }
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_MATERIALIZE, 1.2F, 1.0F);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_APPEAR, 1.0F, 1.0F);
        }

        // Tick 10 spawns the constructs. All of the spawning sits inside the server-level check,
        // so the client does nothing here.
        if (this.getCurrentTick(player) == 10) {
            if (player.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 18, 0.5D, 0.7D, 0.5D, 0.08D);

                int willpower = SuperHeroesPlayerHelper.getWillpower(player);
                // The thresholds are inclusive: a willpower of 750 gives 5 constructs, 500 to 749
                // gives 4, and anything lower gives 3.
                int numHalCorps = willpower >= 750 ? 5 : willpower >= 500 ? 4 : 3;

                LivingEntity combatTarget = WillpowerPassiveAbility.getFocusedTarget(player);
                if (combatTarget == null) {
                    // Falls back to the last mob the caster hurt, if it is still alive, and
                    // otherwise to the last entity that hurt the caster, which may be null.
                    combatTarget = player.m_21214_() != null && player.m_21214_().m_6084_() ? player.m_21214_() : player.m_21188_();
                }

                double facing = Math.toRadians(player.m_146908_());
                for (int i = 0; i < numHalCorps; i++) {
                    // Adding pi makes slot 0 land in front of the caster, with the others spaced
                    // evenly around the circle. For example, with 4 constructs they sit every 90
                    // degrees, 2.4 blocks out.
                    double angle = facing + Math.PI + i * (Math.PI * 2 / numHalCorps);

                    double xOffset = Math.sin(angle) * 2.4;
                    double zOffset = -Math.cos(angle) * 2.4;
                    double yOffset = 0;

                    // Rise until a free block is found, up to six blocks
                    while (yOffset < 6) {
                        // Offsets are floored, so an x offset of -0.1 checks the block at -1.
                        BlockPos pos = player.m_20183_().m_7918_(Mth.m_14107_(xOffset), Mth.m_14107_(yOffset), Mth.m_14107_(zOffset));
                        if (!player.m_9236_().m_46859_(pos)) {
                            yOffset += 1;
                        } else {
                            break;
                        }
                    }

                    // The caster's UUID is passed to each construct along with the entity type.
                    HalCorpsEntity halCorps = new HalCorpsEntity((EntityType<? extends HalCorpsEntity>) SuperHeroesEntities.HAL_CORPS.get(), player.m_9236_(), player.m_20148_());
                    halCorps.m_6034_(player.m_20185_() + xOffset, player.m_20186_() + yOffset, player.m_20189_() + zOffset);
                    // Gives each construct its index out of the total, so it knows its place in
                    // the ring.
                    halCorps.setFormationSlot(i, numHalCorps);
                    // The target is only assigned when it exists, is not the caster and is not an
                    // ally; otherwise the construct spawns with no target.
                    if (combatTarget != null && combatTarget != player && !player.m_7307_(combatTarget)) {
                        halCorps.m_6710_(combatTarget);
                    }
                    player.m_9236_().m_7967_(halCorps);
                }
                // Tells the caster how many constructs were spawned.
                player.m_5661_(Component.m_237113_(ChatFormatting.GREEN + "[Ring] " + numHalCorps + " Corps constructs online."), true);
            }
        }
    }
}
