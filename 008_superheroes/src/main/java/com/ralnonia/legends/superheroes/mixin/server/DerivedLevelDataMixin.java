/*
 * Gives each DerivedLevelData its own GameRules object instead of answering with the wrapped
 * level's rules. The constructor hook fills a unique field from the world data once construction
 * finishes. The getGameRules hook then swaps that field into every result. The class implements
 * ServerLevelData directly, so it must declare every interface method, and all of them are shadows
 * of the target's own members.
 */
package com.ralnonia.legends.superheroes.mixin.server;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.storage.DerivedLevelData;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.level.timers.TimerQueue;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DerivedLevelData.class)
public class DerivedLevelDataMixin implements ServerLevelData {
	@Unique
	private GameRules superheroes$gameRules;


	// Each derived level keeps its own copy of the world's game rules
	@Inject(method = "<init>", at = @At("TAIL"))
	public void init(WorldData pWorldData, ServerLevelData pWrapped, CallbackInfo ci) {
		// Runs at TAIL, after the vanilla constructor has finished, and reads from pWorldData
		// rather than pWrapped.
		superheroes$gameRules= pWorldData.m_5470_().m_46202_();
	}

	/**
	 * Injecting at RETURN lets the vanilla body run and then replaces its result, so every caller
	 * of getGameRules on a derived level sees the per-level field.
	 */
	@Inject(method = "getGameRules", at = @At("RETURN"), cancellable = true)
	public void getGameRules(CallbackInfoReturnable<GameRules> cir) {
		cir.setReturnValue(this.superheroes$gameRules);
	}

	/**
	 * These shadow stubs only satisfy the ServerLevelData interface at compile time; Mixin binds
	 * them to the target's real methods, so the placeholder bodies and their default return values
	 * never run.
	 */
	@Shadow
	public String m_5462_() {
		return "";
	}

	@Shadow
	public void m_5557_(boolean pThundering) {
	}

	@Shadow
	public int m_6531_() {
		return 0;
	}

	@Shadow
	public void m_6399_(int pTime) {
	}

	@Shadow
	public void m_6398_(int pTime) {
	}

	@Shadow
	public int m_6558_() {
		return 0;
	}

	@Shadow
	public int m_6537_() {
		return 0;
	}

	@Shadow
	public void m_6393_(int pTime) {
	}

	@Shadow
	public int m_6530_() {
		return 0;
	}

	@Shadow
	public void m_6391_(int pDelay) {
	}

	@Shadow
	public int m_6528_() {
		return 0;
	}

	@Shadow
	public void m_6387_(int pChance) {
	}

	@Shadow
	@Nullable
	public UUID m_142403_() {
		return null;
	}

	@Shadow
	public void m_8115_(UUID pId) {
	}

	@Shadow
	public GameType m_5464_() {
		return null;
	}

	@Shadow
	public void m_7831_(WorldBorder.Settings pSerializer) {
	}

	@Shadow
	public WorldBorder.Settings m_5813_() {
		return null;
	}

	@Shadow
	public boolean m_6535_() {
		return false;
	}

	@Shadow
	public void m_5555_(boolean pInitialized) {
	}

	@Shadow
	public boolean m_5468_() {
		return false;
	}

	@Shadow
	public void m_5458_(GameType pType) {
	}

	@Shadow
	public TimerQueue<MinecraftServer> m_7540_() {
		return null;
	}

	@Shadow
	public void m_6253_(long pTime) {
	}

	@Shadow
	public void m_6247_(long pTime) {
	}

	@Shadow
	public void m_6395_(int pXSpawn) {
	}

	@Shadow
	public void m_6397_(int pYSpawn) {
	}

	@Shadow
	public void m_6400_(int pZSpawn) {
	}

	@Shadow
	public void m_7113_(float pSpawnAngle) {
	}

	@Shadow
	public int m_6789_() {
		return 0;
	}

	@Shadow
	public int m_6527_() {
		return 0;
	}

	@Shadow
	public int m_6526_() {
		return 0;
	}

	@Shadow
	public float m_6790_() {
		return 0;
	}

	@Shadow
	public long m_6793_() {
		return 0;
	}

	@Shadow
	public long m_6792_() {
		return 0;
	}

	@Shadow
	public boolean m_6534_() {
		return false;
	}

	@Shadow
	public boolean m_6533_() {
		return false;
	}

	@Shadow
	public void m_5565_(boolean pRaining) {
	}

	@Shadow
	public boolean m_5466_() {
		return false;
	}

	@Shadow
	public GameRules m_5470_() {
		return null;
	}

	@Shadow
	public net.minecraft.world.Difficulty m_5472_() {
		return null;
	}

	@Shadow
	public boolean m_5474_() {
		return false;
	}
}
