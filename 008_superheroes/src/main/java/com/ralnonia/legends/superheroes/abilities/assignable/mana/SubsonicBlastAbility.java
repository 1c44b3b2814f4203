/*
 * Drives a forward shockwave ability. Activation records the cast's duration, cost, damage,
 * cooldown and range with LegendsAbilities and plays an animation. While the ability is active,
 * update runs on each living tick. From tick 5 it starts a pulse every 4 ticks, each growing to
 * full range over 20 ticks, and it damages targets within 60 degrees of the caster's facing when a
 * pulse front reaches them. Each target is tagged with the pulse that hit it, so a pulse lands
 * only once per target. On the client, two render paths draw the same wave from the current tick,
 * and the ability counts as restrictive while it is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SubsonicBlastAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 80;
    private int damage = 6;
    /**
     * The cooldown includes the duration: 80 + 340 = 420 ticks. The description subtracts the
     * duration again to show the 340-tick wait.
     */
    private int cooldown = this.duration + 340;
    private float range = 30.0F;

    /**
     * Number of ticks a pulse takes to grow from radius 0 to the full range. With a range of 30,
     * the front advances 1.5 blocks per tick.
     */
    private static final int EXPAND_TICKS = 20;

    /**
     * A new pulse starts on each tick that is a multiple of this value, so pulse p starts at tick
     * p * 4.
     */
    private static final int PULSE_INTERVAL = 4;
    private static final int PULSE_TAIL_TICKS = 6;
    /**
     * Half-width of the band a target must be in to be hit: its forward distance must be within
     * 2.75 of the pulse radius, giving a band 5.5 blocks wide.
     */
    private static final float HIT_BAND = 2.75f;

    /**
     * The render listener is registered only on the client distribution, so a dedicated server
     * never adds it. Each constructed instance registers its own listener.
     */
    public SubsonicBlastAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderWorldAOE);
        }
    }

    /**
     * Activation path for non-player entities. Unlike onActivate, it has no ground check and no
     * overload bonus, and it always reports success.
     */
    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.SUBSONIC_BLAST);
        return true;
    }

    /**
     * The Cooldown line shows cooldown minus duration, which is the wait after the effect ends.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + (String) this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage + "(x7)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "By putting your gauntlets on the ground, you will start rumbling the ground in front of you. As you radiate weaponized, piercing ripples of destruction that chains from one target to another. It will ground, slow, stagger, and weaken enemies if hit. If they have the Vibrate Effect, it will deal +5 damage."));
        return list;
    }

    /**
     * A player who fails the ground check gets nothing recorded. A server player also receives the
     * red italic chat message.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (player.m_20096_()) {
            // While KINETIC_OVERLOAD is active, the damage stored for the cast is 6 + 5 = 11
            // instead of 6.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 5, this.cooldown, this.range);
            } else {
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
            }
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SUBSONIC_BLAST);
        } else if (player instanceof ServerPlayer serverPlayer) {

            serverPlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));

        }
    }


    /**
     * Returns early when the ability is inactive and for the first five ticks. Pulses that started
     * before tick 5 are therefore already partly grown when hits begin.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity player = event.getEntity();
        if (!isActive(player)) return;

        int tick = getCurrentTick(player);
        if (tick < 5) return;

        player.m_20256_(player.m_20184_().m_82492_(0.0, 1.5, 0.0));

        Vec3 look = player.m_20154_();
        // Facing is flattened to the horizontal plane so the cone test ignores pitch. A straight
        // up or down look leaves a near-zero vector, which falls back to +Z before normalizing.
        Vec3 fwd = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        if (fwd.m_82556_() < 1.0E-6) fwd = new Vec3(0, 0, 1);
        fwd = fwd.m_82541_();

        float maxAngleDeg = 60.0f;
        // The dot product of two unit vectors is the cosine of the angle between them. With 60
        // degrees, targets need a dot of at least 0.5, which means within 60 degrees either side
        // of the facing.
        float cosMin = (float) Mth.m_14089_((float) Math.toRadians(maxAngleDeg));

        Vec3 origin = player.m_20182_();

        // Index of the newest pulse started so far. At tick 13 this is 3, which covers pulses
        // started at ticks 0, 4, 8 and 12.
        int pulsesEmitted = tick / PULSE_INTERVAL;
        // Pulses older than 26 ticks are ignored. Between age 20 and 26 a pulse holds at full
        // range, so the far edge keeps hitting for a few ticks.
        int maxPulseAge = 13 * 2;

        // The search box reaches 30 + 6 = 36 blocks horizontally and 6 vertically. The cone and
        // band tests below do the exact filtering.
        double aabbRadius = this.range + 6.0;
        AABB box = player.m_20191_().m_82377_(aabbRadius, 6.0, aabbRadius);

        // The opening sounds play once, on the first tick past the early return.
        if (getCurrentTick(player) == 5) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUD, 0.8f, 1.8f);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.6f, 1.9f);
        }

        // Plays the pulse sounds on each tick that starts a new pulse.
        if (getCurrentTick(player) % PULSE_INTERVAL == 0) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.8f, 1.9f);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHOCKER_BLAST, 1.0f, 0.5f);
        }

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!player.m_142582_(living)) continue;
            if (living == player) continue;
            if (player.m_7307_(living)) continue;
            if (living instanceof ArmorStand stand && stand.m_31677_()) continue;

            if (living instanceof TamableAnimal ta && ta.m_269323_() == player) continue;

            double dy = Math.abs(living.m_20186_() - player.m_20186_());
            // Targets more than 6 blocks above or below the caster are excluded, matching the box
            // height.
            if (dy > 6.0) continue;

            Vec3 to = living.m_20182_().m_82546_(origin);
            Vec3 toH = new Vec3(to.f_82479_, 0.0, to.f_82481_);
            double distH = toH.m_82553_();
            // A target on the caster's own column has a near-zero horizontal vector, which cannot
            // be normalized for the angle test, so it is skipped.
            if (distH < 1.0E-3) continue;

            Vec3 dir = toH.m_82541_();
            double dot = dir.m_82526_(fwd);
            if (dot < cosMin) continue;

            // Pulse radii are compared with the distance along the facing, not the straight-line
            // distance. Each pulse front is therefore a straight band across the cone rather than
            // a circle.
            double forwardDist = toH.m_82526_(fwd);
            if (forwardDist < 0.0) continue;

            // Walks from the newest pulse to older ones. Age grows as p falls, so the first pulse
            // older than 26 ends the search. Only the first pulse whose band contains the target
            // is acted on: either it already hit this target and the loop stops, or it hits now
            // and the final break stops the loop. A target therefore takes at most one hit per
            // tick.
            for (int p = pulsesEmitted; p >= 0; p--) {
                int pulseStartTick = p * PULSE_INTERVAL;
                int age = tick - pulseStartTick;
                if (age < 0) continue;
                if (age > maxPulseAge) break;

                // Worked example at tick 13: pulse 2 started at tick 8, so its age is 5, progress
                // is 0.25 and the radius is 7.5. A target 8 blocks ahead is 0.5 from the front and
                // is hit.
                float prog = Mth.m_14036_(age / (float) EXPAND_TICKS, 0f, 1f);

                float pulseRadius = prog * this.range;

                if (Math.abs(forwardDist - pulseRadius) > HIT_BAND) continue;

                final String TAG = "sh_subsonic_lastPulse";
                // The stored value is the pulse's start time, so a missing tag or one left by an
                // earlier cast matches no pulse of this one.
                int pulseId = (int) (player.m_9236_().m_46467_() - tick + pulseStartTick);
                int lastPulse = living.getPersistentData().m_128451_(TAG);

                // A pulse needs about 3 to 4 ticks to cross the 5.5-block band. The stored id
                // makes each pulse damage a target at most once.
                if (lastPulse == pulseId) break;
                living.getPersistentData().m_128405_(TAG, pulseId);

                // Damage comes from getDamage(player), not the damage field. Targets with the
                // Vibrate effect take 5 more on top of that.
                float finalDamage = getDamage(player);

                if (living.m_21023_(SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get())) {
                    finalDamage += 5;
                }

                boolean damaged = living.m_6469_(
                        SuperHeroesDamageSource.vibration(living.m_9236_(), living, player, 40, false, true),
                        finalDamage
                );

                // Sounds, effects and knockback follow only when the damage call accepts the hit.
                // The effects are added only when the target's level is not the client side.
                if (damaged) {
                    LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.VIBRATING_DEEP, 1.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.ELECTRIC_IMPACT, 1.0f, 1.0f);

                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);

                        // Stagger applies only to hits during ticks 5 to 14, the first ten ticks
                        // of hitting.
                        if (getCurrentTick(player) < 15) {
                            LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 15, 1);
                        }

                        LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 5);
                    }

                    DamageHelper.knockback(living, player, 0.5f);
                }

                break;
            }
        }
    }


    /**
     * Draws the wave for any active entity that passes through the armor layer event. The draw is
     * wrapped in a pose push and pop so the helper's transforms do not leak into later layers.
     */
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        LivingEntity p = event.getLivingEntity();
        if (!this.isActive(p)) {
            return;
        }

        float partial = Minecraft.m_91087_().m_91296_();

        int tick = getCurrentTick(p);

        event.getPoseStack().m_85836_();
        SuperHeroesClientUtil.renderSubsonicGroundWaveForward(
                event.getPoseStack(),
                event.getMultiBufferSource(),
                event.getPackedLight(),
                p,
                partial,
                tick,
                EXPAND_TICKS,
                (float) getRange(p)
        );

        event.getPoseStack().m_85849_();
    }


    /**
     * Draws the wave in world space only for the local player, at the after-particles stage. It
     * returns when there is no local player or the ability is inactive.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderWorldAOE(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;

        Minecraft mc = Minecraft.m_91087_();
        Player p = mc.f_91074_;
        if (p == null || !isActive(p)) return;

        float partial = event.getPartialTick();
        int tick = getCurrentTick(p);

        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();

        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();

        ps.m_85836_();

        // Translating by the negated camera position and then by the player's position puts the
        // origin at the player in camera-relative space.
        ps.m_85837_(-camPos.f_82479_, -camPos.f_82480_, -camPos.f_82481_);

        ps.m_85837_(p.m_20185_(), p.m_20186_(), p.m_20189_());

        // Uses a fixed packed light value instead of sampling the world's light.
        int packedLight = 0xF000F0;

        SuperHeroesClientUtil.renderSubsonicGroundWaveForward(
                ps,
                buffers,
                packedLight,
                p,
                partial,
                tick,
                EXPAND_TICKS,
                (float) getRange(p)
        );

        ps.m_85849_();
        // Closes the batch after the pose is popped, so the queued wave geometry is submitted
        // during this stage.
        buffers.m_109911_();
    }

    /**
     * The ability is restrictive exactly while it is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }
}
