/*
 * Runs a timed scan ability. Activation registers duration, cost, damage, cooldown and range
 * through LegendsAbilities, unless an EMP effect blocks it, and starts an aiming animation. Each
 * tick, execute passes a beam length to setDistance. On the server it also sends, once the tick
 * counter crosses 100, a chat report of nearby living entities sorted nearest first, built one
 * entry at a time by sendSweepEntryReport. On the client, the two render hooks draw a beam from
 * the arm in third person and from the hand in first person. The beam fades in through getAlpha
 * and is tinted by getEffectColor, and all timing reads the inherited current and previous tick
 * counters.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.superheroes.utils.interfaces.IAura;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class ScannerSweepAbility extends LegendsAssignableAbility {
    /**
     * Active length in ticks. The sweep report at tick 100 falls inside it, and getDescription
     * formats it with BookOfLegends.getTimeConverstion.
     */
    private int duration = 105;
    private float damage = 10;
    /**
     * Counted from activation, so it includes the duration: 105 + 20 = 125. getDescription shows
     * only the 20-tick remainder.
     */
    private int cooldown = duration + 20;
    /**
     * Shown in the description and passed to setAbility. The scan box and the beam lengths use
     * getRange instead.
     */
    private float range = 30;

    /**
     * Number of ticks over which getAlpha ramps from 0 to 1. Below this tick, the beam length and
     * width use their ramp formulas.
     */
    private int relativeMax = 10;

    public ScannerSweepAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip as literal components: gray labels with blue values, a blank spacer,
        // then the flavour text.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        // Cooldown minus duration, 125 - 105 = 20 ticks, is the wait left after the effect ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Sweeps nearby mobs and players while J.A.R.V.I.S. plots contacts, concealed signatures, technology, and threat levels directly on the helmet HUD."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_SCAN;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.JARVIS_SCAN_COMPLETE;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // An active EMP effect returns before setAbility is reached, so nothing is started. The
        // chat notice goes only to server-side players, and the offline sound plays only when the
        // caster's suit is an IronMan.
        if (player.m_21023_((MobEffect) LegendsAbilities.EMP_EFFECT.get())) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Systems offline \u2014 EMP interference detected.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan)
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5F, 1.0F);
            return;
        }
        // Registers this cast. The isActive check below is read after this call, so it sees the
        // new state.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // The client always plays the aim animation for the main arm, with 11 as its argument. On
        // the server it plays only if the ability did not become active. Otherwise a flying,
        // sprinting player gets the animation framework reset, and anyone else resumes the current
        // animation.
        if (!this.isActive(player) || player.m_9236_().f_46443_) {
            AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT? LegendsAnimations.AIM_LEFT_ARM: LegendsAnimations.AIM_RIGHT_ARM, 11);
        } else if (PlayerHelper.isFlying(player) && player.m_20142_())
            AnimationHelper.resetFramework(player);
        else AnimationHelper.resumeAnimation(player);
    }

    @Override
    public double getRange(LivingEntity entity) {
        // Fixed 50-block reach for the scan box and the look ray cast, regardless of the range
        // field.
        return 50;
    }

    public int getScanDuration() {
        return duration;
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        // Runs the base reset first, then resets the animation framework. The cast requires the
        // entity to be a Player.
        super.resetTicks(entity, playSounds);
        AnimationHelper.resetFramework((Player) entity);
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Below tick 10 the length is (tick-15)*10 clamped to 0..50; for example tick 8 gives -70,
        // clamped to 0. From tick 10 onward it is the full 50.
        double distance = this.getCurrentTick(entity) < relativeMax? Mth.m_14008_((this.getCurrentTick(entity)-15)*10, 0, getRange(entity)): getRange(entity);
        setDistance(entity, distance, false);

        // Only server-side players get the report. Other entities and client copies stop once the
        // beam distance is set.
        if (!(entity instanceof Player player))
            return;
        if (player.m_9236_().f_46443_)
            return;

        int timeInTicks = this.getCurrentTick(player);
        // Comparing against the previous tick makes the report fire exactly once, on the tick the
        // counter reaches or passes 100, even if a step jumps over 100.
        if (timeInTicks >= 100 && this.getPrevTick(player) < 100) {
            double range = getRange(player);
            // Grows the caster's bounding box by 50 on every side. The region is a cube, so
            // entities near its corners can be farther than 50 blocks; the report shows their
            // actual distance.
            AABB scanBox = player.m_20191_().m_82400_(range);

            // The filter drops the caster and any candidate for which m_21224_ returns true.
            List<LivingEntity> found = player.m_9236_().m_6443_(LivingEntity.class, scanBox,
                    cand -> cand != player && !cand.m_21224_());

            if (!found.isEmpty()) {
                // Sorting nearest first means the eight-entry cap below keeps the closest
                // contacts.
                found.sort((a, b) -> Double.compare(player.m_20270_(a), player.m_20270_(b)));

                float playerMaxHealth = player.m_21233_();

                player.m_5661_(Component.m_237113_(
                        ChatFormatting.BLUE + "[J.A.R.V.I.S] " +
                                ChatFormatting.GRAY + "Scanner sweep complete. Detected " +
                                ChatFormatting.WHITE + found.size() +
                                ChatFormatting.GRAY + " lifeform(s) within " +
                                ChatFormatting.WHITE + String.format("%.0f", range) +
                                ChatFormatting.GRAY + " meters."
                ), false);

                // With 11 entities found, eight get entries and the footer reports 3 omitted.
                int maxEntries = 8;
                int count = 0;
                for (LivingEntity target : found) {
                    sendSweepEntryReport(player, target, playerMaxHealth);
                    count++;
                    // The count is incremented before the check, so the break comes right after
                    // the eighth report.
                    if (count >= maxEntries) break;
                }
                if (found.size() > maxEntries) {
                    player.m_5661_(Component.m_237113_(
                            ChatFormatting.DARK_GRAY + "... " + (found.size() - maxEntries) +
                                    " additional target(s) omitted from report."
                    ), false);
                }
            } else {
                player.m_5661_(Component.m_237113_(
                        ChatFormatting.BLUE + "[J.A.R.V.I.S] " +
                                ChatFormatting.GRAY + "Scanner sweep complete. No lifeforms detected within radius."
                ), false);
            }

            // Plays for both outcomes, at the caster's block position. A null player argument
            // excludes no listener, so the caster hears it too.
            player.m_9236_().m_5594_(null, player.m_20183_(),
                    SuperHeroesSounds.LANTERN_UTILITY, player.m_5720_(), 0.4F, 1.3F);
        }
    }

    /**
     * Sends two chat lines for one target, name with distance and then risk with vitality, plus a
     * third line when the target counts as a character.
     */
    private void sendSweepEntryReport(Player player, LivingEntity target, float playerMaxHealth) {
        float max = target.m_21233_();
        float hp = target.m_21223_();
        double dist = player.m_20270_(target);

        // Simple threat band vs player max health
        double ratio = (double) max / (double) Math.max(1.0f, playerMaxHealth);
        // With a caster at 20 max health: a 12 max-health target gives 0.60 and stays Low Risk
        // because the bounds are inclusive. A 20 target gives 1.0, Manageable; 30 gives 1.5, High
        // Risk; 40 gives 2.0, Critical. The Math.max above keeps the divisor at 1 or more.
        String riskLabel; ChatFormatting riskColor;
        if (ratio <= 0.60) { riskLabel = "Low Risk"; riskColor = ChatFormatting.GREEN; }
        else if (ratio <= 1.10) { riskLabel = "Manageable"; riskColor = ChatFormatting.YELLOW; }
        else if (ratio <= 1.80) { riskLabel = "High Risk"; riskColor = ChatFormatting.GOLD; }
        else { riskLabel = "Critical"; riskColor = ChatFormatting.RED; }

        // Zero or negative max health yields 0 percent and so reads Critical. 15 of 20 health
        // gives 75 percent, the lowest Stable value; 8 of 20 gives 40, the lowest Weakened value.
        float hpPercent = (max <= 0) ? 0f : (hp / max) * 100f;
        String vitality = (hpPercent >= 75.0f) ? "Stable" :
                (hpPercent >= 40.0f) ? "Weakened" : "Critical";

        player.m_5661_(Component.m_237113_(
                ChatFormatting.WHITE + target.m_5446_().getString() +
                        ChatFormatting.DARK_GRAY + "  Dist: " +
                        ChatFormatting.WHITE + String.format("%.1f m", dist)
        ), false);

        player.m_5661_(Component.m_237113_(
                ChatFormatting.GRAY + "Risk: " + riskColor + riskLabel +
                        ChatFormatting.DARK_GRAY + "  Vitality: " +
                        ChatFormatting.WHITE + vitality
        ), false);

        // Optional tech signature note
        try {
            // Any exception or error from these lookups is swallowed. The target then simply lacks
            // the note, and the caller's loop keeps going.
            LegendsCharacter chara = EntityHelper.getCharacter(target, LegendsCharacter.class);
            // A target qualifies either by having a LegendsCharacter, or by being a player that
            // ArmorHelper counts as a character.
            if (chara != null ||
                    (target instanceof Player pTarget && ArmorHelper.isPlayerACharacter(pTarget))) {
                player.m_5661_(Component.m_237113_(
                        ChatFormatting.DARK_AQUA + "Tech Signature: " +
                                ChatFormatting.WHITE + "Enhanced combat gear detected."
                ), false);
            }
        } catch (Throwable ignored) {}
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        // Draws only while active and past tick 5. The length comes from where the entity is
        // looking, within getRange.
        if (isActive(event.getLivingEntity()) && getCurrentTick(event.getLivingEntity()) > 5) {
            Color color = getEffectColor(event.getLivingEntity());
            HitResult hitResult = EntityHelper.getPosLookingAt(event.getLivingEntity(), getRange(event.getLivingEntity()));
            // Below tick 10, the length uses the same (tick-15)*10 ramp as execute, clamped to the
            // eye-to-hit distance. After that it is the eye-to-hit distance itself.
            double distance = this.getCurrentTick(event.getLivingEntity()) < relativeMax? Mth.m_14008_((this.getCurrentTick(event.getLivingEntity())-15)*10, 0, event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_())): event.getLivingEntity().m_146892_().m_82554_(hitResult.m_82450_());
            float alpha = getAlpha(event.getLivingEntity(), event.getPartialTicks());
            // Width: tick-15 clamped to 0..10 below tick 10, otherwise 10.
            int expanse = this.getCurrentTick(event.getLivingEntity()) < relativeMax? Mth.m_14045_(this.getCurrentTick(event.getLivingEntity())-15, 0, 10): 10;
            if (alpha > 0)
                for (int beam = 0; beam < 1; beam++) {
                    // The box runs along negative Z for the beam length and is inflated by 1/32.
                    AABB box = new AABB(beam == 0? -0.1f: 0.1f, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125);
                    // Pushed here and popped at the end of the iteration, so the arm transforms
                    // and scales below do not leak into later rendering.
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                        // Moves into the right arm's pose, then scales, turns 90 degrees about X
                        // and offsets, so the beam leaves the hand.
                        model.f_102811_.m_104299_(event.getPoseStack());
                        event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90));
                        event.getPoseStack().m_85837_(-0.15, 0.2, -0.5);
                        event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);
                        // The white core is drawn at full alpha before the x-scale of 1.5 widens
                        // the glow layers.
                        SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box,
                                expanse, 1, 1, 1, alpha, event.getPackedLight());
                        event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);
                        // The count is 5 when the client option is true; when false it is 5 - 15 =
                        // -10, so no glow layers are drawn.
                        for (int layer = 0; layer < 5 + (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()?0:-5)*3; layer++) {
                            // Layer 0 uses the 0.01 floor at alpha*0.5. Layer 3 expands by
                            // 0.03125*3/6 = 0.015625 at alpha*0.5/3.
                            float expandAmount = Math.max(0.03125f*layer/6.0f, 0.01f);
                            float alpha1 = (alpha*0.50F)/Math.max(layer, 1);
                            SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(expandAmount),
                                    expanse, color.getRed()/255.0F, color.getGreen()/255.0F, color.getBlue()/255.0F, alpha1, event.getPackedLight());
                        }
                    }
                    event.getPoseStack().m_85849_();
                }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);
        // First-person beam, placed at a fixed offset in front of the view instead of following
        // the arm pose, with the same activity and tick gates as the armor layer.
        if (isActive(player) && getCurrentTick(player) > 5) {
            float alpha = getAlpha(player, event.getPartialTick());
            HitResult hitResult = EntityHelper.getPosLookingAt(player, getRange(player));
            double distance = this.getCurrentTick(player) < relativeMax? Mth.m_14008_((this.getCurrentTick(player)-15)*10, 0, player.m_146892_().m_82554_(hitResult.m_82450_())): player.m_146892_().m_82554_(hitResult.m_82450_());
            int expanse = this.getCurrentTick(player) < relativeMax? Mth.m_14045_(this.getCurrentTick(player)-15, 0, 10): 10;
            // Inflated by 0.04125, slightly wider than the third-person beam.
            AABB box = new AABB(0.27f, -0.25, 0, 0, -0.27, -distance).m_82400_(0.04125);
            // Runs once; the push and pop keep the translation local to this beam.
            for (int i = 0; i < 1; i++) {
                event.getPoseStack().m_85836_();
                event.getPoseStack().m_85837_(0.48f, 0.2, -1.1f);
                // Pale green core at full alpha, then one shell 1/32 wider in the effect colour at
                // half alpha.
                SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box,
                            expanse, 0.8f, 1, 0.8f, alpha, event.getPackedLight());
                    SuperHeroesClientUtil.renderHeatArray(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125),
                            expanse, getEffectColor(player).getRed()/255.0F, getEffectColor(player).getGreen()/255.0F, getEffectColor(player).getBlue()/255.0F, alpha*0.5F, event.getPackedLight());
                event.getPoseStack().m_85849_();
            }
        }
    }

    @Override
    public float getAlpha(LivingEntity entity, float partialTicks) {
        // Interpolates between the previous and current tick, then divides by 10. Previous tick 4,
        // current 5 and partial 0.5 give 4.5/10 = 0.45; from tick 10 the clamp holds it at 1.
        return Mth.m_14036_((this.getPrevTick(entity)+(this.getCurrentTick(entity)-this.getPrevTick(entity))*partialTicks)/relativeMax, 0, 1);
    }

    public Color getEffectColor(LivingEntity entity) {
        // A character implementing IAura supplies its own colour; anything else gets LIGHT_BLUE.
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IAura modifier)
            return modifier.getColor();
        return LegendsColor.LIGHT_BLUE;
    }

}
