/*
 * Teleports the caster onto the face of the block they are looking at, up to 50 blocks away.
 * onActivate spends 40 willpower and registers the ability with LegendsAbilities for 20 ticks with
 * a 180-tick cooldown. execute then runs on each active tick and casts a look ray; on the server,
 * at tick 10 only, it passes a block hit to onHitBlock. onHitBlock builds a point just off the hit
 * face, and findSafeTeleportSpot searches outward and upward from it for the first spot that
 * passes both fitsAt and hasGroundBelow. If a spot is found the entity moves there with a sound
 * and particles; otherwise a failure sound plays.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LanternTeleportationAbility extends LegendsAssignableAbility {
    private int cooldown;
    /**
     * Active time in ticks; it is passed to setAbility, shown as Duration, and folded into
     * cooldown.
     */
    private int duration = 20;

    private float range = 50;

    public LanternTeleportationAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The cooldown counts the active ticks too: 20 + 160 = 180, so the description subtracts
        // duration and shows 160.
        cooldown = duration + 160;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY));

        return list;
    }

    @Nullable
    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_UTILITY;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressedMap) {
        // When the willpower spend fails, this returns before setAbility, so no duration or
        // cooldown starts.
        if (!WillpowerPassiveAbility.consume(player, 40)) return;
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0, cooldown, range);
        if (player.m_9236_() instanceof ServerLevel level) {
            // Spawns 10 particles at 70% of the player's height, with zero spread and speed 0.5.
            level.m_8767_(
                    SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                    player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(),
                    10, 0, 0, 0, 0.5d
            );
        }
    }

    @Override
    public void execute(LivingEntity livingEntity) {
        super.execute(livingEntity);
        double distance = range;
        // The ray length is reset to the full range on every tick before the look ray is cast.
        setDistance(livingEntity, distance, false);
        HitResult hitResult = EntityHelper.getPosLookingAt(livingEntity, getDistance(livingEntity));
        // Only a miss stops here; an entity hit passes this check but fails the BlockHitResult
        // test below, so nothing happens.
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            if (!livingEntity.m_9236_().f_46443_) {
                // Of the 20 active ticks, only tick 10 moves the entity, so one activation
                // teleports at most once.
                if (getCurrentTick(livingEntity) == 10) {
                    if (hitResult instanceof BlockHitResult result) {
                        onHitBlock(livingEntity, result);
                    }
                }
            }
        }
    }

    private void onHitBlock(LivingEntity livingEntity, BlockHitResult hit) {
        Vec3i n = hit.m_82434_().m_122436_();
        // Unit vector pointing out of the hit face; for example, a top face gives (0, 1, 0).
        Vec3 normal = new Vec3(n.m_123341_(), n.m_123342_(), n.m_123343_()).m_82541_();
        // Half the entity width (at least 0.3) plus 0.4 clearance. Width 0.6 gives 0.7 from the
        // centre of the hit face, so the hitbox edge sits 0.4 beyond the face.
        double pad = Math.max(0.6, livingEntity.m_20205_()) * 0.5 + 0.4;
        // The block centre plus half a block along the normal is the centre of the hit face; the
        // top of block (10, 63, 5) gives (10.5, 64.0, 5.5).
        Vec3 faceCenter = Vec3.m_82512_(hit.m_82425_()).m_82549_(normal.m_82490_(0.5));
        // Continuing that example with width 0.6, pad is 0.7, so the preferred point is (10.5,
        // 64.7, 5.5).
        Vec3 preferred = faceCenter.m_82549_(normal.m_82490_(pad));
        // Eight steps of 0.5 give 9 distances times 3 heights, so at most 27 candidates are tried.
        Vec3 safe = findSafeTeleportSpot(livingEntity, preferred, normal, 8, 0.5);

        if (safe != null) {
            LegendsSounds.playSoundAtEntity(livingEntity, SuperHeroesSounds.LANTERN_APPEAR, 1, 1);
            // The entity moves before the particles spawn, so the particles appear at the
            // destination.
            livingEntity.m_6021_(safe.f_82479_, safe.f_82480_, safe.f_82481_);
            if (livingEntity.m_9236_() instanceof ServerLevel level) {
                level.m_8767_(
                        SuperHeroesParticles.WILLPOWER_PARTICLE.get(),
                        livingEntity.m_20185_(), livingEntity.m_20186_() + livingEntity.m_20206_() * 0.7f, livingEntity.m_20189_(),
                        10, 0, 0, 0, 0.5d
                );
            }
        } else {
            // Nothing fits, so the entity stays put and a quieter, higher-pitched sound plays.
            LegendsSounds.playSoundAtEntity(livingEntity, SuperHeroesSounds.LANTERN_DECONSTRUCT, 0.6f, 1.1f);
        }
    }

    @Nullable
    private Vec3 findSafeTeleportSpot(LivingEntity e, Vec3 start, Vec3 normal, int maxSteps, double step) {
        int[] yOffsets = new int[]{0, 1, 2};
        // i runs from 0 to maxSteps inclusive, covering 0 to 4 blocks along the normal; nearer
        // points win, and at each distance lower y offsets win.
        for (int i = 0; i <= maxSteps; i++) {
            Vec3 base = start.m_82549_(normal.m_82490_(i * step));
            for (int yOff : yOffsets) {
                Vec3 candidate = base.m_82520_(0, yOff, 0);
                if (fitsAt(e, candidate) && hasGroundBelow(e, candidate)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    private boolean fitsAt(LivingEntity e, Vec3 pos) {
        Level level = e.m_9236_();
        Vec3 from = e.m_20182_();
        // The current bounding box is shifted by the offset to the candidate, so the entity's own
        // size is tested at the new spot.
        AABB moved = e.m_20191_().m_82386_(
                pos.f_82479_ - from.f_82479_,
                pos.f_82480_ - from.f_82480_,
                pos.f_82481_ - from.f_82481_
        );
        // The spot needs no block collision for the box and no other entity inside the box grown
        // by 0.001.
        return level.m_45756_(e, moved) && level.m_45933_(e, moved.m_82406_(0.001)).isEmpty();
    }

    private boolean hasGroundBelow(LivingEntity e, Vec3 pos) {
        Level level = e.m_9236_();
        // Tracing y = 64.0: floor(63.99) is 63, and the below call moves the checked block to row
        // 62.
        BlockPos below = new BlockPos((int) Math.floor(pos.f_82479_),
                (int) Math.floor(pos.f_82480_ - 0.01),
                (int) Math.floor(pos.f_82481_)).m_7495_();
        VoxelShape shape = level.m_8055_(below).m_60812_(level, below);
        // Any non-empty collision shape counts as ground, including partial shapes.
        return !shape.m_83281_();

    }
}
