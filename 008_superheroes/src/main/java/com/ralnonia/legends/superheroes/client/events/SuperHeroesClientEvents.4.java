package com.ralnonia.legends.superheroes.client.events;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.SuperherosClientRenderTracker;
import com.ralnonia.legends.superheroes.client.shaders.SuperHeroesShaderManager;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MixinHooks;
import java.util.Objects;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only Forge subscriber for the "legends_superheroes" mod. Handlers must stay static
 * because the annotation registers the class itself, not an instance.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes",value = Dist.CLIENT)
public class SuperHeroesClientEvents {

    /**
     * Each ability has its own lazily built outline buffer and its own re-entry flag. A nested
     * render inside one ability's block is therefore not held back by another ability's flag.
     */
    @Nullable
    private static OutlineBufferSource bufferGodBlastVision;
    static boolean isInsideGodBlastVisionRendering = false;
    @Nullable
    private static OutlineBufferSource bufferDetectiveMode;
    static boolean isInsideDetectiveModeRendering = false;
    @Nullable
    private static OutlineBufferSource bufferSpiderSenseUtilityVision;
    static boolean isInsideSpiderSenseUtilityVisionRendering = false;
    @Nullable
    private static OutlineBufferSource bufferEnhancedRecon;
    static boolean isInsideEnhancedReconRendering = false;
    @Nullable
    private static OutlineBufferSource bufferLanternScan;
    static boolean isInsideLanternScanRendering = false;
    @Nullable
    private static OutlineBufferSource bufferScrabObliteratorScan;
    static boolean isInsideScrabObliteratorRendering = false;
    @Nullable
    private static OutlineBufferSource bufferRadarSense;
    public static boolean isInsideRadarSenseRendering = false;
    @Nullable
    private static OutlineBufferSource bufferPredatorInstinct;
    static boolean isInsidePredatorInstinctRendering = false;

    @SubscribeEvent
    public static void renderPlayerPost(RenderPlayerEvent.Post event) {
        // The flag check keeps the nested render call below from re-running this block if it posts
        // this event again for the same entity.
        if (Minecraft.m_91087_().f_91074_ != null &&!isInsideGodBlastVisionRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.GOD_BLAST.get())) {
            // The local player never gets an outline from its own ability.
            boolean flag = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            // Objects.requireNonNull throws NullPointerException if the ability is active but no
            // assignable instance is returned.
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.GOD_BLAST.get())).getRange(Minecraft.m_91087_().f_91074_);
            // Every block that reaches this assignment overwrites the shared value. After the
            // handler, it holds the range of the last such block.
            MixinHooks.glowingRange = range;
            if (dist > range) {
                flag = false;
            }
            if (flag) {
                int color = 12835822;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                // The buffer is built once on first use and then reused for every later entity and
                // frame.
                if (bufferGodBlastVision == null) {
                    bufferGodBlastVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                // Splits packed 0xRRGGBB into channels; for example, 65280 gives r=0, g=255, b=0.
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                // Entities within range are always drawn here, so alpha runs from 0 at the player
                // to 50 at the edge of range. For example, dist 8 with range 16 gives 25.
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                // The colour is set again on every call because the buffer is shared by every
                // entity this ability outlines.
                bufferGodBlastVision.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                // The flag is raised just before the nested render and lowered only after it and
                // the m_83947_ call finish.
                isInsideGodBlastVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), f, event.getPartialTick(), event.getPoseStack(), bufferGodBlastVision, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideGodBlastVisionRendering = false;
            }
        }
        if (Minecraft.m_91087_().f_91074_ != null && shouldRenderDetectiveModeShader() && !isInsideDetectiveModeRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get())) {
            boolean flag = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                flag = false;
            }
            if (flag) {
                int color = 12835822;
                // Entities for which m_7307_ with the local player is false get the second colour
                // instead.
                if(!event.getEntity().m_7307_(Minecraft.m_91087_().f_91074_)){
                    color = 14758193;
                }
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferDetectiveMode == null) {
                    bufferDetectiveMode = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferDetectiveMode.m_109929_(r, g, b, alpha);
                // Unlike the GOD_BLAST block, this value is scaled by the detective shader's
                // progress for this partial tick.
                float f = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_())*SuperHeroesShaderManager.getInstance().detectiveModeShader.getProgress(event.getPartialTick());
                isInsideDetectiveModeRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), f, event.getPartialTick(), event.getPoseStack(), bufferDetectiveMode, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideDetectiveModeRendering = false;
            }
        }
        if (Minecraft.m_91087_().f_91074_ != null && shouldRenderEnhancedReconShader() && !isInsideEnhancedReconRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get())) {
            boolean flag = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                flag = false;
            }
            if (flag) {
                int color = 12835822;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferEnhancedRecon == null) {
                    bufferEnhancedRecon = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferEnhancedRecon.m_109929_(r, g, b, alpha);
                // Scaled by the enhanced recon shader's progress, as in the detective mode block.
                float f = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_())*SuperHeroesShaderManager.getInstance().enhancedReconShader.getProgress(event.getPartialTick());
                isInsideEnhancedReconRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), f, event.getPartialTick(), event.getPoseStack(), bufferEnhancedRecon, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideEnhancedReconRendering = false;
            }
        }
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideLanternScanRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.LANTERN_SCAN.get())) {
            boolean flag = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.LANTERN_SCAN.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                flag = false;
            }
            if (flag) {
                int color = 65280;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferLanternScan == null) {
                    bufferLanternScan = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferLanternScan.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                isInsideLanternScanRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), f, event.getPartialTick(), event.getPoseStack(), bufferLanternScan, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideLanternScanRendering = false;
            }
        }
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideScrabObliteratorRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SCARAB_OBLITERATOR.get())) {
            boolean flag = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SCARAB_OBLITERATOR.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                flag = false;
            }
            if (flag) {
                int color = 11393254;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferScrabObliteratorScan == null) {
                    bufferScrabObliteratorScan = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferScrabObliteratorScan.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                isInsideScrabObliteratorRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), f, event.getPartialTick(), event.getPoseStack(), bufferScrabObliteratorScan, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideScrabObliteratorRendering = false;
            }
        }
        // Predator Instinct - green outline on poisoned, corroded or scorpion-toxined entities (only when ability is Active)
        if (Minecraft.m_91087_().f_91074_ != null && !isInsidePredatorInstinctRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.PREDATOR_INSTINCT.get())) {

            // Check if the entity has a venom-like effect
            LivingEntity target = event.getEntity();
            // This return leaves the whole handler, not just this block. While PREDATOR_INSTINCT
            // is active, the later spider sense, radar sense and capability steps are skipped for
            // the local player.
            if (target == Minecraft.m_91087_().f_91074_) return;

            boolean hasVenomEffect = target.m_21023_(MobEffects.f_19614_) || target.m_21023_(LegendsAbilities.CORRODED.get())
                    || target.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get());
            // This also returns from the whole handler, so entities with none of the three effects
            // skip every later step.
            if (!hasVenomEffect) return;

            double dist = Minecraft.m_91087_().f_91074_.m_20270_(target);
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.PREDATOR_INSTINCT.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            // Out-of-range entities also end the handler here, before the spider sense and radar
            // blocks.
            if (dist > range) return;

            int color = 8191744; // Poison green
            EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
            if (bufferPredatorInstinct == null) {
                bufferPredatorInstinct = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
            }
            int r = color >> 16 & 255;
            int g = color >> 8 & 255;
            int b = color & 255;
            // Alpha grows with distance, kept between 20 and 70
            int alpha = (int) ((dist / range) * 50);
            // Raw alpha is at most 50 here because dist never exceeds range. The clamp mainly
            // raises near entities: dist 2 with range 20 gives 5, which becomes 20.
            alpha = Mth.m_14045_(alpha, 20, 70);
            bufferPredatorInstinct.m_109929_(r, g, b, alpha);
            float f = Mth.m_14179_(event.getPartialTick(), target.f_19859_, target.m_146908_());
            isInsidePredatorInstinctRendering = true;
            EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(target);
            entityrenderer.m_7392_(target, f, event.getPartialTick(), event.getPoseStack(), bufferPredatorInstinct, renderManager.m_114394_(target, event.getPartialTick()));
            Minecraft.m_91087_().m_91385_().m_83947_(false);
            isInsidePredatorInstinctRendering = false;
        }

        if (Minecraft.m_91087_().f_91074_ != null && !isInsideSpiderSenseUtilityVisionRendering && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE.get())) {
            boolean flag = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            double range = Objects.requireNonNull(EntityHelper.getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) {
                flag = false;
            }
            if (flag) {
                int color = 11393254;
                if(!event.getEntity().m_7307_(Minecraft.m_91087_().f_91074_)){
                    color = 14758193;
                }
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferSpiderSenseUtilityVision == null) {
                    bufferSpiderSenseUtilityVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferSpiderSenseUtilityVision.m_109929_(r, g, b, alpha);
                // Invisibility is saved, cleared for the outline pass, and put back afterwards, so
                // the entity's own state is unchanged once this block ends.
                boolean wasInvisible = event.getEntity().m_20145_();
                if(wasInvisible){
                    event.getEntity().m_6842_(false);
                }
                float f = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                isInsideSpiderSenseUtilityVisionRendering = true;
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                entityrenderer.m_7392_(event.getEntity(), f, event.getPartialTick(), event.getPoseStack(), bufferSpiderSenseUtilityVision, renderManager.m_114394_(event.getEntity(), event.getPartialTick()));
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideSpiderSenseUtilityVisionRendering = false;
                // The value saved before the pass is restored, so an entity that was visible stays
                // visible.
                event.getEntity().m_6842_(wasInvisible);
            }
        }

        // Radar Sense: outline the entities the radar picks up within range, at full brightness.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideRadarSenseRendering
                && EntityHelper.hasAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.RADAR_SENSE.get())) {
            // Unlike the other blocks, this one only needs the ability to be held, not active.
            boolean flag = event.getEntity() != Minecraft.m_91087_().f_91074_;
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(event.getEntity());
            // Range is capped by the render distance setting (chunks * 8) and the radar sense range
            double range = Math.min(Minecraft.m_91087_().f_91066_.m_231984_().m_231551_() * 8.0,
                    getRadarSenseRange(Minecraft.m_91087_().f_91074_));
            // Set before the range checks, so it updates even when nothing is drawn.
            MixinHooks.glowingRange = range;
            // Outlines are also suppressed while m_5842_ is true for the local player.
            if (dist > range || Minecraft.m_91087_().f_91074_.m_5842_())
                flag = false;
            if (flag && !(event.getEntity() instanceof LivingEntity)
                    && shouldRenderRadarSenseEntity(Minecraft.m_91087_().f_91074_, event.getEntity(), dist, range)) {
                int color = getRadarSenseColor(Minecraft.m_91087_().f_91074_, event.getEntity());
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferRadarSense == null) {
                    bufferRadarSense = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                int alpha = (int) (dist > range ? 50 : (dist / range) * 50);
                bufferRadarSense.m_109929_(r, g, b, alpha);
                // Temporarily make invisible entities visible for the outline pass
                boolean wasInvisible = event.getEntity().m_20145_();
                if (wasInvisible) event.getEntity().m_6842_(false);
                applyRadarSenseColor(color);
                float f = Mth.m_14179_(event.getPartialTick(), event.getEntity().f_19859_, event.getEntity().m_146908_());
                isInsideRadarSenseRendering = true;
                //noinspection unchecked
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(event.getEntity());
                // Uses the fixed 0xF000F0 light value instead of the dispatcher's per-entity
                // value, matching the full-brightness note above.
                entityrenderer.m_7392_(event.getEntity(), f, event.getPartialTick(), event.getPoseStack(), bufferRadarSense, 0xF000F0);
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideRadarSenseRendering = false;
                // Restores the invisibility saved before the pass.
                event.getEntity().m_6842_(wasInvisible);
            } else if (flag && shouldRenderRadarSenseCustomModelEntity(Minecraft.m_91087_().f_91074_, event.getEntity(), dist)) {
                LivingEntity living = event.getEntity();
                int color = getRadarSenseColor(Minecraft.m_91087_().f_91074_, living);
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferRadarSense == null) {
                    bufferRadarSense = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = color >> 16 & 255;
                int g = color >> 8 & 255;
                int b = color & 255;
                // Fades with distance, clamped between 48 and 85
                int alpha = (int) Mth.m_14008_(85.0 - dist * 2.0, 48.0, 85.0);
                bufferRadarSense.m_109929_(r, g, b, alpha);
                boolean wasInvisible = living.m_20145_();
                if (wasInvisible) living.m_6842_(false);
                applyRadarSenseColor(color);
                float f = Mth.m_14179_(event.getPartialTick(), living.f_19859_, living.m_146908_());
                isInsideRadarSenseRendering = true;
                //noinspection unchecked
                EntityRenderer<? super Entity> entityrenderer = renderManager.m_114382_(living);
                entityrenderer.m_7392_(living, f, event.getPartialTick(), event.getPoseStack(), bufferRadarSense, 0xF000F0);
                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideRadarSenseRendering = false;
                // Restores the invisibility saved before the pass.
                living.m_6842_(wasInvisible);
            }
        }

        // Runs after all ability blocks and only when the capability is present.
        Minecraft.m_91087_().f_91074_.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
            renderPlayerPostCapability(event, capability);
        });
    }

    @SubscribeEvent
    public static void preRenderLiving(RenderLivingEvent.Pre event) {
        // The reset runs first for every living entity, before the skullbreaker squish is applied.
        SuperherosClientRenderTracker.clearModelParts();
        SuperHeroesClientUtil.applySkullbreakerHeadSquish(event);
    }
}
