/*
 * Draws a player portrait described by a tag inside a square GUI area. An invisible armor stand
 * acts as a mannequin carrying the portrait's equipment, pose and display flags. A PlayerModel
 * draws the skin, and the game's entity renderer draws the mannequin itself. The model's extent is
 * measured once by rendering into a vertex consumer that only records positions, and that
 * measurement drives the scale and centring of later draws, which are clipped to the square.
 */
package com.ralnonia.legends.client.gui.guild;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.renders.ModelPreviewBounds;
import com.ralnonia.legends.client.renders.PortraitPose;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.core.Rotations;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class GuildPortraitRenderer {
    /**
     * Reused while the level and portrait stay the same; otherwise prepare rebuilds it.
     */
    private ArmorStand mannequin;
    private PlayerModel<ArmorStand> skinModel;
    /**
     * Copy of the portrait the mannequin was last set up from, compared on every render.
     */
    private CompoundTag last;
    private GameProfile profile;
    private boolean slim;
    /**
     * Measured model extent; null means it is measured again before the next draw.
     */
    private ModelPreviewBounds bounds;

    public void render(GuiGraphics g, CompoundTag portrait, int x, int y, int size, boolean fullBody) {
        Minecraft mc = Minecraft.m_91087_();
        var level = mc.f_91073_;
        if (level == null || portrait.m_128456_()) return;
        if (mannequin == null || mannequin.m_9236_() != level || !portrait.equals(last)) prepare(mc, portrait);

        // Skin source, in order: the online player's info entry, then the skin manager for the
        // stored profile, then the default skin.
        var list = mc.m_91403_() == null || profile == null || profile.getId() == null
                ? null : mc.m_91403_().m_104949_(profile.getId());
        ResourceLocation skin = list != null ? list.m_105337_()
                : profile != null ? mc.m_91109_().m_240306_(profile) : DefaultPlayerSkin.m_118626_();
        var texture = profile == null ? null :
                mc.m_91109_().m_118815_(profile).get(MinecraftProfileTexture.Type.SKIN);
        // Slim arms follow the same order: the player's model name, then the profile texture's
        // model metadata, and last whether the portrait's Model tag is ALEX.
        boolean renderSlim = list != null ? list.m_105336_().equals("slim")
                : texture != null ? "slim".equals(texture.getMetadata("model"))
                : portrait.m_128461_("Model").equals("ALEX");
        var activeSuit = LegendsSuit.getSuit(mannequin);
        boolean characterSkin = mannequin.getPersistentData().m_128471_("LegendsDisplaySkinMode");
        // A suit shown in character-skin mode always uses the wide model.
        if (activeSuit != null && characterSkin) renderSlim = false;
        mannequin.getPersistentData().m_128379_("LegendsPortraitSlim", renderSlim);
        // A new model is built whenever arm width changes, and the bounds are dropped because the
        // shape differs.
        if (skinModel == null || slim != renderSlim) {
            slim = renderSlim;
            skinModel = new PlayerModel<>(mc.m_167973_().m_171103_(
                    slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim);
            skinModel.f_102610_ = false;
            bounds = null;
        }
        skinModel.f_102610_ = false;
        poseSkin();
        // Outer skin layers only show where no armour covers them
        skinModel.f_102809_.f_104207_ = mannequin.m_6844_(EquipmentSlot.HEAD).m_41619_()
                || portrait.m_128471_("Helmetless");
        // Jacket and sleeve layers need an empty chest slot.
        var chest = mannequin.m_6844_(EquipmentSlot.CHEST);
        skinModel.f_103378_.f_104207_ = skinModel.f_103375_.f_104207_ =
                skinModel.f_103374_.f_104207_ = chest.m_41619_();
        // Trouser layers need both the legs and feet slots empty.
        boolean legs = mannequin.m_6844_(EquipmentSlot.LEGS).m_41619_()
                && mannequin.m_6844_(EquipmentSlot.FEET).m_41619_();
        skinModel.f_103377_.f_104207_ = skinModel.f_103376_.f_104207_ = legs;
        // Measured with a fresh pose stack; the held items are put back in finally even if
        // rendering throws.
        if (bounds == null) {
            // Measure the model without held items so they don't affect the framing
            bounds = new ModelPreviewBounds();
            var main = mannequin.m_21205_();
            var off = mannequin.m_21206_();
            mannequin.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            mannequin.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
            try {
                renderModel(new PoseStack(), t -> new BoundsConsumer(bounds), skin);
            } finally {
                mannequin.m_8061_(EquipmentSlot.MAINHAND, main);
                mannequin.m_8061_(EquipmentSlot.OFFHAND, off);
            }
        }
        // Full body uses fit with 88% of the size and a third argument of 48%; otherwise
        // fitPortrait uses 92% for both.
        var fit = fullBody ? bounds.fit(size * 0.88F, size * 0.88F, size * 0.48F)
                : bounds.fitPortrait(size * 0.92F, size * 0.92F);
        g.m_280262_();
        Matrix4f matrix = g.m_280168_().m_85850_().m_252922_();
        // The scissor is the square shrunk by half a pixel, taken through the current pose and
        // rounded inward; at identity with x = 10 and size 40 it clips to 11..49.
        Vector3f min = matrix.transformPosition(new Vector3f(x + 0.5F, y + 0.5F, 0.0F));
        Vector3f max = matrix.transformPosition(new Vector3f(x + size - 0.5F, y + size - 0.5F, 0.0F));
        g.m_280588_((int) Math.ceil(min.x()), (int) Math.ceil(min.y()), (int) Math.floor(max.x()), (int) Math.floor(max.y()));
        g.m_280168_().m_85836_();
        float[] previousColor = RenderSystem.getShaderColor().clone();
        try {
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            Lighting.m_166384_();
            // Centres on the square at z 150, scales with negative z to flip depth, turns 180
            // degrees about Z and by 180 plus ViewYaw about Y, then drops by centerY so the
            // measured centre sits at the middle.
            g.m_280168_().m_252880_(x + size / 2.0F, y + size / 2.0F, 150.0F);
            g.m_280168_().m_252931_(new Matrix4f().scaling(fit.scale(), fit.scale(), -fit.scale()));
            g.m_280168_().m_252781_(Axis.f_252403_.m_252977_(180.0F));
            g.m_280168_().m_252781_(Axis.f_252436_.m_252977_(180.0F + portrait.m_128457_("ViewYaw")));
            g.m_280168_().m_85837_(0.0, -fit.centerY(), 0.0);
            renderModel(g.m_280168_(), g.m_280091_(), skin);
            g.m_280262_();
        } finally {
            // Restores the pose, scissor, lighting and shader colour even when drawing fails.
            g.m_280168_().m_85849_();
            g.m_280618_();
            Lighting.m_84931_();
            RenderSystem.setShaderColor(previousColor[0], previousColor[1], previousColor[2], previousColor[3]);
        }
    }

    /**
     * Works from a copy of the portrait and clears the bounds so the next render measures again.
     */
    private void prepare(Minecraft mc, CompoundTag portrait) {
        last = portrait.m_6426_();
        bounds = null;
        profile = NbtUtils.m_129228_(portrait.m_128469_("SkinProfile"));
        // A new stand is made only for a new level, and its flags are set once.
        if (mannequin == null || mannequin.m_9236_() != mc.f_91073_) {
            mannequin = new ArmorStand(mc.f_91073_, 0.0, 0.0, 0.0);
            mannequin.m_6842_(true);
            mannequin.m_31678_(true);
            mannequin.m_31675_(true);
            mannequin.getPersistentData().m_128379_("LegendsDisplayMannequin", true);
            mannequin.getPersistentData().m_128379_("LegendsGuildPortrait", true);
        }
        // CharacterSkin defaults to on when the tag is absent.
        mannequin.getPersistentData().m_128379_("LegendsDisplaySkinMode",
                !portrait.m_128441_("CharacterSkin") || portrait.m_128471_("CharacterSkin"));
        boolean helmetless = portrait.m_128471_("Helmetless");
        // Cached armour models for this mannequin are dropped when the helmet setting flips, so
        // they are rebuilt for the new state.
        if (helmetless != mannequin.getPersistentData().m_128471_("LegendsPortraitHelmetless")) {
            LegendsClientProxy.ARMOR_MODELS.keySet().removeIf(state -> state.entity() == mannequin);
        }
        mannequin.getPersistentData().m_128379_("LegendsPortraitHelmetless", helmetless);
        // Helmetless keeps the helmet toggle effect on for Integer.MAX_VALUE ticks, not ambient
        // and not visible; otherwise the effect is removed.
        if (helmetless) {
            mannequin.m_7292_(new MobEffectInstance(LegendsAbilities.TOGGLE_HELMET.get(),
                    Integer.MAX_VALUE, 0, false, false));
        } else {
            mannequin.m_21195_(LegendsAbilities.TOGGLE_HELMET.get());
        }
        // Six slots map in order to head, chest, legs, feet, main hand and off hand; without an
        // Items tag every slot is set empty, clearing earlier equipment.
        var items = new ItemStackHandler(6);
        if (portrait.m_128425_("Items", 10)) items.deserializeNBT(portrait.m_128469_("Items"));
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS,
                EquipmentSlot.FEET, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND};
        for (int i = 0; i < slots.length; i++) mannequin.m_8061_(slots[i], items.getStackInSlot(i));
        CompoundTag pose = portrait.m_128469_("Pose");
        // The six part rotations come from keys P0 to P5, and missing values read as 0.
        mannequin.m_31597_(rotation(pose, 0));
        mannequin.m_31616_(rotation(pose, 1));
        mannequin.m_31628_(rotation(pose, 2));
        mannequin.m_31623_(rotation(pose, 3));
        mannequin.m_31651_(rotation(pose, 4));
        mannequin.m_31639_(rotation(pose, 5));
    }

    /**
     * Part 2, for example, reads P2X, P2Y and P2Z.
     */
    private static Rotations rotation(CompoundTag pose, int part) {
        return new Rotations(pose.m_128457_("P" + part + "X"), pose.m_128457_("P" + part + "Y"),
                pose.m_128457_("P" + part + "Z"));
    }

    /**
     * Takes the part angles from PortraitPose, then copies each base part's pose onto its outer
     * layer so the layers follow the limbs.
     */
    private void poseSkin() {
        PortraitPose.apply(mannequin, skinModel);
        skinModel.f_103378_.m_104315_(skinModel.f_102810_);
        skinModel.f_103374_.m_104315_(skinModel.f_102812_);
        skinModel.f_103375_.m_104315_(skinModel.f_102811_);
        skinModel.f_103376_.m_104315_(skinModel.f_102814_);
        skinModel.f_103377_.m_104315_(skinModel.f_102813_);
    }

    private void renderModel(PoseStack pose, MultiBufferSource buffers, ResourceLocation skin) {
        var suit = LegendsSuit.getSuit(mannequin);
        // The skin model is skipped when a suit draws its own custom model.
        if (suit == null || !suit.shouldRenderCustomModel(mannequin)) {
            pose.m_85836_();
            // Turns 180 degrees about Y, mirrors X and Y and shifts by 1.501 before drawing the
            // skin full-bright.
            pose.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            pose.m_85841_(-1.0F, -1.0F, 1.0F);
            pose.m_252880_(0.0F, -1.501F, 0.0F);
            skinModel.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(skin)),
                    15728880, OverlayTexture.f_118083_, 1, 1, 1, 1);
            pose.m_85849_();
        }
        // The mannequin itself is then drawn by its entity renderer, full-bright, on the same pose
        // and buffers.
        Minecraft.m_91087_().m_91290_().m_114382_(mannequin)
                .m_7392_(mannequin, 0.0F, 0.0F, pose, buffers, 15728880);
    }

    /**
     * Only vertex positions reach the bounds; colour, texture, light, overlay and normal data are
     * ignored.
     */
    private record BoundsConsumer(ModelPreviewBounds bounds) implements VertexConsumer {
        public VertexConsumer m_5483_(double x, double y, double z) { bounds.include(x, y, z); return this; }
        public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
        public VertexConsumer m_7421_(float u, float v) { return this; }
        public VertexConsumer m_7122_(int u, int v) { return this; }
        public VertexConsumer m_7120_(int u, int v) { return this; }
        public VertexConsumer m_5601_(float x, float y, float z) { return this; }
        public void m_5752_() {}
        public void m_7404_(int r, int g, int b, int a) {}
        public void m_141991_() {}
    }
}
