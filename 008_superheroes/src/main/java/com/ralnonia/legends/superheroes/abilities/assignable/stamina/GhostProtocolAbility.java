/*
 * Timed stamina ability that is refused while CAMOUFLAGE is active. Otherwise it registers itself
 * through setAbility, plays a sound and adds an effect for its duration. On each tick while it is
 * active, in the branch where the level flag is false, it grants stamina every 20 ticks. It also
 * scans living entities around the player and applies two effects, plus a mana drain every 10
 * ticks, to visible, non-allied players. On the client, the constructor registers two render
 * listeners that draw a short, expanding translucent red sphere around rendered players and in
 * first-person hand rendering. getCurrentTick drives both the game logic and the visuals.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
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

public class GhostProtocolAbility extends LegendsAssignableAbility {
    /**
     * Returned unchanged by getDamage and passed to setAbility on activation.
     */
    private float damage = 10f;
    private float range = 25f;
    private int duration = 100;
    /**
     * 500 + 100 = 600 ticks. The tooltip subtracts duration again, so it shows 500.
     */
    private int cooldown = 500 + duration;

    // FX timing (make it a quick “blast”)
    private static final int FX_START = 1;      // start immediately once active
    private static final int FX_LIFETIME = 6;   // ticks to expand to target radius
    private static final int FX_END_PAD = 6;    // ticks after expansion during which the sphere keeps growing

    /**
     * Caps the extra radius added after expansion. The window ends at local 12, giving at most 6
     * overshoot ticks × 3.0 = 18 blocks, so this 25 cap is not reached with the current constants.
     */
    private static final float OVERSHOOT_BLOCKS = 25f;
    private static final float OVERSHOOT_SPEED = 3.0f;


    public GhostProtocolAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The render methods are client-only, so the listeners are added only on the physical
        // client. Each constructed instance adds its own pair.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Category: "+ ChatFormatting.BLUE +this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Type: "+ ChatFormatting.BLUE +this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cost: "+ ChatFormatting.BLUE +this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Duration: "+ ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows the wait after the active phase: 600 - 100 = 500 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cooldown: "+ ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Range: "+ ChatFormatting.BLUE +this.range));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Activate your armors ghost protocol, becoming invisible for a duration and adding 5 stamina per second. While active," ));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "nearby enemies are revealed and drain 2 mana per half a second. All nearby enemies will be given the Ghost Debuff. Making them take 25% more damage and when they are attacked, will drain 5 Mana and there is a 20% chance to apply Blindness and Slowness." ));
        return list;
    }

    @Override
    public float getDamage(LivingEntity livingEntity) {
        return damage;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {

        // While camouflage is active, nothing is registered through setAbility and only a server
        // player receives the red italic refusal.
        if (!EntityHelper.checkAbilityActive(player,SuperHeroesAbilities.CAMOUFLAGE.get())) {
            LegendsAbilities.setAbility(player,this, duration, this.getDefaultCost(), this.getDamage(player), cooldown, range);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_PROTOCOLS, .2f, 1);

            if (!player.m_9236_().f_46443_) {
                // The effect lasts as long as the ability (100 ticks). It is added only in the
                // branch where the level flag is false.
                LegendsAbilities.addEffect(player,MobEffects.f_19609_, duration,10);
            }
        } else {
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Can't be in Camo Mode to Activate").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean fullCooldown) {
        // Assumes the entity is a Player; the cast throws ClassCastException for any other living
        // entity.
        super.resetTicks(livingEntity, fullCooldown);
        AnimationHelper.resetFramework((Player) livingEntity);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.ARMOR_OVERDRIVE;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {

            if (this.isActive(player)) {
                if (!player.m_9236_().f_46443_) {
                    // Give 5 stamina
                    if (getCurrentTick(player) % 20 == 0) {
                        // Fires when the tick is a multiple of 20, for example at 20, 40 and 60,
                        // so over a 100-tick run the player gains about 25 stamina.
                        AttributeHelper.addStamina(player,5);
                    }

                    // The search area is the player's bounding box grown by the range on every
                    // side, so it is a cube reaching 25 blocks out, not a sphere. It includes the
                    // player itself, which the filter below skips.
                    final List<LivingEntity> list2 = player.m_9236_()
                            .m_45976_(LivingEntity.class,
                                    player.m_20191_().m_82400_(this.getRange(player)));

                    // Requires line of sight, excludes the caster and its allies, and skips armor
                    // stands for which m_31677_ is true. Non-player entities can pass this filter
                    // but receive nothing, because only the Player branch acts.
                    for(final LivingEntity enemy : list2) {
                        // Can see entity and it is not friendly
                        if (player.m_142582_(enemy) && enemy != player
                                && !player.m_7307_(enemy) && !(enemy instanceof ArmorStand ent && ent.m_31677_())
                                && !enemy.m_9236_().f_46443_) {

                            // Reveal the target and apply the ghost debuff
                            if (enemy instanceof Player target) {
                                // Both effects are added on every tick the target qualifies, not
                                // once per activation, each with a length of 100 ticks.
                                LegendsAbilities.addEffect(enemy, MobEffects.f_19619_, 100, 5);
                                // The registry entry is cast to MobEffect, so GHOST_DEBUFF must
                                // hold a MobEffect or this throws.
                                LegendsAbilities.addEffect(enemy, (MobEffect) SuperHeroesAbilities.GHOST_DEBUFF.get(), 100, 1);

                                // Consume 2 mana every half second
                                if (getCurrentTick(player) % 10 == 0)
                                    AttributeHelper.consumeMana(target,2);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);

        // IMPORTANT: event.getEntity() is the player BEING RENDERED
        final Player player = event.getEntity();

        if (player == null) return;
        if (!isActive(player)) return;

        final int tick = getCurrentTick(player);

        final int fxStart = FX_START;
        final int fxEnd = FX_START + FX_LIFETIME + FX_END_PAD;

        // With FX_START 1, the window is ticks 1 to 13 inclusive; outside it nothing is drawn.
        if (tick < fxStart || tick > fxEnd) return;

        // ---- progress ----
        final int local = tick - fxStart;

        // fast inflation (cubic ease)
        float p = Mth.m_14036_(local / (float) FX_LIFETIME, 0f, 1f);
        // Cubic ease-out: p = 0.5 gives 1 - 0.125 = 0.875, so most of the growth happens early.
        float eased = 1f - (float) Math.pow(1f - p, 3.0);

        // base radius
        float baseRadius = (float) getRange(player) + 2.0f;

        // add overshoot beyond the baseline target
        // After expansion completes (local>=LIFETIME), keep overshooting for a few ticks
        final int overshootTicks = Math.max(0, local - FX_LIFETIME);
        // For example, local 9 gives 3 overshoot ticks × 3.0 = 9 extra blocks.
        float overshootExtra = (overshootTicks * OVERSHOOT_SPEED);
        overshootExtra = Mth.m_14036_(overshootExtra, 0f, OVERSHOOT_BLOCKS);

        // At local 6: eased is 1 and base is 25 + 2 = 27, so radius is 27.25. At local 12 it
        // reaches 27.25 + 18 = 45.25.
        float radius = 0.25f + (eased * baseRadius) + overshootExtra;

        // ---- pose ----
        PoseStack ps = event.getPoseStack();
        // Every push needs the matching pop at the end; otherwise the translation and rotation
        // leak into later rendering.
        ps.m_85836_();
        ps.m_85837_(0.0D, 0.001D, 0.0D);

        // follows player
        final float h = player.m_20206_() + 0.9f;
        // Tick count plus partial tick keeps the spin smooth between ticks; the angle advances by
        // 2 per tick.
        float time = player.f_19797_ + Minecraft.m_91087_().m_91296_();
        ps.m_252781_(Axis.f_252436_.m_252977_(time * 2f));

        // ---- consumer ----
        // use the buffer from the event
        VertexConsumer vc = event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER);
        // Shells centre at 55% of player height in the player-relative pose.
        Vec3 center = new Vec3(0, player.m_20206_() * 0.55f, 0);

        // ---- colors ----
        final float innerR = 0.85f, innerG = 0.05f, innerB = 0.05f;
        final float outerR = 0.25f, outerG = 0.02f, outerB = 0.02f;

        // fade out while overshooting so it "dissipates"
        float fadeOut = 1f - (overshootTicks / 12f);
        // Fade reaches 1 - 6/12 = 0.5 at the last window tick, so the sphere ends half-faded
        // rather than invisible.
        fadeOut = Mth.m_14036_(fadeOut, 0f, 1f);

        // At p = 1 with no overshoot: 0.18 × 0.85 = 0.153.
        final float baseAlpha = 0.18f * (1f - p * 0.15f) * fadeOut;

        int segs = 22;
        int rings = 12;

        // Three nested shells at +0, +0.35 and +0.7 blocks, with alpha scaled by 1, 0.72 and 0.44.
        // The first shell uses the dark outer colour and the other two the bright inner colour.
        for (int i = 0; i < 3; i++) {
            float rr = radius + i * 0.35f;
            float alpha = baseAlpha * (1f - i * 0.28f);

            float rCol = (i == 0) ? outerR : innerR;
            float gCol = (i == 0) ? outerG : innerG;
            float bCol = (i == 0) ? outerB : innerB;

            SuperHeroesClientUtil.drawSphere(ps, vc, center, rr, segs, rings,
                    rCol, gCol, bCol, alpha, event.getPackedLight());
        }

        // The dome sits at 95% of the radius, centred at 0.45 × h. Its alpha falls to 0.065 at p =
        // 1 and ignores fadeOut.
        float domeRadius = radius * 0.95f;
        SuperHeroesClientUtil.drawSphere(ps, vc, new Vec3(0, h * 0.45f, 0), domeRadius, 18, 10,
                outerR, outerG, outerB, 0.10f * (1f - p * 0.35f), event.getPackedLight());


        ps.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // Uses the local client player, not an event entity, because hand rendering only concerns
        // the viewer.
        final Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        if (!isActive(player)) return;

        final int tick = getCurrentTick(player);

        final int fxStart = FX_START;
        final int fxEnd = FX_START + FX_LIFETIME + FX_END_PAD;

        if (tick < fxStart || tick > fxEnd) return;

        // Progress comes from SuperHeroesClientUtil.waveProgress here, not the clamp used in
        // renderPlayerPost, so the two views can differ.
        float p = SuperHeroesClientUtil.waveProgress(tick - fxStart, FX_LIFETIME);
        float eased = 1f - (float) Math.pow(1f - p, 3.0);

        PoseStack ps = event.getPoseStack();
        ps.m_85836_();

        // Move into "player origin" space in hand rendering
        ps.m_85837_(0.0D, -1.62D, 0.0D); // crude offset to approx feet/body

        // Grows to 25 + 4 = 29 blocks, giving radius 29.25, with no overshoot phase.
        float targetRadius = (float) getRange(player) + 4f;
        float radius = 0.25f + (eased * targetRadius);

        float time = player.f_19797_ + Minecraft.m_91087_().m_91296_();
        ps.m_252781_(Axis.f_252436_.m_252977_(time * 2f));

        final VertexConsumer vc = event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER);
        final Vec3 center = new Vec3(0, player.m_20206_() * 0.55f, 0);

        final float innerR = 0.85f, innerG = 0.05f, innerB = 0.05f;
        final float outerR = 0.25f, outerG = 0.02f, outerB = 0.02f;

        // Fades only by p (0.135 at p = 1), with no overshoot fade-out.
        float baseAlpha = 0.18f * (1f - p * 0.25f);

        int segs = 22;
        int rings = 12;

        for (int i = 0; i < 3; i++) {
            float rr = radius + i * 0.35f;
            float alpha = baseAlpha * (1f - i * 0.28f);

            float rCol = (i == 0) ? outerR : innerR;
            float gCol = (i == 0) ? outerG : innerG;
            float bCol = (i == 0) ? outerB : innerB;

            SuperHeroesClientUtil.drawSphere(ps, vc, center, rr, segs, rings,
                    rCol, gCol, bCol, alpha, event.getPackedLight());
        }

        // Pops the push made at the start of this method.
        ps.m_85849_();
    }
}
