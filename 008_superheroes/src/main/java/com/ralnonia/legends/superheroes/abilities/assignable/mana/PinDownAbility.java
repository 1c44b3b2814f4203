/*
 * Lets a caster spring upward and rain a ring of shurikens onto the ground around a chosen spot.
 * Activation records the ability with its duration, cost, damage and cooldown, and plays an
 * animation; the per-tick update then drives the effect. While the current tick is at most 5 the
 * caster's vertical motion is raised. On tick 5, on the server only, a target or fallback point
 * within 18 blocks is chosen and the ground beneath it is found. Twelve shurikens are then spawned
 * above that ground, along with particles and a sound.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeShurikenThrown;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PinDownAbility extends LegendsAssignableAbility  {
    private int duration = 20;
    private int damage = 25;
    /**
     * Evaluates to 20 + 300 = 320.
     */
    private int cooldown = duration + 6 * 50;

    public PinDownAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }
    @Override
    public boolean onActivateEntity(LivingEntity player) {
        // With the focus ability active the cast gets damage 25 + 5 = 30 and cooldown 320 / 2 =
        // 160; otherwise 25 and 320.
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown / 2, 0);
        } else{
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PIN_DOWN);
        return true;
    }

    /**
     * Lists the base damage and cooldown from the fields, not the values used while the focus
     * ability is active.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Bullseye throws multiple shurikens at the ground around a target. " +
                "Creates a small impact zone, after 1 second, all the shurikens will blow up. "));
        return list;
    }

    /**
     * Performs the same setup as onActivateEntity, but returns nothing.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown / 2, 0);
        } else{
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PIN_DOWN);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();

        if(isActive(player)) {
            // Caps the rise: sqrt(2 × 0.08 × 5.25) = sqrt(0.84) ≈ 0.917, the speed that gives a
            // 5.25-block rise under 0.08 gravity per tick.
            if(getCurrentTick(player) <= 5) {
                double maxJumpHeight = 5.25D;
                double gravity = 0.08D;
                double maxVerticalVelocity = Math.sqrt(2.0D * gravity * maxJumpHeight);

                // Only tops the vertical component up to the cap by adding the shortfall, so
                // faster upward motion is never reduced.
                if (player.m_20184_().f_82480_ < maxVerticalVelocity)
                {
                    player.m_20256_(player.m_20184_()
                            .m_82520_(0,
                                    (maxVerticalVelocity - player.m_20184_().f_82480_) ,
                                    0));
                }
            }
            if(getCurrentTick(player) == 5) {
                // Spawning entities is server-side work, so client ticks skip this block.
                if(!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel serverLevel) {
                    LivingEntity target = findPinDownTarget(player, 18.0D);
                    // When no living target qualifies, the ring is centred on the look ray's block
                    // hit or its 18-block end.
                    Vec3 focus = target != null ? target.m_20182_() : this.getPinDownFallbackCenter(player, 18.0D);
                    BlockPos ground = this.findGroundBelow(serverLevel, BlockPos.m_274446_(focus));
                    // With no solid block within 12 below the focus, nothing spawns and no sound
                    // plays.
                    if (ground != null) {
                        spawnPinDownShurikens(serverLevel, player, Vec3.m_82512_(ground.m_7494_()));
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    /** Block hit along look, or the end of the ray if it misses, lowered slightly. */
    private Vec3 getPinDownFallbackCenter(LivingEntity player, double range) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82541_().m_82490_(range));
        HitResult bhr = player.m_9236_().m_45547_(
                new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // A missed ray falls back to the full-length end point, so a result is always returned.
        Vec3 hit = bhr.m_6662_() == HitResult.Type.MISS ? end : bhr.m_82450_();
        return hit.m_82520_(0.0, -0.25, 0.0);
    }

    /**
     * Prefer the entity under the crosshair, otherwise the living entity most
     * aligned with the look direction inside range.
     */
    private LivingEntity findPinDownTarget(LivingEntity player, double range) {
        Entity exact = raycastEntity(player, range);
        // Allies of the caster and the caster itself are never chosen, even when hit exactly.
        if (exact instanceof LivingEntity le && le != player && !player.m_7307_(le)) {
            return le;
        }
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        AABB search = player.m_20191_().m_82400_(range);
        LivingEntity best = null;
        // Starting at -1 means a candidate scoring -1 or lower never wins, e.g. facing 0.4 at
        // distance 15 scores 4 - 15 = -11 and yields null.
        double bestScore = -1;
        for (LivingEntity e : player.m_9236_().m_45976_(LivingEntity.class, search)) {
            // Candidates must pass the caster's line-of-sight check and be alive.
            if (!player.m_142582_(e) || e == player || !e.m_6084_()) {
                continue;
            }
            if (player.m_7307_(e)) {
                continue;
            }
            // Armor stands for which that check returns true are excluded.
            if (e instanceof ArmorStand as && as.m_31677_()) {
                continue;
            }
            Vec3 to = e.m_146892_().m_82546_(eye);
            double dist = to.m_82553_();
            if (dist > range) {
                continue;
            }
            // Cosine between look direction and direction to the candidate's eye; below 0.35
            // (about 69.5 degrees off-axis) is ignored.
            double facing = look.m_82526_(to.m_82541_());
            if (facing < 0.35D) {
                continue;
            }
            // Alignment outweighs distance: facing 0.9 at 6 blocks scores 3, the same as facing
            // 0.5 at 2 blocks; ties keep the earlier entity.
            double score = facing * 10.0D - dist;
            if (score > bestScore) {
                bestScore = score;
                best = e;
            }
        }
        return best;
    }

    // Raycast to find the entity you look at
    private Entity raycastEntity(LivingEntity entity, double maxDistance) {
        Vec3 start = entity.m_146892_();
        Vec3 end = start.m_82549_(entity.m_20154_().m_82490_(maxDistance));

        HitResult blockHit = entity.m_9236_().m_45547_(
                new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        // Clipping the entity test to the block hit keeps entities behind walls from being
        // selected.
        Vec3 endPos = blockHit.m_6662_() == HitResult.Type.MISS ? end : blockHit.m_82450_();

        // Searches a box swept along the full look ray, grown by 1 on every side, then filters by
        // actual ray intersection.
        AABB aabb = entity.m_20191_().m_82369_(entity.m_20154_().m_82490_(maxDistance)).m_82400_(1.0D);

        Entity closest = null;
        double closestDist = Double.MAX_VALUE;

        for (Entity e : entity.m_9236_().m_6249_(entity, aabb, ent -> ent instanceof LivingEntity && ent.m_6087_())) {
            // Boxes are grown by 0.3 so a near-miss along the ray still counts.
            AABB eb = e.m_20191_().m_82400_(0.3D);
            Optional<Vec3> clip = eb.m_82371_(start, endPos);
            if (clip.isPresent()) {
                // Keeps whichever entity's entry point lies closest to the eye.
                double d = start.m_82557_(clip.get());
                if (d < closestDist) {
                    closestDist = d;
                    closest = e;
                }
            }
        }
        return closest;
    }

    /** First block with a collision shape below start, searching up to 12 blocks down; null if none. */
    private BlockPos findGroundBelow(ServerLevel level, BlockPos start) {
        BlockPos.MutableBlockPos m = start.m_122032_();
        // Checks at most 12 blocks, each one below the previous position, returning the first
        // whose collision shape is non-empty.
        for (int i = 0; i < 12; i++) {
            BlockPos below = m.m_7495_();
            if (!level.m_8055_(below).m_60812_(level, below).m_83281_()) {
                return below;
            }
            m.m_122184_(0, -1, 0);
        }
        return null;
    }

    private void spawnPinDownShurikens(ServerLevel level, LivingEntity owner, Vec3 centerOnGround) {
        int count = 12;
        double minR = 1.2D;
        double maxR = 4.2D;
        for (int i = 0; i < count; i++) {
            // Angles are evenly spaced, 30 degrees apart for 12 shurikens, so the ring always
            // surrounds the centre.
            double t = 2.0D * Math.PI * ((double) i / count);
            // Each radius is a random value between 1.2 and 4.2 blocks from the centre.
            double r = Mth.m_14179_(level.f_46441_.m_188501_(), (float) minR, (float) maxR);
            // A single jitter in -0.3..0.3 is added to both x and z, shifting the point
            // diagonally.
            double jitter = (level.f_46441_.m_188500_() - 0.5D) * 0.6D;
            double x = Math.cos(t) * r + jitter;
            double z = Math.sin(t) * r + jitter;
            // Spawn height is 3 to 4.5 blocks above the ground point.
            Vec3 spawn = centerOnGround.m_82520_(x, 3.0D + level.f_46441_.m_188500_() * 1.5D, z);
            BullseyeShurikenThrown s = new BullseyeShurikenThrown(level, owner, getDamage(owner));
            s.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
            // Launches downward along (0, -1, 0) with arguments 1.8 and 2.0 before the inward
            // nudge.
            s.m_6686_(0.0D, -1.0D, 0.0D, 1.8f, 2.0f);
            Vec3 toward = centerOnGround.m_82546_(spawn).m_82541_();
            // Adds 0.08 of the horizontal unit vector toward the centre so shurikens drift inward
            // as they fall.
            s.m_20256_(s.m_20184_().m_82520_(toward.f_82479_ * 0.08D, 0.0D, toward.f_82481_ * 0.08D));
            level.m_7967_(s);
        }
        // Emits 20 particles just above the centre, spread 1.2 horizontally and 0.05 vertically.
        level.m_8767_(ParticleTypes.f_123797_, centerOnGround.f_82479_, centerOnGround.f_82480_ + 0.1D,
                centerOnGround.f_82481_, 20, 1.2D, 0.05D, 1.2D, 0.05D);
    }
}
