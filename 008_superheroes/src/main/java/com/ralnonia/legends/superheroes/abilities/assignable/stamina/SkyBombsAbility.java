/*
 * Runs a short hover-and-bombard move: on activation the user is held nearly still, lifted
 * slightly if on the ground, and made to fire explosive feather projectiles from both sides.
 * Activation, for players or other entities, only records the ability with its duration, cost,
 * damage and cooldown. The per-tick update then does the work: it damps motion, refreshes a short
 * effect, and on the server spawns feathers during a fixed window of ticks. The ability reports
 * itself as restrictive while active. spawnWingFeather builds each feather's randomised spawn
 * point and direction from the user's facing.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.SharpFeatherExplosiveThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SkyBombsAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Feathers fire on ticks 5 through 15 inclusive: 11 ticks × 2 wings × 4 = 88 feathers per use.
     */
    private static final int FIRE_START_TICK = 5;
    private static final int FIRE_END_TICK = 15;
    private static final int FEATHERS_PER_WING = 4;
    private static final float MIN_FEATHER_SPEED = 1.75F;
    private static final float MAX_FEATHER_SPEED = 2.45F;

    /**
     * Values passed to setAbility; the description shows 220 - 20 = 200 ticks of cooldown after
     * the move.
     */
    private final int duration = 20;
    private final int damage = 10;
    private final int cooldown = 220;

    public SkyBombsAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, category, categoryType, type, defaultCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        // Non-player activation uses the same values with a range of 0 and always reports success.
        LegendsAbilities.setAbility(livingEntity, this, this.duration, this.getDefaultCost(), (float) this.damage, this.cooldown, 0.0F);
        return true;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage + " per feather"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Hold your position, rise slightly if grounded, and rain explosive feathers from both wings. They detonate on impact or after 2 seconds."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> configuration) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), (float) this.damage, this.cooldown, 0.0F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.9f, 1.05f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (!this.isActive(player)) return;

        int currentTick = this.getCurrentTick(player);
        player.f_19789_ = 0.0F;
        // Keeps 12% of horizontal motion each tick while leaving vertical motion alone, so the
        // user nearly stops in place but can still rise or fall.
        player.m_20334_(player.m_20184_().f_82479_ * 0.12, player.m_20184_().f_82480_, player.m_20184_().f_82481_ * 0.12);
        if (!player.m_9236_().f_46443_ && currentTick <= FIRE_END_TICK) {
            // Refreshed each tick for 4 ticks from the server while the tick is at most 15, so it
            // lasts just past the firing window.
            LegendsAbilities.addEffect(player, MobEffects.f_19591_, 4, 0);
        }
        // On the first tick only, a grounded user is launched straight up at 0.52; the horizontal
        // damping above has already run.
        if (currentTick == 1 && player.m_20096_()) {
            player.m_20334_(0.0, 0.52, 0.0);
            player.f_19864_ = true;
        }
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;
        if (currentTick < FIRE_START_TICK || currentTick > FIRE_END_TICK) return;

        for (int i = 0; i < FEATHERS_PER_WING; i++) {
            this.spawnWingFeather(serverLevel, player, -1.0F);
            this.spawnWingFeather(serverLevel, player, 1.0F);
        }
        // Sound on every other firing tick: 5, 7, 9, 11, 13, 15, six swings.
        if ((currentTick - FIRE_START_TICK) % 2 == 0) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.5F, 1.2F);
        }
    }

    /**
     * wingSide of -1 or +1 picks which side of the user the feather spawns on and flies toward.
     */
    private void spawnWingFeather(ServerLevel level, LivingEntity player, float wingSide) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 flatLook = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // Looking straight up or down flattens the look vector to nothing, so the full look vector
        // is used instead.
        if (flatLook.m_82556_() < 0.0001) {
            flatLook = look;
        }
        flatLook = flatLook.m_82541_();

        // Cross product with world up gives a horizontal side vector; it is near zero only if the
        // fallback look was vertical, and then a yaw-based vector (-cos, 0, -sin) is used.
        Vec3 right = flatLook.m_82537_(new Vec3(0.0, 1.0, 0.0));
        if (right.m_82556_() < 0.0001) {
            float yawRad = player.m_146908_() * 0.017453292F;
            right = new Vec3(-Mth.m_14089_(yawRad), 0.0, -Mth.m_14031_(yawRad));
        }
        right = right.m_82541_();

        // Spawns 0.75 to 1.2 blocks out to the chosen side, up to 0.625 ahead or behind, and 1.1
        // to 1.3 above the user's position.
        Vec3 sideOffset = right.m_82490_((0.75 + level.f_46441_.m_188500_() * 0.45) * wingSide);
        Vec3 forwardBackOffset = flatLook.m_82490_((level.f_46441_.m_188500_() - 0.5) * 1.25);
        Vec3 heightOffset = new Vec3(0.0, 1.1 + level.f_46441_.m_188500_() * 0.2, 0.0);
        Vec3 spawnPos = player.m_20182_().m_82549_(sideOffset).m_82549_(forwardBackOffset).m_82549_(heightOffset);

        // Launch direction mixes outward (0.7 to 1.6), forward (-0.665 to 1.235) and downward
        // (-0.9 to -1.9) parts plus random jitter on all axes, so feathers spray down and away
        // from each side.
        Vec3 outward = right.m_82490_(wingSide * (0.7 + level.f_46441_.m_188500_() * 0.9));
        Vec3 forward = flatLook.m_82490_((level.f_46441_.m_188500_() - 0.35) * 1.9);
        Vec3 downward = new Vec3(0.0, -(0.9 + level.f_46441_.m_188500_() * 1.0), 0.0);
        Vec3 randomJitter = right.m_82490_((level.f_46441_.m_188500_() - 0.5) * 1.85)
                .m_82549_(flatLook.m_82490_((level.f_46441_.m_188500_() - 0.5) * 2.45))
                .m_82549_(new Vec3(0.0, (level.f_46441_.m_188500_() - 0.5) * 0.75, 0.0));

        Vec3 direction = outward.m_82549_(forward).m_82549_(downward).m_82549_(randomJitter);
        // Falls back to the downward part if the random terms cancel out, so normalising never
        // gets a near-zero vector.
        if (direction.m_82556_() < 0.0001) {
            direction = downward;
        }
        direction = direction.m_82541_();
        // Speed is a random lerp between 1.75 and 2.45; the direction is unit length, so this
        // alone sets launch speed.
        float speed = Mth.m_14179_(level.f_46441_.m_188501_(), MIN_FEATHER_SPEED, MAX_FEATHER_SPEED);

        // Each feather carries the damage value getDamage returns for this user at spawn time.
        SharpFeatherExplosiveThrown feather = new SharpFeatherExplosiveThrown(level, player, this.getDamage(player));
        feather.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        // Launched with zero inaccuracy, so the randomness comes only from the direction built
        // above.
        feather.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, speed, 0.0f);
        level.m_7967_(feather);
    }
}
