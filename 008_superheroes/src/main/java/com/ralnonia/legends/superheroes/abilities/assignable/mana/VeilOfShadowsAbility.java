/*
 * Implements a mana ability that, across a timed active window, makes the player hop, spawns wisps
 * around them, and at one tick gives allied players in sight an effect plus 15 mana while giving
 * other visible living entities three 60-tick effects. onActivate records the ability's timing and
 * cost through LegendsAbilities, and update then runs on every living tick, keying each step off
 * getCurrentTick while isActive holds. On the client, two render listeners draw growing
 * translucent spheres and a vortex ribbon during ticks FX_START to FX_START + FX_LIFETIME +
 * FX_END_PAD. One listener draws in the world around the player model and the other in
 * first-person view.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class VeilOfShadowsAbility extends LegendsAssignableAbility {

    /**
     * Active length in ticks; it is also passed to setAbility and subtracted from cooldown for the
     * displayed value.
     */
    private int duration = 100;
    private int damage = 0;
    private int range = 12;
    /**
     * Takes duration's initial value, so it is 100 + 400 = 500; the description shows 500 - 100 =
     * 400 ticks as the cooldown.
     */
    private int cooldown = duration + 400;

    // Laser effect: starts early as a burst and then travels outward (range + slight overshoot).
    private static final int FX_START = 5;
    /**
     * With FX_START this gives a render window of ticks 5 to 5 + 8 + 14 = 27; progress p reaches 1
     * after these 8 ticks, at tick 13.
     */
    private static final int FX_LIFETIME = 8; // ticks for outward travel
    private static final int FX_END_PAD = 14; // keep rendering slightly after travel completes
    /**
     * Cap on the radius added after p reaches 1; at 1.35 per tick it is hit after 11 extra ticks
     * (14.85 clamped to 14), and the window allows up to 14 extra ticks.
     */
    private static final float OVERSHOOT_BLOCKS = 14.0f;
    private static final float OVERSHOOT_SPEED = 1.35f; // blocks/tick after reaching range

    public VeilOfShadowsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int neutralCost) {
        super(name, category, type, executionType, neutralCost);
        // Listeners are registered only on the client distribution, so a server never references
        // the render handlers.
        if(FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerPost);
        }
    }

    /**
     * Builds tooltip lines from the instance fields; Duration and Cooldown go through
     * BookOfLegends.getTimeConverstion, and the cooldown line leaves out the active duration.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Become invisible by throwing down a short-range cloaking device that also temporarily makes all team members in proximity invisible and gain 15 Mana. Blinds nearby enemies."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> controlArray) {
        // Unlike many abilities, range is passed here as well, alongside duration, cost, damage
        // and the full cooldown.
        LegendsAbilities.setAbility(player,this,this.duration, this.getDefaultCost(), this.damage, cooldown,  this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VEIL_OF_SHADOWS);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass update runs first on every tick, before the tick-keyed steps below.
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // Particles spawn only where f_46443_ is true; the tick 3, 10 and 14 steps below
                // sit outside this branch.
                if(player.m_9236_().f_46443_) {
                    int t = getCurrentTick(player);
                    // Wisps appear on ticks 6 to 17, six per tick, each at a random angle, 0.4 to
                    // 1.6 blocks out horizontally, and between 0.1 and 0.1 + 0.8 × m_20206_ above
                    // the player's position.
                    if(t > 5 && t < 18) {
                        // Dark shadow wisps
                        for(int i = 0; i < 6; i++) {
                            double ang = player.m_9236_().f_46441_.m_188500_() * Math.PI * 2.0;
                            double rad = 0.4 + player.m_9236_().f_46441_.m_188500_() * 1.2;
                            double px = player.m_20185_() + Math.cos(ang) * rad;
                            double pz = player.m_20189_() + Math.sin(ang) * rad;
                            double py = player.m_20186_() + 0.1 + player.m_9236_().f_46441_.m_188500_() * (player.m_20206_() * 0.8);
                            // Horizontal drift stays within ±0.015 per axis and vertical drift
                            // between 0.01 and 0.04, so wisps rise slowly.
                            double vx = (player.m_9236_().f_46441_.m_188500_() - 0.5) * 0.03;
                            double vy = 0.01 + player.m_9236_().f_46441_.m_188500_() * 0.03;
                            double vz = (player.m_9236_().f_46441_.m_188500_() - 0.5) * 0.03;
                            player.m_9236_().m_7106_(ParticleTypes.f_123762_, px, py, pz, vx, vy, vz);
                            // About one wisp in four also spawns a second particle with half the
                            // horizontal speed and 0.8 of the vertical speed.
                            if(player.m_9236_().f_46441_.m_188501_() < 0.25f) {
                                player.m_9236_().m_7106_(ParticleTypes.f_123777_, px, py, pz, vx * 0.5, vy * 0.8, vz * 0.5);
                            }
                        }
                    }
                }
                // A 0.4 upward push at tick 3 and a 0.6 downward push at tick 10 form a short hop
                // ahead of the burst at tick 14.
                if(getCurrentTick(player) == 3) {
                    PlayerUtil.setVelocity(player, 0, 0.4, 0, true);
                }
                if(getCurrentTick(player) == 10) {
                    PlayerUtil.setVelocity(player, 0, -0.6, 0, true);
                }
                // The burst fires once, at tick 14, and scans the player's bounding box inflated
                // by getRange twice: first for allies, then for everyone else.
                if (getCurrentTick(player) == 14) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 5.0f, 0.2f);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_POWERDOWN, 5.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5.0f, 0.2f);
                    for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                        // Only entities for which m_142582_ holds are considered in this pass and
                        // the next.
                        if(player.m_142582_(living)) {
                            // The caster always qualifies; others must pass m_7307_ and must not
                            // be armor stands with m_31677_ set.
                            if (living == player || (player.m_7307_(living) && !(living instanceof ArmorStand stand && stand.m_31677_()))) {
                                if (!living.m_9236_().f_46443_) {
                                    // Of those, only players get the 100-tick effect and 15 mana,
                                    // and only where f_46443_ is false.
                                    if (living instanceof Player) {
                                        LegendsAbilities.addEffect(living, MobEffects.f_19609_, 100, 1);
                                        if(living instanceof Player allies) {
                                            AttributeHelper.addManaAndSync(allies, 15);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                        if(player.m_142582_(living)) {
                            // The opposite of the ally test: not the caster, not m_7307_, and not
                            // an armor stand with m_31677_ set; these get three 60-tick effects,
                            // GROUNDED among them.
                            if (living != player && !(player.m_7307_(living) || (living instanceof ArmorStand stand && stand.m_31677_()))) {
                                if (!living.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 60, 6);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19610_, 60, 1);
                                    LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 60, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for any rendered player whose ability is active, not only the local one, drawing after
     * the model.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
        Player player = event.getEntity();
        if(player == null) return;
        if(this.isActive(player)) {
            int tick = this.getCurrentTick(player);
            // Nothing is drawn outside ticks 5 to 27.
            if (tick < FX_START || tick > FX_START + FX_LIFETIME + FX_END_PAD) return;

            int local = tick - FX_START;
            // p is linear progress over FX_LIFETIME clamped to 0..1, and eased applies a cubic
            // ease-out; at tick 9, local 4 gives p 0.5 and eased 1 - 0.5³ = 0.875.
            float p = Mth.m_14036_(local / (float) FX_LIFETIME, 0.0f, 1.0f);
            float eased = 1.0f - (float) Math.pow(1.0f - p, 3.0);

            // If getRange returns 12, baseRadius is 14, and at tick 9 the radius is 0.25 + 0.875 ×
            // 14 = 12.5.
            float baseRadius = (float) this.getRange(player) + 2.0f;
            float radius = 0.25f + eased * baseRadius; // starts early, travels outward
            // Slight shoot-through (visual overshoot)
            int extraTicks = Math.max(0, local - FX_LIFETIME);
            float extra = extraTicks * OVERSHOOT_SPEED;
            extra = Mth.m_14036_(extra, 0.0f, OVERSHOOT_BLOCKS);
            radius += extra;

            PoseStack ps = event.getPoseStack();
            // This push is matched by the pop at the end of the block, so the offset and spin
            // don't carry into later rendering.
            ps.m_85836_();
            ps.m_85837_(0, 0.001, 0);
            float height = player.m_20206_() + 0.9f;
            // Partial tick is added to the tick count so the spin advances smoothly between ticks.
            float time = player.f_19797_ + Minecraft.m_91087_().m_91296_();
            ps.m_252781_(Axis.f_252436_.m_252977_(time * 2.0f));

            VertexConsumer vc = event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER);
            Vec3 center = new Vec3(0.0, player.m_20206_() * 0.55f, 0.0);
            // Layered Nightstorm colors: deep blue core with dark blue fringe
            float innerR = 0.05f, innerG = 0.35f, innerB = 0.85f;
            float outerR = 0.02f, outerG = 0.10f, outerB = 0.25f;
            // Alpha fades linearly during the overshoot; at the last window tick extraTicks is 14,
            // giving fadeOut 0.3.
            float fadeOut = 1.0f - (extraTicks / 20.0f);
            fadeOut = Mth.m_14036_(fadeOut, 0.0f, 1.0f);
            float baseAlpha = 0.18f * (1.0f - p * 0.15f) * fadeOut;
            // Three nested shells 0.35 apart: the smallest uses the darker outer colour and the
            // two larger ones the brighter inner colour, with alpha scaled by 1, 0.72 and 0.44.
            for (int i = 0; i < 3; i++) {
                float rr = radius + i * 0.35f;
                float a = baseAlpha * (1.0f - i * 0.28f);
                float rCol = (i == 0) ? outerR : innerR;
                float gCol = (i == 0) ? outerG : innerG;
                float bCol = (i == 0) ? outerB : innerB;
                SuperHeroesClientUtil.drawSphere(ps, vc, center, rr, 22, 12, rCol, gCol, bCol, a, event.getPackedLight());
            }
            // Dark dome
            float domeRadius = radius * 0.95f;
            // The dome is centred lower and sized slightly under the shells; it ignores fadeOut,
            // so with p at 1 it stays at alpha 0.065.
            SuperHeroesClientUtil.drawSphere(ps, vc, new Vec3(0.0, height * 0.45f, 0.0), domeRadius, 18, 10, outerR, outerG, outerB, 0.10f * (1.0f - p * 0.35f), event.getPackedLight());
            // Inner storm structure: rotating vortex ribbons
            SuperHeroesClientUtil.renderNightstormVortexRibbon(
                    ps, event.getMultiBufferSource(), event.getPackedLight(),
                    time, player.m_20206_() + 0.9f, radius * 0.95f, radius * 0.35f,
                    0.14f, 2, 26, new Color(12, 70, 255), 0.30f * (1.0f - p * 0.25f));
            ps.m_85849_();
        }
    }

    /**
     * First-person counterpart that takes the local player from the Minecraft instance instead of
     * the event, with a larger target radius and no overshoot, fade or dome.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if(player == null) return;
        if(this.isActive(player)) {
            int tick = this.getCurrentTick(player);
            if (tick < FX_START || tick > FX_START + FX_LIFETIME + FX_END_PAD) return;
            // Progress here comes from SuperHeroesClientUtil.waveProgress, not from the clamped
            // ratio used in renderPlayerPost.
            float p = SuperHeroesClientUtil.waveProgress(tick - FX_START, FX_LIFETIME);
            float eased = 1.0f - (float)Math.pow(1.0f - p, 3.0);
            PoseStack ps = event.getPoseStack();
            ps.m_85836_();
            // Shifts the origin 1.62 down before the centre offset of 0.55 × m_20206_ is applied.
            ps.m_85837_(0, -1.62, 0);
            // Four extra blocks instead of two, so if getRange returns 12 the fully eased radius
            // is 0.25 + 16 = 16.25.
            float targetRadius = (float) this.getRange(player) + 4.0f;
            float radius = 0.25f + eased * targetRadius;
            float time = player.f_19797_ + Minecraft.m_91087_().m_91296_();
            ps.m_252781_(Axis.f_252436_.m_252977_(time * 2.0f));
            VertexConsumer vc = event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER);
            Vec3 center = new Vec3(0.0, player.m_20206_() * 0.55f, 0.0);
            float innerR = 0.05f, innerG = 0.35f, innerB = 0.85f;
            float outerR = 0.02f, outerG = 0.10f, outerB = 0.25f;
            // Alpha drops by up to 25% as progress rises, with no overshoot fade.
            float baseAlpha = 0.18f * (1.0f - p * 0.25f);
            for (int i = 0; i < 3; i++) {
                float rr = radius + i * 0.35f;
                float a = baseAlpha * (1.0f - i * 0.28f);
                float rCol = (i == 0) ? outerR : innerR;
                float gCol = (i == 0) ? outerG : innerG;
                float bCol = (i == 0) ? outerB : innerB;
                SuperHeroesClientUtil.drawSphere(ps, vc, center, rr, 22, 12, rCol, gCol, bCol, a, event.getPackedLight());
            }
            SuperHeroesClientUtil.renderNightstormVortexRibbon(
                    ps, event.getMultiBufferSource(), event.getPackedLight(),
                    time, player.m_20206_() + 0.9f, radius * 0.95f, radius * 0.35f,
                    0.14f, 2, 26, new Color(12, 70, 255), 0.30f * (1.0f - p * 0.25f));
            ps.m_85849_();
        }
    }
}
