package com.ralnonia.legends.superheroes.client.events;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.daredevil.Daredevil;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.client.shaders.SuperHeroesShaderManager;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.ArmorHelper;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered only on the client side, so this class never loads on a dedicated server. All state
 * below is static and shared across every entity rendered in a frame.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = {Dist.CLIENT})
public class SuperHeroesClientEvents {
    
    // Draws coloured outlines around entities for the local player's active vision abilities.
    @SubscribeEvent
    public static void renderLivingPost(RenderLivingEvent.Post<?, ?> event){
        // Runs before the player check, so it runs for every rendered entity even when there is no
        // player.
        SuperHeroesClientUtil.restoreSkullbreakerHeadSquish(event);
        LivingEntity livingEntity = event.getEntity();
        Entity entity1 = event.getEntity();
        // Every later block reads f_91074_. The spider sense block and the capability call
        // dereference it with no check of their own, so this return guards them.
        if (Minecraft.m_91087_().f_91074_ == null) {
            return;
        }

        // The isInside flag stops re-entry. The nested m_7392_ render below is a living-entity
        // render, which posts RenderLivingEvent.Post again and would land back here. Without the
        // flag it would recurse for each outline pass.
        if (!isInsideGodBlastVisionRendering && EntityHelper
                .checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.GOD_BLAST.get())) {
            // Players never get an outline. Only other entities within range do.
            boolean flag = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            // Throws NullPointerException if the ability counts as active but no assignable
            // instance is found for the player.
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.GOD_BLAST.get())).getRange(Minecraft.m_91087_().f_91074_);
            // Every active ability block overwrites this shared value. When several are active,
            // the value left at the end of the method comes from the last block in this method
            // that ran.
            MixinHooks.glowingRange = range;
            if (dist > range) flag = false;
            if (flag) {
                // 0xc3dbee splits into r = 0xc3 (195), g = 0xdb (219) and b = 0xee (238).
                int color = 0xc3dbee;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                // Each buffer is created once, on first use, and reused for every later entity and
                // frame.
                if (bufferGodBlastVision == null) {
                    bufferGodBlastVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                // Alpha grows with distance. For example, with dist 8 and range 32 the value is 8
                // / 32 * 50 = 12.5, cast to 12. An entity at the range edge gets 50.
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferGodBlastVision.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                // Set before the nested render and cleared only after it returns. This keeps the
                // event fired from inside that render from drawing a second outline.
                isInsideGodBlastVisionRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, f, event.getPartialTick(), event.getPoseStack(), bufferGodBlastVision, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideGodBlastVisionRendering = false;
            }
        }

        // Unlike god blast, this ability also requires shouldRenderDetectiveModeShader() to hold.
        if (shouldRenderDetectiveModeShader() && !isInsideDetectiveModeRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.DETECTIVE_MODE.get())) {
            boolean flag = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.DETECTIVE_MODE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) flag = false;
            if (flag) {
                int color = 0xc3dbee;
                // Detective mode marks any Monster red and everything else light blue.
                if (livingEntity instanceof Monster) color = 0xe13131;

                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferDetectiveMode == null) {
                    bufferDetectiveMode = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferDetectiveMode.m_109929_(r, g, b, alpha);
                // Unlike the other blocks, f is scaled by the detective mode shader's progress at
                // this partial tick.
                float f = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_()) * SuperHeroesShaderManager.getInstance().detectiveModeShader.getProgress(event.getPartialTick());
                isInsideDetectiveModeRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, f, event.getPartialTick(), event.getPoseStack(), bufferDetectiveMode, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideDetectiveModeRendering = false;
            }

        }
        // Also requires shouldRenderEnhancedReconShader() to hold. f is scaled by the enhanced
        // recon shader's progress.
        if (Minecraft.m_91087_().f_91074_ != null && shouldRenderEnhancedReconShader() && !isInsideEnhancedReconRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE.get())) {
            boolean flag = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.ENHANCED_RECONNAISSANCE_MODE
                            .get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) flag = false;
            if (flag) {
                int color = 0xc3dbee;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferEnhancedRecon == null) {
                    bufferEnhancedRecon = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferEnhancedRecon.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_()) * SuperHeroesShaderManager.getInstance().enhancedReconShader.getProgress(event.getPartialTick());
                isInsideEnhancedReconRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, f, event.getPartialTick(), event.getPoseStack(), bufferEnhancedRecon, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideEnhancedReconRendering = false;
            }

        }
        // Lantern scan and scarab obliterator draw the same pure green 0x00ff00: r = 0, g = 255, b
        // = 0.
        if (Minecraft.m_91087_().f_91074_ != null && !isInsideLanternScanRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.LANTERN_SCAN.get())) {
            boolean flag = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.LANTERN_SCAN.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) flag = false;
            if (flag) {
                int color = 0x00ff00;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferLanternScan == null) {
                    bufferLanternScan = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferLanternScan.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsideLanternScanRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, f, event.getPartialTick(), event.getPoseStack(), bufferLanternScan, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideLanternScanRendering = false;

            }
        }

        if (Minecraft.m_91087_().f_91074_ != null && !isInsideScrabObliteratorRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.SCARAB_OBLITERATOR.get())) {
            boolean flag = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SCARAB_OBLITERATOR.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) flag = false;
            if (flag) {
                int color = 0x00ff00;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferScrabObliteratorScan == null) {
                    bufferScrabObliteratorScan = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferScrabObliteratorScan.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsideScrabObliteratorRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, f, event.getPartialTick(), event.getPoseStack(), bufferScrabObliteratorScan, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideScrabObliteratorRendering = false;

            }
        }

        if (Minecraft.m_91087_().f_91074_ != null && !isInsidePredatorInstinctRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.PREDATOR_INSTINCT.get())) {
            // Only entities carrying at least one of these three effects qualify for predator
            // instinct.
            boolean hasVenomEffect = livingEntity.m_21023_(MobEffects.f_19614_) || livingEntity.m_21023_(LegendsAbilities.CORRODED.get())
                    || livingEntity.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get());
            // This return ends the whole handler, not just this block. While predator instinct is
            // active, an entity without any of the three effects skips spider sense, the
            // capability call, ankh vision and radar sense for this render.
            if (!hasVenomEffect) return;
            boolean flag = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.PREDATOR_INSTINCT.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) flag = false;
            if (flag) {
                int color = 0x7cff00;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferPredatorInstinct == null) {
                    bufferPredatorInstinct = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                // Unlike the other blocks, alpha here has no cap at 50. The raw distance-based
                // value goes through Mth.m_14045_ with 20 and 70 before use.
                int alpha = (int) (dist / range * 50.0D);
                alpha = Mth.m_14045_(alpha, 20, 70);
                bufferPredatorInstinct.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsidePredatorInstinctRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, f, event.getPartialTick(), event.getPoseStack(), bufferPredatorInstinct, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsidePredatorInstinctRendering = false;
            }
        }

        // There is no null check on f_91074_ here. This block relies on the early return at the
        // top of the method.
        if (!isInsideSpiderSenseUtilityVisionRendering
                && EntityHelper.checkAbilityActive(Minecraft.m_91087_().f_91074_, (LegendsAssignableAbility) SuperHeroesAbilities.SPIDER_SENSE.get())) {
            boolean flag = !(livingEntity instanceof Player);
            double dist = Minecraft.m_91087_().f_91074_.m_20270_(livingEntity);
            double range = Objects.requireNonNull(EntityHelper
                    .getAssignableAbility(Minecraft.m_91087_().f_91074_, SuperHeroesAbilities.SPIDER_SENSE.get())).getRange(Minecraft.m_91087_().f_91074_);
            MixinHooks.glowingRange = range;
            if (dist > range) flag = false;
            if (flag) {
                // The default light blue (0xadd8e6) stays for allies and for the listed passive
                // types. Every other entity in range turns red.
                int color = 0xadd8e6;

                // Iron golems, wolves, bees and zombified piglins stay blue only while m_5912_()
                // is false. A tamable animal stays blue when m_21824_() holds and m_269323_() is
                // the same object as the player; that is a reference comparison, not an equality
                // check. Adding a new passive type means adding another clause here.
                if (!event.getEntity().m_7307_(Minecraft.m_91087_().f_91074_) && !(event.getEntity() instanceof ArmorStand) && !(event.getEntity() instanceof Cow) && !(event.getEntity() instanceof Sheep) && !(event.getEntity() instanceof Pig)
                        && !(event.getEntity() instanceof Chicken) && !(event.getEntity() instanceof Rabbit) && !(event.getEntity() instanceof Horse) && !(event.getEntity() instanceof Donkey)
                        && !(event.getEntity() instanceof Mule) && !(event.getEntity() instanceof Llama) && !(event.getEntity() instanceof Parrot) && !(event.getEntity() instanceof Cat)
                        && !(event.getEntity() instanceof Fox) && !(event.getEntity() instanceof Turtle) && !(event.getEntity() instanceof Dolphin) && !(event.getEntity() instanceof Bat) && !(event.getEntity() instanceof Villager) &&
                        !(event.getEntity() instanceof WanderingTrader) && !(event.getEntity() instanceof Squid) && !(event.getEntity() instanceof AbstractSchoolingFish) && !(event.getEntity() instanceof
                        IronGolem && !((IronGolem) event.getEntity()).m_5912_())
                        && !(event.getEntity() instanceof Wolf && !((Wolf) event.getEntity()).m_5912_())
                        && !(event.getEntity() instanceof Bee && !((Bee) event.getEntity()).m_5912_())
                        && !(event.getEntity() instanceof ZombifiedPiglin && !((ZombifiedPiglin) event.getEntity()).m_5912_())
                        && !(event.getEntity() instanceof TamableAnimal tamableAnimal && tamableAnimal.m_21824_() && tamableAnimal.m_269323_() == Minecraft.m_91087_().f_91074_))
                    color = 0xe13131;
                EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                if (bufferSpiderSenseUtilityVision == null) {
                    bufferSpiderSenseUtilityVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                }
                int r = (color >> 16) & 255;
                int g = (color >> 8) & 255;
                int b = color & 255;
                // With the light blue default and dist 16 in a range of 40, alpha is 16 / 40 * 50
                // = 20.
                int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                bufferSpiderSenseUtilityVision.m_109929_(r, g, b, alpha);
                float f = Mth.m_14179_(event.getPartialTick(), livingEntity.f_19859_, livingEntity.m_146908_());
                isInsideSpiderSenseUtilityVisionRendering = true;
                @SuppressWarnings("unchecked")
                EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(livingEntity);
                entityrenderer.m_7392_(livingEntity, f, event.getPartialTick(), event.getPoseStack(), bufferSpiderSenseUtilityVision, renderManager.m_114394_(livingEntity, event.getPartialTick()));

                Minecraft.m_91087_().m_91385_().m_83947_(false);
                isInsideSpiderSenseUtilityVisionRendering = false;
            }
        }

        // Runs for every rendered entity whenever the capability is present, regardless of which
        // abilities are active. It dereferences f_91074_ without a check.
        Minecraft.m_91087_().f_91074_.getCapability(SuperHeroesPlayerProvider.CAPABILITY)
                .ifPresent(cap -> _lambda$renderLivingPost$5(livingEntity, event, cap));


        // Ankh vision depends on the suit worn, not on an active ability. The range is fixed at 50
        // rather than read from an ability.
        if (!isInsideAnkhVisionRendering && Minecraft.m_91087_().f_91074_ != null) {
            LegendsArmorItem character = ArmorHelper.getCharacter(Minecraft.m_91087_().f_91074_);
            if (character != null) {
                // Only a MoonKnight suit shows ankh outlines, and only on AnkhEntity instances.
                if (character.getSuit() instanceof MoonKnight) {
                    boolean flag = !(entity1 instanceof Player);
                    double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity1);
                    double range = 50.0D;
                    MixinHooks.glowingRange = range;
                    if (dist > range) flag = false;
                    if (flag && entity1 instanceof AnkhEntity) {
                        int color = 0xffff00;
                        EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                        if (bufferAnkhVision == null) {
                            bufferAnkhVision = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                        }
                        int r = (color >> 16) & 255;
                        int g = (color >> 8) & 255;
                        int b = color & 255;
                        // Yellow 0xffff00 gives r = 255, g = 255, b = 0. With dist 25 in the fixed
                        // range of 50, alpha is 25 / 50 * 50 = 25.
                        int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                        bufferAnkhVision.m_109929_(r, g, b, alpha);
                        float f = Mth.m_14179_(event.getPartialTick(), entity1.f_19859_, entity1.m_146908_());
                        isInsideAnkhVisionRendering = true;
                        @SuppressWarnings("unchecked")
                        EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(entity1);
                        entityrenderer.m_7392_(entity1, f, event.getPartialTick(), event.getPoseStack(), bufferAnkhVision, renderManager.m_114394_(entity1, event.getPartialTick()));

                        Minecraft.m_91087_().m_91385_().m_83947_(false);
                        isInsideAnkhVisionRendering = false;
                    }
                }
            }
        }

        // Radar sense also depends on the suit, here Daredevil, rather than on an active ability.
        if (!isInsideRadarSenseRendering && Minecraft.m_91087_().f_91074_ != null) {
            LegendsArmorItem character = ArmorHelper.getCharacter(Minecraft.m_91087_().f_91074_);
            if (character != null) {
                if (character.getSuit() instanceof Daredevil) {
                    boolean flag = !(entity1 instanceof Player);
                    double dist = Minecraft.m_91087_().f_91074_.m_20270_(entity1);
                    // The range is the smaller of the option value times 8 and getRadarSenseRange.
                    // For example, an option value of 12 gives 96; with a radar range of 64, the
                    // result is 64. The cast to int drops any fraction of the option value before
                    // the multiply.
                    double range = Math.min(((int) Minecraft.m_91087_().f_91066_.m_231984_().m_231551_()) * 8.0d,
                            getRadarSenseRange(Minecraft.m_91087_().f_91074_));

                    MixinHooks.glowingRange = range;
                    // Entities closer than 15 are excluded. This block excludes near entities
                    // rather than far ones and has no dist > range check.
                    if (dist < 15.0D) flag = false;
                    // When m_5842_() holds for the player, nothing is outlined by radar sense.
                    if (Minecraft.m_91087_().f_91074_.m_5842_()) flag = false;
                    if (flag && !(entity1 instanceof LivingEntity)
                            && SuperHeroesEntityHelper.isMakingNoise(event.getEntity())) {
                        EntityRenderDispatcher renderManager = Minecraft.m_91087_().m_91290_();
                        if (bufferRadarSense == null) {
                            bufferRadarSense = new OutlineBufferSource(Minecraft.m_91087_().m_91269_().m_110104_());
                        }
                        int color = 0xd946ef;
                        int r = (color >> 16) & 255;
                        int g = (color >> 8) & 255;
                        int b = color & 255;

                        int alpha = (int) ((dist > range) ? 50.0D : (dist / range * 50.0D));
                        bufferRadarSense.m_109929_(r, g, b, alpha);
                        // The colour goes both to the outline buffer and to applyRadarSenseColor
                        // before the render.
                        applyRadarSenseColor(color);
                        float f = Mth.m_14179_(event.getPartialTick(), entity1.f_19859_, entity1.m_146908_());
                        isInsideRadarSenseRendering = true;
                        @SuppressWarnings("unchecked")
                        EntityRenderer<? super Entity> entityrenderer = (EntityRenderer<? super Entity>) renderManager.m_114382_(entity1);
                        // Rendered at full brightness.
                        entityrenderer.m_7392_(entity1, f, event.getPartialTick(), event.getPoseStack(), bufferRadarSense,
                                15728880);

                        Minecraft.m_91087_().m_91385_().m_83947_(false);
                        isInsideRadarSenseRendering = false;
                    }
                }
            }
        }

    }
    
    // One buffer per ability, so each ability keeps its own outline colour without resetting
    // another's. Each stays null until its ability first draws.
    @Nullable
    private static OutlineBufferSource bufferGodBlastVision;
    // Package-visible re-entry guard for the god blast outline pass. It is true only for the
    // length of the nested render call.
    static boolean isInsideGodBlastVisionRendering = false;
    @Nullable
    private static OutlineBufferSource bufferDetectiveMode;
    static boolean isInsideDetectiveModeRendering = false;
    @Nullable
    private static OutlineBufferSource bufferSpiderSenseUtilityVision;
    static boolean isInsideSpiderSenseUtilityVisionRendering = false;
    @Nullable
    private static OutlineBufferSource bufferAnkhVision;
    static boolean isInsideAnkhVisionRendering = false;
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
    // Public, unlike the other guards, so code outside this package can see whether a radar sense
    // outline render is in progress.
    public static boolean isInsideRadarSenseRendering = false;
    @Nullable
    private static OutlineBufferSource bufferPredatorInstinct;
    static boolean isInsidePredatorInstinctRendering = false;
    
}
