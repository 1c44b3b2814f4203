/*
 * Fires paired bullets from an Iron Man suit for as long as the ability is active, aiming them at
 * a J.A.R.V.I.S lock-on target when one is found. onActivate either refuses under the EMP effect
 * or registers the ability and hands each Iron Man armor piece to IronManArmorDispatcher. update
 * then runs on each living tick and, on the server, fires a left and a right bullet every fourth
 * game tick. aimBullet steers each bullet at the target from getValidLockOnTarget, or along the
 * player's view when there is none.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.JarvisLockOnHelper;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SmartMicroGunsAbility extends LegendsAssignableAbility {

    private int duration = 40;
    private int damage = 10;
    /**
     * Total of 140 ticks, counting the 40-tick firing time.
     */
    private int cooldown = duration + 100;

    private static final double LOCK_RANGE = 50.0;
    private static final double FOV_DOT_THRESHOLD = 0.85;

    public SmartMicroGunsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fires twin micro-guns. If a J.A.R.V.I.S lock-on target is in front of you within " + LOCK_RANGE + "m, bullets will auto-aim at that target."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Under EMP the method returns before setAbility, so the ability is not set active and
        // update fires nothing. The chat warning goes only to server players, and the voice line
        // plays only when the suit is Iron Man.
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            if (player instanceof ServerPlayer sp) {
                sp.m_213846_(
                        Component.m_237113_("Systems offline — EMP interference detected.")
                                .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5f, 1.0f);
            }
            return;
        }
        // Range is passed as 0. IronManArmorDispatcher.bullets runs once for each worn armor piece
        // whose suit is Iron Man.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, this.cooldown, 0);
        player.m_6168_().forEach((stack) -> {
            if (stack != null && stack.m_41720_() instanceof LegendsArmorItem armor) {
                if (armor.getSuit() instanceof IronMan) {
                    IronManArmorDispatcher.bullets(player, stack);
                }
            }
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (!this.isActive(entity)) return;
        if (entity.m_9236_().f_46443_) return;
        if (!(entity instanceof Player player)) return;
        // Fires only on ticks where tickCount % 4 == 1. Any 40 ticks in a row hold exactly 10 such
        // ticks, which makes about 10 volleys of two bullets.
        if (entity.f_19797_ % 4 != 1) {
            return;
        }

        // Resolve the J.A.R.V.I.S lock-on target if it is in front within 50 meters
        LivingEntity lockTarget = getValidLockOnTarget(player);

        Vec3 lookVec = player.m_20154_();
        // Crossing the look vector with world up gives the player's right side, halved to 0.5
        // blocks. Looking south (0,0,1) gives (−1,0,0). When looking straight up or down, the
        // cross product is zero, so both guns spawn at the player's center.
        Vec3 rightVec = lookVec.m_82537_(new Vec3(0.0, 1.0, 0.0)).m_82541_().m_82490_(0.5);
        Vec3 leftVec = rightVec.m_82490_(-1.0);

        BulletEntity bullet;
        bullet = new BulletEntity(player.m_9236_(), player, this.getDamage(player));
        // Bullets spawn 2 blocks above the feet. Each one is positioned before aimBullet runs,
        // because aiming measures from the bullet's own position.
        bullet.m_6034_(player.m_20185_() + leftVec.f_82479_, player.m_20186_() + 2.0, player.m_20189_() + leftVec.f_82481_);
        aimBullet(bullet, player, lockTarget);
        player.m_9236_().m_7967_(bullet);
        bullet.setParticle(1);

        bullet = new BulletEntity(player.m_9236_(), player, this.getDamage(player));
        bullet.m_6034_(player.m_20185_() + rightVec.f_82479_, player.m_20186_() + 2.0, player.m_20189_() + rightVec.f_82481_);
        aimBullet(bullet, player, lockTarget);
        player.m_9236_().m_7967_(bullet);
        bullet.setParticle(1);

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.PISTOL, 1.0F, 1.0F);
    }

    /**
     * Speed 3 with no spread. With a target, the bullet heads straight at the target's eye point
     * from its own spawn point. The squared-length guard (>1e-4) skips normalizing a near-zero
     * vector and falls back to the shooter's pitch and yaw.
     */
    private void aimBullet(BulletEntity bullet, Player shooter, LivingEntity lockTarget) {
        float velocity = 3.0F;
        float inaccuracy = 0.0F;
        if (lockTarget != null) {
            Vec3 origin = bullet.m_20182_();
            Vec3 targetPos = lockTarget.m_20299_(0.0F);
            Vec3 dir = targetPos.m_82546_(origin);
            if (dir.m_82556_() > 1.0E-4) {
                dir = dir.m_82541_();
                bullet.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, velocity, inaccuracy);
                return;
            }
        }
        bullet.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_(), 0.0F, velocity, inaccuracy);
    }

    /**
     * Passes 50 and 0.85 to the helper. Non-server players always get null, so their bullets
     * follow their view.
     */
    private LivingEntity getValidLockOnTarget(Player player) {
        if (player instanceof ServerPlayer sp) {
            return JarvisLockOnHelper.getValidLockOnTarget(sp, LOCK_RANGE, FOV_DOT_THRESHOLD, false);
        }
        return null;
    }
}
