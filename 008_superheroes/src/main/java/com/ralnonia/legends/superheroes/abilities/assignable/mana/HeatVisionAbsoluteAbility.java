/*
 * Turns a held heat-vision ability into a beam that grows out from the eyes, damages whatever the
 * wielder looks at and burns or reshapes blocks on the server. Activation stores the ability's
 * numbers and picks an eye overlay, after which the ability system calls execute each tick while
 * it stays active. The current tick from the base class drives everything: nothing hits or renders
 * until tick 15, the beam then lengthens 10 blocks per tick, and block breaking and full opacity
 * wait for relativeMax. On the client, the armor-layer and hand render hooks draw glowing eyes and
 * twin beam boxes, with colours and overlays chosen by the same psionic-vision, eye-modifier,
 * default-red priority.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IHeatVisionSound2;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.ultimate.RecklessnessAbility;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;

public class HeatVisionAbsoluteAbility extends LegendsAssignableAbility implements IOcularAbility {


    /**
     * Base damage, cooldown and range are handed to setAbility on activation and shown in the
     * tooltip, while execute reads the stored per-entity values through getDamage and getRange.
     */
    private float damage = 10F;
    private int cooldown = 20;
    private float range = 50;
    /**
     * Tick at which the beam stops growing toward its target, alpha reaches 1 and blocks first
     * become breakable.
     */
    private int relativeMax = 60;

    public HeatVisionAbsoluteAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, category, categoryType, type, defaultCost);
    }

    /**
     * Tooltip lines built from the class defaults, not from any player's stored values, so they
     * match the wielder's numbers only if those were left unchanged.
     */
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();

        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Emit a scorching ocular blast from your eyes."));


        return components;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keybinds) {

        // Activation needs no other ocular ability active and more mana than the attribute cost
        // plus 15, so at a cost of 20 the wielder needs more than 35.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this) && AttributeHelper.getMana(player) > this.getAttributeCost(player) + 15) {
            // The 32767 passed here sets how long the ability can run once started.
            LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), this.damage, this.cooldown, this.range);

            // Psionic vision takes priority over the character's eye modifier, and red is the
            // fallback, the same order getEffectColor uses for the beam colour.
            if (EntityHelper.hasAbility(player, SuperHeroesAbilities.PSIONIC_VISION.get()) && EntityHelper.isAbilityActive(player, SuperHeroesAbilities.PSIONIC_VISION.get())) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.PURPLE_SINGLE, true));

            } else if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier modifier) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(modifier.getEyeOverlay(), true));
            } else {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.RED_SINGLE, true));

            }
        }
    }

    @Override
    public void resetTicks(LivingEntity wielder, boolean reset) {
        super.resetTicks(wielder, reset);

        // After the base reset, a fixed cooldown of 15 is applied instead of the configured 20.
        this.setCooldown(wielder, 15, true);
    }

    public SoundEvent getCastSound(LivingEntity wielder) {
        if (wielder instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
            return LegendsSounds.HEAT_VISION_2_START;
        return LegendsSounds.HEAT_VISION_START;
    }

    public SoundEvent getLoopSound(LivingEntity wielder) {
        if (wielder instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
            return LegendsSounds.HEAT_VISION_2_LOOP;
        return LegendsSounds.HEAT_VISION_LOOP;
    }

    public boolean canPlayLoopSound(LivingEntity living) {
        // Loop sound starts only after the 15-tick wind-up and then plays on every sixth tick of
        // the entity's own tick counter.
        return getCurrentTick(living) > 15 && living.f_19797_ % 6 == 0;
    }

    public SoundEvent getEndSound(LivingEntity living) {
        if (living instanceof Player player && PlayerHelper.getPlayerCharacter(player) instanceof IHeatVisionSound2)
            return LegendsSounds.HEAT_VISION_2_END;
        return LegendsSounds.HEAT_VISION_END;
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);

        // Beam length grows from zero after tick 15 at 10 blocks per tick, clamped to the range:
        // with range 50, tick 16 gives 10, tick 20 already gives 50, and from tick 60 the full
        // range is used directly.
        double distance = getCurrentTick(entity) < relativeMax ? Mth.m_14008_((getCurrentTick(entity)-15)*10, 0, getRange(entity)) : getRange(entity);

        this.setDistance(entity, distance, false);

        // Stored distance limits the look trace, so a short early beam cannot reach far targets.
        HitResult result = EntityHelper.getPosLookingAt(entity, this.getDistance(entity));

        boolean isHitEntity = false;

        // Hits are resolved only on the server and only after the wind-up, so client ticks never
        // apply damage or block changes.
        if (result.m_6662_() != HitResult.Type.MISS && !entity.m_9236_().f_46443_ && getCurrentTick(entity) > 15) {
            // Only player wielders damage through this ray, and the target must be another living
            // entity that is not allied, not an armor stand for which m_31677_ is true, and
            // attackable within the fixed range.
            if (result instanceof EntityHitResult entityHit && entity instanceof Player player && entityHit.m_82443_() != entity && entityHit.m_82443_() instanceof LivingEntity living && !entity.m_7307_(((EntityHitResult) result).m_82443_()) && !(entityHit.m_82443_() instanceof ArmorStand stand && stand.m_31677_()) && player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range))) {
                this.onHitEntity(entity, entityHit);
                isHitEntity = true;
            } else if (result instanceof BlockHitResult b && !LegendsGameRules.isEnabled(entity.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
                this.onHitBlock(entity, b);
            }
        }

        // When the look ray hit no entity, recklessness may supply an assist target within range
        // so the beam still lands; the wielder itself is excluded.
        if (!isHitEntity && !entity.m_9236_().f_46443_ && entity instanceof Player player && getCurrentTick(entity) > 15 && RecklessnessAbility.shouldEaseHeatVision(player)) {
            EntityHitResult recklessnessHit = RecklessnessAbility.findHeatVisionAssistTarget(player, this.getRange(entity));
            if (recklessnessHit != null && recklessnessHit.m_82443_() != entity) {
                onHitEntity(entity, recklessnessHit);
            }
        }
    }

    /**
     * Hits from a player add the current recklessness bonus to the stored damage, while other
     * wielders deal only the stored damage.
     */
    private void onHitEntity(LivingEntity entity, EntityHitResult hitResult) {
        float damage = this.getDamage(entity);

        if (entity instanceof Player player) {
            damage += RecklessnessAbility.getCurrentBonusDamage(player);

        // The follow-up effect is applied only if the damage call reports success, so blocked or
        // ignored hits add nothing.
        if (hitResult.m_82443_().m_6469_(LegendsDamageSource.laser(entity.m_9236_(), hitResult.m_82443_(), entity, 0, true, false), damage)) {
            if (hitResult.m_82443_() instanceof LivingEntity living && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RECKLESSNESS.get()) && !living.m_9236_().f_46443_) {
                // While recklessness is active, the struck entity receives MobEffects.f_19597_ for
                // 40 ticks at amplifier 4.
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
            }
        }
        } else {
            hitResult.m_82443_().m_6469_(LegendsDamageSource.laser(entity.m_9236_(), hitResult.m_82443_(), entity, 0, true, false), damage);
        }
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult hitResult) {
        BlockPos pos = hitResult.m_82425_();

        // Sand is always replaced at once with a fixed block, before any breaking check.
        if (entity.m_9236_().m_8055_(pos).m_60734_() instanceof SandBlock) {
            entity.m_9236_().m_7731_(pos, Blocks.f_50058_.m_49966_(), 11);

        } else if (getCurrentTick(entity) >= relativeMax && !entity.m_9236_().m_8055_(pos).m_278721_() && entity.m_9236_().m_8055_(pos).m_60734_().m_155943_() != -1 && entity.m_9236_().m_8055_(pos).m_60734_().m_155943_() <= Mth.m_14036_(getCurrentTick(entity) / ( (relativeMax / 2 )), 1, 5)) {
            // The block is destroyed with false passed as the drop flag.
            entity.m_9236_().m_46961_(pos, false);
        } else {
            // Otherwise the hit block stays and the position moves one step out of the struck
            // face, where a fixed block is placed only if that spot passes the m_46859_ check.
            pos = pos.m_121945_(hitResult.m_82434_());

            if (entity.m_9236_().m_46859_(pos)) {
                entity.m_9236_().m_7731_(pos, Blocks.f_50083_.m_49966_(), 11);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        if (!this.isActive(event.getLivingEntity()))
            return;

        // Glowing eyes are drawn only when the eyes are visible and the client skin setting is not
        // the plain player skin.
        if (event.getLivingEntity() instanceof Player player && PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
            event.getPoseStack().m_85836_();

            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {

                // Eye texture path is built from the suit's registry namespace and name plus the
                // current overlay id, giving textures/suits/<suit>/eyes_<overlay>.png.
                ResourceLocation resourcelocation = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");

                HumanoidModel<?> armorModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);

                RenderHelper.renderHeadOverlay(armorModel.f_102808_, model.f_102808_, -0.008F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(resourcelocation)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }

            event.getPoseStack().m_85849_();
        }

        if (getCurrentTick(event.getLivingEntity()) > 15) {
            Color color = this.getEffectColor(event.getLivingEntity());
            HitResult result = EntityHelper.getPosLookingAt(event.getLivingEntity(), this.getRange(event.getLivingEntity()));
            // Client beam length uses the distance from the eyes to what the ray actually hits
            // instead of the full range, so the drawn beam stops at walls and targets while
            // growing at the same 10 blocks per tick.
            double distance = getCurrentTick(event.getLivingEntity()) < relativeMax ? Mth.m_14008_((getCurrentTick(event.getLivingEntity()) - 15) * 10, 0, event.getLivingEntity().m_146892_().m_82554_(result.m_82450_())) : event.getLivingEntity().m_146892_().m_82554_(result.m_82450_());

            float alpha = this.getAlpha(event.getLivingEntity(), event.getPartialTicks());

            if (alpha > 0) {

                // Two passes draw one beam per eye, offset left and right.
                for (int i = 0; i < 2; i++) {
                    // Box runs from the head along negative z for the beam length and is inflated
                    // by 1/32 to give it thickness.
                    AABB box = new AABB(i == 0 ? -0.1F : 0.1F, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125F);

                    event.getPoseStack().m_85836_();

                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {

                        // Head transform is applied first so the beams follow head rotation, then
                        // scaling and per-eye offsets move them onto the eyes.
                        model.f_102808_.m_104299_(event.getPoseStack());
                        event.getPoseStack().m_85841_(0.45F, 0.75F, 1.0F);
                        event.getPoseStack().m_85837_(i == 0 ? -0.15 : 0.15, -0.07D, 0.0D);
                        event.getPoseStack().m_85841_(0.9F, 0.9F, 1.0F);

                        // White core at the full alpha comes first, with the coloured glow layers
                        // drawn around it.
                        LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());

                        event.getPoseStack().m_85841_(1.5F, 1.0F, 1.0F);

                        // Glow layers are skipped entirely when the graphics option is off
                        for (int j = 1; j < 5 + (!Minecraft.m_91087_().f_91066_.m_232070_().m_231551_() ? -5 : 0) * 3; j++) {
                            // With graphics enabled j runs 1 to 4, so the inflation is 0.01, about
                            // 0.0104, 0.0156 and about 0.0208, the first raised by the 0.01 floor.
                            float expand = Math.max(0.03125F * ((float) j / (float) 6), 0.01F);
                            // Each outer layer is fainter: at alpha 1 the opacities are 0.5, 0.25,
                            // about 0.167 and 0.125.
                            float opacity = alpha * 0.5F / ((float) j);

                            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(expand), color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, opacity, event.getPackedLight());
                        }
                    }

                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
        super.renderHand(event, player);

        // First-person beams follow the same 15-tick wind-up as the server hits.
        if (!this.isActive(player) || getCurrentTick(player) <= 15)
            return;

        float alpha = this.getAlpha(player, event.getPartialTick());

        HitResult result = EntityHelper.getPosLookingAt(player, this.getRange(player));
        double distance = getCurrentTick(player) < relativeMax ? Mth.m_14008_((getCurrentTick(player) - 15) * 10, 0, player.m_146892_().m_82554_(result.m_82450_())) : player.m_146892_().m_82554_(result.m_82450_());

        // One box serves both beams; the per-pass translations of 0.2 and -0.3 place them on
        // either side of the view.
        AABB box = new AABB(0.1F, -0.25, 0, 0, -0.25, -distance).m_82400_(0.03125F);

        for (int i = 0; i < 2; i++) {
            event.getPoseStack().m_85836_();
            event.getPoseStack().m_85837_(i == 0 ? 0.2F : -0.3F, 0.25, 0);

            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box, 1.0F, 1.0F, 1.0F, alpha, event.getPackedLight());
            // Single coloured shell inflated by another 1/32 at half the core's alpha gives the
            // first-person glow.
            LegendsClientUtil.renderFilledBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.LASER), box.m_82400_(0.03125F), this.getEffectColor(player).getRed() / 255F, this.getEffectColor(player).getGreen() / 255F, this.getEffectColor(player).getBlue() / 255F, alpha * 0.5F, event.getPackedLight());
            event.getPoseStack().m_85849_();
        }
    }

    @Override
    public float getAlpha(LivingEntity living, float partialTicks) {
        // Tick is interpolated with the partial tick and divided by relativeMax, so alpha is 0.5
        // at tick 30 and stays at 1 from tick 60 on.
        return Mth.m_14036_((getPrevTick(living) + (getCurrentTick(living) - getPrevTick(living)) * partialTicks) / relativeMax, 0.0F, 1.0F);
    }

    public Color getEffectColor(LivingEntity living) {
        if (EntityHelper.hasAbility(living, SuperHeroesAbilities.PSIONIC_VISION.get()) && EntityHelper.isAbilityActive(living, SuperHeroesAbilities.PSIONIC_VISION.get()))
            return Color.MAGENTA;
        else if (EntityHelper.getCharacter(living, LegendsCharacter.class) instanceof IEyeModifier modifier)
            return modifier.getEffectColor();

        return Color.RED;
    }
}
