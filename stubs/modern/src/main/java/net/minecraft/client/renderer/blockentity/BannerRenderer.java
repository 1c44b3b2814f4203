// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.Holder;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;

/** Draws banners; there is no renderer here, so drawing does nothing. */
public class BannerRenderer {
    /** renderPatterns */
    public static void m_112065_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay,
            ModelPart flag, Material material, boolean banner, List<Pair<Holder<BannerPattern>, DyeColor>> patterns) {
    }
}
