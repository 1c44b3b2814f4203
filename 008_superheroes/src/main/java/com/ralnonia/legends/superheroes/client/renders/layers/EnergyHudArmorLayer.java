/*
 * Lays a tinted overlay over each armor piece that another living entity wears, as part of the
 * local player's energy HUD. m_6494_ first runs a chain of early returns: the diagnostic preview,
 * the local player themselves, the local player's Jarvis setting and abilities, and distance. It
 * then picks a colour by lock-on state and a render type and alpha by the m_142582_ check. Last,
 * for each filled slot, it poses one of the two shared models, lets showPartsFor choose its
 * visible parts, and draws it. Both models are held by the layer and changed on every draw, so
 * their state carries over between slots and entities.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.gui.EnergySystemGUI;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * The armor half of the energy HUD: the pieces an entity wears stand out past its body, so the
 * tint EnergyHudLayer lays over the body is laid over each worn piece too, on the inner model for
 * legs and the outer one for the rest, under the same conditions and in the same colours.
 */
public class EnergyHudArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * One texture serves both render types; the colour comes entirely from the r, g, b and alpha
     * tint passed to the model.
     */
    private static final ResourceLocation WHITE_TEXTURE = new ResourceLocation("legends_superheroes", "textures/gui/ironman/energy_hud_layer.png");
    private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    /**
     * The inner model is used only for the LEGS slot; every other slot draws with the outer model.
     */
    private final A innerModel;
    private final A outerModel;

    public EnergyHudArmorLayer(RenderLayerParent<T, M> parent, A innerModel, A outerModel) {
        super(parent);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (EnergySystemGUI.isSuitDiagnosticPreview(entity)) return;

        Player player = Minecraft.m_91087_().f_91074_;
        // The overlay is shown on others only, so the viewer's own armor is never tinted; entities
        // for which m_20145_ holds are skipped too.
        if (player == null || entity == player || entity.m_20145_()) return;

        IJarvisData jarvisData = (IJarvisData) player.getCapability(JarvisData.CAPABILITY).orElse(null);
        // A missing Jarvis capability does not hide the overlay; only a capability whose HUD info
        // setting is off does.
        if (jarvisData != null && !jarvisData.isHudInfoEnabled()) return;
        // All three ability checks use the local player, not the entity being drawn: the overlay
        // needs ADVANCED_HUD and is hidden while the faceplate toggle or the transformation is
        // active.
        if (!EntityHelper.hasAbility(player, (MobEffect) SuperHeroesAbilities.ADVANCED_HUD.get())) return;
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.TOGGLE_FACEPLATE.get())) return;
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.IRONMAN_TRANSFORMATION.get())) return;

        double range = 50.0;
        double distSq = player.m_20280_(entity);
        // The squared distance is compared against 50 × 50 = 2500, so no square root is needed
        // here; an entity 60 blocks away gives 3600 and is skipped.
        if (distSq > (range * range)) return;

        // Only an entity whose UUID equals the Jarvis lock-on target is tinted red (1, 0.1, 0.1);
        // every other entity gets the blue-green (0.06, 0.86, 1.0).
        UUID lockedId = jarvisData != null && jarvisData.hasLockOnTarget() ? jarvisData.getLockOnUUID() : null;
        boolean isLockedTarget = lockedId != null && lockedId.equals(entity.m_20148_());
        float r = isLockedTarget ? 1.0f : 0.06f;
        float g = isLockedTarget ? 0.1f : 0.86f;
        float b = isLockedTarget ? 0.1f : 1.0f;

        RenderType type;
        float alpha;
        if (player.m_142582_(entity)) {
            // t falls from 1 at distance 0 to 0 at 50 blocks and is clamped to 0..1. At 10 blocks
            // t = 0.8 and alpha = 0.42 + 0.16 = 0.58; at 50 blocks alpha is 0.42.
            float t = Mth.m_14036_(1.0f - ((float) Math.sqrt(distSq) / (float) range), 0.0f, 1.0f);
            type = RenderType.m_110488_(WHITE_TEXTURE);
            alpha = 0.42f + (0.2f * t);
        } else {
            // When the m_142582_ check fails, the overlay uses the add-on's energyHud render type
            // with a fixed, stronger alpha of 0.68.
            type = EnergyHudRenderTypes.energyHud(WHITE_TEXTURE);
            alpha = 0.68f;
        }

        for (EquipmentSlot slot : ARMOR_SLOTS) {
            if (entity.m_6844_(slot).m_41619_()) continue;
            A model = slot == EquipmentSlot.LEGS ? this.innerModel : this.outerModel;
            // The parent model's pose is copied onto the armor model first, so the overlay follows
            // the entity's current limb positions.
            this.m_117386_().m_102872_(model);
            // Visibility has to be set on every draw, because the same model object is reused
            // across slots and entities and would otherwise keep the parts shown for the previous
            // slot.
            showPartsFor(model, slot);
            // 0xF000F0 draws at full brightness whatever packedLight is, so the tint reads the
            // same in the dark.
            model.m_7695_(poseStack, buffer.m_6299_(type), 0xF000F0, OverlayTexture.f_118083_, r, g, b, alpha);
        }
    }

    /** Shows only the parts a piece in that slot covers. */
    private static void showPartsFor(HumanoidModel<?> model, EquipmentSlot slot) {
        // Each call sets all seven part flags, so nothing is left over from an earlier slot.
        model.f_102808_.f_104207_ = slot == EquipmentSlot.HEAD;
        model.f_102809_.f_104207_ = slot == EquipmentSlot.HEAD;
        // The body part shows for both CHEST and LEGS, so a worn leg piece tints the waist as
        // well.
        model.f_102810_.f_104207_ = slot == EquipmentSlot.CHEST || slot == EquipmentSlot.LEGS;
        model.f_102811_.f_104207_ = slot == EquipmentSlot.CHEST;
        model.f_102812_.f_104207_ = slot == EquipmentSlot.CHEST;
        // Leg parts show for both LEGS and FEET; a boots-only entity gets its legs tinted.
        model.f_102813_.f_104207_ = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
        model.f_102814_.f_104207_ = slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
    }
}
