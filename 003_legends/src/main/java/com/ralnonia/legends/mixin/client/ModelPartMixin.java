/*
 * Adds size control to vanilla ModelPart and extends it to Sodium's cuboids. setSize and resetSize
 * store a deformation and push it to each vanilla cube, cast to ILegendsModelPart. When Sodium is
 * present, they also push it to each Sodium cuboid reached by reflection that implements that
 * interface. getAllParts is extended with Sodium's child array, so walks over all parts also reach
 * those children.
 */
package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.client.renders.ILegendsModelPart;
import com.ralnonia.legends.utils.ModCompatibilityHelper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ModelPart.class)
public abstract class ModelPartMixin implements ILegendsModelPart {

	@Mutable
	@Shadow
	@Final
	private List<ModelPart.Cube> f_104212_;

	@Unique
	private CubeDeformation legends$size = CubeDeformation.f_171458_;
	/**
	 * Resolved once at class load. It is null when the class cannot be found, and
	 * legends$getAllCuboidsSodium then returns an empty array without using reflection.
	 */
	@Unique
	private static Class<?> legends$SODIUM_CUBOID_CLASS;

	static {
		try {
			legends$SODIUM_CUBOID_CLASS = Class.forName("me.jellysquid.mods.sodium.client.render.immediate.model.ModelCuboid");
		} catch (Throwable ignored) {
			legends$SODIUM_CUBOID_CLASS = null;
		}
	}

	@Inject(method = "getAllParts", at = @At(value = "RETURN"), cancellable = true)
	private void addSodiumParts(CallbackInfoReturnable<Stream<ModelPart>> cir) {
		if (ModCompatibilityHelper.hasSodium()) {
			// Appends rather than replaces, so the vanilla parts stay first in the stream.
			cir.setReturnValue(Stream.concat(cir.getReturnValue(), legends$getAllPartsSodium()));
		}
	}

	@Unique
	private Stream<ModelPart> legends$getAllPartsSodium() {
		try {
			// The field is looked up on the exact runtime class. A subclass that does not itself
			// declare it throws, as does a null array, and either case yields an empty stream.
			Field field = getClass().getDeclaredField("sodium$children");
			field.setAccessible(true);
			return Stream.of((ModelPart[]) field.get(this));
		} catch (Throwable ignored) {
			return Stream.empty();
		}
	}

	@Unique
	private Object[] legends$getAllCuboidsSodium() {
		if (legends$SODIUM_CUBOID_CLASS == null) {
			return new Object[0];
		}
		try {
			Field field = getClass().getDeclaredField("sodium$cuboids");
			field.setAccessible(true);
			return (Object[]) field.get(this);
		} catch (Throwable ignored) {
			return new Object[0];
		}
	}

	@Override
	public void resetSize() {
		// Resets to the base deformation, and pushes it down the same way setSize does, so each
		// cube undoes whatever deformation it held.
		legends$size = CubeDeformation.f_171458_;

		for (ModelPart.Cube cube : f_104212_) {
			((ILegendsModelPart) cube).setSize(legends$size);
		}

		if (ModCompatibilityHelper.hasSodium()) {
			for (Object cube : legends$getAllCuboidsSodium()) {
				if (cube instanceof ILegendsModelPart part) {
					part.setSize(legends$size);
				}
			}
		}
	}

	@Override
	public void setSize(CubeDeformation size) {
		legends$size = size;

		for (ModelPart.Cube cube : f_104212_) {
			((ILegendsModelPart) cube).setSize(legends$size);
		}

		if (ModCompatibilityHelper.hasSodium()) {
			for (Object cube : legends$getAllCuboidsSodium()) {
				if (cube instanceof ILegendsModelPart part) {
					part.setSize(legends$size);
				}
			}
		}
	}

	@Override
	public CubeDeformation size() {
		return legends$size;
	}
}
