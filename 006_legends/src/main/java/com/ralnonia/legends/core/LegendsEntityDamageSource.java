/*
 * Damage source tied to a source entity, with a thorns flag that can be switched on fluently. The
 * entity is returned from m_7639_, named in message components, used to decide m_7986_, and
 * supplies the position returned by m_7270_.
 */
package com.ralnonia.legends.core;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * An Entity Damage Source
 */
public class LegendsEntityDamageSource extends LegendsDamageSource {

	protected final Entity entity;
	/**
	 * False until setThorns is called, and nothing in this class clears it.
	 */
	private boolean isThorns;

	public LegendsEntityDamageSource(String damageTypeId, Entity sourceEntity) {
		super(damageTypeId);
		this.entity = sourceEntity;
	}

	public LegendsEntityDamageSource setThorns() {
		this.isThorns = true;
		return this;
	}

	public boolean isThorns() {
		return this.isThorns;
	}

	@Override
	public Entity m_7639_() {
		return this.entity;
	}

	public Component m_6157_(LivingEntity victim) {
		// Only a LivingEntity source supplies its own stack; any other entity uses the ItemStack
		// constant instead.
		ItemStack itemstack = this.entity instanceof LivingEntity livingentity ? livingentity.m_21205_() : ItemStack.f_41583_;
		String s = "death.attack." + this.f_19326_;
		// When the stack passes both checks, the key gains the .item suffix and a third argument
		// from the stack; otherwise only the victim and source names are passed.
		return !itemstack.m_41619_() && itemstack.m_41788_() ? new TranslatableComponent(s + ".item", victim.m_5446_(), this.entity.m_5446_(), itemstack.m_41611_()) : new TranslatableComponent(s, victim.m_5446_(), this.entity.m_5446_());
	}

	public boolean m_7986_() {
		// True only for living entities that are not players.
		return this.entity instanceof LivingEntity && !(this.entity instanceof Player);
	}

	@Nullable
	@Override
	public Vec3 m_7270_() {
		return this.entity.m_20182_();
	}

	@Override
	public String toString() {
		return "LegendsEntityDamageSource (" + this.entity + ")";
	}
}
