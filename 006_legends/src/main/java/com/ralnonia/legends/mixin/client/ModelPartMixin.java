/*
 * Gives every ModelPart three additions: its render is skipped when DetachedParts reports it
 * hidden, its named children are registered with DetachedParts when it is built, and it carries a
 * CubeDeformation size that is pushed into its cubes. When Sodium is present, getAllParts also
 * yields the parts in Sodium's child array, and size changes also reach Sodium's cuboids. Both
 * Sodium arrays are read by reflection, so the mixin loads whether or not Sodium is installed.
 * Reflection failures give empty results instead of throwing.
 */
package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.client.effects.DetachedParts;
import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.ModCompatibilityHelper;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelPart;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ModelPart.class)
public abstract class ModelPartMixin implements ILegendsModelPart {

    /**
     * Cancelling at HEAD skips this part's entire render call whenever DetachedParts marks it
     * hidden.
     */
    @Inject(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIFFFF)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void legends$missingLimb(CallbackInfo ci) {
        if (DetachedParts.hidden((ModelPart) (Object) this)) {
            ci.cancel();
        }
    }

    /**
     * Runs after each constructor finishes and hands the children map it was given to
     * DetachedParts.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void legends$rememberNamedLimbs(List<ModelPart.Cube> cubes, Map<String, ModelPart> children, CallbackInfo ci) {
        DetachedParts.registerNamedParts(children);
    }

    /**
     * Current deformation of this part; it starts at f_171458_, and resetSize sets it back to that
     * same constant.
     */
    @Unique private net.minecraft.client.model.geom.builders.CubeDeformation legends$size = net.minecraft.client.model.geom.builders.CubeDeformation.f_171458_;

    /**
     * Shadowed cube list that setSize and resetSize walk; each cube must implement
     * ILegendsModelPart, or the cast in those loops throws.
     */
    @Mutable
    @Shadow
    @Final
    private List<ModelPart.Cube> f_104212_;

    /**
     * Holds Sodium's cuboid class, or null when Class.forName throws for any reason; a null value
     * makes legends$getAllCuboidsSodium return an empty array.
     */
    @Unique private static final Class<?> legends$SODIUM_CUBOID_CLASS;
    static {
        Class<?> tmp = null;
        try {
            tmp = Class.forName("me.jellysquid.mods.sodium.client.render.immediate.model.ModelCuboid");
        }catch (Throwable ignored) {
        }
        legends$SODIUM_CUBOID_CLASS = tmp;
    }

    /**
     * Only when Sodium is present, appends the parts from Sodium's sodium$children array to the
     * stream that getAllParts already built.
     */
    @Inject(at = @At("RETURN"),method = "getAllParts",cancellable = true)
    private void addSodiumParts(CallbackInfoReturnable<Stream<ModelPart>> cir) {
        if(ModCompatibilityHelper.hasSodium()) {
            cir.setReturnValue(Stream.concat(cir.getReturnValue(),legends$getAllPartsSodium()));
        }
    }

    @Unique
    private Stream<ModelPart> legends$getAllPartsSodium() {
        // getDeclaredField looks only at fields declared directly on the runtime class; a missing
        // field, a failed access or a null array is caught and gives an empty stream.
        try {
            var field = getClass().getDeclaredField("sodium$children");
            field.setAccessible(true);
            return Stream.of((ModelPart[])field.get(this));
        }catch (Throwable ignored){
            return Stream.empty();
        }
    }

    @Unique
    private Object[] legends$getAllCuboidsSodium() {
        if(legends$SODIUM_CUBOID_CLASS==null)return new Object[0];
        // Elements are returned untyped, and both size methods skip any that do not implement
        // ILegendsModelPart.
        try {
            var field = getClass().getDeclaredField("sodium$cuboids");
            field.setAccessible(true);
            return (Object[]) field.get(this);
        }catch (Throwable ignored) {
        }
        return new Object[0];
    }


    /**
     * Restores the default deformation and pushes it into the vanilla cubes, and with Sodium also
     * into each cuboid that implements ILegendsModelPart.
     */
    @Override
    public void resetSize() {
        legends$size = net.minecraft.client.model.geom.builders.CubeDeformation.f_171458_;
        for (ModelPart.Cube cube : f_104212_) {
            ((ILegendsModelPart) (Object)cube).setSize(legends$size);
        }
        if(ModCompatibilityHelper.hasSodium()) {
            for(var cube : legends$getAllCuboidsSodium()) {
                if(cube instanceof ILegendsModelPart part) {
                    part.setSize(legends$size);
                }
            }
        }
    }

    /**
     * Stores the given size and propagates it exactly as resetSize does, passing the same
     * reference to every cube and cuboid.
     */
    @Override
    public void setSize(net.minecraft.client.model.geom.builders.CubeDeformation size) {
        legends$size = size;
        for (ModelPart.Cube cube : f_104212_) {
            ((ILegendsModelPart) (Object)cube).setSize(legends$size);
        }
        if(ModCompatibilityHelper.hasSodium()) {
            for(var cube : legends$getAllCuboidsSodium()) {
                if(cube instanceof ILegendsModelPart part) {
                    part.setSize(legends$size);
                }
            }
        }
    }

    /**
     * Returns the last value stored by setSize or resetSize, or the initial constant if neither
     * has been called.
     */
    @Override
    public net.minecraft.client.model.geom.builders.CubeDeformation size() {
        return legends$size;
    }
}
