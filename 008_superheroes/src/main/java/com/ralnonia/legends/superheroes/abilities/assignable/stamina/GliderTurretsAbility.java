/*
 * Runs a glider turret ability that works only while the player's SuperHeroes capability reports
 * them as mounted. Activation either refuses with a red message or sets the glider state to TURRET
 * and registers the ability through LegendsAbilities.setAbility, passing 32767 with the cost,
 * damage and cooldown. While the ability is active, update runs on each living tick. If the player
 * has dismounted, it resets the ability's ticks; otherwise every third tick it spawns a pair of
 * bullets, one on each side of the player, and plays one pistol sound.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GliderTurretsAbility extends LegendsAssignableAbility {
    /**
     * Shown in the description and passed to setAbility, and so stays fixed at 10 unless changed
     * here.
     */
    private int damage = 10;
    /**
     * Only used as an argument to setAbility in onActivate.
     */
    private int cooldown = 20;

    public GliderTurretsAbility(String id, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(id, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire 2 turrets from your Goblin Glider that shoot bullets."));

        return list;
    }

    @Override
    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        // The flag is an AtomicBoolean because the capability lambda cannot assign an ordinary
        // local. If the capability is absent, ifPresent skips the lambda, so the flag stays false
        // and activation proceeds without setting the glider state.
        AtomicBoolean cancel = new AtomicBoolean(false);

        entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (!cap.getMounted()) {
                cancel.set(true);
            } else {
                cap.setGliderState(GliderAbilities.TURRET);
            }
        });

        if (cancel.get()) {
            // The refusal message is only sent to a ServerPlayer; any other Player returns
            // silently.
            if (entity instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must be on Goblin Glider to perform task.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        // Only reached when the player is mounted, with the glider state already set to TURRET.
        LegendsAbilities.setAbility(entity, this, 32767, getDefaultCost(), damage, cooldown, 0.0F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        final LivingEntity entity = event.getEntity();
        if (isActive(entity)) {
            // Checked on every active tick, not only at activation, so the turrets stop as soon as
            // the player is off the glider.
            AtomicBoolean cancel = new AtomicBoolean(false);

            entity.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                if (!cap.getMounted()) {
                    cancel.set(true);
                }
            });

            // Dismounting while active resets the ability's ticks. This tick then skips the firing
            // block below.
            if (cancel.get()) {
                resetTicks(entity, false);
                return;
            }

            if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
                // Fires when the counter modulo 3 equals 1, for example at 1, 4 and 7, giving one
                // two-bullet volley every three ticks.
                if ((entity.f_19797_ % 3) == 1) {
                    Vec3 look = player.m_20154_();
                    // Sideways offset of half a block, perpendicular to the look direction
                    Vec3 v = look.m_82537_(new Vec3(0, 1, 0))
                            .m_82541_()
                            .m_82490_(0.5);
                    // Same length as v but pointing the opposite way, so the left and right
                    // bullets spawn one block apart, centred on the player.
                    Vec3 v_inv = v.m_82490_(-1);
                    BulletEntity bulletLeft = new BulletEntity(entity.m_9236_(), player, getDamage(player));
                    // Only the x and z parts of the offset are used, and y is one block below the
                    // entity's position, so both turrets fire from under the player.
                    bulletLeft.m_6034_(entity.m_20185_() + v_inv.f_82479_, entity.m_20186_() - 1, entity.m_20189_() + v_inv.f_82481_);
                    // Both bullets receive identical rotation and speed arguments, so they differ
                    // only in spawn position.
                    bulletLeft.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                    entity.m_9236_().m_7967_(bulletLeft);
                    bulletLeft.setParticle(1);

                    BulletEntity bulletRight = new BulletEntity(entity.m_9236_(), player, getDamage(player));
                    bulletRight.m_6034_(entity.m_20185_() + v.f_82479_, entity.m_20186_() - 1, entity.m_20189_() + v.f_82481_);
                    bulletRight.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                    entity.m_9236_().m_7967_(bulletRight);
                    // Played once per volley rather than once per bullet.
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.PISTOL, 1, 1);
                    bulletRight.setParticle(1);
                }
            }
        }
    }
}
