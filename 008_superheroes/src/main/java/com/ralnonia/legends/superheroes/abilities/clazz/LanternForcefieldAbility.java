/*
 * Runs a hold-to-maintain willpower dome that costs 10 Willpower to start. Activation registers
 * the ability for up to maxHoldTicks and records per-player shield state in three maps keyed by
 * UUID. Each living tick, update holds the aiming pose, ends the dome when it times out or
 * Willpower runs out, pushes hostile entities out of the bubble, buffs allies at high Willpower,
 * and slows or discards nearby enemy projectiles. Attacks go through absorbHit, which adds damage
 * to a running total, may strike back, and calls breakShield once the total reaches capacity.
 * resetTicks clears the state and sets a cooldown scaled by hold length, and client code draws the
 * dome in third and first person.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.events.SuperHeroesClientEvents;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.StormStrikerEntity;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketLanternShieldVisual;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * One instance serves every caster, so per-player shield state lives in the UUID-keyed maps below;
 * onActivate fills them and resetTicks removes each player's entries.
 */
public class LanternForcefieldAbility extends LegendsAssignableAbility implements IRestictiveAbility, IDontProne {

    /**
     * Hold cap in ticks: it is the registered ability duration, the length of the freeze-immunity
     * effect, and the tick at which update ends the dome (300 ticks is the 15 seconds in the
     * description).
     */
    private int maxHoldTicks = 300;
    /**
     * Floor on dome lifetime; getReleaseDuration and hasReachedMinimumDuration both measure
     * against it.
     */
    private int minimumActiveTicks = 30;
    /**
     * canDamageShield rejects any hit or pressure tick that comes fewer than this many ticks after
     * the last accepted one.
     */
    private int shieldDamageImmunityTicks = 9;
    /**
     * getCooldownForHold clamps its result to baseCooldown..maxCooldown, and breakShield widens
     * the upper bound by 40.
     */
    private int baseCooldown = 100;
    private int maxCooldown = 200;
    /**
     * Used to inflate the player's bounding box for projectile and ally searches, and reported by
     * getRange.
     */
    private final float range = 5;
    /**
     * Base distance for expelling intruders and radius of every drawn sphere.
     */
    private final float bubbleRadius = 3.0f;
    /**
     * Damage accumulated on the current dome; compared against getShieldCapacity, cleared on
     * activation and reset.
     */
    private final Map<UUID, Float> shieldDamage = new HashMap<>();
    /**
     * Player tick count at activation, read by hasReachedMinimumDuration.
     */
    private final Map<UUID, Integer> shieldStartTicks = new HashMap<>();
    /**
     * Tick of the last hit or pressure tick accepted by canDamageShield.
     */
    private final Map<UUID, Integer> lastShieldDamageTicks = new HashMap<>();

    public String getAbbreviatedName() {
        return "WP. Forcefield";
    }

    /**
     * The first-person render listener is added only in the client distribution and is bound to
     * this instance, so each constructed ability adds one listener.
     */
    public LanternForcefieldAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderFirstPersonForcefield);
        }
    }

    /**
     * Tooltip text; hold time, minimum duration, cooldown, immunity window and Willpower costs are
     * typed in as literals, so changing the fields does not update it, while range and cost are
     * read live.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower Activation: " + ChatFormatting.GREEN + 10));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Maximum Hold: " + ChatFormatting.BLUE + "15 seconds"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Minimum Duration: " + ChatFormatting.BLUE + "1.5 seconds"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + "5-10 seconds, based on hold time"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Hold to maintain a protective dome for up to 15 seconds. It remains for at least 1.5 seconds after activation. Enemies are expelled from the bubble, while shield integrity can only take damage once every 9 ticks."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "On a blocked hit, there is a 25% chance for retaliatory spikes to strike the attacker. At high Willpower the dome also protects nearby allies."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "A structural failure collapses the dome and drains " + ChatFormatting.GREEN + "20 Willpower" + ChatFormatting.GRAY + "."));
        return list;
    }

    @Override
    public double getRange(LivingEntity caster) {
        return this.range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity caster) {
        return isShieldUp(caster);
    }

    public SoundEvent getCastSound(final LivingEntity caster) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    public SoundEvent getEndSound(final LivingEntity caster) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    /**
     * When WillpowerPassiveAbility.consume accepts the 10-point cost, the ability is registered
     * with maxHoldTicks as duration and baseCooldown as cooldown, and per-player shield state is
     * reset for a fresh dome.
     */
    public void onActivate(Player caster, Map<Integer, Boolean> args) {
        if (WillpowerPassiveAbility.consume(caster, 10)) {
            LegendsAbilities.setAbility(caster, this, maxHoldTicks, getDefaultCost(),
                    this.getDamage(caster), baseCooldown, (float) getRange(caster));
            // Freeze immunity is added only when the level's f_46443_ flag is false, and it lasts
            // the full hold length.
            if (!caster.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(caster, LegendsAbilities.FREEZE_IMMUNITY.get(), maxHoldTicks, 10);
            }
            // Earlier damage and hit timing are dropped so a new dome starts at full integrity
            // with no immunity window open; the start tick is recorded for the minimum-duration
            // check.
            shieldDamage.remove(caster.m_20148_());
            shieldStartTicks.put(caster.m_20148_(), caster.f_19797_);
            lastShieldDamageTicks.remove(caster.m_20148_());
            if (caster instanceof ServerPlayer serverPlayer) {
                // Visual packet type 0 goes to trackers and the caster and carries a zero
                // direction and zero intensity.
                SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                        new ClientPacketLanternShieldVisual(caster.m_19879_(), (byte) 0, Vec3.f_82478_, 0.0f),
                        serverPlayer);
            }

            // The aim animation follows the side of the caster's main arm, matching
            // maintainForcefieldPose.
            AnimationHelper.playAnimation(caster, caster.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11f);
        } else {
            if (caster instanceof ServerPlayer serverPlayer) {
                // Only a ServerPlayer receives the refusal message; on other sides a failed
                // consume does nothing.
                serverPlayer.m_213846_(Component.m_237113_("Must have above 0 Willpower to perform.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    /**
     * Skips hits when no dome is up or the amount is not positive, and then asks canDamageShield
     * last because that call records the tick and opens the 9-tick window. This method does not
     * cancel the event.
     */
    public void absorbHit(ServerPlayer player, LivingAttackEvent event) {
        if (!isShieldUp(player) || event.getAmount() <= 0) {
            return;
        }
        if (!canDamageShield(player)) {
            return;
        }

        // Example: with 1000 Willpower and no surge, capacity is 42 + 1000 * 0.03 = 72.
        float capacity = getShieldCapacity(player);
        // merge stores the amount on the first hit and adds it to the running total after that.
        float damage = shieldDamage.merge(player.m_20148_(), event.getAmount(), Float::sum);
        // Direction runs from the centre of the player's box toward m_7270_ of the source,
        // normalised; when that is null the player's m_20154_ vector is used instead.
        Vec3 hitDirection = event.getSource().m_7270_() == null
                ? player.m_20154_()
                : event.getSource().m_7270_().m_82546_(player.m_20191_().m_82399_()).m_82541_();
        // Crack intensity is the share of capacity this hit used, clamped to 0.12..0.5; with
        // capacity 72, a 10 hit gives about 0.139, a 5 hit gives 0.12 and a 50 hit gives 0.5.
        float intensity = Mth.m_14036_(event.getAmount() / capacity, 0.12f, 0.5f);
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new ClientPacketLanternShieldVisual(player.m_19879_(), (byte) 1, hitDirection, intensity),
                player);
        // Retaliation is rolled before the break check, so the hit that breaks the dome can still
        // trigger spikes.
        retaliateWithSpikes(player, event);
        if (damage >= capacity) {
            breakShield(player);
        }
    }

    /**
     * Only when the level's f_46443_ flag is false does releasing the hold set a cooldown from the
     * elapsed hold time.
     */
    public void onHoldRelease(LivingEntity caster, int elapsedTicks) {
        if (!caster.m_9236_().f_46443_) {
            setCooldown(caster, getCooldownForHold(elapsedTicks), true);
        }
    }

    /**
     * Ticks the dome must stay up after release to reach minimumActiveTicks, with elapsed floored
     * at 1; release at 0 gives 29, at 10 gives 20, and at 30 or later gives 0.
     */
    public int getReleaseDuration(LivingEntity caster, int elapsedTicks) {
        return Math.max(0, minimumActiveTicks - Math.max(1, elapsedTicks));
    }

    /**
     * True while the key is held or while the ability is still active after release, for example
     * during the minimum-duration tail.
     */
    public boolean isShieldUp(LivingEntity caster) {
        return isHolding(caster) || isActive(caster);
    }

    public boolean isMinimumDurationActive(Player player) {
        return isShieldUp(player) && !hasReachedMinimumDuration(player);
    }

    /**
     * Adds a third of the clamped hold to baseCooldown using integer division; a 0-tick hold gives
     * 100, 150 ticks gives 150, and 300 ticks gives 200.
     */
    private int getCooldownForHold(int elapsedTicks) {
        return Mth.m_14045_(baseCooldown + Mth.m_14045_(elapsedTicks, 0, maxHoldTicks) / 3, baseCooldown, maxCooldown);
    }

    @Override
    public void resetTicks(LivingEntity caster, boolean playSound) {
        // Read before super.resetTicks runs, so the cooldown uses the tick count from before the
        // reset.
        int elapsedTicks = Mth.m_14045_(this.getCurrentTick(caster), 0, maxHoldTicks);
        super.resetTicks(caster, playSound);
        shieldDamage.remove(caster.m_20148_());
        shieldStartTicks.remove(caster.m_20148_());
        lastShieldDamageTicks.remove(caster.m_20148_());
        if (!caster.m_9236_().f_46443_) {
            // Projectiles held by the shield lose the invulnerability it gave them, as in update's else branch.
            for (Entity held : caster.m_9236_().m_6249_(caster, caster.m_20191_().m_82400_(range),
                    e -> e instanceof Projectile projectile && !(projectile instanceof IIndestructibleEntity)
                            && projectile.m_19749_() != null && projectile.m_19749_() != caster
                            && !caster.m_7307_(projectile.m_19749_()) && e.m_20202_() != caster)) {
                held.m_20331_(false);
            }
            // breakShield calls this reset and then overwrites this cooldown with a longer one.
            setCooldown(caster, getCooldownForHold(elapsedTicks), true);
        }
        AnimationHelper.resetFramework((Player) caster);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Non-player entities and players without a dome stop here after the base update.
        if (!(event.getEntity() instanceof Player player) || !isShieldUp(player)) {
            return;
        }

        maintainForcefieldPose(player);

        // When the hold cap is reached the dome ends with a sound and an action-bar notice;
        // resetTicks also sets the maximum-hold cooldown.
        if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) >= maxHoldTicks) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_DECONSTRUCT, 1, 0.9f);
            player.m_5661_(
                    Component.m_237113_("Forcefield duration reached").m_130940_(ChatFormatting.YELLOW), true);
            this.resetTicks(player, false);
            return;
        }

        // Empty Willpower ends the dome only after the 30-tick minimum and only when m_7500_ and
        // m_5833_ are both false, so a dome started with the last Willpower still lasts its
        // minimum.
        if (!player.m_9236_().f_46443_
                && SuperHeroesPlayerHelper.getWillpower(player) == 0
                && !player.m_7500_()
                && !player.m_5833_()
                && hasReachedMinimumDuration(player)) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_DECONSTRUCT, 1, 1.0f);
            this.resetTicks(player, false);
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have above 0 Willpower to perform.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }
        // repelIntruders returns true only when pressure broke the dome; the rest of the tick is
        // skipped because the shield state was just reset.
        if (!player.m_9236_().f_46443_ && repelIntruders(player)) {
            return;
        }

        // Five ticks before the cap, enemy-owned projectiles in range are discarded, and
        // StormStrikerEntity is discarded whoever owns it; this check has no side guard.
        if (this.getCurrentTick(player) == this.maxHoldTicks - 5) {
            List<Entity> entities = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(range),
                    entity -> (entity instanceof Projectile));
            for (Entity entity : entities) {
                if (entity instanceof StormStrikerEntity ||
                        (entity instanceof Projectile projectile && !(projectile instanceof IIndestructibleEntity)
                                && projectile.m_19749_() != null && projectile.m_19749_() != player && !player.m_7307_(projectile.m_19749_()))) {
                    entity.m_142687_(Entity.RemovalReason.DISCARDED);
                }
            }
        }

        // At 750 Willpower or more, each ally or tamable owned by the player that passes m_142582_
        // gets a 5-tick ally-forcefield effect; it is renewed every tick, so it lapses soon after
        // the dome drops.
        if (SuperHeroesPlayerHelper.getWillpower(player) >= 750) {
            for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                if (!player.m_142582_(entity))
                    continue;

                if (entity != player && (player.m_7307_(entity) ||
                        (entity instanceof TamableAnimal tamable && tamable.m_269323_() == player))) {
                    if (entity instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                        continue;
                    }

                    if (player instanceof ServerPlayer serverPlayer) {
                        // Particles are spawned at the caster, once for each protected ally.
                        RenderHelper.spawnParticleAtEntity(serverPlayer,
                                SuperHeroesParticles.WILLPOWER_PARTICLE.get(), 5, 0.5, 0.2f, 0.2f, 0.2f, 2, false);
                    }
                    if (!entity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(entity, SuperHeroesAbilities.LANTERN_ALLY_FORCEFIELD.get(), 5, 1);
                    }
                }
            }
        }

        AABB positionAABB = player.m_20191_().m_82400_(range);
        List<Entity> entitiesAround = player.m_9236_().m_6249_(player, positionAABB, (entity1) -> {
            return entity1 != player;
        });

        // Distance is measured between entity positions, so projectiles inside the range-inflated
        // box but 6 or more blocks away fall to the else branch and lose invulnerability.
        double proximity = 6.0D;

        //Limit on projectiles held per tick; any beyond it are discarded
        int i = 20;
        boolean removeIt = false;
        for (Entity entity : entitiesAround) {
            // Only projectiles with an owner that is neither the player nor an ally are held;
            // indestructible projectiles and those whose m_20202_ is the player are skipped.
            if (!(entity instanceof Projectile projectile) || projectile instanceof IIndestructibleEntity || projectile.m_19749_() == null
                    || projectile.m_19749_() == player || player.m_7307_(projectile.m_19749_()) || entity.m_20202_() == player) {
                continue;
            }


            double d = player.m_20182_().m_82554_(entity.m_20182_());
            if (d < proximity && !removeIt) {
                // The unit vector points from the projectile to the player; negated and scaled by
                // 0.4 it becomes an outward push, and the vertical velocity is kept.
                Vec3 playerToEntity = player.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
                //reduce the speed of projectiles
                Vec3 reduceSpeed = new Vec3(-playerToEntity.f_82479_ * 0.4, entity.m_20184_().f_82480_, -playerToEntity.f_82481_ * 0.4);

                // After 20 projectiles have been held this tick, each further one in proximity is
                // removed through m_146870_.
                if (i <= 0) {
                    entity.m_146870_();
                    continue;
                }

                entity.m_20331_(true);
                // Within 1 block the projectile is pushed outward at 0.4 with no vertical motion;
                // farther out it is frozen in place with zero velocity.
                if (d <= 1.0) {
                    reduceSpeed = new Vec3(reduceSpeed.f_82479_, 0.0, reduceSpeed.f_82481_);
                } else {
                    reduceSpeed = Vec3.f_82478_;
                }
                i--;
                entity.m_20256_(reduceSpeed);
                entity.f_19864_ = true;

            } else {
                // Projectiles that drift out of proximity lose the invulnerability the hold gave
                // them.
                entity.m_20331_(false);
            }
        }

    }

    /**
     * The animation is replayed only when the active one differs from the expected aim pose, so it
     * is not restarted every tick.
     */
    private void maintainForcefieldPose(Player player) {
        String expectedAnimation = player.m_5737_() == HumanoidArm.LEFT
                ? LegendsAnimations.AIM_LEFT_ARM.getName()
                : LegendsAnimations.AIM_RIGHT_ARM.getName();
        if (expectedAnimation.equals(AnimationHelper.getActiveAnimation(player))) {
            return;
        }

        AnimationHelper.playAnimation(player,
                player.m_5737_() == HumanoidArm.LEFT
                        ? LegendsAnimations.AIM_LEFT_ARM
                        : LegendsAnimations.AIM_RIGHT_ARM,
                11f);
    }

    /**
     * Expels intruders and charges the dome for the pressure. It is called only when f_46443_ is
     * false, and it casts the player to ServerPlayer. Returns true only when that pressure broke
     * the dome.
     */
    private boolean repelIntruders(Player player) {
        Vec3 center = player.m_20191_().m_82399_();
        // The query box is a cube reaching bubbleRadius + 0.8 = 3.8 blocks from the player's
        // centre, so the corners reach beyond the circular bubble.
        List<LivingEntity> intruders = player.m_9236_().m_6443_(
                LivingEntity.class,
                new AABB(center, center).m_82400_(bubbleRadius + 0.8),
                entity -> isIntruder(player, entity)
        );
        if (intruders.isEmpty()) {
            return false;
        }

        Vec3 totalPush = Vec3.f_82478_;
        int affected = 0;
        for (LivingEntity intruder : intruders) {
            Vec3 horizontal = new Vec3(intruder.m_20185_() - player.m_20185_(), 0.0, intruder.m_20189_() - player.m_20189_());
            if (horizontal.m_82556_() < 1.0e-5) {
                // An intruder standing almost exactly on the player gets a random horizontal
                // direction with each component in -0.5..0.5, so normalising never divides by
                // zero.
                horizontal = new Vec3(player.m_217043_().m_188500_() - 0.5, 0.0, player.m_217043_().m_188500_() - 0.5);
            }
            Vec3 direction = horizontal.m_82541_();
            // Example: an intruder of width 0.6 must stand 3.3 away; at distance 2 it is shoved
            // 1.38 outward, the extra 0.08 clearing the edge.
            double requiredDistance = bubbleRadius + intruder.m_20205_() * 0.5;
            double distance = Math.sqrt(horizontal.m_82556_());
            if (distance < requiredDistance) {
                Vec3 shove = direction.m_82490_(requiredDistance - distance + 0.08);
                // The teleport happens only if m_45756_ accepts the intruder's box moved by the
                // shove; otherwise only the velocity below pushes it.
                if (player.m_9236_().m_45756_(intruder, intruder.m_20191_().m_82383_(shove))) {
                    intruder.m_6034_(intruder.m_20185_() + shove.f_82479_, intruder.m_20186_(), intruder.m_20189_() + shove.f_82481_);
                }
            }

            // Outward velocity of 0.72 with at least 0.12 upward is set even for intruders already
            // beyond requiredDistance but inside the query box.
            intruder.m_20334_(direction.f_82479_ * 0.72, Math.max(0.12, intruder.m_20184_().f_82480_), direction.f_82481_ * 0.72);
            intruder.f_19864_ = true;
            totalPush = totalPush.m_82549_(direction);
            affected++;
        }

        // Pressure shares the 9-tick window with absorbHit, so a pressure tick can open the window
        // and keep the next real hit from counting.
        if (!canDamageShield(player)) {
            return false;
        }

        float capacity = getShieldCapacity(player);
        // Pressure adds the number of intruders, capped at 3; with capacity 72 that is at most 3,
        // an intensity of about 0.042 inside the 0.025..0.1 clamp.
        float pressure = Math.min(3.0F, affected);
        float damage = shieldDamage.merge(player.m_20148_(), pressure, Float::sum);
        Vec3 direction = totalPush.m_82556_() < 1.0e-5 ? player.m_20154_() : totalPush.m_82541_();
        SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                new ClientPacketLanternShieldVisual(player.m_19879_(), (byte) 1, direction,
                        Mth.m_14036_(pressure / capacity, 0.025f, 0.1f)),
                (ServerPlayer) player
        );
        if (damage >= capacity) {
            breakShield((ServerPlayer) player);
            return true;
        }
        return false;
    }

    /**
     * Counts as an intruder if it is an Enemy, any Player, or linked to the player through
     * m_21188_ or m_21214_. Allies, owned tamables, entities that fail m_6084_ or pass m_5833_,
     * players rejected by m_7099_, and armor stands passing m_31677_ are excluded.
     */
    private boolean isIntruder(Player player, LivingEntity entity) {
        boolean intent = entity instanceof Enemy || entity instanceof Player || entity.m_21188_() == player || player.m_21214_() == entity;
        return intent
                && entity != player
                && entity.m_6084_()
                && !entity.m_5833_()
                && !player.m_7307_(entity)
                && (!(entity instanceof Player otherPlayer) || player.m_7099_(otherPlayer))
                && (!(entity instanceof TamableAnimal tamable) || tamable.m_269323_() != player)
                && (!(entity instanceof ArmorStand armorStand) || !armorStand.m_31677_());
    }

    /**
     * A Willpower surge fixes capacity at 125; otherwise it grows 0.03 per Willpower point from a
     * base of 42.
     */
    private float getShieldCapacity(Player player) {
        return SuperHeroesPlayerHelper.isWillPowerSurge(player)
                ? 125.0F
                : 42.0F + SuperHeroesPlayerHelper.getWillpower(player) * 0.03F;
    }

    private boolean hasReachedMinimumDuration(Player player) {
        // With no recorded start, the current tick is used, so active ticks are 0 and the minimum
        // counts as not reached; a negative difference counts as reached.
        int startTick = shieldStartTicks.getOrDefault(player.m_20148_(), player.f_19797_);
        int activeTicks = player.f_19797_ - startTick;
        return activeTicks < 0 || activeTicks >= minimumActiveTicks;
    }

    private boolean canDamageShield(Player player) {
        // The Integer.MIN_VALUE default makes the subtraction wrap; at tick 100, 100 - MIN_VALUE
        // overflows to a negative number, so the first hit always passes.
        int lastHitTick = lastShieldDamageTicks.getOrDefault(player.m_20148_(), Integer.MIN_VALUE);
        int elapsed = player.f_19797_ - lastHitTick;
        if (elapsed >= 0 && elapsed < shieldDamageImmunityTicks) {
            return false;
        }

        // Accepting records the tick, so every call that returns true starts a new 9-tick immunity
        // window.
        lastShieldDamageTicks.put(player.m_20148_(), player.f_19797_);
        return true;
    }

    private void breakShield(ServerPlayer player) {
        // The hold length is captured before resetTicks clears the ability state.
        int elapsedTicks = Mth.m_14045_(this.getCurrentTick(player), 0, maxHoldTicks);
        if (!player.m_7500_() && !player.m_5833_()) {
            // Drains 20 Willpower, floored at 0, only when m_7500_ and m_5833_ are both false.
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                    .ifPresent(cap -> cap.setWillpower(Math.max(0, cap.getWillpower() - 20)));
        }
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_DECONSTRUCT, 1.15f, 0.72f);
        player.m_5661_(Component.m_237113_("Forcefield integrity failure -20 Willpower")
                .m_130940_(ChatFormatting.RED), true);
        resetTicks(player, false);
        // Replaces the cooldown set inside resetTicks with a 40-tick penalty, clamped to 100..240;
        // breaking after a 150-tick hold gives 190.
        setCooldown(player, Mth.m_14045_(getCooldownForHold(elapsedTicks) + 40, baseCooldown, maxCooldown + 40), true);
    }

    private void retaliateWithSpikes(ServerPlayer player, LivingAttackEvent event) {
        // Continues only when the roll is below 0.25, the m_7639_ entity of the source is a
        // LivingEntity, and that entity is not an ally.
        if (player.m_217043_().m_188501_() >= 0.25F
                || !(event.getSource().m_7639_() instanceof LivingEntity source)
                || player.m_7307_(source)) {
            return;
        }

        // The attacker takes 4 willpower damage credited to the player, then knockback of 0.55
        // away from the player.
        source.m_6469_(SuperHeroesDamageSource.willpower(source.m_9236_(), source, player, 40, false, false), 4.0F);
        DamageHelper.knockback(source, player, 0.55F);
        LegendsSounds.playSoundAtEntity(source, SuperHeroesSounds.LANTERN_BLAST, 0.55f, 1.28f);
        RenderHelper.spawnParticleAtEntity(player, SuperHeroesParticles.WILLPOWER_PARTICLE.get(), 10, 0.7, 0.2f, 0.2f, 0.2f, 1.3, false);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        // The sphere and cracks are drawn one block above the player's origin between a push and
        // pop, so the pose stack is restored for later rendering.
        if (this.isShieldUp(event.getEntity())) {
            event.getPoseStack().m_85836_();
            SuperHeroesClientUtil.drawSphere(event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                    new Vec3(0, 1, 0),
                    bubbleRadius, 16, 12, 0.0F, 1.0F, 0.0F, 0.18F,
                    event.getPackedLight());
            SuperHeroesClientEvents.renderLanternForcefieldCracks(event.getEntity(), event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER),
                    new Vec3(0, 1, 0),
                    bubbleRadius, event.getPackedLight());
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void renderFirstPersonForcefield(RenderLevelStageEvent event) {
        // Only the AFTER_ENTITIES stage draws, and only for the local player when it is the camera
        // entity, the camera type passes m_90612_, and the dome is up.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;
        if (player == null
                || minecraft.m_91288_() != player
                || !minecraft.f_91066_.m_92176_().m_90612_()
                || !isShieldUp(player)) {
            return;
        }

        PoseStack poseStack = event.getPoseStack();
        Vec3 cameraPos = minecraft.f_91063_.m_109153_().m_90583_();
        poseStack.m_85836_();
        // The stage's pose stack is camera-relative, so the player's position minus the camera
        // position places the dome around the player.
        poseStack.m_85837_(player.m_20185_() - cameraPos.f_82479_,
                player.m_20186_() - cameraPos.f_82480_,
                player.m_20189_() - cameraPos.f_82481_);
        SuperHeroesClientUtil.drawSphere(poseStack,
                minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER),
                new Vec3(0, 1, 0),
                bubbleRadius, 16, 12, 0.12F, 1.0F, 0.28F, 0.15F,
                15728880);
        // A second, slightly smaller and finer sphere sits 0.06 inside the first one to give the
        // dome a layered look from inside.
        SuperHeroesClientUtil.drawSphere(poseStack,
                minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER),
                new Vec3(0, 1, 0),
                bubbleRadius - 0.06F, 20, 14, 0.35F, 1.0F, 0.48F, 0.065F,
                15728880);
        SuperHeroesClientEvents.renderLanternForcefieldCracks(player, poseStack,
                minecraft.m_91269_().m_110104_().m_6299_(LegendsRenderTypes.LASER),
                new Vec3(0, 1, 0),
                bubbleRadius,
                15728880);
        poseStack.m_85849_();
        minecraft.m_91269_().m_110104_().m_109911_();
    }
}
