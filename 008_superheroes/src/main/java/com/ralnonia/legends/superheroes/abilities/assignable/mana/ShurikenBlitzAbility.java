/*
 * Runs a timed shuriken-and-katana combo for a player, stepped once per server tick by update.
 * onActivate registers the ability and saves the player's start position and facing in persistent
 * data. For ticks 0–19 update throws one spread shuriken per tick at the player's live facing.
 * From tick 20, only while a katana is in either hand, it dashes along the saved facing, deals
 * area damage around the player, then steers back toward the saved start until tick 39. The saved
 * tags are the only state shared between activation and the later ticks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeShurikenThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ShurikenBlitzAbility extends LegendsAssignableAbility {
    private static final String TAG_START_X = "SB_StartX";
    private static final String TAG_START_Y = "SB_StartY";
    private static final String TAG_START_Z = "SB_StartZ";
    private static final String TAG_DASH_YAW = "SB_DashYaw";
    private static final String TAG_DASH_PITCH = "SB_DashPitch";

    /**
     * Ability length in ticks; the dash timeline below ends at tick 39, well inside these 60
     * ticks.
     */
    private int duration = 60;
    private int damage = 10;
    /**
     * Total of 220 ticks; getDescription shows only the 160 ticks beyond the duration as the
     * cooldown.
     */
    private int cooldown = duration + 160;
    private float range = 3;

    // Timeline (ticks)
    private static final int THROW_PHASE_TICKS = 20;
    private static final int SHURIKEN_PER_TICK = 1;
    private static final float SPREAD_DEG = 20f;
    private static final float SHURIKEN_SPEED = 3.2f;
    private static final int SHURIKEN_RETURN_AFTER = 18;
    private static final int SHURIKEN_MAX_LIFE = 90;
    private static final int SHURIKEN_BOUNCES = 3;
    private static final float SHURIKEN_PULL = 0.22f;

    /**
     * Forward dash runs on ticks 20 to 25 inclusive, because update tests against END + 1.
     */
    private static final int DASH_FORWARD_START = 20;
    private static final int DASH_FORWARD_END = 25;

    /**
     * Dash damage runs on ticks 20 to 30 inclusive, so tick 30 also overlaps the first tick of the
     * return.
     */
    private static final int DASH_DAMAGE_START = 20;
    private static final int DASH_DAMAGE_END = 30;

    /**
     * Return dash uses an exclusive end, so it covers ticks 30 to 39.
     */
    private static final int DASH_BACK_START = 30;
    private static final int DASH_BACK_END = 40;

    private static final double DASH_FORWARD_SPEED = 4.0;
    private static final double DASH_BACK_SPEED = 2.85;
    private static final float DASH_HIT_RADIUS = 3.25f;
    private static final float DASH_HIT_DAMAGE = 10f;
    private static final int DASH_HIT_IFRAMES = 8;

    public ShurikenBlitzAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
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
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "0-20: Rapid shuriken throw."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "20-25: Dash forward (katana required). 20-30: dash hitbox damage."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "30-40: Dash back to start while facing the return direction."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    /**
     * Cost, cooldown and duration go to LegendsAbilities.setAbility. The start point and rotation
     * are saved only on the server, which is the only side that reads them back in update.
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        if (!player.m_9236_().m_5776_()) {
            player.getPersistentData().m_128347_(TAG_START_X, player.m_20185_());
            player.getPersistentData().m_128347_(TAG_START_Y, player.m_20186_());
            player.getPersistentData().m_128347_(TAG_START_Z, player.m_20189_());
            player.getPersistentData().m_128350_(TAG_DASH_YAW, player.m_146908_());
            player.getPersistentData().m_128350_(TAG_DASH_PITCH, player.m_146909_());
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SHURIKENS);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 1.2f, 1.15f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;
        if (!this.isActive(player)) return;
        if (player.m_9236_().m_5776_()) return;
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        int tick = this.getCurrentTick(player);

        // First phase: throw shurikens rapidly.
        if (tick >= 0 && tick < THROW_PHASE_TICKS) {
            spawnShurikenBurst(serverLevel, player, tick);
            return;
        }

        // Katana dash phase follows.
        boolean katanaOut = player.m_21205_().m_41720_() == SuperHeroesItems.HAWKEYE_KATANA.get()
            || player.m_21206_().m_41720_() == SuperHeroesItems.HAWKEYE_KATANA.get();
        if (!katanaOut) return;

        // The dash uses the facing saved at activation rather than the current one, so looking
        // around during the throws does not steer it.
        float dashYaw = player.getPersistentData().m_128457_(TAG_DASH_YAW);
        float dashPitch = player.getPersistentData().m_128457_(TAG_DASH_PITCH);

        if (tick >= DASH_FORWARD_START && tick < DASH_FORWARD_END + 1) {
            if (!AnimationHelper.isInAnimation(player)) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_LIGHT_1);
            }
            // The vector keeps its pitch part, so a tilted view shrinks the horizontal speed. For
            // example, pitch 60° leaves a horizontal length of cos 60° = 0.5, or 2 blocks per
            // tick. Vertical velocity is kept as it is, so gravity still applies.
            Vec3 dir = lookFromRotation(dashPitch, dashYaw).m_82541_();
            player.m_20334_(dir.f_82479_ * DASH_FORWARD_SPEED, player.m_20184_().f_82480_, dir.f_82481_ * DASH_FORWARD_SPEED);
            player.f_19864_ = true;
        }

        if (tick >= DASH_DAMAGE_START && tick < DASH_DAMAGE_END + 1) {
            doDashDamage(serverLevel, player);
        }

        // Heads back to the saved start point, re-aiming each tick from the player's current
        // position.
        if (tick >= DASH_BACK_START && tick < DASH_BACK_END) {
            Vec3 start = new Vec3(
                player.getPersistentData().m_128459_(TAG_START_X),
                player.getPersistentData().m_128459_(TAG_START_Y),
                player.getPersistentData().m_128459_(TAG_START_Z)
            );
            Vec3 cur = player.m_20182_();
            Vec3 toStart = start.m_82546_(cur);
            double dist = toStart.m_82553_();
            // Within 0.25 blocks of the start, movement is zeroed and that tick's return step ends
            // there. The velocity flag is set again so the stop takes hold like the other velocity
            // changes.
            if (dist < 0.25) {
                player.m_20256_(Vec3.f_82478_);
                player.f_19864_ = true;
                return;
            }
            Vec3 backDir = toStart.m_82541_();

            // Face the return direction while moving back.
            float yRot = (float) (Mth.m_14136_(backDir.f_82481_, backDir.f_82479_) * (180F / Math.PI)) - 90F;
            float xRot = (float) -(Mth.m_14136_(backDir.f_82480_, Math.sqrt(backDir.f_82479_ * backDir.f_82479_ + backDir.f_82481_ * backDir.f_82481_)) * (180F / Math.PI));
            player.m_146922_(yRot);
            player.m_146926_(xRot);
            // The previous-rotation fields get the same values, so the turn is not blended from
            // the old facing.
            player.f_19859_ = yRot;
            player.f_19860_ = xRot;

            Vec3 step = backDir.m_82490_(DASH_BACK_SPEED);

            // Casts a ray along this tick's 2.85-block step at half the player's height. If a
            // block collider is hit, the player stops instead of being pushed into the wall.
            HitResult clip = serverLevel.m_45547_(new ClipContext(
                cur.m_82520_(0, player.m_20206_() * 0.5, 0),
                cur.m_82549_(step).m_82520_(0, player.m_20206_() * 0.5, 0),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player
            ));
            if (clip.m_6662_() != HitResult.Type.MISS) {
                player.m_20256_(Vec3.f_82478_);
                player.f_19864_ = true;
                return;
            }

            if (!AnimationHelper.isInAnimation(player)) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_KATANA_LIGHT_1);
            }
            player.m_20334_(step.f_82479_, player.m_20184_().f_82480_, step.f_82481_);
            player.f_19864_ = true;
        }
    }

    /**
     * Hits every eligible living entity in the player's box, widened 3.25 blocks sideways and 1.25
     * up and down. update calls this on each tick from 20 to 30.
     */
    private void doDashDamage(ServerLevel level, Player player) {
        AABB box = player.m_20191_().m_82377_(DASH_HIT_RADIUS, 1.25, DASH_HIT_RADIUS);
        for (LivingEntity living : level.m_45976_(LivingEntity.class, box)) {
            // Each check drops one kind of target: the caster, dead entities, allies, marker armor
            // stands and pets owned by the caster.
            if (!player.m_142582_(living)) continue;
            if (living == player) continue;
            if (!living.m_6084_()) continue;
            if (player.m_7307_(living)) continue;
            if (living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) continue;
            if (living instanceof TamableAnimal && ((TamableAnimal) living).m_269323_() == player) continue;

            // A target whose hurt-timer is still running is skipped. A landed hit sets that timer
            // to 8, which spaces repeat hits on one target during the 11-tick window.
            if (living.f_19802_ > 0) continue;
            if (living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, player, 40, false, false), DASH_HIT_DAMAGE)) {
                living.f_19802_ = DASH_HIT_IFRAMES;

                // Knockback follows the player's horizontal velocity, scaled to 0.35. It is
                // skipped when that velocity is near zero (squared length ≤ 1e-6), since
                // normalizing a zero vector gives no direction.
                Vec3 dir = player.m_20184_();
                Vec3 flat = new Vec3(dir.f_82479_, 0, dir.f_82481_);
                if (flat.m_82556_() > 1.0E-6) {
                    Vec3 kb = flat.m_82541_().m_82490_(0.35);
                    living.m_5997_(kb.f_82479_, 0.05, kb.f_82481_);
                }

                if (EntityHelper.hasBlood(living)) {
                    EntityHelper.setBleeding(living, 20);
                }
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 0.9f, 1.1f);
            }
        }
    }

    /**
     * Spawns SHURIKEN_PER_TICK boomerang shurikens from just below eye height. It aims each one at
     * the player's current rotation plus a sweep and random jitter.
     */
    private void spawnShurikenBurst(ServerLevel level, Player player, int tick) {
        float baseYaw = player.m_146908_();
        float basePitch = player.m_146909_();

        // Oscillating center offset for the spread.
        float wave = Mth.m_14031_((tick + 1) * 0.9f);
        float centerOffset = wave * (SPREAD_DEG * 0.4f);

        for (int j = 0; j < SHURIKEN_PER_TICK; ++j) {
            // Adds uniform yaw jitter of ±10° and pitch jitter of ±3° on top of the swinging
            // center.
            float yawOffset = centerOffset + (level.f_46441_.m_188501_() - 0.5f) * SPREAD_DEG;
            float pitchJitter = (level.f_46441_.m_188501_() - 0.5f) * 6f;

            HawkeyeShurikenThrown shuriken = new HawkeyeShurikenThrown(level, player, this.getDamage(player));
            shuriken.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
            shuriken.m_37251_(player, basePitch + pitchJitter, baseYaw + yawOffset, 0f, SHURIKEN_SPEED, 0.6f);
            shuriken.setBoomerangSettings(SHURIKEN_RETURN_AFTER, SHURIKEN_MAX_LIFE, SHURIKEN_BOUNCES, SHURIKEN_PULL);
            level.m_7967_(shuriken);
        }

        // Over ticks 0–19 this plays the sound on ticks 0, 4, 8, 12 and 16, five times in all.
        if (tick % 4 == 0) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 0.65f, 1.25f);
        }
    }

    /**
     * Turns degrees into a unit look vector (0.017453292 is π/180). Yaw 0 with pitch 0 gives
     * (0,0,1), and yaw 90 gives (−1,0,0).
     */
    private static Vec3 lookFromRotation(float pitch, float yaw) {
        float x = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float y = -Mth.m_14031_(pitch * 0.017453292F);
        float z = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        return new Vec3(x, y, z);
    }
}
