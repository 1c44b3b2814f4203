/*
 * Fires bursts of pistol bullets while Tactical Pistols are held. onActivate refuses to start
 * without that item; otherwise it records the ability with its duration, cost, damage and cooldown
 * and sets up the aiming animation. On each tick of an active run, update cancels through
 * resetTicks once the item is gone, and on even ticks it makes BULLETS_PER_TICK calls to
 * spawnDualBullets with a spread derived from a charge ratio. Each call spawns one bullet on each
 * side of the player, each with its own random angle offset, and resetTicks is overridden so any
 * reset also resets the animation framework.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.TacticalPistolsItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.LegendsTextFormat;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BulletStormAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private final int duration = 40;
    private final int damage = 12;
    private final int cooldown = 140;

    /**
     * These two constants only feed the charge ratio; they do not gate firing, since update fires
     * on every even tick of the run.
     */
    private static final int FIRE_START_TICK = 10;
    private static final int FIRE_TICKS = 10;

    /**
     * Each count is one spawnDualBullets call, which spawns two bullets, so one volley is 12
     * bullets.
     */
    private static final int BULLETS_PER_TICK = 6;

    private static final float BULLET_SPEED = 3.6F;

    private static final float BASE_SPREAD_DEG = 4.0F;
    /**
     * Spread used at charge ratio 0; BASE_SPREAD_DEG is the other end that the ratio moves toward.
     */
    private static final float UNCHARGED_SPREAD_DEG = 6.0F;

    public BulletStormAbility(String name, MobEffectCategory mobEffectCategory,
                              AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, mobEffectCategory, categoryType, type, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Fixed text, not read from the damage field.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+12"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "While aiming with Tactical Pistols, charge and release a high-damage burst."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Returns at once when the level flag f_46443_ is true, so the item check, setAbility and
        // animations run only when it is false.
        if (player.m_9236_().f_46443_) return;
        // Without Tactical Pistols in the checked hand the player only gets a message, and this
        // method records nothing, so no cost or cooldown is applied.
        if (!(player.m_21205_().m_41720_() instanceof TacticalPistolsItem)) {
            player.m_5661_(Component.m_237113_(LegendsTextFormat.red + "You must have Tactical Pistols to use Bullet Storm!"), true);
            return;
        }
        // Range is passed as 0 because the bursts have no area.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), damage, this.cooldown, 0);
        player.m_9236_().m_6269_(null, player, SuperHeroesSounds.PISTOL_RELOAD, SoundSource.PLAYERS, 0.25F, 1.25F);
        // Whether the framework is reset or resumed depends on the flying and m_20142_ checks; the
        // aim animation with 11 is played afterward either way.
        if (isActive(player)) {
            if (!player.m_9236_().f_46443_) {
                if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                    AnimationHelper.resetFramework(player);
                } else {
                    AnimationHelper.resumeAnimation(player);
                }
            }
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.AIM_BOTH_WIDOW_ARMS, 11);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean playSounds) {
        // The parent reset runs first, and for players the animation framework is then reset, so a
        // cancel from update also drops the aim pose.
        super.resetTicks(livingEntity, playSounds);
        if (livingEntity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity livingEntity = event.getEntity();
        if (!(livingEntity instanceof Player player) || !isActive(player)) return;

        // Switching away from the pistols mid-run ends the ability through resetTicks with sounds
        // off.
        if (!player.m_9236_().f_46443_ && !(player.m_21205_().m_41720_() instanceof TacticalPistolsItem)) {
            resetTicks(player, false);
            return;
        }

        int t = getCurrentTick(player);

        // Firing only on even ticks halves the volley rate.
        if (t % 2 == 0) {
            if (!player.m_9236_().f_46443_) {
                // chargeRatio = (t - 10) / 10, clamped to 0..3: tick 4 gives 0, tick 20 gives 1,
                // tick 30 gives 2, and tick 40 or later would give 3.
                float chargeRatio = Mth.m_14036_((t - FIRE_START_TICK) / (float) FIRE_TICKS, 0.0F, 3.0F);
                // Computed from chargeRatio and the two spread constants, then shared by all six
                // calls of this volley.
                float spread = Mth.m_14179_(chargeRatio, UNCHARGED_SPREAD_DEG, BASE_SPREAD_DEG);

                for (int i = 0; i < BULLETS_PER_TICK; i++) {
                    // getDamage is truncated to int for the bullet constructor.
                    spawnDualBullets(player.m_9236_(), player, (int) getDamage(player), spread);
                }
            }
        }
    }

    private void spawnDualBullets(Level level, Player player, int damage, float spreadDeg) {
        // Any level that is not a ServerLevel returns here, so bullets are created only on a
        // ServerLevel.
        if (!(level instanceof ServerLevel)) return;

        // A fresh Random per call; its four draws give the two bullets independent offsets.
        Random r = new Random();

        Vec3 look = player.m_20154_().m_82541_();
        // A sideways vector built from the look direction and world up, normalised and scaled to
        // 0.45 blocks; the left muzzle uses its negation.
        Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.45);
        Vec3 muzzleLeft = right.m_82490_(-1);
        Vec3 muzzleRight = right;

        // Muzzles sit 0.45 blocks to each side and 1.45 blocks above the player's position; only
        // the x and z of the side offset are used, so the height is fixed.
        Vec3 spawnLeft = player.m_20182_().m_82520_(muzzleLeft.f_82479_, 1.45, muzzleLeft.f_82481_);
        Vec3 spawnRight = player.m_20182_().m_82520_(muzzleRight.f_82479_, 1.45, muzzleRight.f_82481_);

        float yaw = player.m_146908_();
        float pitch = player.m_146909_();

        // Yaw offset is uniform in ±spreadDeg and pitch in ±0.6 × spreadDeg: with spread 6, up to
        // 6 degrees sideways and 3.6 degrees vertically.
        float yawOff1 = (r.nextFloat() * 2.0F - 1.0F) * spreadDeg;
        float pitchOff1 = (r.nextFloat() * 2.0F - 1.0F) * (spreadDeg * 0.6F);

        float yawOff2 = (r.nextFloat() * 2.0F - 1.0F) * spreadDeg;
        float pitchOff2 = (r.nextFloat() * 2.0F - 1.0F) * (spreadDeg * 0.6F);

        BulletEntity leftBullet = new BulletEntity(level, player, damage);
        leftBullet.m_6034_(spawnLeft.f_82479_, spawnLeft.f_82480_, spawnLeft.f_82481_);
        // Aimed along the player's pitch and yaw plus this bullet's offsets, at BULLET_SPEED 3.6.
        leftBullet.m_37251_(player, pitch + pitchOff1, yaw + yawOff1, 0.0F, BULLET_SPEED, 0.0F);
        level.m_7967_(leftBullet);
        leftBullet.setParticle(1);

        BulletEntity rightBullet = new BulletEntity(level, player, damage);
        rightBullet.m_6034_(spawnRight.f_82479_, spawnRight.f_82480_, spawnRight.f_82481_);
        rightBullet.m_37251_(player, pitch + pitchOff2, yaw + yawOff2, 0.0F, BULLET_SPEED, 0.0F);
        level.m_7967_(rightBullet);
        rightBullet.setParticle(1);

        // One sound per pair of bullets, so six per volley.
        level.m_6269_(null, player, SuperHeroesSounds.PISTOL, SoundSource.PLAYERS, 0.35F, 1.15F);
    }
}
