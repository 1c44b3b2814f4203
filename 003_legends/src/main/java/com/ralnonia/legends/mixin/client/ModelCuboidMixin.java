/*
 * Lets a Sodium cuboid be grown or shrunk after it is built. The constructor hook records the
 * inputs passed to the constructor: texture origin, box size, base expansion and texture size.
 * setSize later uses them to undo the previous deformation, apply the new one and rebuild the
 * texture coordinates. @Pseudo allows the mixin to target a class that may not be present.
 */
package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.client.renders.ILegendsModelPart;

import java.util.Set;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.core.Direction;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "me.jellysquid.mods.sodium.client.render.immediate.model.ModelCuboid")
public abstract class ModelCuboidMixin implements ILegendsModelPart {

	@Mutable
	@Final
	@Shadow
	public float x1;
	@Mutable
	@Final
	@Shadow
	public float y1;
	@Mutable
	@Final
	@Shadow
	public float z1;
	@Mutable
	@Final
	@Shadow
	public float x2;
	@Mutable
	@Final
	@Shadow
	public float y2;
	@Mutable
	@Final
	@Shadow
	public float z2;

	@Mutable
	@Final
	@Shadow
	public float u0;
	@Mutable
	@Final
	@Shadow
	public float u1;
	@Mutable
	@Final
	@Shadow
	public float u2;
	@Mutable
	@Final
	@Shadow
	public float u3;
	@Mutable
	@Final
	@Shadow
	public float u4;
	@Mutable
	@Final
	@Shadow
	public float u5;

	@Mutable
	@Final
	@Shadow
	public float v0;

	@Mutable
	@Final
	@Shadow
	public float v1;

	@Mutable
	@Final
	@Shadow
	public float v2;

	@Final
	@Shadow
	public boolean mirror;

	/**
	 * Constructor arguments kept for setSize, which needs the raw sizes and expansion that the
	 * shadowed corner and UV fields no longer show directly.
	 */
	@Unique
	private int legends$u;
	@Unique
	private int legends$v;
	@Unique
	private float legends$sizeX;
	@Unique
	private float legends$sizeY;
	@Unique
	private float legends$sizeZ;
	@Unique
	private float legends$expandX;
	@Unique
	private float legends$expandY;
	@Unique
	private float legends$expandZ;
	@Unique
	private float legends$texWidth;
	@Unique
	private float legends$texHeight;
	/**
	 * Deformation currently applied to the corners. It starts at CubeDeformation.f_171458_, and
	 * setSize subtracts it before adding the new one.
	 */
	@Unique
	private CubeDeformation legends$size = CubeDeformation.f_171458_;

	@Override
	public int textureWidth() {
		return (int) this.legends$texWidth;
	}

	@Override
	public int textureHeight() {
		return (int) this.legends$texHeight;
	}

	/**
	 * Runs after the target constructor has computed the corners. The deformation is set to the
	 * base f_171458_, which setSize then treats as the amount already applied.
	 */
	@Inject(method = "<init>", at = @At("TAIL"))
	private void legends$captureConstructor(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float expandX, float expandY, float expandZ, boolean mirror, float texWidth, float texHeight, Set<Direction> renderedFaces, CallbackInfo ci) {
		this.legends$u = u;
		this.legends$v = v;
		this.legends$sizeX = sizeX;
		this.legends$sizeY = sizeY;
		this.legends$sizeZ = sizeZ;
		this.legends$expandX = expandX;
		this.legends$expandY = expandY;
		this.legends$expandZ = expandZ;
		this.legends$texWidth = texWidth;
		this.legends$texHeight = texHeight;
		this.legends$size = CubeDeformation.f_171458_;
	}

	@Override
	@Unique
	public void setSize(CubeDeformation size) {
		// Identity check, not equals. An equal but distinct CubeDeformation still recomputes, but
		// it gives the same result because the previous amount is subtracted first.
		if (this.legends$size == size) return;

		CubeDeformation previous = this.legends$size;
		this.legends$size = size;

		// Total outward growth for the new size: the cuboid's own expansion plus the deformation's
		// matching component.
		float expandX = size.f_171459_ + this.legends$expandX;
		float expandY = size.f_171460_ + this.legends$expandY;
		float expandZ = size.f_171461_ + this.legends$expandZ;

		// Corners are stored divided by 16 and, when mirrored, with x1 and x2 swapped; this undoes
		// both so the arithmetic below works in unmirrored whole-unit order.
		float encodedX1 = this.mirror ? this.x2 * 16f : this.x1 * 16f;
		float encodedY1 = this.y1 * 16f;
		float encodedZ1 = this.z1 * 16f;

		float encodedX2 = this.mirror ? this.x1 * 16f : this.x2 * 16f;
		float encodedY2 = this.y2 * 16f;
		float encodedZ2 = this.z2 * 16f;

		// First shrink by the base expansion plus the previous deformation to recover the bare
		// box, then grow by the new total. Example with base 0, previous 0.5, new 0.25 and x1
		// stored as -0.53125: -8.5 + 0.5 = -8.0, then -8.0 - 0.25 = -8.25, stored as -0.515625.
		encodedX1 += this.legends$expandX + previous.f_171459_;
		encodedX2 -= this.legends$expandX + previous.f_171459_;
		encodedY1 += this.legends$expandY + previous.f_171460_;
		encodedY2 -= this.legends$expandY + previous.f_171460_;
		encodedZ1 += this.legends$expandZ + previous.f_171461_;
		encodedZ2 -= this.legends$expandZ + previous.f_171461_;

		encodedX1 -= expandX;
		encodedY1 -= expandY;
		encodedZ1 -= expandZ;
		encodedX2 += expandX;
		encodedY2 += expandY;
		encodedZ2 += expandZ;

		// Reapplies the mirror swap so the stored order matches what the constructor produced.
		if (this.mirror) {
			float tmp = encodedX2;
			encodedX2 = encodedX1;
			encodedX1 = tmp;
		}

		this.x1 = encodedX1 / 16f;
		this.y1 = encodedY1 / 16f;
		this.z1 = encodedZ1 / 16f;

		this.x2 = encodedX2 / 16f;
		this.y2 = encodedY2 / 16f;
		this.z2 = encodedZ2 / 16f;

		// UVs use only the texture origin and the captured sizes, never the expansion, so the
		// texture layout stays fixed while the box grows. A zero texture width or height makes
		// these factors infinite.
		float invTexWidth = 1f / this.legends$texWidth;
		float invTexHeight = 1f / this.legends$texHeight;

		// Example with u=0, sizeX=4, sizeZ=2 and width 64: u1=2/64, u2=6/64, u3=10/64, u4=8/64,
		// u5=12/64. The v stops split at sizeZ and at sizeZ+sizeY in the same way.
		this.u0 = invTexWidth * (float) (this.legends$u);
		this.u1 = invTexWidth * (this.legends$u + this.legends$sizeZ);

		this.u2 = invTexWidth * (this.legends$u + this.legends$sizeZ + this.legends$sizeX);
		this.u3 = invTexWidth * (this.legends$u + this.legends$sizeZ + this.legends$sizeX + this.legends$sizeX);

		this.u4 = invTexWidth * (this.legends$u + this.legends$sizeZ + this.legends$sizeX + this.legends$sizeZ);
		this.u5 = invTexWidth * (this.legends$u + this.legends$sizeZ + this.legends$sizeX + this.legends$sizeZ + this.legends$sizeX);

		this.v0 = invTexHeight * (float) (this.legends$v);
		this.v1 = invTexHeight * (this.legends$v + this.legends$sizeZ);
		this.v2 = invTexHeight * (this.legends$v + this.legends$sizeZ + this.legends$sizeY);
	}

	@Override
	@Unique
	public CubeDeformation size() {
		return legends$size;
	}
}
