/*
 * Runs a timed acid-sludge barrage for a living entity wearing a Scorpion suit piece. Activation
 * registers the ability's numbers with LegendsAbilities, plays the cast animation and drives each
 * Scorpion stack's preyPiercer and sting handlers. After that, update reads the ability's current
 * tick on every living tick, re-triggers the tail at tick 15 and fires volleys on alternate ticks
 * from 5 to 25. Each projectile is spawned near the tail and aimed in one of two ways: at a
 * scored, lead-corrected target found by findBestTarget and getPredictedAimPoint, or with fixed
 * angle offsets when no target qualifies.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.AcidSludgeThrown;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.jetbrains.annotations.Nullable;

public class PreyPiercerAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * Firing window on the ability's current tick: volleys go out on ticks 5, 7, …, 25, which
     * gives eleven volleys with indexes 0 to 10.
     */
    private static final int START_FIRE_TICK = 5;
    private static final int END_FIRE_TICK = 25;
    /**
     * Used both as the launch speed and as the blocks-per-tick figure for lead prediction, so
     * changing it shifts both together.
     */
    private static final float PROJECTILE_SPEED = 3.0F;

    /**
     * These four values are handed to LegendsAbilities.setAbility on every activation; the
     * description shows cooldown minus duration rather than the raw cooldown.
     */
    private final int duration = 30;
    private final int damage = 10;
    private final int cooldown = 190;
    private final float range = 30;

    public PreyPiercerAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Runs the same steps as onActivate and also reports success by returning true; the tail
     * animation fires here once and again at tick 15 from update.
     */
    @Override
    public boolean onActivateEntity(LivingEntity player) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PREY_PIERCER);
        triggerTailAnimation(player);
        // Null stacks are skipped, and only stacks whose item is a LegendsArmorItem with a
        // Scorpion suit reach preyPiercer.
        player.m_6168_().forEach(itemStack -> {
            if (itemStack != null) {
                Item item = itemStack.m_41720_();
                if (item instanceof LegendsArmorItem legendsItem && legendsItem.getSuit() instanceof Scorpion)
                    ScorpionArmorDispatcher.preyPiercer(player, itemStack);
            }
        });
        return true;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " per sludge"));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows 190 − 30 = 160 ticks, the part of the cooldown left after the effect ends.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Raise your Metasoma and bombard enemies with a precise rain of acidic sludge, corroding targets even in the air."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PREY_PIERCER);
        triggerTailAnimation(player);
        player.m_6168_().forEach(itemStack -> {
            if (itemStack != null) {
                Item item = itemStack.m_41720_();
                if (item instanceof LegendsArmorItem legendsItem && legendsItem.getSuit() instanceof Scorpion)
                    ScorpionArmorDispatcher.preyPiercer(player, itemStack);
            }
        });
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SPRAY;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return SuperHeroesSounds.SPRAY;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // True only while active, within ticks 5 to 25, and when f_19797_ is a multiple of 4, so
        // the loop sound plays at most every fourth tick.
        return isActive(entity) && getCurrentTick(entity) >= START_FIRE_TICK && getCurrentTick(entity) <= END_FIRE_TICK && entity.f_19797_ % 4 == 0;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restriction lasts exactly as long as the ability is active.
        return isActive(livingEntity);
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before the active check, so it happens for every ticking entity.
        super.update(event);

        LivingEntity player = event.getEntity();
        if (!isActive(player))
            return;

        int tick = getCurrentTick(player);

        // This sits before the f_46443_ check, so the mid-barrage tail animation at tick 15 runs
        // on both sides.
        if (tick == START_FIRE_TICK + 10)
            triggerTailAnimation(player);

        // Projectiles spawn only when f_46443_ is false and the tick is an even offset inside the
        // window; tick 6 or 26, for example, returns here.
        if (player.m_9236_().f_46443_ || tick < START_FIRE_TICK || tick > END_FIRE_TICK || (tick - START_FIRE_TICK) % 2 != 0)
            return;

        fireVolley(player, tick);
    }

    private void triggerTailAnimation(LivingEntity player) {
        player.m_6168_().forEach(itemStack -> {
            if (itemStack != null) {
                Item item = itemStack.m_41720_();
                if (item instanceof LegendsArmorItem legendsItem && legendsItem.getSuit() instanceof Scorpion)
                    ScorpionArmorDispatcher.sting(player, itemStack);
            }
        });
    }

    private void fireVolley(LivingEntity player, int tick) {
        // Tick 11 gives volleyIndex 3, and 3 % 3 == 0, so two shots; indexes 0, 3, 6 and 9 double
        // up, for 15 projectiles over the whole barrage.
        int volleyIndex = (tick - START_FIRE_TICK) / 2;
        int shotCount = (volleyIndex % 3 == 0) ? 2 : 1;

        for (int shotIndex = 0; shotIndex < shotCount; ++shotIndex)
            spawnSludgeProjectile(player, volleyIndex, shotIndex);

        // One spray sound per volley, not per shot, with pitch randomised between 0.95 and 1.10.
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SPRAY, 0.45F, 0.95F + player.m_9236_().f_46441_.m_188501_() * 0.15F);
    }

    private void spawnSludgeProjectile(LivingEntity player, int volleyIndex, int shotIndex) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 up = new Vec3(0.0D, 1.0D, 0.0D);
        // Side vector built from the look direction and world up; it sets the sideways spread of
        // spawn points.
        Vec3 right = look.m_82537_(up);

        // When the side vector is near zero, it falls back to the X axis so the spread still has a
        // usable direction.
        if (right.m_82556_() < 0.0001D)
            right = new Vec3(1.0D, 0.0D, 0.0D);
        else
            right = right.m_82541_();

        // Spawn base sits at 72% of m_20206_ and 0.55 blocks behind the look direction, roughly
        // where the raised tail would be.
        Vec3 tailOrigin = player.m_20182_()
                .m_82520_(0.0D, player.m_20206_() * 0.72D, 0.0D)
                .m_82546_(look.m_82490_(0.55D));

        // Offsets cycle with volleyIndex + shotIndex; for volley 3, shot 1 the key is 4, giving
        // lateral 0.05 and vertical 0.15 + 1·0.08 + 0.18 = 0.41.
        double lateralOffset = switch ((volleyIndex + shotIndex) % 5) {
            case 0 -> -0.35D;
            case 1 -> 0.18D;
            case 2 -> -0.12D;
            case 3 -> 0.30D;
            default -> 0.05D;
        };

        double verticalOffset = 0.15D + ((volleyIndex + shotIndex) % 3) * 0.08D + (shotIndex == 1 ? 0.18D : 0.0D);
        Vec3 spawnPos = tailOrigin.m_82549_(right.m_82490_(lateralOffset)).m_82520_(0.0D, verticalOffset, 0.0D);

        // Damage comes from getDamage(player), the value stored by setAbility, and not from the
        // field directly.
        AcidSludgeThrown sludge = new AcidSludgeThrown(player.m_9236_(), player, getDamage(player));
        sludge.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

        // The target search starts from the spawn point rather than the eyes, so each shot can
        // pick a different target.
        LivingEntity target = findBestTarget(player, spawnPos, look, getRange(player));

        if (target != null) {
            Vec3 aimPoint = getPredictedAimPoint(target, spawnPos);
            Vec3 direction = aimPoint.m_82546_(spawnPos).m_82541_();
            // Only the second shot of a double volley gets a small 0.02 spread.
            sludge.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, PROJECTILE_SPEED, shotIndex == 1 ? 0.02F : 0.0F);
        } else {
            // With no target, shots fan out from the entity's own rotation; volley 3, shot 1 uses
            // key 0, so yaw −4.5 and pitch −4.0.
            float yawOffset = switch ((volleyIndex + shotIndex) % 4) {
                case 0 -> -4.5F;
                case 1 -> 4.5F;
                case 2 -> -2.0F;
                default -> 2.0F;
            };

            float pitchOffset = shotIndex == 1 ? -4.0F : -1.0F;
            sludge.m_37251_(player, player.m_146909_() + pitchOffset, player.m_146908_() + yawOffset, 0.0F, PROJECTILE_SPEED, 0.0F);
        }

        // Adding the projectile to the level is the last step, after its position and velocity are
        // set.
        player.m_9236_().m_7967_(sludge);
    }

    @Nullable
    private LivingEntity findBestTarget(LivingEntity player, Vec3 source, Vec3 forward, double maxRange) {
        // A block ray along the forward direction caps how far a target may be, so mobs behind
        // walls in the aim line are out of reach.
        Vec3 end = source.m_82549_(forward.m_82490_(maxRange));
        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(source, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        double maxDistance = blockHit.m_6662_() == HitResult.Type.MISS ? maxRange : source.m_82554_(blockHit.m_82450_());
        // The box spanned by the ray is grown by 8 on each axis, so targets just off the line are
        // still found.
        AABB searchBox = new AABB(source, end).m_82377_(8.0D, 8.0D, 8.0D);

        LivingEntity bestTarget = null;
        double bestScore = Double.NEGATIVE_INFINITY;

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, searchBox)) {
            // Skipped: unseen entities, the caster, non-alive entities, allies and marker armor
            // stands.
            if (!player.m_142582_(living) || living == player || !living.m_6084_())
                continue;
            if (player.m_7307_(living))
                continue;
            if (living instanceof ArmorStand stand && stand.m_31677_())
                continue;
            if (!player.m_142582_(living))
                continue;

            Vec3 toTarget = living.m_146892_().m_82546_(source);
            double distance = toTarget.m_82553_();
            if (distance <= 0.0001D || distance > maxDistance)
                continue;

            double dot = forward.m_82526_(toTarget.m_82541_());
            // Off-axis targets (dot below 0.20) are kept only within 6 blocks.
            if (dot < 0.20D && distance > 6.00D)
                continue;

            // Alignment dominates: dot 0.9 at 10 blocks on a moving target scores 4.5 − 0.8 + 0.2
            // = 3.9; ties keep the first entity found.
            double score = dot * 5.0D - distance * 0.08D + (living.m_20184_().m_82556_() > 0.15D ? 0.2D : 0.0D);
            if (score > bestScore) {
                bestScore = score;
                bestTarget = living;
            }
        }

        return bestTarget;
    }

    private Vec3 getPredictedAimPoint(LivingEntity target, Vec3 source) {
        double distance = source.m_82554_(target.m_146892_());
        // Lead is travel time at 3 blocks per tick, clamped to 12; 18 blocks gives 6 ticks, 45
        // blocks would give 15 but is capped at 12.
        double leadTicks = Mth.m_14008_((distance / PROJECTILE_SPEED), 0.0D, 12.0D);
        // The aim point is the target's eye position advanced along its current velocity for
        // leadTicks, assuming straight-line motion.
        return target.m_146892_().m_82549_(target.m_20184_().m_82490_(leadTicks));
    }

}
